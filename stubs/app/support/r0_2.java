/* Stand-in for kotlinx.serialization.json.JsonKt.Json(builderAction) under its shrunk name: hands on to kotlinx-serialization-json through JsonFactory. */
package app.support;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;

public final class r0_2 {
    public static Json a(Function1 builderAction) {
        return JsonFactory.create(builderAction);
    }
}

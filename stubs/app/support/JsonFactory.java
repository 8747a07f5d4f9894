/* Stand-in for kotlinx.serialization.json.JsonKt.Json(builderAction) under its readable name app.support.JsonFactory: hands on to kotlinx-serialization-json; the builder action is given the shrunk builder e9.h_2, whose flag a is ignoreUnknownKeys. */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class JsonFactory {
    public static Json create(final Function1 builderAction) {
        return JsonKt.Json(Json.Default, new Function1<JsonBuilder, Unit>() {
            @Override
            public Unit invoke(JsonBuilder builder) {
                e9.h_2 flags = new e9.h_2();
                builderAction.invoke(flags);
                builder.setIgnoreUnknownKeys(flags.a);
                return Unit.INSTANCE;
            }
        });
    }
}

/*
 * Turns a response body string into a result value, chosen by kind. Kinds 0 and 1 both pass the
 * body to the client's handleTokenResponse; refresh uses kind 0 and activate uses kind 1. Any
 * other kind decodes an UploadResponse with the client's JSON codec and returns its id. A null
 * body fails the non-null check in every branch.
 */
package license;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import pl.dalnotec.cloud.ApiClient;
import pl.dalnotec.cloud.UploadResponse;

/** Dekoduje treść odpowiedzi serwera; rodzaj wybiera sposób dekodowania. */
public final class ResponseDecoder implements Function1 {
    public final int kind;
    public final ApiClient api;

    public ResponseDecoder(ApiClient apiClient, int kind) {
        this.kind = kind;
        this.api = apiClient;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String body = (String) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(body, "");
                return this.api.handleTokenResponse(body);
            case 1:
                Intrinsics.checkNotNullParameter(body, "");
                return this.api.handleTokenResponse(body);
            default:
                Intrinsics.checkNotNullParameter(body, "");
                Json jsonCodec = this.api.json;
                jsonCodec.getClass();
                // A body that is not a valid UploadResponse makes decodeFromString throw, and
                // nothing here catches it.
                return ((UploadResponse) jsonCodec.decodeFromString((KSerializer) UploadResponse.Companion.serializer(), body)).id;
        }
    }
}

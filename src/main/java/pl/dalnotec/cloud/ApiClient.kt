/*
 * Builds POST requests against a fixed base URL and sends them through OkHttp, turning every
 * outcome into an ApiResult. buildRequest makes the request and, when asked, signs it with the
 * device key. execute runs the request and sorts the response: connection or read failures and
 * 429/5xx become RetryResult, 2xx is decoded by the caller's codec into OkResult, and other
 * statuses become RejectedResult. handleTokenResponse parses a token reply and hands any release
 * data to releaseStore. The two volatile fields keep the last server time and the last network
 * error for readers on other threads.
 */
package pl.dalnotec.cloud

import java.io.IOException
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import license.ApiResult
import license.DeviceKeyStore
import license.OkResult
import license.RejectedResult
import license.RetryResult
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Klient HTTP API. */
class ApiClient @Throws(KeyStoreException::class, NoSuchAlgorithmException::class) constructor(
    @JvmField val installId: String,
    @JvmField val signer: DeviceKeyStore,
    @JvmField val deviceModel: String,
    val releaseStore: (AppRelease?) -> Unit,
) {

    /**
     * Epoch seconds from the last response whose Date header parsed; it stays null until then and
     * keeps its old value when a later response has no usable Date.
     */
    @Volatile @JvmField var lastServerTime: Long? = null
    /**
     * Set only when the call itself throws IOException, and it is never cleared after a success.
     */
    @Volatile var lastErrorName: String? = null
    @JvmField val appVersion = "0.6.2"

    /** Bieżący czas w sekundach, używany w podpisie żądania. */
    val clock: () -> Long = { System.currentTimeMillis() / 1000 }

    /**
     * Redirects are off, so a 3xx reply reaches execute as is and becomes a RejectedResult,
     * "http_3xx" unless its body has an error field.
     */
    val httpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    val baseUrl = "https://api.sync-service.example".toHttpUrl()

    @JvmField val json = Json { ignoreUnknownKeys = true }

    @JvmField val jsonMediaType: MediaType = "application/json".toMediaType()

    init {
        // The constructor throws IllegalArgumentException unless the base URL uses https or points
        // at a loopback host.
        require(baseUrl.scheme == "https" || baseUrl.host == "localhost" || baseUrl.host == "127.0.0.1") { "HTTPS required" }
    }

    fun execute(request: Request, codec: (String) -> Any?): ApiResult {
        val response = try {
            httpClient.newCall(request).execute()
        } catch (e: IOException) {
            lastErrorName = e.javaClass.name
            return RetryResult()
        }
        response.use {
            // The server time is recorded before the body is read, so error responses and
            // unreadable bodies still update it.
            it.headers.getDate("Date")?.let { d -> lastServerTime = d.time / 1000 }
            // A body read failure gives a RetryResult with httpStatus 0 and leaves lastErrorName
            // unchanged.
            val text = try { it.body!!.string() } catch (e: IOException) { return RetryResult() }
            if (it.isSuccessful) {
                // Any exception from codec, including a parse error, becomes
                // RejectedResult("bad_response", code).
                return try { OkResult(codec(text)) } catch (e: Exception) { RejectedResult("bad_response", it.code) }
            }
            return when {
                // For example, 503 with "Retry-After: 30" gives RetryResult(30, 503), while the
                // HTTP-date form of Retry-After gives a null delay.
                it.code == 429 || it.code >= 500 ->
                    RetryResult(it.header("Retry-After")?.toLongOrNull(), it.code)
                else -> {
                    val status = runCatching { json.decodeFromString(ErrorResponse.`$serializer`.INSTANCE as KSerializer<ErrorResponse>, text).error }.getOrNull()
                    // For example, 403 with {"error":"revoked"} gives ("revoked", 403), and an
                    // empty, missing or unparsable error gives "http_403".
                    RejectedResult(status?.takeIf { s -> s.isNotEmpty() } ?: "http_${it.code}", it.code)
                }
            }
        }
    }

    /**
     * A malformed token body throws here, but a latestApp that fails to decode only yields null,
     * and releaseStore is called on every successful parse, with null in that case.
     */
    fun handleTokenResponse(text: String): String {
        val t = json.decodeFromString(TokenResponse.Serializer.INSTANCE as KSerializer<TokenResponse>, text)
        val release = t.latestApp?.let { runCatching { json.decodeFromJsonElement(AppRelease.`$serializer`.INSTANCE as KSerializer<AppRelease>, it) }.getOrNull() }
        releaseStore(release)
        return t.token
    }

    fun buildRequest(
        pathAndQuery: String,
        body: ByteArray,
        contentType: MediaType,
        needsSignature: Boolean,
        extraHeaders: Map<String, String>,
    ): Request {
        // The text after the first "/" and up to any "?" becomes path segments and the rest the
        // query, so "/v1/token" maps to base/v1/token and "/v1/token?a=1" to base/v1/token?a=1,
        // while the signed text keeps the full original string.
        val b = Request.Builder().url(baseUrl.newBuilder().addPathSegments(pathAndQuery.substringAfter("/").substringBefore("?"))
            .encodedQuery(pathAndQuery.substringAfter("?", "").ifEmpty { null }).build())
            .post(body.toRequestBody(contentType))
        if (needsSignature) {
            // The time is read once so that the header and the signed text carry the same value.
            val timestamp = clock()
            b.header("X-Install-Id", installId)
            b.header("X-Timestamp", timestamp.toString())
            // Lowercase hex SHA-256 of the exact body bytes.
            val bodyHash = MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { "%02x".format(it) }
            // Podpisywany tekst: czas, metoda, ścieżka i skrót treści, każde w osobnej linii.
            val canonical = "$timestamp\nPOST\n$pathAndQuery\n$bodyHash".toByteArray(Charsets.UTF_8)
            val signature = Signature.getInstance("SHA256withECDSA")
            // The key is loaded under signer.alias with no password, and the cast throws if that
            // entry is not a private key.
            signature.initSign(signer.keyStore.getKey(signer.alias, null) as PrivateKey)
            signature.update(canonical)
            b.header("X-Signature", Base64.getEncoder().encodeToString(signature.sign()))
        }
        // Extra headers go on last and header() replaces earlier values, so they can override the
        // signing headers.
        extraHeaders.forEach { (k, v) -> b.header(k, v) }
        return b.build()
    }
}

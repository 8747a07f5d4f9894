package license

/** Sukces — zdekodowana odpowiedź. */
data class OkResult(val value: Any?) : ApiResult

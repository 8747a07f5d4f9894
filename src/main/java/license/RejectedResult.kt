package license

/** Błąd trwały. */
data class RejectedResult(val status: String, val code: Int) : ApiResult

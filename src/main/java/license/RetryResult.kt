package license

/** Błąd tymczasowy. */
data class RetryResult(val afterSeconds: Long? = null, val httpStatus: Int = 0) : ApiResult

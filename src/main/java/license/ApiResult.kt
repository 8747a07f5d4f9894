/*
 * Shared result type for the OK, retry and rejected outcomes of ApiClient.execute.
 */
package license

sealed interface ApiResult

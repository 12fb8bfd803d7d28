/*
 * Failure and Error use Nothing, so covariance lets them stand for an ApiResult of any type.
 */
package app.sylalio.api

/** Outcome of an API call: the value, an HTTP error status, or a thrown error. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val httpStatus: Int, val message: String) : ApiResult<Nothing>()

    data class Error(val cause: Throwable) : ApiResult<Nothing>()
}

package com.rc.httpcore.vo

/**
 * Envelope of every response: code and msg; code "200" is a success, "401" an expired token.
 */
open class CommonResponse {
    var code: String? = null
    var msg: String? = null

    fun isSuccess(): Boolean = code == SUCCESS_CODE

    /** Property form of isSuccess() (read as `isSuccess` by UploadTask). */
    val isSuccess: Boolean
        @JvmName("getIsSuccessFlag") get() = isSuccess()

    fun isTokenExpired(): Boolean = code == TOKEN_EXPIRED_CODE

    companion object {
        const val SUCCESS_CODE = "200"
        const val TOKEN_EXPIRED_CODE = "401"
    }
}

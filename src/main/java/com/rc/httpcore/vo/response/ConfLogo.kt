package com.rc.httpcore.vo.response

/** School logo settings. */
data class ConfLogo(
    val loginBanner: String? = null,
)

package com.rc.httpcore.vo.response

/** A logged-in user and the token later requests carry. */
data class LearnLoginVo(
    val access_token: String? = null,
    val username: String? = null,
    var nickName: String? = null,
    var isManager: Boolean = false,
)

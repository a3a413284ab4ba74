package com.rc.httpcore.vo

/** Which hazard roles the user has. */
data class UserIdentityBean(
    val applyGentle: Boolean = false,
    val rectifyGentle: Boolean = false,
    val myApplyGentle: Boolean = false,
)

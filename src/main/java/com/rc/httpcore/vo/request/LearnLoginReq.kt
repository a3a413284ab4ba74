package com.rc.httpcore.vo.request

/** Body of the login of a known user on this machine (type "2" real login, "1" otherwise). */
data class LearnLoginReq(
    var userName: String? = null,
    var machineCode: String? = null,
    var type: String? = null,
    var aioType: String? = null,
)

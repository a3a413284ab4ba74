package com.rc.httpcore.vo.response

/** An uploaded file: its name and relative url. */
data class FileRespBean(
    val name: String? = null,
    val url: String? = null,
)

package com.rc.httpcore.bean

/** A safety-information entry: text, or a relative image path. */
data class Public(
    val infoContent: String = "",
)

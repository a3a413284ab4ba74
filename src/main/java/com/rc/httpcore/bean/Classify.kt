package com.rc.httpcore.bean

/** A group of safety-information entries of a lab. */
data class Classify(
    val classifyName: String? = null,
    val showColour: String? = null,
    val classifyType: Int = 0,
    val isSpecial: Int = 0,
    val publicList: List<Public> = emptyList(),
    val privateList: List<Public>? = null,
)

package com.rc.httpcore.vo

/** Inspection and hazard totals of the home tiles. */
data class CountAppBean(
    val checkTotal: Int? = null,
    val hazardTotal: Int? = null,
    val qualifyRate: String? = null,
    val rectifyTotal: Int? = null,
    val rectificationRate: String? = null,
    val passRate: String? = null,
)

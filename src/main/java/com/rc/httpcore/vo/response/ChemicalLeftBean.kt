package com.rc.httpcore.vo.response

/** A college (department) of the stock-take picker. */
data class ChemicalLeftBean(
    val deptId: Int = 0,
    val deptName: String? = null,
)

package com.rc.httpcore.vo.request

/** Filter of the cabinet chemicals. */
data class ChemicalReq(
    var pageNum: Int = 1,
    var pageSize: Int = 20,
)

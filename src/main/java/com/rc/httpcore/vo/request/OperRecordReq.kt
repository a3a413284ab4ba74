package com.rc.httpcore.vo.request

/** Filter of the cabinet operation records. */
data class OperRecordReq(
    var pageNum: Int = 1,
    var pageSize: Int = 20,
)

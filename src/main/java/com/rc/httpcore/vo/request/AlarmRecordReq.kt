package com.rc.httpcore.vo.request

/** Filter of the cabinet alarm records. */
data class AlarmRecordReq(
    var pageNum: Int = 1,
    var pageSize: Int = 20,
)

package com.rc.httpcore.vo.request

/** Body updating an alarm record. */
class UpdateAlarmRecordReq

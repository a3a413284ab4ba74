package com.rc.httpcore.vo.response

/** A cabinet alarm record. */
class AioAlarmRecordVo

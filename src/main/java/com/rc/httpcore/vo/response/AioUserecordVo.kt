package com.rc.httpcore.vo.response

/** A cabinet operation record. */
class AioUserecordVo

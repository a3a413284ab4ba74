package com.rc.httpcore.vo.response

/** Result of opening or closing a cabinet door. */
class LockRespBean

package com.rc.httpcore.vo.response

/** A classroom's student count and teacher. */
class SubInfoVo

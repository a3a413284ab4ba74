package com.rc.httpcore.vo.response

/** A smart cabinet. */
class CabinetBean

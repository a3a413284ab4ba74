package com.rc.httpcore.vo.response

/** Lock state of a smart-cabinet door. */
class CabinetLockVo

package com.rc.httpcore.vo.request

/** Body returning a used chemical. */
class RevertReq

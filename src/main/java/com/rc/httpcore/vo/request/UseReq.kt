package com.rc.httpcore.vo.request

/** Body of a new usage record. */
class UseReq

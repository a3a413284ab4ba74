package com.rc.httpcore.vo.response

/** Latest app version. */
class ApkInfoResp

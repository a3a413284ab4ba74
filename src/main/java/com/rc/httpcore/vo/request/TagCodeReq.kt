package com.rc.httpcore.vo.request

/** Lookup of a chemical by its tag code. */
class TagCodeReq

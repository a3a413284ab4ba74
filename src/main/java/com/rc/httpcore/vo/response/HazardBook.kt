package com.rc.httpcore.vo.response

/** A chemical ledger entry. */
class HazardBook

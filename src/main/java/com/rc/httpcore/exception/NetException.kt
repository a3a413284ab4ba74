package com.rc.httpcore.exception

/**
 * A response whose envelope is not a success: the server's code, and its msg as the message.
 */
class NetException(val code: String?, msg: String?) : RuntimeException(msg)

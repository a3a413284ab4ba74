package com.rc.httpcore.interceptor

import okhttp3.Response

/** OkHttp 4 style `body` for the OkHttp 3 Response. */
internal val Response.body get() = body()

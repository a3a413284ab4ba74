/*
 * Captures the generic type CommonDataResponse<FileRespBean> so Gson can deserialize that wrapped
 * response.
 */
package com.cysarix.inspection.ui

import com.google.gson.reflect.TypeToken
import com.rc.httpcore.vo.CommonDataResponse
import com.rc.httpcore.vo.response.FileRespBean

class CheckAllNextUpFileVoiceTypeToken internal constructor() : TypeToken<CommonDataResponse<FileRespBean>>()

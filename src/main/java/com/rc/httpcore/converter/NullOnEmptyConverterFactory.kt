/*
 * Wraps the next Retrofit body converter so that responses with a zero content length convert to
 * null instead of reaching it.
 */
package com.rc.httpcore.converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {
  override fun responseBodyConverter(
    type: Type?,
    annotations: Array<Annotation>?,
    retrofit: Retrofit?
  ): Converter<ResponseBody, *> {
    val delegate: Converter<ResponseBody, *>? =
      retrofit?.nextResponseBodyConverter<Any>(this, type, annotations)
    // An unknown length (-1) is not zero, so such bodies still go to the delegate.
    return Converter<ResponseBody, Any> { body ->
      if (body.contentLength() != 0L && delegate != null) delegate.convert(body) else null
    }
  }
}

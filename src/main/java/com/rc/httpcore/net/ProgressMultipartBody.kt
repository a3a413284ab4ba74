/*
 * Wraps a built MultipartBody so that, while OkHttp writes it, an optional listener gets the
 * running byte count and the total. The Builder gathers the parts and the listener for the private
 * constructor.
 */
package com.rc.httpcore.net

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio

/**
 * A multipart body that reports (bytes written, total length) while it is written.
 */
class ProgressMultipartBody private constructor(
  private val delegate: MultipartBody,
  private val listener: ((Long, Long) -> Unit)?
) : RequestBody() {

  override fun contentType(): MediaType? = delegate.contentType()

  @Throws(IOException::class)
  override fun contentLength(): Long = delegate.contentLength()

  @Throws(IOException::class)
  override fun writeTo(sink: BufferedSink) {
    val total = contentLength()
    // This count is local to each call, so a body that is written twice counts from 0 each time.
    var written = 0L
    val counting = object : ForwardingSink(sink) {
      override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        written += byteCount
        listener?.invoke(written, total)
      }
    }
    val buffered = Okio.buffer(counting)
    delegate.writeTo(buffered)
    // Without this flush, bytes left in the buffer would miss both sink and the count.
    buffered.flush()
  }

  class Builder {
    private val builder = MultipartBody.Builder()
    private var listener: ((Long, Long) -> Unit)? = null

    fun setType(type: MediaType) = apply { builder.setType(type) }

    fun addPart(part: MultipartBody.Part) = apply { builder.addPart(part) }

    fun addProgressListener(listener: (currentBytes: Long, contentLength: Long) -> Unit) =
      apply { this.listener = listener }

    fun build(): RequestBody = ProgressMultipartBody(builder.build(), listener)
  }
}

/*
 * Runs a resumable HTTP download on an AsyncTask into a file under dlPath. doInBackground probes
 * the size and compares it with what is already on disk. It requests the rest with a Range header
 * and writes from that offset, publishing percentages. onPostExecute maps the returned status to a
 * listener callback. pauseDownload and cancelDownload only set flags that the copy loop checks
 * between reads.
 */
package com.rc.httpcore.net

import android.os.AsyncTask
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadTask(
  private val listener: DownloadListener,
  private val dlPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
  private var fileName: String?,
  private val headers: Map<String, String>? = null,
) : AsyncTask<String, Int, Int>() {
  companion object {
    const val TYPE_SUCCESS = 1
    const val TYPE_FAILED = 2
    const val TYPE_PAUSED = 3
    const val TYPE_CANCELED = 4
  }

  /**
   * Set from the caller's thread and read by the worker loop, hence volatile.
   */
  @Volatile
  private var isCanceled = false
  @Volatile
  private var isPaused = false
  /**
   * Highest percentage forwarded so far; since it starts at 0, a 0% update is never passed on.
   */
  private var lastProgress = 0

  override fun doInBackground(vararg params: String?): Int {
    var inputStream : InputStream? = null
    var saveFile: RandomAccessFile? = null
    var file: File? = null
    try {
      var downloadedLength: Long = 0// 记录已下载的文件长度
      val downloadUrl = params[0] ?: return TYPE_FAILED
      if (TextUtils.isEmpty(fileName)) {
        val lastSlashIndex = downloadUrl.lastIndexOf("/")
        fileName = downloadUrl.substring(lastSlashIndex)
      }

      file = File(dlPath, fileName!!)
      if (file.exists()) {
        downloadedLength = file.length()
      }
      val contentLength = getContentLength(downloadUrl)
      when {
        // 0 means the probe failed or reported an empty body; equal lengths mean the file is
        // already complete.
        contentLength == 0L -> return TYPE_FAILED
        contentLength == downloadedLength -> {
          return TYPE_SUCCESS
        }
      }
      val builder = Request.Builder()
      if(headers != null) {
        headers.forEach {
          builder.addHeader(it.key, it.value)
        }
      }
      val request =
        builder.addHeader("RANGE", "bytes=$downloadedLength-")//添加断点续传的请求头配置
          .url(downloadUrl)//添加下载的地址
          .build()
      val client = OkHttpClient()
      val response =
        client.newCall(request).execute()//通过client构建和创建一个新的call类，后面需要执行同步请求dawnload的文件
      if (!response.isSuccessful) {
        response.close()
        return TYPE_FAILED
      }
      // A 200 instead of 206 means the server ignored the range and sent the whole file, so
      // writing restarts at offset 0.
      if (response.code() != 206) {
        downloadedLength = 0
      }
      inputStream =
        response.body!!.byteStream()//拿到response获取它的byteStream流，就是需要下载的文件
      saveFile = RandomAccessFile(file, "rw")//对文件进行读写操作
      saveFile.seek(downloadedLength)//设置断点续传的指针位置
      // 定义每次读取的大小 , 和一个用于统计已读取文件的变量
      val buff = ByteArray(1024)
      var total = 0
      var len: Int
      // 读取结果为-1时代表已读到文件末尾，同时将本次读取的长度赋给len
      while (inputStream.read(buff).also { len = it } != -1) {
        // 当任务需要取消的时候，就将文件删除，并返回取消的状态标志
        if (isCanceled) {
          return TYPE_CANCELED
        }

        if (isPaused) {
          // The partial file is kept so a later run resumes from its length.
          return TYPE_PAUSED
        } else {
          total += len
          saveFile.write(buff,0, len)//向文件里写入读取到的数据
          // E.g. 500 bytes on disk, 250 read now, 1000 total: (250+500)*100/1000 = 75.
          val progress: Int = ((total + downloadedLength) * 100 / contentLength).toInt()//计算已经下载的百分比
          publishProgress(progress)
        }
      }

      response.body?.close()
      return TYPE_SUCCESS
    }
    catch (e: Exception) {
      e.printStackTrace()
    }
    finally{
      try {
        inputStream?.close()
        saveFile?.close()
        if (isCanceled && file != null) {
          file.delete()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // Reached only when an exception was caught above.
    return TYPE_FAILED
  }

  override fun onProgressUpdate(vararg values: Int?) {
    val progress = values[0]
    // Consecutive reads often yield the same percentage; only increases reach the listener.
    if (progress != null && progress > lastProgress) {
      listener.onProgress(progress)
      lastProgress = progress
    }
  }

  override fun onPostExecute(status: Int?) {
    when (status) {
      TYPE_SUCCESS -> {
        listener.onSuccess()
      }
      TYPE_FAILED -> {

        listener.onFailed(null)
      }
      TYPE_PAUSED -> {
        listener.onPaused()

      }
      TYPE_CANCELED -> {
        listener.onCanceled()
      }
    }
  }

  fun pauseDownload() {
    isPaused = true
  }

  fun cancelDownload() {
    isCanceled = true
  }

  /**
   * Issues a full GET with the same headers and returns its body length, or 0 on a non-success
   * status. An unknown length comes back as -1, and IO errors propagate to the catch in
   * doInBackground.
   */
  @Throws(IOException::class)
  private fun getContentLength(downloadUrl : String) : Long {
    val builder = Request.Builder()
    if(headers != null) {
      headers.forEach {
        builder.addHeader(it.key, it.value)
      }
    }
    val request = builder.url(downloadUrl).build()
    val client = OkHttpClient()
    val response = client.newCall(request).execute()
    if(response.isSuccessful) {
      val contentLength = response.body!!.contentLength()
      response.close()
      return contentLength
    }
    response.close()
    return 0
  }
}

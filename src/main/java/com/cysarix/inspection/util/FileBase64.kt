/*
 * Converts whole files to Base64 text and back, holding the full content in memory. Encoding uses
 * Base64.DEFAULT, which inserts line breaks into the output, and decoding accepts that same form.
 */
package com.cysarix.inspection.util

import android.util.Base64

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileBase64 {
    @Throws(Exception::class)
    fun encodeBase64File(path: String?): String? {
        val file = File(path)
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        inputFile.read(buffer)
        inputFile.close()
        return Base64.encodeToString(buffer, Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun convertMp3ToBase64(filePath: String): String {
        val file = File(filePath)
        val fileInputStream = FileInputStream(file)
        val bytes = ByteArray(file.length().toInt())
        fileInputStream.read(bytes)
        fileInputStream.close()
        val encoder = Base64.encodeToString(bytes, Base64.DEFAULT)
        return encoder
    }

    @Throws(Exception::class)
    fun decoderBase64File(base64Code: String?, savePath: String?) {
        val buffer = Base64.decode(base64Code, Base64.DEFAULT)
        // FileOutputStream creates the file at savePath or overwrites an existing one.
        val out = FileOutputStream(savePath)
        out.write(buffer)
        out.close()
    }

}

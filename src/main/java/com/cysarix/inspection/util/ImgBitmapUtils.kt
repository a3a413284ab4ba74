/*
 * Bitmap helpers that save a JPEG to external storage, shrink a bitmap by lowering JPEG quality
 * and encode a bitmap as Base64 PNG. Two list helpers move entries equal to "#" to the end. No
 * method keeps state between calls.
 */
package com.cysarix.inspection.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.rc.httpcore.vo.UploadDto

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImgBitmapUtils {

    /**
     * 保存bitmap到本地
     */
    fun saveBitmapFiles(bitmap: Bitmap): File {
        // The name is fixed, so each call overwrites the previous temp.jpg. The File is returned
        // even when writing threw and the exception was only printed.
        val file = File(android.os.Environment.getExternalStorageDirectory(), "temp.jpg")
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    fun compressImage(beforeBitmap: Bitmap?): Bitmap? {
        val bos = ByteArrayOutputStream()
        if (beforeBitmap != null) {
            beforeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos) // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到bos中
            var options = 100
            // Size is compared in whole kilobytes, so the loop continues only while the JPEG is
            // 103,424 bytes or more. Example: a 300 KB quality-100 result enters the loop, is
            // re-encoded at 100 once more, then at 90, 80 and so on, stopping at the first small
            // enough result. The last try is quality 0, after which options is -10 and the loop
            // ends whatever the size.
            while (bos.toByteArray().size / 1024 > 100 && options >= 0) {
                // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
                bos.reset()// 重置bos即清空bos
                beforeBitmap.compress(Bitmap.CompressFormat.JPEG, options, bos) // 这里压缩options%，把压缩后的数据存放到bos中
                options -= 10
            }
            val bis = ByteArrayInputStream(bos.toByteArray())
            // The result is decoded from the compressed JPEG, so its memory size depends on pixel
            // dimensions, not on the 100 KB limit.
            return BitmapFactory.decodeStream(bis);
        }
        return null
    }

    /**
     * 将icon转换成String类型
     */
    fun convertIconToString(bitmap: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val appicon = baos.toByteArray()// 转换为字节数组
        return Base64.encodeToString(appicon, Base64.DEFAULT)// 转换为字符串
    }

    /**
     * 排序 将#字符型放在最底下
     */
    fun orderContactsList(imgList: MutableList<String>): MutableList<String> {
        val mBottomList = ArrayList<String>()
        // Removing through the iterator keeps traversal valid while the list changes. Example:
        // ["#","a","#","b"] becomes ["a","b","#","#"] in the same list instance.
        val item = imgList.iterator()
        while (item.hasNext()) {
            val a = item.next()
            if (a == "#") {
                item.remove()
                mBottomList.add(a)
            }
        }
        imgList.addAll(mBottomList)
        return imgList
    }


    /**
     * 排序 将#字符型放在最底下
     */
    fun orderContactsUploadDtoList(imgList: MutableList<UploadDto>): MutableList<UploadDto> {
        val mBottomList = ArrayList<UploadDto>()
        val item = imgList.iterator()
        while (item.hasNext()) {
            val a = item.next()
            if (a.fileName == "#") {
                item.remove()
                mBottomList.add(a)
            }
        }
        imgList.addAll(mBottomList)
        return imgList
    }

}

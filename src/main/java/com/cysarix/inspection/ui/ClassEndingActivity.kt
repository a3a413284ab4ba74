/*
 * Ends a course from a screen where the user can attach camera photos and a note, then confirm. A
 * camera result goes through onActivityResult, is shrunk, written to a file and uploaded. On
 * success, the photo's Base64 text joins itemList, which feeds the three-column grid, and the
 * returned URL joins imgList. A "#" entry in itemList is the add-photo tile and is kept last.
 * Confirming joins imgList with commas and sends the course edit request, which closes the screen
 * on success.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.ActivityClassEndingBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.PhotoSelectionAdapter
import com.cysarix.inspection.util.UiManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ClassEndingActivity : BaseCountDownActivity<ActivityClassEndingBinding>() {
    private var courseId: String? = null
    private val mAdapter by lazy { PhotoSelectionAdapter(this) }
    /**
     * Reused for every submit and cleared before it is filled, so URLs from an earlier failed
     * attempt are not repeated.
     */
    private val imgSub = StringBuffer()
    private val CAMERA_REQUEST = 10

    /**
     * Grid entries: Base64 PNG text for each uploaded photo plus "#" for the add tile. The adapter
     * is refreshed after each change to this list.
     */
    private val itemList = mutableListOf<String>()
    /**
     * URLs returned by the upload, in upload order. Deletion removes by grid position, so it
     * relies on photo positions matching these indexes.
     */
    private val imgList = mutableListOf<String>()
    private val upImgList = mutableListOf<Bitmap>()

    override fun createViewBinding(): ActivityClassEndingBinding {
        return ActivityClassEndingBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        val layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvRecyclerView.layoutManager = layoutManager
        viewBinding.rvRecyclerView.adapter = mAdapter
        // The grid starts with only the "#" tile.
        itemList.add("#")
        mAdapter.setNewInstance(itemList)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_meg -> {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    if (takePictureIntent.resolveActivity(packageManager) != null) {
                        startActivityForResult(takePictureIntent, CAMERA_REQUEST)
                    }
                }
                R.id.tv_delete -> {
                    // Deletion is refused while only one entry is left, so the list never becomes
                    // empty. A photo's URL goes too (the "#" tile has none), so it is not submitted.
                    if (mAdapter.data.size != 1) {
                        if (position < imgList.size) {
                            imgList.removeAt(position)
                        }
                        mAdapter.removeAt(position)
                        // Puts the add tile back when a deletion leaves none. For example, once
                        // five photos fill the grid the tile is gone, and deleting one brings it
                        // back at the end.
                        if (!itemList.contains("#")) {
                            itemList.add("#")
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        viewBinding.butCancel.setOnClickListener {
            finish()
        }
        val edCourseSm = viewBinding.edCourseSm

        // 监听键盘弹出
        edCourseSm.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private val rect = Rect()

            // Runs on every layout pass. A visible-frame bottom below 80% of the root height
            // counts as the keyboard being open: with a root of 1000 px, a bottom of 600 is below
            // 800.
            override fun onGlobalLayout() {
                edCourseSm.getWindowVisibleDisplayFrame(rect)
                val screenHeight = edCourseSm.rootView.height
                if (rect.bottom < screenHeight * 0.8) { // 键盘已弹出
                    // 输入框获取焦点，光标在末尾
                    edCourseSm.requestFocus()
                    // Moves the cursor to the end again 200 ms later, after the layout has
                    // settled.
                    edCourseSm.postDelayed({ edCourseSm.setSelection(edCourseSm.text.length) }, 200)
                }
            }
        })

        edCourseSm.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 点击后立刻设置光标到末尾
                edCourseSm.setSelection(edCourseSm.text.length)

                // 延迟确保布局稳定后再设置一次
                edCourseSm.postDelayed({
                    edCourseSm.setSelection(edCourseSm.text.length)
                }, 200)
            }
        }
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener { finish() }
        viewBinding.toolBar.tvTitle.text = "结 课"
        // The right icon closes this screen and then switches to MainActivity.
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this, MainActivity::class.java)
        }
    }


    override fun initData() {
        super.initData()
        // This local value shadows the field and is the one the confirm handler captures.
        val courseId: String? = intent.getStringExtra("courseId")
        this.courseId = courseId

        viewBinding.butAffirm.setOnClickListener {
            val courseSm = viewBinding.edCourseSm.text.toString()
            val map = mutableMapOf<String, Any>()
            // The !! throws if the screen was opened without a "courseId" extra.
            map["id"] = courseId!!
            map["isStart"] = 1
            if (courseSm.isNotBlank()) map["courseSm"] = courseSm
            // With no uploaded photo URL left, the request carries no
            // courseImg.
            if (imgList.isEmpty()) {
                disposableDate(map)
            } else {
                val mutableMapOf = mutableMapOf<String, Any>()
                imgList.removeAll { it == "#" }
                // 每次提交重新拼接图片地址
                imgSub.setLength(0)
                // A single URL is used as is. Otherwise each URL gets a trailing comma and the
                // last comma is dropped, so ["a","b"] becomes "a,b," and then "a,b".
                if (imgList.size == 1) {
                    imgSub.append(imgList[0])
                } else {
                    imgList.forEach {
                        imgSub.append("$it,")
                    }
                    imgSub.deleteCharAt(imgSub.length - 1)
                    RcLog.info("========当前图片地址" + imgSub)
                }
                mutableMapOf["id"] = courseId
                mutableMapOf["isStart"] = 1
                mutableMapOf["courseImg"] = imgSub
                if (courseSm.isNotBlank()) mutableMapOf["courseSm"] = courseSm
                disposableDate(mutableMapOf)
            }
        }

    }

    /**
     * Shows a loading dialog and sends the map. Success hides the dialog and closes the screen.
     * Failure hides it, shows the network error and keeps the screen open so the user can confirm
     * again. The subscription is passed to addDisposable.
     */
    private fun disposableDate(map: Map<String, Any>) {
        showLoading("加载中")
        val disposable = ApiRepository.getEditPad(
            map
        )
            .subscribe({
                dismissLoading()
                finish()
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }


    /**
     * Writes the bitmap to a file and uploads it, with the grid updated only in the success
     * callback.
     */
    private fun upFile(bitmap: Bitmap) {
        val file = saveBitmapFiles(bitmap)
        if (file != null) {
            val disposable = ApiRepository.fileUpload(file)
                .subscribe({
                    val iconToString = convertIconToString(bitmap)
                    itemList.add(iconToString!!)
                    imgList.add(it.url.toString())
                    // Moves "#" behind the new photo. If the list then holds six entries, the last
                    // one is removed. Starting from ["#",p1..p4], adding p5 and reordering gives
                    // [p1..p5,"#"], size 6, so the tile goes and five photos remain.
                    orderContactsList(itemList)
                    if (itemList.size == 6) itemList.remove(itemList[itemList.size - 1])
                    mAdapter.notifyDataSetChanged();
                    RcLog.info("文件上传返回========================$it")
                },{
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
            addDisposable(disposable)
        } else RcLog.info("文件上传有误")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            // Reads the camera's "data" extra. A missing or non-Bitmap value ends the handling
            // with no change.
            val bitmap = data?.extras?.get("data") as? Bitmap ?: return
            val compressImage = compressImage(bitmap)
            convertIconToString(compressImage!!)
            upFile(compressImage)
        }
    }


    //压缩图片,指定大小
    private fun compressImage(image: Bitmap?): Bitmap? {
        // baos流
        val baos = ByteArrayOutputStream()
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        if (image != null) {
            image.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                baos
            )
            // Quality for the next pass. The loop first re-encodes at 100, then at 90, 80 and so
            // on down to 0, stopping as soon as the JPEG is at most 100 KB. Integer division means
            // 100.9 KB still counts as 100 and passes.
            var options = 100

            // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            while (baos.toByteArray().size / 1024 > 100 && options >= 0) {
                //重置baos即让下一次的写入覆盖之前的内容
                baos.reset()
                //按当前质量重新压缩
                image.compress(Bitmap.CompressFormat.JPEG, options, baos)
                //每次降低10
                options -= 10
            }

            // 把压缩后的数据baos存放到ByteArrayInputStream中
            val isBm = ByteArrayInputStream(baos.toByteArray())
            // 把ByteArrayInputStream数据生成图片
            return BitmapFactory.decodeStream(isBm)
        }
        return null
    }


    //保存图片到本地
    private fun saveBitmapFiles(bitmap: Bitmap): File? {
        // Every photo is written to the same "temp.jpg" in the external storage root, overwriting
        // the previous one.
        val file = File(android.os.Environment.getExternalStorageDirectory(), "temp.jpg")
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Only an IOException is turned into null here, which makes upFile log and skip the
            // upload.
            return null
        }
        return file
    }

    ///bitmap转string
    private fun convertIconToString(bitmap: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the Base64 text holds the full pixels of the shrunk bitmap.
        // Base64.DEFAULT also inserts line breaks into the text.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val appicon = baos.toByteArray() // 转为byte数组
        return Base64.encodeToString(appicon, Base64.DEFAULT)
    }

    // string转bitmap
    private fun convertStringToIcon(st: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray =
                Base64.decode(st, Base64.DEFAULT)
            bitmap =
                BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            return null
        }

        return bitmap
    }

    //将 "#" 占位项移到集合末尾
    private fun orderContactsList(imgList: MutableList<String>): MutableList<String> {
        val mBottomList = ArrayList<String>()
        val item = imgList.iterator()
        while (item.hasNext()) {
            val a = item.next()
            if (a == "#") {
                item.remove()
                mBottomList.add(a) //将所有占位项添加到一个新的集合中
            }
        }
        imgList.addAll(mBottomList) // 将集合放置大集合底部
        return imgList
    }


}

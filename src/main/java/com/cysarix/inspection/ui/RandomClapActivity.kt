/*
 * Runs a quick-photo hazard report form: the user picks a subject through a searchable dialog,
 * types a description, takes camera photos and submits. Each photo goes from the camera thumbnail
 * through compressImage to upFile, which saves it to a file, uploads it and appends the returned
 * name and URL to uploadDtoList. uploadDtoList also backs the photo row, where an UploadDto("#",
 * "#") entry stands for the add-photo cell; uploads and deletes reorder the list and trim it back
 * once it reaches six entries. Submitting drops that cell, posts a RandomClapBean and, on success,
 * opens HandClapManagementActivity and closes this screen.
 */
package com.cysarix.inspection.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.InventoryList
import com.rc.httpcore.vo.RandomClapBean
import com.rc.httpcore.vo.UploadDto
import com.cysarix.handheldinspection.databinding.ActivityRandomClapBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.PhotoViewTwoAdapter
import com.cysarix.inspection.util.ImgBitmapUtils
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager
import com.cysarix.inspection.widget.CollegeDialogView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * <p>explain：随手拍上报</p>
 **/
class RandomClapActivity: BaseCountDownActivity<ActivityRandomClapBinding>() {
    /**
     * Holds the latest search result from getBuildBySubDate. The dialog's confirm callback indexes
     * it by position, so it must be the same list the dialog is showing.
     */
    private var listDate: List<InventoryList>? = null
    private val mAdapterPhoto: PhotoViewTwoAdapter by lazy { PhotoViewTwoAdapter(this) }
    private val CAMERA_REQUEST = 10
    /**
     * Assigned in upDialogView before the dialog can start a search, so getBuildBySubDate's
     * success handler always finds it set.
     */
    private lateinit var collegeDialogView: CollegeDialogView
    private val itemList: MutableList<String> = mutableListOf()
    private val upImgList: MutableList<Bitmap> = mutableListOf()
    /**
     * Holds the uploaded photos plus the add cell. It is reassigned, not changed in place, after
     * each reorder, so the adapter only sees the new list through setNewInstance.
     */
    private var uploadDtoList: MutableList<UploadDto> = mutableListOf()
    /**
     * These stay at -1 or empty until a subject is confirmed in the dialog, and the commit handler
     * sends them as they are.
     */
    private var mDeptId: Int = -1
    private var mDeptName: String = ""
    private var mSubId: Int = -1
    private var mSubjectName: String = ""
    private var mHazardDescribe: String = ""

    override fun createViewBinding(): ActivityRandomClapBinding {
        return ActivityRandomClapBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        // Seeds the add-photo cell so the row shows a camera button before any photo exists.
        val uploadDto = UploadDto("#", "#")
        uploadDtoList.add(uploadDto)
        viewBinding.run {
            addPhotoView()
            //选择科室
            edSubjectName.setOnClickListener {
                upDialogView()
            }
            //提交上报
            tvCommit.setOnClickListener {
                mHazardDescribe = edHazardDescribe.text.toString()
                if (mHazardDescribe.isBlank()) {
                    T.showShort(this@RandomClapActivity, "请输入描述信息")
                    return@setOnClickListener
                }
                // Only uploaded files count and are sent; the "#" add cell stays in uploadDtoList for the form.
                val photos = uploadDtoList.filterNot { it.fileName == "#" && it.fileUrl == "#" }
                if (photos.isNotEmpty()) {
                    val randomClapBean =
                        RandomClapBean(
                            mDeptId,
                            mDeptName,
                            mSubId,
                            mSubjectName,
                            mHazardDescribe,
                            photos.toMutableList()
                        )
                    disposableCommitDate(randomClapBean)
                } else {
                    T.showShort(this@RandomClapActivity, "请上传照片")
                }
            }
            //随手拍记录
            tvRandomClap.setOnClickListener {
                val mMap: MutableMap<String, Any> = mutableMapOf()
                // Both record links open the same screen and differ only in the mtype value
                // passed.
                mMap["mtype"] = 1
                UiManager.switcher(
                    this@RandomClapActivity,
                    mMap, HandClapManagementActivity::class.java
                )
            }
            //上报记录
            relHandClapView.setOnClickListener {
                val mMap2: MutableMap<String, Any> = mutableMapOf()
                mMap2["mtype"] = 0
                UiManager.switcher(
                    this@RandomClapActivity,
                    mMap2, HandClapManagementActivity::class.java
                )
            }
        }
    }

    /**
     * 获取建筑和科室
     */
    private fun getBuildBySubDate(searchValue: String) {
        // A success replaces listDate and refreshes the open dialog. A failure leaves the earlier
        // list in place.
        addDisposable(ApiRepository.getBuildBySubList(searchValue)
            .subscribe(
                {
                    listDate = it
                    collegeDialogView.upDate(it)
                },
                {
                    showNetError(it)
                    it.printStackTrace()
                })
        )
    }

    /**
     * 科室弹窗以及建筑
     */
    private fun upDialogView() {
        collegeDialogView =
            CollegeDialogView(this, object : CollegeDialogView.IDialogClick {
                override fun clickCallAffirm(position: Int) {
                    // All four reads use !!, so this relies on listDate holding the searched
                    // entries with non-null id, name, deptId and deptName. The id is narrowed with
                    // toInt().
                    mSubId = listDate!![position].id!!.toInt()
                    mSubjectName = listDate!![position].name!!
                    mDeptId = listDate!![position].deptId!!
                    mDeptName = listDate!![position].deptName!!
                    viewBinding.edSubjectName.setText(mSubjectName)
                    viewBinding.tvDeptName.setText(mDeptName)
                }

                override fun onItemSubName(subjectName: String) {
                    getBuildBySubDate(subjectName)
                }

            })
        if (!collegeDialogView.isShowing) {
            collegeDialogView.show() }
    }

    /**
     * 上传文件
     */
    private fun upFile(bitmap: Bitmap) {
        // If saving fails, the photo is dropped with only a log line: no spinner and no upload.
        val fileInput: File? = ImgBitmapUtils.saveBitmapFiles(bitmap)
        if (fileInput != null) {
            showLoading("加载中")
            addDisposable(ApiRepository.fileUpload(fileInput).subscribe({
                dismissLoading()
                RcLog.info("当前返回得照片路径${it.url}")
                uploadDtoList.add(UploadDto(it.name, it.url))
                // The layout manager and adapter are set again on every successful upload.
                uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                viewBinding.imgRvRecycler.layoutManager =
                    LinearLayoutManager(this@RandomClapActivity).apply {
                        orientation = (RecyclerView.HORIZONTAL) }
                viewBinding.imgRvRecycler.adapter = mAdapterPhoto
                // Example: five photos plus the add cell make six entries, so the list is
                // reordered and its last entry removed, leaving five. Below that count the list is
                // only reordered. Here the adapter gets uploadDtoList itself, not a copy.
                if (uploadDtoList?.size == 6) {
                    uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                    uploadDtoList?.removeAt(uploadDtoList.size - 1)
                    mAdapterPhoto.setNewInstance(uploadDtoList)
                } else {
                    uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                    mAdapterPhoto.setNewInstance(uploadDtoList)
                }
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            }))
        } else {
            RcLog.info("文件上传有误")
        }
    }

    private fun convertIconToString(bitmap: Bitmap): String? {
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        val baos = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.PNG,
            100,
            baos
        ) // compress函数第一个参数是压缩方式，png是无损图，第二个参数是压缩比例0-100
        val appicon: ByteArray = baos.toByteArray()
        // Base64.DEFAULT inserts line breaks into the result, so it is not one continuous line.
        return Base64.encodeToString(
            appicon,
            Base64.DEFAULT
        )
    }

    /**
     * 提交上数据
     */
    private fun disposableCommitDate(randomClapBean: RandomClapBean) {
        showLoading("加载中")
        // On success the records screen opens with mtype 1 and this form finishes, so Back does
        // not return to it. On failure the form keeps everything entered.
        addDisposable(ApiRepository.getCheckClapAppAdd(randomClapBean)
            .subscribe(
                {
                    dismissLoading()
                    val mMap2: MutableMap<String, Any> = mutableMapOf()
                    mMap2["mtype"] = 1
                    UiManager.switcher(
                        this@RandomClapActivity,
                        mMap2, HandClapManagementActivity::class.java
                    )
                    finish()
                },
                {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }))
    }

    /**
     *  调用相机添加照片
     */
    private fun addPhotoView() {
        RcLog.info("=======被调用")
        viewBinding.imgRvRecycler.layoutManager =
            LinearLayoutManager(this).apply { orientation = (RecyclerView.HORIZONTAL) }
        viewBinding.imgRvRecycler.adapter = mAdapterPhoto
        mAdapterPhoto.setNewInstance(uploadDtoList)
        // tv_meg opens the camera and tv_delete removes the tapped entry. Each handler receives
        // the adapter position of the tapped item.
        mAdapterPhoto.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_meg -> {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // If no app can handle image capture, the tap does nothing.
                    if (takePictureIntent.resolveActivity(this.packageManager) != null) {
                        startActivityForResult(takePictureIntent, CAMERA_REQUEST) }
                }

                R.id.tv_delete -> {
                    RcLog.info("=============删除${uploadDtoList.size}")
                    viewBinding.imgRvRecycler.layoutManager =
                        LinearLayoutManager(this).apply { orientation = (RecyclerView.HORIZONTAL) }
                    viewBinding.imgRvRecycler.adapter = mAdapterPhoto
                    // Example: five real photos with no add cell, the state upFile leaves at the
                    // cap. The cell is appended to make six, the list is reordered, then the
                    // tapped entry is removed, so the add cell can come back after a delete.
                    if ( uploadDtoList.size  == 5 && uploadDtoList.last().fileName != "#" && uploadDtoList.last().fileUrl != "#") {
                        val uploadDto = UploadDto("#", "#")
                        uploadDtoList.add(uploadDto)
                    }
                    uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                    // The position comes from the adapter but is applied after reordering, so this
                    // relies on the reordered list matching the order shown.
                    uploadDtoList.removeAt(position)
                    if ( uploadDtoList.size  == 1) {
                        // The adapter gets a copy here, so later changes to uploadDtoList reach it
                        // only through the next setNewInstance.
                        mAdapterPhoto.setNewInstance(uploadDtoList.toMutableList())
                    } else {
                        mAdapterPhoto.setNewInstance(uploadDtoList.toMutableList()) }
                    }
            }
        }
    }

    private fun initTitle() {
        viewBinding.run {
            toolBar.tvIconLeft.setOnClickListener {
                finish() }
            toolBar.tvTitle.text = "随手拍上报"
            // INVISIBLE, unlike GONE, keeps the icon's space in the toolbar layout.
            toolBar.tvIconRight.visibility = View.INVISIBLE
        }
    }

    /**
     * Re-encodes as JPEG and lowers the quality in steps of 10 while the output is over 100 KB.
     * Because the check uses integer division, up to 103,423 bytes passes. Example: an encode of
     * about 250 KB is retried at 100, 90, 80 and so on, stopping at the first quality that passes;
     * after quality 0 the loop ends regardless. The bytes are decoded back into a Bitmap, so the
     * result carries the JPEG loss. A null input gives an empty stream, and decodeStream then
     * yields null.
     */
    private fun compressImage(beforeBitmap: Bitmap?): Bitmap? {
        val bos = ByteArrayOutputStream()
        beforeBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        var options = 100
        while (bos.toByteArray().size / 1024 > 100 && options >= 0) {
            bos.reset()
            beforeBitmap?.compress(Bitmap.CompressFormat.JPEG, options, bos)
            options -= 10
        }
        val bis = ByteArrayInputStream(bos.toByteArray())
        return BitmapFactory.decodeStream(bis)
    }

    /**
     * Moves every "#" entry to the end and keeps the rest in order, e.g. [#, a, b] becomes [a, b,
     * #]. It changes the passed list in place and returns that same list, never null.
     */
    private fun orderContactsList(imgList: MutableList<String>): MutableList<String>? {
        val mBottomList = mutableListOf<String>()
        var iterator = imgList.iterator()
        while (iterator.hasNext()) {
            var a = iterator.next()
            if (a == "#") {
                iterator.remove()
                mBottomList.add(a)  } }
        imgList.addAll(  mBottomList)
        return imgList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 判断请求码
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Without EXTRA_OUTPUT, the camera returns only a small thumbnail under "data".
            val imgBitmap: Bitmap = data?.extras?.get("data") as? Bitmap ?: return
            val bitmap: Bitmap? = compressImage(imgBitmap)
            convertIconToString(bitmap!!)
            // The compressed bitmap, not the camera's original, is what gets saved and uploaded.
            upFile(bitmap)
        }
    }
}

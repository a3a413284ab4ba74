/*
 * Shows one hazard rectification record and, while it is pending, lets the user photograph the
 * fix, choose "rectified" or "cannot rectify", describe it and submit. initData reads the "mid"
 * and "rectifystatus" extras, then initTitle and getDateList use them; getDateList loads the
 * record and upView fills the text fields and photo grids. For a pending record (status 0),
 * uploadDtoList holds the uploaded photos plus a "#"/"#" placeholder entry. A camera result goes
 * through onActivityResult to upFile, which appends the uploaded photo and refreshes
 * mAdapterPhoto. The tvNext click builds a HandManBean from mId, the chosen type, the description
 * and the non-placeholder photos, and sends it through disposableCommit.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.HandManBean
import com.rc.httpcore.vo.UploadDto
import com.cysarix.handheldinspection.databinding.ActivityHandyRectificationDetailsBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.PhotoViewAdapter
import com.cysarix.inspection.ui.adapter.PhotoViewTwoAdapter
import com.cysarix.inspection.util.ImgBitmapUtils
import com.cysarix.inspection.util.T

/**
 * 隐患整改详情（手持）
 */

class HandyRectificationDetailsActivity : BaseCountDownActivity<ActivityHandyRectificationDetailsBinding>() {

    /**
     * Shows the record's hazard photos (yhDtoList) in a three-column grid; mViewAdapterBse below
     * shows the rectification photos (zgDtoList) the same way.
     */
    private val mViewAdapter: PhotoViewAdapter by lazy { PhotoViewAdapter(this@HandyRectificationDetailsActivity) }
    private val mViewAdapterBse: PhotoViewAdapter by lazy { PhotoViewAdapter(this@HandyRectificationDetailsActivity) }

    /**
     * Assigned in initViews after the tvNext listener is set; the listener only reads them on
     * click, by which time both are initialised.
     */
    private lateinit var mRadioRectify : RadioButton
    private lateinit var mRadioNotRectify : RadioButton
    private val mViewAdapterList: PhotoViewAdapter by lazy { PhotoViewAdapter(this@HandyRectificationDetailsActivity) }
    /**
     * Horizontal add-photo strip for a pending record, fed from uploadDtoList by addPhotoView,
     * upFile and the delete handler.
     */
    private val mAdapterPhoto: PhotoViewTwoAdapter by lazy { PhotoViewTwoAdapter(this@HandyRectificationDetailsActivity) }
    private val itemList: MutableList<String> = mutableListOf()
    private val upImgList: MutableList<Bitmap> = mutableListOf()
    /**
     * A var because it is replaced with the result of ImgBitmapUtils.orderContactsUploadDtoList
     * after each add or delete. upFile keeps it at most six entries, for example five photos plus
     * the "#" placeholder, by dropping the last entry when a sixth appears.
     */
    private var uploadDtoList: MutableList<UploadDto> = mutableListOf()
    /**
     * Matched in onActivityResult so that only this activity's camera request triggers an upload.
     */
    private val CAMERA_REQUEST = 10 // 定义请求码常量
    private var mHazardDescribe:String = ""
    private var mId:String = ""
    /**
     * -1 when the extra is absent; -1 falls into the else branches, giving the read-only "暂无法整改"
     * layout.
     */
    private var mRectifyStatus:Int = -1

    override fun createViewBinding(): ActivityHandyRectificationDetailsBinding {
        return ActivityHandyRectificationDetailsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Validation runs in order: a blank description stops first, then an empty photo list;
        // only when both pass is the record submitted.
        getViewBinding().tvNext.setOnClickListener{
            mHazardDescribe = getViewBinding().includeView.edHazardDescribe.text.toString()
            if(mHazardDescribe.isBlank()){
                T.showShort(this,"请输入描述信息")
                return@setOnClickListener
            }
            // The "#"/"#" entry is only the add-photo placeholder: it is left out of the count and of
            // the submitted list, and stays in uploadDtoList for the form.
            val photos = uploadDtoList.filterNot { it.fileName == "#" && it.fileUrl == "#" }
            if(photos.size > 0) {
                // 1 means rectified and 2 means cannot rectify; if neither button is checked the
                // type is 2.
                val types:Int = if(mRadioRectify.isChecked) 1 else 2
                val data = HandManBean(
                    mId,
                    types,
                    mHazardDescribe,
                    photos.toMutableList()
                )
                disposableCommit(data)
            }else{
                T.showShort(this,"请上传照片")
            }
        }
        mRadioRectify = getViewBinding().includeView.radioRectify
        mRadioNotRectify = getViewBinding().includeView.radioNotRectify

        // The two buttons are kept mutually exclusive by hand, and each click relabels tvState to
        // match the chosen outcome (measures taken versus reason).
        mRadioRectify.setOnClickListener{
            if(mRadioNotRectify.isChecked){
                mRadioNotRectify.isChecked = false
            }
            getViewBinding().includeView.tvState.text = "整改措施"
        }
        mRadioNotRectify.setOnClickListener{
            if(mRadioRectify.isChecked){
                mRadioRectify.isChecked = false
            }
            getViewBinding().includeView.tvState.text = "原因描述"
        }

    }

    override fun initData() {
        super.initData()
        // Callers must pass "mid"; the cast to String throws if the extra is missing.
        mId = intent.getStringExtra("mid") as String
        mRectifyStatus = intent.getIntExtra("rectifystatus",-1)
        // The extras must be read first, because initTitle and getDateList both depend on
        // mRectifyStatus and mId.
        initTitle()
        getDateList()
        // Only status 0 gets the editable photo strip, seeded with the placeholder entry; every
        // other status gets the read-only layout.
        when(mRectifyStatus){
            0 ->  {
                val disposable1 = UploadDto("#","#")
                uploadDtoList.add(disposable1)
                addPhotoView()
            }
            1 -> upViewGone(mRectifyStatus)
            else -> upViewGone(mRectifyStatus)
        }
    }

    /**
     * Hides every input control and the submit button, shows the stored rectification description,
     * and labels the outcome: 1 shows "已整改", any other value shows "暂无法整改".
     */
    private fun upViewGone(types:Int){
        mRadioRectify.visibility = View.GONE
        mRadioNotRectify.visibility = View.GONE
        getViewBinding().tvNext.visibility = View.GONE
        getViewBinding().includeView.edHazardDescribe.visibility = View.GONE
        getViewBinding().includeView.tvRectifyDescribe.visibility = View.VISIBLE
        if(types == 1){
            getViewBinding().includeView.tvType.visibility = View.VISIBLE
            getViewBinding().includeView.tvType.text = "已整改"
        }else{
            getViewBinding().includeView.tvType.visibility = View.VISIBLE
            getViewBinding().includeView.tvType.text = "暂无法整改"
        }

    }

    /**
     * Wires the photo strip's item-child clicks: tv_meg opens the camera, and tv_delete removes
     * the entry at the tapped position.
     */
    private fun addPhotoView(){
        RcLog.info("=======被调用")
        val mLinearLayoutManagers = LinearLayoutManager(this)
        mLinearLayoutManagers.orientation = LinearLayoutManager.HORIZONTAL
        getViewBinding().includeView.addRecyclerView.layoutManager = mLinearLayoutManagers
        getViewBinding().includeView.addRecyclerView.adapter = mAdapterPhoto
        mAdapterPhoto.setNewInstance(uploadDtoList)
        mAdapterPhoto.setOnItemChildClickListener{ _, view, variable ->
            when(view.id){
                R.id.tv_meg -> {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The capture intent is only started when some app can handle it; otherwise
                    // the tap does nothing.
                    if (takePictureIntent.resolveActivity(packageManager) != null) {
                        startActivityForResult(takePictureIntent, CAMERA_REQUEST)
                    }

                }
                R.id.tv_delete -> {
                    RcLog.info("=============删除${uploadDtoList.size}")
                    val mLinearLayoutManagers = LinearLayoutManager(this)
                    mLinearLayoutManagers.orientation = LinearLayoutManager.HORIZONTAL
                    getViewBinding().includeView.addRecyclerView.layoutManager = mLinearLayoutManagers
                    getViewBinding().includeView.addRecyclerView.adapter = mAdapterPhoto
                    // Five entries ending in a real photo means upFile dropped the placeholder
                    // when a sixth arrived. The placeholder is added back so the strip can accept
                    // a photo again after the delete; for example 5 + 1 = 6, minus the deleted
                    // entry, leaves 5.
                    if(uploadDtoList.size == 5 && uploadDtoList.last().fileName != "#" && uploadDtoList.last().fileUrl != "#"){
                        val disposable1 = UploadDto("#","#")
                        uploadDtoList.add(disposable1)
                    }
                    // removeAt uses the adapter position, so the list is put into the same order
                    // used when it was last shown before the entry is removed.
                    uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                    uploadDtoList.removeAt(variable)
                    if(uploadDtoList.size == 1){
                        // Both branches pass a new copy, so the adapter's data is separate from
                        // uploadDtoList until the next setNewInstance.
                        mAdapterPhoto.setNewInstance(uploadDtoList.toMutableList())
                    }else{
                        mAdapterPhoto.setNewInstance(uploadDtoList.toMutableList())
                    }
                }
            }
        }
    }




    /**
     * Writes the bitmap to a file, uploads it, and on success appends the returned name and url as
     * an UploadDto. If no file could be written, only a log line is produced and nothing is
     * uploaded.
     */
    private fun upFile(bitmap: Bitmap){
        val fileImg = ImgBitmapUtils.saveBitmapFiles(bitmap)
        if(fileImg != null){
            showLoading("加载中")
            val disposable =  ApiRepository.fileUpload(fileImg)
                .subscribe({
                    dismissLoading()
                    RcLog.info("当前返回得照片路径${it.url}")
                    val disposable = UploadDto(it.name,it.url)
                    uploadDtoList.add(disposable)
                    uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                    val layoutManager = LinearLayoutManager(this)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    getViewBinding().includeView.addRecyclerView.layoutManager = layoutManager
                    getViewBinding().includeView.addRecyclerView.adapter = mAdapterPhoto
                    // Adding a photo to five existing entries makes six. The list is then ordered
                    // and its last entry removed, bringing it back to five before it is shown.
                    if(uploadDtoList.size != 6){
                        uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                        mAdapterPhoto.setNewInstance(uploadDtoList!!)
                    }else{
                        uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                        uploadDtoList.removeAt(uploadDtoList.size -1)
                        mAdapterPhoto.setNewInstance(uploadDtoList!!)
                    }

                },{
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
            // Registered so the subscription's lifetime is managed with the activity's other
            // requests.
            addDisposable(disposable)
        }else{
            RcLog.info("文件上传有误")
        }
    }

    //提交整改结果
    private fun disposableCommit(data: HandManBean){
        showLoading("加载中")
        // Success closes the screen; failure shows the error and keeps the form filled so the user
        // can submit again.
        val disposable =  ApiRepository.getCheckClapClapApprove(data)
            .subscribe({
                dismissLoading()
                finish()
            },{
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }



    //标题
    private fun initTitle() {
        // The right toolbar icon is hidden, and the left one simply closes the screen.
        getViewBinding().toolBar.tvIconLeft.setOnClickListener {
            finish()
        }

        when(mRectifyStatus){
            0 -> getViewBinding().toolBar.tvTitle.text = "待整改"
            1 -> {
                getViewBinding().toolBar.tvTitle.text = "已整改"
                upViewGone(mRectifyStatus)
            }
            else -> {
                getViewBinding().toolBar.tvTitle.text = "暂无法整改"
                upViewGone(mRectifyStatus)
            }
        }
        getViewBinding().toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    //获取详情数据
    private fun getDateList() {
        showLoading("加载中")
        // Requests the record by id and status; upView runs only on success, so on a failure the
        // screen keeps its empty fields.
        val disposable =  ApiRepository.getAppFindById(mId,mRectifyStatus)
            .subscribe({
                dismissLoading()
                upView(it)
            },{
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    private fun upView(model:HandManBean){
        // The editing panel lin2 appears only when the server reports status 0 and rectifyGentle
        // is true. Otherwise submit and tv01 are hidden, even if the extra said the record was
        // pending.
        if((model.rectifyStatus == 0) &&  model.rectifyGentle){
            getViewBinding().includeView.lin2.visibility = View.VISIBLE
        }else{
            getViewBinding().includeView.lin2.visibility = View.GONE
            getViewBinding().tvNext.visibility = View.GONE
            getViewBinding().includeView.tv01.visibility = View.GONE
        }
        //巡检点
        getViewBinding().includeView.tvDeptName.text = model.deptName.toString()
        //上级单位
        getViewBinding().includeView.tvSubName.text = model.subName.toString()
        //隐患描述
        getViewBinding().includeView.tvHazardDescribe.text = model.hazardDescribe.toString()
        //时间
        getViewBinding().includeView.tvCreateTime.text = model.createTime.toString()
        //人员姓名
        getViewBinding().includeView.tvCreateName.text = model.createName.toString()
        // Nested scrolling is turned off so the grid scrolls together with its enclosing layout
        // instead of on its own.
        if(model.yhDtoList != null && model.yhDtoList!!.size > 0){
            val mLinearLayoutManagers = GridLayoutManager(this,3)
            getViewBinding().includeView.rvRecyclerView.layoutManager = mLinearLayoutManagers
            getViewBinding().includeView.rvRecyclerView.isNestedScrollingEnabled = false
            getViewBinding().includeView.rvRecyclerView.adapter = mViewAdapter
            mViewAdapter.setNewInstance(model.yhDtoList!!.toMutableList())
        }
        // The rectification section is filled only when the record has rectification photos; its
        // time and people views are hidden, and the details go into the rectifyPeople, rectifyTime
        // and rectifyDescribe fields instead.
        if(model.zgDtoList != null && model.zgDtoList!!.size > 0){
            getViewBinding().includeView.lin3.visibility = View.VISIBLE
            getViewBinding().includeView.tvcRac.visibility = View.GONE
            getViewBinding().includeView.tvRectifyTime.visibility = View.GONE
            getViewBinding().includeView.tvPeople.visibility = View.GONE
            getViewBinding().includeView.tvRectifyPeople.visibility = View.GONE
            getViewBinding().includeView.tvPop.text = "上传照片"
            /*整改信息*/
            getViewBinding().includeView.tvRectifyDescribe.text = model.rectifyDescribe.toString()
            getViewBinding().includeView.tvRectifyTime.text = model.createTime.toString()
            getViewBinding().includeView.tvRectifyPeople.text = model.rectifyPeople.toString()

            // Status 1 is shown as "已整改"; any other status is shown as "暂无法整改".
            when(model.rectifyStatus){
                1 -> getViewBinding().includeView.rectifyStatusTxt .text = "已整改"
                else -> getViewBinding().includeView.rectifyStatusTxt .text = "暂无法整改"
            }
            getViewBinding().includeView.rectifyPeople.text = model.rectifyPeople.toString()
            getViewBinding().includeView.rectifyTime.text = model.rectifyTime.toString()
            getViewBinding().includeView.rectifyDescribe.text = model.rectifyDescribe.toString()

            val mLinearLayoutManagerList = GridLayoutManager(this,3)
            getViewBinding().includeView.reView.layoutManager = mLinearLayoutManagerList
            getViewBinding().includeView.reView.isNestedScrollingEnabled = false
            getViewBinding().includeView.reView.adapter = mViewAdapterBse
            mViewAdapterBse.setNewInstance(model.zgDtoList!!.toMutableList())

        }
    }


    // 重写以处理拍照结果
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and results for other request codes are ignored.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            // ACTION_IMAGE_CAPTURE without an output URI returns a small Bitmap under the "data"
            // extra.
            var imgBitmap = data?.extras?.get("data") as? Bitmap ?: return
            // The image is compressed before upFile writes and uploads it.
            imgBitmap = ImgBitmapUtils.compressImage(imgBitmap)!!
            ImgBitmapUtils.convertIconToString(imgBitmap)
            upFile(imgBitmap)
        }
    }

}

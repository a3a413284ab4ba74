/*
 * Runs one inspection check screen: it loads the check points from ApiRepository, lets the user
 * pick hazard items, record hold-to-talk voice remarks and attach photos, then validates the rows
 * and submits the SpecialInspectionBean held in mBean. initViews picks one of three RecyclerView
 * adapters: mAllAdapter when a conts extra is present, otherwise mAdapter or mComprehensiveAdapter
 * depending on mCheck. Loading always fetches the check options first and only then calls
 * getHazardInfoByJoinIds or getAppFindCheckManage. The row being edited is kept in the shared
 * index fields mPositionPhoto, mPositionPhotoTwo and mUpFilePosition; touch and adapter callbacks
 * set them, and voice uploads, photo uploads and hazard-count lookups read them when their
 * asynchronous results arrive. Saving copies the edited rows into mBean and posts it through
 * commitDateSave, or through requestData and disposableSubDate; on success the screen finishes and
 * opens SecurityCheckActivity.
 */
package com.cysarix.inspection.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.ui.adapter.PhotoViewTwoAdapter
import com.cysarix.inspection.util.DataHolder
import com.cysarix.inspection.util.ImgBitmapUtils
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.rc.core.log.RcLog
import com.rc.httpcore.HazardBean
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.net.ProgressMultipartBody
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckHazardInfoDto
import com.rc.httpcore.vo.CheckOptionBean
import com.rc.httpcore.vo.CommonDataResponse
import com.rc.httpcore.vo.SpecialInspectionBean
import com.rc.httpcore.vo.UploadDto
import com.rc.httpcore.vo.VoiceRemarkBean
import com.rc.httpcore.vo.response.FileRespBean
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Screen for the check points of one inspection. mCheck selects which of two ways mBean is
 * prepared in requestData and which adapter is shown.
 *
 * Screen that collects hazard check items. Voice recordings and photos are uploaded here and the
 * returned file URLs are attached to the selected item.
 *
 * Photo uploads are routed by type: type 0 goes to mCheckHazardDtoList, type 2 to the nested list
 * in mBean, and any other type to mDateLists.
 */
class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener,CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener
{
    // Each of the three adapters is created lazily and receives this activity twice, once as
    // context and once as the listener interface it calls back. Only one of them is attached to
    // the RecyclerView at a time. The JvmName gives the property's JVM getter a different name, so
    // it does not clash with the hand-written getMAdapter-style functions below.
    @get:JvmName("mAdapterProp")
    private val mAdapter: CheckAllNextAdapter by lazy {
        CheckAllNextAdapter(this,this)
    }
    @get:JvmName("mAllAdapterProp")
    private val mAllAdapter: CheckAllNextAllTwoAdapter by lazy {
        CheckAllNextAllTwoAdapter(this,this)
    }
    @get:JvmName("mComprehensiveAdapterProp")
    private val mComprehensiveAdapter: ComprehensiveAdapter by lazy {
        ComprehensiveAdapter(this,this)
    }
    // Java-style getters, called in that form further down.
    private fun getMAdapter() = mAdapter
    private fun getMAllAdapter() = mAllAdapter
    private fun getMComprehensiveAdapter() = mComprehensiveAdapter
    // Rows of the comprehensive flow (mCheck not "2"). initAdapter and disposableDate pass this
    // list to mComprehensiveAdapter through setNewInstance. onAddNonCompliantClick and the
    // empty-list branch of disposableDate add to this list and then only notify the adapter, so
    // they rely on the adapter holding this same list. disposableDate may also replace it with the
    // bean's own list.
    private var mCheckHazardDtoList: MutableList<CheckHazardDto> = ArrayList()//隐患结构
    // 专项检查数据
    private var mDateLists: MutableList<CheckHazardDto> = mutableListOf()
    // Taken from the mcheck extra with !!, so opening the screen without that extra throws. The
    // value "2" selects the flows built on mAdapter, mAllAdapter and mDateLists; any other value
    // selects the comprehensive flow on mCheckHazardDtoList. Its integer form is written into
    // checkCategory of every row created here, so it must be numeric.
    private var mCheck :String = "2"
    // Read with !! and compared with "1" and "0" in commitDateSave, disposableDate, countHazardNum
    // and upFileVoice, so those paths need the ytps extra to have been supplied.
    private var mYtps: String? = null//接受上个页面的类型
    // 当前录入的type
    private var mSacnTyps : Int = 0
    // These four strings and arecordIndex are forwarded unchanged as extras to PlanScanActivity in
    // onRequestPermissionsResult.
    private var aSubid : String = ""
    private var acheckCategory : String = ""
    private var amid : String = ""
    private var aytps : String = ""
    //需要检查的隐患内容
    private lateinit var mBean : SpecialInspectionBean
    // 当前录入类型
    private var mCheckOptionList: List<CheckOptionBean>? = null

    // Request codes checked in onActivityResult. A camera result under CAMERA_REQUEST is uploaded
    // as type 0, one under CAMERA_REQUEST_CHECKALL as type 1. The other request codes there are
    // written as literal numbers.
    private val CAMERA_REQUEST = 10
    private val CAMERA_REQUEST_CHECKALL = 12
    // 选中图片的位置
    private var mPositionPhoto : Int = -1
    /**
     * Position in mCheckHazardDtoList used when the comprehensive adapter receives the voice
     * remark or a photo. A value of -1 means type 0 photo uploads use mPositionPhoto.
     */
    private var mPositionPhotoTwo : Int = -1
    // getHazardInfoByJoinIds appends "hazardId," here for each loaded group. commitDateSave strips
    // the trailing comma and stores the result as mBean.hazardIds: ids 12 and 34 give "12,34," and
    // then "12,34".
    private var hazardIdBf = StringBuffer()
    private val mAdapterPhoto = PhotoViewTwoAdapter(this)
    private val mBaseAdapterList : MutableList<PhotoViewTwoAdapter> = ArrayList()
    private val mAdapterDataPop : MutableMap<String, PhotoViewTwoAdapter> = LinkedHashMap()

    // 当前需要上传第几个需要上传的
    // 选中语音信息的位置
    private var mUpFilePosition : Int = -1
    var isLongPress = false
    //按着说话是否为单次
    private var isVoice = false  //判断是否再进行语音操作
    private var arecordIndex : Int = 0
    // Incremented once per Timer tick from startPlaying, and the first tick fires immediately.
    // When an upload succeeds it becomes the duration stored in VoiceRemarkBean, and the
    // comprehensive touch handler compares it to decide whether to upload at all.
    private var mTimeCount = 0      // 录音时间计时
    private var mediaPlayer : MediaPlayer? = null
    // A new recorder is built by every startRecording. stopRecording calls stop and release inside
    // a try, because stopping before the first recording (the lateinit field is unset) or stopping
    // a second time throws.
    private lateinit var mediaRecorder: MediaRecorder
    // Always the same file in externalCacheDir, so each recording overwrites the previous one.
    // deleteRecordingFile removes it after the upload answer arrives.
    private var outputFile: File? = null
    private var recordingFilePath : String? = null
    // The seconds timer of the current recording. stopPlaying cancels it; a new Timer is created
    // for each recording.
    private var timer: Timer? = null
    val handler = Handler(Looper.getMainLooper())
    override fun createViewBinding(): ActivityCheckAllNextBinding { return ActivityCheckAllNextBinding.inflate(LayoutInflater.from(this))
    }
    // Reads the intent extras, picks the adapter, wires the buttons and starts loading. With a
    // conts extra, the grouped mAllAdapter is shown and conts is passed on as the join-id argument
    // of getHazardInfoByJoinIds. Otherwise initAdapter follows mCheck, and a mid extra, if
    // present, starts checkOptionList, which later loads the inspection by that id.
    @SuppressLint("MissingInflatedId")
    override fun initViews(savedInstanceState: Bundle?)
    {
        super.initViews(savedInstanceState)
        initTitle()
        var mId : String ?= null

        try {
            mId = intent.getStringExtra("mid")
        }catch (e : Exception){
        }
        mCheck = intent.getStringExtra("mcheck")!!
        val conts = intent.getStringExtra("conts")
        mYtps = intent.getStringExtra("ytps")
        RcLog.info("===============扫码返2回====$mCheck")



        // The extras are each read in their own try, so a failing read only logs and leaves the
        // default. Without dataList, mBean stays uninitialised until disposableDate assigns it
        // from the server response.
        try {
            intent.getParcelableExtra<SpecialInspectionBean>("dataList")?.let {
                mBean = it
                RcLog.info("=====进入这个逻辑了mBean ${mBean.checkResult}")
            }
        }catch (e : Exception){
            RcLog.info("=====324==")
        }
        // 当前录入的type
        try {
            mSacnTyps = intent.getIntExtra("sacntyps",0)
        }catch (e : Exception){
            RcLog.info("=====扫码后进来的数据异常")
        }

        // DataHolder 数据是否存在
        if (DataHolder.listData != null && DataHolder.listData.isNotEmpty()) {
            RcLog.info("=====DataHolder.listData1=====数据")
        }else{
            RcLog.info("=====DataHolder.listData2=====数据")
        }

        // The conts flow sets up its own layout manager and adapter here instead of calling
        // initAdapter.
        if (conts != null) {
            viewBinding.rvRecyclerView?.layoutManager = LinearLayoutManager(this)
            viewBinding.rvRecyclerView?.adapter = mAllAdapter
            checkOptionListTwo(conts)
        } else {
            // Both branches attach the adapter that matches mCheck. Only the comprehensive case
            // shows tvAddView, whose click appends a blank row through onAddNonCompliantClick.
            if (mCheck == "2") {
                initAdapter(mCheck)
            } else {
                initAdapter(mCheck)
                viewBinding.tvAddView.visibility = View.VISIBLE
            }
            mId?.let {  checkOptionList(it) }
        }

        // Clearing DataHolder.listData before finishing means the next visit starts from the
        // server data alone, with no kept rows regrouped into it.
        viewBinding.tvBack.setOnClickListener {
            DataHolder.listData.clear()
            finish()
        }
        // 保存按钮
        viewBinding.tvSave.setOnClickListener {
            // 检查必填项
                RcLog.info("=========当前保存类型 $mCheck")
                // The save button checks every row and then submits with manageStatus 1. A row
                // with checkFlag 1 only needs hazardCheckName. Any other checkFlag also needs
                // hazardDescribe and more than one upload entry, because each row starts with a
                // "#" placeholder entry, so size 1 means no photo was added. The first failing row
                // shows a toast and returns from the listener without saving.
                if (mCheck == "2") {
                    // Only rows with indexTypes 0 are checked here. Header rows (indexTypes 1)
                    // pass unchecked and are removed further down.
                    if (mDateLists != null && mDateLists!!.isNotEmpty()) {
                        mDateLists?.forEach {
                            // 判断type

                            if (it.indexTypes == 0){
                                if (it.checkFlag==1 && it.hazardCheckName == null) {
                                    showToast("请选择检查项目")
                                    return@setOnClickListener
                                }

                                if (it.checkFlag!=1 ){
                                    // 隐患名称
                                    if (it.hazardCheckName == null) {
                                        showToast("请选择检查项目")
                                        return@setOnClickListener
                                    }

                                    //隐患描述
                                    if (it.hazardDescribe == null) {
                                        showToast("请添加隐患描述信息")
                                        return@setOnClickListener
                                    }
                                    // 图片
                                    if (it.uploadDtoList == null || it.uploadDtoList!!.size == 1) {
                                        showToast("请添图片")
                                        return@setOnClickListener
                                    }
                                }
                            }
                        }
                        // 颗粒移除文件
                        mDateLists!!.forEach {
                            // Each row's upload list is copied, entries whose fileUrl is null or
                            // empty are removed, and the copy is written back. The !! throws for a
                            // row without any upload list.
                            val files = it.uploadDtoList!!.toMutableList()
                            files.removeAll { file -> file.fileUrl.isNullOrEmpty() }
                            it.uploadDtoList = files
                        }

                        //移除非法数据
                        mDateLists?.removeIf { shouldRemove(it) }
                        mBean.checkHazardDtoList = mDateLists
                    }else{
                        // With no flat rows, the grouped mAdapter flow is validated instead. It
                        // submits through requestData(1) and never reaches commitDateSave below.
                        if (mBean.checkHazardInfoVoList == null || mBean.checkHazardInfoVoList!!.size <= 0 ) {
                            showToast("请添加检查信息")
                            return@setOnClickListener
                        }
                        if (mAdapter.data == null || mAdapter.data!!.size <= 0){
                            showToast("请选择检查项目")
                            return@setOnClickListener
                        }

                        // Items of mAdapter are groups; the same rules apply to each group's
                        // nested checkHazardDtoList.
                        mAdapter.data!!.forEach{
                            RcLog.info("当前第====多少条 ${it.checkHazardDtoList!!.size}")
                            it.checkHazardDtoList!!.forEach{ a->
                                if (a.checkFlag==1 && a.hazardCheckName == null) {
                                    showToast("请选择检查项目")
                                    return@setOnClickListener
                                }

                                if (a.checkFlag != 1){
                                    // 隐患名称
                                    if (a.hazardCheckName == null) {
                                        showToast("请选择检查项目")
                                        return@setOnClickListener
                                    }


                                    //隐患描述
                                    if (a.hazardDescribe == null) {
                                        showToast("请添加隐患描述信息")
                                        return@setOnClickListener
                                    }

                                    // 图片
                                    if ( a.uploadDtoList == null || a.uploadDtoList!!.size == 1) {
                                        showToast("请添图片")
                                        return@setOnClickListener
                                    }
                                }
                            }
                        }
                        // 数据校验通过
                        requestData(1)
                        // Returning here keeps the mAdapter flow from also running commitDateSave
                        // at the end of the listener.
                        return@setOnClickListener
                    }
                } else{
                    // Comprehensive flow. An empty row list shows a toast instead of submitting
                    // nothing.
                    if (mCheckHazardDtoList == null || mCheckHazardDtoList!!.size <= 0) {
                        showToast("请添加检查项目")
                        return@setOnClickListener
                    }
                    mCheckHazardDtoList!!.forEachIndexed { index, checkHazardDto ->

                        if (checkHazardDto.checkFlag==1 && checkHazardDto.hazardCheckName == null) {
                            showToast("请选择检查项目")
                            return@setOnClickListener
                        }

                            if (checkHazardDto.checkFlag!=1 ){


                                // 隐患名称
                                if (checkHazardDto.hazardCheckName == null) {
                                    showToast("请选择检查项目")
                                    return@setOnClickListener
                                }


                                //隐患描述
                                if (checkHazardDto.hazardDescribe == null) {
                                    showToast("请添加隐患描述信息")
                                    return@setOnClickListener
                                }

                                // 图片
                                if (checkHazardDto.uploadDtoList == null) {
                                    showToast("请添图片")
                                    return@setOnClickListener
                                }

                                if (checkHazardDto.uploadDtoList != null && checkHazardDto.uploadDtoList!!.size == 1) {
                                    showToast("请添图片")
                                    return@setOnClickListener
                                }
                            }

                        // While validating, each row's upload list is filtered and written back as
                        // a new list holding only entries that have a fileUrl.
                        if (checkHazardDto.uploadDtoList != null && checkHazardDto.uploadDtoList!!.size > 0) {
                            checkHazardDto.uploadDtoList!!.forEach {
                                RcLog.info("提交前照片信息"+it.viewFileUrl +"  "+it.fileUrl)
                                RcLog.info("提交前照片信息"+it.fileName +"  "+it.fileUrl)
                            }
                            // 清理 栈数据
                            val files = checkHazardDto.uploadDtoList!!.toMutableList()
                            files.removeAll { file -> file.fileUrl.isNullOrEmpty() }
                            checkHazardDto.uploadDtoList = files
                        }
                    }

                    // A second pass applies the same filter to every row and hands the list to
                    // mBean. Its !! throws for any row whose upload list is null.
                    if (mCheckHazardDtoList != null && mCheckHazardDtoList!!.size > 0) {
                        mCheckHazardDtoList?.forEach {
                            // 清理 栈数据
                            val files = it.uploadDtoList!!.toMutableList()
                            files.removeAll { file -> file.fileUrl.isNullOrEmpty() }
                            it.uploadDtoList = files
                        }
                        mBean.checkHazardDtoList = mCheckHazardDtoList
                    }
                }

                // 成功提交
                commitDateSave(1)

        }

        // The submit button goes through onSaveClick, which uses the same row rules but saves with
        // manageStatus 2.
        viewBinding.tvSub.setOnClickListener {
            onSaveClick(this, it)
        }

        viewBinding.tvAddView.setOnClickListener {
            onAddNonCompliantClick(this, it)
        }

        // Code 33 ties this request to the branch in onRequestPermissionsResult that opens
        // PlanScanActivity for result 34.
        viewBinding.tvAddCont.setOnClickListener {
            requestPermission(33)
        }



        // Records the adapter position of the row under each touch in mPositionPhoto before the
        // row's own views handle the event. It returns false, so the touch is never intercepted.
        // As a result, the outer index used by later uploads and lookups follows the last touched
        // row.
        viewBinding.rvRecyclerView.addOnItemTouchListener( object : RecyclerView.SimpleOnItemTouchListener() {

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val childView = rv.findChildViewUnder(e.x, e.y)
                val position : Int?
                if (childView != null) {
                    // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) for a row
                    // that is being removed, and that value is stored unchanged.
                    position = rv.getChildAdapterPosition(childView)
                    mPositionPhoto = position
                    Log.d("NestedRecyclerView", "Position of the second RecyclerView in the first RecyclerView: $position")
                }

                return false
            }

        })
    }

    /** Entries that are not check items (group headers, indexTypes 1) are not saved. */
    private fun shouldRemove(item: CheckHazardDto): Boolean = item.indexTypes == 1

    // Submit path with manageStatus 2. With mCheck "2" and an empty mAdapter, it checks
    // mDateLists, filters the upload lists, drops the headers and calls commitDateSave. With
    // mAdapter rows, it checks the nested groups and calls requestData. Otherwise it checks the
    // comprehensive rows and calls commitDateSave. An empty comprehensive list does nothing and
    // shows no toast.
    private fun onSaveClick(activity: CheckAllNextActivity, view: View){
        RcLog.info("=========当前保存类型 " + activity.mCheck)
        if (activity.mCheck == "2") {
            if (activity.mAdapter.data.isEmpty()) {
                if (activity.mDateLists != null && activity.mDateLists.size > 0) {
                    for (it in activity.mDateLists) {
                        if (it.indexTypes == 0) {
                            if (it.hazardCheckName == null && it.checkFlag == 1) {
                                activity.showToast("请选择检查项目")
                                return
                            } else if (it.checkFlag != 1) {
                                if (it.hazardCheckName == null) {
                                    activity.showToast("请选择检查项目")
                                    return
                                }
                                if (it.hazardDescribe == null) {
                                    activity.showToast("请添加隐患描述信息")
                                    return
                                }
                                if (it.uploadDtoList == null || it.uploadDtoList?.size == 1) {
                                    activity.showToast("请添图片")
                                    return
                                }
                            }
                        }
                    }

                    // The !! requires every flat row, headers included, to have an upload list;
                    // getHazardInfoByJoinIds gives each row one.
                    for (it in activity.mDateLists) {
                        val uploadDtoList: List<UploadDto> = it.uploadDtoList!!
                        val list = uploadDtoList.filterNot(CheckAllNextInitViews252Filter).toMutableList()
                        it.uploadDtoList = list

                    }

                    // Header entries are removed from mDateLists itself, so the list shown by
                    // mAllAdapter, when it is the same list, loses them too.
                    activity.mDateLists.removeIf { it1 ->
                        it1.indexTypes == 1
                    }
                    activity.mBean.checkHazardDtoList = activity.mDateLists
                    activity.commitDateSave(typs = 2)
                } else {
                    activity.showToast("请添加检查项目")
                    return
                }
            } else {
                // The groups are read from mBean rather than from the adapter; both were filled
                // from the same checkHazardInfoVoList in disposableDate.
                if (activity.mBean.checkHazardInfoVoList != null && activity.mBean.checkHazardInfoVoList!!.size > 0) {
                    for (it in activity.mBean.checkHazardInfoVoList!!) {
                        for (a in it.checkHazardDtoList!!) {
                            if (a.checkFlag == 1) {
                                if (a.hazardCheckName == null) {
                                    activity.showToast("请选择检查项目")
                                    return
                                }
                            } else {
                                if (a.hazardCheckName == null) {
                                    activity.showToast("请选择检查项目")
                                    return
                                }
                                if (a.hazardDescribe == null) {
                                    activity.showToast("请添加隐患描述信息")
                                    return
                                }
                                if (a.uploadDtoList == null || a.uploadDtoList?.size == 1) {
                                    activity.showToast("请添图片")
                                    return
                                }
                            }
                        }
                    }
                    activity.requestData(cType = 2)
                } else {
                    activity.showToast("请添加检查信息")
                    return
                }
            }
        } else {
            // The rows are read from the adapter's data, which initAdapter set to
            // mCheckHazardDtoList, and that list is what commitDateSave copies into mBean.
            if (!activity.mComprehensiveAdapter.data.isEmpty()) {
                for (it in activity.mComprehensiveAdapter.data) {
                    if (it.checkFlag == 1) {
                        if (it.hazardCheckName == null) {
                            activity.showToast("请选择检查项目")
                            return
                        }
                    } else {
                        if (it.hazardCheckName == null) {
                            activity.showToast("请选择检查项目")
                            return
                        }
                        if (it.hazardDescribe == null) {
                            activity.showToast("请添加隐患描述信息")
                            return
                        }
                        if (it.uploadDtoList == null || it.uploadDtoList?.size == 1) {
                            activity.showToast("请添图片")
                            return
                        }
                    }
                }
                for (it in activity.mComprehensiveAdapter.data) {
                    val uploadDtoList: List<UploadDto> = it.uploadDtoList!!
                    val list = uploadDtoList.filterNot(CheckAllNextInitViews261Filter).toMutableList()
                    it.uploadDtoList = list
                }
                activity.commitDateSave(typs = 2)

            }
        }
    }

    // Builds a blank row with a "#" placeholder upload, the loaded check options and checkCategory
    // from mCheck, and appends it to mCheckHazardDtoList. The adapter is then told about an insert
    // at its last position, which only matches the new row if the adapter holds this same list.
    private fun onAddNonCompliantClick(activity: CheckAllNextActivity, view: View){
        val upd = UploadDto("#", "#")
        val checkHazardDto = CheckHazardDto("不符合项")
        checkHazardDto.checkOptionList = activity.mCheckOptionList
        val tmp = mutableListOf<UploadDto>()
        tmp.add(upd)
        checkHazardDto.checkCategory = activity.mCheck.toInt()
        checkHazardDto.uploadDtoList = tmp
        activity.mCheckHazardDtoList.add(checkHazardDto)
        activity.mComprehensiveAdapter
            .notifyItemInserted(activity.mComprehensiveAdapter.data.size - 1)
    }

    // When the screen was opened with sacntyps 0, this keeps the grouped adapter rows in
    // DataHolder.listData, where getHazardInfoByJoinIds picks them up on the next load, and then
    // finishes.
    private fun onBackClick(activity: CheckAllNextActivity, view: View){
        if (activity.mSacnTyps == 0) {
            if (activity.mAllAdapter.data != null && activity.mAllAdapter.data.size > 0) {
                DataHolder.listData.clear()
                DataHolder.listData = activity.mAllAdapter.data
            }
            activity.finish()
        }
    }
    //请求相机和存储权限
    private fun requestPermission(requestCode: Int) {
        // Both permissions are requested together under the given code; the result arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            requestCode
        )
    }

    //请求权限返回状态
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both results must be present and granted, in the requested order (camera, then storage).
        // A denial, or an empty result array from a cancelled dialog, does nothing.
        if (grantResults.size >= 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                when (requestCode) {
                    33 -> {
                        // mBean is sent as a Parcelable, so it must already have been set from the
                        // intent or the server. The scan screen's answer comes back under request
                        // code 34.
                        val intent = Intent(this, PlanScanActivity::class.java)
                        intent.putExtra("subid", aSubid)
                        intent.putExtra("recordindex", arecordIndex)
                        intent.putExtra("mcheck", acheckCategory)
                        intent.putExtra("mid", amid)
                        intent.putExtra("dataList", mBean)
                        intent.putExtra("ytps", aytps)
                        startActivityForResult(
                            intent,
                            34
                        )
                    }
                }
            }
        }
    }

    // Registers the touch and click listeners on the three adapters. mAdapter's second-level
    // clicks come back through this activity's onItemViewSpecialRecyclerView and related
    // callbacks.
    override fun initData() {
        super.initData()

        // Hold-to-talk for comprehensive rows. DOWN stores the row in mPositionPhotoTwo, stops any
        // recording or timer still running, and starts a new recording. UP uploads only when
        // enough seconds were counted. MOVE changes the dialog text once.
        mComprehensiveAdapter.setOnTouchListener(object : ComprehensiveAdapter.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent, position: Int) {
                RcLog.info("=====开始录音2====1")
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        showLoading("开始讲话")
                        mPositionPhotoTwo = position
                        try {
                            stopRecording()
                            stopPlaying()
                        } catch (e: Exception) {
                        }
                        RcLog.info("=====开始录音====1")
                        startRecording()
                        isVoice = true
                    }

                    MotionEvent.ACTION_UP -> {
                        RcLog.info("=====开始录音====3")
                        // The timer ticks at 0 s, 1 s and 2 s, so mTimeCount reaches 3 only after
                        // about two seconds of holding. Releasing at 1.5 s leaves it at 2 and the
                        // recording is not uploaded.
                        if (mTimeCount > 2) {
                            stopRecording()
                            stopPlaying()
                            dismissLoading()
                            upFileVoice()
                        } else {
                            dismissLoading()
                        }
                        isVoice = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        RcLog.info("=====开始录音====2")
                        if (isVoice) {
                            isVoice = false
                            dismissLoading()
                            showLoading("正在说话中")
                        }
                    }
                }
            }
        })

        val activity = this
        // Tapping the check name stores the row in mPositionPhotoTwo and opens SearchForActivity
        // with request code 20. Its answer goes through the five-argument countHazardNum, which
        // writes to mCheckHazardDtoList at that index.
        mComprehensiveAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_check_name -> {
                    RcLog.info("=========mComprehensiveAdapter===当前点击的下标 $position ")
                    mPositionPhotoTwo = position
                    RcLog.info("=========mComprehensiveAdapter===当前点击的下标 $position mPositionPhoto $mPositionPhoto")
                    val it = Intent(this, SearchForActivity::class.java)
                    it.putExtra("mCheck", mCheck)
                    startActivityForResult(it, 20)
                }

                else -> {

                }
            }
        }

        // Hold-to-talk for the grouped rows. It works like the comprehensive handler, but stores
        // the row in mPositionPhoto and uploads on every release, whatever the duration.
        mAllAdapter.setOnTouchListener(object: CheckAllNextAllTwoAdapter.OnTouchListener{
            override fun onTouch(view: View, event: MotionEvent, position: Int) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mPositionPhoto = position
                        try {
                            stopRecording()
                            stopPlaying()
                        } catch (e: Exception) {
                        }
                        startRecording()
                        RcLog.info("=====开始录音====1")
                        isVoice = true
                    }

                    MotionEvent.ACTION_UP -> {
                        stopRecording()
                        RcLog.info("======停止录音===3")
                        dismissLoading()
                        upFileVoice()
                        isVoice = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        RcLog.info("======正在录音===3")
                        if (isVoice) {
                            isVoice = false
                            showLoading("正在说话中")
                        }
                        RcLog.info("=========2")
                    }
                }
            }
        })

        // Child clicks of the grouped list are handled in onItemChildClick, which keeps mDateLists
        // in step with the adapter's data.
        mAllAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        mAdapter.setOnSecondItemClickListener(this)

    }

    // 列表子控件点击处理
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Handles deleting a whole group, deleting one row, and inserting a new row after the
        // tapped one in the grouped list. Each branch edits the adapter's data and makes
        // mDateLists refer to the same list.
        when (view.id) {
            // Deletes a whole group: starting at the tapped header, it scans forward until the
            // next header (indexTypes 1) or the end, then clears that inclusive range from the
            // adapter's own list. For [H0, a, b, H1, c], tapping position 0 gives endIndex 2,
            // subList(0, 3) is cleared, and [H1, c] remains.
            R.id.imgWhole -> {// 删除该组全部条目
                var addIndex = position
                var endIndex = position
                val size = getMAllAdapter().data.size
                for (index in position + 1 until size) {
                    val data = getMAllAdapter().data[index]
                    if (data.indexTypes == 1) {
                        break
                    }
                    endIndex = index
                }
                RcLog.info("当前需要删除总条数包含 ${addIndex}  ${endIndex}")
                val dataList = getMAllAdapter().data
                dataList.subList(
                    addIndex,
                    endIndex + 1
                ).clear()
                mDateLists = dataList
                getMAllAdapter().notifyDataSetChanged()
            }


            // ceshi 1 marks the last row of a group. When that row is deleted, the flag moves to
            // the row before it, so the group keeps a last row carrying it. mDateLists is indexed
            // by the adapter position here, so it must line up with the adapter's data.
            R.id.img_delete -> {
                RcLog.info("========删除前${mDateLists.size}")

                //上一条是可添加状态改为可添加
                if (mDateLists[position].ceshi == 1) {
                    val up = position - 1
                    mDateLists[up].ceshi = 1
                }
                //删除该条
                getMAllAdapter().removeAt(position)
                mDateLists = getMAllAdapter().data
                getMAllAdapter().notifyDataSetChanged()

            }

            // Inserts a new row right after the tapped row, copying the group fields from it. The
            // new row takes ceshi 1 and the tapped row gets ceshi 0, so the marker moves to the
            // new last row, and the tapped control is hidden at once. For example, tapping
            // position 3 inserts at index 4; when mDateLists holds a single entry, the row is
            // appended instead.
            R.id.tv_add_danger_view -> {//隐患添加
                RcLog.info("+=======当前条的前条数${mDateLists.size}" + " " + position + " " + mPositionPhoto + " ")
                val list = mutableListOf<CheckHazardInfoDto>()
                val listDataB = getMAllAdapter().data
                RcLog.info("==============添加时数据${listDataB.size}")
                mPositionPhoto = position
                view.visibility = View.GONE
                val checkHazardDto = CheckHazardDto("")
                var uploadDto = UploadDto("#", "#")

                var uploadDtoList = mutableListOf<UploadDto>()
                uploadDtoList.add(uploadDto)
                RcLog.info("==========当前上一条的id  需要" + getMAllAdapter().data[mPositionPhoto].code)
                RcLog.info("==========当前上一条的id  需要" + getMAllAdapter().data[mPositionPhoto].hazardId)
                RcLog.info("==========当前上一条的id  需要" + getMAllAdapter().data[mPositionPhoto].hazardName)
                RcLog.info("==========当前上一条的id  需要" + getMAllAdapter().data[mPositionPhoto].joinHazardId)
                RcLog.info("==========当前上一条的id  需要" + getMAllAdapter().data[mPositionPhoto].hazardTypeModeName)
                RcLog.info("==========当前上一条的id  需要" + getMAllAdapter().data[mPositionPhoto].hazardTypeMode)

                // The !! on code here, and on joinHazardId below, throws if the tapped row lacks
                // either value.
                checkHazardDto.code = getMAllAdapter().data[mPositionPhoto].code!!
                checkHazardDto.hazardId = getMAllAdapter().data[mPositionPhoto].hazardId
                // A non-empty hazardName on the tapped row becomes the new row's addTag; a null or
                // empty one falls back to the tapped row's addTag. This keeps the new row's addTag
                // equal to that of its group, which the DataHolder regrouping matches on.
                if (getMAllAdapter().data[mPositionPhoto].hazardName != null) {
                    if (getMAllAdapter().data[mPositionPhoto].hazardName!!.length > 0)
                        checkHazardDto.addTag = getMAllAdapter().data[mPositionPhoto].hazardName
                    else checkHazardDto.addTag = getMAllAdapter().data[mPositionPhoto].addTag
                } else {
                    checkHazardDto.addTag = getMAllAdapter().data[mPositionPhoto].addTag
                }
                checkHazardDto.joinHazardId =
                    getMAllAdapter().data[mPositionPhoto].joinHazardId!!
                if (getMAllAdapter().data[mPositionPhoto].hazardTypeModeName != null) {
                    checkHazardDto.hazardTypeModeName =
                        getMAllAdapter().data[mPositionPhoto].hazardTypeModeName!!
                }
                if (getMAllAdapter().data[mPositionPhoto].hazardTypeMode != null) {
                    checkHazardDto.hazardTypeMode =
                        getMAllAdapter().data[mPositionPhoto].hazardTypeMode.toString()
                }
                checkHazardDto.joinHazardId =
                    getMAllAdapter().data[mPositionPhoto].joinHazardId
                checkHazardDto.uploadDtoList = uploadDtoList
                checkHazardDto.ceshi = 1
                checkHazardDto.checkCategory = mCheck.toInt()
                checkHazardDto.voiceRemark = null
                checkHazardDto.voiceRemarkList = null
                RcLog.info("=======点击当前下标" + position + "   " + mPositionPhoto + " " + mDateLists.size)

                if (mDateLists.size == 1) {
                    mDateLists.add(checkHazardDto)
                } else {
                    val indexOf = mPositionPhoto + 1
                    mDateLists.add((indexOf), checkHazardDto)
                }

                RcLog.info("+=======当前条的状态${mDateLists[position].ceshi}")
                RcLog.info("+=======当前条的状态后条数${mDateLists.size}")
                // position and mPositionPhoto hold the same value here, because mPositionPhoto was
                // set from position at the start of this branch.
                mDateLists[position].ceshi = 0
                // mDateLists itself is handed to the adapter, so later edits to either list affect
                // both.
                getMAllAdapter().setNewInstance(mDateLists)
                getMAllAdapter().notRefDate(mPositionPhoto + 1)

            }
        }
    }

    // Stops the recorder and the timer so neither keeps running after the screen is gone.
    override fun onDestroy() {
        super.onDestroy()
        stopPlaying()
        stopRecording()
    }

    // Loads the groups for the comma-separated join ids and flattens them into mDateLists as a
    // header row followed by that group's check rows. Every row then gets a fresh placeholder
    // upload list and the group's code, ids and name. The last row of each group is marked with
    // ceshi 1. Rows kept in DataHolder from an earlier visit replace the fresh rows of matching
    // groups.
    private fun getHazardInfoByJoinIds(joinHazardId: String) {
        showLoading("加载中")
        val disposable: Disposable = ApiRepository.getHazardInfoByJoinIds(joinHazardId).subscribe({ data ->
            if (data == null) return@subscribe
            // Clearing first makes a reload rebuild the list instead of appending to it.
            mDateLists.clear()
            mBean.checkHazardInfoVoList = data
            mBean.checkHazardInfoVoList!!.forEach {
                hazardIdBf.append("${it.hazardId},")
                if (it.hazardName != null) {
                    // A group with a hazardName gets a header: a copy of its first check row with
                    // indexTypes 1 and the name in hazardName, hazardNameField and addTag,
                    // inserted at index 0 of a new list.
                    val dtoMutableList =
                        it.checkHazardDtoList!!.toMutableList()
                    it.checkHazardDtoList!![0].copy().apply {
                        indexTypes = 1
                        hazardName = it.hazardName!!
                        hazardNameField = it.hazardName!!
                        addTag = it.hazardName!!
                    }.let {
                        dtoMutableList.add(0, it)
                    }
                    it.checkHazardDtoList = dtoMutableList
                }
            }
            mBean.checkHazardInfoVoList!!.forEach { item ->
                val checkHazardDtoList = item.checkHazardDtoList!!
                checkHazardDtoList.forEach { items ->
                    if (items == checkHazardDtoList.last()) {
                        // Only the row equal to the group's last element gets ceshi 1; all the
                        // others get 0.
                        items.ceshi = 1
                    } else {
                        items.ceshi = 0
                    }
                    var uploadDto = UploadDto("#", "#")
                    var uploadDtoList = mutableListOf<UploadDto>()
                    uploadDtoList.add(uploadDto)
                    items.uploadDtoList = uploadDtoList
                    // These !! calls require every group to have code, hazardId, joinHazardId and
                    // hazardName, and they overwrite the header's fields as well as those of the
                    // check rows.
                    items.code = item.code!!
                    items.hazardId = item.hazardId!!
                    items.joinHazardId = item.joinHazardId!!
                    items.hazardName = item.hazardName!!
                    items.addTag = item.hazardName!!
                    mDateLists.add(items)
                }
            }

            // 有暂存数据时按暂存数据重新组织列表
            if (DataHolder.listData != null && DataHolder.listData.size > 0) {
                // Rebuilds the list group by group in the new order. For a new header whose addTag
                // matches a kept header, all kept rows with that addTag are taken; otherwise all
                // new rows with its addTag are taken. New [H(A), a1, H(B), b1] with kept [H(A),
                // a1', a2'] gives [H(A), a1', a2', H(B), b1]. Only header entries of the new list
                // start a group.
                var listDatas = mutableListOf<CheckHazardDto>()
                var list = mutableListOf<CheckHazardDto>()
                var listDataB = mDateLists
                listDataB.forEach { itBot ->
                    var b = false
                    DataHolder.listData.forEachIndexed { i, it ->
                        if (itBot.addTag.equals(it.addTag) && itBot.indexTypes == 1 && it.indexTypes == 1) {
                            b = true
                            DataHolder.listData.forEach { addData ->
                                if (itBot.addTag.equals(addData.addTag)) {
                                    listDatas.add(addData)
                                }
                            }
                            return@forEachIndexed
                        }
                    }
                    if (!b && itBot.indexTypes == 1) {
                        listDataB.forEachIndexed { i, it ->
                            if (itBot.addTag.equals(it.addTag)) {
                                listDatas.add(it)
                            }
                        }
                    }
                }
                mDateLists = listDatas
            }
            // The adapter gets a copy of the list, so here mDateLists and the adapter's data are
            // separate lists that share the same row objects.
            getMAllAdapter().setNewInstance(mDateLists.toMutableList())
            viewBinding.rvRecyclerView.itemAnimator
            // The listener stays registered, so every later layout of the list also calls
            // dismissLoading. The direct dismissLoading call below closes the dialog immediately
            // in any case.
            viewBinding.rvRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                dismissLoading()
            }
            viewBinding.tvAddCont.visibility = View.VISIBLE
            dismissLoading()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    // The check options are loaded first and the inspection only afterwards, so mCheckOptionList
    // is set before disposableDate creates any blank row. The !! throws if mId is null; initViews
    // only calls this with a value.
    private fun checkOptionList(mId: String?) {
        showLoading("加载中")
        val disposable: Disposable = ApiRepository.getCheckOptionList(null).subscribe({
            dismissLoading()
            RcLog.info("===出汗====" + it)
            mCheckOptionList = it
            disposableDate(mId!!)
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    // Same ordering as checkOptionList, but it continues with the join-id group load. Here mId
    // holds the conts extra.
    private fun checkOptionListTwo(mId: String?) {
        showLoading("加载中")
        val disposable: Disposable = ApiRepository.getCheckOptionList(null).subscribe({
            dismissLoading()
            RcLog.info("===出汗====" + it)
            mCheckOptionList = it
            getHazardInfoByJoinIds(mId!!)

        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()

        })
        addDisposable(disposable)
    }

    //  更改巡视状态
    private fun commitDateSave(typs: Int) {
        // Finalises mBean and sends it. Voice remark lists are serialised to JSON into
        // voiceRemark. checkResult starts as "1" and becomes "0" once any row has checkFlag 0.
        // typs is stored as manageStatus (1 from the save button, 2 from submit). With mYtps "0"
        // the bean is posted to getCheckManageApp; otherwise mCheck "2" continues in requestData,
        // and any other check is posted to getCheckManageAppUpdate.
        showLoading("加载中")
        var checkResult = "1"
        if (mCheck == "2") {
            if (mDateLists != null &&  mDateLists!!.size > 0 ) {
                if (mDateLists!= null && mDateLists!!.size > 0) {
                    for (bean in mDateLists!!) {
                        // Only non-empty voice lists are serialised; a row without remarks keeps
                        // whatever voiceRemark it already had.
                        if (bean.voiceRemarkList != null && bean.voiceRemarkList!!.size > 0) {
                            var gson = Gson()
                            val sign = gson.toJson(bean.voiceRemarkList)
                            RcLog.info("=====打印数据$sign")
                            bean.voiceRemark = sign
                        }

                        // The group name carried in addTag is what gets sent as each row's
                        // hazardName.
                        bean.hazardName=bean.addTag
                        if(bean.checkFlag == 0){
                            checkResult = bean.checkFlag.toString()
                        }
                    }
                }
                mBean.checkHazardDtoList = mDateLists
            }
        } else {
            if(mCheckHazardDtoList != null) {
                for (bean in mCheckHazardDtoList!!) {
                    if (bean.voiceRemarkList != null && bean.voiceRemarkList!!.size > 0) {
                        var gson = Gson()
                        val sign = gson.toJson(bean.voiceRemarkList)
                        RcLog.info("=====打印数据$sign")
                        bean.voiceRemark = sign
                    }
                    if(bean.checkFlag == 0){
                        checkResult = bean.checkFlag.toString()
                    }
                }
                mBean.checkHazardDtoList = mCheckHazardDtoList

            }
        }


        mBean.checkResult = checkResult
        mBean.manageStatus = typs

        // The trailing comma is stripped before use, so "12,34," is stored as "12,34". Nothing is
        // stored when the buffer is empty.
        if(hazardIdBf.isNotEmpty()){
          if (hazardIdBf[hazardIdBf.length - 1] == ',') {
              hazardIdBf.deleteCharAt(hazardIdBf.length - 1)
              mBean.hazardIds = hazardIdBf.toString()
          }
        }

        // If no hazard ids were collected from a group load, subId is sent as subIds instead.
        if(mBean.hazardIds == null){
            mBean.subIds = mBean.subId
        }

        // With ytps "1" and check "2", joinHazardIds is rebuilt from the rows rather than the
        // groups. Rows of one group repeat its id, so two rows of group 7 and one row of group 9
        // give "7,7,9".
        if(mYtps!! == "1"){
            if (mCheck == "2") {
                mBean.joinHazardIds = null
                if (mBean.joinHazardIds == null) {
                    var buffer =  java.lang.StringBuffer()
                    for(bean in  mBean.checkHazardDtoList!!){
                        if(bean.joinHazardId != null && bean.joinHazardId!!.isNotEmpty()){
                            buffer.append(bean.joinHazardId + ",")
                        }
                    }

                    RcLog.info("=============="+buffer+"}")

                    if (buffer.isNotEmpty()) {
                        if (buffer[buffer.length - 1] == ',') {
                            buffer.deleteCharAt(buffer.length - 1)
                            mBean.joinHazardIds = buffer.toString()
                        }
                    }
                    // With exactly one row, hazardIds is parsed as a single number, which requires
                    // hazardIds to be set and to hold no comma.
                    if(mBean.checkHazardDtoList!!.size==1){
                       mBean.checkHazardDtoList!![0].hazardId= mBean.hazardIds!!.toInt()
                    }else{
                        if(mBean.hazardIds!!.isNotEmpty() && mBean.hazardIds!!.contains(",") ){
                            val array = mBean.hazardIds!!.split(",")
                            // The Nth id in hazardIds belongs to the Nth group, so with "12,34"
                            // every entry of the first group gets 12 and of the second 34.
                            mBean.checkHazardDtoList!!.forEachIndexed { index, bean ->
                               mBean.checkHazardDtoList!![index].hazardId=array[mBean.checkHazardInfoVoList!!.indexOfFirst { it.joinHazardId == bean.joinHazardId }].toInt()
                            }
                        }
                    }
                }
            }else{
                mBean.subIds = mBean.subId
            }
        }else{
            // Outside ytps "1", the join ids come from the groups when any exist, and from the
            // rows otherwise.
            if (mCheck == "2") {
                mBean.joinHazardIds = null
                if (mBean.joinHazardIds == null) {
                    var buffer =  java.lang.StringBuffer()
                    var bufferId =  java.lang.StringBuffer()
                    if(mBean.checkHazardInfoVoList != null && mBean.checkHazardInfoVoList!!.size>0){
                        for(bean in  mBean.checkHazardInfoVoList!!){
                            if(bean.joinHazardId != null && bean.joinHazardId!!.isNotEmpty()){
                                buffer.append(bean.joinHazardId + ",")
                            }
                        }
                        RcLog.info("======已经选择得类型========"+buffer+"}")
                        if (buffer.isNotEmpty()) {
                            if (buffer[buffer.length - 1] == ',') {
                                buffer.deleteCharAt(buffer.length - 1)
                                mBean.joinHazardIds = buffer.toString()
                            }
                        }
                    } else{
                        for(bean in  mBean.checkHazardDtoList!!){
                            if(bean.joinHazardId != null && bean.joinHazardId!!.isNotEmpty()){
                                buffer.append(bean.joinHazardId + ",")
                            }
                        }
                        RcLog.info("=============="+buffer+"}")
                        if (buffer.isNotEmpty()) {
                            if (buffer[buffer.length - 1] == ',') {
                                buffer.deleteCharAt(buffer.length - 1)
                                mBean.joinHazardIds = buffer.toString()
                            }
                        }
                    }
                }
            }else{
                mBean.subIds = mBean.subId
            }
        }
        RcLog.info("========mBean.checkResult  ${mBean.checkResult}")

        if (mUpFilePosition != -1) {
            mBean.checkHazardInfoVoList?.get(mPositionPhoto)!!.checkHazardDtoList?.get(mUpFilePosition)
        }

        // ytps "0" posts a new record. On success, the kept rows in DataHolder are cleared before
        // the screen finishes and SecurityCheckActivity is opened.
        if(mYtps!! == "0"){
            var disposable: Disposable = ApiRepository.getCheckManageApp(mBean)
                .subscribe(
                    Consumer { response ->
                        dismissLoading()
                        DataHolder.listData.clear()
                        finish()
                        UiManager.switcherCashier(this, SecurityCheckActivity::class.java)
                    },
                    Consumer { throwable ->
                        dismissLoading()
                        this.showNetError(throwable)
                        throwable.printStackTrace()

                    }
                )
            this.addDisposable(disposable)
        }else{
            // The "2" flow goes on to requestData, which rebuilds checkHazardDtoList from the
            // groups and then posts through disposableSubDate.
            if (mCheck == "2") {
                requestData(typs)
            }else{
                var disposable: Disposable = ApiRepository.getCheckManageAppUpdate(mBean)
                    .subscribe(
                        Consumer { response ->
                            dismissLoading()
                            DataHolder.listData.clear()
                            finish()
                            UiManager.switcherCashier(this, SecurityCheckActivity::class.java)
                        },
                        Consumer { throwable ->
                            dismissLoading()
                            this.showNetError(throwable)
                            throwable.printStackTrace()

                        }
                    )
                this.addDisposable(disposable)
            }

        }

    }

    // Rebuilds mBean.checkHazardDtoList from the nested groups and submits it through
    // disposableSubDate with manageStatus cType. For checks other than "2", each nested row is
    // appended to mCheckHazardDtoList with hazardCheckCode copied from code, hazardName from
    // hazardCheckName and the group's ids. For "2", the rows are collected into a local list after
    // their uploads, voice remarks and missing group fields have been filled in.
    private fun requestData(cType: Int) {//申请数据
        if (mCheck != "2") {
            // An empty group list gives the range 0..-1, which has no elements, so nothing is
            // appended.
            for (k in 0..mBean!!.checkHazardInfoVoList!!.size - 1) {
                for (i in 0..mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!!.size - 1) {
                    // checkResult is only set while it is still null, so the first row with
                    // checkFlag 0 decides it and later rows leave it unchanged.
                    if (mBean!!.checkResult == null && mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag == 0) {
                        mBean!!.checkResult = mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag.toString()
                        RcLog.info("=====进入这个逻辑了")
                    }
                    // A row without code shows a toast and returns before anything is posted. Rows
                    // appended to mCheckHazardDtoList up to that point stay there.
                    if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].code == null) {
                        T.showShort(this, "基础参数有误")
                        return
                    }
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardCheckCode =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].code//检查点编码
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag//0不合格
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardDescribe =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardDescribe//描述
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardName =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardCheckName!!
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardId =
                        mBean!!.checkHazardInfoVoList!![k].hazardId!!
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].joinHazardId =
                        mBean!!.checkHazardInfoVoList!![k].joinHazardId!!
                    mCheckHazardDtoList.add(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i])
                }
            }

            for (i in 0..mCheckHazardDtoList.size - 1) {//过滤掉数据文件
                val requestDataFilterMutableList = mCheckHazardDtoList[i].uploadDtoList!!.toMutableList()
                requestDataFilterMutableList.removeAll { it.fileUrl.isNullOrEmpty() }
                mCheckHazardDtoList[i].uploadDtoList = requestDataFilterMutableList
            }
            mBean!!.checkHazardDtoList = mCheckHazardDtoList
        } else {
            var rType = "1"// checkResult#检查类型 0 隐患 1 无隐患

            // This local list shadows the field, so the "2" branch leaves the field
            // mCheckHazardDtoList untouched.
            var  mCheckHazardDtoList=ArrayList<CheckHazardDto>()

            // Gson writes a null list as the text "null" and an empty list as "[]", so after this
            // step checkHazardInfo is no longer null.
            if (mBean!!.checkHazardInfo == null) {
                val gson = Gson()
                val jsonCheckHazardInfoVoList = gson.toJson(mBean!!.checkHazardInfoVoList)//检查点信息
                mBean!!.checkHazardInfo = jsonCheckHazardInfoVoList
            }

            // After the step above, this branch runs only when checkHazardInfo arrived as an empty
            // string. Otherwise the else branch reads the group info back from that JSON.
            if (mBean!!.checkHazardInfo == null || mBean!!.checkHazardInfo!!.length <= 0) {
                for (k in 0..mBean!!.checkHazardInfoVoList!!.size - 1) {
                    for (i in 0..mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!!.size - 1) {
                        // 0隐患  1无隐患
                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag == 0) {
                            rType = mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag.toString()
                        }
                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList != null && mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList!!.size > 0) {
                            val filterMutableList =    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList!!.toMutableList()
                            filterMutableList.removeAll { it.fileUrl.isNullOrEmpty() }
                            mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList= filterMutableList

                        }
                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].joinHazardId == null) {

                            // A row without joinHazardId takes code, ids, name and type fields
                            // from the group whose hazardName equals its own.
                            for (j in 0..mBean!!.checkHazardInfoVoList!!.size - 1) {
                                if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardName.equals(mBean!!.checkHazardInfoVoList!![j].hazardName)) {

                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].code = mBean!!.checkHazardInfoVoList!![j].code
                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardId = mBean!!.checkHazardInfoVoList!![j].hazardId!!
                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardName = mBean!!.checkHazardInfoVoList!![j].hazardName
                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].joinHazardId = mBean!!.checkHazardInfoVoList!![j].joinHazardId.toString()
                                    if (mBean!!.checkHazardInfoVoList!![j].hazardTypeMode != null)
                                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardTypeMode = mBean!!.checkHazardInfoVoList!![j].hazardTypeMode.toString()
                                    if (mBean!!.checkHazardInfoVoList!![j].hazardTypeModeName != null) {
                                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardTypeModeName =
                                            mBean!!.checkHazardInfoVoList!![j].hazardTypeModeName
                                    }
                                }
                            }
                        }
                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList != null && mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList!!.size > 0) {
                            val voiceRemark = Gson().toJson(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList)
                            RcLog.info("=====打印数据$voiceRemark")
                            mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemark = voiceRemark//		检查点备注
                        }else{
                            mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemark = null//		检查点备注
                        }
                        mCheckHazardDtoList.add(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i])

                    }
                    // Group-level voice remarks are cleared; only the row-level remarks are sent.
                    mBean!!.checkHazardInfoVoList!![k].voiceRemark = null//		检查点备注
                }

            }
            else {
                // Here the group info comes from the JSON in checkHazardInfo. Rows without
                // joinHazardId are matched by hazardNameField, which disposableDate filled with
                // the group name.
                val hazardList =
                    Gson().fromJson(mBean!!.checkHazardInfo, Array<HazardBean>::class.java) //检查点信息
                for (k in 0..mBean!!.checkHazardInfoVoList!!.size - 1) {
                    for (i in 0..mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!!.size - 1) {   //  0隐患  1无隐患
                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag == 0) {
                            rType = mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag.toString()
                        }
                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].joinHazardId == null) {

                            RcLog.info("进行筛选1···")
                            RcLog.info("当前可能是从PC端进来的数据")
                            for (j in hazardList) {
                                if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardNameField.equals(j.hazardName)
                                ) {
                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].code = j.code
                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardId = j.hazardId
                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardName = j.hazardName
                                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].joinHazardId =
                                        j.joinHazardId.toString()


                                    if (j.hazardTypeMode != null)
                                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardTypeMode =
                                            j.hazardTypeMode.toString()
                                    if (j.hazardTypeModeName != null) {
                                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardTypeModeName =
                                            j.hazardTypeModeName
                                    }
                                }
                            }

                        } else {
                            RcLog.info("没有150筛选")
                        }

                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList != null )
                        {
                            if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList!!.size > 0)
                            {
                                val voiceRemark = Gson().toJson(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList)
                                RcLog.info("=====打印数据$voiceRemark")
                                mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemark = voiceRemark//		检查点备注
                            }
                            else
                            {
                                mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemark = null//		检查点备注
                            }
                        }else
                        {
                            mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemark = null//		检查点备注
                        }

                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList != null) {
                            if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList!!.size > 0) {

                                for (j in mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList!!) {
                                    RcLog.info("提交前照片信息" + j.viewFileUrl + "  " + j.fileUrl)
                                    RcLog.info("提交前照片信息" + j.fileName + "  " + j.fileUrl)
                                }

                               val filterMutableList =    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList!!.toMutableList()
                                filterMutableList.removeAll { it.fileUrl.isNullOrEmpty() }

                                mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].uploadDtoList= filterMutableList

                            }
                        }
                        mCheckHazardDtoList.add(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i])
                    }

                    mBean!!.checkHazardDtoList = mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList //隐患结构
                }
            }

            // The flattened rows replace the list set per group inside the loop. The result
            // becomes "0" when any row had checkFlag 0 and stays "1" otherwise.
            mBean!!.checkHazardDtoList = mCheckHazardDtoList//隐患结构
            mBean!!.checkResult = rType //检查类型
            mBean!!.subIds = mBean!!.subId
            if (mBean!!.checkHazardInfoVoList != null && mBean!!.checkHazardInfoVoList!!.size > 0) {
                val sbf = StringBuffer()//专项检查====特别处理
                for (j in mBean!!.checkHazardInfoVoList!!) {
                    if (j.joinHazardId != null && j.joinHazardId!!.length > 0) {
                        sbf.append("${j.joinHazardId},")
                    }
                }
                RcLog.info("======专项检查========$sbf}")
                if (sbf.isNotEmpty()) {
                    // Trims the final comma, so "5,9," is stored as "5,9". An empty buffer leaves
                    // joinHazardIds as it was.
                    if (sbf.last() == ',') {
                        val index = sbf.length
                        sbf.deleteCharAt(index - 1)
                        mBean!!.joinHazardIds = sbf.toString()//专项检查
                    }
                }
            }

        }


        // This is set for both branches, just before the bean is posted.
        mBean!!.manageStatus = cType

        disposableSubDate()
    }

    // For "2", mAdapter is attached empty and disposableDate fills it later. For any other value,
    // the comprehensive adapter is given mCheckHazardDtoList at once.
    private fun initAdapter(rm: String) {
        viewBinding.rvRecyclerView?.layoutManager = LinearLayoutManager(this)
        if (rm =="2") {
            viewBinding.rvRecyclerView?.adapter = mAdapter
        } else {
            viewBinding.rvRecyclerView?.adapter = mComprehensiveAdapter
            mComprehensiveAdapter.setNewInstance(mCheckHazardDtoList)
        }
    }

    /**标题*/
    private fun initTitle(){
        // The left toolbar icon finishes without clearing DataHolder.listData, unlike tvBack and
        // onKeyDown.
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "开始检查"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }


    /** 配置加载页面的数据 */
    private fun disposableDate(id:String) {
        // Fetches the inspection by id and fills the adapter of the current flow. An mBean taken
        // from the intent is kept, and only the fields listed below are copied from the response.
        // A failure only closes the dialog and shows the network error.
        showLoading("加载中")
        val disposables = ApiRepository.getAppFindCheckManage(id)
            .subscribe({
                       // mBean 尚未初始化时，使用返回的数据
                if (!::mBean.isInitialized){
                    println("str 尚未被初始化")
                        mBean = it
                }
                // With ytps "1" and check "2", the response groups replace mBean's groups. The
                // group name goes into the first row's hazardName and into every row's
                // hazardNameField, which requestData uses for matching. Each row gets a
                // placeholder upload appended after its existing entries.
                if (mYtps!! == "1"){
                    if (mCheck == "2") {
                        mBean.checkHazardInfoVoList = it.checkHazardInfoVoList
                        RcLog.info("=====" + mBean.checkHazardInfoVoList)

                        mBean.checkHazardInfoVoList!!.forEach {
                            if (it.hazardName != null) {
                                it.checkHazardDtoList!![0].hazardName = it.hazardName!!
                                it.checkHazardDtoList!!.forEach {a->
                                    a.hazardNameField = it.hazardName
                                }
                            }

                            it.checkHazardDtoList!!.forEach {
                                val UploadDto = UploadDto("#", "#")
                                val uploadDtoList = it.uploadDtoList!!.toMutableList()
                                uploadDtoList.add(UploadDto)
                                RcLog.info("===数据更换前" + it.uploadDtoList!!.size)
                                it.uploadDtoList = uploadDtoList
                                RcLog.info("===数据更换后" + it.uploadDtoList!!.size)
                            }
                        }
                        // The adapter gets a copy of the group list, but the groups themselves are
                        // shared with mBean, so edits made through mBean show after refreshTwos or
                        // notifyItemChanged.
                        getMAdapter().setNewInstance(mBean.checkHazardInfoVoList?.toMutableList())

                        /** 可以使用其中的回调函数 */
                        viewBinding.rvRecyclerView.itemAnimator
                        viewBinding.rvRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                            dismissLoading()
                        }
                    } else {
                        // 更新 checkHazardDtoList
                        mBean.checkHazardDtoList = it.checkHazardDtoList ?: ArrayList()

                        // After this cast the field and mBean.checkHazardDtoList are the same
                        // list, so edits to the rows and additions to the list both reach the
                        // bean.
                        mCheckHazardDtoList = mBean.checkHazardDtoList as MutableList<CheckHazardDto>
                        if (mCheckHazardDtoList != null && mCheckHazardDtoList!!.size>0){
                            mCheckHazardDtoList!!.forEachIndexed {index,_->
                                val uploadDto = UploadDto("#", "#")

                                val uploadDtos = ArrayList<UploadDto>()
                                uploadDtos.add(uploadDto)

                                mCheckHazardDtoList!![index].title = "不符合项"

                                val toList = mCheckHazardDtoList!![index].uploadDtoList!!.toMutableList()
                                // Here the placeholder goes first, at index 0, followed by the
                                // server's uploads. The group branch above appends it at the end
                                // instead.
                                toList.add(0,uploadDto)
                                mCheckHazardDtoList!![index].uploadDtoList = toList.toList()
                            }

                        }else{
                            // 列表为空时，自己创建一条数据
                            val CheckHazardDto = CheckHazardDto("不符合项")

                            // 检查结果选项
                            CheckHazardDto.checkOptionList = mCheckOptionList
                            // 初始的占位图
                            val UploadDto = UploadDto("#", "#")
                            val uploadDtoList = ArrayList<UploadDto>()
                            uploadDtoList.add(UploadDto)
                            CheckHazardDto.checkCategory = mCheck!!.toInt()
                            CheckHazardDto.uploadDtoList = uploadDtoList

                            // With no rows returned, one blank row is added, so the screen always
                            // has a row to fill in.
                            mCheckHazardDtoList!!.add(CheckHazardDto)
                        }
                        getMComprehensiveAdapter().setNewInstance(mCheckHazardDtoList)
                        // 关闭加载框
                        dismissLoading()
                    }
                }else {
                    // Outside ytps "1", mBean's own groups are shown. Each group's
                    // hazardTypeModeName is copied onto its first row only.
                    if (mBean.checkHazardInfoVoList!=null&&mBean.checkHazardInfoVoList!!.size!=0) {
                        mBean.checkHazardInfoVoList!!.forEach {
                            if (it.hazardTypeModeName != null) {
                                it.checkHazardDtoList!![0].hazardTypeModeName = it.hazardTypeModeName!!

                            }
                        }
                        getMAdapter().setNewInstance(mBean.checkHazardInfoVoList?.toMutableList())

                        /** 可以使用其中的回调函数 */
                        viewBinding.rvRecyclerView.itemAnimator
                        viewBinding.rvRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                            dismissLoading()
                        }
                    }else{
                        // 列表为空时，自己创建一条数据
                        val CheckHazardDto = CheckHazardDto("不符合项")

                        // 检查结果选项
                        CheckHazardDto.checkOptionList = mCheckOptionList
                        // 初始的占位图
                        val UploadDto = UploadDto("#", "#")
                        val uploadDtoList = ArrayList<UploadDto>()
                        uploadDtoList.add(UploadDto)
                        CheckHazardDto.checkCategory = mCheck!!.toInt()
                        CheckHazardDto.uploadDtoList = uploadDtoList

                        mCheckHazardDtoList!!.add(CheckHazardDto)

                        // The blank row is added to mCheckHazardDtoList, and notifyDataSetChanged
                        // only shows it if the comprehensive adapter already holds that list, as
                        // initAdapter arranges for checks other than "2".
                        getMComprehensiveAdapter().notifyDataSetChanged()

                           // 关闭加载框
                        dismissLoading()
                    }
               }


            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposables)
    }



    /** 查询隐患数量并更新对应条目 */
    private fun countHazardNum(subId: String,hazardCheckPro: String,resultcodes: String,resultname: String,resultmainpoint: String) {
        // Answer for request code 20. It fetches the hazard count of the chosen item and stores
        // code, name, count, point and id on the edited row. With ytps "1" only check "1" writes,
        // at mPositionPhotoTwo. Otherwise it writes at mPositionPhotoTwo when the comprehensive
        // adapter has rows, and at mPositionPhoto in mCheckHazardDtoList when it does not.
        showLoading("加载中")
        val disposables = ApiRepository.getCountHazardNum(subId, hazardCheckPro)
            .subscribe({
                if (mYtps!! == "1"){
                    if (mCheck=="1"){
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckCode = resultcodes
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckName = resultname
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckCount = it.toInt()
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckPoint = resultmainpoint
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckPro = hazardCheckPro



                        getMComprehensiveAdapter().notifyItemChanged(mPositionPhotoTwo)
                    }
                } else {
                    if (getMComprehensiveAdapter().data != null && getMComprehensiveAdapter().data.size > 0) {
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckCode = resultcodes
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckName = resultname
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckCount = it.toInt()
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckPoint = resultmainpoint
                        mCheckHazardDtoList!![mPositionPhotoTwo].hazardCheckPro = hazardCheckPro
                        getMComprehensiveAdapter().notifyItemChanged(mPositionPhotoTwo)
                    } else {
                        mCheckHazardDtoList!![mPositionPhoto].hazardCheckCode = resultcodes
                        mCheckHazardDtoList!![mPositionPhoto].hazardCheckName = resultname
                        mCheckHazardDtoList!![mPositionPhoto].hazardCheckCount = it.toInt()
                        mCheckHazardDtoList!![mPositionPhoto].hazardCheckPoint = resultmainpoint
                        mCheckHazardDtoList!![mPositionPhoto].hazardCheckPro = hazardCheckPro
                        // This branch refreshes mAllAdapter from a copy of mDateLists.
                        getMAllAdapter().setNewInstance(mDateLists!!.toMutableList())
                    }
                }
                // 关闭加载框
                dismissLoading()
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposables)
    }

    /**隐患项下检查结果的接口*/
    private fun countHazardNum(resultcodes: String, resultids: String, resultname: String) {
        // Answer for request code 19: stores the chosen item and its hazard count on mDateLists at
        // mPositionPhoto and redraws that row of mAllAdapter.
        showLoading("加载中")
        val disposables = ApiRepository.getCountHazardNum(mBean.subId!!, resultids)
            .subscribe({
                mDateLists!![mPositionPhoto].hazardCheckCode = resultcodes
                mDateLists!![mPositionPhoto].hazardCheckName = resultname
                mDateLists!![mPositionPhoto].hazardCheckCount = it.toInt()
                mDateLists!![mPositionPhoto].hazardCheckPro = resultids
                getMAllAdapter().notifyItemChanged(mPositionPhoto)
                dismissLoading()
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposables)
    }

    // Answer for request code 18: writes the chosen item into the nested row
    // [mPositionPhoto][mUpFilePosition] of mBean's groups, then refreshes that group with
    // refreshTwos.
    private fun countHazardNumTwo(resultcode: String, resultid: String, resultname: String) {
        showLoading("加载中")
        val disposable = ApiRepository.getCountHazardNum(mBean.subId!!, resultid).subscribe({
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckCode =
                resultcode
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckName =
                resultname
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckCount =
                it.toInt()
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckPro =
                resultid
            mAdapter.refreshTwos(mPositionPhoto)
            dismissLoading()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    // Final post for the requestData path. Unlike commitDateSave, it does not clear
    // DataHolder.listData on success.
    private fun disposableSubDate() {
        showLoading("加载中")
        // A missing hazardId falls back to the joined hazardIds text.
        if (mBean.hazardId == null) {
            mBean.hazardId = mBean.hazardIds
        }
        val disposable = ApiRepository.getCheckManageAppUpdate(mBean).subscribe({
            dismissLoading()
            finish()
            UiManager.switcherCashier(this, SecurityCheckActivity::class.java)
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    override fun onItemClickPot(imgList: MutableList<String>) {
    }

    // Sets both indices, so both the comprehensive and the grouped upload paths point at this row.
    override fun onItemViewRecyclerView(recyclerView: RecyclerView, position: Int) {
        mPositionPhoto = position
        mPositionPhotoTwo = position
    }

    // mPositionPhoto is set when the adapter hands over the view, not when it is pressed. On a
    // press, the list's touch interceptor in initViews runs first and overwrites it with the
    // touched row. Each call replaces the view's previous touch listener.
    override fun onItemViewTextView(tvView: TextView, position: Int) {
        mPositionPhoto = position
        // DOWN and UP return true to consume the gesture, so this view keeps getting the events up
        // to UP. Other actions return false and fall through to the view's own handling.
        tvView.setOnTouchListener(View.OnTouchListener { _, event ->
            return@OnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    try {
                        stopRecording()
                        stopPlaying()
                    } catch (e: Exception) {
                    }
                    startRecording()
                    RcLog.info("=====开始录音====1")
                    isVoice = true
                    true
                }

                MotionEvent.ACTION_UP -> {
                    stopRecording()
                    RcLog.info("======停止录音===3")
                    dismissLoading()
                    upFileVoice()
                    isVoice = false
                    true
                }

                else -> {
                    if (isVoice) {
                        isVoice = false
                        showLoading("正在说话中")
                    }

                    RcLog.info("=========2")
                    false
                }

            }
        })
    }

    // Starts a fresh recorder writing to the fixed cache file, then starts the seconds timer. The
    // container is MPEG-4 with AAC audio, whatever the file extension. prepare() and start() can
    // throw, and nothing here catches that.
    private fun startRecording() {
        mTimeCount = 0
        outputFile = File(externalCacheDir, "recorded_audio.mp3")
        mediaRecorder = MediaRecorder()
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        if (outputFile != null) {
            mediaRecorder.setOutputFile(outputFile!!.path)
            mediaRecorder.prepare()
            mediaRecorder.start()
            startPlaying()
        } else {
            stopRecording()
        }
    }

    // release() after stop() means this recorder cannot be used again; startRecording always
    // builds a new one.
    private fun stopRecording() {
        try {
            mediaRecorder.stop()
            mediaRecorder.release()
        } catch (e: Exception) {
            RcLog.info("未初始化")
        }
    }

    // Deletes the cached recording after an upload answer. Failures and a null outputFile only
    // log, because the whole body is inside the try.
    private fun deleteRecordingFile() {
        try {
            if (outputFile!!.exists()) {
                outputFile!!.delete()
                RcLog.info("===========删除了")
            } else {
                RcLog.info("===========删除了失败了")
            }
        } catch (e: Exception) {
            RcLog.info("===========删除异常")
        }
    }

    // 开始录音计时
    private fun startPlaying() {
        // The timer thread counts seconds from the moment of the call, starting with an immediate
        // tick. At 100 ticks, about 99 seconds after the press, it cancels itself; the recorder
        // keeps running until it is stopped elsewhere.
        mTimeCount = 0
        RcLog.info("============开始计时的时间 $mTimeCount")
        timer = Timer()
        timer?.let {
            it.schedule(object : TimerTask() {
                override fun run() {
                    RcLog.info("============开始计时1的时间 $mTimeCount")
                    mTimeCount++
                    if (mTimeCount >= 100) {
                        stopPlaying()
                    }
                }
            }, 0, 1000) // 0表示第一次执行时间，1000表示间隔时间（单位：毫秒）
        }
    }

    // 停止录音计时
    private fun stopPlaying() {
        // 停止定时器
        if (timer != null) {
            // Timer.cancel may be called more than once. The field keeps the cancelled timer until
            // the next startPlaying replaces it.
            timer?.cancel()
        }
    }

    //语音上传
    private fun upFileVoice() {
        // 停止计时
        stopPlaying()
        // Uploads outputFile as the multipart field "file" to base/file/upload. enqueue sends it
        // off the main thread. On a reply with data, a VoiceRemarkBean(seconds, url) is added to
        // the row chosen by ytps, mCheck and which adapter has rows. The row's remark list is
        // replaced with a new read-only list rather than changed in place.
        showLoading("正在上传")
        //上传的语音所在的地址 outputFile

        //上传
        try {
            val client = OkHttpClient()

            // A null outputFile makes building the body throw. The catch at the end turns that
            // into a toast saying the upload failed and can be retried.
            val fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), outputFile)
            val filePart = MultipartBody.Part.createFormData("file", outputFile!!.name, fileBody)

            val requestBody = ProgressMultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(filePart)
                .addProgressListener { currentBytes, contentLength ->
                    // 计算并更新上传进度
                    val progress = (100 * currentBytes / contentLength).toInt()
                    // progress is an integer percentage: 512 of 2048 bytes gives 100 * 512 / 2048
                    // = 25.
                    Log.i("RcLog", "currentBytes:$currentBytes, contentLength:$contentLength, progress=$progress%")
                }.build()

            val request = Request.Builder()
                .url(HttpConfig.API_BASE_URL + "base/file/upload")
                .post(requestBody).addHeader("Transfer-Encoding", "chunked").build()
            client.newCall(request).enqueue(object : Callback {
                // A network failure only closes the dialog. The file stays in the cache until the
                // next recording overwrites it.
                override fun onFailure(call: Call, e: IOException) {
                    RcLog.info("[========失败")
                    dismissLoading()
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseData = response.body()?.string()
                    val typeToken = object : TypeToken<CommonDataResponse<FileRespBean?>?>() {}.type
                    // An empty body gives null and one that is not JSON (an error page) gives null
                    // here too, so both end as an answer without a file record.
                    val result = try {
                        Gson().fromJson<CommonDataResponse<FileRespBean?>>(responseData, typeToken)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    RcLog.info("[=====返回数据==responseD2ata=" + result?.data?.url)

                    // A reply without data deletes the local file and closes the dialog, and the
                    // remark is dropped.
                    if (result?.data != null) {
                        // The callback runs on an OkHttp thread, so the work that touches adapters
                        // and dialogs is moved to the UI thread.
                        runOnUiThread {
                            deleteRecordingFile()
                            dismissLoading()
                            //上传语音成功看看是走的哪个实体类
                            val data = result.data
                            //语音实体类
                            val s = VoiceRemarkBean(
                                mTimeCount, data!!.url
                            )
                            // 计时重置
                            mTimeCount = 0

                            //添加到数据内
                            if (mYtps!! == "1") {
                                // With ytps "1", a loaded mAdapter gets the remark on the nested
                                // row [mPositionPhoto][mUpFilePosition]. Otherwise the
                                // comprehensive row at mPositionPhotoTwo gets it. If neither
                                // adapter has rows, the remark is not stored.
                                if (mAdapter.data != null && mAdapter.data.size > 0) {
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    if (mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists!!.toList()
                                    }
                                    // 刷新当前语音数据
                                    RcLog.info("=======刷新当前语音数据")
                                    mAdapter.refreshTwos(mPositionPhoto)
                                } else if (mComprehensiveAdapter.data != null && mComprehensiveAdapter.data.size > 0) {
                                    //走综合检查的时候
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    RcLog.info("=========综合检查语音录入")
                                    if (mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)

                                        mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList = mVoiceLists!!.toList()
                                    }
                                    // 刷新当前语音数据
                                    mComprehensiveAdapter.notifyItemChanged(mPositionPhotoTwo)
                                }
                            }else if (mCheck == "2") {
                                //专项检查
                                if (mAdapter.data != null && mAdapter.data.size > 0) {//走专项的上传语音
                                    // Check "2" with a loaded mAdapter: same nested row as above,
                                    // but the whole outer row is redrawn with notifyItemChanged
                                    // instead of refreshTwos.
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    if (mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists!!.toList()
                                    }


                                    // 刷新当前语音数据
                                    mAdapter.notifyItemChanged(mPositionPhoto)
                                } else {
                                    // The grouped list flow stores the remark on mDateLists at
                                    // mPositionPhoto, the row recorded by the list's touch
                                    // interceptor or by the hold handlers.
                                    RcLog.info("=========专项检查语音录入")
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    if (mDateLists[mPositionPhoto].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)

                                        mDateLists[mPositionPhoto].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mDateLists[mPositionPhoto].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mDateLists[mPositionPhoto].voiceRemarkList = mVoiceLists!!.toList()
                                    }
                                    //专项刷新当前语音数据
                                    mAllAdapter.notifyItemChanged(mPositionPhoto)
                                }

                            } else {
                                // For any other combination, the remark goes to
                                // mCheckHazardDtoList at mPositionPhoto.
                                RcLog.info("=========综合检查语音录入")
                                val mVoiceLists: MutableList<VoiceRemarkBean>?
                                if (mCheckHazardDtoList[mPositionPhoto].voiceRemarkList == null) {
                                    mVoiceLists = ArrayList()
                                    mVoiceLists.add(s)

                                    mCheckHazardDtoList[mPositionPhoto].voiceRemarkList = mVoiceLists.toList()
                                } else {
                                    mVoiceLists = mCheckHazardDtoList[mPositionPhoto].voiceRemarkList?.toMutableList()
                                    mVoiceLists?.add(s)
                                    mCheckHazardDtoList[mPositionPhoto].voiceRemarkList = mVoiceLists!!.toList()
                                }
                                // 刷新当前语音数据
                                mComprehensiveAdapter.notifyItemChanged(mPositionPhotoTwo)
                            }
                        }
                    } else {
                        // 删除本地录音文件
                        deleteRecordingFile()
                        // 关闭进度条
                        dismissLoading()
                    }
                }
            })
        } catch (e: Exception) {
            // Only errors thrown while building or enqueuing the request arrive here; errors
            // during the transfer go to onFailure.
            dismissLoading()
            mTimeCount = 0    // 计时重置
            showToast("上传失败可重试")
        }
    }

    /**
     * types is only passed on to upFileSuccess. A null file from saveBitmapFiles skips the
     * upload without showing a loading dialog.
     */
    private fun upFile(bitmap: Bitmap, types: Int) {
        // The bitmap is first written to a file, and that file is what gets uploaded.
        val files = ImgBitmapUtils.saveBitmapFiles(bitmap)
        if (files != null) {
            showLoading("加载中")
            // On success, the returned name and url go to the row chosen by types. On failure,
            // upFileFailure closes the dialog and shows the network error.
            val disposable = ApiRepository.fileUpload(files)
                .subscribe({ result ->
                    // 将返回的文件信息添加到图片进行展示
                    upFileSuccess(this, types, result!!)
                }, { e ->
                    //添加图片失败
                    upFileFailure(this, e)
                })
            addDisposable(disposable)
        } else {
            RcLog.info("文件上传有误")
        }
    }

    // keyCode is not checked, so any key press, not only back, clears the kept rows. super still
    // handles the key, so back then finishes as usual.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        RcLog.info("=====2=====点击bank清空缓存数据")
        DataHolder.listData.clear()
        return super.onKeyDown(keyCode, event)
    }

    override fun onItemCheckAllNextRecyclerView(
        recyclerView: RecyclerView,
        position: Int
    ) {

        // The adapter reports the outer row here, and later type 2 uploads and nested lookups use
        // it together with mUpFilePosition.
        mPositionPhoto = position

    }

    override fun onItemViewSpecialRecyclerView(
        imgRvRecycler: RecyclerView?,
        index: Int
    ) {
        RcLog.info("========aaaaaaaa=======2321241532+++==第一层===" + mPositionPhoto + "+++++++第二层" + index)
        // Only the inner index is taken here; the outer index must already be in mPositionPhoto.
        mUpFilePosition = index

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera answers (10, 12, 21, 27, 14) carry a thumbnail Bitmap in the extra "data". It is
        // compressed and uploaded with type 0, 1, 0, 3 and 2 respectively, and a missing bitmap
        // returns early. Search answers 18, 19 and 20 are ignored unless all their string extras
        // are present. Answer 34 only logs.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as? Bitmap ?: return
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 0)

            }
        } else if (requestCode == CAMERA_REQUEST_CHECKALL) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as? Bitmap ?: return
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 1)

            }
        } else if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as? Bitmap ?: return
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 0)

            }
        } else if (requestCode == 27) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as? Bitmap ?: return
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 3)

            }
        } else if (requestCode == 14) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as? Bitmap ?: return
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 2)

            }
        } else if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                // Code 18 answers go to countHazardNumTwo (nested row), code 19 answers to the
                // three-argument countHazardNum (mDateLists row).
                val resultcodes = data?.getStringExtra("resultcodes")//扣分编号
                val resultids = data?.getStringExtra("resultids")//隐患id
                val resultname = data?.getStringExtra("resultname")//隐患内容
                if (resultcodes != null && resultids != null && resultname != null) {
                    countHazardNumTwo(resultcodes, resultids, resultname)

                }

            }
        } else if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
                val resultcodes = data?.getStringExtra("resultcodes")//扣分编号
                val resultids = data?.getStringExtra("resultids")//隐患id
                val resultname = data?.getStringExtra("resultname")//隐患内容
                if (resultcodes != null && resultids != null && resultname != null) {
                    countHazardNum(resultcodes, resultids, resultname)

                }

            }

        } else if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                val resultcodes = data?.getStringExtra("resultcodes")//扣分编号
                val resultname = data?.getStringExtra("resultname")//隐患内容
                val resultmainpoint = data?.getStringExtra("resultmainpoint")//隐患扣分
                val resultid = data?.getStringExtra("resultid")
                if (resultcodes != null && resultname != null && resultmainpoint != null && resultid != null) {
                    // Fall back to subIds when no subId is set yet
                    if (mBean.subId == null) {
                        mBean.subId = mBean.subIds
                    }

                    // subId falls back to subIds just above. The !! here still throws if both are
                    // null.
                    countHazardNum(
                        mBean.subId!!,
                        resultid,
                        resultcodes,
                        resultname,
                        resultmainpoint
                    )
                }

            }

        } else if (requestCode == 34) {

            if (resultCode == Activity.RESULT_OK) {

                // The scan screen's answer only logs the current row count; the list is not
                // reloaded.
                var sizeed = mDateLists.size

                RcLog.info("===================扫码返回${sizeed}")

            }


        }

    }

    // Hold-to-talk for mAdapter rows. It stores the row in mPositionPhoto, restarts recording on
    // DOWN and uploads on every UP, whatever the duration. The voice upload files it under
    // mUpFilePosition of that group.
    override fun onSpeakItemClick(view: View, event: MotionEvent, position: Int) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPositionPhoto = position
                try {
                    stopRecording()
                    stopPlaying()

                } catch (e: Exception) {
                }
                RcLog.info("=========初始化下标" + position)
                RcLog.info("=========当前下标" + mPositionPhotoTwo)

                startRecording()

                isVoice = true
            }

            MotionEvent.ACTION_UP -> {
                RcLog.info("======停止录音===3")

                stopRecording()
                RcLog.info("======停止录音===3")
                dismissLoading()
                upFileVoice()
                isVoice = false
            }

            MotionEvent.ACTION_MOVE -> {
                RcLog.info("======正在录音===3")
                if (isVoice) {
                    isVoice = false
                    showLoading("正在说话中")
                }
                RcLog.info("=========2")

            }
        }


    }



    // Runs before the event reaches any view. So on every final finger-up on the screen, the
    // recorder and timer are stopped and the dialog closed first. The adapter handlers' own UP
    // branches then find the recorder already stopped, and their stopRecording only logs inside
    // its catch. mTimeCount therefore stays frozen at the moment of release.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        if(action==MotionEvent.ACTION_UP){

            handleReleaseEvent()
        }
        return super.dispatchTouchEvent(event)
    }

    private fun handleReleaseEvent() {

        stopRecording()
        stopPlaying()
        dismissLoading()
        RcLog.info("========松开得")

    }

    // Adds a returned file to the row chosen by types. Each branch copies the row's upload list,
    // appends the new UploadDto after the existing entries and writes the copy back. If the row's
    // list is null, the copy is null too, so the row keeps a null list and the photo is not
    // stored.
    private fun upFileSuccess(act: CheckAllNextActivity, types: Int, data: FileRespBean) {
        act.dismissLoading()
        val uploadDto = UploadDto(data.name, data.url)
        when (types) {
            0 -> {
                // When mPositionPhotoTwo is -1, the upload falls back to mPositionPhoto. Both
                // indices still point into mCheckHazardDtoList.
                if (act.mPositionPhotoTwo != -1) {
                    val lists =
                        act.mCheckHazardDtoList[act.mPositionPhotoTwo].uploadDtoList?.toMutableList()
                    lists?.add(uploadDto)
                    act.mCheckHazardDtoList[act.mPositionPhotoTwo].uploadDtoList = lists

                    act.mComprehensiveAdapter.notifyItemChanged(act.mPositionPhotoTwo)
                } else {
                    val lists =
                        act.mCheckHazardDtoList[act.mPositionPhoto].uploadDtoList?.toMutableList()
                    lists?.add(uploadDto)
                    act.mCheckHazardDtoList[act.mPositionPhoto].uploadDtoList = lists
                    act.mComprehensiveAdapter.notifyItemChanged(act.mPositionPhoto)
                }

            }
            2 -> {
                RcLog.info("档期数据下标 ${act.mPositionPhoto}     档期数据下标${act.mUpFilePosition}")
                // The !! calls require both the group at mPositionPhoto and its row at
                // mUpFilePosition to exist in mBean.
                val lists = act.mBean.checkHazardInfoVoList?.get(act.mPositionPhoto)!!
                    .checkHazardDtoList?.get(act.mUpFilePosition)!!.uploadDtoList?.toMutableList()
                lists?.add(uploadDto)
                act.mBean.checkHazardInfoVoList?.get(act.mPositionPhoto)!!
                    .checkHazardDtoList?.get(act.mUpFilePosition)!!.uploadDtoList = lists
                act.mAdapter.refreshTwos(act.mPositionPhoto)
            }
            else -> {
                // Types 1 and 3, from the CAMERA_REQUEST_CHECKALL and 27 answers, end up here.
                val lists = act.mDateLists[act.mPositionPhoto].uploadDtoList?.toMutableList()
                lists?.add(uploadDto)
                act.mDateLists[act.mPositionPhoto].uploadDtoList = lists

                act.mAllAdapter.notifyItemChanged(act.mPositionPhoto)
            }
        }
        RcLog.info("===========文件上传成功+mPositionPhoto${act.mPositionPhoto}")
    }

    private fun upFileFailure(act: CheckAllNextActivity, throwable: Throwable) {
        // Closing the dialog first keeps it from staying on screen when the upload fails.
        act.dismissLoading()
        act.showNetError(throwable)
        throwable.printStackTrace()

    }
}

package com.cysarix.inspection.ui

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rc.core.log.RcLog
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckOptionBean
import com.rc.httpcore.vo.SpecialInspectionBean
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.ui.adapter.PhotoViewTwoAdapter
import com.cysarix.inspection.util.DataHolder
import java.io.File
import java.util.Timer

class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener,CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener
{
    private val mAdapter: CheckAllNextAdapter by lazy {
        CheckAllNextAdapter(this,this)
    }
    private val mAllAdapter: CheckAllNextAllTwoAdapter by lazy {
        CheckAllNextAllTwoAdapter(this,this)
    }
    private val mComprehensiveAdapter: ComprehensiveAdapter by lazy {
        ComprehensiveAdapter(this,this)
    }
    // Used when mCheck is not "2". mDateLists serves the "2" path.
    private var mCheckHazardDtoList : MutableList<CheckHazardDto>? = ArrayList()
    private var mDateLists : MutableList<CheckHazardDto>? = ArrayList()
    private var mCheck :String = "2"
    private var mYtps :String ?= null
    // 当前录入的type
    private var mSacnTyps : Int = 0
    private var aSubid : String = ""
    private var acheckCategory : String = ""
    private var amid : String = ""
    private var aytps : String = ""
    private lateinit var mBean : SpecialInspectionBean
    // 当前录入类型
    private lateinit var mCheckOptionList : MutableList<CheckOptionBean>

    private val CAMERA_REQUEST = 10
    private val CAMERA_REQUEST_CHECKALL = 12
    private var mPositionPhoto : Int = -1
    private var mPositionPhotoTwo : Int = -1
    private var hazardIdBf = StringBuffer()
    private val mAdapterPhoto = PhotoViewTwoAdapter(this)
    private val mBaseAdapterList : MutableList<PhotoViewTwoAdapter> = ArrayList()
    private val mAdapterDataPop : MutableMap<String, PhotoViewTwoAdapter> = LinkedHashMap()

    // 当前需要上传第几个需要上传的
    private var mUpFilePosition : Int = -1
    private var isLongPress = false
    private var isVoice = false
    private var arecordIndex : Int = 0
    private var mTimeCount : Int = 0
    private var mediaPlayer : MediaPlayer? = null
    private var mediaRecorder : MediaRecorder? = null
    private var outputFile : File? = null
    private var recordingFilePath : String? = null
    private var timer : Timer? = null
    // Bound to the looper of the thread constructing the activity, which is the main thread.
    private val handler = Handler()
    override fun createViewBinding(): ActivityCheckAllNextBinding { return ActivityCheckAllNextBinding.inflate(LayoutInflater.from(this))
    }
    @SuppressLint("MissingInflatedId")
    override fun initViews(savedInstanceState: Bundle?)
    {
        super.initViews(savedInstanceState)
        initTitle()
        var mId : String ?= null

        try {
            // A missing "mid" leaves mId null, so checkOptionList is never called.
            mId = intent.getStringExtra("mid")
        }catch (e : Exception){
        }
        // The activity needs the "mcheck" extra. Without it, this line throws.
        mCheck = intent.getStringExtra("mcheck")!!
        val conts = intent.getStringExtra("conts")
        mYtps = intent.getStringExtra("ytps")
        RcLog.info("===============扫码返2回====$mCheck")



        try {
            // mBean is assigned only when the "dataList" extra is present.
            intent.getParcelableExtra<SpecialInspectionBean>("dataList")?.let {
                mBean = it
                RcLog.info("=====进入这个逻辑了mBean ${mBean.checkResult}")
            }
        }catch (e : Exception){
            RcLog.info("=====324==")
        }
        // 当前录入的type
        try {
            // Defaults to 0 when "sacntyps" is absent.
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

        // A "conts" extra switches the list to mAllAdapter and loads options from it. Otherwise
        // the check adapter is used, and the add button shows only when mCheck is not "2".
        if (conts != null) {
            viewBinding.rvRecyclerView?.layoutManager = LinearLayoutManager(this)
            viewBinding.rvRecyclerView?.adapter = mAllAdapter
            checkOptionListTwo(conts)
        } else {
            if (mCheck == "2") {
                initAdapter(mCheck)
            } else {
                initAdapter(mCheck)
                viewBinding.tvAddView.visibility = View.VISIBLE
            }
            mId?.let {  checkOptionList(it) }
        }

        viewBinding.tvBack.setOnClickListener {
            // Clears the shared DataHolder list before leaving, so the next screen does not see
            // stale data.
            DataHolder.listData.clear()
            finish()
        }
        // 保存按钮
        viewBinding.tvSave.setOnClickListener {
            // 检查必填项
                RcLog.info("=========当前保存类型 $mCheck")
                // When mCheck is "2" and mDateLists has entries, they are validated and saved
                // through commitDateSave(1). Otherwise the nested lists in mAdapter.data are
                // validated and sent with requestData(1), and the handler returns before
                // commitDateSave.
                if (mCheck == "2") {
                    if (mDateLists != null && mDateLists!!.isNotEmpty()) {
                        mDateLists?.forEach {
                            // 判断type

                            if (it.indexTypes == 0){
                                // An entry with checkFlag 1 needs only a hazard name. Any other
                                // checkFlag also needs a description and photos.
                                if (it.checkFlag==1 && it.hazardCheckName == null) {
                                    showToast("请选择检查项目")
                                    // Returning from the click listener inside forEach ends the
                                    // whole handler. The first failing entry shows one toast, and
                                    // nothing is saved.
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
                            val files = it.uploadDtoList!!.toMutableList()
                            files.removeAll { file -> file.fileUrl.isNullOrEmpty() }
                            it.uploadDtoList = files
                        }

                        //移除非法数据
                        mDateLists?.removeIf { shouldRemove(it) }
                        // mBean must have been set from the "dataList" extra. If it was never
                        // assigned, this lateinit access throws.
                        mBean.checkHazardDtoList = mDateLists
                    }else{
                        // With no entries in mDateLists, the bean must already carry
                        // checkHazardInfoVoList items to be saved.
                        if (mBean.checkHazardInfoVoList == null || mBean.checkHazardInfoVoList!!.size <= 0 ) {
                            showToast("请添加检查信息")
                            return@setOnClickListener
                        }
                        if (mAdapter.data == null || mAdapter.data!!.size <= 0){
                            showToast("请选择检查项目")
                            return@setOnClickListener
                        }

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
                        return@setOnClickListener
                    }
                } else{
                    // When mCheck is not "2", at least one entry in mCheckHazardDtoList is
                    // required.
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

                                // The null check above runs first, so a single-entry list gets its
                                // own "please add photos" toast.
                                if (checkHazardDto.uploadDtoList != null && checkHazardDto.uploadDtoList!!.size == 1) {
                                    showToast("请添图片")
                                    return@setOnClickListener
                                }
                            }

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

                    // The photo cleanup is applied to every entry before the list is stored on
                    // mBean for commitDateSave.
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

        viewBinding.tvSub.setOnClickListener {
            onSubClick(it)
        }

        viewBinding.tvAddView.setOnClickListener {
            onAddViewClick(it)
        }

        viewBinding.tvAddCont.setOnClickListener {
            onAddContClick(it)
        }



        // Records which row the touch lands on into mPositionPhoto, which photo handling relies
        // on. getChildAdapterPosition may return RecyclerView.NO_POSITION (-1), which matches the
        // initial value.
        viewBinding.rvRecyclerView.addOnItemTouchListener( object : RecyclerView.SimpleOnItemTouchListener() {

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val childView = rv.findChildViewUnder(e.x, e.y)
                val position : Int?
                if (childView != null) {
                    position = rv.getChildAdapterPosition(childView)
                    mPositionPhoto = position
                    Log.d("NestedRecyclerView", "Position of the second RecyclerView in the first RecyclerView: $position")
                }

                // Returning false never intercepts, so touches still reach the rows and their
                // nested lists.
                return false
            }

        })
    }

}

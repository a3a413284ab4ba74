package com.cysarix.inspection.ui

import android.view.View
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckOptionBean
import com.rc.httpcore.vo.SpecialInspectionBean
import com.rc.httpcore.vo.UploadDto
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter

class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),
    ComprehensiveAdapter.OnItemPotClickListener, CheckAllNextAdapter.OnItemPotClickListener, CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener{

    private lateinit var mBean: SpecialInspectionBean
    private var mCheckOptionList: List<CheckOptionBean>? = null
    private var mYtps: String? = null
    private var mCheckHazardDtoList: MutableList<CheckHazardDto>? = ArrayList()
    private var mCheck: String? = null
    private var mPositionPhoto: Int = 0
    private var mPositionPhotoTwo: Int = 0
    private var mDateLists: MutableList<CheckHazardDto>? = ArrayList()

    /**标题*/
    private fun initTitle(){
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "开始检查"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }


    /** 配置加载页面的数据 */
    private fun disposableDate(id:String) {
        showLoading("加载中")
        val disposables = ApiRepository.getAppFindCheckManage(id)
            .subscribe({
                       // mBean 尚未初始化时，使用返回的数据
                if (!::mBean.isInitialized){
                    println("str 尚未被初始化")
                        mBean = it
                }
                // mYtps must be set before this runs, or the !! throws inside the success
                // callback. "1" selects the branch that copies lists from the response. Any other
                // value renders mBean's own checkHazardInfoVoList.
                if (mYtps!! == "1"){
                    if (mCheck == "2") {
                        mBean.checkHazardInfoVoList = it.checkHazardInfoVoList
                        RcLog.info("=====" + mBean.checkHazardInfoVoList)

                        mBean.checkHazardInfoVoList!!.forEach {
                            if (it.hazardName != null) {
                                // Only the first entry of each checkHazardDtoList gets hazardName.
                                // Every entry gets hazardNameField, so each row can show the name.
                                it.checkHazardDtoList!![0].hazardName = it.hazardName!!
                                it.checkHazardDtoList!!.forEach {a->
                                    a.hazardNameField = it.hazardName
                                }
                            }

                            // The "#" placeholder is appended at the end of each upload list here.
                            // The branch below inserts it at index 0 instead.
                            it.checkHazardDtoList!!.forEach {
                                val UploadDto = UploadDto("#", "#")
                                val uploadDtoList = it.uploadDtoList!!.toMutableList()
                                uploadDtoList.add(UploadDto)
                                RcLog.info("===数据更换前" + it.uploadDtoList!!.size)
                                it.uploadDtoList = uploadDtoList
                                RcLog.info("===数据更换后" + it.uploadDtoList!!.size)
                            }
                        }
                        getMAdapter().setNewInstance(mBean.checkHazardInfoVoList?.toMutableList())

                        /** 可以使用其中的回调函数 */
                        viewBinding.rvRecyclerView.itemAnimator
                        // The loading dialog closes when the RecyclerView lays out the new data,
                        // not when the response arrives. The listener is added again on every
                        // load.
                        viewBinding.rvRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                            dismissLoading()
                        }
                    } else {
                        // 更新 checkHazardDtoList
                        mBean.checkHazardDtoList = it.checkHazardDtoList

                        // mCheckHazardDtoList now points at the same list as
                        // mBean.checkHazardDtoList. Later edits through either name show up in
                        // both.
                        mCheckHazardDtoList = mBean.checkHazardDtoList as MutableList<CheckHazardDto>
                        if (mCheckHazardDtoList != null && mCheckHazardDtoList!!.size>0){
                            mCheckHazardDtoList!!.forEachIndexed {index,_->
                                val uploadDto = UploadDto("#", "#")

                                val uploadDtos = ArrayList<UploadDto>()
                                uploadDtos.add(uploadDto)

                                // Every loaded row gets the same title as the row created when the
                                // list is empty.
                                mCheckHazardDtoList!![index].title = "不符合项"

                                val toList = mCheckHazardDtoList!![index].uploadDtoList!!.toMutableList()
                                // Index 0 puts the "#" placeholder ahead of the existing uploads.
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
                            // mCheck must hold an integer string here, or toInt throws.
                            CheckHazardDto.checkCategory = mCheck!!.toInt()
                            CheckHazardDto.uploadDtoList = uploadDtoList

                            // mCheckHazardDtoList starts as an empty ArrayList, so this add
                            // succeeds unless a null was assigned earlier.
                            mCheckHazardDtoList!!.add(CheckHazardDto)
                        }
                        getMComprehensiveAdapter().setNewInstance(mCheckHazardDtoList)
                        // 关闭加载框
                        dismissLoading()
                    }
                }else {
                    // This branch reads mBean without copying the response lists into it. On a
                    // reload with mBean already set, the fresh data is ignored.
                    if (mBean.checkHazardInfoVoList!=null&&mBean.checkHazardInfoVoList!!.size!=0) {
                        mBean.checkHazardInfoVoList!!.forEach {
                            if (it.hazardTypeModeName != null) {
                                // Only the first DTO of each group carries hazardTypeModeName.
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

                        // This only notifies the adapter. The added row appears only if the
                        // comprehensive adapter already holds mCheckHazardDtoList as its data.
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
        showLoading("加载中")
        val disposables = ApiRepository.getCountHazardNum(subId, hazardCheckPro)
            .subscribe({
                if (mYtps!! == "1"){
                    if (mCheck=="1"){
                        // mPositionPhotoTwo must already hold the clicked row's index before this
                        // response arrives.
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
                        // The other adapter is rebuilt from a copy of mDateLists rather than
                        // notified at a single position.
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
        showLoading("加载中")
        // mBean must already be set by disposableDate, or the lateinit access throws.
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
}

package com.cysarix.inspection.ui

import com.google.gson.Gson
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.SpecialInspectionBean
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.util.DataHolder
import com.cysarix.inspection.util.UiManager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>() ,ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener,
    CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener{
    private lateinit var mBean: SpecialInspectionBean

    private var mCheck: String? = null

    private var mYtps: String? = null

    private  var mCheckHazardDtoList: List<CheckHazardDto>? = null
    private var mPositionPhoto: Int = 0

    private var hazardIdBf = java.lang.StringBuffer()

    private var mDateLists: MutableList<CheckHazardDto>? = mutableListOf()

    private var mUpFilePosition: Int = 0

    //  更改巡视状态
    private fun commitDateSave(typs: Int) {
        showLoading("加载中")
        var checkResult = "1"
        if (mCheck == "2") {
            if (mDateLists != null &&  mDateLists!!.size > 0 ) {
                if (mDateLists!= null && mDateLists!!.size > 0) {
                    for (bean in mDateLists!!) {
                        // A non-empty voice remark list is sent as a JSON string in voiceRemark; a
                        // null or empty list leaves voiceRemark unchanged.
                        if (bean.voiceRemarkList != null && bean.voiceRemarkList!!.size > 0) {
                            var gson = Gson()
                            val sign = gson.toJson(bean.voiceRemarkList)
                            RcLog.info("=====打印数据$sign")
                            bean.voiceRemark = sign
                        }

                        // In mode "2" the hazard name is taken from the entry's addTag.
                        bean.hazardName=bean.addTag
                        // checkResult becomes "0" once any entry has checkFlag 0, and stays "1"
                        // otherwise.
                        if(bean.checkFlag == 0){
                            checkResult = bean.checkFlag.toString()
                        }
                    }
                }
                // mBean keeps its earlier list when mDateLists is null or empty.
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
        mBean.checkResult ="0"

        if(hazardIdBf.isNotEmpty()){
          // The buffer is built with a trailing comma per id, so "3,5," is trimmed to "3,5";
          // hazardIds is only set when that trailing comma is present.
          if (hazardIdBf[hazardIdBf.length - 1] == ',') {
              hazardIdBf.deleteCharAt(hazardIdBf.length - 1)
              mBean.hazardIds = hazardIdBf.toString()
          }
        }

        // When no hazard ids were collected, the sub id is sent as subIds instead.
        if(mBean.hazardIds == null){
            mBean.subIds = mBean.subId
        }

        // mYtps must be set before saving, or "!!" throws.
        if(mYtps!! == "1"){
            if (mCheck == "2") {
                mBean.joinHazardIds = null
                if (mBean.joinHazardIds == null) {
                    var buffer =  java.lang.StringBuffer()
                    // Only non-empty joinHazardId values are joined, so "7", "" and "9" give
                    // "7,9".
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
                    if(mBean.checkHazardDtoList!!.size==1){
                       // With one entry, hazardIds must hold a single integer with no comma, such
                       // as "12", or toInt throws.
                       mBean.checkHazardDtoList!![0].hazardId= mBean.hazardIds!!.toInt()
                    }else{
                        if(mBean.hazardIds!!.isNotEmpty() && mBean.hazardIds!!.contains(",") ){
                            val array = mBean.hazardIds!!.split(",")
                            // The Nth id in hazardIds goes to the Nth entry, so "12,34" gives
                            // entries 0 and 1 ids 12 and 34; the ids must be at least as many as
                            // the entries, or indexing throws.
                            mBean.checkHazardDtoList!!.forEachIndexed { index, bean ->
                               mBean.checkHazardDtoList!![index].hazardId=array[index].toInt()
                            }
                        }
                    }
                }
            }else{
                mBean.subIds = mBean.subId
            }
        }else{
            if (mCheck == "2") {
                mBean.joinHazardIds = null
                if (mBean.joinHazardIds == null) {
                    var buffer =  java.lang.StringBuffer()
                    var bufferId =  java.lang.StringBuffer()
                    // Join ids come from checkHazardInfoVoList when it has entries; otherwise they
                    // come from checkHazardDtoList.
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

        // With mYtps "0" the record is submitted through getCheckManageApp. Otherwise mode "2"
        // goes through requestData, and any other mode uses getCheckManageAppUpdate.
        if(mYtps!! == "0"){
            var disposable: Disposable = ApiRepository.getCheckManageApp(mBean)
                .subscribe(
                    Consumer { response ->
                        dismissLoading()
                        // On success the shared list in DataHolder is cleared before leaving for
                        // SecurityCheckActivity.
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
            // Registering the subscription lets the activity dispose of it with its own lifecycle.
            this.addDisposable(disposable)
        }else{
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
}

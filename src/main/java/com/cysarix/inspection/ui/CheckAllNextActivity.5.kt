package com.cysarix.inspection.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.rc.core.log.RcLog
import com.rc.httpcore.HazardBean
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.SpecialInspectionBean
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.util.T

/**
 * Screen for the check points of one inspection. mCheck selects which of two ways mBean is
 * prepared in requestData and which adapter is shown.
 */
class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(), ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener, CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener {
    private lateinit var mBean: SpecialInspectionBean
    private var mCheck: String? = null
    private var mCheckHazardDtoList: MutableList<CheckHazardDto> = ArrayList()//隐患结构

    /**
     * Flattens the items of every group in mBean.checkHazardInfoVoList into
     * mBean.checkHazardDtoList, then stores cType as manageStatus. Mode "2" also fills checkResult
     * and joinHazardIds.
     */
    private fun requestData(cType: Int) {//申请数据
        if (mCheck != "2") {
            for (k in 0..mBean!!.checkHazardInfoVoList!!.size - 1) {
                for (i in 0..mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!!.size - 1) {
                    // checkResult becomes "0" only while it is still null and an item has
                    // checkFlag 0. This branch never sets it to "1".
                    if (mBean!!.checkResult == null && mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag == 0) {
                        mBean!!.checkResult = mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag.toString()
                        RcLog.info("=====进入这个逻辑了")
                    }
                    if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].code == null) {
                        T.showShort(this, "基础参数有误")
                        // Returning here skips setting manageStatus and calling disposableSubDate.
                        // Items appended to the field in earlier passes stay there.
                        return
                    }
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardCheckCode =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].code//检查点编码
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].checkFlag//0不合格
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardDescribe =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardDescribe//描述
                    // These copies throw if hazardCheckName, or the group's hazardId or
                    // joinHazardId, is null.
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardName =
                        mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardCheckName!!
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].hazardId =
                        mBean!!.checkHazardInfoVoList!![k].hazardId!!
                    mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].joinHazardId =
                        mBean!!.checkHazardInfoVoList!![k].joinHazardId!!
                    // The field list is only appended to and never cleared here, so every call
                    // adds all items again.
                    mCheckHazardDtoList.add(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i])
                }
            }

            // Keeps only attachments whose fileUrl is set. A null uploadDtoList throws here,
            // whereas the mode "2" path skips it.
            for (i in 0..mCheckHazardDtoList.size - 1) {//过滤掉数据文件
                val requestDataFilterMutableList = mCheckHazardDtoList[i].uploadDtoList!!.toMutableList()
                requestDataFilterMutableList.removeAll { it.fileUrl.isNullOrEmpty() }
                mCheckHazardDtoList[i].uploadDtoList = requestDataFilterMutableList
            }
            mBean!!.checkHazardDtoList = mCheckHazardDtoList
        } else {
            // Starts as "1" (no hazard) and becomes "0" once any item has checkFlag 0. It is never
            // reset to "1".
            var rType = "1"// checkResult#检查类型 0 隐患 1 无隐患

            // This local list shadows the field, so in mode "2" the field mCheckHazardDtoList,
            // which initAdapter shows, is left untouched.
            var  mCheckHazardDtoList=ArrayList<CheckHazardDto>()

            // The groups are turned into JSON only when no checkHazardInfo was supplied; the
            // branch below then reads that JSON back.
            if (mBean!!.checkHazardInfo == null) {
                val gson = Gson()
                val jsonCheckHazardInfoVoList = gson.toJson(mBean!!.checkHazardInfoVoList)//检查点信息
                mBean!!.checkHazardInfo = jsonCheckHazardInfoVoList
            }

            // Gson writes a null list as the text "null", so the lines above always leave
            // checkHazardInfo non-null. This branch therefore runs only when checkHazardInfo
            // already held an empty string.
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

                            // Here the lookup table is the group list itself, matched on
                            // hazardName; the last group with the same name wins.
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
                        // A non-empty voice list is sent as its JSON text in voiceRemark; a null
                        // or empty list clears voiceRemark.
                        if (mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList != null && mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList!!.size > 0) {
                            val voiceRemark = Gson().toJson(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemarkList)
                            RcLog.info("=====打印数据$voiceRemark")
                            mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemark = voiceRemark//		检查点备注
                        }else{
                            mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i].voiceRemark = null//		检查点备注
                        }
                        mCheckHazardDtoList.add(mBean!!.checkHazardInfoVoList!![k].checkHazardDtoList!![i])

                    }
                    // The group-level remark is cleared only on this path, not on the lookup path
                    // below.
                    mBean!!.checkHazardInfoVoList!![k].voiceRemark = null//		检查点备注
                }

            }
            else {
                // Each JSON entry is read back as a HazardBean and used as the lookup table for
                // items with no joinHazardId.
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
                            // Matching compares hazardNameField with hazardName, and the loop does
                            // not stop at a match, so with duplicate names the last matching entry
                            // wins.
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

                        // A null or empty uploadDtoList is kept as it is. Otherwise the
                        // attachments are logged, and those without a fileUrl are dropped.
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

            // The flat list of every group's items is what is kept as checkHazardDtoList.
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
                // Every append ends in a comma, so the last character is always ',' here. With
                // groups holding "12", null and "34", the result is "12,34". When no group has a
                // joinHazardId, joinHazardIds keeps its previous value.
                if (sbf.isNotEmpty()) {
                    if (sbf.last() == ',') {
                        val index = sbf.length
                        sbf.deleteCharAt(index - 1)
                        mBean!!.joinHazardIds = sbf.toString()//专项检查
                    }
                }
            }

        }


        // This is set on both paths, just before disposableSubDate.
        mBean!!.manageStatus = cType

        disposableSubDate()
    }

    private fun initAdapter(rm: String) {
        viewBinding.rvRecyclerView?.layoutManager = LinearLayoutManager(this)
        // "2" shows mAdapter. Any other value, including null, shows the comprehensive adapter
        // filled from the field list.
        if (rm =="2") {
            viewBinding.rvRecyclerView?.adapter = mAdapter
        } else {
            viewBinding.rvRecyclerView?.adapter = mComprehensiveAdapter
            mComprehensiveAdapter.setNewInstance(mCheckHazardDtoList)
        }
    }
}

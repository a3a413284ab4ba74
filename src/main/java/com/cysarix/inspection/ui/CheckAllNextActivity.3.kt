package com.cysarix.inspection.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckHazardInfoDto
import com.rc.httpcore.vo.CheckOptionBean
import com.rc.httpcore.vo.SpecialInspectionBean
import com.rc.httpcore.vo.UploadDto
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.util.DataHolder
import io.reactivex.disposables.Disposable

class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),
    ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener,
    CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener {

    private lateinit var mBean: SpecialInspectionBean

    private var mCheckOptionList: List<CheckOptionBean>? = null

    private var mCheck: String = ""

    private var mDateLists: MutableList<CheckHazardDto> = mutableListOf()

    private var mPositionPhoto: Int = 0
    private val hazardIdBf = StringBuffer()

    // 列表子控件点击处理
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // Removes the whole group: the header row (indexTypes == 1) and every row after it up
            // to, but not including, the next header or the end of the list.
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
                // mDateLists now points at the adapter's own list, so later edits to either one
                // change both.
                mDateLists = dataList
                getMAllAdapter().notifyDataSetChanged()
            }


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

                // The new row copies code, hazardId and joinHazardId from the clicked row. It
                // throws if that row's code or joinHazardId is null.
                checkHazardDto.code = getMAllAdapter().data[mPositionPhoto].code!!
                checkHazardDto.hazardId = getMAllAdapter().data[mPositionPhoto].hazardId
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
                // mCheck must hold an integer string, or toInt throws NumberFormatException.
                checkHazardDto.checkCategory = mCheck.toInt()
                checkHazardDto.voiceRemark = null
                checkHazardDto.voiceRemarkList = null
                RcLog.info("=======点击当前下标" + position + "   " + mPositionPhoto + " " + mDateLists.size)

                // With one row, appending puts the new row at index 1, the same place the else
                // branch would use for position 0.
                if (mDateLists.size == 1) {
                    mDateLists.add(checkHazardDto)
                } else {
                    val indexOf = mPositionPhoto + 1
                    mDateLists.add((indexOf), checkHazardDto)
                }

                RcLog.info("+=======当前条的状态${mDateLists[position].ceshi}")
                RcLog.info("+=======当前条的状态后条数${mDateLists.size}")
                // The new row went in after position, so position still points at the clicked row.
                // The group's last-row flag moves from that row to the new one.
                mDateLists[position].ceshi = 0
                getMAllAdapter().data = mDateLists
                getMAllAdapter().notRefDate(mPositionPhoto + 1)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Audio playback and recording are stopped here so they do not run on after the screen is
        // gone.
        stopPlaying()
        stopRecording()
    }

    private fun getHazardInfoByJoinIds(joinHazardId: String) {
        showLoading("加载中")
        val disposable: Disposable = ApiRepository.getHazardInfoByJoinIds(joinHazardId).subscribe({ data ->
            if (data == null) return@subscribe
            mDateLists.clear()
            mBean.checkHazardInfoVoList = data
            mBean.checkHazardInfoVoList!!.forEach {
                hazardIdBf.append("${it.hazardId},")
                if (it.hazardName != null) {
                    val dtoMutableList =
                        it.checkHazardDtoList!!.toMutableList()
                    // Groups with a hazardName get a header row: a copy of their first row with
                    // indexTypes = 1. This throws if checkHazardDtoList is null or empty.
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
                        items.ceshi = 1
                    } else {
                        items.ceshi = 0
                    }
                    var uploadDto = UploadDto("#", "#")
                    var uploadDtoList = mutableListOf<UploadDto>()
                    uploadDtoList.add(uploadDto)
                    items.uploadDtoList = uploadDtoList
                    items.code = item.code!!
                    items.hazardId = item.hazardId!!
                    items.joinHazardId = item.joinHazardId!!
                    // hazardName is asserted non-null for every group here, so a group without one
                    // throws even though the loop above allows it.
                    items.hazardName = item.hazardName!!
                    items.addTag = item.hazardName!!
                    mDateLists.add(items)
                }
            }

            // 有暂存数据时按暂存数据重新组织列表
            if (DataHolder.listData != null && DataHolder.listData.size > 0) {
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
            // The adapter gets a copy here, so until a click handler reassigns it, mDateLists is a
            // separate list from the adapter data.
            getMAllAdapter().setNewInstance(mDateLists.toMutableList())
            viewBinding.rvRecyclerView.itemAnimator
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

    private fun checkOptionList(mId: String?) {
        showLoading("加载中")
        val disposable: Disposable = ApiRepository.getCheckOptionList(null).subscribe({
            dismissLoading()
            RcLog.info("===出汗====" + it)
            mCheckOptionList = it
            // Check options are loaded before the detail request. mId must be non-null or this
            // throws.
            disposableDate(mId!!)
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    private fun checkOptionListTwo(mId: String?) {
        showLoading("加载中")
        val disposable: Disposable = ApiRepository.getCheckOptionList(null).subscribe({
            dismissLoading()
            RcLog.info("===出汗====" + it)
            mCheckOptionList = it
            // Same ordering as checkOptionList: options first, then the hazard groups for mId.
            getHazardInfoByJoinIds(mId!!)

        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()

        })
        addDisposable(disposable)
    }
}

/*
 * Loads one hazard record by id and shows it as tabs in a pager: the inspection tab first, then
 * alternating rectify and review tabs built from the record's rectify history. The intent extras
 * pick between a read-only build and one that may add a blank tab for the next rectify or review
 * step. Whether that tab appears depends on the record status and permission flags from the
 * response and on the permission level and tab position passed in. Titles in `title` and fragments
 * in each builder's list are appended in step, so title i always labels tab i.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.rc.core.log.RcLog
import com.rc.httpcore.bean.CheckHazardApplyDto
import com.rc.httpcore.bean.CheckRectifyApply
import com.rc.httpcore.bean.DafactTreatmentBean
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.ActivityDefectTreatmentBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.common.Constants
import com.cysarix.inspection.ui.adapter.MyAdapter

/**
 * Tab selection callbacks are implemented so the builders can register the activity on the tab
 * bar.
 */
class DefectTreatmentActivity : BaseCountDownActivity<ActivityDefectTreatmentBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Filled by whichever builder runs and read afterwards to label tabs by index; it is never
     * cleared, so it must match the fragment list exactly.
     */
    private val title: MutableList<String> = ArrayList()
    private var ids: String? = null
    /**
     * Permission level from the intent; -1 when the extra is missing.
     */
    private var mGentle = -1
    /**
     * Tab position from the intent; the builders check it against 6 when deciding whether to add
     * an editable tab.
     */
    private var tabPosition = -1

    //检查类型
    private var mCheckType = -1

    //检查id
    private var mid = ""
    /**
     * Set from the server response, not from the intent; `initViews` reads the intent value into a
     * local of the same name instead.
     */
    private var rectifyStatus = -1
    private var rectifyGentle = false //整改的权限
    private var applyGentle = false //复核的权限

    /**
     * Ordinal prefixes for the second through tenth rounds; `count` indexes it from 1, and values
     * above 9 use a generic "再次" title instead.
     */
    private val CN_UNIT: Map<Int, String> = mutableMapOf(
        Pair(1, "二次"),
        Pair(2, "三次"),
        Pair(3, "四次"),
        Pair(4, "五次"),
        Pair(5, "六次"),
        Pair(6, "七次"),
        Pair(7, "八次"),
        Pair(8, "九次"),
        Pair(9, "十次")
    )
    private var countSi = 1

    override fun createViewBinding(): ActivityDefectTreatmentBinding {
        return ActivityDefectTreatmentBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Only chooses the loading path; it does not reach the field of the same name.
        val rectifyStatus = intent.getIntExtra("rectifystatus", 0)
        mGentle = intent.getIntExtra("mgentle", mGentle)
        RcLog.info("==============获取到最终需要的权限====$mGentle")
        tabPosition = intent.getIntExtra("tabposition", tabPosition)
        ids = intent.getStringExtra("ids")
        // Statuses 1 and 4 take the read-only build, which never adds an editable tab. Other
        // statuses may add one.
        when (rectifyStatus) {
            1, 4 -> {
                getAppHazardByIdView(ids!!)
            }
            else -> {
                RcLog.info("==================进入2")
                getAppHazardById(ids!!)
            }
        }
        initTitle()
    }


    /**
     * Editable path. With a rectify history it keeps the status and permission flags that
     * `dateInfo` needs and builds the full tab set. Without one it shows the inspection tab, plus
     * a blank rectify tab when allowed.
     */
    private fun getAppHazardById(ids: String) {
      showLoading("加载中...")
        val getCheckHiddenDangersDrawInfo =
            ApiRepository.getAppHazardById(ids).subscribe({ dto: DafactTreatmentBean ->
                if (dto.checkRectifyApplyList != null && dto.checkRectifyApplyList!!.size > 0) {
                    mCheckType = dto.checkType
                    mid = dto.checkHazardApplyDto.id
                    rectifyStatus = dto.checkHazardApplyDto.rectifyStatus
                    applyGentle = dto.checkHazardApplyDto.applyGentle
                    rectifyGentle = dto.checkHazardApplyDto.rectifyGentle
                    getViewDate(1, dto.checkRectifyApplyList)
                } else {
                    // With no rectify records, only the check type is stored here.
                    mCheckType = dto.checkType
                    // `mid`, `rectifyStatus` and both permission flags keep their defaults on this
                    // branch; `getViewDateTwo` reads the status straight from the DTO.
                    getViewDateTwo(dto.checkHazardApplyDto)
                }
                dismissLoading()
            }, { e: Throwable? ->
                dismissLoading()
                showNetError(e!!)
                e.printStackTrace()
            })
        // The subscription is handed to the base activity's `addDisposable`.
        addDisposable(getCheckHiddenDangersDrawInfo)
    }

    /**
     * Read-only path. An empty or null history leaves the pager without tabs, and it only
     * dismisses the loading indicator.
     */
    private fun getAppHazardByIdView(ids: String) {
      showLoading("加载中...")
        val getCheckHiddenDangersDrawInfo =
            ApiRepository.getAppHazardById(ids).subscribe({ dto: DafactTreatmentBean ->
                if (dto.checkRectifyApplyList != null && dto.checkRectifyApplyList!!.size > 0) {
                    mCheckType = dto.checkType
                    getViewDate(dto.checkRectifyApplyList)
                }
                dismissLoading()
            }, { e: Throwable? ->
                dismissLoading()
                showNetError(e!!)
                e.printStackTrace()
            })
        addDisposable(getCheckHiddenDangersDrawInfo)
    }


    /**
     * 处理显示的数据等
     */
    private fun getViewDate(listDate: List<CheckRectifyApply>?) {
        // Builds tabs only from existing records, each in mode 1 with its record. Even indexes are
        // rectify entries and odd indexes are review entries. No tab selection listener is
        // registered here.
        title.add("隐患检查")
        val tabArray: MutableList<Fragment> = ArrayList()
        tabArray.add(HazardInspectionFragment.newInstance(ids!!))
        var a = false
        var b = false
        // Round counter for titles after the first pair. Example: index 2 gives CN_UNIT[1]
        // "二次隐患整改", index 3 gives "二次整改复核". That completed pair raises count to 2, so index 4
        // becomes "三次隐患整改".
        var count = 1
        for ((listIndex, _) in listDate!!.withIndex()) {
            if (listIndex > 1) {
                if (listIndex % 2 == 0){
                    if (count>9){
                        title.add("再次隐患整改")
                    }else{
                        title.add("${CN_UNIT[count]}隐患整改")
                    }
                    tabArray.add(
                        HiddenDangersFragment.newInstance(
                            ids!!,
                            1,
                            listDate[listIndex],
                            mCheckType
                        )
                    )
                    a = true
                    RcLog.info("$listIndex 是偶数")
                }else{
                    if (count>9){
                        title.add("再次整改复核")
                    }else{
                        title.add("${CN_UNIT[count]}整改复核")
                    }
                    tabArray.add(HazardReviewFragment.newInstance(ids!!, 1, listDate[listIndex]))
                    b = true
                    RcLog.info("$listIndex 是奇数")
                }
                // The counter advances only after both the rectify and the review of a round are
                // seen, so an odd-length list leaves count on the unfinished round.
                if (a && b) {
                    count++
                    a = false
                    b = false
                }
            } else {
                // Indexes 0 and 1 are the first round and carry no ordinal prefix.
                if (listIndex % 2 == 0) {
                    //偶数为隐患整改
                    title.add("隐患整改")
                    tabArray.add(
                        HiddenDangersFragment.newInstance(
                            ids!!,
                            1,
                            listDate[listIndex],
                            mCheckType
                        )
                    )
                    RcLog.info("$listIndex 是偶数")
                } else {
                    //奇数为复核
                    title.add("整改复核")
                    tabArray.add(HazardReviewFragment.newInstance(ids!!, 1, listDate[listIndex]))
                    RcLog.info("$listIndex 是奇数")
                }
            }
        }
        // Every page other than the current one and one neighbour on each side may be destroyed by
        // the pager.
        val adapter = MyAdapter(supportFragmentManager, tabArray)
        val viewPager = viewBinding.swipePagerView
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1
        viewBinding.tabView.setupWithViewPager(viewPager) //将TabLayout与ViewPager绑定在一起
        // Tabs created by `setupWithViewPager` are relabelled by position. A title without a
        // matching tab would make `getTabAt` return null and the `!!` throw.
        for ((i, fruit) in title.withIndex()) {
            viewBinding.tabView.getTabAt(i)!!.setText(fruit)
        }
    }


    /**
     * `typs` selects the build. 0 may add only a blank rectify tab, for permission 0 or 2 at tab
     * position 6 when the first record allows it. Any other value delegates the history and
     * trailing tab to `dateInfo`.
     */
    private fun getViewDate(typs: Int, listDate: List<CheckRectifyApply>?) {
        RcLog.info("====mGentle====" + mGentle)
        RcLog.info("====tabPosition====$tabPosition")
        title.add("隐患检查")
        val tabArray: MutableList<Fragment> = ArrayList()
        tabArray.add(HazardInspectionFragment.newInstance(ids!!))
        if (typs == 0) {
            if (mGentle == 2 && tabPosition == 6 || mGentle == 0 && tabPosition == 6) {
                if (listDate!![0].rectifyStatus == 2 && listDate[0].rectifyGentle) {
                    title.add("隐患整改")
                    tabArray.add(HiddenDangersFragment.newInstance(ids!!, 0, null, mCheckType))
                }
            }
        } else {
            dateInfo(listDate!!, tabArray)
        }
        val viewPager = viewBinding.swipePagerView
        val adapter = MyAdapter(supportFragmentManager, tabArray)
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1
        viewBinding.tabView.setupWithViewPager(viewPager) //将TabLayout与ViewPager绑定在一起
        for ((i, fruit) in title.withIndex()) {
            viewBinding.tabView.getTabAt(i)!!.setText(fruit)
        }
        viewBinding.tabView.addOnTabSelectedListener(this)
    }


    /**
     * Used when the record has no rectify history. A blank rectify tab in mode 0 is added only
     * when the status is 2 and the DTO grants rectify permission.
     */
    private fun getViewDateTwo(dto: CheckHazardApplyDto) {
        RcLog.info("====mGentle====" + mGentle)
        RcLog.info("====tabPosition====$tabPosition")
        title.add("隐患检查")
        val tabArray: MutableList<Fragment> = ArrayList()
        tabArray.add(HazardInspectionFragment.newInstance(ids!!))
        if ((dto.rectifyStatus == 2 && dto.rectifyGentle)) {
            title.add("隐患整改")
            tabArray.add(HiddenDangersFragment.newInstance(ids!!, 0, null, mCheckType))
        }
        val viewPager = viewBinding.swipePagerView
        val adapter = MyAdapter(supportFragmentManager, tabArray)
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1
        viewBinding.tabView.setupWithViewPager(viewPager) //将TabLayout与ViewPager绑定在一起
        for ((i, fruit) in title.withIndex()) {
            viewBinding.tabView.getTabAt(i)!!.setText(fruit)
        }
        viewBinding.tabView.addOnTabSelectedListener(this)
    }

    /**
     * Appends history tabs, then possibly one blank tab for the next step. It relies on
     * `rectifyStatus`, `applyGentle`, `rectifyGentle` and `mid` having been set from the response
     * first.
     */
    private fun dateInfo(listDate: List<CheckRectifyApply>, tabArray: MutableList<Fragment>) {
        // A single record is one rectify entry. A blank review may follow for status 3 with review
        // permission and level 0, 1 or 3, built with `ids` rather than `mid`.
        if (listDate.size == 1) {
            title.add("隐患整改")
            tabArray.add(
                HiddenDangersFragment.newInstance(
                    ids!!,
                    1,
                    listDate[listDate.lastIndex],
                    mCheckType
                )
            )
            if (rectifyStatus == 3 && applyGentle && (mGentle == 0 || mGentle == 1 || mGentle == 3)) {
                title.add("整改复核")
                tabArray.add(HazardReviewFragment.newInstance(ids!!, 0, null))
            }
        } else {
            var a = false
            var b = false
            var count = 1
            for ((listIndex, _) in listDate.withIndex()) {
                if (listIndex > 1) {
                    if (listIndex % 2 == 0) {
                        if (count>9){
                            title.add("再次整改")
                        }else{
                            title.add("${CN_UNIT[count]}隐患整改")
                        }
                        tabArray.add(
                            HiddenDangersFragment.newInstance(
                                ids!!,
                                1,
                                listDate[listIndex],
                                mCheckType
                            )
                        )
                        a=true
                        RcLog.info("$listIndex 是偶数")
                    }else{
                        if (count>9){
                            title.add("再次复核")
                        }else{
                            title.add("${CN_UNIT[count]}整改复核")
                        }
                        tabArray.add(HazardReviewFragment.newInstance(ids!!, 1, listDate[listIndex]))
                       b=true
                        RcLog.info("$listIndex 是奇数")
                    }
                    if (a && b) {
                        count++
                        a = false
                        b = false

                    }
                }else{
                    if (listIndex % 2 == 0) {
                        //偶数为隐患整改
                        title.add("隐患整改")
                        tabArray.add(
                            HiddenDangersFragment.newInstance(
                                ids!!,
                                1,
                                listDate[listIndex],
                                mCheckType
                            )
                        )
                        RcLog.info("$listIndex 是偶数")
                    } else {
                        //奇数为复核
                        title.add("整改复核")
                        tabArray.add(HazardReviewFragment.newInstance(ids!!, 1, listDate[listIndex]))
                        RcLog.info("$listIndex 是奇数")
                    }
                }

            }

            // An even last index means the history ends on a rectify entry, so the next step is a
            // review. An odd one means it ends on a review, so the next step is a rectify.
            if (listDate.lastIndex % 2 == 0) {
                // The pending review takes the current round's title because count has not
                // advanced. Example: a 3-record history leaves count 1, giving "二次整改复核".
                if (rectifyStatus == 3 && applyGentle && (mGentle == 0 || mGentle == 1 || mGentle == 3)) {
                    if (count>9){
                        title.add("再次整改复核")
                    }else{
                        title.add("${CN_UNIT[count]}整改复核")
                    }
                    tabArray.add(HazardReviewFragment.newInstance(mid, 0, null))
                }
            } else {
                // Example: a 2-record history leaves count 1, giving "二次隐患整改". A 4-record history
                // leaves count 2, giving "三次隐患整改".
                if (rectifyStatus == 2 && rectifyGentle && (mGentle == 2 || mGentle == 0 && tabPosition == 6)) {
                    if (count>9){
                        title.add("再次隐患整改")
                    }else{
                        title.add("${CN_UNIT[count]}隐患整改")
                    }
                 tabArray.add(HiddenDangersFragment.newInstance(mid, 0, null, mCheckType))
                }
            }
        }
    }

    /**
     * The left toolbar icon closes the screen, and the right one is hidden but still takes up
     * space.
     */
    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener { finish() }
        viewBinding.toolBar.tvTitle.setText("整改信息")
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    /**
     * No action is taken when tabs change; the pager handles switching pages.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}


    /**
     * Resets two shared flags in `Constants` when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.ok = false
        Constants.photoView = false
    }

}

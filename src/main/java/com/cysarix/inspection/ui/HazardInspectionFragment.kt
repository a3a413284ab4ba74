/*
 * Shows the details of one hazard inspection record, fetched by the id passed in the fragment
 * arguments, and saves which id later screens should use. newInstance packs the id into the
 * arguments, and initViews reads it back, starts the request and sets up two click handlers. A
 * successful response goes to upView, which fills the bound views, and then to ConfLogoSp, which
 * saves either the hazard apply id or the id of the last rectify application. The loading
 * indicator is dismissed on success and on error, and the subscription is registered with
 * addDisposable.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.rc.core.log.RcLog
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.bean.DafactTreatmentBean
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.FragmentHazardInspectionBinding
import com.cysarix.inspection.ui.adapter.PhotoViewAdapter
import com.cysarix.inspection.util.ConfLogoSp

class HazardInspectionFragment : RcBaseFragment<FragmentHazardInspectionBinding>() {

    /**
     * Lazy, so requireActivity is only called on first use in upView, by which time the fragment
     * is attached.
     */
    private val mViewAdapter: PhotoViewAdapter by lazy {
        PhotoViewAdapter(requireActivity())
    }

    /**
     * Set from the response id in upView; the click handlers use the argument id instead.
     */
    private var ids: String? = null
    /**
     * Tracks whether the detail panel is hidden: starting from false, the first tap hides linTs
     * and sets true, and the next tap shows it again.
     */
    var condition = false
    companion object {
        fun newInstance(ids:String): HazardInspectionFragment {
            //保存上一个页面带过来的Id
            val bundle = Bundle()
            bundle.putString("ids", ids)
            val fragment = HazardInspectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHazardInspectionBinding = FragmentHazardInspectionBinding.inflate(inflater, container, false)

    override fun initViews(savedInstanceState: Bundle?) {
        // Fails if the fragment was built without newInstance, because the !! rejects a missing
        // "ids".
        val ids = requireArguments().getString("ids")!!
        getAppHazardById(ids)
        viewBinding.tvHazardName.setOnClickListener {
            if ( condition ) {
                viewBinding.icnView.linTs.visibility = View.VISIBLE
                condition = false
            } else {
                condition = true
                viewBinding.icnView.linTs.visibility = View.GONE
            }
        }

        viewBinding.rectifyNotice.setOnClickListener {
            val intent = Intent(requireActivity(), WebViewsActivity::class.java)
            // Type 3 together with the argument id as chapterData tells WebViewsActivity what to
            // load.
            intent.putExtra("webviewtype",3)
            intent.putExtra("chapterData",ids)
            startActivity(intent)
        }
    }


    private fun getAppHazardById(ids:String) {
        showLoading("加载中...")
        // Both callbacks touch the views and requireActivity, so they expect the fragment to still
        // be attached when the response arrives.
        val disposable = ApiRepository.getAppHazardById(ids).subscribe({
            upView(it)

            // With no rectify entries, the hazard apply id is saved; with three entries, the third
            // entry's id is saved.
            if (it.checkRectifyApplyList.size ==0){
                ConfLogoSp.saveDefactId(requireActivity(), it.checkHazardApplyDto.id)
            }else{
                //只保存最后一次提交的id
                RcLog.info("===============提交id======="+it.checkRectifyApplyList.last().id)
                // Reads the same element as last(), by index.
                RcLog.info("===============提交id2======="+it.checkRectifyApplyList[it.checkRectifyApplyList.size -1].id)
                ConfLogoSp.saveDefactId(requireActivity(), it.checkRectifyApplyList[it.checkRectifyApplyList.size -1].id)

            }

            dismissLoading()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)

    }

    /**
     * Labels guarded by a condition keep their layout text when the condition fails; for example,
     * tvCheckResult only changes when checkResult is non-zero.
     */
    private fun upView(it: DafactTreatmentBean) {
        this.ids = it.id

        viewBinding.tvCollegeName.text = it.collegeName.toString()

        viewBinding.tvSubjectName.text = it.subjectName +"-"+it.roomNumber


        if (it.buildName!=null){
            viewBinding.tvBuildName.text = it.buildName.toString()
        }else{
            viewBinding.tvBuildName.text ="-"
        }

        viewBinding.tvTitle.text = it.title.toString()


        if (it.checkResult!= 0){
            viewBinding.tvCheckResult.text="符合"
        }

        if (it.rectifyDeadline!=null){
            viewBinding.tvRectifyDeadline.text = it.rectifyDeadline.toString()
        }

        // Any hazardType other than 2 sets the organization label; type 2 keeps the layout
        // default.
        if (it.checkHazardApplyDto.hazardType!= 2){
            viewBinding.tvOrganization.text="校园巡查"
        }

        // A rectifyNotice of 1 picks the first label, and any other value picks the second.
        if (it.rectifyNotice == 1){
            viewBinding.rectifyNotice.text = "整改告知书"
        }else{
            viewBinding.rectifyNotice.text = "整改通知书"
        }

        viewBinding.tvCheckUser.text = it.checkUser.toString()
        viewBinding.tvCheckTime.text = it.checkTime.toString()


        if (it.checkHazardApplyDto!=null){
            val list = it.checkHazardApplyDto
            if (list.checkFlag==1){
                viewBinding.icnView.tvCheckFlag.text = "符合"
            }


            if (list.hazardName == null){
                viewBinding.tvHazardName.text = "不符合项"
            }else{
                viewBinding.tvHazardName.text = list.hazardName.toString()
            }


            viewBinding.icnView.tvHazardCheckProStr.text = list.hazardCheckProStr.toString()

            // Category 1 shows the check point field and its caption; every other category hides
            // both.
            if (list.checkCategory == 1){
                viewBinding.icnView.edKePoint.setText(list.hazardCheckPoint.toString())
                viewBinding.icnView.edKePoint.visibility=View.VISIBLE
                viewBinding.icnView.tvCheDet.visibility=View.VISIBLE
            }else{
                viewBinding.icnView.edKePoint.visibility=View.GONE
                viewBinding.icnView.tvCheDet.visibility=View.GONE
            }
            viewBinding.icnView.tvHazardCount.text = list.hazardCheckCount.toString()


            // Levels 1 to 3 each get their own label; any other value, including 0, falls through
            // to the else text.
            when(list.hazardLevel){
                1 ->{
                    viewBinding.icnView.tvHazardLevel.text = "重大隐患"
                }
                2 ->{
                    viewBinding.icnView.tvHazardLevel.text = "一般隐患"
                }
                3 ->{
                    viewBinding.icnView.tvHazardLevel.text = "管理问题"
                }else -> {
                    viewBinding.icnView.tvHazardLevel.text = "检查基础参数"
            }
            }
            viewBinding.icnView.edHazardDescribe.setText(list.hazardDescribe.toString())

            // When photos exist, they go into a three-column grid with nested scrolling off, so
            // the parent handles scrolling; otherwise the photo area is hidden.
            if (list.uploadDtoList !=null && list.uploadDtoList.size > 0){
                viewBinding.icnView.reView.apply {
                    val mLayoutManager: GridLayoutManager = GridLayoutManager(requireActivity(), 3)
                    layoutManager = mLayoutManager
                    isNestedScrollingEnabled = false
                    adapter = mViewAdapter
                }



                // The list is copied into a mutable list for the adapter.
                mViewAdapter.setNewInstance(list.uploadDtoList.toMutableList())
            }else{
                viewBinding.icnView.linPop.visibility=View.GONE
            }

        }

    }


}

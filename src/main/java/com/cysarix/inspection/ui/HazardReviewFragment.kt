/*
 * Shows a hazard review screen that either displays a stored review result read-only or lets the
 * user enter an opinion and submit a rejection or a pass. The arguments built by newInstance
 * decide the mode in initViews: types 1 with a CheckRectifyApply switches to the result layout,
 * while any other types value calls upView, whose preset buttons fill the input. Both action
 * buttons build a request map and hand it to addOrApprove. That method shows a loading dialog and
 * sends the map through ApiRepository. It closes the activity on success or shows the network
 * error on failure.
 */
package com.cysarix.inspection.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rc.core.log.RcLog
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.bean.CheckRectifyApply
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckHazardBean
import com.cysarix.handheldinspection.databinding.FragmentHazardReviewBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.util.ConfLogoSp

@SuppressLint("SetTextI18n")
class HazardReviewFragment : RcBaseFragment<FragmentHazardReviewBinding>() {

    private var checkHazardBean: CheckHazardBean? = null
    private var mIds: String? = null
    private var mRectifyMeasure: String? = null

    companion object {
        /**
         * initViews calls requireArguments, so a fragment from this factory must have arguments
         * set before its views are created.
         */
        fun newInstance(): HazardReviewFragment {
            return HazardReviewFragment()
        }

        /**
         * The keys written here must match the ones initViews reads. The record is put in only
         * when non-null, so with types 1 and no record, neither branch in initViews runs.
         */
        fun newInstance(ids: String, types: Int, listDate: CheckRectifyApply?): HazardReviewFragment {
            val args = Bundle()
            args.putString("ids", ids)
            args.putInt("types", types)
            listDate?.let {
                args.putParcelable("listdate", it)
            }
            val fragment = HazardReviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHazardReviewBinding {
        return FragmentHazardReviewBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        mIds = requireArguments().getString("ids")

        // types == 1: show an existing review result instead of the input form
        if (requireArguments().getInt("types", -1) == 1) {
            val listDate = requireArguments().getParcelable<CheckRectifyApply>("listdate")
            if (listDate != null) {
                viewBinding.edInput.visibility = View.GONE
                viewBinding.tvOpinion.visibility = View.GONE

                viewBinding.flexView.visibility = View.GONE
                viewBinding.line1.visibility = View.GONE
                viewBinding.relativeView.visibility = View.VISIBLE
                viewBinding.tvMsg.visibility = View.VISIBLE
                viewBinding.relativeViewTwo.visibility = View.VISIBLE
                viewBinding.relativeViewFra.visibility = View.VISIBLE
                // Any nonzero result swaps in the icon_cg background, while 0 keeps the layout's
                // default image. For example, a review submitted by the pass button sends 1 and
                // one from the reject button sends 0.
                if (listDate.examineResult != 0) {
                    viewBinding.imgView.setBackgroundResource(R.mipmap.icon_cg)
                }
                // Kotlin's toString on a null value gives the text "null", so a missing field
                // shows that word.
                viewBinding.tvMsg.text = listDate.examineOpinion.toString()
                viewBinding.tvName.text = listDate.reviewedName.toString()
                viewBinding.tvTime.text = listDate.reviewedTime.toString()
            }
        } else {
            upView()
        }

        viewBinding.butReject.setOnClickListener {
            // The record id comes from ConfLogoSp, not from mIds. The !! throws if getDefactId
            // returns null.
            val examineResult = ConfLogoSp.getDefactId(requireActivity())
            // toString never returns null, so an empty input still submits an empty opinion.
            mRectifyMeasure = viewBinding.edInput.text.toString()
            RcLog.info("===========examineResult===$examineResult")
            mRectifyMeasure?.let {
                val map = mutableMapOf<String, Any>()
                map["id"] = examineResult!!
                map["examineResult"] = 0
                map["examineOpinion"] = mRectifyMeasure!!
                addOrApprove(map)
            }
        }
        viewBinding.butPassThrough.setOnClickListener {
            mRectifyMeasure = viewBinding.edInput.text.toString()
            mRectifyMeasure?.let {
                val map = mutableMapOf<String, Any>()
                val examineResult = ConfLogoSp.getDefactId(requireActivity())
                RcLog.info("===========examineResult===$examineResult")
                map["id"] = examineResult!!
                // Sends the same map shape as reject, but with examineResult 1 to mark the review
                // as passed.
                map["examineResult"] = 1
                map["examineOpinion"] = mRectifyMeasure!!
                addOrApprove(map)
            }
        }
    }

    /**
     * The map is passed to ApiRepository unchanged, so its keys must be id, examineResult and
     * examineOpinion as built by the two buttons.
     */
    private fun addOrApprove(map: Map<String, Any>) {
        showLoading("加载中...")
        val disposable = ApiRepository.addOrApprove(map)
            .subscribe({
                dismissLoading()
                requireActivity().finish()
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        // Registering the subscription lets the base fragment dispose it along with the fragment.
        addDisposable(disposable)
    }

    @SuppressLint("SetTextI18n")
    private fun upView() {
        viewBinding.but1.setOnClickListener {
            viewBinding.edInput.text = Editable.Factory.getInstance().newEditable(viewBinding.but1.text)
        }
        viewBinding.but2.setOnClickListener {
            viewBinding.edInput.text = Editable.Factory.getInstance().newEditable(viewBinding.but2.text)
        }
        viewBinding.but3.setOnClickListener {
            viewBinding.edInput.text = Editable.Factory.getInstance().newEditable(viewBinding.but3.text)
        }
        viewBinding.but4.setOnClickListener {
            viewBinding.edInput.text = Editable.Factory.getInstance().newEditable(viewBinding.but4.text)
        }
        viewBinding.but5.setOnClickListener {
            viewBinding.edInput.text = Editable.Factory.getInstance().newEditable(viewBinding.but5.text)
        }
        viewBinding.but6.setOnClickListener {
            viewBinding.edInput.text = Editable.Factory.getInstance().newEditable(viewBinding.but6.text)
        }
    }

}

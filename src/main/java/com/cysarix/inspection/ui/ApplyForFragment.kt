/*
 * Shows a vertical list of the items that ApiRepository.getApplyByCode returns for one id.
 * newInstance stores that id in the arguments under "mid". initViews wires the RecyclerView to a
 * lazily built adapter, then starts the request. On success the request fills the adapter; on
 * failure it shows a network error.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.FragmentApplyForBinding
import com.cysarix.inspection.ui.adapter.ApplyForAdapter

class ApplyForFragment : RcBaseFragment<FragmentApplyForBinding>() {
    /**
     * Built on first use in initAdapter, which runs inside initViews when the fragment already has
     * an activity, so requireActivity succeeds.
     */
    private val mAdapter by lazy {
        ApplyForAdapter(requireActivity())
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentApplyForBinding {
        return FragmentApplyForBinding.inflate(inflater, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initAdapter()
        showLoading("加载中...")
        // Only newInstance puts "mid" in the arguments. The value must parse as an Int: "42" gives
        // 42, while "a1" makes toInt throw.
        val mId = requireArguments().getString("mid")!!
        addDisposable(
            ApiRepository.getApplyByCode(mId.toInt()).subscribe(
                {
                    dismissLoading()
                    // Replaces the whole adapter list with the response data, which must be
                    // non-null.
                    mAdapter.setNewInstance(
                        it.data!!.toMutableList()
                    )
                },
                {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }
            )
        )
    }

    private fun initAdapter() {
        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.rvRecyclerView.setNestedScrollingEnabled(false);
        viewBinding.rvRecyclerView.adapter = mAdapter
    }

    companion object {
        /**
         * Creates the fragment this way so that initViews finds the "mid" argument.
         */
        fun newInstance(id: String): ApplyForFragment {
            val fragment = ApplyForFragment()
            val bundle = Bundle()
            bundle.putString("mid", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows the usage records for one item whose id is passed as the "mid" argument. newInstance
 * stores that id. initViews then sets up the RecyclerView with the lazily created adapter and
 * requests the records with the id parsed as an Int. The returned rows replace the adapter's
 * contents, and the loading indicator stays up until the call succeeds or fails.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.FragmentUsageRecordBinding
import com.cysarix.inspection.ui.adapter.UsageRecordHeadAdapter

class UsageRecordFragment : RcBaseFragment<FragmentUsageRecordBinding>() {

    companion object {
        fun newInstance(id: String): UsageRecordFragment {
            val args = Bundle()
            args.putString("mid", id)
            val fragment = UsageRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first access in initAdapter, which runs while the fragment is attached, so
     * requireActivity() has an activity to return.
     */
    private val mAdapter: UsageRecordHeadAdapter by lazy { UsageRecordHeadAdapter(requireActivity()) }
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUsageRecordBinding {
        return FragmentUsageRecordBinding.inflate(inflater, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initAdapter()
        showLoading("加载中...")
        // "mid" must be present and a decimal integer; otherwise the parse below throws before any
        // request is made.
        val mId = requireArguments().getString("mid")
        val disposable = ApiRepository.getUseRecordByCode(Integer.parseInt(mId!!))
            .subscribe({
                dismissLoading()
                val rows = it.data
                mAdapter.setNewInstance(rows!!.toMutableList())
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    private fun initAdapter() {
        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.rvRecyclerView.isNestedScrollingEnabled = false
        viewBinding.rvRecyclerView.adapter = mAdapter
    }
}

/*
 * Lists inventory rows for one subId passed in through newInstance, fetched with
 * ApiRepository.getAppLabelList as a single page of up to 200 rows. initViews reads the argument,
 * binds the adapter and loads without a search term. It also wires the back view, the cancel
 * button and the keyboard search action. Each response replaces rowsList and the adapter data.
 * Depending on its typeNum, a tapped row opens either WebViewsActivity with the row's details or
 * CabinetActivity.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.InventoryList
import com.cysarix.handheldinspection.databinding.FragmentHardwareManagementBinding
import com.cysarix.inspection.ui.adapter.HardwareManagementAdapter

/**
 * 硬件列表
 */

class HardwareManagementFragment : RcBaseFragment<FragmentHardwareManagementBinding>(){

    companion object {
        /**
         * Stores subid in the arguments bundle so it survives fragment recreation; initViews reads
         * it back, with -1 as the fallback.
         */
        fun newInstance(subid: Int): HardwareManagementFragment {
            val args = Bundle()
            args.putInt("subid", subid)
            val fragment = HardwareManagementFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHardwareManagementBinding {
        return FragmentHardwareManagementBinding.inflate(inflater, container, false)
    }

    private val mAdapter: HardwareManagementAdapter by lazy { HardwareManagementAdapter() }
    /**
     * pageNum and pageSize are never reassigned here, so only the first 200 matching rows are ever
     * requested.
     */
    private var pageNum = 1
    private var pageSize = 200
    private var mSubId = -1
    /**
     * Null until the first successful response; the click handler reads it with !!, relying on it
     * matching the rows the adapter was given.
     */
    private var rowsList : List<InventoryList>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        mSubId  = requireArguments().getInt("subid", -1)

        initAdapter()
        // Initial load without a filter, because a null searchValue leaves that key out of the
        // request map.
        getDateInfo(null)
        viewBinding.relView.setOnClickListener {
            requireActivity().finish()
        }
        // Clearing only resets the text and hint and sends no request, so the last results stay on
        // screen.
        viewBinding.tvCancel.setOnClickListener {
            viewBinding.edCont.setText("")
            viewBinding.edCont.hint = "名称/型号"
        }
        // Returning true only for IME_ACTION_SEARCH consumes that action and leaves others to
        // default handling; an empty field still sends an empty searchValue rather than omitting
        // the key.
        viewBinding.edCont.setOnEditorActionListener { v, actionId, event ->
            var isAction = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 按下搜索键
                getDateInfo(viewBinding.edCont.text.toString())
                isAction = true
            }
            isAction
        }
    }

    private fun getDateInfo(searchValue: String?) {
        val map = mutableMapOf<String, Any>(
            "subId" to mSubId,
            "pageNum" to pageNum,
            "pageSize" to pageSize,
        )
        if (searchValue != null) {
            map["searchValue"] = searchValue
        }
        val disposable = ApiRepository.getAppLabelList(
            map
        )
            .subscribe({
                dismissLoading()
                rowsList = it.rows
                mAdapter.setNewInstance(rowsList?.toMutableList())
            },
                {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }
            )
        addDisposable(disposable)
    }

    private fun initAdapter() {
        val rvRecyclerView = viewBinding.rvRecyclerView
        rvRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        rvRecyclerView?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (rowsList!![position].typeNum == null || rowsList!![position].typeNum != -1) {
                val bCont = rowsList!![position].content
                val intent = Intent(
                    requireActivity(),
                    WebViewsActivity::class.java
                )
                intent.putExtra("webviewtype", 1)
                intent.putExtra("chapterData", bCont)
                intent.putExtra("specifi", rowsList!![position].specifi)
                intent.putExtra("objectName", rowsList!![position].objectName)
                intent.putExtra("qrCodeUrl", rowsList!![position].qrCodeUrl)
                // Passing the whole row as an extra requires InventoryList to be Parcelable or
                // Serializable.
                intent.putExtra("inventorylist", rowsList!![position])
                startActivity(intent)
            } else {
                val intent = Intent(
                    requireActivity(),
                    CabinetActivity::class.java
                )
                // The cabinet screen receives the row's id under the key msubId, along with its
                // specifi.
                intent.putExtra("msubId", rowsList!![position].id)
                intent.putExtra("specifi", rowsList!![position].specifi)
                startActivity(intent)
            }
        }
    }

}

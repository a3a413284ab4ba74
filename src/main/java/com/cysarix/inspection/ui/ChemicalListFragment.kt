/*
 * Shows the chemicals for one sub id in a list that can be searched, and opens a detail screen
 * when a row is tapped. newInstance puts the id in the arguments, and initViews reads it back,
 * sets up the list, and loads once with no keyword. Pressing the keyboard's search key loads again
 * with the typed text. Each response replaces the adapter's data and the list that the click
 * handler indexes.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.InventoryList
import com.cysarix.handheldinspection.databinding.FragmentChemicalListBinding
import com.cysarix.inspection.ui.adapter.InventoryDetailsAdapter

@Suppress("DEPRECATION")
class ChemicalListFragment: RcBaseFragment<FragmentChemicalListBinding>() {

    companion object {
        /**
         * Putting the id in the arguments means it can be read again in initViews; if it is
         * missing, the default is -1.
         */
        fun newInstance(subid: Int): ChemicalListFragment {
            val args = Bundle()
            args.putInt("subid", subid)
            val fragment = ChemicalListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mAdapter  by lazy { InventoryDetailsAdapter(requireActivity(),false) }

    /**
     * The click handler reads this list by position, so it must hold the same rows the adapter is
     * showing.
     */
    private var mInventoryList: MutableList<InventoryList>? = null
    /**
     * Every request asks for page 1 with up to 200 rows.
     */
    private var pageNum = 1
    private var pageSize = 200

    private var mSubId = -1

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChemicalListBinding {
        return FragmentChemicalListBinding.inflate(inflater, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        initAdapter()

        mSubId = requireArguments().getInt("subid",-1)

        viewBinding.relView.setOnClickListener { requireActivity().finish() }

        getChemicalList(null)

        // Cancel only clears the text; the list keeps its current rows until the next search.
        viewBinding.tvCancel.setOnClickListener {
            viewBinding.edCont.setText("")
            viewBinding.edCont.hint = "名称/昵称/CAS号/编号"
        }

        // Returning true uses up the search action; for any other action it returns false.
        viewBinding.edCont.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = viewBinding.edCont.text.toString()
                getChemicalList(keyword)
                true
            } else {
                false
            }
        }

    }

    private fun getChemicalList(keyword: String?) {
        showLoading("加载中...")
        val datepamar: MutableMap<String, Any> = mutableMapOf()
        datepamar["subId"] = mSubId

        // The first load passes null, so no searchValue is sent.
        if (keyword != null) {
            datepamar["searchValue"] = keyword
        }

        datepamar["pageNum"] = pageNum
        datepamar["pageSize"] = pageSize

        val disposableRight = ApiRepository.getChemicalList(datepamar)
            .subscribe({ data ->
                dismissLoading()
                RcLog.info("=============返回数据：${data.rows}")
                // If rows is null, mInventoryList becomes null too.
                mInventoryList = data.rows?.toMutableList()
                mAdapter.setNewInstance(mInventoryList)

            }, { error ->
                dismissLoading()
                showNetError(error)
                error.printStackTrace()
            })

        addDisposable(disposableRight)
    }

    private fun initAdapter() {
        viewBinding.rvRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
        }
        viewBinding.rvRecyclerView?.setAdapter(mAdapter)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), LabeledChemicalInformationActivity::class.java)
            // The position maps to mInventoryList because that list was given to the adapter.
            intent.putExtra("models", mInventoryList!![position])
            startActivity(intent)
        }
    }
}

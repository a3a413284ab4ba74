/*
 * Shows the fields of one InventoryList, passed as a Parcelable under "dataList", in TextViews
 * found inside the nest container. Most fields are copied as they are, and the amount fields are
 * joined with their unit. The chemical shape arrives as a numeric code. getDateUp therefore
 * fetches a dictionary list and writes the matching label into tv_form. That request finishes
 * asynchronously, so tv_form fills in after the other fields.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.InventoryList
import com.cysarix.handheldinspection.R
import com.cysarix.handheldinspection.databinding.FragmentBasicInformationBinding

class BasicInformationFragment : RcBaseFragment<FragmentBasicInformationBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBasicInformationBinding {
        return FragmentBasicInformationBinding.inflate(inflater, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The fragment must be made through newInstance; without "dataList" the non-null assertion
        // throws.
        val date = requireArguments().getParcelable<InventoryList>("dataList")!!
        // Starts the dictionary request first; the field assignments below run without waiting for
        // it.
        getDateUp(date.chemicalShape)
        viewBinding.nest.findViewById<TextView>(R.id.tv_chemical_num).text =
            date.chemicalNum
        viewBinding.nest.findViewById<TextView>(R.id.tv_another_name).text =
            date.anotherName
        viewBinding.nest.findViewById<TextView>(R.id.tv_classify_name).text =
            date.classifyName
        viewBinding.nest.findViewById<TextView>(R.id.tv_classify_attribute).text =
            date.classifyAttribute
        // Joins amount and unit with no space: 500 and "ml" show as "500ml".
        viewBinding.nest.findViewById<TextView>(R.id.tv_capacity_specifications).text =
            "${date.chemicalAmount}${date.chemicalAmountUnit}"
        // Uses chemicalAmountUnit as the unit of outUsages as well.
        viewBinding.nest.findViewById<TextView>(R.id.tv_inventory_capacity).text =
            "${date.outUsages}${date.chemicalAmountUnit}"
        viewBinding.nest.findViewById<TextView>(R.id.tv_validity).text =
            date.expirationTime
        viewBinding.nest.findViewById<TextView>(R.id.tv_dept_name).text =
            date.deptName
        viewBinding.nest.findViewById<TextView>(R.id.tv_build_name).text =
            date.buildName
        viewBinding.nest.findViewById<TextView>(R.id.tv_sub_name).text =
            date.subName
        viewBinding.nest.findViewById<TextView>(R.id.tv_cabinet_name).text =
            date.cabinetName
    }

    /**
     * Looks up the label whose dictionary value equals dictValue and writes it into tv_form.
     */
    private fun getDateUp(dictValue: Int?) {
        showLoading("加载中")
        addDisposable(
            ApiRepository.getTypeChemicalShape().subscribe(
                {
                    dismissLoading()
                    // For an empty list the range is 0..-1, so the loop body never runs and
                    // tv_form keeps its layout text.
                    for (i in 0..it.size - 1) {
                        // Each dictValue must be non-null and numeric, or the assertion or toInt
                        // throws inside the success handler.
                        val a = it[i].dictValue!!.toInt()
                        // A null shape code never matches. Code 2 matches the entry whose
                        // dictValue is "2".
                        if (dictValue != null && a == dictValue) {
                            viewBinding.nest.findViewById<TextView>(R.id.tv_form).text =
                                it[i].dictLabel
                            // Only the first matching entry is used.
                            break
                        }
                    }
                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }
            )
        )
    }

    companion object {
        fun newInstance(int: InventoryList): BasicInformationFragment {
            val fragment = BasicInformationFragment()
            val bundle = Bundle()
            bundle.putParcelable("dataList", int)
            fragment.arguments = bundle
            return fragment
        }
    }
}

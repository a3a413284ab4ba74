/*
 * Fragment that only inflates FragmentDangersBinding; initViews sets nothing up, and newInstance
 * just calls the constructor.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rc.core.ui.fragment.RcBaseFragment
import com.cysarix.handheldinspection.databinding.FragmentDangersBinding

class DangersFragment : RcBaseFragment<FragmentDangersBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDangersBinding {
        // Passing false leaves attaching the view to container to the fragment framework rather
        // than to inflate.
        return FragmentDangersBinding.inflate(inflater, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    companion object {
        fun newInstance(): DangersFragment {
            return DangersFragment()
        }
    }
}

/*
 * Runs a four-level cascading picker over check options fetched with
 * ApiRepository.getCheckOptionList, with one RecyclerView and adapter per level. Clicking an item
 * fills the next level with that item's children and hides every deeper level, so only the path
 * being browsed stays visible. The search button reloads the top level with the typed text, and
 * each reload collapses levels two to four. The pick ends with setResult and finish, at level
 * three or four depending on the "mCheck" extra. initViews wires the adapters and listeners before
 * initData starts the first load.
 */
package com.cysarix.inspection.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.httpcore.ChildrenXXX
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckOptionBean
import com.cysarix.handheldinspection.databinding.ActivitySearchForBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.spview.rv.RcFourAdapter
import com.cysarix.inspection.ui.adapter.spview.rv.RcThreeAdapter
import com.cysarix.inspection.ui.adapter.spview.rv.RvOneAdapter
import com.cysarix.inspection.ui.adapter.spview.rv.RvTwoAdapter
import io.reactivex.disposables.Disposable

class SearchForActivity : BaseCountDownActivity<ActivitySearchForBinding>() {

    private val mAdapterOne: RvOneAdapter by lazy { RvOneAdapter(this) }
    private val mAdapterTwo: RvTwoAdapter by lazy { RvTwoAdapter(this) }
    private val mAdapterThree: RcThreeAdapter by lazy { RcThreeAdapter(this) }
    private val mAdapterFour: RcFourAdapter by lazy { RcFourAdapter(this) }
    /**
     * Holds the last loaded top-level list, which is set in the same success callback that fills
     * mAdapterOne, so a level-one click position indexes the same elements the user sees.
     */
    private  var mCheckOptionList: List<CheckOptionBean>? = null

    // "2" shows a fourth level; otherwise the third level is returned directly
    private var stringExtra: String? = null
    private val stringBuffer = StringBuffer()
    override fun createViewBinding(): ActivitySearchForBinding {
        return ActivitySearchForBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The level-three listener reads this value at click time, so it only has to be set before
        // the first click.
        stringExtra = intent.getStringExtra("mCheck")
        upViews()
        initTitle()

    }

    override fun initData() {
        super.initData()
        // The first load sends null as the search value, while the search button later sends the
        // typed text.
        checkOptionList(null)
        viewBinding.tvSearchFor.setOnClickListener {
            // toString() never returns null, so an empty field sends an empty string rather than
            // null.
            val searchValue = viewBinding.edTexts.text.toString()
            if (searchValue != null) {
                checkOptionList(searchValue)
            }
        }
    }


    private fun upViews() {
        viewBinding.rvOne.layoutManager = LinearLayoutManager(this)
        viewBinding.rvOne.adapter = mAdapterOne
        viewBinding.rvTwo.layoutManager = LinearLayoutManager(this)
        viewBinding.rvTwo.adapter = mAdapterTwo
        viewBinding.rvThree.layoutManager = LinearLayoutManager(this)
        viewBinding.rvThree.adapter = mAdapterThree
        viewBinding.rvFour.layoutManager = LinearLayoutManager(this)
        viewBinding.rvFour.adapter = mAdapterFour

        // For example, tapping row 2 of level one puts row 2's children into level two and hides
        // rvThree and rvFour, so lists left from an earlier path disappear.
        mAdapterOne.setOnItemChildClickListener { adapter, view, position ->
            mAdapterOne.setDefSelect(position)
            val children = mCheckOptionList!![position].children
            mAdapterTwo.setNewInstance(children.toMutableList())
            viewBinding.rvTwo.visibility = View.VISIBLE
            viewBinding.rvThree.visibility = View.GONE
            viewBinding.rvFour.visibility = View.GONE
            viewBinding.viewOne.visibility = View.VISIBLE
        }

        mAdapterTwo.setOnItemChildClickListener { adapter, view, position ->
            mAdapterTwo.setDefSelect(position)
            val children = (mAdapterTwo.data[position]).children
            // Children can be null at this level, and the null is passed on to the adapter
            // unchanged.
            mAdapterThree.setNewInstance(children?.toMutableList())
            viewBinding.rvThree.visibility = View.VISIBLE
            viewBinding.rvTwo.visibility = View.VISIBLE
            viewBinding.rvFour.visibility = View.GONE
            viewBinding.viewTwo.visibility = View.VISIBLE
        }
        mAdapterThree.setOnItemChildClickListener { adapter, view, position ->

            if (stringExtra == "2") {
                if (mAdapterThree.data != null) {
                    mAdapterThree.setDefSelect(position)
                    val children = (mAdapterThree.data[position]).children
                    // 获取当前点击的child
                    mAdapterFour.setNewInstance(children.toMutableList())
                    viewBinding.rvFour.visibility = View.VISIBLE
                }


            } else {
                //点击的数据三级的名称，ID 传递到上一页面
                stringBuffer.append(mAdapterThree.data[position].name)
                // Joins the names of the chosen item's children with no separator, so children
                // named "A" and "B" give "AB", which is returned as resultmainpoint.
                val children = (mAdapterThree.data[position]).children
                var mainPoint = ""
                // 场景====主要检查点
                for (x in children) {
                    mainPoint += x.name
                }
                RcLog.info("========选择参数" + mainPoint)
                val intent = Intent()
                // String templates turn a null code, id or name into the text "null" rather than
                // leaving the extra out.
                val reCode = "${(mAdapterThree.data[position]).code}"
                intent.putExtra("resultcodes", reCode)
                intent.putExtra("resultid", "${(mAdapterThree.data[position]).id}")
                intent.putExtra("resultname", "${(mAdapterThree.data[position]).name}")
                intent.putExtra("resultmainpoint", "$mainPoint")
                // The result is set before finish so the calling activity receives it when this
                // screen closes.
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
            viewBinding.viewThe.visibility = View.VISIBLE
        }

        // Level four is used only in "2" mode. Its result puts the id under "resultids", not
        // "resultid", and sends no resultmainpoint.
        mAdapterFour.setOnItemChildClickListener { adapter, view, position ->
            mAdapterFour.setDefSelect(position)
            // The cast throws ClassCastException if a level-four element is not a ChildrenXXX.
            val childrenXXX = mAdapterFour.data[position] as ChildrenXXX
            val intent = Intent()
            intent.putExtra("resultcodes", "${childrenXXX.code}")
            intent.putExtra("resultids", "${childrenXXX.id}")
            intent.putExtra("resultname", "${childrenXXX.name}")
            setResult(Activity.RESULT_OK, intent)
            finish()
            RcLog.info("======当前点击" + childrenXXX.code + " " + childrenXXX.name)

        }


    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "检查项目"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    /**
     * On success, replaces the top level and collapses the rest. On failure, it only reports the
     * error and leaves the current lists in place. The subscription is passed to the base class's
     * addDisposable.
     */
    private fun checkOptionList(searchValue: String?) {
        showLoading("加载中")
        val disposable: Disposable = ApiRepository.getCheckOptionList(searchValue)
            .subscribe({
                dismissLoading()
                mCheckOptionList = it
                mAdapterOne.setNewInstance(it.toMutableList())
                upViewGone()
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * Hides levels two to four and their dividers so that after a reload only the fresh top level
     * shows.
     */
    private fun upViewGone() {
        viewBinding.rvTwo.visibility = View.GONE
        viewBinding.rvThree.visibility = View.GONE
        viewBinding.rvFour.visibility = View.GONE
        viewBinding.viewOne.visibility = View.GONE
        viewBinding.viewTwo.visibility = View.GONE
        viewBinding.viewThe.visibility = View.GONE
    }

}

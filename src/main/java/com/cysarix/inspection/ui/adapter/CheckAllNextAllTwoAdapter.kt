/*
 * Binds each CheckHazardDto into a list row that has two layouts: when indexTypes is 1 it shows a
 * name header, otherwise an editable hazard entry with a check-item chooser, a switch and level
 * spinner, a description field, a photo strip and voice remarks. Edits made in a row are written
 * straight back into the bound item (checkFlag, hazardLevel, hazardDescribe, uploadDtoList,
 * voiceRemarkList), so the data list itself holds the user's input. Choosing a check item (request
 * 19) and taking a photo (request 27) are started through ct as an Activity, which receives the
 * results. The listener passed to setOnTouchListener gets presses on tvSpeak with the row
 * position, and OnItemPotClickListener is handed each row's photo RecyclerView after binding.
 */
package com.cysarix.inspection.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.rc.core.log.RcLog
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.VoiceRemarkBean
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.SearchForActivity
import com.cysarix.inspection.util.ImgBitmapUtils

/**
 * 检查检查库界面显示
 */
class CheckAllNextAllTwoAdapter(
    private val ct: Context,
    private val listener: OnItemPotClickListener
) : BaseQuickAdapter<CheckHazardDto, BaseViewHolder>(
    R.layout.item_check_all_next_two
) {
    private var HEADER_VIEW = 0
    private var headerView: View? = null
    private var onTouchListener: OnTouchListener? = null
    /**
     * Incremented once on each bind of a non-header row and reset to 0 by notRefDate.
     */
    private var count = 0
    /**
     * Sent to SearchForActivity as the "mCheck" extra when the check-item text is clicked.
     */
    private var mCheck = "2"
    /**
     * Spinner labels; position p maps to hazardLevel p + 1, so the first entry is level 1 and the
     * third is level 3.
     */
    var ctList = mutableListOf<String>("重大隐患", "一般隐患", "管理问题")

    /**
     * Only one listener is kept, so a later call replaces an earlier one; with none set, tvSpeak
     * touches are still consumed but nobody is told.
     */
    fun setOnTouchListener(listener: OnTouchListener) {
        onTouchListener = listener
    }

    /**
     * Called on every bind of a hazard row, after the photo adapter is filled, with that row's
     * photo RecyclerView and the holder's adapter position.
     */
    open interface OnItemPotClickListener {
        fun onItemCheckAllNextRecyclerView(recyclerView: RecyclerView, pos: Int)
    }


    /**
     * position is read at the moment of the touch, so it reflects the row's current place and may
     * be -1 when the holder has no adapter position.
     */
    interface OnTouchListener {
        fun onTouch(view: View, event: MotionEvent, position: Int)
    }

    /**
     * Clicks on these child views go to the OnItemChildClickListener set on this adapter from
     * outside, not to handlers in this class.
     */
    init {
        addChildClickViewIds(R.id.tv_add_danger_view)
        addChildClickViewIds(R.id.img_delete)
        addChildClickViewIds(R.id.imgWhole)
    }

    /**
     * Holders are recycled, so every visibility and listener is set again on each bind in both
     * branches; leaving one out would carry state over from the item the holder showed before.
     */
    override fun convert(holder: BaseViewHolder, item: CheckHazardDto) {
        val linearLayout = holder.getView<RelativeLayout>(R.id.rel_view)
        val tvSpeak = holder.getView<TextView>(R.id.tvSpeak)
        RcLog.info("===========刷新后${holder.adapterPosition}")
        holder.getView<ImageView>(R.id.img_delete).visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.imgWhole).visibility = View.VISIBLE

        val reClea = holder.getView<RelativeLayout>(R.id.reClea)
        val reLintView = holder.getView<RelativeLayout>(R.id.reLintView)
        val lineOne = holder.getView<LinearLayout>(R.id.line1)
        val tvPojo = holder.getView<TextView>(R.id.tvPojo)
        val edHazardDescribe = holder.getView<EditText>(R.id.ed_hazard_describe)
        // Runs before the branch; a null hazardCheckCount shows as the text "null" here and is
        // rewritten only on the unchecked path further down.
        holder.getView<TextView>(R.id.tv_hazard_count).text =
            item.hazardCheckCount.toString()
        RcLog.info("===================当前新添加的值${item.indexTypes}")
        // indexTypes 1 is the header layout: only the name and, when ceshi is 1, the add-danger
        // button are shown.
        if (item.indexTypes == 1) {
            linearLayout.visibility = View.VISIBLE
            reClea.visibility = View.GONE
            reLintView.visibility = View.GONE
            lineOne.visibility = View.GONE
            tvPojo.visibility = View.VISIBLE
            holder.setText(R.id.tv_hazard_name, item.hazardName.toString())
            if (item.ceshi == 1) {
                holder.getView<TextView>(R.id.tv_add_danger_view).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_add_danger_view).visibility = View.GONE
            }
        } else {
            linearLayout.visibility = View.GONE
            reClea.visibility = View.VISIBLE
            reLintView.visibility = View.VISIBLE
            lineOne.visibility = View.VISIBLE
            tvPojo.visibility = View.GONE
            // The lambda returns true, so tvSpeak consumes every touch event and its own click
            // handling never runs; the position is looked up per event, not captured at bind.
            tvSpeak.setOnTouchListener { view, event ->
                onTouchListener?.onTouch(view, event, holder.adapterPosition)
                true
            }
            if (item.ceshi == 1) {
                holder.getView<TextView>(R.id.tv_add_danger_view).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_add_danger_view).visibility = View.GONE
            }
            var stringBuffer = StringBuffer()
            holder.setText(R.id.tv_title, "隐患项")
            // With both values present they are joined with no separator, e.g. code "A1" and name
            // "Fire" give "A1Fire".
            if (item.hazardCheckName == null) {
                holder.setText(R.id.tv_content, "请选择检查项")
            } else if (item.hazardCheckCode != null) {
                holder.setText(R.id.tv_content, item.hazardCheckCode + item.hazardCheckName)
            } else {
                holder.setText(R.id.tv_content, item.hazardCheckName.toString())
            }

            var mSpinner = holder.getView<Spinner>(R.id.spinner_view)
            mSpinner.adapter = ArrayAdapter(ct, android.R.layout.simple_spinner_item, ctList)
            var switchView = holder.getView<Switch>(R.id.switch_view)
            // The listener is attached before the setChecked calls below, so a setChecked that
            // changes the switch state runs it for this item: on sets hazardLevel to 1, off takes
            // the level the spinner shows.
            switchView.setOnCheckedChangeListener { button, b ->
                if (b) {
                    item.checkFlag = 1
                    lineOne.visibility = View.GONE
                    item.hazardLevel = 1
                } else {
                    item.checkFlag = 0
                    item.hazardLevel = mSpinner.selectedItemPosition + 1
                    lineOne.visibility = View.VISIBLE
                }
            }

            // Maps levels 1 to 3 onto spinner indexes 0 to 2; any other level leaves the spinner's
            // selection untouched.
            when (item.hazardLevel) {
                1 -> {
                    mSpinner.setSelection(0)
                }
                2 -> {
                    mSpinner.setSelection(1)
                }
                3 -> {
                    mSpinner.setSelection(2)
                }
            }
            // relatTwo is shown or hidden only in the unchecked state; when the switch is on its
            // visibility stays as the previous bind left it.
            if (item.checkFlag == 0) {
                switchView.setChecked(false)
                lineOne.visibility = View.VISIBLE
                if (item.hazardCheckCount != null) {
                    holder.setText(R.id.tv_hazard_count, item.hazardCheckCount.toString())
                    holder.getView<RelativeLayout>(R.id.relatTwo).visibility = View.VISIBLE
                } else {
                    holder.getView<RelativeLayout>(R.id.relatTwo).visibility = View.GONE
                }
            } else {
                // Forced before setChecked because, if the switch is already on, no change event
                // fires and the listener would not set the level.
                item.hazardLevel = 1
                switchView.setChecked(true)
                lineOne.visibility = View.GONE
            }

            count++;
            // A new listener replaces the one from the previous bind, so a selection always writes
            // into the item this holder currently shows, e.g. index 2 stores hazardLevel 3.
            mSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    item.hazardLevel = p2 + 1
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            });
            (edHazardDescribe.tag as? TextWatcher)?.let { edHazardDescribe.removeTextChangedListener(it) }
            // The previous watcher was removed just above, so this setText does not copy the new
            // item's text into whichever item the holder showed before.
            if (item.hazardDescribe != null) {
                edHazardDescribe.setText(item.hazardDescribe)
            } else {
                edHazardDescribe.setText("")
            }

            val hazardWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Writes through data[position] rather than the captured item, so the text
                    // lands in the row at the holder's current position; -1 means the holder is
                    // not bound and the edit is dropped.
                    val position = holder.adapterPosition
                    if (position != -1) {
                        data[position].hazardDescribe = charSequence.toString()
                        RcLog.info("==========专项检查数据绑定5 $charSequence")
                        RcLog.info("==========专项检查数据绑定5 ${holder.adapterPosition}")
                    }
                }

                override fun afterTextChanged(ed: Editable?) {
                }

            }
            edHazardDescribe.addTextChangedListener(hazardWatcher)
            // Keeping the watcher in the tag is what lets the next bind find and remove it, so
            // watchers never pile up on one EditText.
            edHazardDescribe.tag = hazardWatcher

            // Nothing happens when ct is not an Activity; the chosen item comes back to that
            // Activity's onActivityResult under request code 19.
            holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                var intent = Intent(ct, SearchForActivity::class.java)
                intent.putExtra("mCheck", mCheck)
                if (ct is Activity) {
                    (ct as Activity).startActivityForResult(intent, 19)
                }
            }

            var imgRvRecycler = holder.getView<RecyclerView>(R.id.img_rv_recycler)
            var mAdapterPhoto = PhotoViewTwoAdapter(ct)
            var linearLayoutManager = LinearLayoutManager(ct)
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            imgRvRecycler.setLayoutManager(linearLayoutManager)
            imgRvRecycler.setNestedScrollingEnabled(false)
            // A list of exactly one entry is shown unordered and only its camera button is
            // handled; any other size goes through ImgBitmapUtils ordering and also gets delete
            // handling.
            if (item.uploadDtoList != null && item.uploadDtoList?.size == 1) {
                imgRvRecycler.setAdapter(mAdapterPhoto)
                mAdapterPhoto.setNewInstance(item.uploadDtoList!!.toMutableList())
                mAdapterPhoto.setOnItemChildClickListener { adapter, view, i ->
                    when (view.id) {
                        R.id.tv_meg -> {
                            var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (takePictureIntent.resolveActivity(context.packageManager) != null) {
                                (ct as Activity).startActivityForResult(takePictureIntent, 27)
                            } else {
                                Toast.makeText(context, "无法启动相机应用", Toast.LENGTH_SHORT).show()
                            }
                        }

                    }
                }

            } else {
                imgRvRecycler.setAdapter(mAdapterPhoto)
                // With six entries the last element of the ordered list is dropped from what is
                // displayed, so five are shown while uploadDtoList itself still holds six.
                if (item.uploadDtoList?.size == 6) {
                    val itemList =
                        ImgBitmapUtils.orderContactsUploadDtoList(item.uploadDtoList!!.toMutableList())
                    itemList.removeAt(itemList.size - 1)
                    mAdapterPhoto.setNewInstance(itemList)
                } else {
                    var list =
                        ImgBitmapUtils.orderContactsUploadDtoList(item.uploadDtoList.orEmpty().toMutableList())
                    mAdapterPhoto.setNewInstance(list)
                }

                mAdapterPhoto.setOnItemChildClickListener { adapter, view, i ->
                    when (view.id) {
                        R.id.tv_delete -> {
                            RcLog.info("=============删除")
                            // Index i refers to the ordered list on screen, so the stored list is
                            // ordered again before removal and then replaced by that ordered list
                            // minus the entry.
                            var itemList =
                                ImgBitmapUtils.orderContactsUploadDtoList(item.uploadDtoList!!.toMutableList())
                            itemList.removeAt(i)
                            item.uploadDtoList = itemList.toList()
                            if (item.uploadDtoList!!.size == 1) {
                                mAdapterPhoto.setNewInstance(item.uploadDtoList!!.toMutableList())
                            } else {
                                mAdapterPhoto.setNewInstance(item.uploadDtoList!!.toMutableList())
                            }
                        }
                        R.id.tv_meg -> {
                            var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            RcLog.info("=============添加")
                            // The camera intent is started only when some app can handle it, with
                            // request code 27 answered to the Activity.
                            if (takePictureIntent.resolveActivity(ct.packageManager) != null) {
                                (ct as Activity).startActivityForResult(takePictureIntent, 27)
                            } else {
                                Toast.makeText(ct, "无法启动相机应用", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

            }

            listener.onItemCheckAllNextRecyclerView(imgRvRecycler, holder.adapterPosition)

            var voiceRvRecycler = holder.getView<RecyclerView>(R.id.voice_recycler_view)
            // A non-null voiceRemarkList is used as is; only when it is null is the voiceRemark
            // string parsed.
            if (item.voiceRemarkList != null) {
                voiceRvRecycler.visibility = View.VISIBLE
                var voiceListAdapter = VoiceListAdapter(ct)
                voiceRvRecycler.layoutManager = LinearLayoutManager(ct)
                voiceRvRecycler.adapter = voiceListAdapter
                voiceListAdapter.setNewInstance(item.voiceRemarkList!!.toMutableList())
                voiceListAdapter.setOnItemChildClickListener { adapter, view, i ->
                    if (view.id == R.id.imgDelete) {
                        // The item is pointed at the adapter's own data list, so later binds show
                        // the shortened list.
                        voiceListAdapter.removeAt(i)
                        item.voiceRemarkList = voiceListAdapter.data
                    }
                }
            } else {
                // A null or empty voiceRemark hides the voice list without trying to parse.
                if (item.voiceRemark != null && item.voiceRemark!!.isNotEmpty()) {
                    try {
                        var newList = GsonUtils.fromJson<List<VoiceRemarkBean>>(
                            item.voiceRemark,
                            object :
                                TypeToken<List<VoiceRemarkBean>>() {}.type
                        )
                        voiceRvRecycler.visibility = View.VISIBLE
                        var voiceListAdapter = VoiceListAdapter(ct)
                        voiceRvRecycler.layoutManager = LinearLayoutManager(ct)
                        voiceRvRecycler.adapter = voiceListAdapter
                        // Caching the parsed list means later binds take the first branch and skip
                        // the JSON parse.
                        item.voiceRemarkList = newList
                        voiceListAdapter.setNewInstance(item.voiceRemarkList!!.toMutableList())
                        voiceListAdapter.setOnItemChildClickListener { adapter, view, i ->
                            if (view.id == R.id.imgDelete) {
                                voiceListAdapter.removeAt(i)
                                item.voiceRemarkList = voiceListAdapter.data
                            }
                        }
                    } catch (e: Exception) {
                        RcLog.info("数据格式不对mp3")
                        e.printStackTrace()
                        voiceRvRecycler.visibility = View.GONE
                    }
                }else{
                    voiceRvRecycler.visibility = View.GONE
                }
            }

        }

    }


    /**
     * Announces one row inserted at pos, so the caller must already have put the new item into
     * data at that index; rows from pos on shift down by one.
     */
    fun notRefDate(pos: Int) {
        count = 0;
        notifyItemRangeInserted(pos, 1)
    }


    /**
     * Chinese numerals from one to thirty, index i holding the numeral for i + 1; e.g. index 0 is
     * "一" and index 20 is "二一".
     */
    private val CN_UPPER_MONETRAY_UNIT = arrayOf(
        "一",
        "二",
        "三",
        "四",
        "五",
        "六",
        "七",
        "八",
        "九",
        "十",
        "十一",
        "十二",
        "十三",
        "十四",
        "十五",
        "十六",
        "十七",
        "十八",
        "十九",
        "二十",
        "二一",
        "二二",
        "二三",
        "二四",
        "二五",
        "二六",
        "二七",
        "二八",
        "二九",
        "三十"
    )
}

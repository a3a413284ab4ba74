/*
 * Binds each CheckHazardDto to an editable row and writes every edit straight back into that same
 * item, so the adapter's data list holds the current form state. convert fills the check item
 * text, count badge, check point, level spinner, description, photo strip and voice list. It
 * attaches listeners that change only the bound item. Camera and voice work are handed to the
 * host: the photo add entry reports the row's photo RecyclerView and position to the listener,
 * then starts the camera with request code 21. Touches on the talk button go to the
 * OnTouchListener with the row position.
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
import android.widget.RelativeLayout
import android.widget.Spinner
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
import com.cysarix.inspection.util.ImgBitmapUtils

/**
 * 综合检查：不符合项的编辑行（检查项、隐患等级、描述、照片、语音）
 */
class ComprehensiveAdapter(
    private val ct: Context,
    private val listener: OnItemPotClickListener
) : BaseQuickAdapter<CheckHazardDto, BaseViewHolder>(R.layout.item_comprehensive) {

    private var onTouchListener: OnTouchListener? = null
    /**
     * Spinner labels; the label at index i stands for hazardLevel i + 1.
     */
    var ctList = mutableListOf("重大隐患", "一般隐患", "管理问题")

    fun setOnTouchListener(listener: OnTouchListener) {
        onTouchListener = listener
    }

    interface OnItemPotClickListener {
        fun onItemClickPot(imgList: MutableList<String>)
        fun onItemViewRecyclerView(recyclerView: RecyclerView, position: Int)
        fun onItemViewTextView(tvView: TextView, position: Int)
    }

    interface OnTouchListener {
        fun onTouch(view: View, event: MotionEvent, position: Int)
    }

    /**
     * The activity opens SearchForActivity for this id (request 20).
     */
    init {
        // Registering the id makes taps on tv_check_name reach the child click listener set on
        // this adapter.
        addChildClickViewIds(R.id.tv_check_name)
    }

    override fun convert(holder: BaseViewHolder, item: CheckHazardDto) {
        // 不符合项：没有合格开关，始终按不合格处理
        if (item.checkFlag == null) {
            // The default is written into the item itself, so it stays in the data list after
            // binding.
            item.checkFlag = 0
        }
        holder.setText(R.id.tv_01, item.title ?: "")
        holder.setText(R.id.tv_1, "隐患项")

        // 检查项：编号 + 名称
        if (item.hazardCheckName == null) {
            holder.setText(R.id.tv_check_name, "请选择检查项")
        } else if (item.hazardCheckCode != null) {
            // Code and name are joined with no separator, e.g. "A1" and "Exit" show as "A1Exit".
            holder.setText(R.id.tv_check_name, item.hazardCheckCode + item.hazardCheckName)
        } else {
            holder.setText(R.id.tv_check_name, item.hazardCheckName.toString())
        }
        if (item.hazardCheckCount != null) {
            holder.setText(R.id.tv_hazard_count, item.hazardCheckCount.toString())
            holder.getView<RelativeLayout>(R.id.lin_count).visibility = View.VISIBLE
        } else {
            holder.getView<RelativeLayout>(R.id.lin_count).visibility = View.GONE
        }
        holder.setText(R.id.ed_ke_point, item.hazardCheckPoint ?: "")

        // 隐患等级：下标 0..2 对应 hazardLevel 1..3
        val mSpinner = holder.getView<Spinner>(R.id.spinner_view)
        // A fresh adapter and listener are set on every bind, because the spinner view may be
        // recycled from another row.
        mSpinner.adapter = ArrayAdapter(ct, android.R.layout.simple_spinner_item, ctList)
        // Any other value, including null, leaves the spinner at the position the new adapter
        // starts with.
        when (item.hazardLevel) {
            1 -> mSpinner.setSelection(0)
            2 -> mSpinner.setSelection(1)
            3 -> mSpinner.setSelection(2)
        }
        mSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // p2 is the 0-based position, so choosing the second label stores 2. The spinner
                // can also report its initial selection once laid out, which writes that level
                // into the item without a tap.
                item.hazardLevel = p2 + 1
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // 隐患描述：上一次绑定的 watcher 存在 tag 中，先移除
        val mEditText = holder.getView<EditText>(R.id.ed_hazard_describe)
        if (mEditText.tag is TextWatcher) {
            // On a recycled view the old watcher still points at the previous row's item; without
            // removing it, the setText below would overwrite that item's description.
            mEditText.removeTextChangedListener(mEditText.tag as TextWatcher)
        }
        // This runs while no watcher is attached, so filling the field does not write back into
        // the item.
        mEditText.setText(item.hazardDescribe ?: "")
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                item.hazardDescribe = s.toString()
            }
        }
        mEditText.addTextChangedListener(textWatcher)
        // The tag keeps this watcher so the next bind of this view can detach it.
        mEditText.tag = textWatcher

        // 删除本条
        holder.getView<ImageView>(R.id.img_delete).setOnClickListener {
            // The position is read at click time, because earlier removals shift rows after
            // binding; NO_POSITION means the row is no longer bound.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                removeAt(position)
            }
        }

        // 照片：最多 5 张，"#" 为添加按钮；拍照结果以请求码 21 回到 Activity
        val imgRvRecycler = holder.getView<RecyclerView>(R.id.img_rv_recycler)
        val mAdapterPhoto = PhotoViewTwoAdapter(ct)
        val linearLayoutManager = LinearLayoutManager(ct)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        imgRvRecycler.layoutManager = linearLayoutManager
        imgRvRecycler.isNestedScrollingEnabled = false
        imgRvRecycler.adapter = mAdapterPhoto
        // Two or more photos are ordered first. An ordered list of 6 loses its last entry, so at
        // most five are shown.
        if (item.uploadDtoList != null && item.uploadDtoList!!.size > 1) {
            val list = ImgBitmapUtils.orderContactsUploadDtoList(item.uploadDtoList!!.toMutableList())
            if (list.size == 6) {
                list.removeAt(list.size - 1)
            }
            mAdapterPhoto.setNewInstance(list)
        } else {
            // With zero or one entry the list is shown as stored, without ordering.
            mAdapterPhoto.setNewInstance(item.uploadDtoList?.toMutableList())
        }
        mAdapterPhoto.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tv_delete -> {
                    RcLog.info("=============删除")
                    // Same ordering as the displayed list, so i removes the entry shown there.
                    val itemList =
                        ImgBitmapUtils.orderContactsUploadDtoList(item.uploadDtoList!!.toMutableList())
                    itemList.removeAt(i)
                    item.uploadDtoList = itemList.toList()
                    // The item now holds the ordered list minus the removed entry, and the strip
                    // shows that list directly.
                    mAdapterPhoto.setNewInstance(item.uploadDtoList!!.toMutableList())
                }

                R.id.tv_meg -> {
                    // The row and its photo list are reported before the camera opens, because the
                    // picture comes back to the Activity under request code 21 without any row
                    // information.
                    listener.onItemViewRecyclerView(imgRvRecycler, holder.adapterPosition)
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    if (takePictureIntent.resolveActivity(ct.packageManager) != null) {
                        (ct as Activity).startActivityForResult(takePictureIntent, 21)
                    } else {
                        Toast.makeText(ct, "无法启动相机应用", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // 语音：按住说话，事件和当前行交给 Activity
        holder.getView<TextView>(R.id.tvTalk).setOnTouchListener { view, event ->
            onTouchListener?.onTouch(view, event, holder.adapterPosition)
            // Returning true consumes every event, so the listener sees the whole
            // press-and-release sequence and the view does no click handling of its own.
            true
        }
        val voiceRvRecycler = holder.getView<RecyclerView>(R.id.voice_recycler_view)
        // The JSON in voiceRemark is parsed only while voiceRemarkList is still null. A parse
        // failure leaves the list null, so the voice list stays hidden.
        if (item.voiceRemarkList == null && item.voiceRemark != null && item.voiceRemark!!.isNotEmpty()) {
            try {
                item.voiceRemarkList = GsonUtils.fromJson<List<VoiceRemarkBean>>(
                    item.voiceRemark,
                    object : TypeToken<List<VoiceRemarkBean>>() {}.type
                )
            } catch (e: Exception) {
                RcLog.info("数据格式不对mp3")
                e.printStackTrace()
            }
        }
        if (item.voiceRemarkList != null) {
            voiceRvRecycler.visibility = View.VISIBLE
            val voiceListAdapter = VoiceListAdapter(ct)
            voiceRvRecycler.layoutManager = LinearLayoutManager(ct)
            voiceRvRecycler.adapter = voiceListAdapter
            // The adapter gets a copy, so its removals do not touch the item's old list.
            voiceListAdapter.setNewInstance(item.voiceRemarkList!!.toMutableList())
            voiceListAdapter.setOnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.imgDelete) {
                    voiceListAdapter.removeAt(i)
                    // After a removal the item's list is the adapter's own data list.
                    item.voiceRemarkList = voiceListAdapter.data
                }
            }
        } else {
            // Only a null list hides the recycler; an empty list still shows it, with no rows.
            voiceRvRecycler.visibility = View.GONE
        }
    }
}

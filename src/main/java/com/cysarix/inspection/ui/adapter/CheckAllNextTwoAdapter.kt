/*
 * Binds each CheckHazardDto to one inspection row and writes the user's edits straight back into
 * that same item, so the adapter's data list is the live record of the form. convert wires a
 * normal/abnormal switch, a hazard-level spinner, a description field, a search link, a horizontal
 * photo strip and a voice-note list. Before attaching new listeners it clears the ones left by
 * earlier binds of the recycled views. The photo and search buttons start activities for results
 * with request codes 14 and 18 through the hosting Activity, and the speak button forwards raw
 * touch events to an OnItemSpeakClickListener. The host must therefore handle those results and
 * set that listener, and it can call notifyItemChangedId to rebind one row after changing its
 * item.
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
import android.widget.LinearLayout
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
import com.rc.httpcore.vo.UploadDto
import com.rc.httpcore.vo.VoiceRemarkBean
import com.cysarix.inspection.R
import com.cysarix.inspection.listeners.OnTvClickListener
import com.cysarix.inspection.ui.SearchForActivity
import com.cysarix.inspection.util.ImgBitmapUtils

/**
 * The search link and camera only work when ct is an Activity. mCheck is only forwarded as the
 * "mCheck" extra to the search screen, and listener receives each row's photo RecyclerView.
 */
class CheckAllNextTwoAdapter(
    private val ct: Context,
    private var mCheck: String,
    private val listener: OnItemPotClickListener
) :
    BaseQuickAdapter<CheckHazardDto, BaseViewHolder>(R.layout.item_check_all_next_two) {

    private var onButtonClickListener: OnTvClickListener? = null
    private var count = 0;
    /**
     * Holds the last row index passed to notifyItemChangedId.
     */
    private var mPops = -1;
    private var mAdapterDataPop: PhotoViewTwoAdapter? = null

    /**
     * Set through setOnItemClickListener. The speak button's touch handler dereferences it with
     * !!, so it must be set before any row is touched.
     */
    private var listeners: OnItemSpeakClickListener? = null

    /**
     * Hazard-level labels: the entry at index i stands for hazardLevel i + 1, so index 2 (管理问题) is
     * level 3.
     */
    var ctList = mutableListOf(
        "重大隐患",
        "一般隐患",
        "管理问题"
    )

    // 汉语中数字大写
    private val CN_UPPER_MONETRAY_UNIT = arrayOf(
        "一", "二", "三", "四", "五", "六", "七", "八", "九", "十",
        "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
        "二一", "二二", "二三", "二四", "二五", "二六", "二七", "二八", "二九", "三十"

    )

    fun setOnTvClickListener(listener: OnTvClickListener) {
        onButtonClickListener = listener
    }


    /**
     * Runs on every bind, including rebinds of recycled holders, so each listener set here
     * captures this call's item and replaces the one from the previous bind.
     */
    override fun convert(holder: BaseViewHolder, item: CheckHazardDto) {


        // 先行设置隐患
        holder.setText(R.id.tv_title, "隐患项")

        //获取编号文本
        val ImgContent: TextView = holder.getView(R.id.tv_content) as TextView
        // 当前对象是否为空
        if (item.hazardCheckCode != null && item.hazardCheckName != null) {
            // Code and name are joined with no separator, so code A1 and name X show as A1X. If
            // either is null, the prompt text is shown instead.
            ImgContent.text = "" + item.hazardCheckCode + "" + item.hazardCheckName
        } else {
            ImgContent.text = "请选择检查项"
        }
        // 获取隐患等级下拉数据
        val mSpinner = holder.getView<Spinner>(R.id.spinner_view)
        // A new ArrayAdapter is set on every bind, which resets the spinner before the saved level
        // is reapplied below.
        mSpinner.adapter = ArrayAdapter(ct, android.R.layout.simple_spinner_item, ctList)

        val mSwitch: Switch = holder.getView(R.id.switch_view)

        // Detaching first keeps the next assignment from running a listener left by an earlier
        // bind, which would write into the item the recycled view showed before.
        mSwitch.setOnCheckedChangeListener(null)
        mSwitch.isChecked = item.checkFlag != 0
        // 开关打开：异常，隐藏隐患区域；关闭：正常，显示隐患区域
        mSwitch.setOnCheckedChangeListener { compoundButton, onOff ->
            if (onOff) {
                // Checked means abnormal: the hazard area is hidden and the level is reset to 1.
                item.checkFlag = 1;
                holder.getView<LinearLayout>(R.id.line1).visibility = View.GONE
                item.hazardLevel = 1;
            } else {
                item.checkFlag = 0;
                // Unchecking takes the level from the spinner, where positions 0..2 give levels
                // 1..3.
                item.hazardLevel = mSpinner.selectedItemPosition + 1
                holder.getView<LinearLayout>(R.id.line1).visibility = View.VISIBLE

            }
        }
        // Repeats the state already set above, so the listener just attached is not triggered.
        // Only unchecked rows show the hazard count.
        if (item.checkFlag == 0) {
            mSwitch.isChecked = false
            holder.getView<LinearLayout>(R.id.line1).visibility = View.VISIBLE
            holder.setText(R.id.tv_hazard_count, item.hazardCheckCount.toString())
        } else {
            // A checked row has its level forced to 1 on every bind, whatever was stored.
            item.hazardLevel = 1
            mSwitch.isChecked = true
            holder.getView<LinearLayout>(R.id.line1).visibility = View.GONE
        }
        count++
        mSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selecting 一般隐患 at position 1 stores level 2.
                item.hazardLevel = position + 1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        //默认选中
        when (item.hazardLevel) {
            // A level outside 1..3 leaves the spinner where the new adapter put it.
            1 -> mSpinner.setSelection(0)
            2 -> mSpinner.setSelection(1)
            3 -> mSpinner.setSelection(2)
        }

        val mEditText = holder.getView<EditText>(R.id.ed_hazard_describe)
        mEditText.clearFocus()

        if (mEditText.tag is TextWatcher) {
            // The old watcher is removed before setText so this item's text is not written into
            // the item the recycled view held before.
            mEditText.removeTextChangedListener(mEditText.tag as TextWatcher)

        }

        if (item.hazardDescribe != null) {
            mEditText.setText(item.hazardDescribe)
        } else {
            mEditText.setText("")
        }

        // 再次把TextWatcher绑定editext上
        val textwatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit goes straight into the bound item, so no separate save step is
                // needed.
                item.hazardDescribe = s.toString()
            }
        }
        mEditText.addTextChangedListener(textwatcher)

        // The watcher is kept in the tag so the next bind can find and remove it.
        mEditText!!.tag = textwatcher


        //=============================================查询界面===================================
        holder.getView<TextView>(R.id.tv_content).setOnClickListener {
            val mIntent = Intent(ct, SearchForActivity::class.java)
            mIntent.putExtra("mCheck", mCheck)
            // With a non-Activity context the click does nothing. The result arrives in the
            // Activity under request code 18.
            if (ct is Activity) {
                ct.startActivityForResult(mIntent, 18)
            }
        }


        //==============================下面是图片和照相部分=======================================================
        val img_rv_recycler = holder.getView<RecyclerView>(R.id.img_rv_recycler)

        // 第一部分：图片View
        val mAdapterPhoto = PhotoViewTwoAdapter(ct)
        val imgTemp = item.uploadDtoList
        val linearLayoutManager = LinearLayoutManager(ct)
        if (imgTemp == null || imgTemp.size == 0) {

            RcLog.info("holder.AadapterPosition ${holder.adapterPosition}")

            // 没有图片时只放一个添加占位
            val uploadDto = UploadDto("#", "#")
            val list = ArrayList<UploadDto>()
            list.add(uploadDto)
            item.uploadDtoList = list

            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL;
            img_rv_recycler.layoutManager = linearLayoutManager
            img_rv_recycler.isNestedScrollingEnabled = false
            img_rv_recycler.adapter = mAdapterPhoto
            mAdapterPhoto.setNewInstance((list).toMutableList())
            mAdapterPhoto.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_meg -> {
                        // resolveActivity checks for a camera app before launching with request
                        // code 14, and the toast shows when none is found. The cast requires ct to
                        // be an Activity.
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
                            (ct as Activity).startActivityForResult(takePictureIntent, 14)
                        } else {
                            Toast.makeText(context, "无法启动相机应用", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }


        } else {
            var newList: MutableList<UploadDto> =
                imgTemp.toMutableList()

            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL;
            img_rv_recycler.layoutManager = linearLayoutManager
            img_rv_recycler.isNestedScrollingEnabled = false
            img_rv_recycler.adapter = mAdapterPhoto

            // A list of six is ordered, its last element is dropped, and the five-entry result is
            // saved back into the item. Any other size is shown ordered, while the item's own list
            // is left unchanged.
            if (imgTemp.size != 6) {
                newList =
                    ImgBitmapUtils.orderContactsUploadDtoList(imgTemp.toMutableList())
                mAdapterPhoto.setNewInstance(newList)
            } else {
                // 图片的数量 == 6 时， 去掉误添多余的值
                newList =
                    ImgBitmapUtils.orderContactsUploadDtoList(imgTemp.toMutableList())
                newList.removeAt(newList.size - 1)

                item.uploadDtoList = newList
                val list: MutableList<UploadDto> = item.uploadDtoList!!.toMutableList()
                // 适配器切片数据显示
                mAdapterPhoto.setNewInstance((list))
            }

            mAdapterPhoto.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        RcLog.info("=======当前条信息" + position)

                        RcLog.info("======a=====" + mAdapterPhoto.data.size)

                        // 已满5张（无添加占位）时，删除后补回添加占位
                        if (item.uploadDtoList!!.size == 5) {
                            if (item.uploadDtoList!!.last().fileName != "#" && item.uploadDtoList!!.last().fileUrl != "#") {
                                newList = item.uploadDtoList!!.toMutableList()

                                newList.removeAt(position)
                                item.uploadDtoList = newList
                                // 删除旧数据
                                mAdapterPhoto.removeAt(position)

                                val uploadDto = UploadDto(
                                    "#",
                                    "#"
                                )

                                // The placeholder goes on a fresh copy, which then becomes the
                                // item's list.
                                val placeholderList = item.uploadDtoList!!.toMutableList()
                                placeholderList.add(uploadDto)
                                RcLog.info("===数据a更换前" + item.uploadDtoList!!.size)
                                item.uploadDtoList = placeholderList
                                RcLog.info("===数据b更换后" + item.uploadDtoList!!.size)
                                // The adapter's list is refilled in place and fully refreshed
                                // because its size stays the same while the contents shift.
                                mAdapterPhoto.data.clear()
                                mAdapterPhoto.data.addAll(item.uploadDtoList!!.toMutableList())

                                mAdapterPhoto.notifyDataSetChanged()

                            } else {
                                // Here the list is not full, or its last entry is the add slot, so
                                // a plain removal is enough.
                                newList = item.uploadDtoList!!.toMutableList()
                                newList!!.removeAt(position)
                                item.uploadDtoList = newList
                                mAdapterPhoto.removeAt(position)
                                // The item then takes the adapter's data as its list, replacing
                                // the copy assigned two lines above.
                                item.uploadDtoList = mAdapterPhoto.data
                                RcLog.info("======b=====" + mAdapterPhoto.data.size)
                            }
                        } else {
                            // Lists of any size other than five are handled the same way as the
                            // branch above.
                            newList = item.uploadDtoList!!.toMutableList()
                            newList!!.removeAt(position)
                            item.uploadDtoList = newList
                            mAdapterPhoto.removeAt(position)
                            item.uploadDtoList = mAdapterPhoto.data
                            RcLog.info("======b=====" + mAdapterPhoto.data.size)
                        }

                    }
                    R.id.tv_meg -> {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        RcLog.info("=============添加")
                        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
                            (ct as Activity).startActivityForResult(takePictureIntent, 14)
                        } else {
                            Toast.makeText(context, "无法启动相机应用", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }


        }

        // Called on every bind, so the listener receives the photo RecyclerView of each row that
        // is shown.
        listener.onItemViewSpecialRecyclerView(img_rv_recycler)


        // 第二部分：语音View
        val voice_recycler_view = holder.getView<RecyclerView>(R.id.voice_recycler_view)


        val voiceListAdapter = VoiceListAdapter(ct)
        val mVoiceRemarkList = item.voiceRemarkList
        // The list stays hidden unless a voice list exists or can be parsed from voiceRemark.
        voice_recycler_view.visibility = View.GONE
        voice_recycler_view.adapter = voiceListAdapter

        if (mVoiceRemarkList != null) {
            voice_recycler_view.visibility = View.VISIBLE
            voice_recycler_view.layoutManager = LinearLayoutManager(ct)
            voice_recycler_view.adapter = voiceListAdapter

            voiceListAdapter.setNewInstance((mVoiceRemarkList).toMutableList())


            voiceListAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.imgDelete -> {
                        voiceListAdapter.removeAt(position)
                        // After a delete the item takes the adapter's remaining entries, so the
                        // removal persists across rebinds.
                        item.voiceRemarkList = voiceListAdapter.data
                    }
                }
            }


        } else {
            // voiceRemark holds a JSON array of VoiceRemarkBean. The parsed list is stored in
            // voiceRemarkList, so later binds take the first branch and skip parsing.
            if (item.voiceRemark != null && item.voiceRemark!!.isNotEmpty()) {
                // Gson 反序列化
                try {
                    val userList: List<VoiceRemarkBean>? = GsonUtils.fromJson(
                        item.voiceRemark,
                        object : TypeToken<List<VoiceRemarkBean>>() {}.type
                    )

                    voice_recycler_view.visibility = View.VISIBLE
                    voice_recycler_view.layoutManager = LinearLayoutManager(ct)
                    voice_recycler_view.adapter = voiceListAdapter
                    item.voiceRemarkList = userList

                    voiceListAdapter.setNewInstance(item.voiceRemarkList!!.toMutableList())

                    voiceListAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.imgDelete -> {
                                voiceListAdapter.removeAt(position)
                                item.voiceRemarkList = voiceListAdapter.data
                            }
                        }
                    }
                } catch (e: Exception) {
                    // If parsing throws before the visibility change, the voice list stays hidden
                    // and the row shows no notes.
                    RcLog.info("数据格式不对mp3")
                    e.printStackTrace()
                }

            }
        }


        // 录音按钮按下释放
        holder.getView<TextView>(R.id.tvSpeak).setOnTouchListener { v, event ->
            val mPosition = holder.adapterPosition
            RcLog.info("点击tvSpea1k")
            if (mPosition != RecyclerView.NO_POSITION) {
                RcLog.info("点击tvSpe2ak")
                val mTextView = holder.getView<TextView>(R.id.tvSpeak)
                listeners!!.onItemSpeakClick(
                    mTextView,
                    event,
                    holder.adapterPosition
                )
            }
            // Returning true consumes every event, so the listener sees the full press and release
            // sequence.
            return@setOnTouchListener true
        }


    }


    /**
     * Records the row index in mPops and asks for just that row to be rebound, which reruns
     * convert with its current item.
     */
    fun notifyItemChangedId(pops: Int) {
        mPops = pops
        notifyItemChanged(pops)
        RcLog.info("第一层刷新了==")
    }


    interface OnItemPotClickListener {
        /**
         * Receives each row's photo RecyclerView during binding.
         */
        fun onItemViewSpecialRecyclerView(recyclerView: RecyclerView)
    }


    fun setOnItemClickListener(listener: OnItemSpeakClickListener) {
        listeners = listener
    }


    // 录音按钮触摸回调
    interface OnItemSpeakClickListener {
        /**
         * Receives the speak view, the raw MotionEvent and the row position for each touch on it.
         */
        fun onItemSpeakClick(
            view: View, event: MotionEvent, position: Int
        )
    }


}

/*
 * A full-width dialog docked at the bottom collects a time filter, a name-type choice, search text
 * and optional start and end dates, then passes them to IDialogClick.clickCallAffirm when
 * confirmed. The four preset radio buttons and the two date labels exclude each other. Choosing a
 * preset resets both labels to their placeholder text. Picking a start date sets timeType back to
 * -1 and unchecks every preset. timeType, takeType and the view fields are shared by the click
 * handlers and getTimeView, so getTimeView assumes onCreate has already filled the fields.
 */
package com.cysarix.inspection.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.codbking.widget.DatePickDialog
import com.codbking.widget.bean.DateType
import com.cysarix.inspection.R
import java.util.Calendar
import java.util.Date

/**
 *  筛选时间的弹窗试图
 */

class TimeFilteringDialogView(private val ct: Context, private val lines: IDialogClick) : Dialog(ct) {
    private var tvStartTime: TextView? = null  // 开始时间
    private var tvEndTime: TextView? = null  // 结束时间
    /**
     * Holds -1 for custom dates or 1 to 4 for a preset; it starts at -1, and picking a start date
     * returns it to -1.
     */
    private var timeType: Int = -1  //  筛选时间的类型
    /**
     * Holds 0, 1 or 2 for the whole, experiment and chemistry buttons; it starts at 0, which
     * matches "whole".
     */
    private var takeType: Int = 0 // 是否需要使不使用化学名
    private var one: RadioButton? = null
    private var two: RadioButton? = null
    private var three: RadioButton? = null
    private var timeYear: RadioButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.time_filtering_dialog)
        // The back key and outside taps do not close the dialog, so only the cancel and confirm
        // buttons dismiss it.
        setCancelable(false)

        /**设置弹出框的宽度和位置*/
        val window: Window? = window // 得到对话框的窗口．
        if (window != null) {
            val wl: WindowManager.LayoutParams =
                window.attributes// 窗口的属性

            // The window spans the screen width and sits at the bottom; the transparent background
            // lets the layout's own background show instead of the default dialog frame.
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT  //全屏
            wl.gravity = Gravity.BOTTOM // 设置重力
            window.attributes = wl

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        tvStartTime = findViewById(R.id.tv_start_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        val year: Int = Calendar.getInstance().get(Calendar.YEAR)   //当前时间


        /**
         *  各控件监听事件
         * */
        findViewById<Button>(R.id.but_cancel).setOnClickListener {  // 取消
            dismiss()
        }

        findViewById<RadioButton>(R.id.tv_one)  // 过去一周
        findViewById<RadioButton>(R.id.tv_two)  // 过去一月
        findViewById<RadioButton>(R.id.tv_three) // 过去三月
        // The label shows the current calendar year followed by 年; the other lookups in this block
        // only fetch views.
        findViewById<RadioButton>(R.id.time_year).text = "${year}年"     // 当年日期
        findViewById<RadioButton>(R.id.tv_whole)     // 所有
        findViewById<RadioButton>(R.id.tv_experiment) // 试验公路名
        findViewById<RadioButton>(R.id.tv_chemistry) // 化学名

        findViewById<TextView>(R.id.tv_start_time).setOnClickListener {  // 开始时间
            getTimeView(0)
        }

        findViewById<TextView>(R.id.tv_end_time).setOnClickListener {  // 结束时间
            getTimeView(1)
        }

        one = findViewById(R.id.tv_one)
        two = findViewById(R.id.tv_two)
        three = findViewById(R.id.tv_three)
        timeYear = findViewById(R.id.time_year)


        // Each preset handler unchecks the other three by hand, so at most one preset stays
        // checked. It also clears any picked dates, so the confirmed filter rests on the preset
        // alone.
        one!!.setOnClickListener {    // 一周
            viewUp()
            timeType = 1
            two!!.isChecked = false
            three!!.isChecked = false
            timeYear!!.isChecked = false

            tvStartTime!!.text = "开始时间"
            tvEndTime!!.text = "结束时间"

        }

        two!!.setOnClickListener { // 一月
            viewUp()
            timeType = 2
            one!!.isChecked = false
            three!!.isChecked = false
            timeYear!!.isChecked = false

            tvStartTime!!.text = "开始时间"
            tvEndTime!!.text = "结束时间"

        }

        three!!.setOnClickListener { // 三月
            viewUp()
            timeType = 3
            two!!.isChecked = false
            one!!.isChecked = false
            timeYear!!.isChecked = false

            tvStartTime!!.text = "开始时间"
            tvEndTime!!.text = "结束时间"
        }

        timeYear!!.setOnClickListener { // 一年
            viewUp()
            timeType = 4
            two!!.isChecked = false
            three!!.isChecked = false
            one!!.isChecked = false

            tvStartTime!!.text = "开始时间"
            tvEndTime!!.text = "结束时间"
        }

        /**搜索时是否需要使用化学名*/
        val whole = findViewById<RadioButton>(R.id.tv_whole)
        val experiment = findViewById<RadioButton>(R.id.tv_experiment)
        val chemistry = findViewById<RadioButton>(R.id.tv_chemistry)

        // These three buttons are kept exclusive the same way as the presets, and choosing one
        // also clears any picked dates.
        whole.setOnClickListener {   // 所有
            takeType = 0
            experiment.isChecked = false
            chemistry.isChecked = false
            viewUp()
        }

        experiment.setOnClickListener {   // 试验公路名
            takeType = 1
            whole.isChecked = false
            chemistry.isChecked = false
            viewUp()
        }

        chemistry.setOnClickListener {    // 化学名
            takeType = 2
            whole.isChecked = false
            experiment.isChecked = false
            viewUp()
        }


        // If no date was picked, startTime and endTime are the placeholder strings 开始时间 and 结束时间,
        // and the receiver must tell them apart from real dates. The callback runs before the
        // dialog is dismissed.
        findViewById<Button>(R.id.but_affirm).setOnClickListener {   // 确认
            val edHint = findViewById<EditText>(R.id.ed_search_value)
            val edValue = edHint.text.toString()
            val startTime = tvStartTime!!.text.toString()
            val endTime = tvEndTime!!.text.toString()

            lines.clickCallAffirm(timeType, takeType, edValue, startTime, endTime)
            dismiss()
        }

    }


    /**
     * Restores both labels to the placeholder strings that confirm passes on unchanged when no
     * date is chosen.
     */
    private fun viewUp() {
        tvStartTime!!.text = "开始时间"
        tvEndTime!!.text = "结束时间"
    }


    /***
     * 获取开始时间或结束时间
     */
    private fun getTimeView(which: Int) {
        // A which of 0 fills the start label and any other value fills the end label; the picker
        // offers year, month and day within a limit of five years.
        val dialog = DatePickDialog(ct)
        //设置上下年分限制
        dialog.setYearLimt(5)
        //设置标题
        dialog.setTitle("选择时间")
        //设置类型
        dialog.type = DateType.TYPE_YMD
        //设置消息体的显示格式，日期格式
        dialog.messageFormat = "yyyy-MM-dd"
        //设置选择回调
        dialog.setOnSureLisener { date ->
            val newTime = Date(date.time)

            val year = this.getYearFromDate(newTime)  // 获取年份
            val month = this.getMonthFromDate(newTime)   // 获取月份
            val day = this.getDayFromDate(newTime)    // 获取日期

            // Month and day are zero-padded to two digits, so month 3 and day 9 become "03" and
            // "09", giving a label in yyyy-MM-dd form.
            val newDale = if (month < 10) {
                "0".plus(month)
            } else {
                month
            }

            val newDay = if (day < 10) {
                "0".plus(day)
            } else {
                day
            }

            // Only a start date clears the presets; an end date changes only its own label and
            // leaves timeType and any checked preset as they were.
            if (which == 0) {  // 开始时间
                timeType = -1
                two!!.isChecked = false
                one!!.isChecked = false
                timeYear!!.isChecked = false
                three!!.isChecked = false

                tvStartTime!!.text = "$year-$newDale-$newDay"
            } else {            // 结束时间
                tvEndTime!!.text = "$year-$newDale-$newDay"
            }
        }
        dialog.show()
    }


    /**
     * 傳入函数为Date类型  返回指定时间的 --> 年份
     */
    private fun getYearFromDate(date: Date): Int {
        // Each helper builds a fresh Calendar in the default time zone and locale and reads one
        // field from the given Date.
        val c = Calendar.getInstance()
        c.time = date
        return c.get(Calendar.YEAR)
    }


    /**
     * 傳入函数为Date类型  返回指定时间的 --> 月份
     */
    private fun getMonthFromDate(date: Date): Int {
        val c = Calendar.getInstance()
        c.time = date
        // Calendar.MONTH counts from 0, so adding 1 turns January's 0 into 1.
        return c.get(Calendar.MONTH) + 1
    }


    /**
     * 傳入函数为Date类型  返回指定时间的 --> 天
     */
    private fun getDayFromDate(date: Date): Int {
        val c = Calendar.getInstance()
        c.time = date
        return c.get(Calendar.DATE)
    }


    /**
     * timeType : 筛选时间类型
     *      1 代表一周
     *      2 代表一月
     *      3 代表三月
     *      4 当前年份的日期
     *      -1 代表普通选择时间   正常选择时间
     *
     *      takeType :
     *      0 代表所有
     *      1 代表试验公路名
     *      2 代表化学名
     */
    interface IDialogClick {
        /**
         * It is called once per confirm tap with the values described above; searchValue is the
         * raw text of the search field and may be empty.
         */
        fun clickCallAffirm(
            timeType: Int, takeType: Int, searchValue: String, startTime: String, endTime: String
        )
    }
}

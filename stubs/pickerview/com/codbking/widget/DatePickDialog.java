// Stand-in for the codbking date picker's com.codbking.widget.DatePickDialog: a Dialog around
// android.widget.DatePicker; the picked date shows above it in messageFormat, and 确定 hands it to onSure.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private int yearLimt = 10;
    private OnSureLisener onSureLisener;
    private DatePicker picker;
    private TextView message;

    public DatePickDialog(Context context) {
        super(context);
    }

    /** How many years before and after this one can be picked. */
    public void setYearLimt(int yearLimt) {
        this.yearLimt = yearLimt;
    }

    public DateType getType() {
        return type;
    }

    public void setType(DateType type) {
        // The type is only stored for getType here, and the dialog always shows a year, month and
        // day picker, while the library's dialog uses the type to choose which date and time
        // columns it shows.
        this.type = type;
    }

    public String getMessageFormat() {
        return messageFormat;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Calendar now = Calendar.getInstance();
        Calendar limit = Calendar.getInstance();

        message = new TextView(context);
        picker = new DatePicker(context);
        limit.set(now.get(Calendar.YEAR) - yearLimt, Calendar.JANUARY, 1);
        picker.setMinDate(limit.getTimeInMillis());
        limit.set(now.get(Calendar.YEAR) + yearLimt, Calendar.DECEMBER, 31);
        picker.setMaxDate(limit.getTimeInMillis());
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> showMessage());
        showMessage();

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            dismiss();
            if (onSureLisener != null) {
                onSureLisener.onSure(pickedDate());
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(message);
        root.addView(picker);
        root.addView(buttons);
        setContentView(root);
    }

    private Date pickedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return date.getTime();
    }

    private void showMessage() {
        message.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(pickedDate()));
    }
}

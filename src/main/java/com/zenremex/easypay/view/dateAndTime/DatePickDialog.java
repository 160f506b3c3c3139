package com.zenremex.easypay.view.dateAndTime;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.view.dateAndTime.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date picker dialog with wheels for the year, and by type the month and day. The years run
 * from the earliest to the last allowed (set by setYearLimt or setYearEarliestAndLast). The date
 * picked shows above the wheels in the message format; Confirm hands it to OnSureLisener.
 */
public class DatePickDialog extends Dialog {

    public interface OnSureLisener {
        void onSure(Date date);
    }

    public interface OnChangeLisener {
        void onChanged(Date date);
    }

    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private int yearsBefore = 0;
    private int yearsAfter = 0;
    private OnSureLisener onSureLisener;
    private OnChangeLisener onChangeLisener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private TextView message;

    public DatePickDialog(Context context) {
        super(context);
    }

    /**
     * Years from limit years ago to limit years ahead.
     */
    public void setYearLimt(int limit) {
        yearsBefore = limit;
        yearsAfter = limit;
    }

    /**
     * Years from earliest years ago to last years ago.
     */
    public void setYearEarliestAndLast(int earliest, int last) {
        yearsBefore = earliest;
        yearsAfter = -last;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    @Override
    public void show() {
        Context context = getContext();
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        message = new TextView(context);
        root.addView(message);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(context, wheels, thisYear - yearsBefore, thisYear + yearsAfter,
                Math.min(Math.max(thisYear, thisYear - yearsBefore), thisYear + yearsAfter));
        month = wheel(context, wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        day = wheel(context, wheels, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        month.setVisibility(type == DateType.TYPE_Y ? NumberPicker.GONE : NumberPicker.VISIBLE);
        day.setVisibility(type == DateType.TYPE_YMD ? NumberPicker.VISIBLE : NumberPicker.GONE);
        root.addView(wheels);
        Button sure = new Button(context);
        sure.setText(R.string.confirm);
        sure.setOnClickListener(v -> {
            dismiss();
            if (onSureLisener != null) {
                onSureLisener.onSure(picked());
            }
        });
        root.addView(sure);
        setContentView(root);
        changed();
        super.show();
    }

    private NumberPicker wheel(Context context, LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> changed());
        parent.addView(picker);
        return picker;
    }

    private void changed() {
        Calendar c = Calendar.getInstance();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date date = picked();
        message.setText(new SimpleDateFormat(messageFormat).format(date));
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(date);
        }
    }

    private Date picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), type == DateType.TYPE_Y ? 0 : month.getValue() - 1,
                type == DateType.TYPE_YMD ? day.getValue() : 1);
        return c.getTime();
    }
}

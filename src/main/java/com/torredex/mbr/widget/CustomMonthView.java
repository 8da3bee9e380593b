/*
 * Draws month-grid day cells for the CalendarView library, tinting a filled circle behind the
 * selected day and a small dot under each current-month day up to today. The tint depends on
 * whether the day's string form is in a caller-supplied set of recorded days. onDrawText draws the
 * day number and then calls onDrawScheme itself. setHasRecordDays swaps the set and requests a
 * redraw; while the set is null, no day counts as recorded.
 */
package com.torredex.mbr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.torredex.mbr.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.Set;

public class CustomMonthView extends MonthView {

    /**
     * Recoloured for each cell in onDrawScheme, so it holds the last cell's colour.
     */
    private final Paint mPointPaint = new Paint();

    private final int mPadding;
    private final float mPointRadius;
    /**
     * Stays 0 until onPreviewHook runs, so selection circles need that hook first.
     */
    private int mRadius;
    private Set<String> hasRecordDays;

    public CustomMonthView(Context context) {
        super(context);
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);

        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        // One colour is shared by the current-month day text, its lunar text and the scheme lunar
        // text.
        int textColor = getResources().getColor(R.color.calendar_month_text_color);

        //月
        mCurMonthTextPaint.setColor(textColor);

        mCurMonthLunarTextPaint.setColor(textColor);
        //农历
        mSchemeLunarTextPaint.setColor(textColor);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates before scaling: a 96px minimum side gives 96/10=9, then
        // 9*3=27, not 28.8.
        mRadius = Math.min(mItemWidth, mItemHeight) / 10 * 3;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // The selection circle takes the same record/no-record colours as the dot.
        if (hasRecord(calendar)) {
            mSelectedPaint.setColor(getResources().getColor(R.color.calendar_point_not_empty_color));
        } else {
            mSelectedPaint.setColor(getResources().getColor(R.color.calendar_point_empty_color));
        }
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //获取当前时间，并转为Calendar对象
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        //注意，获取到的月份为真实月份-1，我们需要+1
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));

        // Days from adjacent months and future days get no dot; compareTo works because the month
        // was made 1-based above.
        if (calendar.isCurrentMonth() && calendar.compareTo(today) <= 0) {
            if (hasRecord(calendar)) {
                mPointPaint.setColor(getResources().getColor(R.color.calendar_point_not_empty_color));
            } else {
                mPointPaint.setColor(getResources().getColor(R.color.calendar_point_empty_color));
            }

            // The dot sits mPadding*3 above the cell bottom; at density 2,
            // mPadding=(int)(6+0.5)=6, so 18px up, radius 4px.
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mPadding * 3, mPointRadius, mPointPaint);
        }
    }


    @Override
    protected void initPaint() {
        super.initPaint();
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = mItemWidth / 2 + x;

        int textY = y + mTextBaseLine;
        // Weekend days of the shown month switch the scheme paint to blue; all other cells reset
        // it to dark grey.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mSchemeTextPaint.setColor(0xff489dff);
            mOtherMonthLunarTextPaint.setColor(0xff489dff);
            mOtherMonthTextPaint.setColor(0xff489dff);
        } else {
            mSchemeTextPaint.setColor(0xff333333);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
        // Runs for every cell, not only scheme days, so dots show whether or not a scheme exists.
        onDrawScheme(canvas, calendar, x, y);
    }

    private static int dipToPx(Context context, float dip) {
        // Adding 0.5 rounds to nearest: 2dp at density 1.5 gives 3.0+0.5, truncated to 3.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public Set<String> getHasRecordDays() {
        return hasRecordDays;
    }

    public void setHasRecordDays(Set<String> hasRecordDays) {
        this.hasRecordDays = hasRecordDays;
        // postInvalidate may be called off the UI thread; the redraw happens later on it.
        postInvalidate();
    }

    private boolean hasRecord(Calendar calendar) {
        if (hasRecordDays == null) {
            return false;
        }

        // Entries must match Calendar.toString exactly for a day to count as recorded.
        return hasRecordDays.contains(calendar.toString());
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }
}

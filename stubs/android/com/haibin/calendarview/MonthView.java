/*
 * Lays out a month as 42 days in 7 columns by 6 rows, starting on the Sunday on or before the 1st.
 * It draws each cell through the subclass hooks, taking the selected flag from the owning
 * CalendarView. When a tap is released, the day under it is selected, but only if it belongs to
 * the shown month. setup must run before any touch arrives.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calendar library's month page: lays a month out as 6 weeks of 7 days (with the
 * neighbouring months' days around it), draws each day through the hooks subclasses override, and
 * selects the day that is tapped.
 */
public abstract class MonthView extends View {
    private static final int ROWS = 6;

    protected int mYear;
    protected int mMonth;
    protected int mItemWidth;
    protected int mItemHeight;
    protected int mTextBaseLine;

    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mCurMonthLunarTextPaint = new Paint();
    protected final Paint mOtherMonthLunarTextPaint = new Paint();
    protected final Paint mSchemeTextPaint = new Paint();
    protected final Paint mSchemeLunarTextPaint = new Paint();
    protected final Paint mSelectTextPaint = new Paint();
    protected final Paint mSelectedPaint = new Paint();
    protected final Paint mCurDayTextPaint = new Paint();

    final List<Calendar> days = new ArrayList<>();
    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        initPaint();
    }

    protected void initPaint() {
        float textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint,
                mSchemeTextPaint, mSchemeLunarTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        mSelectTextPaint.setColor(0xffffffff);
        mCurDayTextPaint.setColor(0xffe53935);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /** Shows the month (1-based), with its leading and trailing neighbour days. */
    void setup(CalendarView view, int year, int month) {
        calendarView = view;
        mYear = year;
        mMonth = month;
        days.clear();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        first.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < ROWS * 7; i++) {
            int y = first.get(java.util.Calendar.YEAR);
            int m = first.get(java.util.Calendar.MONTH) + 1;
            days.add(Calendar.of(y, m, first.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, Math.round(ROWS * 48 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2);
        onPreviewHook();
        Calendar selected = calendarView == null ? null : calendarView.getSelectedCalendar();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            // Always false here, since this stub's Calendar never gets a scheme, so onDrawScheme
            // is never reached; the library draws the schemes it is given.
            boolean hasScheme = day.getScheme() != null;
            boolean isSelected = day.sameDay(selected) && day.isCurrentMonth();
            if (isSelected) {
                onDrawSelected(canvas, day, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = Math.min(ROWS - 1, (int) event.getY() / mItemHeight) * 7 + Math.min(6, (int) event.getX() / mItemWidth);
            Calendar day = days.get(index);
            if (day.isCurrentMonth() && calendarView != null) {
                calendarView.select(day, true);
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }
}

/*
 * Pages through the months of 1970 to 2099 in a ViewPager, building each page by reflection from
 * the MonthView class named in app:month_view. Page index i stands for year 1970 + i / 12 and
 * month i % 12 + 1, so March 2024 is page 650. Paging fires the year and month listeners. select,
 * reached from a tapped page or from scrollToCurrent, stores the day that pages read while
 * drawing, redraws the live pages and fires the select listener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the calendar library's CalendarView: a pager of months, each drawn by the
 * MonthView subclass named by app:month_view, with the selected day and the listeners the app
 * uses. Months run from January 1970 to December 2099.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it and checks no range, whereas the library calls it for a day
         * outside its allowed range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int FIRST_YEAR = 1970;
    private static final int MONTHS = (2099 - FIRST_YEAR + 1) * 12;

    private final ViewPager monthViewPager;
    private final String monthViewClass;
    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthViewClass = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH), true);
        selected = today;
        shownYear = today.getYear();
        monthViewPager = new ViewPager(context);
        monthViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView view = newMonthView();
                view.setup(CalendarView.this, FIRST_YEAR + position / 12, position % 12 + 1);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        monthViewPager.setCurrentItem(position(today), false);
        monthViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = FIRST_YEAR + position / 12;
                if (year != shownYear && yearListener != null) {
                    yearListener.onYearChange(year);
                }
                shownYear = year;
                if (monthListener != null) {
                    monthListener.onMonthChange(year, position % 12 + 1);
                }
            }
        });
        addView(monthViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private MonthView newMonthView() {
        try {
            return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalStateException("app:month_view must name a MonthView with a (Context) constructor", e);
        }
    }

    private static int position(Calendar day) {
        return (day.getYear() - FIRST_YEAR) * 12 + day.getMonth() - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(6 * 48 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    void select(Calendar day, boolean isClick) {
        selected = day;
        for (int i = 0; i < monthViewPager.getChildCount(); i++) {
            monthViewPager.getChildAt(i).invalidate();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    /** Shows the current month and selects today. */
    public void scrollToCurrent() {
        monthViewPager.setCurrentItem(position(today), false);
        select(today, false);
    }

    public ViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }
}

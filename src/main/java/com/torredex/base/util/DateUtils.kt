/*
 * Formats and parses timestamps with fixed patterns, and builds the first and last second of a day
 * or month in the default time zone. Each call creates its own SimpleDateFormat, so no formatter
 * object is shared between threads.
 */
package com.torredex.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers; months are 0-based as in java.util.Calendar.
 */
object DateUtils {
    private const val FULL_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val TIME_OF_DAY = "HH:mm"

    fun getFullTimeFormat(date: Date): String = SimpleDateFormat(FULL_TIME, Locale.CHINA).format(date)

    /**
     * parse throws ParseException when the text does not fit the pattern, so callers get an
     * exception, not null.
     */
    fun parseFullTimeFormat(time: String): Date = SimpleDateFormat(FULL_TIME, Locale.CHINA).parse(time)!!

    fun getTimeOfDayFormat(date: Date): String = SimpleDateFormat(TIME_OF_DAY, Locale.CHINA).format(date)

    fun getStartTimeOfDay(year: Int, month: Int, day: Int): Date = dayAt(year, month, day, 0, 0, 0)

    fun getEndTimeOfDay(year: Int, month: Int, day: Int): Date = dayAt(year, month, day, 23, 59, 59)

    fun getStartTimeOfMonth(year: Int, month: Int): Date = getStartTimeOfDay(year, month, 1)

    fun getEndTimeOfMonth(year: Int, month: Int): Date {
        // Setting day 1 keeps the calendar valid before asking the month's length. For example,
        // month 1 of a leap year gives 29, so the end is the 29th at 23:59:59.
        val lastDay = Calendar.getInstance().apply { set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        return getEndTimeOfDay(year, month, lastDay)
    }

    private fun dayAt(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Date {
        val calendar = Calendar.getInstance()
        // Without clear, the milliseconds of the current time would survive set and end up in the
        // returned Date.
        calendar.clear()
        calendar.set(year, month, day, hour, minute, second)
        return calendar.time
    }
}

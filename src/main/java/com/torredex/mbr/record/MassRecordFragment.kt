/*
 * Shows a calendar and, for the selected day, a paged list of records loaded through MassRecordVM.
 * initData stores the token and requests the selected month's marks. When the marks arrive, they
 * are painted on the matching month view, and then either a refresh for the selected day is
 * started or the view model is asked for an empty record. A refresh resets to page 1 and clears
 * the collected rows, while load-more asks for the next page. Each result from recordDetailList is
 * appended to the collected rows and pushed to the adapter, unless it is for another day or is an
 * empty first page.
 */
package com.torredex.mbr.record

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torredex.base.BaseFragment
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.util.LogUtil
import com.torredex.mbr.databinding.FragmentMassRecordBinding
import com.torredex.mbr.viewmodel.MassRecordVM
import com.torredex.mbr.widget.CustomMonthView
import com.torredex.net.bean.GetRecordDetailData
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MassRecordFragment : BaseFragment<FragmentMassRecordBinding>(),
    CalendarView.OnCalendarSelectListener, View.OnClickListener {

    private val viewModel: MassRecordVM by viewModels()

    /**
     * This is the one-based page number sent with each detail request. onRefresh resets it to 1
     * and onLoadMore increases it.
     */
    private var pageNum = 1

    private lateinit var adapter: MassRecordAdapter

    /**
     * Holds rows collected over all pages loaded so far for the selected day. The adapter gets a
     * copy after each page.
     */
    private val list = mutableListOf<GetRecordDetailData.Row>()
    /**
     * This is true while the latest request is a first-page refresh. An empty result then switches
     * to the no-record view, while an empty load-more page leaves the shown rows in place.
     */
    private var isRefresh = true

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMassRecordBinding {
        return FragmentMassRecordBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        mViewBinding?.run {
            initRv()

            tvYearMonth.setOnClickListener {
            }

            calendarView.scrollToCurrent()//跳转到今天

            //监听
            calendarView.setOnCalendarSelectListener(this@MassRecordFragment)

            //年份变化监听
            calendarView.setOnYearChangeListener { year ->
                mViewBinding?.tvYearMonth?.text = year.toString()
            }
            // Each month the calendar scrolls to triggers a new request for that month's
            // record-day marks.
            calendarView.setOnMonthChangeListener { year, month ->
                viewModel.getCalendarList(year, month)
            }
            tvYearMonth.text = calendarView.curYear.toString() + "年" + calendarView.curMonth + "月"
            adapter = MassRecordAdapter(requireContext())
            recordListView.layoutManager = LinearLayoutManager(requireContext())
            recordListView.adapter = adapter
        }

        // A result whose year, month or day differs from the current selection, or an empty first
        // page, counts as no records. This stops a late reply for a day the user has left from
        // filling the list.
        viewModel.recordDetailList.observe(viewLifecycleOwner) { result ->
            val selectedCalendar = mViewBinding!!.calendarView.selectedCalendar
            if (result == null
                || result.year != selectedCalendar.year
                || result.month != selectedCalendar.month
                || result.day != selectedCalendar.day
                || (result.list.isEmpty() && isRefresh)
            ) {
                mViewBinding?.refreshLayout?.finishRefresh()
                mViewBinding?.refreshLayout?.finishLoadMore()
                mViewBinding!!.groupNoRecord.visibility = View.VISIBLE
                mViewBinding!!.refreshLayout.visibility = View.GONE
                adapter.clear()
                return@observe
            }
            mViewBinding?.refreshLayout?.finishRefresh()
            mViewBinding?.refreshLayout?.finishLoadMore()
            // The page is appended rather than replacing the rows, so pages add up. The rows are
            // cleared only by onRefresh and onCalendarSelect.
            list.addAll(result.list)
            adapter.updateAll(list)
            mViewBinding!!.groupNoRecord.visibility = View.GONE
            mViewBinding!!.refreshLayout.visibility = View.VISIBLE
        }

        viewModel.recordCalendarList.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // Only month views already created inside the pager are checked. The marks go to the
            // one whose year and month match the result.
            mViewBinding!!.calendarView.monthViewPager
                .run {
                    for (i in 0 until childCount) {
                        (getChildAt(i) as? CustomMonthView)
                            ?.run {
                                if (this.year == result.year && this.month == result.month) {
                                    setHasRecordDays(result.list.toSet())
                                }
                            }
                    }
                }
            val selectedCalendar = mViewBinding!!.calendarView.selectedCalendar
            val selectedDate = selectedCalendar.toString()
            // Once the marks are known, the selected day either loads its details through a
            // refresh or is shown as having no record.
            if (viewModel.hasDetailRecord(selectedDate)) {
                mViewBinding!!.refreshLayout.autoRefresh()
            } else {
                viewModel.setEmptyRecord()
            }
        }
    }

    private fun initRv() {
        mViewBinding?.apply {
            refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context));
            refreshLayout.setRefreshFooter(ClassicsFooter(refreshLayout.context));
            refreshLayout.autoRefresh()
            refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    LogUtil.e(TAG,"onRefresh")
                    isRefresh = true;
                    refreshLayout.setEnableLoadMore(true)
                    list.clear()
                    pageNum=1;
                    viewModel.getRecordDetailData(
                        calendarView.selectedCalendar.year,
                        calendarView.selectedCalendar.month,
                        calendarView.selectedCalendar.day,
                        pageNum
                    )

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // A row count that is not a multiple of PAGE_SIZE means the last page came
                    // back short, so paging stops. For example, 23 rows gives 23 % 10 = 3 and
                    // stops, while 20 rows requests page 3.
                    if (list.size % PAGE_SIZE> 0) {
                        showMessage("已无更多数据")
                        refreshLayout.setEnableLoadMore(false)
                        refreshLayout.finishLoadMore()
                    }else{
                        // Marked as not a refresh, so that an empty extra page does not hide rows
                        // already shown.
                        isRefresh = false;
                        pageNum++;
                        viewModel.getRecordDetailData(
                            calendarView.selectedCalendar.year,
                            calendarView.selectedCalendar.month,
                            calendarView.selectedCalendar.day,
                            pageNum
                        )
                    }
                }
            })
        }
    }

    override fun initData() {
        // The token is read from local storage before the first request and is an empty string if
        // none was saved.
        viewModel.token =
            LocalDataHelper.getInstance(requireContext()).getString("TOKEN", "")
        val selectedCalendar = mViewBinding!!.calendarView.selectedCalendar
        viewModel.getCalendarList(selectedCalendar.year, selectedCalendar.month)
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        mViewBinding?.apply {
            tvYearMonth.text = calendar.year.toString() + "年" + calendar.month + "月"

            Log.e(
                "onDateSelected",
                "  -- " + calendar.year +
                        "  --  " + calendar.month +
                        "  -- " + calendar.day +
                        "  --  " + isClick + "  --   " + calendar.scheme
            )

            // The previous day's rows are cleared from both lists before autoRefresh, which
            // triggers onRefresh to load page 1 for the new day.
            val selectedDate = calendar.toString()
            if (viewModel.hasDetailRecord(selectedDate)) {
                groupNoRecord.visibility = View.GONE
                refreshLayout.visibility = View.VISIBLE
                list.clear()
                adapter.updateAll(list)
                val refreshResult = refreshLayout.autoRefresh()
                LogUtil.e(TAG,"refreshResult="+refreshResult.toString())
            } else {
                viewModel.setEmptyRecord()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    companion object {

        /**
         * Used only by onLoadMore's check for a short, final page.
         */
        const val PAGE_SIZE = 10

        const val TAG: String = "MassRecordFragment"

    }
}

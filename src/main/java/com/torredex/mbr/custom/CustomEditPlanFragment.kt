/*
 * Shows and edits the technique list of a custom plan that is held in a view model shared across
 * the activity, then saves it as a new plan or as an update to an existing one. Each emission of
 * the technique list either builds the drag-sortable adapter or appends to it, subject to a 40
 * limit. Dialogs are opened through navigation actions, and their results come back as values in
 * this back stack entry's saved state, keyed "EXIT_EDIT" and "PLAN_NAME". Leaving the view clears
 * the edit state in the shared model.
 */
package com.torredex.mbr.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.BaseFragment
import com.torredex.base.listener.MyItemTouchCallback
import com.torredex.mbr.databinding.FragmentEditPlanBinding
import com.hjq.toast.ToastUtils

/**
 *  desc   : 编辑自定义方案
 */
class CustomEditPlanFragment : BaseFragment<FragmentEditPlanBinding>() {

    // 同个界面，修改自定义方案共用同一个view model
    private val customPlanVM by activityViewModels<CustomPlanVM>()

    /**
     * Stays null until the first list emission; after that, its presence decides whether an
     * emission builds the list or appends to it.
     */
    private var editPlanAdapter: EditPlanAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so the callback is removed
        // when the fragment is destroyed.
        addBackPressedListener()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditPlanBinding {
        return FragmentEditPlanBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        mViewBinding?.apply {
            rvTechnique.layoutManager = LinearLayoutManager(rvTechnique.context, LinearLayoutManager.VERTICAL, false)
            customPlanVM.techniqueList.observe(viewLifecycleOwner) {
                // The first emission fills the adapter without the 40 check and leaves
                // groupHiddenEdit's visibility unchanged.
                if (editPlanAdapter == null) {
                    editPlanAdapter = EditPlanAdapter(rvTechnique.context, it.toMutableList())
                    rvTechnique.adapter = editPlanAdapter
                    val itemTouchHelper = editPlanAdapter?.let { adapter ->
                        ItemTouchHelper(MyItemTouchCallback(
                            adapter,
                            object : MyItemTouchCallback.OnDragListener {
                                // 拖动结束时调用此方法
                                override fun onFinishDrag() {
                                    // Refreshes every row once a drag ends, so positions shown in
                                    // the rows match the reordered list.
                                    editPlanAdapter?.notifyDataSetChanged()
                                }
                            }))
                    }
                    itemTouchHelper?.attachToRecyclerView(rvTechnique)
                    editPlanAdapter?.mOnTouchListener = (object : EditPlanAdapter.OnItemTouchListener {
                        override fun onItemClickListener(vh: RecyclerView.ViewHolder?) {
                            // Dragging starts only when the adapter reports a touch on a row, not
                            // from a long press.
                            if (vh != null) itemTouchHelper?.startDrag(vh)
                        }
                    })
                } else {
                    // 添加数据前，先判断 总时间不能超过40分钟
                    if (customPlanVM.getTimeSum((editPlanAdapter?.getTimeSum() ?: 0), it) > 40) {
                        // For example, if getTimeSum returns 45, only the message is shown and the
                        // emitted items are dropped.
                        showMessage("建议方案设置在40分钟以内!")
                    } else {
                        // 如果是40分钟的，隐藏'点击添加手法' 按钮
                        groupHiddenEdit.visibility =
                            if (customPlanVM.getTimeSum((editPlanAdapter?.getTimeSum() ?: 0), it) == 40) View.INVISIBLE else View.VISIBLE

                        // With a result of exactly 40 the items are added and the add control is
                        // hidden; with 30 they are added and it stays visible.
                        editPlanAdapter?.addData(it.toMutableList())
                    }
                }
            }
            ivCustomAdd.setOnClickListener {
                findNavController().navigate(CustomEditPlanFragmentDirections.actionCustomEditPlanFragmentToDialogAddWave(false))
            }

            btnSave.setOnClickListener {
                // An empty list cannot be saved; otherwise the save dialog opens with the current
                // plan name, or an empty name when none is set.
                if (editPlanAdapter?.itemCount == 0) {
                    ToastUtils.show("请添加至少一种手法！")
                    return@setOnClickListener
                }
                findNavController().navigate(
                    CustomEditPlanFragmentDirections.actionCustomEditPlanFragmentToDialogSavePlan(
                        (customPlanVM.modifyCustomPlan.value?.planName ?: ""))
                )
            }

            ivBack.setOnClickListener {
                findNavController().navigate(CustomEditPlanFragmentDirections.actionCustomEditPlanFragmentToDialogCustomExitTips())
            }

            // A value of true stored under "EXIT_EDIT" pops this screen; anything else leaves it
            // open.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("EXIT_EDIT")
                ?.observe(viewLifecycleOwner) {
                    if (it == true) findNavController().popBackStack()
                }

            // 保存方案对话框返回的方案名称
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("PLAN_NAME")
                ?.observe(viewLifecycleOwner) {
                    // An empty or null name does nothing; a blank plan id means a new plan is
                    // saved, otherwise the plan with that id is updated. Either way the screen
                    // then pops.
                    if (!it.isNullOrEmpty()) {
                        // 新建方案
                        if (customPlanVM.modifyCustomPlan.value?.id.isNullOrBlank()) {
                            customPlanVM.savePlan(context!!, editPlanAdapter!!.getDataList(), it)
                        } else {
                            // 编辑已有的方案
                            customPlanVM.updatePlan(context!!, customPlanVM.modifyCustomPlan.value?.id ?: "", it, editPlanAdapter!!.getDataList())
                        }

                        findNavController().popBackStack()
                    }
                }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        // 离开界面时，清空
        customPlanVM.exitEdit()
        super.onDestroyView()
    }

    private fun addBackPressedListener() {
        // Callback that intercepts back button and offers a dialog to confirm exit intention
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // same as tapping the back button in the page
                mViewBinding?.ivBack?.performClick()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}

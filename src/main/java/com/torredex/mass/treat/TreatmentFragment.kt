/*
 * Runs the screen for an ongoing treatment session inside TreatmentActivity. It reads the
 * strength, plan and remaining time, device code, wave, status and power LiveData from the
 * activity-scoped TreatmentVM and writes them into the views. Control and status values open
 * dialog destinations, and a disconnect hands off to DeviceOperationActivity. Strength changes
 * from the slider and the plus/minus buttons go back to the VM, addressed with mAddress, which
 * initData loads from LAST_BLE_NAME. Every control except back, the slider included, is first
 * gated by deviceOccupy.
 */
package com.torredex.mass.treat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseFragment
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.view.HorizontalSeekBar
import com.torredex.ble.util.MassUtil
import com.torredex.ble.util.WaveUtil
import com.torredex.common.event.FinishTreatEvent
import com.torredex.common.util.CommonUtil
import com.torredex.common.util.LogUtil
import com.torredex.mass.R
import com.torredex.mass.databinding.FragmentTreatmentBinding
import com.torredex.mass.view.DialogDeviceOccupy
import com.torredex.mass.view.DialogTips
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TreatmentFragment : BaseFragment<FragmentTreatmentBinding>(), View.OnClickListener {
    companion object {
        const val TAG = "TreatmentFragment"
    }

    /**
     * The ViewModel is scoped to the host TreatmentActivity, so the activity and this fragment
     * share one instance, and its state outlives a recreated view. The cast fails if the fragment
     * sits in any other activity.
     */
    private val treatmentVM by lazy {
        ViewModelProvider(activity as TreatmentActivity).get(TreatmentVM::class.java)
    }

    /**
     * Guards startAnim and clearAnim, so initViews running again does not restart the wave
     * animations, and clearAnim only acts after they have started.
     */
    private var isStartAnim = false
    /**
     * The name read from LAST_BLE_NAME in initData. It is the first argument of every VM strength
     * and disconnect call, and it stays empty until initData has run.
     */
    var mAddress = ""
    /**
     * Created on first need and reused, so repeated blocked actions never stack several occupy
     * dialogs.
     */
    private var dialogDeviceOccupy: DialogDeviceOccupy? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, so registration is checked first;
        // onDestroyView removes it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LogUtil.e(TAG, "onViewCreated()")
        context?.let {
            //如果是恢复开启则调用VM初始化方法
            if (LocalDataHelper.getInstance(it).getBoolean("IS_MASS_DOING", false)) {
                // Runs only when IS_MASS_DOING is stored as true, handing the VM the stored name
                // plus the activity's statusControl and deviceUserId.
                treatmentVM.init(
                    it, LocalDataHelper.getInstance(it).getString("LAST_BLE_NAME", "")
                        .toString(), (activity as TreatmentActivity).statusControl,
                    (activity as TreatmentActivity).deviceUserId
                )
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTreatmentBinding = FragmentTreatmentBinding.inflate(inflater, container, false)

    override fun initViews() {
        startAnim()

        mViewBinding?.let { binding ->
            binding.tvTitle.text = (activity as TreatmentActivity).schemeName
            binding.ivBack.setOnClickListener(this)
            binding.llHelp.setOnClickListener(this)
            binding.btnFinish.setOnClickListener(this)
            binding.ivStrengthAdd.setOnClickListener(this)
            binding.ivStrengthReduce.setOnClickListener(this)
            binding.clRoot.setOnClickListener(this)

            // While the VM reports an automatic strength change, only the text updates, so the
            // slider is not moved in the middle of that change.
            treatmentVM.strength.observe(viewLifecycleOwner, {
                binding.tvStrength.text = it.toString()
                if (!treatmentVM.isStrengthAutoChange()) {
                    binding.seekbarStrength.progress = it
                }
            })

            treatmentVM.planTime.observe(viewLifecycleOwner, {
                binding.tvPlanTime.text = it.toString()
            })

            treatmentVM.remainTime.observe(viewLifecycleOwner, {
                binding.tvRemainTime.text = it.toString()
            })

            // Every emitted code is also saved as LAST_DEVICE_CODE, and a null code shows an empty
            // suffix.
            treatmentVM.deviceCode.observe(viewLifecycleOwner, {
                binding.tvDeviceCode.text = "设备编号：安禾-${it ?: ""}"
                LocalDataHelper.getInstance(requireContext())
                    .putString("LAST_DEVICE_CODE", it)
            })

            treatmentVM.waveIdx.observe(viewLifecycleOwner, {
                binding.tvWave.text = WaveUtil.getWaveName(it)
                binding.ivWave1.setBackgroundResource(WaveUtil.getWaveResId(it))
                binding.ivWave2.setBackgroundResource(WaveUtil.getWaveResId(it))
            })

            // A status of 506 or 508 takes the same disconnect path as statusControl 2.
            treatmentVM.status.observe(viewLifecycleOwner, {
                if (it == 506 || it == 508) {
                    deviceDisconnect()
                }
            })

            // Value 2 disconnects, 3 opens DialogTips with LOW_POWER_SHUT_DOWN, 5 opens it with
            // SHORT_CIRCUIT, and 4 opens the completion dialog. Each navigation first checks that
            // this fragment is the current destination, because these actions belong to it and a
            // dialog already on top would make navigate fail.
            treatmentVM.statusControl.observe(viewLifecycleOwner, {
                if (it == 2) {
                    //设备断连-提醒手动重连
                    deviceDisconnect()
                } else if (it == 3) {
                    //设备信号弱-提醒段靠近浴池
                    if (findNavController().currentDestination?.id == R.id.treatmentFragment) {
                        findNavController().navigate(
                            TreatmentFragmentDirections.actionTreatmentFragmentToDialogTips(DialogTips.LOW_POWER_SHUT_DOWN)
                        )
                    }
                }
                else if (it == 5) {
                    //浴池已关闭-提醒重新打开
                    if (findNavController().currentDestination?.id == R.id.treatmentFragment) {
                        findNavController().navigate(
                            TreatmentFragmentDirections.actionTreatmentFragmentToDialogTips(DialogTips.SHORT_CIRCUIT)
                        )
                    }
                } else if (it == 4) {
                    //治疗完成
                    if (findNavController().currentDestination?.id == R.id.treatmentFragment) {
                        findNavController().navigate(
                            TreatmentFragmentDirections.actionTreatmentFragmentToDialogTreatmentComplete()
                        )
                    }
                }
            })

            treatmentVM.power.observe(viewLifecycleOwner, {
                binding.ivPower.setBackgroundResource(MassUtil.getPowerImgRes(it ?: 0))
                binding.tvPower.text = "$it%"
                // For example, a power of 15 shows "15%" and opens the LOW_POWER_TIPS dialog,
                // while at 20 or more only the icon and text change.
                if (it < 20) {
                    //低电量时-提醒手动关机
                    if (findNavController().currentDestination?.id == R.id.treatmentFragment) {
                        findNavController().navigate(
                            TreatmentFragmentDirections.actionTreatmentFragmentToDialogTips(DialogTips.LOW_POWER_TIPS)
                        )
                    }
                }
            })

            // The same params object is changed and reassigned on every progress change, so the
            // indicator's left margin follows the thumb's left edge.
            val params =
                binding.btnIndicator.layoutParams as ConstraintLayout.LayoutParams
            binding.seekbarStrength.setOnSeekBarChangeListener(object :
                HorizontalSeekBar.OnStateChangeListener {

                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    //调节位置显示(这里根据seekbar按钮Drawable区分，如果progress较小则需特殊处理)
                    params.leftMargin = (seekBar?.thumb?.bounds?.left ?: 0)
                    binding.btnIndicator.layoutParams = params
                    binding.btnIndicator.text = progress.toString()
                    //100（最大）、0（最小）时会传入fromUser=false导致Thumb高亮停止，恢复Thumb实现方式
                    if (!fromUser) {
                        // Progress set from code, including at 0 and 100, resets the seek bar's
                        // stored touch position. User drags show the indicator instead.
                        binding.seekbarStrength.resetLastX()
                    } else {
                        binding.btnIndicator.visibility = View.VISIBLE
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    binding.btnIndicator.visibility = View.VISIBLE
                    // Stops any pending target-strength timer in the VM while the user is
                    // dragging.
                    treatmentVM.cancelTargetStrengthTimer()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    binding.btnIndicator.visibility = View.INVISIBLE
                    // Only the final position is sent when the drag ends, with 0 if the seek bar
                    // is null.
                    treatmentVM.setTargetStrength(mAddress, seekBar?.progress ?: 0)
                    LogUtil.e(TAG, "onStopTrackingTouch，progress:${seekBar?.progress ?: 0}")
                }

                override fun onCancelTouch(view: View?) {
                    binding.btnIndicator.visibility = View.INVISIBLE
                    treatmentVM.cancelTargetStrengthTimer()
                }

                // Lets the seek bar ask before it accepts a touch; a true result also shows the
                // occupy dialog.
                override fun isDeviceOccupy(): Boolean {
                    return deviceOccupy()
                }
            })
        }

    }

    override fun onResume() {
        super.onResume()
        // Brings the slider back in line with the shown strength text after a pause, unless an
        // automatic change is running.
        if (!treatmentVM.isStrengthAutoChange()) {
            mViewBinding?.seekbarStrength?.progress =
                mViewBinding?.tvStrength?.text?.toString()?.toInt() ?: 0
        }
    }

    override fun onPause() {
        super.onPause()
        // A pending target-strength timer is not left running while the screen is paused.
        treatmentVM.cancelTargetStrengthTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.e(TAG, "onDestroyView()")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        context?.let {
            mAddress = LocalDataHelper.getInstance(it).getString("LAST_BLE_NAME", "").toString()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView; the work is posted to the UI thread and
        // skipped if the binding is gone.
        clearAnim()
    }

    private fun startAnim() {
        mViewBinding?.let { binding ->
            if (!isStartAnim) {
                // Two wave images get different animations, R.anim.wave_into and
                // R.anim.wave_outside.
                isStartAnim = true
                binding.ivWave1.startAnimation(
                    AnimationUtils.loadAnimation(
                        context, R.anim.wave_into
                    )
                )
                binding.ivWave2.startAnimation(
                    AnimationUtils.loadAnimation(
                        context, R.anim.wave_outside
                    )
                )
            }
        }
    }

    private fun clearAnim() {
        if (isStartAnim) {
            activity?.runOnUiThread {
                mViewBinding?.let { binding ->
                    isStartAnim = false
                    binding.ivWave1.clearAnimation()
                    binding.ivWave2.clearAnimation()
                }
            }
        }
    }


    /**
     * Delivered on the main thread, but it only logs the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishTreatEvent) {
        LogUtil.e(TAG, "FinishTreatEvent")
    }

    override fun onClick(v: View?) {
        // Back skips the occupy check because of the short-circuit. Any other click runs
        // deviceOccupy, which may show its dialog, and is dropped when that returns true.
        if (v?.id == R.id.iv_back || !deviceOccupy()) {
            // When the help tips are showing, any allowed click, back included, just hides them,
            // brings back the finish button and stops there.
            if (mViewBinding?.groupHelpTips?.visibility == View.VISIBLE) {
                mViewBinding?.groupHelpTips?.visibility = View.GONE
                mViewBinding?.btnFinish?.visibility = View.VISIBLE
                return
            } else {
                when (v?.id) {
                    R.id.iv_back -> {
                        (activity as TreatmentActivity).onBackPressed()

                    }
                    // Reached only while the tips group is not visible, so here it becomes
                    // visible.
                    R.id.ll_help -> {
                        mViewBinding?.groupHelpTips?.let {
                            it.visibility =
                                if (mViewBinding?.groupHelpTips?.visibility == View.VISIBLE) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        }
                    }
                    R.id.btn_finish -> {
                        if (findNavController().currentDestination?.id == R.id.treatmentFragment) {
                            findNavController().navigate(
                                TreatmentFragmentDirections.actionTreatmentFragmentToDialogTreatmentFinish()
                            )
                        }
                    }
                    // The add and reduce buttons pass true and false to the VM, which works out
                    // the new strength.
                    R.id.iv_strength_add -> {
                        treatmentVM.setStrength(mAddress, true)
                    }
                    R.id.iv_strength_reduce -> {
                        treatmentVM.setStrength(mAddress, false)
                    }

                }
            }
        }

    }

    /**
     * Returns true and shows the shared occupy dialog only when all of these hold: statusControl
     * is 1, a LAST_USER_ID is stored, and the device user differs from both
     * CommonUtil.defaultUserId and that stored id. With no context it returns false.
     */
    fun deviceOccupy(): Boolean {
        context?.let {
            val lastUserId: String = LocalDataHelper.getInstance(it)
                .getString("LAST_USER_ID", "") ?: ""
            if ((activity as TreatmentActivity).statusControl == 1 && lastUserId.isNotEmpty()) {
                if ((activity as TreatmentActivity).deviceUserId != CommonUtil.defaultUserId && (activity as TreatmentActivity).deviceUserId != lastUserId) {
                    if (dialogDeviceOccupy == null) {
                        dialogDeviceOccupy = DialogDeviceOccupy(it)
                    }
                    dialogDeviceOccupy?.let {
                        if (!it.isShowing) {
                            it.show()
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    private fun deviceDisconnect() {
        // The plan index comes from the VM, or from LAST_PLAN_IDX with a default of 0 when the VM
        // has none, and it is passed along with disconnect=true.
        ARouter.getInstance().build("/mass/DeviceOperationActivity").withInt(
            "planIdx", treatmentVM.planIndex.value ?: LocalDataHelper.getInstance(
                requireContext()
            ).getInt("LAST_PLAN_IDX", 0)
        ).withBoolean("disconnect", true).navigation()
        // The next screen is started before the VM disconnects and the host activity finishes, so
        // the user is never left without a screen.
        treatmentVM.disConnect(mAddress)
        activity?.finish()
    }

}

/*
 * Holds the built-in massage plans as tables of five-int rows and derives their durations, display
 * names and descriptions. Each table opens with a header row and closes with the shared 0xFF end
 * row. The duration methods skip both rows and add column 1 as minutes and columns 2 and 4 as
 * seconds. getPlan turns a plan index into a table, and changePlanByTimes writes a table's
 * computed length back into its own header row. Each table is a single shared array, so a change
 * to one is seen by every later caller.
 */
package com.torredex.ble.plan

import android.content.Context
import com.torredex.ble.BleServiceManager
import com.torredex.common.R
import kotlin.jvm.JvmStatic

object PlanManager {

    /** 推荐流程 */
    const val MASSAGE_PLAN_DEFAULT_PLAN = 0
    /**
     * Plan indexes for the three preset plans; each is also stored in column 4 of its plan's
     * header row.
     */
    const val MASSAGE_PLAN_MBR_TR_PLAN = 30
    const val MASSAGE_PLAN_MBR_SX_PLAN = 31
    const val MASSAGE_PLAN_MBR_RXYJK_PLAN = 32
    /** 自定义方案 */
    const val MASSAGE_PLAN_CUSTOM_PLAN = 100
    /**
     * Index treated as no plan: the two-argument getPlanTimeInMinute returns 0 for it, while
     * getPlan and the one-argument index overload fall back to DEFAULT_PLAN.
     */
    private const val MASSAGE_PLAN_NO_PLAN = 15

    /** 流程结束标记 */
    private val PLAN_END = intArrayOf(0xFF, 0x00, 0x00, 0x00, 0x00)

    /** 默认流程 */
    @JvmField
    val DEFAULT_PLAN = arrayOf(
        intArrayOf(0x00, 0x14, 0x00, 0x01, 0x00),
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        intArrayOf(0x04, 0x09, 0x00, 0x0A, 0x00),   // 拍法 9min
        intArrayOf(0x02, 0x06, 0x00, 0x0A, 0x00),   // 拿法 6min
        intArrayOf(0x04, 0x03, 0x00, 0x0A, 0x00),   // 拍法 3min
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        PLAN_END
    )

    /**
     * Rows 1 to 9 add up to 20 minutes in column 1; the duration methods do not count the header
     * row.
     */
    val MBR_TR_PLAN = arrayOf(
        intArrayOf(0x00, 0x01, 0x14, 0x01, MASSAGE_PLAN_MBR_TR_PLAN),
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x02, 0x03, 0x00, 0x0A, 0x00),   // 拿法 3min
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x05, 0x03, 0x00, 0x0A, 0x00),   // 颤法 3min
        intArrayOf(0x07, 0x03, 0x00, 0x0A, 0x00),   // 整理 3min
        intArrayOf(0x03, 0x02, 0x00, 0x0A, 0x00),   // 连扣 2min
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        intArrayOf(0x05, 0x03, 0x00, 0x0A, 0x00),   // 颤法 3min
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        PLAN_END
    )

    val MBR_SX_PLAN = arrayOf(
        intArrayOf(0x00, 0x01, 0x14, 0x01, MASSAGE_PLAN_MBR_SX_PLAN),
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x02, 0x03, 0x00, 0x0A, 0x00),   // 拿法 3min
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x04, 0x03, 0x00, 0x0A, 0x00),   // 拍法 3min
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x08, 0x03, 0x00, 0x0A, 0x00),   // 连㨰 3min
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        intArrayOf(0x04, 0x03, 0x00, 0x0A, 0x00),   // 拍法 3min
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        PLAN_END
    )

    val MBR_RXYJK_PLAN = arrayOf(
        intArrayOf(0x00, 0x01, 0x14, 0x01, MASSAGE_PLAN_MBR_RXYJK_PLAN),
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x02, 0x03, 0x00, 0x0A, 0x00),   // 拿法 3min
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x08, 0x03, 0x00, 0x0A, 0x00),   // 连㨰 3min
        intArrayOf(0x07, 0x02, 0x00, 0x0A, 0x00),   // 整理 2min
        intArrayOf(0x04, 0x03, 0x00, 0x0A, 0x00),   // 拍法 3min
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        intArrayOf(0x08, 0x03, 0x00, 0x0A, 0x00),   // 连㨰 3min
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),   // 整理 1min
        PLAN_END
    )

    /**
     * 自定义流程
     * */
    val MBR_CUSTOM = arrayOf(
        intArrayOf(0x00, 0x01, 0x14, 0x01, MASSAGE_PLAN_CUSTOM_PLAN),
        intArrayOf(0x07, 0x01, 0x00, 0x0A, 0x00),
        intArrayOf(0x03, 0x01, 0x00, 0x0A, 0x00),
        intArrayOf(0x01, 0x01, 0x00, 0x0A, 0x00),
        intArrayOf(0x08, 0x01, 0x00, 0x0A, 0x00),
        intArrayOf(0x02, 0x01, 0x00, 0x0A, 0x00),
        intArrayOf(0x05, 0x01, 0x00, 0x0A, 0x00),
        intArrayOf(0x04, 0x01, 0x00, 0x0A, 0x00),
        PLAN_END
    )

    /**
     * 方案说明
     * */
    private val SCHEME_ANNOTATION = arrayOf(
        "改善产后缺乳，保障哺乳顺畅进行",
        "加快乳房血液循环，提高乳腺组织活性，促进乳腺发育",
        "降低罹患乳腺疾病的风险"
    )

    /**
     * Any index not listed, including 0 and MASSAGE_PLAN_NO_PLAN, returns DEFAULT_PLAN; the custom
     * index returns whatever plan BleServiceManager currently holds.
     */
    fun getPlan(planIdx: Int): Array<IntArray> = when (planIdx) {
        MASSAGE_PLAN_MBR_TR_PLAN -> MBR_TR_PLAN
        MASSAGE_PLAN_MBR_SX_PLAN -> MBR_SX_PLAN
        MASSAGE_PLAN_MBR_RXYJK_PLAN -> MBR_RXYJK_PLAN
        MASSAGE_PLAN_CUSTOM_PLAN -> BleServiceManager.getInstance().massagePlan
        else -> DEFAULT_PLAN
    }

    // 返回一个IntArray，是一个数组，0号位置是分钟，1号位置是秒钟
    fun getPlanTimeInMinuteAndSecond(srcPlan: Array<IntArray>): IntArray {
        val result = IntArray(2)
        var totalSecondTime = 0
        var totalTechniqueTime = 0
        // Row 0 is the header and the last row is taken to be PLAN_END, so both are skipped; an
        // empty or one-row plan gives 0 minutes 0 seconds.
        srcPlan.forEachIndexed { index, ints ->
            if (index != 0 && index != (srcPlan.size - 1)) {
                totalSecondTime += ints[2] + ints[4]
                totalTechniqueTime += ints[1]
            }
        }
        // Whole minutes from the seconds carry into the minute total, e.g. 75 seconds adds 1
        // minute and leaves 15 in result[1].
        totalTechniqueTime += (totalSecondTime / 60)
        val sec = totalSecondTime % 60
        result[0] = totalTechniqueTime
        result[1] = sec
        return result
    }

    // 单位为分钟
    fun getPlanTimeInMinute(planIdx: Int): Int {
        var secondTime = 0
        var techniqueTime = 0
        // Resolves the index through getPlan, so an unknown index measures DEFAULT_PLAN, which is
        // 20 minutes.
        val plan = getPlan(planIdx)
        plan.forEachIndexed { index, ints ->
            if (index != 0 && index != (plan.size - 1)) {
                secondTime += ints[2] + ints[4]
                techniqueTime += ints[1]
            }
        }
        // Leftover seconds round to the nearest minute, with exactly 30 rounding down: 90 seconds
        // adds 1 minute, 95 adds 2.
        techniqueTime += (secondTime / 60 + if (secondTime % 60 > 30) 1 else 0)
        return techniqueTime
    }

    /**
     * Unlike the index overload, this one measures the custom plan from the given array rather
     * than the stored one, and returns 0 for MASSAGE_PLAN_NO_PLAN.
     */
    fun getPlanTimeInMinute(planIdx: Int, customPlan: Array<IntArray>): Int {
        return if (planIdx == MASSAGE_PLAN_CUSTOM_PLAN || planIdx == MASSAGE_PLAN_NO_PLAN) {
            if(planIdx == MASSAGE_PLAN_NO_PLAN) 0 else getPlanTimeInMinute(customPlan)
        } else {
            getPlanTimeInMinute(planIdx)
        }
    }

    @JvmStatic
    fun getPlanTimeInMinute(customPlan: Array<IntArray>): Int {
        var secondTime = 0
        var techniqueTime = 0
        // Same sum and rounding as the index overload, applied to the caller's array; it expects
        // the header at index 0 and the end row last.
        customPlan.forEachIndexed { index, ints ->
            if (index != 0 && index != (customPlan.size - 1)) {
                secondTime += ints[2] + ints[4]
                techniqueTime += ints[1]
            }
        }
        techniqueTime += (secondTime / 60 + if (secondTime % 60 > 30) 1 else 0)
        return techniqueTime
    }

    @JvmStatic
    fun changePlanByTimes(srcPlan: Array<IntArray>, times: Int): Array<IntArray> {
        // Since the sum skips row 0, overwriting the header does not change the result of later
        // calls on the same array.
        val timeArray = getPlanTimeInMinuteAndSecond(srcPlan)
        // Writes in place and returns the same array, so passing a preset table changes it for
        // every later getPlan caller; row 0 needs at least four entries.
        srcPlan[0][1] = timeArray[0]
        srcPlan[0][2] = timeArray[1]
        srcPlan[0][3] = times
        return srcPlan
    }

    fun getPlanName(context: Context, planIdx: Int): String {
        // Starts from the scheme_tongru name, so the default plan and any unknown index share that
        // name.
        var planName = context.getString(R.string.scheme_tongru)
        when (planIdx) {
            MASSAGE_PLAN_MBR_TR_PLAN -> planName = context.getString(R.string.scheme_tongru)
            MASSAGE_PLAN_MBR_SX_PLAN -> planName = context.getString(R.string.scheme_suxing)
            MASSAGE_PLAN_MBR_RXYJK_PLAN -> planName = context.getString(R.string.scheme_rxyjk)
            MASSAGE_PLAN_CUSTOM_PLAN -> planName = context.getString(R.string.scheme_custom)
        }
        return planName
    }

    fun getSchemeAnnotation(context: Context, planIdx: Int): String {
        // Only the three preset plans have a description; every other index gives an empty string.
        return when (planIdx) {
            MASSAGE_PLAN_MBR_TR_PLAN -> SCHEME_ANNOTATION[0]
            MASSAGE_PLAN_MBR_SX_PLAN -> SCHEME_ANNOTATION[1]
            MASSAGE_PLAN_MBR_RXYJK_PLAN -> SCHEME_ANNOTATION[2]
            else -> ""
        }
    }

}

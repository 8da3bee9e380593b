/*
 * Holds the state for building, editing, saving and listing the current user's custom plans. The
 * technique list moves through techniqueList, edit switches the editing screen on and off, and
 * modifyCustomPlan carries the stored plan being changed. Plans are written through the database
 * DAO as JSON of their nonzero-time techniques, keyed by the stored LAST_USER_ID.
 * checkPlanNameExist reads only the list cached by getPlanList, so getPlanList has to run first.
 */
package com.torredex.mbr.custom

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.data.SingleLiveEvent
import com.torredex.ble.bean.CustomPlanTechnique
import com.torredex.ble.plan.PlanManager
import com.torredex.common.db.AppDatabase
import com.torredex.common.db.entities.CustomPlan
import com.torredex.common.util.CommonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class CustomPlanVM : ViewModel() {

    /**
     * Set by modifyPlan, and reset to null by exitEdit and updatePlan.
     */
    private val _modifyCustomPlan: MutableLiveData<CustomPlan?> = MutableLiveData(null)
    val modifyCustomPlan: LiveData<CustomPlan?> = _modifyCustomPlan

    private val _edit = SingleLiveEvent(false)
    val edit: SingleLiveEvent<Boolean> = _edit

    private val _techniqueList = SingleLiveEvent<List<CustomPlanTechnique>>()
    val techniqueList: SingleLiveEvent<List<CustomPlanTechnique>> = _techniqueList

    private val _queryPlanList = MutableLiveData<Array<CustomPlan>>()
    val queryPlanList: LiveData<Array<CustomPlan>> = _queryPlanList

    fun modifyPlan(customPlan: CustomPlan) {
        // Gson throws if planJson is not a valid JSON array of techniques.
        val techniques: List<CustomPlanTechnique> = Gson().fromJson(
            customPlan.planJson,
            object : TypeToken<List<CustomPlanTechnique>>() {}.type
        )
        // postValue delivers later on the main thread, so observers see these three values after
        // this method returns.
        _techniqueList.postValue(techniques)
        _edit.postValue(true)
        _modifyCustomPlan.postValue(customPlan)

    }

    fun addTechnique(gotoEdit: Boolean, list: List<CustomPlanTechnique>) {
        _techniqueList.postValue(list)
        _edit.postValue(gotoEdit)
    }

    fun exitEdit() {
        _edit.postValue(false)
        _modifyCustomPlan.postValue(null)
    }

    /**
     * For example, initTime 60 with techniques of 30 and 0 gives 90.
     */
    fun getTimeSum(initTime: Int, list: List<CustomPlanTechnique>): Int {

        return initTime + list.sumOf {
            it.time
        }
    }

    fun savePlan(context: Context, list: List<CustomPlanTechnique>, planName: String) {
        viewModelScope.launch {

            // Summing as Long keeps large totals from overflowing Int, and zero-time techniques
            // add nothing, so the duration agrees with the filtered JSON.
            val duration = list.sumOf {
                it.time.toLong()
            }
            // With no stored LAST_USER_ID, the plan is saved under an empty user id.
            val customPlan = CustomPlan(
                CommonUtil.generateGUID(),
                LocalDataHelper.getInstance(context).getString("LAST_USER_ID", "") ?: "",
                planName,
                PlanManager.MASSAGE_PLAN_CUSTOM_PLAN,
                System.currentTimeMillis(),
                duration,
                Gson().toJson(list.filter { it.time != 0 })
            )
            customPlan.planName = planName
            AppDatabase.getDatabase(context).customPlanDao()
                .insertPlan(customPlan)
        }
    }
    fun updatePlan(context: Context,id:String,planName: String, list: List<CustomPlanTechnique>) {
        viewModelScope.launch {

            val duration = list.sumOf {
                it.time.toLong()
            }
            AppDatabase.getDatabase(context).customPlanDao()
                .updatePlan(planName,System.currentTimeMillis(),duration,Gson().toJson(list.filter { it.time != 0 }),id)
        }
        // This runs at once, not after the launched update has finished.
        _modifyCustomPlan.postValue(null)
    }

    fun getPlanList(context: Context) {
        viewModelScope.launch {
            val array = AppDatabase.getDatabase(context).customPlanDao().getPlans(
                LocalDataHelper.getInstance(context).getString("LAST_USER_ID", "") ?: ""
            )
            _queryPlanList.postValue(array)
        }
    }

    fun deletePlan(context: Context, planId: String) {
        viewModelScope.launch {
            AppDatabase.getDatabase(context).customPlanDao()
                .deletePlan(planId)
            // The reload starts only after deletePlan has returned, so the refreshed list is read
            // after the delete has run.
            getPlanList(context)
        }
    }

    /**
     * The match is exact and case-sensitive. It returns false when the list is empty or not yet
     * loaded.
     */
    fun checkPlanNameExist(planName: String): Boolean {
        var exist = false
        if ((queryPlanList.value?.size ?: 0) > 0) {
            queryPlanList.value?.let {
                for (item in it) {
                    if (item.planName == planName) {
                        exist = true
                        break
                    }
                }
            }
        }
        return exist
    }
}

/*
 * Keeps one shared list of weak references to activities, filled by BaseActivity.onCreate, and
 * finishes groups of them chosen by class name. getInstance creates the shared instance lazily,
 * using double-checked locking. The clear methods walk the list, finish each live activity whose
 * localClassName contains a given word, and drop its entry. exit finishes every live activity and
 * empties the list. Entries whose activity was collected stay until exit clears them, so
 * getActivitySize counts them as well.
 */
package com.torredex.base

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.LinkedList

class BaseActivityManager {
    /**
     * Weak references let activities that are gone be garbage-collected even while this list still
     * holds entries for them.
     */
    private val activityList: MutableList<WeakReference<Activity>> = LinkedList()

    companion object {
        private var instance: BaseActivityManager? = null

        fun getInstance(): BaseActivityManager? {
            if (instance == null) {
                synchronized(BaseActivityManager::class.java) {
                    if (instance == null) {
                        instance = BaseActivityManager()
                    }
                }
            }
            return instance
        }
    }

    fun getActivitySize(): Int {
        return activityList.size
    }

    fun addActivity(activity: Activity) {
        activityList.add(WeakReference(activity))
    }

    fun removeActivity(activity: Activity) {
        activityList.removeIf { weakReference ->
            weakReference.get() == activity
        }
    }

    /**
     * Finishes every live activity except those whose local class name contains MainActivity or
     * LoginActivity. Matching is by substring, so a name such as MainActivityDetail is kept too.
     */
    fun canceledAccount() {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next().get()
            if (activity != null && !activity.localClassName.contains("MainActivity") && !activity.localClassName.contains("LoginActivity")) {
                activity.finish()
                iterator.remove()
            }
        }
    }

    fun clearMain() {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next().get()
            if (activity != null && activity.localClassName.contains("MainActivity")) {
                activity.finish()
                iterator.remove()
            }
        }
    }
    fun clearTreat() {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next().get()
            if (activity != null && activity.localClassName.contains("TreatmentActivity")) {
                activity.finish()
                iterator.remove()
            }
        }
    }

    fun exit() {
        for (reference in activityList) {
            val activity = reference.get()
            activity?.finish()
        }
        activityList.clear()
    }
}

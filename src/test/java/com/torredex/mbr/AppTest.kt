package com.torredex.mbr

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import appserver.AppServer
import com.torredex.base.data.LocalDataHelper
import com.torredex.net.factory.ApiFactory
import com.torredex.base.data.getDataStore
import com.torredex.common.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import java.time.Duration
import java.util.concurrent.Executors

/**
 * What every test of the app shares: a clean local store and database, ARouter bound to this
 * test's application, and helpers to let the main looper and the app's threads run.
 */
abstract class AppTest {
    companion object {
        /** The server stand-in, one for the whole run, which the app's base URL points at. */
        val server: AppServer by lazy {
            AppServer(0).start().also { System.setProperty(ApiFactory.BASE_URL_PROPERTY, it.baseUrl()) }
        }
    }

    protected val app: MbrApplication get() = RuntimeEnvironment.getApplication() as MbrApplication

    @Before
    fun resetApp() {
        runBlocking { getDataStore(app).edit { it.clear() } }
        Executors.newSingleThreadExecutor().submit { AppDatabase.getDatabase(app).clearAllTables() }.get()
        // ARouter keeps the context of the first test's application; point it at this one.
        val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        field.isAccessible = true
        field.set(null, app)
        server.sessions.clear()
        server.usersByPhone.clear()
    }

    /** Logs the user with this number in at the server and stores the login as the app does. */
    protected fun logIn(phone: String = "13800000000"): AppServer.User {
        val user = server.user(phone)
        LocalDataHelper.getInstance(app).putBoolean("IS_LOGIN", true)
        LocalDataHelper.getInstance(app).putString("TOKEN", server.logIn(user))
        LocalDataHelper.getInstance(app).putString("LAST_USER_ID", user.userUuid)
        return user
    }

    /**
     * Runs the main looper until the condition holds, letting background work finish meanwhile;
     * the looper's clock moves on with real time, so animations and delayed work run too.
     */
    protected fun waitFor(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Starts an activity; it is destroyed when the test ends, so nothing of it acts in later tests. */
    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    @After
    fun destroyActivities() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** The controller of a launched activity, to move it through its lifecycle. */
    protected fun controllerOf(activity: Activity): ActivityController<*> = controllers.first { it.get() === activity }

    /** Starts the activity that the app asked for last, as the system would. */
    protected fun <T : Activity> startNext(type: Class<T>): T {
        val intent: Intent = waitForIntent()
        check(intent.component?.className == type.name) { "expected ${type.name}, got $intent" }
        return launch(type, intent)
    }

    protected fun waitForIntent(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    protected fun nav(activity: FragmentActivity, host: Int = R.id.fragment_container_view): NavController =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment).navController

    /** The current destination's dialog, once it is shown. */
    protected fun dialog(activity: FragmentActivity, host: Int = R.id.fragment_container_view): DialogFragment {
        var found: DialogFragment? = null
        waitFor {
            val name = (nav(activity, host).currentDestination as? DialogFragmentNavigator.Destination)?.className
            activity.supportFragmentManager.findFragmentById(host)!!.childFragmentManager.fragments
                .filterIsInstance<DialogFragment>().lastOrNull { it.javaClass.name == name && it.view != null }?.also { found = it } != null
        }
        return found!!
    }

    /** Makes the activity the top of the app's task, as CommonUtil.isActivityTop reads it. */
    protected fun setTop(activity: Activity) {
        val task = ShadowAppTask.newInstance()
        val info = ActivityManager.RecentTaskInfo()
        info.topActivity = ComponentName(activity, activity.javaClass)
        shadowOf(task).setTaskInfo(info)
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setAppTasks(listOf(task))
    }
}

/*
 * Covers what SplashActivity does on start: on a first run it shows the PermissionDialog consent
 * after a delay, its links open the agreement pages in H5Activity, agreeing stores the choice and
 * opens home, and exit finishes the splash. When IS_FIRST_INTO is already false, the splash goes
 * straight to MainActivity with no dialog. The consentDialog helper polls until the splash's first
 * fragment is the consent dialog, so every test that needs it waits out the delay first.
 */
package com.torredex.mbr

import android.os.Bundle
import android.text.Spannable
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torredex.base.data.LocalDataHelper
import com.torredex.mbr.home.MainActivity
import com.torredex.mbr.splash.SplashActivity
import com.torredex.mbr.widget.dialog.PermissionDialog
import com.torredex.mine.web.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private fun consentDialog(splash: SplashActivity): PermissionDialog {
        var dialog: PermissionDialog? = null
        waitFor { (splash.supportFragmentManager.fragments.firstOrNull() as? PermissionDialog)?.also { dialog = it } != null }
        return dialog!!
    }

    @Test
    fun firstRunAsksForConsentThenOpensHome() {
        val splash = launch(SplashActivity::class.java)
        val started = System.currentTimeMillis()
        val dialog = consentDialog(splash)
        // The consent appears only after a delay of at least about 1.9 seconds from launch.
        assertTrue(System.currentTimeMillis() - started >= 1900)
        val view = dialog.requireView()

        // With the box unchecked, agreeing only shows a toast and IS_FIRST_INTO keeps reading
        // true; the default of true means an absent key counts as a first run.
        view.findViewById<Button>(R.id.btn_agree).performClick()
        assertEquals("请阅读并同意\n《用户协议》和《隐私政策》！", ShadowToast.getTextOfLatestToast())
        assertTrue(LocalDataHelper.getInstance(app).getBoolean("IS_FIRST_INTO", true))

        view.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        view.findViewById<Button>(R.id.btn_agree).performClick()
        assertFalse(LocalDataHelper.getInstance(app).getBoolean("IS_FIRST_INTO", true))
        assertTrue(splash.isFinishing)
        val main = startNext(MainActivity::class.java)
        assertTrue(main.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() is com.torredex.mbr.home.HomeFragment)
    }

    @Test
    fun leftDuringTheWaitTheConsentShowsOnReturn() {
        val splash = launch(SplashActivity::class.java)
        // The activity is stopped with its state saved, and the delay runs out during the 2500 ms
        // wait; the test expects the consent to be shown once the activity resumes.
        controllerOf(splash).pause().stop().saveInstanceState(Bundle())
        val end = System.currentTimeMillis() + 2500
        waitFor { System.currentTimeMillis() > end }
        controllerOf(splash).restart().resume()
        assertTrue(consentDialog(splash).dialog!!.isShowing)
    }

    @Test
    fun consentLinksOpenTheAgreementPages() {
        val splash = launch(SplashActivity::class.java)
        val tips = consentDialog(splash).requireView().findViewById<TextView>(R.id.tv_tips)
        // Sorting by start offset puts the user-agreement link first and the privacy link second.
        val spans = (tips.text as Spannable).getSpans(0, tips.text.length, ClickableSpan::class.java)
            .sortedBy { (tips.text as Spannable).getSpanStart(it) }
        // The two link texts span offsets 7–13 and 14–20 of the tips.
        assertEquals("《用户协议》", tips.text.substring(7, 13))
        assertEquals("《隐私政策》", tips.text.substring(14, 20))

        spans[0].onClick(tips)
        var page = startNext(H5Activity::class.java)
        assertEquals("https://app.example/mbr/article/app/type/05", page.url)
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tv_title).text)
        spans[1].onClick(tips)
        page = startNext(H5Activity::class.java)
        assertEquals("https://app.example/mbr/article/app/type/04", page.url)
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun exitClosesTheApp() {
        val splash = launch(SplashActivity::class.java)
        consentDialog(splash).requireView().findViewById<Button>(R.id.btn_exit).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunGoesStraightHome() {
        // With the first-run flag already false, no consent dialog is added.
        LocalDataHelper.getInstance(app).putBoolean("IS_FIRST_INTO", false)
        val splash = launch(SplashActivity::class.java)
        startNext(MainActivity::class.java)
        assertTrue(splash.isFinishing)
        assertTrue(splash.supportFragmentManager.fragments.none { it is DialogFragment })
    }
}

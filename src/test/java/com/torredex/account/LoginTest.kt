/*
 * Runs the login screen under Robolectric. Each test opens the screen from the home screen as a
 * logged-out user and acts on its views. It then checks the toasts, the navigation destinations,
 * the stored preferences, and the server's SMS log, users and sessions. The phone-state permission
 * is granted before every test, and only the permission test denies it again. The helpers
 * openLogin, requestCode, nav and dialog hold the steps the tests share, and waitFor covers the
 * results that arrive asynchronously.
 */
package com.torredex.account

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.event.UVerifyEvent
import org.greenrobot.eventbus.EventBus
import com.torredex.mbr.AppTest
import com.torredex.mbr.home.MainActivity
import com.torredex.mine.web.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * This is a well-formed 11-digit number. requestCode enters it, and after a successful login
     * server.usersByPhone is looked up by it.
     */
    private val phone = "13912345678"

    @Before
    fun grantPhoneState() {
        // This runs before each test, so opening the login screen does not start on the permission
        // tips dialog. phoneStatePermissionGoesThroughTipsThenDeniedDialog denies the permission
        // again to reach that dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    /** Opens the login screen the way the app does: a logged-out tap on the home screen's records card. */
    private fun openLogin(): LoginActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(com.torredex.mbr.R.id.card_view_usage_record).performClick()
        return startNext(LoginActivity::class.java)
    }

    /**
     * Both helpers pass the login activity's fragment container, which hosts the navigation graph
     * that the destination ids refer to.
     */
    private fun nav(login: LoginActivity) = nav(login, R.id.mine_fragment_container_view)

    private fun dialog(login: LoginActivity) = dialog(login, R.id.mine_fragment_container_view)

    /**
     * The size of the SMS log is taken before the click, so the wait ends only when a new message
     * arrives. A second call within one test would otherwise read the previous code. The !! fails
     * the test if the last message has no six-digit code after the marker text.
     */
    private fun requestCode(login: LoginActivity): String {
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        val sent = server.smsLog.size
        login.findViewById<View>(R.id.tv_get_verification).performClick()
        waitFor { server.smsLog.size > sent }
        return Regex("验证码是(\\d{6})").find(server.smsLog.last())!!.groupValues[1]
    }

    @Test
    fun nationCodesComeFromTheServerAndAChoiceSetsTheCode() {
        val login = openLogin()
        // The click is retried inside the wait until a popup is showing, because the nation codes
        // come from the server asynchronously.
        waitFor {
            login.findViewById<View>(R.id.nationCodeLayout).performClick()
            shadowOf(app).latestPopupWindow?.isShowing == true
        }
        val list = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        // The server offers 8 codes, and position 1 among them is +852.
        assertEquals(8, list.adapter!!.itemCount)
        // The popup's RecyclerView creates view holders only after it has been measured and laid
        // out. Without these calls, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 200, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("+852", login.findViewById<TextView>(R.id.nationCode).text)
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun aCodeIsSentOnlyForAValidNumberAndTheButtonCountsDown() {
        val login = openLogin()
        // Five digits is not a valid number, so the app shows a toast and logs no SMS for it.
        login.findViewById<EditText>(R.id.et_phone_number).setText("12345")
        login.findViewById<View>(R.id.tv_get_verification).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(server.smsLog.none { it.contains("12345:") })

        requestCode(login)
        // No nation code has been chosen, so the number is sent with +86.
        assertTrue(server.smsLog.last().contains("+86 $phone"))
        val button = login.findViewById<TextView>(R.id.tv_get_verification)
        assertFalse(button.isEnabled)
        // Once a code has been sent, the button stays disabled. Its label counts down and reads
        // 59s after the first tick.
        waitFor(3000) { button.text == "59s" }
    }

    @Test
    fun theRightCodeLogsInAndAWrongOneDoesNot() {
        val login = openLogin()
        val code = requestCode(login)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        // The wrong code is always different from the real one: if the server happened to send
        // 000000, then 111111 is typed instead.
        login.findViewById<EditText>(R.id.et_code).setText(if (code == "000000") "111111" else "000000")
        login.findViewById<Button>(R.id.btn_login).performClick()
        waitFor { ShadowToast.showedToast("验证码错误") }
        assertFalse(LocalDataHelper.getInstance(app).getBoolean("IS_LOGIN", false))

        login.findViewById<EditText>(R.id.et_code).setText(code)
        login.findViewById<Button>(R.id.btn_login).performClick()
        waitFor { login.isFinishing }
        val user = server.usersByPhone[phone]!!
        assertTrue(LocalDataHelper.getInstance(app).getBoolean("IS_LOGIN", false))
        // The token saved in TOKEN must map, in server.sessions, to the user registered for this
        // phone. This shows the app stored the token the server issued.
        assertEquals(user, server.sessions[LocalDataHelper.getInstance(app).getString("TOKEN", "")])
        assertEquals(user.userUuid, LocalDataHelper.getInstance(app).getString("LAST_USER_ID", ""))
    }

    @Test
    fun untickedAgreementAsksFirst() {
        val login = openLogin()
        val code = requestCode(login)
        login.findViewById<EditText>(R.id.et_code).setText(code)
        // The agreement box is left unticked, so the login click opens the confirmation dialog
        // instead of logging in.
        login.findViewById<Button>(R.id.btn_login).performClick()
        var confirm = dialog(login)
        confirm.requireView().findViewById<View>(R.id.disagreeView).performClick()
        // Disagreeing goes back to the code login page, stores 0 in CONFIRM_USER_AGREEMENT and
        // leaves the screen open.
        waitFor { nav(login).currentDestination?.id == R.id.codeLoginFragment }
        assertEquals(0, LocalDataHelper.getInstance(app).getInt("CONFIRM_USER_AGREEMENT", -1))
        assertFalse(login.isFinishing)

        login.findViewById<Button>(R.id.btn_login).performClick()
        confirm = dialog(login)
        // Agreeing continues the login with the code already entered, and the activity finishes.
        confirm.requireView().findViewById<View>(R.id.readAndAgreeView).performClick()
        waitFor { login.isFinishing }
        assertTrue(LocalDataHelper.getInstance(app).getBoolean("IS_LOGIN", false))
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val login = openLogin()
        val under = login.findViewById<TextView>(R.id.tv_user_instructions)
        // The spans are sorted by where they start, so index 0 is the first link in the text,
        // whatever order getSpans returns them in.
        val links = (under.text as Spannable).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).sortedBy { t.getSpanStart(it) } }
        links[0].onClick(under)
        assertEquals("https://app.example/mbr/article/app/type/05", startNext(H5Activity::class.java).url)
        links[1].onClick(under)
        assertEquals("https://app.example/mbr/article/app/type/04", startNext(H5Activity::class.java).url)

        // No phone number or code has been entered, so the button is enabled by hand. With the box
        // unticked, the click opens the agreement dialog that holds the second pair of links.
        login.findViewById<Button>(R.id.btn_login).apply { isEnabled = true }.performClick()
        val content = dialog(login).requireView().findViewById<TextView>(R.id.contentView)
        val spans = (content.text as Spannable).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).sortedBy { t.getSpanStart(it) } }
        spans[0].onClick(content)
        assertEquals("用户协议", startNext(H5Activity::class.java).titleName)
        spans[1].onClick(content)
        assertEquals("隐私政策", startNext(H5Activity::class.java).titleName)
    }

    /**
     * A null number simulates an absent SIM. Any other value gives a ready SIM that reports that
     * number.
     */
    private fun sim(number: String?) {
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setSimState(if (number == null) TelephonyManager.SIM_STATE_ABSENT else TelephonyManager.SIM_STATE_READY)
        telephony.setLine1Number(number)
    }

    @Test
    fun oneKeyLoginLogsInTheSimsNumber() {
        EventBus.getDefault().post(UVerifyEvent())
        sim("13700001111")
        val login = openLogin()
        val oneKey = login.findViewById<View>(R.id.tv_native_number_login)
        // With a ready SIM that has a number, the one-key login entry is visible.
        // withoutSimOneKeyLoginStaysHidden covers the opposite case.
        assertEquals(View.VISIBLE, oneKey.visibility)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        oneKey.performClick()
        waitFor { login.isFinishing }
        // The user is looked up by the SIM's number, not by phone, so the login was made for the
        // number the SIM reported.
        val user = server.usersByPhone["13700001111"]!!
        assertEquals(user.userUuid, LocalDataHelper.getInstance(app).getString("LAST_USER_ID", ""))
    }

    @Test
    fun withoutSimOneKeyLoginStaysHidden() {
        sim(null)
        val login = openLogin()
        assertNotEquals(View.VISIBLE, login.findViewById<View>(R.id.tv_native_number_login).visibility)
    }

    @Test
    fun phoneStatePermissionGoesThroughTipsThenDeniedDialog() {
        // The permission is denied before the screen opens, so the login screen starts on the
        // permission tips dialog.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        val login = openLogin()
        val tips = dialog(login)
        assertEquals(R.id.permissionTipsDialog, nav(login).currentDestination?.id)
        tips.requireView().findViewById<View>(com.torredex.base.R.id.btn_confirm).performClick()
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        waitFor { shadowOf(login).lastRequestedPermission?.also { request = it } != null }
        assertEquals(Manifest.permission.READ_PHONE_STATE, request!!.requestedPermissions[0])
        // No rationale should be shown after this denial, which is the state of a denial the user
        // chose not to be asked about again. With that state set, the denied dialog follows rather
        // than the tips dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false)
        // The result is delivered by hand, because the shadow records the permission request
        // without answering it.
        login.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { nav(login).currentDestination?.id == R.id.permissionDeniedDialog }
        val denied = dialog(login).requireView().findViewById<TextView>(com.torredex.base.R.id.contentView)
        assertEquals("请在设置中开启电话状态权限", denied.text)
        // After the denial the app stores true under phonePermission.
        assertTrue(LocalDataHelper.getInstance(app).getBoolean("phonePermission", false))
    }

    @Test
    fun loggedOutCardsOpenTheLoginScreen() {
        val main = launch(MainActivity::class.java)
        // Each of the three cards has to start LoginActivity while no user is logged in.
        for (card in listOf(com.torredex.mbr.R.id.card_view_usage_record, com.torredex.mbr.R.id.card_view_feedback, com.torredex.mbr.R.id.card_view_custom)) {
            main.findViewById<View>(card).performClick()
            assertEquals(LoginActivity::class.java.name, waitForIntent().component!!.className)
        }
    }

    @Test
    fun anUnknownTokenLogsOutAndOpensTheLoginScreen() {
        // This sets up a stale session: IS_LOGIN is true, but the server does not know the token.
        // The app's first authenticated request therefore fails as a lost login.
        LocalDataHelper.getInstance(app).putBoolean("IS_LOGIN", true)
        LocalDataHelper.getInstance(app).putString("TOKEN", "no-longer-known")
        val main = launch(MainActivity::class.java)
        assertEquals(LoginActivity::class.java.name, waitForIntent().component!!.className)
        waitFor { ShadowToast.showedToast(main.getString(com.torredex.mbr.R.string.login_state_invalid)) }
        // The defaults are the opposite of the expected values, true and null. The asserts
        // therefore pass only if the app wrote false and an empty string; a removed key would fail
        // them.
        assertFalse(LocalDataHelper.getInstance(app).getBoolean("IS_LOGIN", true))
        assertEquals("", LocalDataHelper.getInstance(app).getString("TOKEN", null))
    }
}

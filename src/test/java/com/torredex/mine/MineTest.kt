/*
 * Covers MineActivity, reached from the home screen's mine tab. It tests showing and editing the
 * profile, picking an avatar, asking for camera permission, updating and downloading a new
 * version, logging out, deleting the account, the web pages, and the massage-complete dialog. Each
 * test sets up state on the shared server object or in LocalDataHelper, then drives the screen by
 * clicks. It then polls the navigation destination of mine_fragment_container_view, toasts,
 * started intents or the server's records. Changes made through the app show up on the user object
 * that logIn returns, so the tests read edits straight off it.
 */
package com.torredex.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.torredex.account.LoginActivity
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.event.CompleteMassEvent
import com.torredex.mbr.AppTest
import com.torredex.mbr.home.MainActivity
import com.torredex.mine.view.ModifyAvatarDialog
import com.torredex.mine.web.H5Activity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    /** Opens the mine screen from the home screen's mine icon. */
    private fun openMine(): MineActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(com.torredex.mbr.R.id.iv_tab_mine).performClick()
        // Returns the MineActivity that the tab click started.
        return startNext(MineActivity::class.java)
    }

    /**
     * Fixes the container id for the shared nav and dialog helpers.
     */
    private fun nav(mine: MineActivity) = nav(mine, R.id.mine_fragment_container_view)

    private fun dialog(mine: MineActivity) = dialog(mine, R.id.mine_fragment_container_view)

    private fun text(mine: Activity, id: Int) = view<TextView>(mine, id).text.toString()

    /** The view with this id, once the screen showing it is in place. */
    private fun <T : View> view(activity: Activity, id: Int): T {
        var found: T? = null
        // Polls because the fragment holding the view may not have built it yet.
        waitFor { activity.findViewById<T>(id)?.also { found = it } != null }
        return found!!
    }

    @Test
    fun loggedInShowsTheServersNicknameAndAvatar() {
        val user = logIn()
        // The path the server will serve this user's avatar from.
        user.avatar = "profile/avatar/me.jpg"
        // The server returns these bytes when that path is fetched.
        server.files[user.avatar] = File("src/main/res/drawable/ic_default_avatar.png").readBytes()
        val mine = openMine()
        // The nickname shown comes from the server's user.
        waitFor { text(mine, R.id.tv_user_name) == user.nickName }
        assertEquals(View.GONE, mine.findViewById<View>(R.id.btn_login_or_register).visibility)
        // The avatar path is stored locally under AVATAR_URL.
        assertEquals(user.avatar, LocalDataHelper.getInstance(app).getString("AVATAR_URL", ""))
        // The app then downloads the avatar from the server.
        waitFor { server.fetched.contains(user.avatar) }
    }

    @Test
    fun loggedOutOffersLogin() {
        // Without logIn the screen shows the logged-out state.
        val mine = openMine()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.btn_login_or_register).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.btn_exit).visibility)
        mine.findViewById<View>(R.id.btn_login_or_register).performClick()
        assertEquals(LoginActivity::class.java.name, waitForIntent().component!!.className)
    }

    @Test
    fun nicknameIsEditedAtTheServer() {
        val user = logIn()
        val mine = openMine()
        mine.findViewById<View>(R.id.iv_edit).performClick()
        // Also waits for the phone number, so the info screen has loaded the user before editing
        // starts.
        waitFor { nav(mine).currentDestination?.id == R.id.personalInfoFragment && text(mine, R.id.tv_phone_number) == user.phone }
        view<View>(mine, R.id.iv_edit_nick_name).performClick()
        mine.findViewById<EditText>(R.id.et_nick_name).setText("小美")
        mine.findViewById<View>(R.id.iv_submit_nick_name).performClick()
        // Submitting changes the nickname on the server's user object.
        waitFor { user.nickName == "小美" }
        waitFor { text(mine, R.id.et_nick_name) == "小美" }
    }

    @Test
    fun galleryPictureFromThePickerBecomesTheAvatar() {
        val user = logIn()
        // The storage permission is granted, so the gallery opens without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val mine = openMine()
        mine.findViewById<View>(R.id.iv_avatar).performClick()
        waitFor { nav(mine).currentDestination?.id == R.id.personalInfoFragment }
        view<View>(mine, R.id.rl_avatar).performClick()
        val sheet = dialog(mine) as ModifyAvatarDialog
        fun pick(picture: File) {
            // the picker drops a tap within 600 ms of its last, and of the clock's start: a new test's clock is near it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            sheet.requireView().findViewById<View>(R.id.tv_select_from_gallery).performClick()
            // The gallery choice starts the picker for a result.
            val picker = shadowOf(mine).nextStartedActivityForResult.intent
            assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", app.packageManager.resolveActivity(picker, 0)!!.activityInfo.name)
            // The picker answers with the chosen picture.
            val media = LocalMedia.generateLocalMedia(app, picture.path)
            // The result carries the chosen media list under the extra that the picker library
            // reads.
            shadowOf(mine).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media)))
        }
        // an empty picture is refused by the server and the sheet stays for another pick
        pick(File(app.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) })
        waitFor { ShadowToast.getTextOfLatestToast() == "请选择头像图片" }
        // After the rejection the sheet is still the current destination.
        assertEquals(R.id.modifyAvatarDialog, nav(mine).currentDestination?.id)
        val picture = File(app.cacheDir, "picked.png").apply { writeBytes(File("src/main/res/drawable/ic_default_avatar.png").readBytes()) }
        pick(picture)
        // After a successful upload the sheet closes and the info screen returns.
        waitFor { nav(mine).currentDestination?.id == R.id.personalInfoFragment }
        assertEquals(user.avatar, LocalDataHelper.getInstance(app).getString("AVATAR_URL", ""))
        // The server holds exactly the bytes of the picked file.
        assertTrue(server.files[user.avatar!!]!!.contentEquals(picture.readBytes()))
    }

    @Test
    fun cameraPermissionGoesThroughTheTipsDialog() {
        logIn()
        // The camera permission is denied, so taking a photo must ask for it first.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val mine = openMine()
        mine.findViewById<View>(R.id.iv_avatar).performClick()
        waitFor { nav(mine).currentDestination?.id == R.id.personalInfoFragment }
        view<View>(mine, R.id.rl_avatar).performClick()
        dialog(mine).requireView().findViewById<View>(R.id.tv_take_photo).performClick()
        // The tips dialog comes before the system prompt.
        waitFor { nav(mine).currentDestination?.id == R.id.permissionTipsDialog }
        dialog(mine).requireView().findViewById<View>(com.torredex.base.R.id.btn_confirm).performClick()
        // Confirming the tips requests the camera permission.
        waitFor { shadowOf(mine).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
    }

    /** Offers this version (with this file, or none) as the newest and confirms its download. */
    private fun confirmUpdate(version: String, file: ByteArray?): MineActivity {
        server.latestVersion = version
        server.latestApk = file
        // Storage reported as mounted, so the download has somewhere to write.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val mine = openMine()
        // The update badge shows once the server reports a different version.
        waitFor { mine.findViewById<View>(R.id.view_need_update).visibility == View.VISIBLE }
        mine.findViewById<View>(R.id.ll_version_update).performClick()
        waitFor { nav(mine).currentDestination?.id == R.id.dialogVersionUpdate }
        dialog(mine).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming opens a progress dialog for the download.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        return mine
    }

    @Test
    fun newerVersionShowsTheBadgeAndDownloads() {
        // 4096 bytes cycling through every byte value.
        val mine = confirmUpdate("1.0.8", ByteArray(4096) { it.toByte() })
        // The app requests the APK at the server's download path for that version.
        waitFor { server.fetched.contains("download/mbr_1.0.8.apk") }
        // The file is no build signed like this app, so the signature check deletes it and nothing is installed.
        val apk = File(mine.externalCacheDir, "download/BYTB-MeiBoEr_1.0.8_sign.apk")
        // The progress dialog closes when the download ends.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(apk.exists())
        // No installer activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aFailedDownloadClosesTheProgressAndSaysSo() {
        // With no file on the server the download fails.
        confirmUpdate("1.0.9", null)
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("下载失败，请检查网络后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sameVersionSaysItIsTheNewest() {
        // The server reports the version this test expects to be current.
        server.latestVersion = "1.0.7"
        val mine = openMine()
        Thread.sleep(300)
        // Clicks are repeated inside waitFor until the version check has answered and the toast
        // appears.
        waitFor { mine.findViewById<View>(R.id.ll_version_update).performClick(); ShadowToast.getTextOfLatestToast() == "当前已是最新版本！" }
        // The badge stays invisible, not gone.
        assertEquals(View.INVISIBLE, mine.findViewById<View>(R.id.view_need_update).visibility)
    }

    @Test
    fun logoutEndsTheSessionAndShowsLoggedOut() {
        val user = logIn()
        val mine = openMine()
        mine.findViewById<View>(R.id.btn_exit).performClick()
        waitFor { nav(mine).currentDestination?.id == R.id.dialogExitLogin }
        dialog(mine).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { mine.findViewById<View>(R.id.btn_login_or_register).visibility == View.VISIBLE }
        // Logout ends the user's session on the server.
        assertFalse(server.sessions.containsValue(user))
        // The default is true, so this passes only if false was stored.
        assertFalse(LocalDataHelper.getInstance(app).getBoolean("IS_LOGIN", true))
    }

    @Test
    fun runningMassageBlocksLogoutWithItsPlanName() {
        logIn()
        // Marks a massage as running, with plan index 31.
        LocalDataHelper.getInstance(app).putBoolean("IS_MASS_DOING", true)
        LocalDataHelper.getInstance(app).putInt("LAST_PLAN_IDX", 31)
        val mine = openMine()
        mine.findViewById<View>(R.id.btn_exit).performClick()
        // A blocked logout shows a plain dialog, not a navigation destination.
        val tip = ShadowDialog.getLatestDialog()
        // Index 31 is shown as 塑形, as in the records list.
        assertEquals("塑形正在按摩中，请先结束当前按摩", tip.findViewById<TextView>(com.torredex.base.R.id.tv_dialog_tip_content).text)
        // The screen stays on the mine fragment.
        assertEquals(R.id.mineFragment, nav(mine).currentDestination?.id)
    }

    @Test
    fun deletingTheAccountRemovesTheUser() {
        val user = logIn()
        val mine = openMine()
        mine.findViewById<View>(R.id.btn_cancellation).performClick()
        waitFor { nav(mine).currentDestination?.id == R.id.dialogAccountCancellation }
        dialog(mine).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { LocalDataHelper.getInstance(app).getString("TOKEN", null) == "" }
        // The server no longer knows the user's phone.
        assertFalse(server.usersByPhone.containsKey(user.phone))
        assertFalse(LocalDataHelper.getInstance(app).getBoolean("IS_LOGIN", true))
    }

    @Test
    fun pagesAboutDialerAndIcp() {
        val mine = openMine()
        mine.findViewById<View>(R.id.ll_user_agreement).performClick()
        // Each page opens H5Activity with its own title.
        assertEquals("用户协议", startNext(H5Activity::class.java).titleName)
        mine.findViewById<View>(R.id.ll_privacy_policy).performClick()
        assertEquals("隐私政策", startNext(H5Activity::class.java).titleName)
        mine.findViewById<View>(R.id.ll_contact_us).performClick()
        // Contact us starts a dial intent.
        waitForIntent().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:400-000-0000", it.dataString) }
        mine.findViewById<View>(R.id.tv_icp).performClick()
        // The ICP entry opens its web address through an intent.
        assertEquals("https://beian.miit.gov.cn", waitForIntent().dataString)
        mine.findViewById<View>(R.id.ll_about).performClick()
        waitFor { nav(mine).currentDestination?.id == R.id.aboutFragment }
    }

    @Test
    fun pageWithoutNetworkOffersARetry() {
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // No active network, so the page offers a retry instead of loading.
        connectivity.setActiveNetworkInfo(null)
        val mine = openMine()
        mine.findViewById<View>(R.id.ll_user_agreement).performClick()
        val page = startNext(H5Activity::class.java)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_retry).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.webView).visibility)
        // A connected Wi-Fi network is restored before the retry.
        connectivity.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        page.findViewById<View>(R.id.btn_retry).performClick()
        // Retrying with a network shows the web view.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.webView).visibility)

        // a failed icon of the page leaves the page; the page itself failing offers the retry
        val webView = page.findViewById<WebView>(R.id.webView)
        // Reports an HTTP error for a request that is either the page itself or a side resource,
        // depending on mainFrame.
        fun failed(mainFrame: Boolean) = shadowOf(webView).webViewClient.onReceivedHttpError(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(if (mainFrame) page.url else "https://app.example/favicon.ico")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, WebResourceResponse("text/html", "UTF-8", 404, "Not Found", emptyMap(), null))
        // An error on a side resource leaves the page shown.
        failed(false)
        assertEquals(View.VISIBLE, webView.visibility)
        // An error on the main frame hides the page and shows the retry.
        failed(true)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_retry).visibility)
        assertEquals(View.GONE, webView.visibility)
    }

    @Test
    fun finishedMassageShowsTheCompleteDialog() {
        val mine = openMine()
        // Marks mine as the top activity before the event is posted.
        setTop(mine)
        // Posting the completion event makes the screen open the complete dialog.
        EventBus.getDefault().post(CompleteMassEvent())
        waitFor { nav(mine).currentDestination?.id == R.id.dialogCompleteMass }
        dialog(mine).requireView().findViewById<View>(com.torredex.base.R.id.btn_confirm).performClick()
        // Confirming returns to the mine fragment.
        waitFor { nav(mine).currentDestination?.id == R.id.mineFragment }
    }
}

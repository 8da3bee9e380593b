package com.torredex.mbr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.torredex.mbr.home.MainActivity
import com.torredex.mbr.splash.SplashActivity
import com.torredex.mbr.widget.dialog.PermissionDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric, its host here, as README.md says: launches SplashActivity, lets
 * the start run (agreeing to the consent dialog on a first run) and shows the screen it reaches:
 * its visible texts on standard output and a screenshot in target/screenshots/.
 * Not part of the test suite: run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val splash = launch(SplashActivity::class.java)
        waitFor { splash.supportFragmentManager.fragments.isNotEmpty() }
        val consent = splash.supportFragmentManager.fragments.first() as PermissionDialog
        show("consent", consent.requireDialog().window!!.decorView)
        consent.requireView().findViewById<CheckBox>(R.id.checkBox).isChecked = true
        consent.requireView().findViewById<Button>(R.id.btn_agree).performClick()
        val main: Activity = startNext(MainActivity::class.java)
        show("home", main.window.decorView)
    }

    private fun show(name: String, root: View) {
        println("== screen: $name")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

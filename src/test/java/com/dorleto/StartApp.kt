package com.dorleto

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import com.dorleto.view.base.ActBase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command (README): runs the app from its launcher against the backend replacement, lets the splash
 * finish, prints the screen reached with its visible texts and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val screen = launch()
        println("Screen: ${screen.javaClass.simpleName}")
        println("Texts: ${TestSupport.texts(screen.window.decorView).joinToString(" | ")}")
        val root = screen.window.decorView
        // createBitmap throws for a zero width or height, which the decor view has when no layout
        // pass ran.
        val png = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(screen is ActBase)
    }

    companion object {
        /** Starts the manifest's launcher activity as the device would and follows it to the next screen. */
        fun launch(device: String = "device-1"): Activity {
            // Read only to start the backend and set dorleto.server before the launcher activity
            // is built.
            TestSupport.server
            val app = TestSupport.app()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // The splash starts its successor only after its own wait, so the looper is advanced
            // until an intent is queued; 30 is wall-clock seconds.
            TestSupport.waitFor("the screen after the splash", 30) { shadowOf(splash).peekNextStartedActivity() != null }
            val next = shadowOf(splash).nextStartedActivity
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // Two seconds of looper time let the screen's posted and delayed work run before its
            // texts are read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            return screen
        }
    }
}

/*
 * Tests the launch flow and the ActBase shell against the test server. It covers the template
 * listing, the navigation drawer, tab selection and search, and downloading, deleting and
 * cancelling templates through the shadowed DownloadManager. The server's count for a device
 * decides what launch stores in Hawk. Each template download is expected to queue two requests,
 * the labels file as id 0 and the model as id 1. The tests then set those requests' states through
 * their shadows or finish both with completeDownloads(). section() climbs from a visible name to
 * its card, so buttons are looked up within one template only.
 */
package com.dorleto

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.dorleto.TestSupport.completeDownloads
import com.dorleto.TestSupport.server
import com.dorleto.TestSupport.texts
import com.dorleto.TestSupport.waitFor
import com.dorleto.TestSupport.withText
import com.dorleto.data.model.TabDataModel
import com.dorleto.data.model.TagTemplateModel
import com.dorleto.view.base.ActBase
import com.dorleto.view.requestcategory.ActRequestCategory
import com.dorleto.view.splash.ActSplash
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchShellTemplatesTest {

    @Test
    fun launchStoresTheListingAndOpensTemplates() {
        // The device's count of 3 on the server is what launch must store as totalCount.
        // countLimit is expected as 5.
        server.setCount("device-7", 3)
        val screen = StartApp.launch("device-7")
        assertTrue(screen is ActBase)
        assertEquals(3, Hawk.get<Int>("totalCount"))
        assertEquals(5, Hawk.get<Int>("countLimit"))
        // Tag templates are stored in the order the listing gives them.
        assertEquals(listOf("Packaging", "Building_Material"), Hawk.get<ArrayList<TagTemplateModel>>("tagTemplate").map { it.name })
        val shown = texts(screen.window.decorView)
        // Section headers show the tab name with its number of templates, so Packaging holding
        // only Boxes reads "Packaging(1)".
        assertTrue(shown.containsAll(listOf("Packaging(1)", "Boxes", "Steel Pipes", "Bricks")))
    }

    @Test
    fun launchWithServerErrorShowsMessageAndStays() {
        // The bare reference runs the server getter before the property is redirected, so the
        // finally block has a url to restore.
        server
        Settings.Secure.putString(TestSupport.app().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Points the app at an address where the test expects the listing call to fail.
        System.setProperty("dorleto.server", "http://127.0.0.1:1")
        try {
            val splash = Robolectric.buildActivity(ActSplash::class.java).setup().get()
            val message = splash.getString(R.string.something_wrong)
            waitFor("the error message") { withText(splash.window.decorView, message) != null }
            // On failure the splash shows the error and starts nothing.
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            // Restored so later tests in the same JVM reach the test server again.
            System.setProperty("dorleto.server", server.url())
        }
    }

    @Test
    fun shellShowsTheProfileAndOpensDrawerItems() {
        // The drawer header joins first and last name with one space and shows the email below.
        Hawk.put("firstname", "Ada"); Hawk.put("lastname", "Lovelace"); Hawk.put("emailId", "ada@example.com")
        val base = Robolectric.buildActivity(ActBase::class.java).setup().get()
        val drawer = base.findViewById<NavigationView>(R.id.navigationView)
        val header = drawer.getHeaderView(0)
        assertEquals("Ada Lovelace", header.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("ada@example.com", header.findViewById<TextView>(R.id.tvEmail).text.toString())
        repeat(2) { // opens again once the user is back
            // The second round checks that the item still opens after the user comes back. The
            // safe calls turn a missing launch into a failed equality instead of an exception.
            drawer.menu.performIdentifierAction(R.id.actRequestCategory, 0)
            assertEquals(ActRequestCategory::class.java.name, shadowOf(base).nextStartedActivity?.component?.className)
        }
        drawer.menu.performIdentifierAction(R.id.aboutUsSide, 0)
        // The about item opens a view intent whose data is the product page Uri.
        assertEquals(Uri.parse("https://product.example/"), shadowOf(base).nextStartedActivity.data)
    }

    @Test
    fun tabTapSelectsItSearchFiltersByTabNameDownloadsFromTheResultAndItsIconClosesIt() {
        val screen = StartApp.launch()
        val root = screen.window.decorView
        val tabs = screen.findViewById<RecyclerView>(R.id.recyclerViewCategoryTag)
        // Tapping the second tab selects it, which shows as white text on its label.
        tabs.getChildAt(1).performClick()
        waitFor("the second tab selected") { (withText(tabs, "Building_Material") as TextView).currentTextColor == screen.getColor(R.color.colorWhite) }
        screen.findViewById<View>(R.id.ivSearch).performClick()
        val search = screen.findViewById<AppCompatEditText>(R.id.tilSearch)
        // "build" is expected to match Building_Material regardless of case. The filter hides the
        // Packaging section and leaves "Building_Material(2)".
        search.setText("build")
        waitFor("the filtered sections") { withText(root, "Packaging(1)") == null }
        assertTrue(texts(root).contains("Building_Material(2)"))
        section(root, "Steel Pipes").findViewById<View>(R.id.ivDownload).performClick()
        waitFor("both files queued") { downloads().getRequestCount() == 2 }
        // Request 1 is the model file, named after the template in lower case.
        assertEquals("/files/steel_pipes.tflite", shadowOf(downloads().getRequest(1L)).uri.path)
        // Finishes both transfers before the search text changes again.
        completeDownloads()
        // A query that matches nothing leaves no section at all.
        search.setText("nothing like this")
        waitFor("no section") { withText(root, "Building_Material(2)") == null }
        // totalPaddingLeft includes the compound drawable at the field's start. A point 4 pixels
        // before the text begins therefore lands on that icon, and the tap there closes the
        // search.
        val at = IntArray(2).also { search.getLocationInWindow(it) } // the field starts 16dp in from the screen's edge
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same point make a tap, sent through the root so normal touch
            // dispatch reaches the field.
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + search.totalPaddingLeft - 4f, at[1] + search.height / 2f, 0))
        assertFalse(search.isShown)
        // Closing the search brings the title bar back.
        assertTrue(screen.findViewById<View>(R.id.clTitle).isShown)
    }

    @Test
    fun downloadThenDeleteATemplate() {
        val screen = StartApp.launch()
        val card = section(screen.window.decorView, "Boxes")
        card.findViewById<View>(R.id.ivDownload).performClick()
        waitFor("both files queued") { downloads().getRequestCount() == 2 }
        completeDownloads()
        // The downloaded state means the delete icon is shown and the template has been saved in
        // staticList.
        waitFor("the downloaded state") { card.findViewById<View>(R.id.ivDelete).isShown && Hawk.contains("staticList") }
        val dir = screen.externalCacheDir
        // Both files land in externalCacheDir under the lower-cased template name.
        assertTrue(File(dir, "boxes.tflite").exists() && File(dir, "boxes.txt").exists())
        assertEquals(listOf("Boxes"), Hawk.get<ArrayList<TabDataModel>>("staticList").map { it.category_name })

        card.findViewById<View>(R.id.ivDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Are you sure you want to delete your Template ?"))
        // btnLeft confirms the deletion. Both files, the staticList entry and the delete icon go
        // away, and the download icon returns.
        dialog.findViewById<View>(R.id.btnLeft).performClick()
        assertFalse(File(dir, "boxes.tflite").exists() || File(dir, "boxes.txt").exists())
        assertTrue(Hawk.get<ArrayList<TabDataModel>>("staticList").isEmpty())
        assertTrue(card.findViewById<View>(R.id.ivDownload).isShown)
    }

    @Test
    fun cancelARunningDownload() {
        val screen = StartApp.launch()
        val card = section(screen.window.decorView, "Bricks")
        card.findViewById<View>(R.id.ivDownload).performClick()
        waitFor("both files queued") { downloads().getRequestCount() == 2 }
        shadowOf(downloads().getRequest(0L)).status = DownloadManager.STATUS_SUCCESSFUL // the labels file came first
        // Only the model transfer is left in progress.
        val model = shadowOf(downloads().getRequest(1L))
        // 40 of 100 bytes is 40 percent, which the progress bar is expected to show.
        model.totalSize = 100; model.bytesSoFar = 40; model.status = DownloadManager.STATUS_RUNNING
        Thread.sleep(500) // the screen polls the transfer without pause: let it see 40% running, then the transfer stalls
        model.status = DownloadManager.STATUS_PAUSED
        waitFor("the progress") { card.findViewById<View>(R.id.ivCancelDownload).isShown }
        assertEquals(40, card.findViewById<ProgressBar>(R.id.progress).progress)
        card.findViewById<View>(R.id.ivCancelDownload).performClick()
        // Cancelling must remove request 1 from the manager, bring the download icon back and
        // leave no model file.
        waitFor("the cancelled state") { card.findViewById<View>(R.id.ivDownload).isShown && downloads().getRequest(1L) == null }
        assertFalse(File(screen.externalCacheDir, "bricks.tflite").exists())
    }

    @Test
    fun aDownloadRunningWhenTheAppClosesIsStillKept() {
        StartApp.launch()
        // A second ActBase is built after launch so its lifecycle can be driven by hand.
        val shell = Robolectric.buildActivity(ActBase::class.java).setup()
        // Advances the main looper one second of fake time so the listing is bound before its rows
        // are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        section(shell.get().window.decorView, "Bricks").findViewById<View>(R.id.ivDownload).performClick()
        waitFor("both files queued") { downloads().getRequestCount() == 2 }
        // The screen is destroyed while both requests are still queued.
        shell.pause().stop().destroy()
        val model = shadowOf(downloads().getRequest(1L))
        model.totalSize = 100; model.bytesSoFar = 40; model.status = DownloadManager.STATUS_RUNNING
        Thread.sleep(500) // the transfer goes on while the screen is gone
        completeDownloads()
        // Finishing the transfers after the screen is gone must still record Bricks in staticList.
        waitFor("the template kept as downloaded") { Hawk.contains("staticList") }
        assertEquals(listOf("Bricks"), Hawk.get<ArrayList<TabDataModel>>("staticList").map { it.category_name })
    }

    private fun downloads() = shadowOf(TestSupport.app().getSystemService(DownloadManager::class.java))

    // the template card that shows this name
    private fun section(root: View, name: String): View {
        var view = withText(root, name)!!
        // The first ancestor that holds a download button is the card. The name therefore has to
        // sit inside a template card.
        while (view.findViewById<View>(R.id.ivDownload) == null) view = view.parent as View
        return view
    }
}

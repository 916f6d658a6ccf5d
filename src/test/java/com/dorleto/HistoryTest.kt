/*
 * Checks the history screen end to end. insert stores a row through HistoryViewModel and waits
 * until Room holds the expected total. openHistory launches ActBase and selects History in the
 * bottom navigation. The tests then click rows, dialogs and buttons and read the shown texts
 * through TestSupport helpers. JUnit builds a new instance per test, so each test gets its own vm.
 */
package com.dorleto

import android.Manifest
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorleto.TestSupport.texts
import com.dorleto.TestSupport.viewModel
import com.dorleto.TestSupport.waitFor
import com.dorleto.TestSupport.withText
import com.dorleto.data.database.HistoryEntity
import com.dorleto.utils.Status
import com.dorleto.view.base.ActBase
import com.dorleto.view.history.HistoryViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val vm = viewModel(HistoryViewModel::class.java)

    /** Stores a count as the app does, then waits until Room holds [total] rows. */
    private fun insert(name: String, count: Int, total: Int) {
        val jpeg = ByteArrayOutputStream()
        // A real 8x8 JPEG gives the row and the result dialog a decodable image, so the drawable
        // assertions below can pass.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
        vm.insertHistory(HistoryEntity(itemName = name, count = count, date = "01 Dec 2026", time = "10:00:00 AM", scannedImage = jpeg.toByteArray()))
        // total is cumulative: the second insert of a test waits for 2 rows.
        stored(total)
    }

    private fun stored(total: Int): List<HistoryEntity> {
        // Keeps the LiveData active, so its value updates without a lifecycle owner.
        vm.historyList.observeForever { }
        waitFor("$total history rows") {
            // Null data counts as size 0. So stored(0) accepts the final non-LOADING result, with
            // its empty or absent list.
            vm.historyList.value?.takeIf { it.status != Status.LOADING && (it.data?.size ?: 0) == total } != null || run { vm.getHistoryList(); false }
        }
        return vm.historyList.value!!.data.orEmpty()
    }

    /** ActBase, then the History item of the bottom navigation, as a user would. */
    private fun openHistory(shows: String): View {
        // setup() takes the activity through create, start and resume, so its views exist.
        val base = Robolectric.buildActivity(ActBase::class.java).setup().get()
        base.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.actHistory
        // Runs the queued main-thread work, such as the fragment switch from the navigation.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the history screen") { withText(base.window.decorView, shows) != null }
        return base.window.decorView
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions. Index 0 is the first visible
     * row.
     */
    private fun row(screen: View, index: Int) = screen.findViewById<RecyclerView>(R.id.rvHistory).getChildAt(index)

    @Test
    fun historyListsTheStoredCounts() {
        insert("Boxes", 3, 1)
        insert("Bricks", 7, 2)
        val screen = openHistory("Bricks")
        assertTrue(texts(screen).containsAll(listOf("Boxes", "Date : 01 Dec 2026", "Time : 10:00:00 AM", "Bricks")))
        assertNotNull(row(screen, 0).findViewById<ImageView>(R.id.ivItemImage).drawable)
        // The empty-state block stays hidden while rows exist.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.constraintNoRecord).visibility)
    }

    @Test
    fun noHistoryShowsTheEmptyState() {
        val screen = openHistory("No history found")
        assertTrue(texts(screen).contains("Your counts will appear here after your first scan."))
    }

    @Test
    fun deleteAsksFirstThenRemovesTheEntry() {
        insert("Boxes", 3, 1)
        insert("Bricks", 7, 2)
        val screen = openHistory("Boxes")
        row(screen, 0).findViewById<View>(R.id.ivDeleteHistory).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(texts(ask.window!!.decorView).contains("Are you sure you want to delete this history ?"))
        // btnRight dismisses without deleting, which the next assertion checks.
        ask.findViewById<View>(R.id.btnRight).performClick()
        assertNotNull(withText(screen, "Boxes"))
        row(screen, 0).findViewById<View>(R.id.ivDeleteHistory).performClick()
        // btnLeft confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        // Lets the deletion's list refresh reach the screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(withText(screen, "Boxes"))
        // The deletion is checked in the database as well as on screen.
        assertEquals(listOf("Bricks"), stored(1).map { it.itemName })
        row(screen, 0).findViewById<View>(R.id.ivDeleteHistory).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        // Removing the last row must switch the screen to the empty state.
        waitFor("the empty state") { withText(screen, "No history found") != null }
        stored(0)
    }

    @Test
    fun pdfWithPermissionsButNoLocationFixSaysSo() {
        insert("Boxes", 3, 1)
        // Permissions are granted, but no last known location is set, so export stops with the
        // location message.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = openHistory("Boxes")
        row(screen, 0).findViewById<View>(R.id.ivDownloadPdf).performClick()
        waitFor("the location message") { withText(screen, "Please turn on location for exporting pdf") != null }
    }

    @Test
    fun openingAnEntryShowsItsResultAndPdfNeedsLocationPermission() {
        insert("Boxes", 3, 1)
        val screen = openHistory("Boxes")
        row(screen, 0).performClick()
        val result = ShadowDialog.getLatestDialog()
        assertEquals("3", result.findViewById<TextView>(R.id.tvCount).text.toString())
        assertNotNull(result.findViewById<ImageView>(R.id.ivResult).drawable)
        // its PDF follows the code to PdfDocument, which has no native backing here: no file, no crash
        val locations = TestSupport.app().getSystemService(LocationManager::class.java)
        // A last known GPS location lets the dialog's export go on past the location check.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER))
        result.findViewById<View>(R.id.tvPdfExport).performClick()
        // tvHomeBack must close the result dialog.
        result.findViewById<View>(R.id.tvHomeBack).performClick()
        assertFalse(result.isShowing)
        // This test grants no permissions, and the row's download button still ends in the
        // location message.
        row(screen, 0).findViewById<View>(R.id.ivDownloadPdf).performClick()
        waitFor("the location message") { withText(screen, "Please turn on location for exporting pdf") != null }
    }
}

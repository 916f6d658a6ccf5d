/*
 * Tests the My List page of ActBase with two templates already downloaded. It covers counting on
 * gallery and camera photos, the correction screen, the limit and missing-file checks, saving the
 * result image, PDF export and deleting rows. @Before recreates what the Templates screen leaves
 * behind, then opens ActBase. That means model and label files fetched from the test server into
 * externalCacheDir, staticList and counts in Hawk, permissions and a camera app. Photos are drawn
 * by discs(n), and pick() or snap() return them as gallery or camera results. resultDialog() waits
 * for the count dialog, and history() reads the app's repository directly.
 */
package com.dorleto

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.BitmapFactory
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dorleto.data.model.Circle
import com.dorleto.view.correction.ActCorrection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorleto.TestSupport.server
import com.dorleto.TestSupport.texts
import com.dorleto.TestSupport.waitFor
import com.dorleto.TestSupport.withText
import com.dorleto.data.model.TabDataModel
import com.dorleto.view.base.ActBase
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MyListTest {

    /**
     * The controller is kept so a test can pause and resume this same activity.
     */
    private lateinit var baseController: ActivityController<ActBase>
    private lateinit var base: ActBase

    @Before
    fun downloadedTemplates() {
        val app = TestSupport.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-9")
        // The server starts this device at 0 scans, and the gallery test expects 1 afterwards.
        server.setCount("device-9", 0)
        // FileProvider keeps its roots from the first app of this JVM: each test's app has its own folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        pictures.mkdirs()
        // Rooting external storage at the parent of the pictures folder gives saved images and
        // public folders one shared tree.
        ShadowEnvironment.setExternalStorageDirectory(pictures.parentFile!!.toPath()) // one shared storage, as on a device
        // what the Templates screen leaves after downloading two templates
        val templates = listOf("Boxes", "Steel_Pipes").map { name ->
            TabDataModel(category_name = name, m_filename = name.lowercase() + ".tflite", t_filename = name.lowercase() + ".txt")
        }
        // Each template needs two files. Steel_Pipes, for example, becomes steel_pipes.tflite and
        // steel_pipes.txt, each fetched from the server's /files/ path.
        for (t in templates) for (f in listOf(t.m_filename!!, t.t_filename!!))
            File(app.externalCacheDir, f).writeBytes(URL(server.url() + "/files/" + f).readBytes())
        Hawk.put("staticList", ArrayList(templates))
        // 0 scans used out of a limit of 5 keeps the counting buttons open.
        Hawk.put("totalCount", 0); Hawk.put("countLimit", 5)
        // a camera app on the device
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" }
        })
        baseController = Robolectric.buildActivity(ActBase::class.java).setup()
        base = baseController.get()
        // Runs pending main-thread work so the list rows are bound before the tests read them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun galleryPhotoIsCountedStoredAndScanned() {
        // Rows show the template name with its underscore turned into a space.
        assertEquals(listOf("Boxes", "Steel Pipes"), rows().map { texts(it)[0] })
        pick(row("Steel Pipes"), R.id.tvLeftGallery, discs(7))
        val dialog = resultDialog()
        assertEquals("7", dialog.findViewById<TextView>(R.id.tvCount).text.toString())
        waitFor("the history row") { history().isNotEmpty() }
        // The history keeps the stored name, underscore included, together with the count.
        assertEquals("Steel_Pipes" to 7, history().last().let { it.itemName to it.count })
        waitFor("the scan counted") { Hawk.get<Int>("totalCount") == 1 }
        // The scan is counted both in Hawk and on the server for this device.
        assertEquals(1, server.count("device-9"))
    }

    @Test
    fun correctionAddsAndRemovesMarks() {
        pick(row("Steel Pipes"), R.id.tvLeftGallery, discs(3))
        resultDialog().findViewById<View>(R.id.btnCorrections).performClick()
        // The corrections intent is only recorded, so it is replayed into a hand-built
        // ActCorrection.
        val correction = Robolectric.buildActivity(ActCorrection::class.java, shadowOf(base).nextStartedActivity).setup().get()
        val marks = correction.findViewById<View>(R.id.ivCorrection)
        // Draws the marks view once into an off-screen bitmap so it has rendered before the
        // touches below.
        marks.draw(Canvas(Bitmap.createBitmap(marks.width, marks.height, Bitmap.Config.ARGB_8888)))
        correction.findViewById<View>(R.id.fabAdd).performClick()
        touch(marks, 5f, 5f)
        // In add mode a tap at (5, 5) adds one mark, so 3 becomes 4.
        assertEquals("Count:4", correction.findViewById<TextView>(R.id.tvCount).text.toString())
        correction.findViewById<View>(R.id.fabRemove).performClick()
        touch(marks, 5f, 5f)
        touch(marks, 5f, 5f)
        // In remove mode the first tap at (5, 5) removes the mark just added, taking 4 back to 3.
        // The second tap finds no mark there, so the count stays at 3.
        assertEquals("Count:3", correction.findViewById<TextView>(R.id.tvCount).text.toString())
        val first = Hawk.get<List<Circle>>("circleLocation")[0]
        // Tapping the centre of the first stored circle removes it, so 3 becomes 2.
        touch(marks, first.centerX, first.centerY)
        assertEquals("Count:2", correction.findViewById<TextView>(R.id.tvCount).text.toString())
        correction.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(correction.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        baseController.pause().resume()
        // After the old dialog is dismissed, pausing and resuming ActBase shows the result again
        // with the corrected count.
        assertEquals("2", resultDialog().findViewById<TextView>(R.id.tvCount).text.toString())
        waitFor("the history row updated") { history().lastOrNull()?.count == 2 }
    }

    @Test
    fun overTheLimitMissingFilesAndEmptyPhotos() {
        // 6 scans against a limit of 5 makes the gallery button show the premium dialog instead of
        // picking a photo.
        Hawk.put("totalCount", 6)
        row("Steel Pipes").findViewById<View>(R.id.tvLeftGallery).performClick()
        val premium = ShadowDialog.getLatestDialog()
        premium.findViewById<View>(R.id.btnRight).performClick()
        assertTrue(shadowOf(base).nextStartedActivity.data.toString().contains("mobile-apps-license-premium"))
        // The premium link is the only launch, and no gallery pick follows.
        assertNull(shadowOf(base).peekNextStartedActivity())

        Hawk.put("totalCount", 0)
        // Without the labels file the template counts as still downloading. A toast is shown and
        // nothing is launched.
        File(base.externalCacheDir, "steel_pipes.txt").delete()
        row("Steel Pipes").findViewById<View>(R.id.tvLeftGallery).performClick()
        assertEquals("Please Wait till complete the download", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(base).peekNextStartedActivity())

        // A photo with no discs, chosen as a single image, ends in the message asking for a
        // correct image or template.
        pick(row("Boxes"), R.id.tvLeftGallery, discs(0), oneImage = true)
        waitFor("the message", 30) { withText(base.window.decorView, "Please select correct image/template") != null }
    }

    @Test
    fun boxesFromTwoPhotosAreCombined() {
        row("Boxes").findViewById<View>(R.id.tvLeftCamera).performClick()
        // The right-hand choice in this dialog leads to the two camera shots taken below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        for (photo in listOf(discs(3), discs(2))) {
            waitFor("the camera") { shadowOf(base).peekNextStartedActivityForResult() != null }
            snap(photo)
        }
        val dialog = resultDialog()
        assertEquals("6", dialog.findViewById<TextView>(R.id.tvCount).text.toString())
        // The result pager holds one page per photo taken.
        assertEquals(2, dialog.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    fun resultIsSavedAsImageAndPdfAsksForLocation() {
        pick(row("Steel Pipes"), R.id.tvLeftGallery, discs(2))
        val saved = File(base.cacheDir, "saved.jpg")
        val media = Robolectric.setupContentProvider(SavedImages::class.java, "media")
        // The provider answers the media authority and writes the saved image into this file.
        media.file = saved
        resultDialog().findViewById<View>(R.id.tvSave).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved into"))
        assertTrue(BitmapFactory.decodeFile(saved.path).width > 0)
        // With fine location denied, PDF export asks the user to turn on location.
        shadowOf(TestSupport.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvPdfExport).performClick()
        waitFor("the message") { withText(dialog.window!!.decorView, "Please turn on location for exporting pdf") != null }
    }

    @Test
    fun deleteATemplateThenTheOneBelowIt() {
        row("Boxes").findViewById<View>(R.id.ivLeftDelete).performClick()
        // btnLeft confirms the deletion. The looper run lets the list and the files update.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Steel Pipes"), rows().map { texts(it)[0] })
        assertFalse(File(base.externalCacheDir, "boxes.tflite").exists() || File(base.externalCacheDir, "boxes.txt").exists())
        row("Steel Pipes").findViewById<View>(R.id.ivLeftDelete).performClick() // the row that was below the deleted one
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(rows().isEmpty())
        assertFalse(File(base.externalCacheDir, "steel_pipes.tflite").exists())
    }

    /** The MediaStore of the device, as far as saving one image goes. */
    class SavedImages : ContentProvider() {
        /**
         * Must be set before the app saves, since both insert and openFile use it.
         */
        var file: File? = null
        /**
         * Ignores the values and hands back the file's Uri. The app then writes the image through
         * openFile.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.fromFile(file)
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        override fun onCreate() = true
        /**
         * The remaining operations are never needed for a single save, so they return nothing or
         * zero.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Runs the repository call to completion on the test thread.
     */
    private fun history() = runBlocking { TestSupport.app().applicationComponent.mainAppRepository().getHistory() }

    private fun touch(view: View, x: Float, y: Float) {
        // A down and an up at the same point make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    // the device's camera app writes the photo where the app asked
    private fun snap(photo: File) {
        val shot = shadowOf(base).nextStartedActivityForResult
        // The app tells the camera where to write through EXTRA_OUTPUT. The photo's bytes go there
        // and the result comes back as RESULT_OK with no data.
        val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        base.contentResolver.openOutputStream(out)!!.use { it.write(photo.readBytes()) }
        shadowOf(base).receiveResult(shot.intent, Activity.RESULT_OK, null)
    }

    private fun rows(): List<View> {
        val list = base.findViewById<RecyclerView>(R.id.recyclerViewMyList)
        // Covers only the rows currently attached to the list.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Takes the first row that contains the name anywhere in its views, and throws if no row does.
     */
    private fun row(name: String) = rows().first { withText(it, name) != null }

    private fun resultDialog(): android.app.Dialog {
        // Latest dialog whose count is shown. The second argument gives the result more time than
        // the default.
        waitFor("the result dialog", 30) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvCount)?.isShown == true }
        return ShadowDialog.getLatestDialog()
    }

    // the device's gallery hands back the photo
    private fun pick(row: View, button: Int, photo: File, oneImage: Boolean = false) {
        row.findViewById<View>(button).performClick()
        // With oneImage the choice dialog's left button is taken before the pick intent is read.
        if (oneImage) ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        val pick = shadowOf(base).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The gallery must be asked with ACTION_GET_CONTENT. The photo returns as a file Uri in
        // the result.
        shadowOf(base).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** A photo of [n] dark discs on a light background. */
    private fun discs(n: Int): File {
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; isAntiAlias = true }
        // Five discs per row, 150 px apart from x = 80, with rows 200 px apart from y = 120 and a
        // radius of 30. For example, i = 7 sits in column 2 of row 1, centred at (380, 320).
        for (i in 0 until n) canvas.drawCircle(80f + (i % 5) * 150f, 120f + (i / 5) * 200f, 30f, paint)
        // The file is named by disc count, so equal counts reuse the same file.
        val file = File(TestSupport.app().cacheDir, "photo$n.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }
}

package com.dorleto

import android.Manifest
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

    private lateinit var base: ActBase

    @Before
    fun downloadedTemplates() {
        val app = TestSupport.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-9")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        // what the Templates screen leaves after downloading two templates
        val templates = listOf("Boxes", "Steel_Pipes").map { name ->
            TabDataModel(category_name = name, m_filename = name.lowercase() + ".tflite", t_filename = name.lowercase() + ".txt")
        }
        for (t in templates) for (f in listOf(t.m_filename!!, t.t_filename!!))
            File(app.externalCacheDir, f).writeBytes(URL(server.url() + "/files/" + f).readBytes())
        Hawk.put("staticList", ArrayList(templates))
        Hawk.put("totalCount", 0); Hawk.put("countLimit", 5)
        base = Robolectric.buildActivity(ActBase::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun galleryPhotoIsCountedStoredAndScanned() {
        assertEquals(listOf("Boxes", "Steel Pipes"), rows().map { texts(it)[0] })
        pick(row("Steel Pipes"), R.id.tvLeftGallery, discs(7))
        val dialog = resultDialog()
        assertEquals("7", (dialog.findViewById<android.widget.TextView>(R.id.tvCount)).text.toString())
        val history = runBlocking { TestSupport.app().applicationComponent.mainAppRepository().getHistory() }
        assertEquals("Steel_Pipes" to 7, history.last().itemName to history.last().count)
        waitFor("the scan counted") { Hawk.get<Int>("totalCount") == 1 }
        assertEquals(1, server.count("device-9"))
    }

    private fun rows(): List<View> {
        val list = base.findViewById<RecyclerView>(R.id.recyclerViewMyList)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(name: String) = rows().first { withText(it, name) != null }

    private fun resultDialog(): android.app.Dialog {
        waitFor("the result dialog", 30) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvCount)?.isShown == true }
        return ShadowDialog.getLatestDialog()
    }

    // the device's gallery hands back the photo
    private fun pick(row: View, button: Int, photo: File) {
        row.findViewById<View>(button).performClick()
        val pick = shadowOf(base).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(base).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** A photo of [n] dark discs on a light background. */
    private fun discs(n: Int): File {
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; isAntiAlias = true }
        for (i in 0 until n) canvas.drawCircle(80f + (i % 5) * 150f, 120f + (i / 5) * 200f, 30f, paint)
        val file = File(TestSupport.app().cacheDir, "photo$n.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }
}

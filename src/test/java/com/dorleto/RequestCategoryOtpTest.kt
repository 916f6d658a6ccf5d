/*
 * Drives the category-request form through Robolectric against the loopback backend. It fills the
 * fields, checks each validation message and feeds a gallery photo through the picker result. The
 * OTP screen is built from the intent the form started, and the test reads the code that was sent
 * to enter a wrong code and then the right one. It then checks what the backend accepted and the
 * screens that follow. The helpers at the end type text, enter codes, return photos and wait for
 * messages, all by running the main looper.
 */
package com.dorleto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorleto.TestSupport.server
import com.dorleto.TestSupport.waitFor
import com.dorleto.TestSupport.withText
import com.dorleto.view.base.ActBase
import com.dorleto.view.otpverify.ActOTPVerify
import com.dorleto.view.requestcategory.ActRequestCategory
import com.dorleto.view.thankyou.ActThankYou
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RequestCategoryOtpTest {

    @Test
    fun requestVerifiedByCodeIsSentAndThanked() {
        // Reading the lazy server starts the backend and sets the dorleto.server property before
        // the form activity exists.
        server
        val form = Robolectric.buildActivity(ActRequestCategory::class.java).setup().get()
        type(form, R.id.edtEmail to "ada@example.com", R.id.edtCountryCode to "+44", R.id.edtPhone to "7700900123",
            R.id.edtCategoryName to "Bottles", R.id.edtDescription to "Glass bottles in crates")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // Every text field is filled and only the image is missing, so this message shows the
        // image check runs after the text checks.
        assertShows(form, R.string.validation_add_Images)
        pickImage(form)
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // nextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        val otpIntent = shadowOf(form).nextStartedActivity
        assertEquals(ActOTPVerify::class.java.name, otpIntent.component!!.className)
        // The number is the country code joined to the phone: "+44" + "7700900123" gives
        // "+447700900123".
        assertEquals("+447700900123", otpIntent.getStringExtra("number"))

        // Building the OTP activity with the captured intent hands it the "number" extra.
        val otp = Robolectric.buildActivity(ActOTPVerify::class.java, otpIntent).setup().get()
        waitFor("the code sent") { PhoneAuthProvider.lastSentCode != null }
        val code = PhoneAuthProvider.lastSentCode
        // The wrong code is picked to differ from the sent one: a sent "000000" gets "111111", and
        // any other code gets "000000".
        enterCode(otp, if (code == "000000") "111111" else "000000")
        assertShows(otp, R.string.incorrect_otp)
        enterCode(otp, code)
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        waitFor("the thank-you screen") { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(ActThankYou::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
        // forms holds only submissions the backend accepted, and last() is the newest one.
        val sent = server.forms.last()
        assertEquals("Bottles", sent["category_name"].asString)
        assertEquals("+447700900123", sent["number"].asString)
        // A length over 100 shows the picked photo's bytes reached the request as an encoded
        // string.
        assertTrue(sent["images"].asJsonArray[0].asJsonObject["image_string"].asString.length > 100)

        val thanks = Robolectric.buildActivity(ActThankYou::class.java).setup().get()
        thanks.findViewById<View>(R.id.btnDone).performClick()
        assertEquals(ActBase::class.java.name, shadowOf(thanks).nextStartedActivity.component!!.className)
    }

    @Test
    fun invalidFieldsAreNamed() {
        val form = Robolectric.buildActivity(ActRequestCategory::class.java).setup().get()
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertShows(form, R.string.validation_please_enter_email)
        // "ada@example" contains an @ but the app still rejects it, so its check is stricter than
        // a bare @.
        type(form, R.id.edtEmail to "ada@example")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertShows(form, R.string.email_address_not_correct)
        type(form, R.id.edtEmail to "ada@example.com")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertShows(form, R.string.validation_please_enter_country_code)
        // None of the failed submissions started another screen.
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun pickedImagesShowOneAddButtonAndStayWhenRecreated() {
        val controller = Robolectric.buildActivity(ActRequestCategory::class.java).setup()
        pickImage(controller.get())
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerViewAddMediaList)
        // This runs again on each call because rows are re-bound. It keeps only add-media views
        // that are shown.
        val addButtons = { (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.imageViewAddMedia) }.filter { it.isShown } }
        waitFor("the first image") { addButtons().size == 1 }
        // The second photo is added through the row's add button, not the form's ivAddMedia.
        pickImage(controller.get(), addButtons()[0])
        waitFor("the second image") { list.childCount == 2 }
        assertEquals(1, addButtons().size)
        // The activity is destroyed and rebuilt, so the new adapter's count of 2 shows the picked
        // images survive recreation.
        controller.recreate()
        assertEquals(2, controller.get().findViewById<RecyclerView>(R.id.recyclerViewAddMediaList).adapter!!.itemCount)
    }

    private fun type(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    private fun enterCode(otp: Activity, code: String) {
        // Box i gets character i, so "123456" puts "1" in box1 and "6" in box6. A code shorter
        // than six characters throws.
        listOf(R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3, R.id.otp_edit_box4, R.id.otp_edit_box5, R.id.otp_edit_box6)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
        otp.findViewById<View>(R.id.btnVerify).performClick()
    }

    // the device's gallery hands back a photo
    private fun pickImage(form: Activity, add: View = form.findViewById(R.id.ivAddMedia)) {
        // Every call rewrites the same cache file, so both picks return the same Uri.
        val photo = File(form.cacheDir, "bottles.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        add.performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Clearing the picker request keeps it from being mistaken for the OTP intent at the next
        // nextStartedActivity.
        shadowOf(form).clearNextStartedActivities()
        // This answers the picker with RESULT_OK and a file Uri, as a gallery would.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /**
     * The message must appear as the exact text of a shown TextView under the activity's decor
     * view within 20 seconds.
     */
    private fun assertShows(activity: Activity, message: Int) =
        waitFor("the message") { withText(activity.window.decorView, activity.getString(message)) != null }
}

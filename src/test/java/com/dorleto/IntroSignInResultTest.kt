/*
 * Drives the intro, sign-in, sign-up and result-count screens under Robolectric with real clicks.
 * After each click it checks which activity opens next, whether the screen finishes, and what it
 * writes to Hawk. Every test builds its activity with setup(), so the views exist before the first
 * lookup. The helper next() pops one launched intent per call, so each check has to follow the
 * click that caused it. Work that finishes after the click returns is polled with
 * TestSupport.waitFor.
 */
package com.dorleto

import android.Manifest.permission.*
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dorleto.TestSupport.waitFor
import com.dorleto.TestSupport.withText
import com.dorleto.utils.Constant
import com.dorleto.utils.WebField
import com.dorleto.view.base.ActBase
import com.dorleto.view.intro.ActIntroScreen
import com.dorleto.view.resultcount.ActResultCount
import com.dorleto.view.signin.SignIn
import com.dorleto.view.signup.SignUp
import com.karumi.dexter.Dexter
import com.orhanobut.hawk.Hawk
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroSignInResultTest {

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so a second call after one
     * click finds nothing and the !! throws. The result is the target's class name, which is
     * compared against the expected screen's Class.name.
     */
    private fun next(from: android.app.Activity) = shadowOf(from).nextStartedActivity.component!!.className

    @Test
    fun introPagesThroughItsFiveScreensThenDoneOrSkip() {
        val intro = Robolectric.buildActivity(ActIntroScreen::class.java).setup().get()
        // Reads the view's own visibility flag only, not isShown, so a parent's state does not
        // affect it.
        val shown = { id: Int -> intro.findViewById<View>(id).visibility == View.VISIBLE }
        assertEquals(5, intro.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        // The indicator keeps its dots inside its first child ViewGroup, so the dot count is that
        // child's child count, and it must match the five adapter pages.
        assertEquals(5, (intro.findViewById<DotsIndicator>(R.id.dots_indicator).getChildAt(0) as ViewGroup).childCount)
        val messages = listOf(Constant.introMessage1, Constant.introMessage2, Constant.introMessage3, Constant.introMessage4, Constant.introMessage5)
        // Walks the pages in order. Page one hides Prev, and page five shows Done and hides Next.
        // For example, on the third message Prev is shown, Done is hidden and Next is shown. Next
        // is clicked on every page but the last, so the loop ends on page five.
        for (message in messages) {
            assertEquals(message, intro.findViewById<TextView>(R.id.tvMessage).text.toString())
            assertEquals(message != messages[0], shown(R.id.ivPrev))
            assertEquals(message == messages[4], shown(R.id.tvDone))
            assertEquals(message != messages[4], shown(R.id.ivNext))
            if (message != messages[4]) intro.findViewById<View>(R.id.ivNext).performClick()
        }
        // One step back lands on page four and Next returns to five, so Done is tested after
        // moving back and forth.
        intro.findViewById<View>(R.id.ivPrev).performClick()
        assertEquals(Constant.introMessage4, intro.findViewById<TextView>(R.id.tvMessage).text.toString())
        intro.findViewById<View>(R.id.ivNext).performClick()
        intro.findViewById<View>(R.id.tvDone).performClick()
        assertEquals(SignIn::class.java.name, next(intro))
        // Done must open SignIn, finish the intro and store both Hawk flags as true.
        assertTrue(intro.isFinishing && Hawk.get<Boolean>("introSkip") && Hawk.get<Boolean>("firstTime"))

        // Clearing Hawk removes the flags the Done path wrote, so the Skip path's writes are
        // checked on their own.
        Hawk.deleteAll()
        val skipped = Robolectric.buildActivity(ActIntroScreen::class.java).setup().get()
        skipped.findViewById<View>(R.id.tvSkip).performClick()
        // Skip goes straight to ActBase, not to SignIn, and sets the same two flags.
        assertEquals(ActBase::class.java.name, next(skipped))
        assertTrue(skipped.isFinishing && Hawk.get<Boolean>("introSkip") && Hawk.get<Boolean>("firstTime"))
    }

    @Test
    fun signInDemoLoginOpensTheAppAndLinksToSignUp() {
        val signIn = Robolectric.buildActivity(SignIn::class.java).setup().get()
        // Demo login opens the app shell without a key. The link below opens SignUp, and next()
        // only sees that second launch because the first intent was already taken.
        signIn.findViewById<View>(R.id.btnDemoLogin).performClick()
        assertEquals(ActBase::class.java.name, next(signIn))
        signIn.findViewById<View>(R.id.txtHaveNotAccount).performClick()
        assertEquals(SignUp::class.java.name, next(signIn))
    }

    @Test
    fun signInWithoutAKeyAsksForOneAndAKeyStoresNothing() {
        val signIn = Robolectric.buildActivity(SignIn::class.java).setup().get()
        signIn.findViewById<View>(R.id.btnLogin).performClick()
        // With the key field empty the screen shows the please_enter_license_key text, which is
        // found anywhere in the window's view tree.
        waitFor("the empty key message") { withText(signIn.window.decorView, signIn.getString(R.string.please_enter_license_key)) != null }
        signIn.findViewById<EditText>(R.id.edtLicense).setText("ABCD-1234")
        signIn.findViewById<View>(R.id.btnLogin).performClick()
        // With a key typed in, the test expects nothing stored under licensekey, no activity
        // started and the screen still open.
        assertFalse(Hawk.contains("licensekey"))
        assertTrue(shadowOf(signIn).nextStartedActivity == null && !signIn.isFinishing)
    }

    @Test
    fun signUpLinksBothLeadToSignIn() {
        val signUp = Robolectric.buildActivity(SignUp::class.java).setup().get()
        // Both the text link and the sign-up button must lead to SignIn, and each pass consumes
        // its own intent.
        for (link in listOf(R.id.txtHaveAccount, R.id.btnSignUp)) {
            signUp.findViewById<View>(link).performClick()
            assertEquals(SignIn::class.java.name, next(signUp))
        }
    }

    @Test
    fun resultCountShowsCountAndImageThenPdfAndBack() {
        // A 16x16 all-red bitmap is stored under WebField.RESULTIMAGE for the screen to read.
        // Checking the pixel at (8, 8) later proves that this same image is the one displayed.
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        Hawk.put(WebField.RESULTIMAGE, bitmap)
        // The count travels as the String extra "12" and is expected on screen unchanged.
        val intent = Intent(TestSupport.app(), ActResultCount::class.java).putExtra("count", "12").putExtra("cat_name", "Steel_Pipes")
        val result = Robolectric.buildActivity(ActResultCount::class.java, intent).setup().get()
        assertEquals("12", result.findViewById<TextView>(R.id.tvCount).text.toString())
        val shown = (result.findViewById<ImageView>(R.id.ivResult).drawable as BitmapDrawable).bitmap
        assertEquals(Color.RED, shown.getPixel(8, 8))
        // the PDF follows the code to the location and PdfDocument, which has no native backing here: no file, no crash
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.4 }
        shadowOf(TestSupport.app().getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        // Dexter's static request an earlier test left open (its permission activity never ran) would hold this one
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Granting the permissions up front lets Dexter's check pass without any permission
        // screen.
        shadowOf(TestSupport.app()).grantPermissions(INTERNET, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        result.findViewById<View>(R.id.tvPdfExport).performClick()
        // The export passes once the activity's lat and long fields hold exactly the fix set
        // above.
        waitFor("the location") { result.lat == 52.5 && result.long == 13.4 }
        // Home back only has to finish this screen.
        result.findViewById<View>(R.id.tvHomeBack).performClick()
        assertTrue(result.isFinishing)
    }
}

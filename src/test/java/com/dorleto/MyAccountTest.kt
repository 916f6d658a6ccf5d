/*
 * Exercises the My Account page inside ActBase: the plans and their buy link, the licence key
 * checks, profile editing through UpdateProfile, and the error paths when the server cannot be
 * reached. openMyAccount() is the shared entry point. It starts the server, gives the device an
 * id, builds ActBase, picks My Account in the drawer and runs the main looper so the page is
 * attached before lookups. Server replies arrive asynchronously, so results are polled with
 * waitFor. The error test reads the page's SignInViewModel and drives a DeRegisterViewModel
 * directly.
 */
package com.dorleto

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorleto.TestSupport.server
import com.dorleto.TestSupport.texts
import com.dorleto.TestSupport.waitFor
import com.dorleto.TestSupport.withText
import com.dorleto.utils.Status
import com.dorleto.utils.WebField
import com.dorleto.view.base.ActBase
import com.dorleto.view.myaccount.DeRegisterViewModel
import com.dorleto.view.myaccount.SignInViewModel
import com.dorleto.view.updateprofile.UpdateProfile
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    @Test
    fun plansShowAndTheSelectedOneIsBought() {
        val base = openMyAccount()
        val root = base.window.decorView
        waitFor("the plans") { withText(root, "Monthly") != null }
        // Selecting a plan shows its price line and the Buy Now button.
        withText(root, "Monthly")!!.performClick()
        waitFor("the selected plan") { texts(root).containsAll(listOf("14.99 $  | Per Month", "Buy Now")) }
        val colour = { name: String -> (withText(root, name) as TextView).currentTextColor }
        // The selected plan's text turns white and the others keep the app colour. The ids go
        // through getColor so that colour ints are compared with colour ints.
        assertEquals(listOf(R.color.colorApp, R.color.colorWhite, R.color.colorApp).map(base::getColor), listOf("Weekly", "Monthly", "Yearly").map(colour))
        base.findViewById<View>(R.id.btnBuy).performClick()
        // Buying opens a view intent whose Uri carries the chosen plan as a query parameter.
        val buy = shadowOf(base).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, buy.action)
        assertEquals(Uri.parse("https://shop.product.example/?plan=monthly"), buy.data)
    }

    @Test
    fun licenceKeyIsAskedForAndRefused() {
        val base = openMyAccount()
        // With no key stored, the licence card is shown.
        assertTrue(base.findViewById<View>(R.id.cardViewLicense).isShown)
        base.findViewById<View>(R.id.btnRegister).performClick()
        waitFor("the empty key message") { withText(base.window.decorView, base.getString(R.string.please_enter_license_key)) != null }
        base.findViewById<EditText>(R.id.edtLicense).setText("ABCD-1234")
        base.findViewById<View>(R.id.btnRegister).performClick()
        // The server refuses the typed key, so nothing is stored under licensekey.
        waitFor("the refusal") { withText(base.window.decorView, "Invalid license key") != null }
        assertFalse(Hawk.contains("licensekey"))
    }

    @Test
    fun editedProfileIsStoredAndShownInTheDrawer() {
        Hawk.put("firstname", "Ada"); Hawk.put("lastname", "Lovelace"); Hawk.put("emailId", "ada@example.com")
        val base = openMyAccount()
        base.findViewById<View>(R.id.btnEditProfile).performClick()
        // The edit intent is only recorded, so it is replayed into a new UpdateProfile built by
        // hand.
        val intent = shadowOf(base).nextStartedActivity
        val form = Robolectric.buildActivity(UpdateProfile::class.java, intent).setup().get()
        // The form is prefilled from the three profile values in Hawk.
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), listOf(R.id.txtFirstName, R.id.txtLastName, R.id.txtEmail).map { form.findViewById<EditText>(it).text.toString() })
        form.findViewById<EditText>(R.id.txtFirstName).setText("Grace")
        form.findViewById<EditText>(R.id.txtLastName).setText("Hopper")
        // An address with no domain part is refused with the email_address_not_correct message,
        // and the form stays open.
        form.findViewById<EditText>(R.id.txtEmail).setText("grace@")
        form.findViewById<View>(R.id.btnUpdateProfile).performClick()
        waitFor("the email message") { withText(form.window.decorView, form.getString(R.string.email_address_not_correct)) != null }
        assertFalse(form.isFinishing)
        form.findViewById<EditText>(R.id.txtEmail).setText("grace@example.com")
        form.findViewById<View>(R.id.btnUpdateProfile).performClick()
        // A valid address saves the profile and closes the form.
        assertTrue(form.isFinishing)

        // A fresh ActBase reads the edited values into its drawer header.
        val header = Robolectric.buildActivity(ActBase::class.java).setup().get().findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        assertEquals(listOf("Grace Hopper", "grace@example.com"), listOf(R.id.tvName, R.id.tvEmail).map { header.findViewById<TextView>(it).text.toString() })
        // Opened without an intent, the form's back icon still closes it.
        val back = Robolectric.buildActivity(UpdateProfile::class.java).setup().get()
        back.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun unreachableServerGivesErrorsForPlansAndLicenceCalls() {
        server
        // Points the app at an address where the test expects every call to fail. The finally
        // block restores the server's url for later tests.
        System.setProperty("dorleto.server", "http://127.0.0.1:1")
        try {
            val base = openMyAccount()
            // The plans call fails first, which shows the something_wrong text.
            waitFor("the error message") { withText(base.window.decorView, base.getString(R.string.something_wrong)) != null }
            base.findViewById<EditText>(R.id.edtLicense).setText("ABCD-1234")
            base.findViewById<View>(R.id.btnRegister).performClick()
            // The account page is the primary navigation fragment of the container fragment's
            // child manager, and its view model is scoped to it.
            val account = base.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!
            // The register call's failure is read from the view model's status rather than from
            // the screen.
            waitFor("the register error") { ViewModelProvider(account)[SignInViewModel::class.java].signInData.value?.status == Status.ERROR }
            val deRegister = TestSupport.viewModel(DeRegisterViewModel::class.java)
            // The deregister call is made directly on a view model from TestSupport and awaited
            // until its status turns ERROR.
            deRegister.callDeRegisterAPI(WebField.LICENSE_URL, mapOf(WebField.ACTION to "deregister"))
            TestSupport.await(deRegister.deRegisterData) { it.status == Status.ERROR }
        } finally {
            System.setProperty("dorleto.server", server.url())
        }
    }

    // ActBase with My Account chosen in its drawer, on a device with an id
    private fun openMyAccount(): ActBase {
        server
        Settings.Secure.putString(TestSupport.app().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val base = Robolectric.buildActivity(ActBase::class.java).setup().get()
        base.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.myAccountSide, 0)
        // Runs pending main-thread work so the drawer's choice has attached the page before the
        // caller looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return base
    }
}

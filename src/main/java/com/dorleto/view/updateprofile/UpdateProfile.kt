/*
 * Fills the form with the first name, last name and email stored in Hawk. On save, it checks the
 * email, writes all three values back and closes. The back button closes without saving.
 */
package com.dorleto.view.updateprofile

import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import com.dorleto.R
import com.dorleto.databinding.ActivityUpdateProfileBinding
import com.dorleto.utils.Extension
import com.orhanobut.hawk.Hawk

/** Edits the profile the drawer header shows; there is no profile endpoint, so it is kept on the device. */
class UpdateProfile : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing key leaves the field blank.
        binding.txtFirstName.setText(Hawk.get("firstname", ""))
        binding.txtLastName.setText(Hawk.get("lastname", ""))
        binding.txtEmail.setText(Hawk.get("emailId", ""))
        binding.ivBack.setOnClickListener { finish() }
        binding.btnUpdateProfile.setOnClickListener {
            val email = binding.txtEmail.text.toString().trim()
            // The empty check runs first so a blank email gets its own message instead of the
            // format error; for example, "  " trims to empty and gets the please-enter-email
            // message.
            val message = when {
                email.isEmpty() -> R.string.validation_please_enter_email
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.email_address_not_correct
                else -> null
            }
            if (message != null) {
                Extension.showSnakeBar(getString(message), binding.btnUpdateProfile, this)
            } else {
                // Names are stored trimmed but never validated; only a well-formed email reaches
                // this branch.
                Hawk.put("firstname", binding.txtFirstName.text.toString().trim())
                Hawk.put("lastname", binding.txtLastName.text.toString().trim())
                Hawk.put("emailId", email)
                finish()
            }
        }
    }
}

/*
 * Activity for the sign-in screen. It inflates its layout through data binding and wires three
 * controls: a text link that opens SignUp, a login button that checks the license field, and a
 * demo button that opens ActBase. The view model is obtained lazily through viewModels().
 */
package com.dorleto.view.signin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorleto.R
import com.dorleto.databinding.ActivitySignInBinding
import com.dorleto.utils.Extension
import com.dorleto.utils.NetworkHelper
import com.dorleto.view.base.ActBase
import com.dorleto.view.myaccount.SignInViewModel
import com.dorleto.view.signup.SignUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignIn : Hilt_SignIn() {

    private lateinit var binding: ActivitySignInBinding
    private val signInViewModel: SignInViewModel by viewModels()
    private var networkHelper: NetworkHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)

        // The block runs on the UI thread 500 ms after onCreate, so networkHelper stays null until
        // then and any reader must handle null.
        Handler(Looper.getMainLooper()).postDelayed({
            networkHelper = NetworkHelper(this)
        }, 500)

        binding.txtHaveNotAccount.setOnClickListener {
            startActivity(Intent(this, SignUp::class.java))
        }

        binding.btnLogin.setOnClickListener {

            // The text is trimmed first, so a field of only spaces counts as empty and shows the
            // snack bar anchored to the login button.
            if (binding.edtLicense.text.toString().trim() == "" || binding.edtLicense.text.toString().trim().isEmpty()) {
                val message = resources.getString(R.string.please_enter_license_key)
                Extension.showSnakeBar(message, binding.btnLogin, this)
            }
        }

        // The demo path starts ActBase with no license check.
        binding.btnDemoLogin.setOnClickListener {
            startActivity(Intent(this, ActBase::class.java))

        }
    }
}

/*
 * Activity for the sign-up screen. Both of its clickable views start SignIn, and this code reads
 * no form fields.
 */
package com.dorleto.view.signup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorleto.R
import com.dorleto.databinding.ActivitySignUpBinding
import com.dorleto.view.signin.SignIn

class SignUp : AppCompatActivity() {

    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_up)
        // DataBindingUtil sets this layout as the content view, and the listeners below attach to
        // the views held by binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)

        binding.txtHaveAccount.setOnClickListener {
            startActivity(Intent(this, SignIn::class.java))
        }

        // The sign-up button navigates the same way as the link, with no input checked or sent.
        binding.btnSignUp.setOnClickListener {
            startActivity(Intent(this, SignIn::class.java))
        }
    }
}

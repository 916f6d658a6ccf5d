/*
 * Shows a confirmation screen after a request and sends the user back to ActBase when Done is
 * tapped. onCreate inflates the layout, then sets the message, then styles and wires the button,
 * so both helpers depend on the binding being set first.
 */
package com.dorleto.view.thankyou

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dorleto.R
import com.dorleto.databinding.ActThankyouBinding
import com.dorleto.view.base.ActBase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActThankYou : Hilt_ActThankYou() {

    /**
     * Assigned in onCreate before initData and setClickListener read it.
     */
    private lateinit var binding: ActThankyouBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActThankyouBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initData()
            setClickListener()
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    private fun initData() {
        binding.tvThankyou.text = "Thank you ! \nOur technical team will review your request"
    }

    private fun setClickListener() {
        try {
            binding.btnDone.backgroundTintList =
                ContextCompat.getColorStateList(
                    this,
                    R.color.colorVerify
                )
            binding.btnDone.setOnClickListener {
                val mainIntent = Intent(this@ActThankYou, ActBase::class.java)
                // If ActBase is already in the task, the activities above it are cleared rather
                // than a new copy being stacked.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(mainIntent)
                finish()
                // Zero resources disable the exit animation, matching the back-press path.
                overridePendingTransition(0,0)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition( 0,0)

    }
}

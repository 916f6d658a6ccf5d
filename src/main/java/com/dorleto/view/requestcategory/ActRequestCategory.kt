/*
 * Runs the request-category form. onCreate inflates the layout, resets the shared image list on a
 * fresh start, and then wires the adapter and the clicks. Each gallery pick is appended to the
 * companion addMediaArrayList and the list is redrawn. That list is the one instance the adapter
 * shows, and it survives recreation because it lives in the companion. Submit checks the fields in
 * a fixed order and shows the first failure in a snackbar. Only a form with no failure goes on to
 * ActOTPVerify, with the text fields as intent extras.
 */
package com.dorleto.view.requestcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorleto.R
import com.dorleto.data.model.MediaBean
import com.dorleto.databinding.ActRequestCategoryBinding
import com.dorleto.databinding.RawTemplateSectionBinding
import com.dorleto.utils.Extension
import com.dorleto.utils.LogM
import com.dorleto.utils.OnItemClickListener
import com.dorleto.view.otpverify.ActOTPVerify
import dagger.hilt.android.AndroidEntryPoint

/**
 * Form to request a new counting category: email, country code + phone number, category name,
 * description and up to [MAX_IMAGES] gallery images; valid input goes on to the OTP check.
 */
@AndroidEntryPoint
class ActRequestCategory : Hilt_ActRequestCategory() {

    companion object {
        const val MAX_IMAGES = 3

        /** The images picked for the request, read (and cleared) by ActOTPVerify. */
        var addMediaArrayList: ArrayList<MediaBean>? = ArrayList()
    }

    private lateinit var binding: ActRequestCategoryBinding
    private lateinit var addMediaAdapter: AddMediaAdapter

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. A cancelled pick, or one whose URI yields no path, leaves the list unchanged.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val path = Extension.uriToFilename(this, result.data?.data)
            LogM.LogI("PickedImage>><<$path")
            if (path != null) {
                addMediaArrayList!!.add(MediaBean(path))
                showImages()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActRequestCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before setAdapter, so the adapter gets the new list instance. On recreation (saved
        // state present) the earlier picks are kept.
        if (savedInstanceState == null) addMediaArrayList = ArrayList()
        setAdapter()
        setClickListener()
    }

    private fun setAdapter() {
        // Any row tap opens the gallery; the other callbacks do nothing on this screen.
        addMediaAdapter = AddMediaAdapter(this, addMediaArrayList, object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                pickImageFromGallery()
            }

            override fun onItemHomeClick(view: RawTemplateSectionBinding, position: Int, categoryName: String, position1: Int) {}

            override fun onItemDeleteClick(view: RawTemplateSectionBinding, position: Int, position1: Int) {}

            override fun onItemCancelDownload(view: RawTemplateSectionBinding, position: Int, categoryName: String, position1: Int) {}
        })
        binding.layoutAddMedia.recyclerViewAddMediaList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutAddMedia.recyclerViewAddMediaList.adapter = addMediaAdapter
        showImages()
    }

    // the add icon while no image is picked, the picked images (each list row adds more) after
    private fun showImages() {
        val empty = addMediaArrayList!!.isEmpty()
        binding.layoutAddMedia.ivAddMedia.visibility = if (empty) View.VISIBLE else View.GONE
        binding.layoutAddMedia.recyclerViewAddMediaList.visibility = if (empty) View.GONE else View.VISIBLE
        // Rebinds the whole list, since the adapter reads the shared list directly.
        addMediaAdapter.notifyDataSetChanged()
    }

    private fun setClickListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.layoutAddMedia.ivAddMedia.setOnClickListener { pickImageFromGallery() }
        binding.btnSubmit.setOnClickListener {
            val message = validate()
            if (message != null) {
                // validate returns a string resource id, so it is resolved here.
                Extension.showSnakeBar(getString(message), binding.btnSubmit, this)
            } else {
                openOTPVerify()
            }
        }
    }

    private fun pickImageFromGallery() {
        // With 3 images picked, 3 >= 3 holds, so further taps open nothing.
        if (addMediaArrayList!!.size >= MAX_IMAGES) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        pickImage.launch(intent)
    }

    // the string of the first field that is empty or invalid, or null when the form is complete
    private fun validate(): Int? {
        val email = binding.edtEmail.text.toString().trim()
        // Order matters, because only the first failure is reported. For example, with an empty
        // email and an empty phone, only the email message shows. Images are checked last.
        return when {
            email.isEmpty() -> R.string.validation_please_enter_email
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.email_address_not_correct
            binding.edtCountryCode.text.toString().trim().isEmpty() -> R.string.validation_please_enter_country_code
            binding.edtPhone.text.toString().trim().isEmpty() -> R.string.validation_please_enter_phone_number
            binding.edtCategoryName.text.toString().trim().isEmpty() -> R.string.validation_enter_category_name
            binding.edtDescription.text.toString().trim().isEmpty() -> R.string.validation_enter_description
            addMediaArrayList!!.isEmpty() -> R.string.validation_add_Images
            else -> null
        }
    }

    private fun openOTPVerify() {
        // Only one leading "+" is removed, so "+44" and "44" both become "44". With phone "123"
        // the number extra is "+44123".
        val countryCode = binding.edtCountryCode.text.toString().trim().removePrefix("+")
        val intent = Intent(this, ActOTPVerify::class.java)
        intent.putExtra("email", binding.edtEmail.text.toString().trim())
        intent.putExtra("number", "+" + countryCode + binding.edtPhone.text.toString().trim())
        intent.putExtra("cat_name", binding.edtCategoryName.text.toString().trim())
        intent.putExtra("desc", binding.edtDescription.text.toString().trim())
        // The picked images are not put in the intent; they travel only through the companion
        // list.
        startActivity(intent)
    }
}

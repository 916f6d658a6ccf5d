/*
 * Verifies a phone number through Firebase phone authentication and, once sign-in succeeds,
 * submits a suggestion form with its attached images. onCreate reads the intent extras and the
 * media list shared through ActRequestCategory, wires up the six OTP boxes and starts
 * verification. The code-sent callback stores the verification ID, which the verify button later
 * pairs with the typed digits. Manual entry and automatic verification both end in
 * signInWithPhone, which calls callSuggestionFormAPI when a network is available. That method
 * Base64-encodes each image into the request model, passes it to the view model and reacts to the
 * observed result.
 */
package com.dorleto.view.otpverify

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorleto.R
import com.dorleto.data.model.Images
import com.dorleto.data.model.MediaBean
import com.dorleto.data.model.SuggestionFormModel
import com.dorleto.databinding.ActOTPVerifyBinding
import com.dorleto.utils.Extension
import com.dorleto.utils.GenericTextWatcher
import com.dorleto.utils.LogM
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.ProgressBar
import com.dorleto.utils.Status
import com.dorleto.view.requestcategory.ActRequestCategory
import com.dorleto.view.thankyou.ActThankYou
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Activity that verifies the phone number by OTP and then submits the suggestion form.
 */
@AndroidEntryPoint
class ActOTPVerify : Hilt_ActOTPVerify() {
    private lateinit var binding: ActOTPVerifyBinding
    private lateinit var progressBar: ProgressBar
    lateinit var networkHelper: NetworkHelper
    /**
     * Obtained through the viewModels delegate, so the same instance survives configuration
     * changes of this activity.
     */
    private val otpVerifyViewModel: OTPVerifyViewModel by viewModels()
    /**
     * Set only in onCodeSent, so it stays empty until Firebase reports that the code was sent; the
     * verify button uses whatever value it holds at that moment.
     */
    var verificationID = ""
    var email = ""
    var description = ""
    var categoryName = ""
    var phoneNumber = ""
    /**
     * getIntentData replaces this with the list held statically on ActRequestCategory, so both
     * screens refer to the same list object, and the non-null assertions below rely on that.
     */
    private var addMediaArrayList: ArrayList<MediaBean>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.act_otpverify)
            setContentView(binding.root)
            progressBar = ProgressBar(this, this)
            // The order matters: sendOTP needs phoneNumber from getIntentData and the progress bar
            // created above, and the sign-in callback later reads networkHelper, which initData
            // sets.
            getIntentData()
            initData()
            setClicks()
            sendOTP()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initData() {
        try {
            networkHelper = NetworkHelper(this)
            // Focus starts in the first of the six boxes.
            binding.otpEditBox1.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //this is a method used to get intent data
    private fun getIntentData() {
        try {
            // A missing extra becomes the text "null" through Kotlin's nullable toString, so these
            // fields never hold null.
            email = intent.getStringExtra("email").toString()
            phoneNumber = intent.getStringExtra("number").toString()
            categoryName = intent.getStringExtra("cat_name").toString()
            description = intent.getStringExtra("desc").toString()
            addMediaArrayList = ActRequestCategory.addMediaArrayList
            LogM.LogI("VerificationID>><<$email>><<$phoneNumber>><$categoryName>><<$description>><<${addMediaArrayList!!.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //this is a method used to set click listener
    private fun setClicks() {
        try {
            var otpValues: String

            // The boxes are listed in entry order, and each watcher receives its own box together
            // with this whole array.
            val editTextArrays: Array<AppCompatEditText> = arrayOf<AppCompatEditText>(
                binding.otpEditBox1,
                binding.otpEditBox2,
                binding.otpEditBox3,
                binding.otpEditBox4,
                binding.otpEditBox5,
                binding.otpEditBox6
            )
            binding.otpEditBox1.addTextChangedListener(
                GenericTextWatcher(binding.otpEditBox1, editTextArrays)
            )
            binding.otpEditBox2.addTextChangedListener(
                GenericTextWatcher(binding.otpEditBox2, editTextArrays)
            )
            binding.otpEditBox3.addTextChangedListener(
                GenericTextWatcher(binding.otpEditBox3, editTextArrays)
            )
            binding.otpEditBox4.addTextChangedListener(
                GenericTextWatcher(binding.otpEditBox4, editTextArrays)
            )
            binding.otpEditBox5.addTextChangedListener(
                GenericTextWatcher(binding.otpEditBox5, editTextArrays)
            )
            binding.otpEditBox6.addTextChangedListener(
                GenericTextWatcher(binding.otpEditBox6, editTextArrays)
            )
            binding.btnVerify.setOnClickListener {
                // The trimmed contents of the six boxes are joined in order, for example
                // 1,2,3,4,5,6 give "123456". An empty box shortens the code rather than failing at
                // this point.
                otpValues = binding.otpEditBox1.text.toString().trim() +
                        binding.otpEditBox2.text.toString().trim() +
                        binding.otpEditBox3.text.toString().trim() +
                        binding.otpEditBox4.text.toString().trim() +
                        binding.otpEditBox5.text.toString().trim() +
                        binding.otpEditBox6.text.toString().trim()
                LogM.LogI("OTP>><<entered")
                try {
                    val credential: PhoneAuthCredential =
                        PhoneAuthProvider.getCredential(verificationID, otpValues)
                    signInWithPhone(credential)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while building the credential or starting sign-in is reported
                    // to the user as an incorrect OTP.
                    Extension.showSnakeBar(resources.getString(R.string.incorrect_otp), binding.btnVerify, this)
                }

            }
            binding.ivBackOTP.setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //sends the otp if a phone number was given
    private fun sendOTP() {
        try {
            // Only an empty number skips sending. The progress bar shown here is dismissed by one
            // of the verification callbacks.
            if (phoneNumber != "") {
                progressBar.show()
                setOTPAuthentication()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //set otp authentication using firebase authentication method
    private fun setOTPAuthentication() {
        try {
            val auth = Firebase.auth
            // The app is initialized and the Play Integrity App Check provider is installed before
            // verifyPhoneNumber is called, so the provider is in place for that request.
            FirebaseApp.initializeApp(/*context=*/this)
            val firebaseAppCheck = FirebaseAppCheck.getInstance()
            firebaseAppCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance()
            )
            // setActivity binds the callbacks to this activity, and the 30-second timeout limits
            // how long Firebase attempts automatic code retrieval.
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNumber) // Phone number to verify
                .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this) // Activity (for callback binding)
                .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    override fun onCodeSent(
                        verificationId: String,
                        forceResendingToken: PhoneAuthProvider.ForceResendingToken
                    ) {
                        LogM.LogI("onCodeSent $verificationId")
                        // Only the ID is kept; the resend token is ignored, so this screen has no
                        // resend path.
                        verificationID = verificationId
                        progressBar.dismiss()
                    }

                    // This covers instant verification or automatic retrieval, which signs in
                    // without the user pressing verify.
                    override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                        LogM.LogI("onVerificationCompleted $phoneAuthCredential")
                        progressBar.dismiss()
                        signInWithPhone(phoneAuthCredential)
                    }

                    override fun onVerificationFailed(e: FirebaseException) {
                        LogM.LogI("onVerificationFailed $e")
                        progressBar.dismiss()
                        // Firebase's own error message is shown unchanged.
                        Extension.showSnakeBar(e.message, binding.btnVerify, this@ActOTPVerify)
                    }
                }).build()

            PhoneAuthProvider.verifyPhoneNumber(options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //this is a method used to
    // user signin with phone credentials(check credentials authentication)
    private fun signInWithPhone(credential: PhoneAuthCredential) {
        try {
            val mAuth: FirebaseAuth = FirebaseAuth.getInstance()
            // On success the form is sent only when a network is available. Any unsuccessful
            // sign-in, whatever its cause, is shown as an incorrect OTP.
            mAuth.signInWithCredential(credential).addOnCompleteListener() { task ->
                if (task.isSuccessful) {
                    if (networkHelper.isNetworkConnected()) {
                        callSuggestionFormAPI()
                    } else {
                        Extension.showSnakeBar(
                            resources.getString(R.string.no_internet), binding.btnVerify, this
                        )
                    }
                    LogM.LogI("task.isSuccessful")
                } else {
                    Extension.showSnakeBar(
                        resources.getString(R.string.incorrect_otp), binding.btnVerify, this
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //method used to call suggestion form api
    private fun callSuggestionFormAPI() {
        var path: String
        var file: File
        var encodedImageString: String?
        var imageModel: Images
        var imagesList: ArrayList<Images> = ArrayList()


        // Each media path yields one Images entry holding the file name and the encoded data. If
        // encoding fails, image_string is null but the entry is still added, so the list size
        // always matches the media list.
        for (i in 0 until addMediaArrayList!!.size) {
            path = addMediaArrayList!![i].imagePath
            file = File(path)
            // Encode the image to a Base64 string
            encodedImageString = encodedImage(path)
            imageModel = Images()
            imageModel.image_name = file.name
            imageModel.image_string = encodedImageString
            imagesList.add(imageModel)
        }
        val model = SuggestionFormModel()
        model.email = email
        model.category_name = categoryName
        model.description = description
        model.number = phoneNumber
        model.images = imagesList

        val gson = Gson()
        gson.toJson(model)
        // The JSON is built only for logging; the view model receives the model object itself.
        LogM.LogI("vdvsv>>>" + gson.toJson(model))
        otpVerifyViewModel.callSuggestionFormAPI(model)
        val suggestionFormResult = otpVerifyViewModel.suggestionFormResult
        // Results are handled by status: LOADING shows the progress bar, while SUCCESS and ERROR
        // dismiss it.
        suggestionFormResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    try {
                        progressBar.dismiss()
                        val result = it.data
                        if (result != null) {
                            // Only a true success flag moves on. A false flag only dismisses the
                            // progress bar, which leaves the user on this screen.
                            if (result.success!!) {
                                LogM.LogI("Success>><<<${result.success!!}")
                                val intent = Intent(this, ActThankYou::class.java)
                                startActivity(intent)
                                finish()
                                // This clears the shared list so the next request starts with no
                                // media. Because addMediaArrayList is that same object, the size
                                // logged next reads 0.
                                ActRequestCategory.addMediaArrayList!!.clear()
                                LogM.LogI("SiZEEEE>><<<${addMediaArrayList!!.size}")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                Status.LOADING -> {
                    progressBar.show()
                }

                Status.ERROR -> {
                    progressBar.dismiss()
                    // The check compares the exact message text. Only that message is shown as is;
                    // every other error shows the generic string.
                    if (it.message == "No internet connection") {
                        Extension.showSnackBarWithoutAction(it.message.toString(), binding.btnVerify)
                    } else {
                        val message = getString(R.string.something_wrong)
                        Extension.showSnackBarWithoutAction(
                            message, binding.btnVerify
                        )
                    }
                }
            }
        }
    }

    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        // The extension is the text after the last dot, so "photo.jpg" gives "jpg". A name with no
        // dot gives an index of -1 + 1 = 0, which yields the whole name.
        val extension = file.name.substring(file.name.lastIndexOf(".") + 1)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // An extension that MimeTypeMap does not know yields null, and the assertion then throws.
        val requestFile = RequestBody.create(mimeType!!.toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 and 0 removes the exit animation for this screen.
        overridePendingTransition(0, 0)
    }

    // compresses the image at path to JPEG and returns it as Base64, or null on failure
    fun encodedImage(path: String): String? {
        try {
            // If the file cannot be decoded, decodeFile returns null and compress throws. The
            // catch below turns that into a null result.
            val bitmap = BitmapFactory.decodeFile(path)
            val baos = ByteArrayOutputStream()
            // The image is re-encoded at full JPEG quality, and DEFAULT Base64 inserts line breaks
            // into the output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

/*
 * Lists the downloaded detection categories and, for each row, takes or picks a photo, runs an
 * on-device YOLOv8 model on it and shows a numbered count. A pick passes through permission
 * checks, the camera or gallery result, compression and EXIF rotation into performResult, which
 * prepares 640-pixel bitmaps and starts detection. onDetect then hands the boxes to handleResult,
 * which marks them, counts them, stores a history entry and opens a result dialog. For the Boxes
 * category a two-picture mode fills parallel per-image lists and multiplies matching row sizes.
 * Edits made in ActCorrection come back through Hawk keys and are applied in onResume.
 */
package com.dorleto.view.mylist

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.gson.Gson
import com.dorleto.R
import com.dorleto.data.database.HistoryEntity
import com.dorleto.data.model.Circle
import com.dorleto.data.model.DataDetails
import com.dorleto.data.model.LocationPointModel
import com.dorleto.data.model.TabDataModel
import com.dorleto.databinding.ActMyListBinding
import com.dorleto.databinding.DialogCommonBinding
import com.dorleto.databinding.DialogContactUsBinding
import com.dorleto.databinding.DialogPremiumBinding
import com.dorleto.databinding.DialogResultBinding
import com.dorleto.databinding.DialogResultBoxBinding
import com.dorleto.tensorflow.env.Logger
import com.dorleto.tensorflow.env.Utils
import com.dorleto.tensorflow.tflite.BoundingBox
import com.dorleto.tensorflow.tflite.YoloV8Detector
import com.dorleto.utils.CheckPermissions
import com.dorleto.utils.Extension
import com.dorleto.utils.GPSTracker
import com.dorleto.utils.ImageCompress
import com.dorleto.utils.LogM
import com.dorleto.utils.OnGalleryCameraClickListener
import com.dorleto.view.correction.ActCorrection
import com.dorleto.view.history.HistoryViewModel
import com.dorleto.view.myaccount.UserDetailsViewModel
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A fragment, since it inflates its own view and reads requireContext and viewLifecycleOwner. It
 * also receives the detector's callbacks. Almost all scan state lives in mutable fields that the
 * pick, result and dialog methods share. As a result, the order of calls (click handler, pick,
 * onActivityResult or crop result, performResult, onDetect, handleResult) matters more than any
 * single method.
 */
@AndroidEntryPoint
class ActMyList : Hilt_ActMyList(), YoloV8Detector.DetectorListener {
    var result = ""
    /**
     * Only callDetectionAPI uses this; it observes boxCountResult after uploading the photo.
     */
    private val boxCountViewModel: BoxCountViewModel by viewModels()
    /**
     * After each scan, handleResult calls this for users whose subscriptionStatus is not "active".
     */
    private val deviceScanViewModel: DeviceScanViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()
    val LOGGER = Logger()
    lateinit var binding: ActMyListBinding
    /**
     * The request code for the gallery pick; onActivityResult matches it to choose the gallery
     * branch.
     */
    private val REQUEST_PERMISSION_GALLERY = 101
    /**
     * The request code for the camera capture; onActivityResult matches it, and it is also exempt
     * from the null-data reset there.
     */
    private val REQUEST_PERMISSION_CAMERA = 102
    /**
     * Detections scoring below 0.5 are neither drawn nor counted in handleResult. In
     * countDynamicallyResult only the upper box of each adjacent pair is checked against it.
     */
    val MINIMUM_CONFIDENCE_TF_OD_API = 0.5f

    private var photoURI: Uri? = null
    private var mFile: File? = null
    /**
     * The 640-pixel copy of the photo that onDetect draws the markers onto, so after handleResult
     * it holds the marked image.
     */
    var cropBitmap: Bitmap? = null
    /**
     * A second 640-pixel copy that is never drawn on. The correction buttons hand it to
     * ActCorrection as the clean image.
     */
    private lateinit var detectedBitmap: Bitmap
    /**
     * The last detection list seen by handleResult. resultDialog uses it to tell "nothing
     * detected" apart from "everything below the threshold".
     */
    private var resultsNewList: ArrayList<BoundingBox>? = null
    private lateinit var checkPermissions: CheckPermissions
    /**
     * Loaded from the Hawk key "staticList". Adapter positions and filePosition index straight
     * into it, so removing a row shifts every later index.
     */
    private lateinit var downloadedCategoryList: ArrayList<TabDataModel>
    /**
     * The side length passed to Utils.processBitmap for every bitmap that reaches the detector or
     * a result dialog.
     */
    val TF_OD_API_INPUT_SIZE = 640
    private lateinit var permissions: List<String>
    lateinit var detector: YoloV8Detector
    /**
     * The centres of the counted detections of the current image, in bitmap pixels; it is replaced
     * for each image or correction.
     */
    private lateinit var mCircles: ArrayList<Circle>
    private lateinit var myListAdapter: MyListAdapter
    /**
     * Incremented in handleResult for front-view centres left of x = 100, and reset only when
     * two-image mode starts.
     */
    private var rowNum = 0
    /**
     * Incremented in handleResult for front-view centres above y = 50, and reset together with
     * rowNum.
     */
    private var columnNum = 0
    private val userDetailsViewModel: UserDetailsViewModel by viewModels()
    private var categoryName: String? = ""
    /**
     * Set by addHistoryData and reused by setCorrectionData, so the corrected history update
     * carries the same date and time strings.
     */
    private var currentDate = ""
    private var currentTime = ""
    private var mCirclesOriginals: ArrayList<Circle>? = null
    /**
     * The combined two-view box total shown by resultDialogForBox.
     * countCorrectionDynamicallyResult overwrites it only when the row counts match.
     */
    private var resultCountValue = 0
    private var galleryFile: File? = null
    /**
     * One LocationPointModel per processed image. Index i matches bitmapArrayList[i] and
     * bitmapDetected[i], because handleResult appends to all three together.
     */
    private lateinit var resultLocation: ArrayList<LocationPointModel>
    /**
     * One detection count per processed image. resultDialogForBox opens when it reaches two
     * entries, and a box correction writes into index 1.
     */
    private var resultCount = ArrayList<Int>()
    /**
     * The front-view row sizes, top to bottom; each entry is the number of boxes grouped into one
     * row by countDynamicallyResult.
     */
    private var listFirst = ArrayList<Int>()
    /**
     * The second-view row sizes. Its length must equal listFirst's for a combined count to be
     * produced.
     */
    private var listSecond = ArrayList<Int>()
    /**
     * Row sizes of the first pager image rebuilt from corrected circles; setCorrectionDataForBoxes
     * empties it before each recount.
     */
    private var listCorrectionFirst = ArrayList<Int>()
    /**
     * Row sizes of the second pager image rebuilt from corrected circles.
     */
    private var listCorrectionSecond = ArrayList<Int>()
    /**
     * Marked bitmaps, one per image, in capture order; the box result pager shows these.
     */
    private lateinit var bitmapArrayList: ArrayList<Bitmap>
    /**
     * Unmarked bitmaps, kept in the same order as bitmapArrayList.
     */
    private lateinit var bitmapDetected: ArrayList<Bitmap>
    var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * True while the first of two pictures is processed. It selects listFirst over listSecond and
     * enables the rowNum and columnNum tallies.
     */
    private var isFrontView = false
    /**
     * True from the "Two images" choice until the first picture's result arrives.
     */
    private var isFirstTime = false
    /**
     * True only in two-image mode; it decides between resultDialogForBox and resultDialog and
     * picks the correction path in onResume.
     */
    private var isMultipleImage = false
    /**
     * Marks that the second picture is expected next. It drives the "Second Picture" prompt and
     * the switch of isFrontView to false.
     */
    private var isSecondTime = false

    private var strSku = ""
    private var strBatchCode = ""

    private var licenseKey: String? = null
    /**
     * Stays null until the user-details call succeeds. A null String?.equals("active") is false,
     * so a null status is treated like a non-subscriber and scan limits apply.
     */
    private var subscriptionStatus: String? = null
    private var lat = 0.0
    var long = 0.0
    /**
     * Assigned from resultCount in handleResult. That is a reference assignment, so both names
     * point to one list.
     */
    private var resultCountOriginal = ArrayList<Int>()
    private var bitmapArrayListOriginal = ArrayList<Bitmap>()
    private var correctionBitmap: Bitmap? = null
    /**
     * The corrected count read from the Hawk key "correctionResultCount" when returning from
     * ActCorrection.
     */
    private var correctionResultCount = 0
    /**
     * Chooses the camera over the gallery when fadedDialog launches the second picture, and
     * whether onItem handlers branch to camera data.
     */
    private var isFromCamera = false
    private var sourceBitmap: Bitmap? = null
    /**
     * The name onDetect passes to handleResult, where it becomes the history entry's name and the
     * dialog's PDF title.
     */
    var mFileNameNew: String? = null
    /**
     * The category index used by performResult to locate the model and tag files. For two-image
     * mode the "Two images" button sets it, because that path skips commonCameraData and
     * commonGalleryData.
     */
    private var filePosition = 0
    private var file: File? = null
    private var strFile: File? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToRoot false lets the fragment return the root itself; binding must
        // be set before onViewCreated touches it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.act_my_list,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is hidden later by setAdapter, by the empty-list branch of initData, or by a
        // successful user-details response.
        binding.progressBar.visibility = View.VISIBLE
        checkPermissions = CheckPermissions(requireContext())
        initData()
        // The call happens only when a license key is stored; otherwise subscriptionStatus stays
        // null and the free-scan limit applies.
        licenseKey = Hawk.get("licensekey")
        if (licenseKey != null) {
            callGetUserDetailsApi()
        }
    }

    /**
     * Resets the per-scan lists and flags after a cancelled or failed pick. It clears the lists in
     * place, so the lateinit lists must already have been assigned by a click handler. rowNum,
     * columnNum and the isMultipleImage mode are left as they are.
     */
    private fun clearLists() {
        isFirstTime = false
        isSecondTime = false
        bitmapArrayList.clear()
        bitmapDetected.clear()
        resultCount.clear()
        resultLocation.clear()
        listFirst.clear()
        listSecond.clear()
        listCorrectionFirst.clear()
        listCorrectionSecond.clear()
    }


    /**
     * Chooses between the list view and the empty layout based on what was saved under
     * "staticList". With no saved categories the RecyclerView never gets an adapter.
     */
    private fun initData() {
        downloadedCategoryList = ArrayList()
        // Hawk.contains is checked first so that a missing key leaves the empty list instead of
        // assigning null to a non-null field.
        if (Hawk.contains("staticList")) {
            downloadedCategoryList = Hawk.get("staticList")
        }
        if (downloadedCategoryList.size > 0) {
            binding.progressBar.visibility = View.VISIBLE
            binding.noRecordLayout.visibility = View.GONE
            setAdapter()

        } else {
            binding.progressBar.visibility = View.GONE

            binding.noRecordLayout.visibility = View.VISIBLE
        }
        LogM.LogI("STATICLIST33>>>" + Gson().toJson(downloadedCategoryList))
    }

    /**
     * Builds the category list and routes each row's camera, gallery and delete taps. The camera
     * and gallery handlers share one rule: non-subscribers may scan while the stored totalCount is
     * at most countLimit. For example, 5 scans against a limit of 5 still passes, and 6 opens the
     * premium dialog.
     */
    private fun setAdapter() {
        binding.recyclerViewMyList.layoutManager = LinearLayoutManager(
            requireContext()
        )
        myListAdapter =
            MyListAdapter(
                requireContext(), downloadedCategoryList,
                object : OnGalleryCameraClickListener {
                    // Records the source as the camera and leaves two-image mode before any
                    // prompt, because fadedDialog and onActivityResult both read these flags.
                    override fun onItemCameraClick(view: View?, position: Int) {
                        LogM.LogI("onItemCameraClick")
                        isFromCamera = true
                        isMultipleImage = false
                        if (!subscriptionStatus.equals("active")) {
                            // Both values come from Hawk as Int. The comparison expects both keys
                            // to be present whenever the user is not subscribed.
                            val totalScan = Hawk.get<Int>("totalCount")
                            val countLimit = Hawk.get<Int>("countLimit")
                            if (totalScan <= countLimit) {
                                // Only the category named exactly "Boxes" is offered the
                                // one-or-two picture choice; every other category scans a single
                                // image.
                                if (downloadedCategoryList[position].category_name == "Boxes") {
                                    showAlertBeforeImageSelection(position, "Take")

                                } else {
                                    // New empty lists are made here so that handleResult appends
                                    // this scan's image at index 0, which resultDialog's
                                    // correction button relies on.
                                    bitmapArrayList = arrayListOf()
                                    bitmapDetected = arrayListOf()
                                    resultLocation = arrayListOf()
                                    commonCameraData(position)
                                }
                            } else {
                                showPremiumDialog()
                            }
                        } else {
                            // user is subscribed
                            if (downloadedCategoryList[position].category_name == "Boxes") {
                                showAlertBeforeImageSelection(position, "Take")

                            } else {
                                bitmapArrayList = arrayListOf()
                                bitmapDetected = arrayListOf()
                                resultLocation = arrayListOf()
                                commonCameraData(position)
                            }
                        }
                    }

                    // Mirrors onItemCameraClick with the gallery as the source and "Select" as the
                    // prompt verb.
                    override fun onItemGalleryClick(view: View?, position: Int) {
                        LogM.LogI("onItemGalleryClick")
                        isFromCamera = false
                        isMultipleImage = false
                        if (!subscriptionStatus.equals("active")) {
                            // user is not subscribed
                            val totalScan = Hawk.get<Int>("totalCount")
                            val countLimit = Hawk.get<Int>("countLimit")
                            if (totalScan <= countLimit) {
                                if (downloadedCategoryList[position].category_name == "Boxes") {
                                    showAlertBeforeImageSelection(position, "Select")
                                } else {
                                    bitmapArrayList = arrayListOf()
                                    bitmapDetected = arrayListOf()
                                    resultLocation = arrayListOf()
                                    commonGalleryData(position)
                                }
                            } else {
                                showPremiumDialog()
                            }
                        } else {
                            // user is subscribed
                            if (downloadedCategoryList[position].category_name == "Boxes") {
                                showAlertBeforeImageSelection(position, "Select")
                            } else {
                                bitmapArrayList = arrayListOf()
                                bitmapDetected = arrayListOf()
                                resultLocation = arrayListOf()
                                commonGalleryData(position)
                            }
                        }
                    }



                    // Deletion goes through a confirmation dialog that removes both downloaded
                    // files and the adapter row.
                    override fun onItemDeleteClick(view: View?, position: Int) {
                        deleteTemplateDialog(myListAdapter, position)
                    }
                })
        binding.recyclerViewMyList.adapter = myListAdapter
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Asks whether a Boxes scan uses one or two pictures. str is "Take" or "Select" and becomes
     * the first word of the later "First Picture" and "Second Picture" prompts.
     */
    private fun showAlertBeforeImageSelection(position: Int, str: String) {
        LogM.LogI("pospos>>>" + position)
        try {
            val binding = DialogCommonBinding.inflate(this.layoutInflater)
            val dialog = Dialog(requireContext())
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(false)
            binding.btnLeft.text = "One image"
            binding.btnRight.text = "Two images"
            binding.btnLeft.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.colorRed
            )
            binding.tvLabel.text = resources.getString(R.string.alert_dialog_image_selection)
            dialog.setOnDismissListener {
                dialog.dismiss()
            }
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

            // The one-image path resets only the bitmap and location lists and then follows the
            // same file checks as a normal category.
            binding.btnLeft.setOnClickListener {
                dialog.dismiss()
                bitmapArrayList = arrayListOf()
                bitmapDetected = arrayListOf()
                resultLocation = arrayListOf()
                isMultipleImage = false
                if (isFromCamera) {
                    commonCameraData(position)
                } else {
                    LogM.LogI("pospos>>>2" + position)

                    commonGalleryData(position)
                }
            }
            // The two-image path resets every per-scan list and counter. It sets isFirstTime and
            // isFrontView so the first result fills listFirst. It then goes straight to the prompt
            // and permission check without the model-file check.
            binding.btnRight.setOnClickListener {
                dialog.dismiss()
                // performResult reads filePosition to find the model, and this path skips
                // commonCameraData and commonGalleryData, which would otherwise set it.
                filePosition = position
                bitmapArrayList = arrayListOf()
                bitmapDetected = arrayListOf()
                resultLocation = arrayListOf()
                resultCount = arrayListOf()
                listFirst = arrayListOf()
                listSecond = arrayListOf()
                listCorrectionFirst = arrayListOf()
                listCorrectionSecond = arrayListOf()
                isFirstTime = true
                isSecondTime = false
                rowNum = 0
                columnNum = 0
                strSku = ""
                strBatchCode = ""
                isFrontView = true
                isMultipleImage = true
                multipleImageSelection(str)
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the next picture prompt. When isFirstTime is false it also sets isSecondTime, so the
     * next result is treated as the second view.
     */
    private fun multipleImageSelection(type: String) {
        if (isFirstTime) {
            fadedDialog("${type} First Picture")
        } else {
            fadedDialog("${type} Second Picture")
            isSecondTime = true
        }
    }

    /**
     * Shows the message full-screen for 2500 ms and then opens the camera or gallery according to
     * isFromCamera. The picker therefore starts even if the user closes the prompt early.
     */
    private fun fadedDialog(message: String) {
        try {
            val dialog = Dialog(requireContext())
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_faded)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.setOnDismissListener {
                dialog.dismiss()
            }
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val tvMessage = dialog.findViewById<AppCompatTextView>(R.id.tvMessage)
            tvMessage.text = message
            dialog.show()
            // The delayed action runs on whatever Looper the Handler was created on; it is called
            // here from UI code, so it runs on the main thread.
            Handler().postDelayed({
                dialog.dismiss()
                if (isFromCamera) {
                    checkCameraPermissions()
                } else {
                    checkGalleryPermissions()
                }
            }, 2500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Asks for confirmation before removing a downloaded category. The row is removed on "Yes"
     * whether or not the file deletions succeed; their results are only logged.
     */
    private fun deleteTemplateDialog(adapter: MyListAdapter, adapterPosition: Int) {
        try {
            val binding = DialogCommonBinding.inflate(this.layoutInflater)
            val dialog = Dialog(requireContext())
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            binding.ivImage.setImageResource(R.drawable.ic_delete_vector)
            binding.btnLeft.text = "Yes"
            binding.btnRight.text = "No"
            binding.tvLabel.text = "Are you sure you want to delete your Template ?"
            dialog.setOnDismissListener {
                dialog.dismiss()
            }
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

            binding.btnLeft.setOnClickListener {
                var isModelFileDelete = false
                var isTagFileDelete = false
                // The model and tag files sit directly in the external cache directory under the
                // names stored in the category entry.
                val filePath = requireContext().externalCacheDir.toString()
                val modelFile = File(filePath, downloadedCategoryList[adapterPosition].m_filename!!)

                if (modelFile.exists()) {
                    isModelFileDelete = modelFile.delete()
                }
                val tagFile = File(filePath, downloadedCategoryList[adapterPosition].t_filename!!)

                if (tagFile.exists()) {
                    isTagFileDelete = tagFile.delete()
                }

                LogM.LogI("Delete>><<" + isModelFileDelete + "><<" + isTagFileDelete)
                dialog.dismiss()
                adapter.removeAt(adapterPosition)
            }

            binding.btnRight.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the camera only when both the model file and the tag file for the row exist. A missing
     * tag file shows a wait message. A missing model file does nothing beyond the log line.
     */
    fun commonCameraData(position: Int) {
        try {
            LogM.LogI("commonCameraData checkCameraPermissions " + downloadedCategoryList[position].m_filename)
            val filePath = requireContext().externalCacheDir.toString()
            val file = File(
                filePath, downloadedCategoryList[position].m_filename!!
            )
            if (file.exists()) {
                // strFile and filePosition are set as soon as the model file exists, even if the
                // tag file is missing and the camera does not open.
                strFile = file
                filePosition = position

                val tagFile = File(
                    filePath,
                    downloadedCategoryList[position].t_filename!!
                )
                if (tagFile.exists()) {
                    checkCameraPermissions()
                }else{
                    Toast.makeText(requireContext(), "Please Wait till complete the download", Toast.LENGTH_SHORT).show()
                }
            }
            LogM.LogI(
                "strFile>>>" + file + ",,,position>>>" + position + ",,," + downloadedCategoryList[position].m_filename
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The gallery counterpart of commonCameraData, with the same two file checks. The model file
     * is kept in the file field.
     */
    fun commonGalleryData(position: Int) {

        LogM.LogI("positionCommonGalleryData>>>" + position)
        try {
            LogM.LogI("commonGalleryData")
            LogM.LogI("positionCommonGalleryData>>>" + position)
            LogM.LogI("galleryData>>>" + downloadedCategoryList[position].m_filename)

            val filePath = requireContext().externalCacheDir.toString()
            file = File(
                filePath, downloadedCategoryList[position].m_filename!!
            )
            if (file!!.exists()) {
                strFile = file
                filePosition = position
                val tagFile = File(
                    filePath,
                    downloadedCategoryList[position].t_filename!!
                )
                if (tagFile.exists()) {
                    checkGalleryPermissions()
                } else {
                    Toast.makeText(requireContext(), "Please Wait till complete the download", Toast.LENGTH_SHORT).show()
                }

            }
            LogM.LogI(
                "strFile>>>" + file + ",,,position>>>" + position + ",,,/dorleto/models/" + downloadedCategoryList[position].m_filename
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the permission list for the running Android version: up to API 32 (S_V2) it asks for
     * the storage permissions, from API 33 the media permissions. The camera opens only when
     * checkPermissions.check returns true; otherwise only a log line is written.
     */
    private fun checkCameraPermissions() {
        LogM.LogI("checkCameraPermissions")
        permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }

        if (checkPermissions.check(permissions)) {
            pickImageFromCamera()
        } else {
            LogM.LogI("All permissions are not granted")
        }
    }

    /**
     * Uses the same permission lists as the camera path, CAMERA included, before opening the
     * gallery picker.
     */
    private fun checkGalleryPermissions() {
        LogM.LogI("checkGalleryPermissions")
        permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }

        if (checkPermissions.check(permissions)) {
            pickImageFromGallery()
        } else {
            LogM.LogI("All permissions are not granted")
        }
    }

    /**
     * Sends ACTION_GET_CONTENT for any image, with the Pictures directory (or the storage root
     * before Q) as a hint. Nothing is launched if that directory does not exist. The pick returns
     * through onActivityResult with REQUEST_PERMISSION_GALLERY.
     */
    private fun pickImageFromGallery() {
        try {
            LogM.LogI("pickImageFromGallery")
            val mediaStorageDir = File(
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                else
                    Environment.getExternalStorageDirectory().toString()) + "/"
            )
            if (mediaStorageDir.exists()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setDataAndType(Uri.parse(mediaStorageDir.path), "image/*")
                startActivityForResult(intent, REQUEST_PERMISSION_GALLERY)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Prepares a new file in a DorleTo folder and asks the camera app to write the full-size photo
     * there through a FileProvider URI. mFile has to survive until onActivityResult, which
     * compresses that same file.
     */
    private fun pickImageFromCamera() {
        try {
            val mediaStoragePath =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                else
                    Environment.getExternalStorageDirectory().toString()
            val mediaFile = File(mediaStoragePath + "/DorleTo")

            if (!mediaFile.exists()) {
                mediaFile.mkdirs()
            }
            // A millisecond timestamp gives each capture its own name, so an earlier photo in the
            // folder is not overwritten.
            val imgNewFile = "${System.currentTimeMillis()}.jpg"
            mFile = File(mediaFile, imgNewFile)
            LogM.LogI("pickProfilePicFromCamera_file>>" + mFile)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority string must match the FileProvider declared by the app. The camera app
            // can only write through this content URI, not a raw file path.
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.dorleto.provider",
                mFile!!
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // The capture starts only if some activity can handle ACTION_IMAGE_CAPTURE; otherwise
            // the tap does nothing.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(intent, REQUEST_PERMISSION_CAMERA)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a camera or gallery result into a compressed file for setCapturedImage, and advances
     * the two-picture flags first. When no data comes back for a non-camera request, all scan
     * state is reset.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera request is excluded because, with EXTRA_OUTPUT set, the photo is already in
        // mFile and the returned Intent may be null.
        if (data == null && requestCode != REQUEST_PERMISSION_CAMERA) {
            isFirstTime = false
            isSecondTime = false
            bitmapArrayList.clear()
            bitmapDetected.clear()
            resultCount.clear()
            resultLocation.clear()
            listFirst.clear()
            listSecond.clear()
            listCorrectionFirst.clear()
            listCorrectionSecond.clear()
            rowNum = 0
            columnNum = 0
            strSku = ""
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PERMISSION_GALLERY) {
                isFromCamera = false
                LogM.LogI("REQUEST_PERMISSION_GALLERY>><<" + (data!!.data) + ">><" + data)
                try {
                    // The order of the two checks matters. For the first picture, isFirstTime
                    // flips to isSecondTime and the front view stays on. For the second picture,
                    // isSecondTime turns off and isFrontView turns false. Swapping the checks
                    // would clear isFrontView on the first picture.
                    if (isMultipleImage) {
                        if (isSecondTime) {
                            isSecondTime = false
                            isFrontView = false
                        }
                        if (isFirstTime) {
                            isSecondTime = true
                            isFirstTime = false
                        }
                    }
                    // Resolves the content URI to a file path. A null path makes File(btmpPath!!)
                    // throw, which the catch turns into clearLists and an invalid-image snackbar.
                    val btmpPath: String? = Extension.uriToFilename(
                        requireContext(), data.data
                    )
                    galleryFile = File(btmpPath!!)
                    // Compresses into a new file and passes that file's path on, so the picked
                    // original is left untouched.
                    val compressedPath = ImageCompress(
                        requireContext(),
                        galleryFile
                    ).compressImage(galleryFile!!.absolutePath, galleryFile?.name)
                    setCapturedImage(compressedPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    clearLists()
                    Extension.showSnackBarWithoutAction(resources.getString(R.string.image_invalid), binding.recyclerViewMyList)
                }

            } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
                isFromCamera = true
                LogM.LogI("REQUEST_PERMISSION_CAMERA")

                try {
                    if (isMultipleImage) {
                        if (isSecondTime) {
                            isSecondTime = false
                            isFrontView = false
                        }
                        if (isFirstTime) {
                            isSecondTime = true
                            isFirstTime = false
                        }
                    }
                    // Compresses the file the camera just wrote into mFile; setCapturedImage later
                    // replaces mFile with the rotated path.
                    val compressedImage =
                        ImageCompress(requireContext(), mFile).compressImage(
                            mFile!!.absolutePath,
                            mFile?.name
                        )
                    setCapturedImage(compressedImage)

                } catch (e: Exception) {
                    e.printStackTrace()
                    clearLists()
                    Extension.showSnackBarWithoutAction(resources.getString(R.string.image_invalid), binding.recyclerViewMyList)
                }
            }
        }
    }


    /**
     * Runs rotatedImagePath on the IO dispatcher and then continues on the main thread.
     * performResult therefore decodes and touches views on the UI thread. Nothing happens if the
     * returned file does not exist.
     */
    private fun setCapturedImage(imagePath: String) {
        try {
            LogM.LogI("setCapturedImage:::" + imagePath)
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val rotatedPath = withContext(Dispatchers.IO) {
                        rotatedImagePath(imagePath)
                    }
                    // mFile is reassigned to the final path, so the next camera capture creates a
                    // new file rather than reusing this one.
                    mFile = File(rotatedPath)
                    LogM.LogI("mFile>>>" + mFile.toString())
                    if (mFile!!.exists()) {
                        performResult(mFile!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the EXIF orientation to degrees for rotateImage. NORMAL and UNDEFINED give 0, the three
     * rotate tags give their angle, and every other value (such as flips) falls back to 90. For
     * example, ORIENTATION_ROTATE_180 returns rotateImage(180, path). Any read error returns the
     * path unchanged.
     */
    internal fun getRightAngleImage(photoPath: String): String {
        return try {
            val ei = ExifInterface(photoPath)
            val orientation =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val degree = when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> 0
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_UNDEFINED -> 0
                else -> 90
            }
            rotateImage(degree, photoPath)
        } catch (e: Exception) {
            e.printStackTrace()
            photoPath
        }
    }

    /**
     * Rewrites the image in place and always returns the same path. A degree of 0 or less returns
     * early without touching the file.
     */
    private fun rotateImage(degree: Int, imagePath: String): String {
        if (degree <= 0)
            return imagePath

        try {
            val fileOutputStream: OutputStream
            var bitmap = BitmapFactory.decodeFile(imagePath)
            val matrix = Matrix()
            // The rotation is applied only when the pixels are wider than tall. For example,
            // 4000x3000 with 90 degrees becomes 3000x4000, while a 3000x4000 bitmap is re-encoded
            // unrotated.
            if (bitmap.width > bitmap.height) {
                matrix.setRotate(degree.toFloat())
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            fileOutputStream = FileOutputStream(imagePath)
            // The extension is the text after the last "/" and then after the last ".". For
            // example, "a/b/photo.JPG" gives "JPG", which the case-insensitive check treats as
            // JPEG.
            var extension = imagePath.substring(imagePath.lastIndexOf("/") + 1)
            extension = extension.substring(extension.lastIndexOf(".") + 1)
            if (extension.equals("png", true))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            else if (extension.equals("jpeg", true) || extension.equals("jpg", true))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

            fileOutputStream.flush()
            fileOutputStream.close()
            // The bitmap is recycled right after writing because its only use is this re-encode.
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return imagePath
    }


    /**
     * Decodes the final photo and makes two 640-pixel copies: cropBitmap receives the markers and
     * detectedBitmap stays clean. Detection starts only if the row's model and tag files still
     * exist. The category name, model file and tag file name go to offlineDate.
     */
    private fun performResult(photoPath: File) {
        try {
            sourceBitmap = BitmapFactory.decodeFile(photoPath.path)
            cropBitmap = Utils.processBitmap(sourceBitmap, TF_OD_API_INPUT_SIZE)
            detectedBitmap = Utils.processBitmap(sourceBitmap, TF_OD_API_INPUT_SIZE)
            Log.d("onClick  performResult", "onClick: " + strFile + ",,," + filePosition)
            val modelFile = File(
                requireContext().externalCacheDir.toString(),
                downloadedCategoryList[filePosition].m_filename!!
            )
            val tagFile = File(
                requireContext().externalCacheDir.toString(),
                downloadedCategoryList[filePosition].t_filename!!
            )
            if (modelFile.exists() && tagFile.exists()) {
                offlineDate(
                    downloadedCategoryList[filePosition].category_name,
                    modelFile,
                    downloadedCategoryList[filePosition].t_filename
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads the photo as multipart field "file" with the name as a "token" text part, then
     * observes the shared result LiveData. LOADING shows the spinner. An error whose message is
     * exactly "No internet connection" is shown as is; any other error shows the invalid-image
     * text.
     */
    private fun callDetectionAPI(name: String, photoPath: File) {
        try {
            val photoPathProfile =
                photoPath.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val surveyImagePart =
                MultipartBody.Part.createFormData("file", photoPath.name, photoPathProfile)

            val params = HashMap<String, RequestBody>()
            val token: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), name)
            params["token"] = token
            boxCountViewModel.callBoxCountAPI(
                "http://203.0.113.10:9050/count_box",
                surveyImagePart,
                params
            )

            // The observer is tied to this fragment, so its callbacks stop once the fragment is
            // destroyed.
            boxCountViewModel.boxCountResult.observe(this) {
                when (it.status) {
                    com.dorleto.utils.Status.SUCCESS -> {
                        try {
                            LogM.LogI("Pipe Count Result " + com.dorleto.utils.Status.SUCCESS)
                            binding.progressBar.visibility = View.GONE
                            val data = it.data
                            if (data != null) {
                                if (data.success!!) {
                                    var resultCount = 0

                                    // counts arrives as a value with toInt and stays 0 when the
                                    // server omits it.
                                    if (data.result.counts != null) {
                                        resultCount = data.result.counts!!.toInt()
                                    }

                                    if (data.result.url != null) {
                                        LogM.LogI("Pipe Count Result>><<" + (data.result.url))
                                        Glide
                                            .with(requireContext())
                                            .asBitmap()
                                            .load(data.result.url)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .skipMemoryCache(false)
                                            .into(object : Target<Bitmap> {
                                                override fun onLoadStarted(placeholder: Drawable?) {

                                                }

                                                override fun onLoadFailed(errorDrawable: Drawable?) {

                                                }

                                                override fun onResourceReady(
                                                    resource: Bitmap,
                                                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                                                ) {

                                                }

                                                override fun onLoadCleared(placeholder: Drawable?) {

                                                }

                                                override fun getSize(cb: SizeReadyCallback) {
                                                }

                                                override fun removeCallback(cb: SizeReadyCallback) {
                                                }

                                                override fun setRequest(request: com.bumptech.glide.request.Request?) {
                                                }

                                                override fun getRequest(): com.bumptech.glide.request.Request? {
                                                    return null
                                                }

                                                override fun onStart() {

                                                }

                                                override fun onStop() {

                                                }

                                                override fun onDestroy() {
                                                }
                                            })
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    com.dorleto.utils.Status.LOADING -> {
                        if (binding.progressBar.visibility != View.VISIBLE) {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                    com.dorleto.utils.Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        if (it.message == "No internet connection") {
                            Extension.showSnackBarWithoutAction(
                                it.message.toString(),
                                binding.recyclerViewMyList
                            )
                        } else {
                            Extension.showSnackBarWithoutAction(
                                resources.getString(R.string.image_invalid),
                                binding.recyclerViewMyList
                            )
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Starts detection for one photo on a main-thread coroutine. offlineDateBody receives non-null
     * name and tag values, so a null category or tag name throws inside the coroutine.
     */
    private fun offlineDate(mFilename: String?, modelFile: File, labelsFile: String?) {
        if (::detector.isInitialized) detector.close() // the previous photo's detector is replaced
        CoroutineScope(Dispatchers.Main).launch {
            offlineDateBody(mFilename!!, modelFile, labelsFile!!)
        }
    }

    /**
     * Turns the detector's boxes into the marked image, the count and the per-image list entries.
     * It then chooses the result dialog, stores a history entry and, for non-subscribers, reports
     * the scan. Boxes are sorted top to bottom first, so the numbers on the image and the row
     * grouping in countDynamicallyResult both follow vertical order.
     */
    private fun handleResult(
        mFileName: String?,
        bitmap: Bitmap,
        results: ArrayList<BoundingBox>,
    ) {
        resultsNewList = results
        var countResult = 0
        LogM.LogI("handleresulttttttt>>")
        try {
            // The sort mutates the caller's list in place; resultsNewList points to the same list,
            // so it is also in sorted order.
            results.sortWith(Comparator { box1, box2 ->
                box1.centerY.compareTo(box2.centerY)
            })
            mCircles = ArrayList()
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = ContextCompat.getColor(requireContext(), R.color.colorCircleOutline)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1f

            Log.d("handleResult", "handleResult: " + results.size)
            for (box in results) {
                // Box corners are fractions of the image and are scaled by the bitmap size. For
                // example, x1 = 0.25 on a 640-wide bitmap gives left = 160.
                val left = box.x1 * bitmap.width
                val top = box.y1 * bitmap.height
                val right = box.x2 * bitmap.width
                val bottom = box.y2 * bitmap.height
                val res = RectF(left, top, right, bottom)

                // Only boxes that pass the threshold get a number, so the numbers run
                // 1..countResult without gaps even when weaker boxes sit between them.
                if (box.confidence >= MINIMUM_CONFIDENCE_TF_OD_API) {
                    countResult++
                    canvas.drawCircle(res.centerX(), res.centerY(), 20f, paint)
                    val circlePaint = Paint()
                    circlePaint.style = Paint.Style.FILL
                    circlePaint.color = Color.LTGRAY
                    circlePaint.alpha = 128  // Set opacity to 128 (range: 0-255)
                    canvas.drawCircle(res.centerX(), res.centerY(), 20f, circlePaint)

                    // Draw label on circle center
                    val paint = Paint()
                    paint.color = Color.BLACK
                    paint.isFakeBoldText = true
                    val text = countResult.toString()
                    paint.textSize = 10f
                    // Subtracting half the text width centres the number horizontally. Subtracting
                    // the average of descent and ascent (ascent is negative) moves the baseline
                    // down so the digits sit vertically centred on the circle.
                    val centerX = (res.centerX() - (paint.measureText(text) / 2).toInt()).toInt()
                    val centerY = (res.centerY() - (paint.descent() + paint.ascent()) / 2).toInt()
                    canvas.drawText(text, centerX.toFloat(), centerY.toFloat(), paint)
                    // These tallies use fixed pixel bands of the 640-pixel image: a centre at x =
                    // 80 counts as a row start and one at y = 30 as a column start.
                    if (isFrontView) {
                        if (res.centerX() < 100) {
                            rowNum += 1
                        }
                        if (res.centerY() < 50) {
                            columnNum += 1
                        }
                    }

                    mCircles.add(Circle(res.centerX(), res.centerY()))
                    mCirclesOriginals = mCircles
                    LogM.LogI("countResult>>>" + countResult)
                }
            }
            // These four appends keep the per-image lists aligned, so index 0 is the first picture
            // and index 1 the second.
            bitmapArrayList.add(bitmap)
            bitmapDetected.add(detectedBitmap)
            resultCount.add(countResult)
            resultLocation.add(LocationPointModel(mCircles))

            // An immutable copy is taken so the dialog and the PDF export work on a bitmap
            // separate from the one just drawn on.
            val bitmap1 = bitmap.copy(Bitmap.Config.ARGB_8888, false)
            // Clearing "from" ensures a later onResume does not mistake this fresh result for a
            // returning correction.
            Hawk.put("from", null)
            if (isMultipleImage) {
                // Recomputes the combined total each time. After the first picture only listFirst
                // has rows, so it returns 0 until the second view is in.
                resultCountValue = countDynamicallyResult(results, bitmap)
                LogM.LogI("resultDialogForBox>>")

                categoryName = mFileName
                bitmapArrayListOriginal = bitmapArrayList
                resultCountOriginal = resultCount
                // After the first picture isSecondTime is true, so the user is prompted for the
                // second. After the second picture it is false and no further prompt appears.
                if (isSecondTime) {
                    if (isFromCamera) {
                        multipleImageSelection("Take")

                    } else {
                        multipleImageSelection("Select")
                    }
                }
                // The box dialog opens only once both pictures are counted. The two Hawk flags are
                // set to false so the correction recount starts with the 30-pixel row gap.
                if (resultCount.size == 2) {
                    Hawk.put("IsFirst", false)
                    Hawk.put("IsSecond", false)
                    resultDialogForBox(mFileName, bitmap1, false)
                }

            } else {
                LogM.LogI("resultDialogSimple>>")
                LogM.LogI("resultlist>>" + Gson().toJson(results))
                LogM.LogI("resultDialogCount>>" + countResult)
                // The single-image path shows this image's own count; resultDialog expects this
                // image to be at index 0 of the shared lists.
                resultDialog(mFileName, bitmap1, countResult, false)

            }
            categoryName = mFileName
            // The history entry stores the marked image as PNG bytes with this image's own count,
            // so in two-image mode each picture gets its own entry.
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val image = stream.toByteArray()

            addHistoryData(mFileName!!, countResult, image)


            LogM.LogI("resultDialog")
            if (!subscriptionStatus.equals("active")) {
                val deviceId = Extension.getDeviceId(requireContext())
                deviceScanViewModel.callDeviceScanAPI(deviceId!!)
                // Each scan adds another observer to deviceScan on the view's lifecycle, and each
                // observer passes every emission to ActMyListHandleResultClosure2.
                deviceScanViewModel.deviceScan.observe(viewLifecycleOwner) {
                    ActMyListHandleResultClosure2(it)
                }
            } else {
                LogM.LogI("Subscription is::" + subscriptionStatus)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Groups the sorted boxes into rows by vertical gap; with both views counted,
    // the total is the sum of each front-view row size times the matching second-view row size.
    private fun countDynamicallyResult(results: List<BoundingBox>, bitmap: Bitmap): Int {
        // countResult stays 0 unless both views have rows and the row counts match.
        var countResult = 0
        var count = 0
        // A new row of size 1 is opened for the topmost box of this image before the pairwise
        // walk.
        if (isFrontView) {
            listFirst.add(1)
        } else {
            listSecond.add(1)
        }
        // Walks adjacent pairs in sorted order. A pair whose upper box is below the threshold is
        // skipped entirely and neither extends nor starts a row. With zero or one box the loop
        // does not run.
        for (i in 0 until results.size - 1) {
            val currentBox = results[i]
            val currentResult = RectF(
                currentBox.x1 * bitmap.width,
                currentBox.y1 * bitmap.height,
                currentBox.x2 * bitmap.width,
                currentBox.y2 * bitmap.height
            )

            val nextBox = results[i + 1]
            val nextResult = RectF(
                nextBox.x1 * bitmap.width,
                nextBox.y1 * bitmap.height,
                nextBox.x2 * bitmap.width,
                nextBox.y2 * bitmap.height
            )

            if (currentBox.confidence >= MINIMUM_CONFIDENCE_TF_OD_API) {
                val difference = nextResult.centerY() - currentResult.centerY()
                // A gap under 40 pixels keeps the lower box in the current row. For example,
                // centres at y = 10, 20, 100, 110 and 115 give gaps of 10, 80, 10 and 5, so the
                // list grows [1], [2], [2,1], [2,2], [2,3].
                if (difference < 40) {
                    if (isFrontView) {
                        // Removing the last value's last index and reinserting value + 1 there
                        // increments the final row size.
                        var temvalue1 = listFirst[listFirst.size - 1] + 1
                        val lastvalue1 = listFirst[listFirst.size - 1]
                        val index1 = listFirst.lastIndexOf(lastvalue1)
                        listFirst.removeAt(index1)
                        LogM.LogI("temvalue1>>$temvalue1>>lastvalue1$lastvalue1>>>index1>>$index1")
                        listFirst.add(index1, temvalue1)
                    } else {
                        var temvalue2 = listSecond[listSecond.size - 1] + 1
                        val lastvalue2 = listSecond[listSecond.size - 1]
                        val index2 = listSecond.lastIndexOf(lastvalue2)
                        listSecond.removeAt(index2)
                        LogM.LogI("temvalue2>>$temvalue2>>lastvalue2$lastvalue2>>>index2>>$index2")
                        listSecond.add(index2, temvalue2)
                    }
                    LogM.LogI("difference>><<${results[i + 1].centerY},,${results[i].centerY}")
                } else {
                    // A gap of 40 or more starts a new row of size 1 for the lower box.
                    if (isFrontView) {
                        listFirst.add(1)
                    } else {
                        listSecond.add(1)
                    }
                }
            }
        }
        LogM.LogI("MyArrayList>><${listFirst},,${listSecond}")
        // Combines the views row by row. With front rows [2,3] and second rows [4,5], the total is
        // 2*4 + 3*5 = 23. Rows [2,3] against [4] give 0 because the lengths differ.
        if (listFirst.size > 0 && listSecond.size > 0) {
            if (listFirst.size == listSecond.size) {
                for (i in 0 until listFirst.size) {
                    val valueX = listFirst[i]
                    val valueY = listSecond[i]
                    count += (valueX * valueY)
                }
                countResult = count
                LogM.LogI("BOXES COUNT<><><" + countResult)
            }
        }

        return countResult
    }

    /**
     * Rebuilds the row sizes from the circle positions that came back from ActCorrection and
     * recombines both views into resultCountValue. Position 0 fills listCorrectionFirst and any
     * other position fills listCorrectionSecond. Unlike the detection count, no confidence filter
     * applies, since every corrected circle counts.
     */
    private fun countCorrectionDynamicallyResult(results: ArrayList<Circle>, viewPagerPosition: Int) {
        var countResult = 0
        var count = 0
        if (viewPagerPosition == 0) {
            listCorrectionFirst.add(1)
        } else {
            listCorrectionSecond.add(1)
        }
        var differenceINT = 30
        val isFirst = Hawk.get<Boolean>("IsFirst")
        val isSecond = Hawk.get<Boolean>("IsSecond")
        // The row gap is 30 pixels unless the Hawk flag for this page is true, in which case it is
        // 80. For example, page 1 with IsFirst false and IsSecond true fails both early checks and
        // ends up with 80. Both flags must be stored, as handleResult does before the box dialog.
        if (!isFirst && viewPagerPosition == 0) {
            differenceINT = 30
            LogM.LogI("!first" + differenceINT.toString())
        }else if(!isSecond && viewPagerPosition == 1){
            differenceINT = 30
            LogM.LogI("!second" + differenceINT.toString())
        }else {
            differenceINT = if (isFirst && viewPagerPosition == 0) {
                LogM.LogI("first" + 80.toString())
                80
            } else if (isSecond && viewPagerPosition == 1) {
                LogM.LogI("second" + 80.toString())
                80
            } else {
                LogM.LogI("ELSE" + 80.toString())
                80
            }
        }
        // Circle centres are already in pixels, so the gap is compared directly. For centres at
        // 10, 25 and 120 with a gap of 30, the rows become [2,1].
        for (i in 0 until results.size - 1) {
            val currentBox = results[i]

            val nextBox = results[i + 1]

            val difference = nextBox.centerY - currentBox.centerY
            if (difference < differenceINT) {
                if (viewPagerPosition == 0) {
                    var temvalue1 = listCorrectionFirst[listCorrectionFirst.size - 1] + 1
                    val lastvalue1 = listCorrectionFirst[listCorrectionFirst.size - 1]
                    val index1 = listCorrectionFirst.lastIndexOf(lastvalue1)
                    listCorrectionFirst.removeAt(index1)
                    listCorrectionFirst.add(index1, temvalue1)
                } else {
                    var temvalue2 = listCorrectionSecond[listCorrectionSecond.size - 1] + 1
                    val lastvalue2 = listCorrectionSecond[listCorrectionSecond.size - 1]
                    val index2 = listCorrectionSecond.lastIndexOf(lastvalue2)
                    listCorrectionSecond.removeAt(index2)
                    listCorrectionSecond.add(index2, temvalue2)
                }
            } else {
                if (viewPagerPosition == 0) {
                    listCorrectionFirst.add(1)
                } else {
                    listCorrectionSecond.add(1)
                }
            }


            LogM.LogI("CENTER_Y<><><" + (currentBox.centerY))
        }
        LogM.LogI("${listCorrectionFirst}>><<${listCorrectionSecond}")
        // When the corrected row counts differ between pages, resultCountValue keeps its previous
        // total instead of becoming 0.
        if (listCorrectionFirst.size > 0 && listCorrectionSecond.size > 0) {
            if (listCorrectionFirst.size == listCorrectionSecond.size) {
                for (i in 0 until listCorrectionFirst.size) {
                    val valueX = listCorrectionFirst[i]
                    val valueY = listCorrectionSecond[i]
                    count += (valueX * valueY)
                }
                countResult = count
                resultCountValue = countResult

                LogM.LogI("Boxes count after Correction<><><" + countResult)
            }
        }

    }

    /**
     * Shown when a non-subscriber has used up the free scans. The right button opens the purchase
     * page in a browser and closes the dialog.
     */
    private fun showPremiumDialog() {
        val binding = DialogPremiumBinding.inflate(this.layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener {
            dialog.dismiss()
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnLeft.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnRight.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://shop.example/product/mobile-apps-license-premium/?attribute_license-period=Yearly")
            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Offers email, a chat link and the dialer for support contact; each button starts an external
     * activity.
     */
    fun showContactUsDialog() {
        val binding = DialogContactUsBinding.inflate(this.layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener {
            dialog.dismiss()
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // An ActivityNotFoundException is caught, so a device without a mail app only logs the
        // failure.
        binding.btnEmail.setOnClickListener {
            val intent: Intent
            try {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "mailto:team@shop.example"
                    )
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        binding.btnWhatsapp.setOnClickListener {
            val smsNumber = "15550100123"
            try {
                val uri = Uri.parse("https://api.whatsapp.com/send?phone=+$smsNumber")
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = uri
                startActivity(sendIntent)
            } catch (e: PackageManager.NameNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    "Whatsapp app not installed in your phone",
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
            }
        }

        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        binding.btnCall.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:+15550100123")
            startActivity(callIntent)
        }

        dialog.show()
    }

    /**
     * Builds a history row from the name, count, formatted date and time, and PNG bytes, and
     * passes it to the view model. The date and time are kept in fields so a later correction can
     * send the same strings to updateHistory.
     */
    fun addHistoryData(name: String, count: Int, image: ByteArray) {
        try {
            // Both formats use the device locale, so month names and the AM/PM marker follow the
            // user's language.
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            currentDate = sdf.format(Date())
            val timeSdf = SimpleDateFormat("h:mm:ss a", Locale.getDefault())
            currentTime = timeSdf.format(Date())
            val historyEntity = HistoryEntity(
                0,
                name,
                count,
                currentDate,
                currentTime,
                image
            )
            historyViewModel.insertHistory(historyEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Full-screen result for a single image. Opening it resets "correctionResultCount" to 0 and
     * sets "from" to "HOME" after a correction or null otherwise. Without that reset, every later
     * onResume would rebuild the same corrected dialog.
     */
    fun resultDialog(
        categoryName: String?,
        bitmap1: Bitmap,
        countResult: Int,
        isFromCorrection: Boolean
    ) {
        try {
            Hawk.put("correctionResultCount", 0)
            if (isFromCorrection) {
                Hawk.put("from", "HOME")
            } else {
                Hawk.put("from", null)
            }
            val binding = DialogResultBinding.inflate(this.layoutInflater)
            val dialog = Dialog(requireContext(), R.style.Theme_DorleTo)
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnDismissListener {
                dialog.dismiss()
            }
            dialog.window!!.setBackgroundDrawableResource(R.color.colorWhite)
            dialog.window!!.setGravity(Gravity.BOTTOM);
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Hands the first image's circles and its clean bitmap to ActCorrection through Hawk.
            // Index 0 is used because the single-image path rebuilds the lists before each scan.
            binding.btnCorrections.setOnClickListener {
                LogM.LogI("btncorrectionResultdialog")
                Hawk.put("isAddTag", false)
                Hawk.put("isRemoveTag", false)
                val stream = ByteArrayOutputStream()
                bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream)
                Hawk.put("resultLocationList", resultLocation[0].circle)
                bitmapDetected[0].compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.toByteArray()
                Hawk.put("resultBitmap", bitmapDetected[0])
                startActivity(
                    Intent(
                        requireContext(),
                        ActCorrection::class.java
                    )
                )
                // The dialog closes 500 ms after ActCorrection starts.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.dismiss()
                }, 500)

            }
            binding.tvCount.text = countResult.toString()
            binding.ivResult.setImageBitmap(bitmap1)
            binding.tvHomeBack.setOnClickListener {
                dialog.dismiss()
            }

            binding.tvPdfExport.setOnClickListener {
                // The category name is shown with underscores turned into spaces, so "Steel_Pipes"
                // appears as "Steel Pipes" in the PDF.
                checkLocationStoragePermission(
                    categoryName!!.replace("_", " "),
                    countResult.toString(),
                    bitmap1,
                    binding.root
                )
            }

            binding.tvSave.setOnClickListener {
                Extension.onBtnSaveImage(
                    bitmap1,
                    requireContext(),
                    requireActivity()
                )
            }

            dialog.show()
            Handler(Looper.getMainLooper()).postDelayed({
                this@ActMyList.binding.progressBar.visibility = View.GONE
            }, 500)
            // When the detector found boxes but none reached 0.5, the count is 0 and the user is
            // asked to check the image or template.
            if (resultsNewList != null) {
                if (resultsNewList!!.size > 0 && countResult == 0) {
                    Extension.showSnackBarWithoutAction(
                        "Please select correct image/template",
                        binding.root
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Full-screen result for the two-image Boxes scan. It shows the combined resultCountValue and
     * pages through the marked bitmaps. Corrections apply to whichever page is visible.
     */
    private fun resultDialogForBox(
        categoryName: String?,
        bitmap1: Bitmap,
        isFromCorrection: Boolean) {
        try {
            Hawk.put("correctionResultCount", 0)
            if (isFromCorrection) {
                Hawk.put("from", "MULTIPLE_CORRECTION")
            } else {
                Hawk.put("from", null)
            }
            val binding = DialogResultBoxBinding.inflate(this.layoutInflater)
            val dialog = Dialog(requireContext(), R.style.Theme_DorleTo)
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnDismissListener {
                dialog.dismiss()
            }
            dialog.window!!.setBackgroundDrawableResource(R.color.colorWhite)
            dialog.window!!.setGravity(Gravity.BOTTOM);
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // This read requires two entries in resultCount; with fewer it throws and the catch
            // leaves the dialog unshown.
            val finalCount = resultCount[1]
            binding.tvCount.text = resultCountValue.toString()
            viewPagerAdapter = ViewPagerAdapter(
                requireContext(),
                bitmapArrayList
            )
            binding.viewPager.adapter = viewPagerAdapter
            binding.dotsIndicator.attachToPager(binding.viewPager)
            // Starts at the pager's current item and follows it through the listener, so the
            // correction button always acts on the visible page.
            var viewPagerPosition = binding.viewPager.currentItem
            LogM.LogI("ViewPager>><" + binding.viewPager.currentItem)
            // Setting this after the conditional means "from" is "MULTIPLE_CORRECTION" whenever
            // this dialog opens, whichever way it was called.
            Hawk.put("from", "MULTIPLE_CORRECTION")


            binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    viewPagerPosition = position
                }

                override fun onPageSelected(position: Int) {
                    viewPagerPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            binding.btnCorrections.setOnClickListener {
                LogM.LogI("btncorrectionResultdialogBOXES")
                Hawk.put("isAddTag", false)
                Hawk.put("isRemoveTag", false)
                LogM.LogI("resultloc>>>" + Gson().toJson(resultLocation))
                // viewPagerPosition is stored as well, so setCorrectionDataForBoxes knows which
                // image's circles and bitmap to replace.
                Hawk.put("resultLocationList", resultLocation[viewPagerPosition].circle)
                Hawk.put("viewPagerPosition", viewPagerPosition)
                val stream = ByteArrayOutputStream()
                bitmapDetected[viewPagerPosition].compress(
                    Bitmap.CompressFormat.PNG,
                    70,
                    stream
                )
                Hawk.put("resultBitmap", bitmapDetected[viewPagerPosition])
                startActivity(
                    Intent(
                        requireContext(),
                        ActCorrection::class.java
                    )
                )

                // The dialog closes one second after ActCorrection starts.
                Handler().postDelayed({
                    dialog.dismiss()
                }, 1000)

            }
            binding.tvHomeBack.setOnClickListener {
                dialog.dismiss()
            }

            binding.tvPdfExport.setOnClickListener {
                // Exports the combined total rather than one picture's count, together with the
                // bitmap passed in.
                checkLocationStoragePermission(
                    categoryName!!.replace("_", " "),
                    resultCountValue.toString(),
                    bitmap1,
                    binding.root
                )
            }

            binding.tvSave.setOnClickListener {
                Extension.onBtnSaveImage(
                    bitmap1,
                    requireContext(),
                    requireActivity()
                )
            }

            dialog.show()
            Handler(Looper.getMainLooper()).postDelayed({
                this@ActMyList.binding.progressBar.visibility = View.GONE
            }, 500)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs InitBoxDetectorSetup on the IO dispatcher. A false result calls InitBoxSetupFailed on
     * the main thread, and a thrown exception calls InitBoxError on the main thread.
     */
    private fun initBox(
        modelFile: File,
        labelsFile: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    InitBoxDetectorSetup(this@ActMyList, modelFile, labelsFile).invoke(this)
                }
                if (!result) {
                    withContext(Dispatchers.Main) {
                        InitBoxSetupFailed(this@ActMyList).invoke(this)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    InitBoxError(this@ActMyList).invoke(this)
                }
            }
        }

    }

    /**
     * Exports a PDF with the current coordinates once the storage and location permissions pass.
     * If the permissions pass but GPSTracker cannot get a location, nothing happens. If they fail,
     * a snackbar asks the user to turn on location.
     */
    private fun checkLocationStoragePermission(
        name: String,
        count: String,
        bitmap: Bitmap,
        view: View
    ) {
        permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            listOf(
                Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            listOf(
                Manifest.permission.INTERNET,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        if (checkPermissions.check(permissions)) {
            val gpsTracker = GPSTracker(requireContext())
            if (gpsTracker.canGetLocation()) {
                // The coordinates are kept in fields, but only the values read here are passed to
                // createPDF.
                lat = gpsTracker.latitude
                long = gpsTracker.longitude
                try {
                    Extension.createPDF(
                        name,
                        count,
                        bitmap,
                        requireActivity(),
                        requireContext(),
                        lat,
                        long
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            Extension.showSnackBarWithoutAction("Please turn on location for exporting pdf", view)
        }
    }

    /**
     * Launchers are registered as property initializers so they exist before the fragment starts,
     * which registerForActivityResult requires. This one sends a returned image URI on to the
     * cropper and resets the scan when nothing comes back.
     */
    private val customCropImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data != null) {
            cropImage.launch(
                CropImageContractOptions(result.data?.data, CropImageOptions())
            )

        } else {
            LogM.LogI("No image is selected")
            clearLists()
        }
    }
    /**
     * Captures into photoURI and crops that same URI on success. A failed or cancelled capture
     * clears the scan lists.
     */
    private val cameraLaunch = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            cropImage.launch(
                CropImageContractOptions(photoURI, CropImageOptions())
            )

        } else {
            LogM.LogI("Open crop activity failed")
            clearLists()
        }
    }

    /**
     * A cancelled crop does nothing. Otherwise the cropped file's path goes to setCapturedImage.
     * In two-image mode, clearing isFirstTime and then prompting (when isSecondTime is false) sets
     * isSecondTime through multipleImageSelection. The next crop then turns isFrontView off.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result !is CropImage.CancelledResult) {
            val uriContent = result.uriContent

            if (isMultipleImage) {
                if (isFirstTime) {
                    isFirstTime = false
                }
                if (isSecondTime) {
                    isFrontView = false
                } else {
                    multipleImageSelection("Take")
                }
            }
            setCapturedImage(uriContent!!.path!!)

        }
    }

    /**
     * Applies a single-image correction when onResume finds "from" equal to "correction". It puts
     * the corrected circles at index 0, re-shows the result with the corrected bitmap and count,
     * and updates the stored history with the corrected image. resultDialog then resets "from" so
     * the next resume skips this.
     */
    private fun setCorrectionData() {
        try {
            if (Hawk.get<Any?>("from") != null && Hawk.get<Any?>("from") == "correction") {
                if (Hawk.get<Any?>("correctionResultCount") != null) {
                    correctionResultCount = Hawk.get("correctionResultCount")
                    correctionBitmap = Hawk.get("correctionResultBitmap")

                }
                mCircles = Hawk.get("circleLocation")
                // Index 0 is replaced with set; resultLocation must already hold the entry from
                // the scan that opened ActCorrection.
                resultLocation.set(0, LocationPointModel(mCircles))

                val bitmap1 = Utils.processBitmap(correctionBitmap, TF_OD_API_INPUT_SIZE)
                val bitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, false)
                resultDialog(categoryName, bitmap, correctionResultCount, true)

                val stream = ByteArrayOutputStream()
                correctionBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val image = stream.toByteArray()
                historyViewModel.updateHistory(
                    correctionResultCount,
                    currentDate,
                    currentTime,
                    image
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Applies a two-image correction when "from" is "correction". The corrected bitmap and circles
     * replace the stored page, both pages' rows are recounted, and the box dialog is reopened.
     * That dialog sets "from" to "MULTIPLE_CORRECTION", which stops a repeat on the next resume.
     */
    private fun setCorrectionDataForBoxes() {
        listCorrectionFirst = arrayListOf()
        listCorrectionSecond = arrayListOf()
        if (Hawk.get<Any?>("from") != null && Hawk.get<Any?>("from") == "correction") {
            if (Hawk.get<Any?>("correctionResultCount") != null) {
                correctionResultCount = Hawk.get("correctionResultCount")
                // The corrected count always goes to index 1, whichever page was corrected.
                resultCount.set(1, correctionResultCount)
            }
            if (Hawk.get<Any?>("correctionResultBitmap") != null) {
                correctionBitmap = Hawk.get("correctionResultBitmap")
                if (Hawk.get<Any?>("viewPagerPosition") != null) {
                    val viewPagerPosition = Hawk.get<Int>("viewPagerPosition")
                    bitmapArrayList.set(viewPagerPosition, correctionBitmap!!)
                }

            }
            if (Hawk.get<Any?>("circleLocation") != null) {
                mCircles = Hawk.get("circleLocation")
                val viewPagerPosition = Hawk.get<Int>("viewPagerPosition")
                resultLocation.set(viewPagerPosition, LocationPointModel(mCircles))
            }
            // Each page is recounted from its circle list, and the correction row lists are
            // emptied at the top of this method so earlier corrections do not add up.
            for (i in 0 until resultLocation.size) {
                countCorrectionDynamicallyResult(resultLocation[i].circle, i)
            }
            resultDialogForBox(categoryName, correctionBitmap!!, true)
            LogM.LogI("Coorrrection")
        }

    }

    /**
     * Runs on every return to the fragment, including after the camera, gallery or cropper. The
     * Hawk "from" check inside each method keeps those returns from being treated as corrections.
     */
    override fun onResume() {
        super.onResume()
        LogM.LogI("onRestart")
        if (isMultipleImage) {
            LogM.LogI("isMultipleImage")
            setCorrectionDataForBoxes()
        } else {
            setCorrectionData()
        }
    }

    /**
     * Asks the server for the license's user details. Only a response whose status is 1 sets
     * subscriptionStatus; any other response, an error or a pending call leaves it null, so
     * free-scan limits still apply.
     */
    private fun callGetUserDetailsApi() {
        val params = HashMap<String, String>()
        params["action"] = "getUserDetails"
        params["license_key"] = Hawk.get("licensekey")!!
        userDetailsViewModel.callUserDetailsAPI("https://shop.example/api.php/", params)
        userDetailsViewModel.userDetailsData.observe(viewLifecycleOwner) {
            when (it.status) {

                com.dorleto.utils.Status.LOADING -> {
                    LogM.LogI("Status = Loading::" + it)
                }

                com.dorleto.utils.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    LogM.LogI("Status = Success::" + it)
                    if (it.data!!.status != null && it.data!!.status == 1) {
                        val dataDetails: DataDetails = it.data!!.data!!
                        subscriptionStatus = dataDetails.status
                    } else {
                        LogM.LogI("Status = SuccessElse::" + it)
                    }
                }

                com.dorleto.utils.Status.ERROR -> {
                    LogM.LogI("Status = Error::" + it)
                }
            }
        }
    }

    /**
     * Returns a marked copy of the bitmap with every box circled and numbered, whatever its
     * confidence. The input bitmap is left unchanged.
     */
    private fun drawBoundingBoxes(
        bitmap: Bitmap,
        boxes: List<BoundingBox>
    ): Bitmap {
        val bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmapCopy)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.rgb(0, 255, 0)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f

        for (box in boxes) {
            val left = box.x1 * bitmapCopy.width
            val top = box.y1 * bitmapCopy.height
            val right = box.x2 * bitmapCopy.width
            val bottom = box.y2 * bitmapCopy.height
            val rect = RectF(left, top, right, bottom)
            canvas.drawCircle(rect.centerX(), rect.centerY(), 20f, paint)
            // Set the circle color
            val circlePaint = Paint()
            circlePaint.style = Paint.Style.FILL
            circlePaint.color = Color.LTGRAY
            circlePaint.alpha = 128  // Set opacity to 128 (range: 0-255)
            canvas.drawCircle(rect.centerX(), rect.centerY(), 20f, circlePaint)

            // Draw label on circle center
            val labelPaint = Paint()
            labelPaint.color = Color.BLACK
            labelPaint.isFakeBoldText = true
            // The label is the box's position in the list plus one, found with indexOf.
            val labelText = (boxes.indexOf(box) + 1).toString()
            labelPaint.textSize = 10f
            val labelX = (rect.centerX() - (labelPaint.measureText(labelText) / 2).toInt()).toInt()
            val labelY = (rect.centerY() - (labelPaint.descent() + labelPaint.ascent()) / 2).toInt()
            canvas.drawText(labelText, labelX.toFloat(), labelY.toFloat(), labelPaint)
        }

        return bitmapCopy
    }

    /**
     * Scales to the exact target size without keeping the aspect ratio. For example, 1280x960 to
     * 640x640 uses factors 0.5 and about 0.667.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The detector is closed only if one was ever created, because detector is lateinit.
        if (::detector.isInitialized) detector.close()
        super.onDestroy()
    }

    /**
     * Receives the detector's boxes and draws them onto cropBitmap in handleResult on the main
     * thread. The list must be an ArrayList because handleResult sorts it in place. Nothing
     * happens if cropBitmap is null.
     */
    override fun onDetect(boundingBoxes: List<BoundingBox>) {
        cropBitmap?.let { bmp ->
            CoroutineScope(Dispatchers.Main).launch {
                handleResult(
                    mFileNameNew,
                    bmp,
                    boundingBoxes as ArrayList<BoundingBox>
                )
            }
        }
    }

    /**
     * With no boxes at all, no result dialog, history entry or list update happens; the user only
     * sees this message.
     */
    override fun onEmptyDetect() {
        Extension.showSnackBarWithoutAction("Please select correct image/template", binding.recyclerViewMyList)
    }

}

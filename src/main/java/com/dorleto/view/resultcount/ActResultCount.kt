/*
 * Shows a counting result (a count text plus a result bitmap) and exports it as a one-page PDF
 * stamped with the date and the device location. The count and category name come from intent
 * extras and the bitmap from Hawk storage. Tapping export asks for storage or media permissions
 * plus location through Dexter, and the set depends on the SDK level. Only when all are granted
 * and GPSTracker can supply a location does it store lat/long and call createPDF. createPDF
 * renders pdf_layout onto the page, saves it under Downloads/DorleTo, and then may offer a dialog
 * that opens the file through a FileProvider URI.
 */
package com.dorleto.view.resultcount

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import com.dorleto.R
import com.dorleto.databinding.DialogCommonBinding
import com.dorleto.databinding.DialogResultBinding
import com.dorleto.utils.GPSTracker
import com.dorleto.utils.LogM
import com.dorleto.utils.WebField
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.hawk.Hawk
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActResultCount : AppCompatActivity() {

    private lateinit var binding: DialogResultBinding
    /**
     * Filled from Hawk in getIntentData, and drawn both on screen and into the PDF.
     */
    var bitmap: Bitmap? = null
    /**
     * lat and long stay 0.0 until a location is read in the permission callback, and createPDF
     * reads them from these fields rather than from parameters.
     */
    var lat: Double = 0.0
    var long: Double = 0.0
    var categoryName: String = ""
    var count: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = DialogResultBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // getIntentData must run before initData, because initData copies the count and bitmap
            // fields into the views.
            getIntentData()
            initData()
            setClickListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getIntentData() {
        try {
            // When the extra is missing, getStringExtra returns null and toString turns it into
            // the text "null", so count and categoryName are never null.
            count = intent.getStringExtra("count").toString()
            categoryName = intent.getStringExtra("cat_name").toString()
            // The bitmap is only assigned when Hawk holds a value, so bitmap stays null otherwise
            // and the ImageViews are simply cleared.
            if (Hawk.get<Any>(WebField.RESULTIMAGE) != null) {
                bitmap = Hawk.get(WebField.RESULTIMAGE)
            }
            LogM.LogI("getIntentData>><<${count}>><<${categoryName}>><$bitmap")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        try {
            binding.tvCount.text = count
            binding.ivResult.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setClickListeners() {
        binding.tvHomeBack.setOnClickListener {
            finish()
        }
        binding.tvPdfExport.setOnClickListener {
            // Underscores in the category name become spaces for the PDF title, for example
            // "foo_bar" becomes "foo bar".
            checkLocationStoragePermission(categoryName.replace("_", " "), count, bitmap)
        }
    }

    private fun checkLocationStoragePermission(name: String, count: String, bitmap: Bitmap?) {
        // S_V2 is API 32. From API 33 on, the broad external storage permissions are replaced by
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, so each branch requests the set that applies.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Dexter.withContext(this).withPermissions(
                Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // If any permission is denied, or GPSTracker reports no location, nothing
                    // happens and the user gets no message.
                    if (report.areAllPermissionsGranted()) {
                        val gpsTracker = GPSTracker(this@ActResultCount)
                        if (gpsTracker.canGetLocation()) {
                            lat = gpsTracker.latitude
                            long = gpsTracker.longitude
                            try {
                                createPDF(name, count, bitmap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken,
                ) {
                    // Continuing lets the system permission prompt appear again instead of
                    // blocking the request.
                    token.continuePermissionRequest()
                }
            }).check()
        } else {
            Dexter.withContext(this).withPermissions(
                Manifest.permission.INTERNET,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val gpsTracker = GPSTracker(this@ActResultCount)
                        if (gpsTracker.canGetLocation()) {
                            lat = gpsTracker.latitude
                            long = gpsTracker.longitude
                            try {
                                createPDF(name, count, bitmap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken,
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
        }
    }

    private fun createPDF(name: String, count: String, bitmap: Bitmap?) {
        try {
            // create a new document
            val document = PdfDocument()

            // create a page description
            val pageInfo = PdfDocument.PageInfo.Builder(1748, 2480, 1).create()

            // start a page
            val page = document.startPage(pageInfo)
            // draw something on the page
            val view: View =
                (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.pdf_layout,
                    null
                )
            // The inflated view has no parent and is never attached to a window, so it has to be
            // measured and laid out by hand to the page canvas size with EXACTLY specs. Otherwise
            // draw would render it at zero size.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    page.canvas.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(page.canvas.height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, page.canvas.width, page.canvas.height)

            val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
            val tvDate: AppCompatTextView = view.findViewById(R.id.tvDate)
            val tvLocation: AppCompatTextView = view.findViewById(R.id.tvLocation)
            val tvLocationLink: AppCompatTextView = view.findViewById(R.id.tvLocationLink)
            val tvCount: AppCompatTextView = view.findViewById(R.id.tvCount)

            val ivResult: AppCompatImageView = view.findViewById(R.id.ivResult)

            // Locate the TextViews in pdf_layout.xml and set their text
            tvTitle.text = name
            // The pattern gives the full weekday, day, short month, year and 12-hour time with
            // AM/PM, in the device locale.
            val currentDate = SimpleDateFormat(
                "EEEE, dd MMM yyyy, h:mm a",
                Locale.getDefault()
            ).format(Date())
            tvDate.text = currentDate

            // Set Data for Location
            Log.e("Location", "Latitude: ${lat}, Longitude: $long")
            // Returns an empty string when the geocoder finds nothing or throws an IOException, so
            // the location line may be blank.
            val location = getAddress(lat, long)
            LogM.LogI("Location Address><<$location")

            val locationLink = "https://maps.google.com/?ll=$lat,$long"
            // Html.fromHtml turns the anchor into a spanned link whose visible text is the same
            // map URL built from the stored coordinates.
            val locationLs = "<a href='$locationLink'> $locationLink </a>"
            tvLocation.text = location
            tvLocationLink.text = Html.fromHtml(locationLs, Html.FROM_HTML_MODE_COMPACT)

            //Set Data Count
            tvCount.text = count

            //Set Images
            ivResult.setImageBitmap(bitmap)

            // Render the view onto the PDF page
            view.draw(page.canvas)

            // finish the page
            document.finishPage(page)

            // Saving the PDF
            val dateAppend = "yyyy_MM_dd_HH_mm_ss_"
            // The pattern ends with an underscore, so the file name becomes
            // year_month_day_hour_minute_second_ followed by the title and ".pdf". The US locale
            // keeps the digits ASCII whatever the device locale is.
            val formatter = SimpleDateFormat(dateAppend, Locale.US)
            val fileName = formatter.format(Date()) + "$name.pdf"
            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
            } else {
                Environment.getExternalStorageDirectory().toString()
            }

            // mkdirs returns false when the folder already exists, so the "not created" message
            // also prints in that normal case.
            val dir: File = File("$path/DorleTo")
            try {
                if (dir.mkdirs()) {
                    println("Directory created")
                } else {
                    dir.mkdirs()
                    println("Directory is not created")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Takes the MIME type from the ".pdf" extension through MimeTypeMap and force-unwraps
            // it, so an unknown type would throw and be caught by the outer catch.
            val mimeType = getExtension(fileName)!!
            Log.e("FileNAme", "Filename>><${fileName},,,$path,,DorleTo")
            try {
                val filePdf: File
                // On Q and above the bytes go through a MediaStore Downloads entry at the relative
                // path Downloads/DorleTo. filePdf is only built as the matching path for the
                // FileProvider URI later, and it is not written directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DOWNLOADS + "/DorleTo/"
                        )
                    }
                    val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    contentResolver.openOutputStream(uri!!)!!.use { document.writeTo(it) }
                    filePdf = File("$path/DorleTo", fileName)
                } else {
                    filePdf = File("$path/DorleTo", fileName)
                    FileOutputStream(filePdf).use { document.writeTo(it) }
                }
                // The open dialog appears only when both coordinates are non-zero. Otherwise the
                // PDF is saved without any prompt.
                if (lat != 0.0 && long != 0.0) {
                    openPDFDialog(filePdf)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // close the document
            document.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the text after the last dot and lowercases it, so "a.PDF" gives "pdf". With no dot,
     * lastIndexOf is -1 and the whole name is used.
     */
    private fun getExtension(filename: String): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(
                filename.substring(filename.lastIndexOf(".") + 1, filename.length).lowercase()
            )
    }

    private fun openPDFDialog(filePdf: File) {
        try {
            val binding = DialogCommonBinding.inflate(layoutInflater)
            val dialog = Dialog(this)
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)

            binding.ivImage.setImageResource(R.drawable.ic_exportpdf_vector)
            binding.btnLeft.text = "View PDF"
            binding.btnRight.text = "Close"
            binding.tvLabel.text = "Are you sure you want to Export PDF ?"

            dialog.setOnDismissListener {
                dialog.dismiss()
            }

            // The transparent background and full-width layout let the custom dialog layout draw
            // its own card shape.
            val window = dialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

            binding.btnLeft.setOnClickListener {
                // The authority is the package name plus ".provider", which has to match a
                // FileProvider declared with that authority, or getUriForFile throws.
                val uriForFile = FileProvider.getUriForFile(
                    this@ActResultCount,
                    applicationContext.packageName + ".provider",
                    filePdf
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uriForFile, "application/pdf")
                // NO_HISTORY keeps the viewer off the back stack, and the read-URI grant lets the
                // chosen app read the content URI.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val intent1 = Intent.createChooser(intent, "Open File")
                try {
                    // If no app can open PDFs, the exception is ignored and the dialog is still
                    // dismissed by the line after the try.
                    startActivity(intent1)
                    dialog.dismiss()
                } catch (ignored: ActivityNotFoundException) {
                }
                dialog.dismiss()
            }

            binding.btnRight.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Asks the platform Geocoder for at most one result and returns the first address line of that
     * result, or an empty string when there is none.
     */
    private fun getAddress(LATITUDE: Double, LONGITUDE: Double): String {
        //Set Address
        val stringBuilder = StringBuilder()
        try {
            val geocoder = Geocoder(this, Locale.getDefault())
            val addresses: List<Address>? = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address: Address = addresses[0]
                stringBuilder.append(address.getAddressLine(0)).append("")
                LogM.LogI("Location>><<$stringBuilder,,${address.subLocality},,,,${address.subAdminArea}")
            }
        } catch (e: IOException) {
            Log.e("tag", e.message!!)
        }
        return stringBuilder.toString()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0, 0 turns off the exit animation when the activity closes with the back key.
        overridePendingTransition(0, 0)
    }
}

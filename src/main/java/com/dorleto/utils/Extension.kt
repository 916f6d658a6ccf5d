/*
 * Shared Android helpers for snackbars, bitmap scaling, timestamps, geocoding, the keyboard and
 * the device id, plus a result dialog that leads to either a PDF export or a JPEG save. The main
 * path starts in resultDialog: its export button reads the location and calls createPDF, which
 * uses getAddress and getExtension and may then open openPDFDialog; its save button calls
 * onBtnSaveImage, which names the file with getCurrentTimeString. Both writers split on API 29
 * (Q), writing through MediaStore Downloads on newer devices and to a plain File under external
 * storage on older ones. No state is kept between calls; each function takes the Context or
 * Activity it needs from the caller.
 */
package com.dorleto.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar
import com.dorleto.R
import com.dorleto.databinding.DialogCommonBinding
import com.dorleto.databinding.DialogResultBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Path
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A stateless singleton with no fields, so its functions can be called from any screen in any
 * order.
 */
object Extension {


    /**
     * Shows a short, unstyled snackbar anchored to the given view.
     */
    fun showSnackBarWithoutAction(message: String, view: View) {
        val snackbar =
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Shows a long snackbar tinted with colorApp; every argument is forced with !!, so a null
     * message, view or context throws NullPointerException before anything is shown.
     */
    fun showSnakeBar(message: String?, view: View?, context: Context?) {

        val snackBar = Snackbar.make(view!!, message!!, Snackbar.LENGTH_LONG)

        val snackBarView: View = snackBar.view
        snackBarView.setBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorApp
            )
        )
        snackBar.show()
    }

    /**
     * Scales the image so its longer side equals maxSize and keeps the aspect ratio, enlarging
     * images smaller than maxSize. For example, 4000x3000 with maxSize 1000 gives a ratio of about
     * 1.333, so the width is 1000 and the height is 1000/1.333 = 750. A square image has a ratio
     * of exactly 1 and takes the else branch, becoming maxSize by maxSize.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * Returns true when the directory stream yields no entry; use closes the stream even on the
     * early return. An IOException, such as a missing or unreadable directory, also ends in true.
     */
    fun isDirEmpty(directory: Path): Boolean {
        try {
            Files.newDirectoryStream(directory).use { directoryStream -> return !directoryStream.iterator().hasNext() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return true
    }


    /**
     * Fields are not zero-padded and Calendar.MONTH is zero-based, hence the +1, so month index 2
     * prints as 3 and minute 7 prints as 7, not 07. Each field reads a fresh Calendar, so a second
     * rolling over between calls can mix values from two instants.
     */
    fun getCurrentTimeString(): String {

        val mnth=Calendar.getInstance().get(Calendar.MONTH)+1

        return Calendar.getInstance().get(Calendar.YEAR).toString()+"-"+mnth.toString()+"-"+
                Calendar.getInstance().get(Calendar.DATE).toString()+" "+
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()+":"+
                Calendar.getInstance().get(Calendar.MINUTE).toString()+":"+
                Calendar.getInstance().get(Calendar.SECOND).toString()
    }

    /**
     * Chooses the path helper by API level, with one branch from Android N (24) upward and the
     * other for older devices.
     */
    fun uriToFilename(context: Context?, uri: Uri?): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RealPathUtil.getFilePathForN(uri, context)
        } else {
            RealPathUtil.getRealPathFromURI_API19(context, uri)
        }
    }

    /**
     * Builds a full-screen, bottom-gravity dialog that shows the count and bitmap, with the
     * corrections button hidden. The latitude and longitude locals are captured by the export
     * listener and overwritten on each click. Errors while building the dialog are only printed.
     */
    fun resultDialog(
        categoryName: String,
        bitmap: Bitmap,
        count: Int,
        activity: Activity,
        context:Context
    ) {
        try {

            var latitude = 0.0
            var longitude = 0.0

            val binding = DialogResultBinding.inflate(activity.layoutInflater)
            val dialog = Dialog(context, R.style.Theme_DorleTo)
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnDismissListener { dialog.dismiss() }
            dialog.window!!.setBackgroundDrawableResource(R.color.colorWhite)
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            binding.tvCount.text = count.toString()
            binding.ivResult.setImageBitmap(bitmap)
            binding.btnCorrections.visibility = View.GONE

            binding.tvHomeBack.setOnClickListener { dialog.dismiss() }

            // Location is read when the button is clicked, not when the dialog opens; if it cannot
            // be obtained, a snackbar on the dialog root replaces the export.
            binding.tvPdfExport.setOnClickListener {

                val gpsTracker = GPSTracker(context)
                if (gpsTracker.canGetLocation()) {
                    latitude = gpsTracker.latitude
                    longitude = gpsTracker.longitude


                    try {
                        createPDF(
                            categoryName,
                            count.toString(),
                            bitmap,
                            activity, context,
                            latitude,
                            longitude
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showSnackBarWithoutAction("Please turn on location for exporting pdf", binding.root)
                }
            }

            binding.tvSave.setOnClickListener {
                onBtnSaveImage(bitmap, context, activity)
            }


            dialog.show()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Renders pdf_layout off-screen onto a single 1748x2480 page, fills in title, date, address,
     * map link, count and image, and writes the result to DorleTo/exported. The outer try turns
     * any failure, including a NullPointerException from a !! below, into the something_wrong
     * toast.
     */
    fun createPDF(name: String, count: String, bitmap: Bitmap?,activity: Activity, context:Context,lat:Double,lon:Double) {

        try {
        // below line is used for creating new PDF Doc.
        val pdfDocument = PdfDocument()


        // in below line we are creating variable for page info and
        // also setting page width and height as A4 size
        val pageInfo = PdfDocument.PageInfo.Builder(1748, 2480, 1).create()

        // below line is used for adding the pdf page in the pdf doc.
        val page = pdfDocument.startPage(pageInfo)

        // here we are creating variable for our layout file name
        // and initializing it with our layout file name pdf_layout
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The inflated view is never attached to a window, so the explicit measure and layout to
        // the canvas size below are what give it a size; without them it would draw nothing.
        val layoutPdf = layoutInflater.inflate(R.layout.pdf_layout,null)

        // in below line we are specifying the spec
        // height and width for our page.
        layoutPdf.measure(
            View.MeasureSpec.makeMeasureSpec(page.canvas.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(page.canvas.height, View.MeasureSpec.EXACTLY)
        )

        // in below line we are specifying the layout
        // position and our width and height for pdf.
        layoutPdf.layout(0, 0, page.canvas.width, page.canvas.height)

        // below line is used for setting
        // text in our text view on below line.
        val tvTitle = layoutPdf.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvDate = layoutPdf.findViewById<AppCompatTextView>(R.id.tvDate)
        val tvLocation = layoutPdf.findViewById<AppCompatTextView>(R.id.tvLocation)
        val tvLocationLink = layoutPdf.findViewById<AppCompatTextView>(R.id.tvLocationLink)
        val tvCount = layoutPdf.findViewById<AppCompatTextView>(R.id.tvCount)
        val ivResult = layoutPdf.findViewById<AppCompatImageView>(R.id.ivResult)

        tvTitle.text = name

        // The display date follows the device locale, while the filename below uses Locale.US so
        // its digits stay ASCII.
        val simpleDateFormat :SimpleDateFormat = SimpleDateFormat("EEEE, dd MMM yyyy, h:mm a", Locale.getDefault())
        tvDate.text = simpleDateFormat.format(Date())


        Log.e("Location", "Latitude: $lat, Longitude: $lon")

        // getAddress returns an empty string when geocoding fails or finds nothing, leaving the
        // location line blank.
        val loc = getAddress(lat,lon,context)
        LogM.LogI("Location Address><<$loc")
        val mapLink =
            "https://www.google.com/maps/search/?api=1&query=$lat,$lon"
        LogM.LogI("maplink>>>$mapLink")
        // The URL is wrapped in an anchor and parsed by Html.fromHtml so the TextView renders it
        // as styled link text before the layout is drawn.
        val iNeedThisText = "<a href='$mapLink'> $mapLink </a>"

        tvLocation.text = loc
        tvLocationLink.text = Html.fromHtml(iNeedThisText, Html.FROM_HTML_MODE_COMPACT)
        tvCount.text = count
        ivResult.setImageBitmap(bitmap)

        // below line is used to draw our layout on canvas.
        layoutPdf.draw(page.canvas)

        // after adding the content to our PDF page
        // we are closing the PDF page.
        pdfDocument.finishPage(page)

        // in below step we are creating a file for our pdf.
        val formatter: Format = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_", Locale.US)
        // The name is a timestamp prefix such as yyyy_MM_dd_HH_mm_ss_ followed by the raw category
        // name and .pdf; the empty string concatenation adds nothing.
        val filename = formatter.format(Date()) + "" + name + ".pdf"

        // On Q and above this path only builds the File later handed to the viewer, because the
        // bytes are written through MediaStore; below Q it is the actual target directory.
        val path: String = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        }else{
            Environment.getExternalStorageDirectory().toString() + "/DorleTo/exported"
        }
        val directory = File(path)
        try {
            // mkdirs returns false when the directory already exists, so the else branch is also
            // reached for an existing folder and simply tries again.
            if (directory.mkdirs()) println("Directory created") else {
                directory.mkdirs()
                println("Directory is not created")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Despite its name, getExtension returns the MIME type, here application/pdf for the .pdf
        // suffix; a null result fails the !! and is caught by the outer catch.
        val mimeType: String = getExtension(filename)!!
        Log.e("FileNAme", "Filename>><$filename,,,$path,,DorleTo")
        // after creating a file name we are
        // writing our PDF file to that location.
        try {
            val mfile : File

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                val contentValues = ContentValues()
                contentValues
                    .put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                contentValues
                    .put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                contentValues
                    .put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + "/DorleTo/exported"
                    )

                // Inserts a Downloads row whose RELATIVE_PATH is Download/DorleTo/exported; a null
                // uri fails the !! with a NullPointerException, which the outer catch handles
                // rather than the IOException catch.
                val uri = activity.contentResolver
                    .insert(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        contentValues
                    )


                activity.contentResolver.openOutputStream(uri!!)!!.use { pdfDocument.writeTo(it) }
                // Builds the File from the public Downloads path plus the same relative folder, so
                // FileProvider can later resolve the row just written by name.
                mfile = File(path+"/DorleTo/exported", filename)

                }else {
                    mfile = File(path, filename)
               FileOutputStream(mfile).use { pdfDocument.writeTo(it) }
               }

            // The viewer dialog is offered only when both coordinates are nonzero, so a 0.0
            // location still writes the file but opens no prompt.
            if(lat != 0.0 && (lon != 0.0))
                openPDFDialog(mfile,context,activity)


        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show()
        } finally {
            // after storing our pdf to that
            // location we are closing our PDF file.
            try {
                // Runs in finally so the document is released whether or not the write succeeded.
                pdfDocument.close()
            }catch (e : Exception){
                e.printStackTrace()
            }
        }



        }catch (e : Exception){
            e.printStackTrace()
            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show()
        }
    }




    /**
     * Saves the bitmap as a quality-100 JPEG, through MediaStore into Download/DorleTo/images on Q
     * and above, or into a created DorleTo/images folder under external storage below Q. path is
     * the legacy directory string and is also the text shown in the toast on every API level.
     */
    fun onBtnSaveImage(bitmap : Bitmap,context: Context,activity: Activity) {
        try {
            val path = Environment.getExternalStorageDirectory().toString() + "/DorleTo/images"


            // Takes its form from getCurrentTimeString, so the name contains a space and colons,
            // shaped like year-month-day hour:minute:second.jpg without zero padding.
            val imageName: String = getCurrentTimeString() +".jpg"
            val fOutputStream: OutputStream?
            val mimeType = "image/jpg"
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/DorleTo/images")
                val imageUri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,contentValues)
                fOutputStream = activity.contentResolver.openOutputStream(imageUri!!)!!
                fOutputStream.use {// Also called Stream closing block
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }else{
                val file = File(path)
                if (!file.exists()) {
                    file.mkdirs()
                }
                val file1 = File(path, imageName)
                fOutputStream = FileOutputStream(file1)
                fOutputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } // converting bitmap into jpg format
            }

            try {
                Toast.makeText(context, "Saved into $path", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("onBtnSaveImage",e.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("onBtnSaveImage",e.toString())
        }
    }


    /**
     * Takes the text after the last dot, lowercases it and looks up its MIME type, so x.PDF gives
     * pdf and then application/pdf. With no dot, lastIndexOf returns -1, +1 makes it 0, and the
     * whole name is looked up; unknown extensions return null.
     */
    fun getExtension(filename: String): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(filename.substring(filename.lastIndexOf(".") + 1, filename.length).lowercase(
                Locale.ROOT))
    }

    /**
     * Uses the first address line of at most one geocoder match and runs synchronously on the
     * calling thread, which for createPDF is the click handler. Only IOException is caught; other
     * exceptions, such as IllegalArgumentException for out-of-range coordinates, reach the caller.
     */
    fun getAddress(latitude: Double, longitude: Double, context : Context): String {
        val result = StringBuilder()

        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.size > 0) {
                val address = addresses[0]
                result.append(address.getAddressLine(0)).append("")

                LogM.LogI("Location>><<$result,,${address.subLocality},,,,${address.subAdminArea}")

            }
        } catch (e: IOException) {
            Log.e("tag", e.message!!)
        }
        return result.toString()
    }


    /**
     * Shows a confirmation dialog whose left button opens the exported PDF in an external viewer;
     * the lint suppression covers the flag handling below.
     */
    @SuppressLint("WrongConstant")
    fun openPDFDialog(file: File, context: Context, activity: Activity){
        try {
            val binding = DialogCommonBinding.inflate(activity.layoutInflater)
            val dialog = Dialog(context)
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)

            binding.ivImage.setImageResource(R.drawable.ic_exportpdf_vector)
            binding.btnLeft.text = "View PDF"
            binding.btnRight.text = "Close"
            binding.tvLabel.text = "Are you sure you want to Export PDF ?"

            dialog.setOnDismissListener { dialog.dismiss() }
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.ivClose.setOnClickListener { dialog.dismiss() }

            // This listener runs later, on click, so the surrounding try does not cover it.
            // getUriForFile throws IllegalArgumentException unless a provider with authority
            // packageName.provider is declared and its paths include the file.
            binding.btnLeft.setOnClickListener {

                val uri : Uri =
                    FileProvider.getUriForFile(
                        context, activity.applicationContext
                            .packageName + ".provider", file
                    )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // Assigning flags replaces any earlier ones; NO_HISTORY keeps the viewer out of
                // the back stack, and the read grant lets the chosen app open the content URI.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val viewIntent = Intent.createChooser(intent, "Open File")

                // An ActivityNotFoundException is swallowed, and the dialog is dismissed either
                // way by the call after this block.
                try {
                    activity.startActivity(viewIntent)
                    dialog.dismiss()
                }catch (e: ActivityNotFoundException){

                }

                dialog.dismiss()

            }

            binding.btnRight.setOnClickListener { dialog.dismiss() }

            dialog.show()


        }catch (e : Exception){
            try {
                e.printStackTrace()
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }




    /**
     * Requests the keyboard with SHOW_IMPLICIT for the given field, which normally needs focus for
     * the request to take effect.
     */
    fun showSoftKeyboard(context: Context, editText: AppCompatEditText?) {
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the keyboard using the field's window token; a null editText throws at the !!.
     */
    fun hideSoftKeyboard(context: Context, editText: AppCompatEditText?) {
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText!!.windowToken, 0)
    }


    /**
     * Reads Settings.Secure.ANDROID_ID, which can be null, logs it and returns it unchanged.
     */
    fun getDeviceId(context: Context): String? {
        val id: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        LogM.LogI("Device ID>>>$id")
        return id
    }

}

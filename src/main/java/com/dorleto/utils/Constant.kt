/*
 * Holds the app's fixed strings in one object as compile-time constants. They cover dialog and
 * screen texts, server addresses, file-name suffixes, storage subpaths and mode flags.
 */
package com.dorleto.utils

object Constant {
    const val NO_INTERNET = "No internet connection"
    const val TAKE_PHOTO = "Take photo or select from Gallery"
    const val NO_HISTORY_FOUND = "No history found"
    const val OTP_VERIFICATION = "OTP Verification"
    const val MULTIPART = "multipart/form-data"
    const val EXPORT_PDF = "Are you sure you want to Export PDF ?"
    const val NO_LIST_FOUND = "No list found"
    const val DELETE_TEMPLATE = "Are you sure you want to delete your Template ?"
    const val REQUEST_CATEGORY = "Request Category"
    /**
     * The embedded \n splits the message over two lines wherever it is shown.
     */
    const val THANKYOUMSG = "Thank you ! \nOur technical team will review your request"
    const val APP_NAME = "DorleTo"
    /**
     * The trailing slash means a template name can be appended directly to form a download
     * address.
     */
    const val DOWNLOAD_URL = "http://files.example/downloadTemplates/"
    /**
     * The leading slash lets this be joined after a directory path without adding a separator.
     */
    const val _COMPRESSED = "/Compressed/Image"
    const val Exported = "exported"
    const val Images = "images"
    const val VIEW_PDF = "View PDF"
    /**
     * Holds the same value as MODEL_PATH, so text files and models resolve to one folder.
     */
    const val TEXTFILE_PATH = "/dorleto/models/"
    const val MODEL_PATH = "/dorleto/models/"
    const val HOME = "Home"

    const val introMessage1 = "Download Templates"
    const val introMessage2 = "Select Templates"
    const val introMessage3 = "Select Image From Gallery Or Take Photo"
    const val introMessage4 = "Result Screen"
    const val introMessage5 = "Export PDF or Other sharing option"
    /**
     * Holds the same value as PRODUCTION, so a comparison between APP_MODE and PRODUCTION is true.
     */
    const val APP_MODE = "1"
    const val DEVELOPMENT="0"
    const val PRODUCTION="1"



    const val MY_LIST = "My List"
    const val ONE = "One image"
    const val TWO = "Two images"
    const val CAMERA = "Camera"
    const val GALLERY = "Gallery"
    const val _PROVIDER = ".provider"
    const val _JPG = ".jpg"

    const val VIPL_URL = "https://www.vendor.example/"
    const val DORLETO_URL = "https://www.product.example/"
    const val _POST = "/post"
    const val CLOSE = "Close"
    const val YES = "Yes"
    const val NO = "No"

}

/*
 * Holds shared string constants in one object: two server roots and a purchase link, a form-data
 * MIME type, and many short keys whose text must match wherever each is used. Every entry except
 * RESULTIMAGE is a compile-time constant, so its text is copied into each place that uses it, and
 * changing one needs a rebuild of all of them.
 */
package com.dorleto.utils

object WebField {
    /**
     * Ends with a slash, so a relative path joined onto it should not start with one, or the
     * result has a doubled slash.
     */
    const val BASE_URL: String = "http://backend.example:9000/apis/"

    const val FIRSTTIME = "firstTime"
    const val IMAGE_URL: String = "image_url"
    const val IMG_URL = "img_url"
    const val VERSION = "version"
    const val FROM = "from"
    const val FROM_BOXES: String = "fromBoxes"
    /**
     * The value contains a space and differs from FROM_BOXES, so the two are separate keys and
     * can't be swapped.
     */
    const val FROMBOX = "from box"
    const val ISFIRST = "IsFirst"
    const val ISSECOND: String = "IsSecond"
    const val BOXES: String = "Boxes"
    const val PIPE: String = "Pipes"
    const val UPDATE: String = "update"

    const val FILE: String = "file"
    const val NUMBER: String = "number"
    const val ACTION: String = "action"
    const val CORRECTION: String = "correction"


    const val LICENSEKEY = "licensekey"
    const val CONSUMERKEY: String = "consumer_key"
    const val CONSUMERSECRET: String = "consumer_secret"
    const val PRODUCTS = "products"
    const val SUCCESS: String = "success"
    const val MESSAGE = "message"
    const val COUNTLIMIT: String = "countLimit"
    const val FILE_NAME: String = "m_filename"
    const val TXT_NAME: String = "t_filename"
    const val CATEGORY_NAME: String = "category_name"

    const val STATICLIST: String = "staticList"
    const val DEVICE_ID: String = "device_id"
    const val DEVICE_SCAN: String = "scans"
    const val VIEWPAGERPOSITION: String = "viewPagerPosition"

    const val CORRECTION_RESULT_COUNT: String = "correctionResultCount"
    const val CORRECTION_RESULT_BITMAP: String = "correctionResultBitmap"
    const val RESULT_BITMAP: String = "resultBitmap"
    const val TOTALCOUNT = "totalCount"
    const val COUNT: String = "count"
    const val TEXT_URL: String = "text_url"
    const val BOX_TOKEN: String = "YOUR_BOX_TOKEN"
    const val CIRCLE_LOCATION: String = "circleLocation"
    const val SEQ_NUMBER: String = "seq_number"
    const val RESULT_LOCATION_LIST: String = "resultLocationList"
    const val PEOPLE_COUNT: String = "peopleCount"
    const val ALLCATEGORYLIST: String = "allCategoryList"
    const val GETUSERDETAILS: String = "getUserDetails"
    const val GETPRODUCTPLANDETAILS: String = "getProductPlanDetails"
    const val RESULT = "result"
    /**
     * Declared as val instead of const val, so it is read at run time and can't be used where a
     * compile-time constant is required, such as annotation arguments.
     */
    val RESULTIMAGE: String = "resultimage"

    const val CATAGORYLIST: String = "category_listing"
    const val TEMPLATE_URL: String = "template_url"
    const val UD_ID: String = "udid"
    const val CAT_NAME: String = "cat_name"

    /**
     * A second server root, also ending in a slash, so requests can be built against either root.
     */
    const val LICENSE_URL: String = "https://shop.product.example/api.php/"
    /**
     * The standard MIME type for form-data uploads that mix files and fields.
     */
    const val MULTIPART = "multipart/form-data"

    const val LICENSE_ACTIVATE = "licenseactivate"
    const val resultArray: String = "resultArray"

    const val IS_ADD_TAG: String = "isAddTag"
    const val IS_UPDATED: String = "is_updated"

    const val IS_REMOVE_TAG: String = "isRemoveTag"

    const val SignIn: String = ""
    const val SHARED_PREFS: String = "shared_prefs"
    const val LICENSE_KEY = "license_key"
    const val LICENSE_ACTIVATED = "License Activated"
    const val categoryModel: String = "categoryModel"
    const val categoryResultModel: String = "categoryResultModel"

    const val INTROSKIP: String = "introSkip"

    const val tagTemplate: String = "tagTemplate"

    const val DESC: String = "desc"
    const val DEREGISTER: String = "deregister"

    const val EMAIL: String = "email"
    /**
     * A full address with its own query string, so it is opened as it stands and not joined onto
     * either root.
     */
    const val BUY_NOW_URL: String = "https://shop.product.example/product/mobile-apps-license-premium/?attribute_license-period=Yearly"
    const val SUGGESTION_FORM: String = "suggestion_form"

    const val BOXES_COUNT: String = "count_box"
    /**
     * The value contains a slash, so it names two path segments rather than a single bare key.
     */
    const val PIPES_COUNT: String = "ObjectCount/pipesCount"

    const val UPDATELIST: String = "updateList"

}

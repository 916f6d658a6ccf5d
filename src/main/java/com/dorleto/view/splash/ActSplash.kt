/*
 * Shows an animated splash screen, then after a delay loads the category data for the device
 * through HomeViewModel and stores it with Hawk. Once the data arrives, it either hands off to a
 * Play immediate in-app update or opens ActBase. The category callback parses the response into
 * shared list fields before persisting them. The same AppUpdateManager is used from onCreate, from
 * the data callback and from onResume. Update results come back through onActivityResult under
 * REQUEST_CODE_APP_UPDATE, and a cancelled or failed update ends the process.
 */
package com.dorleto.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.dorleto.R
import com.dorleto.data.model.CategoryResultModel
import com.dorleto.data.model.Info
import com.dorleto.data.model.Result
import com.dorleto.data.model.TabDataModel
import com.dorleto.data.model.TagTemplateModel
import com.dorleto.databinding.ActSplashBinding
import com.dorleto.utils.Extension
import com.dorleto.utils.LogM
import com.dorleto.utils.Status
import com.dorleto.view.base.ActBase
import com.dorleto.view.home.HomeViewModel
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

@AndroidEntryPoint
class ActSplash : Hilt_ActSplash() {
    private lateinit var binding: ActSplashBinding
    /**
     * Filled from the second response entry's category_listing and persisted under
     * "categoryResultModel"; each list field is rebuilt on every successful emission.
     */
    private lateinit var categoryResultModelList: ArrayList<CategoryResultModel>
    private lateinit var resultArraylist: ArrayList<Result>
    private lateinit var categoryModelList: ArrayList<TabDataModel>
    private lateinit var tagTemplateList: ArrayList<TagTemplateModel>
    /**
     * Taken from the first response entry; it supplies counts and countsLimit.
     */
    private lateinit var infoObject: Info
    private var counts = 0
    private var countsLimit = 0

    /**
     * Set only from the Play success listener in checkForAppUpdate.
     */
    private var isUpdateAllowed: Boolean = false
    private lateinit var appUpdateManager: AppUpdateManager
    private val homeViewModel: HomeViewModel by viewModels()
    private var isUpdateAvailable = false
    /**
     * Fixed to IMMEDIATE, so the updateType check in checkForAppUpdate always takes the
     * isUpdateTypeAllowed branch.
     */
    private val updateType = AppUpdateType.IMMEDIATE
    /**
     * Request code passed to every startUpdateFlowForResult call and matched in onActivityResult.
     */
    private val REQUEST_CODE_APP_UPDATE = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before anything else, because onResume and the data callback both read
        // appUpdateManager.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        binding = ActSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setAnimation()
        setDuration()
    }

    /**
     * Rotates the corner image and types out the app name one character at a time.
     */
    private fun setAnimation() {
        val myAnim: Animation =
            AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.anim_clockwise_rotate
            )
        binding.ivCorner.startAnimation(myAnim)
        // Sets a 60 ms gap between characters, so the seven letters of the name take about 420 ms
        // to appear.
        binding.tvAppName.setCharacterDelay(60)
        binding.tvAppName.animateText("DorleTo")

    }

    /**
     * Waits 2500 ms on the main looper, giving the animations time to run before any loading
     * starts.
     */
    private fun setDuration() {
        Handler(Looper.getMainLooper()).postDelayed({
            // A missing "introSkip" key counts as false, and a missing "firstTime" key counts as
            // true.
            val skip = if (Hawk.get<Any>("introSkip") != null) {
                Hawk.get("introSkip") as Boolean
            } else {
                false
            }
            val firstTime = if (Hawk.get<Any>("firstTime") != null) {
                Hawk.get("firstTime") as Boolean
            } else {
                true
            }
            // Both branches start the same category load.
            if (skip) {
                callCategoryListingAPI()
            } else {
                callCategoryListingAPI()
            }

        }, 2500)
    }

    /**
     * Starts the device's category request and observes its result, so control continues in the
     * observer and not after this method returns.
     */
    private fun callCategoryListingAPI() {
        binding.progressBar.visibility = View.VISIBLE
        try {
            // When getDeviceId returns null, no request is sent, but the observer below is still
            // attached.
            Extension.getDeviceId(this)?.let { homeViewModel.callCategoryListAPI(it) }
            // The observer is bound to this activity's lifecycle, so it stops receiving results
            // once the activity is destroyed.
            homeViewModel.categoryList.observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        LogM.LogI("CategoryList>><<" + it.data)
                        categoryResultModelList = ArrayList()
                        categoryModelList = ArrayList()
                        tagTemplateList = ArrayList()
                        resultArraylist = ArrayList()
                        if (it.data != null) {
                            if (it.data!!.result.isNotEmpty()) {
                                resultArraylist.addAll(it.data!!.result)
                                Log.d("TAG", "setObserver:${Gson().toJson(resultArraylist)} ")
                                // The response is read by position: entry 1 holds category_listing
                                // and entry 0 holds info.
                                categoryResultModelList.addAll(resultArraylist[1].category_listing)
                                infoObject = resultArraylist[0].info!!
                                counts = infoObject.counts!!
                                // Both counters are also written to Hawk as "totalCount" and
                                // "countLimit".
                                countsLimit = infoObject.counts_limit!!
                                Hawk.put("totalCount", counts)
                                Hawk.put("countLimit", countsLimit)

                                // Each listing entry can add one tab tag and any number of
                                // tab_data items to the flat categoryModelList.
                                for (i in 0 until it.data!!.result[1].category_listing.size) {
                                    if (it.data!!.result[1].category_listing[i].tab_name != null) {
                                        if (it.data!!.result[1].category_listing[i].tab_name!!.isNotEmpty()) {
                                            // Only index 0 is marked selected. For tab names
                                            // "All", "" and "New", the tags are All (selected) and
                                            // New, and index 1 is skipped. If the first name is
                                            // empty, no tag is selected.
                                            val selected = i == 0

                                            tagTemplateList.add(
                                                TagTemplateModel(
                                                    it.data!!.result[1].category_listing[i].tab_name!!,
                                                    selected
                                                )
                                            )
                                        }
                                    }
                                    // The tab_data items are added even when the entry has no tab
                                    // name.
                                    if (it.data!!.result[1].category_listing[i].tab_data.isNotEmpty()) {
                                        categoryModelList.addAll(it.data!!.result[1].category_listing[i].tab_data)
                                    }
                                }

                            }
                            LogM.LogI("CategoryModelList size>><" + categoryResultModelList.size)
                        }
                        // These keys are written even when the data is null, in which case all
                        // four lists are empty.
                        Hawk.put("categoryResultModel", categoryResultModelList)
                        Hawk.put("categoryModel", categoryModelList)
                        Hawk.put("tagTemplate", tagTemplateList)
                        Hawk.put("resultArray", resultArraylist)
                        binding.progressBar.visibility = View.GONE
                        // When this returns true, the splash stays on screen and the update flow
                        // takes over. Otherwise it navigates to ActBase with a slide transition
                        // and finishes, so back does not return here.
                        if (checkForAppUpdate()) {
                            LogM.LogI("Update Available")
                        } else {
                            val intent = Intent(this, ActBase::class.java)
                            startActivity(intent)
                            overridePendingTransition(
                                R.anim.anim_left_to_right,
                                R.anim.anim_right_to_left
                            )
                            finish()
                        }
                        LogM.LogI("isUpdateAvailable>>" + isUpdateAvailable)
                        LogM.LogI("isUpdateAllowed>>" + isUpdateAllowed)

                    }

                    // The progress bar is hidden and a snackbar is shown, with a connectivity
                    // message only for the exact "No internet connection" text. The user stays on
                    // the splash screen and nothing retries the request.
                    Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        if (it.message == "No internet connection") Extension.showSnackBarWithoutAction(
                            "Internet Connectivity Not Available",
                            binding.root
                        )
                        else Extension.showSnackBarWithoutAction(
                            resources.getString(R.string.something_wrong),
                            binding.root
                        )
                    }
                    else -> {}
                }
            })

        } catch (e: Exception) {
            // This only catches exceptions thrown while the request is started and the observer
            // registered, not those thrown later inside the observer.
            binding.progressBar.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Queries Play for update info asynchronously. The success listener sets both flags and starts
     * the immediate flow when an update is available and allowed. It returns the value
     * isUpdateAvailable holds when the method runs.
     */
    private fun checkForAppUpdate(): Boolean {
        LogM.LogI("checkForAppUpdate>>>")
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo;
        appUpdateInfoTask.addOnSuccessListener { info ->
            isUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            isUpdateAllowed =
                if (updateType == AppUpdateType.IMMEDIATE) info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) else false
            if (isUpdateAvailable && isUpdateAllowed)
                appUpdateManager.startUpdateFlowForResult(
                    info, updateType, this, REQUEST_CODE_APP_UPDATE
                )
        }
        LogM.LogI("isUpdateAvailable1>>" + isUpdateAvailable)
        LogM.LogI("isUpdateAllowed1>>" + isUpdateAllowed)

        return isUpdateAvailable
    }

    /**
     * Checks again on each resume. It restarts the immediate flow when an update is available, or
     * when Play reports a developer-triggered update still in progress, so an interrupted
     * immediate update is shown again.
     */
    override fun onResume() {
        super.onResume()
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info, updateType, this, REQUEST_CODE_APP_UPDATE
                )
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    info, updateType, this, REQUEST_CODE_APP_UPDATE
                )
            }
        }
    }

    /**
     * Only results for REQUEST_CODE_APP_UPDATE are handled, and other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_APP_UPDATE) {
            when (resultCode) {
                // A cancelled update ends the activity and the process, so the app cannot continue
                // without updating.
                RESULT_CANCELED -> {
                    LogM.LogI("RESULT_CANCELED")
                    finish()
                    exitProcess(0)
                }
                // On success only a log entry is written, and there is no navigation.
                RESULT_OK -> {
                    LogM.LogI("RESULT_OK")
                }
                // A failed update ends the app the same way a cancellation does.
                RESULT_IN_APP_UPDATE_FAILED -> {
                    LogM.LogI("RESULT_IN_APP_UPDATE_FAILED")
                    finish()
                    exitProcess(0)
                }
            }
        }
    }

}

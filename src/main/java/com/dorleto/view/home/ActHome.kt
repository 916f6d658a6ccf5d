/*
 * Shows a scrollable list of template sections with a horizontal row of tabs that scroll the list
 * to a section, and lets the user download, delete and search templates. On start it rebuilds its
 * lists from Hawk storage after a 500 ms delay; setObserver can instead fill the same lists from
 * the view model's category API. Every section list is indexed as
 * categoryResultModelList[position1].tab_data[position], and the download, delete and tab handlers
 * all rely on that shape. A download click creates a two-thread executor and enqueues a text file
 * and a template file with DownloadManager into the external cache dir. Each download gets a
 * polling loop on that executor, and only the template loop updates the row's progress views. A
 * successful template download rewrites the Hawk "staticList" from the entries whose files exist,
 * and the delete dialog removes both files and that entry again.
 */
package com.dorleto.view.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorleto.R
import com.dorleto.data.model.CategoryResultModel
import com.dorleto.data.model.Info
import com.dorleto.data.model.Result
import com.dorleto.data.model.TabDataModel
import com.dorleto.data.model.TagTemplateModel
import com.dorleto.databinding.ActHomeBinding
import com.dorleto.databinding.DialogCommonBinding
import com.dorleto.databinding.RawTemplateSectionBinding
import com.dorleto.utils.CheckPermissions
import com.dorleto.utils.Extension
import com.dorleto.utils.LogM
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.OnItemClickListener
import com.dorleto.utils.Status
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Hilt entry point, so homeViewModel and other injected members are supplied through the Hilt base
 * class. Most lateinit lists here are assigned only by setObserver or setObserverNew, so handlers
 * that read them rely on one of those having run.
 */
@AndroidEntryPoint
class ActHome : Hilt_ActHome() {
    /**
     * Inflated in onCreateView, and every other method reaches views through it, so nothing may
     * touch it before onCreateView returns.
     */
    private lateinit var binding: ActHomeBinding
    /**
     * Scoped to this fragment by the viewModels delegate, so it survives configuration changes
     * along with the fragment's ViewModelStore.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Assigned in setTagTemplateAdapter; the tab click handler calls notifyItemChanged on it to
     * redraw the selection.
     */
    private lateinit var tabTemplateAdapter: TabTemplateAdapter
    /**
     * Flat list of every tab_data entry across all sections, built in section order; saved to Hawk
     * under "allCategoryList" when non-empty.
     */
    private lateinit var categoryModelList: ArrayList<TabDataModel>
    /**
     * Working copy of Hawk "allCategoryList" used by redirect to find which templates are present
     * on disk.
     */
    private lateinit var categoryModelMyList: ArrayList<TabDataModel>
    /**
     * Sections shown by TemplateAdapter; the click and delete handlers index it as
     * [position1].tab_data[position], so it must hold the same sections the adapter shows.
     */
    lateinit var categoryResultModelList: ArrayList<CategoryResultModel>
    /**
     * One entry per section with a non-empty tab_name; in setObserver only the entry built from
     * section 0 starts selected.
     */
    private lateinit var tagTemplateList: ArrayList<TagTemplateModel>
    /**
     * Working copy of Hawk "staticList" used only while deleting one entry.
     */
    private lateinit var sharedPrefList: ArrayList<TabDataModel>
    /**
     * Assigned in setAdapter; the search TextWatcher calls its filter, so setAdapter must have run
     * before the user types.
     */
    private lateinit var templateAdapter: TemplateAdapter
    /**
     * A new fixed pool of two threads is created per download click, one thread for each polling
     * loop, and shut down right after both tasks are submitted.
     */
    private lateinit var executor: ExecutorService

    /**
     * Index within the section of the last clicked item, paired with parentPosition for the
     * section index.
     */
    private var childPosition: Int = 0
    /**
     * Template file path of the last clicked item, copied from file.
     */
    private var strFile: File? = null
    /**
     * Row binding of the last clicked item.
     */
    private var viewGlobal: RawTemplateSectionBinding? = null
    var largePipeClicked = false
    var mediumPipeClicked = false
    var smallPipeClicked = false
    /**
     * Copied from the API info object in setObserver and mirrored into Hawk as "totalCount";
     * countsLimit likewise as "countLimit".
     */
    private var counts = 0
    private var countsLimit = 0
    var boxClicked = false
    private var parentPosition: Int = 0
    /**
     * Assigned 500 ms after onViewCreated, so onItemHomeClick can only read it once that delayed
     * post has run.
     */
    private lateinit var networkHelper: NetworkHelper
    private lateinit var checkPermissions: CheckPermissions
    /**
     * Chosen in checkPermission by SDK level.
     */
    private lateinit var permissions: List<String>
    /**
     * Raw API results; setObserver reads the info object from index 0 and the category listing
     * from index 1, so it needs at least two entries.
     */
    private lateinit var resultArraylist: ArrayList<Result>
    /**
     * Template file checked in onItemHomeClick; its existence decides whether a download starts.
     */
    private var file: File? = null
    private lateinit var infoObject: Info
    /**
     * Entries from "allCategoryList" whose template file exists; replaces Hawk "staticList" as a
     * whole.
     */
    private lateinit var downloadedCategoryList: ArrayList<TabDataModel>

    /**
     * Set at the top of onViewCreated, before the first firebaseAnalyticsLogEvents call that
     * depends on it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.act_home, container, false)
        return binding.root
    }

    /**
     * Order matters: analytics is set before its first event, permissions are checked next, and
     * two 500 ms main-thread posts create networkHelper and then load the cached lists. The
     * progress bar stays visible until setObserverNew hides it. Click listeners are attached at
     * once, before any list or adapter exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = Firebase.analytics

        val params = bundleOf()
        // The open time is epoch milliseconds as text, e.g. "1700000000000".
        params.putString("open_time", System.currentTimeMillis().toString())
        firebaseAnalyticsLogEvents("app_open_time", params)

        checkPermissions = CheckPermissions(requireContext())
        checkPermission()

        // networkHelper exists only after this delay; a download tap that arrives earlier reads
        // the lateinit before it is set.
        Handler(Looper.getMainLooper()).postDelayed({
            networkHelper = NetworkHelper(requireContext())
        }, 500)

        binding.progressBar.visibility = View.VISIBLE
        // Loads the cached lists after the delay; the progress bar shown above covers the wait.
        Handler(Looper.getMainLooper()).postDelayed({
            setObserverNew()
        }, 500)

        setClickListener()
    }

    // Load Api
    @SuppressLint("CommitPrefEdits")
    private fun setObserver() {
        // Requests the category list only when a device id is available, then observes
        // categoryList with viewLifecycleOwner so updates stop once the view is destroyed. Even
        // without a device id the observer is still attached. On each success all four lists are
        // rebuilt from scratch, so a repeated emission does not duplicate entries.
        try {
            val deviceId = Extension.getDeviceId(requireContext())
            if (deviceId != null) {
                homeViewModel.callCategoryListAPI(deviceId)
            }
            homeViewModel.categoryList.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        LogM.LogI("CategoryList>><<" + it.data.toString())
                        // Fresh lists on every SUCCESS; the adapters built below hold these new
                        // instances.
                        categoryResultModelList = ArrayList()
                        categoryModelList = ArrayList()
                        tagTemplateList = ArrayList()
                        resultArraylist = ArrayList()
                        it.data.let { it1 ->
                            if (it1 != null) {

                                // An empty result switches to the no-record layout and leaves the
                                // lists empty, so the tag and Hawk steps below are skipped.
                                if (it1.result.isNotEmpty()) {
                                    resultArraylist.addAll(it1.result)
                                    Log.d("TAG", "setObserver:" + Gson().toJson(resultArraylist) + " ")
                                    binding.recyclerViewCategoryTag.visibility = View.VISIBLE
                                    binding.recyclerViewTemplateList.visibility = View.VISIBLE
                                    binding.constraintNoRecord.visibility = View.GONE

                                    // Add result Model data
                                    categoryResultModelList.addAll(resultArraylist[1].category_listing)

                                    // Info Object
                                    infoObject = resultArraylist[0].info!!
                                    // Reads counts from result[0].info, while sections come from
                                    // result[1]; both !! unwraps require the API to supply these
                                    // fields.
                                    counts = infoObject.counts!!
                                    countsLimit = infoObject.counts_limit!!

                                    // Stores both values in Hawk so they persist beyond this
                                    // screen's state.
                                    Hawk.put("totalCount", counts)
                                    Hawk.put("countLimit", countsLimit)

                                    // Walks the sections once to build tabs and the flat item
                                    // list. Example: sections A(tab "New", 3 items) and B(tab "",
                                    // 2 items) give one tag "New" (selected, since i == 0) and 5
                                    // flat items. If section 0 has an empty name, no tag starts
                                    // selected.
                                    for (i in 0 until it1.result[1].category_listing.size) {
                                        if (it1.result[1].category_listing[i].tab_name != null) {
                                            if (it1.result[1].category_listing[i].tab_name!!.isNotEmpty()) {
                                                tagTemplateList.add(TagTemplateModel(it1.result[1].category_listing[i].tab_name!!, i == 0))
                                            }
                                        }

                                        if (it1.result[1].category_listing[i].tab_data.isNotEmpty()) {
                                            categoryModelList.addAll(it1.result[1].category_listing[i].tab_data)
                                        }
                                    }

                                    // The adapter gets the field itself, keeping adapter positions
                                    // and handler indexes on the same list.
                                    setAdapter(categoryResultModelList)

                                } else {
                                    // No Data Found.
                                    binding.recyclerViewCategoryTag.visibility = View.GONE
                                    binding.recyclerViewTemplateList.visibility = View.GONE
                                    binding.constraintNoRecord.visibility = View.VISIBLE
                                    binding.tvNoRecord.text = getString(R.string.no_record_found)
                                }
                                LogM.LogI("CategoryModelList size>><" + categoryResultModelList.size)
                            }
                        }

                        // The tab row is only built when at least one section had a name.
                        if (tagTemplateList.size > 0) {
                            // TAG SETUP
                            setTagTemplateAdapter()
                        }

                        //Save all data into shared preference
                        if (categoryModelList.size > 0) {
                            // redirect later reads this key to rebuild the downloaded list. It is
                            // written only when non-empty, so an empty result keeps whatever was
                            // stored before.
                            Hawk.put("allCategoryList", categoryModelList)
                        }

                    }
                    // Shows only the progress bar while loading, hiding both lists and the
                    // no-record layout.
                    Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.recyclerViewCategoryTag.visibility = View.GONE
                        binding.recyclerViewTemplateList.visibility = View.GONE
                        binding.constraintNoRecord.visibility = View.GONE
                    }
                    Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerViewCategoryTag.visibility = View.GONE
                        binding.recyclerViewTemplateList.visibility = View.GONE
                        binding.constraintNoRecord.visibility = View.VISIBLE
                        // The message is matched as exact text: only "No internet connection" is
                        // shown verbatim, and any other error shows the generic strings.
                        when (it.message) {
                            "No internet connection" -> {
                                binding.tvNoRecord.text = it.message
                                Extension.showSnackBarWithoutAction(it.message.toString(), binding.recyclerViewTemplateList)
                            }
                            else -> {
                                binding.tvNoRecord.text = getString(R.string.no_record_found)
                                Extension.showSnackBarWithoutAction(resources.getString(R.string.something_wrong), binding.recyclerViewTemplateList)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores the sections, flat items, tags and raw results from four Hawk keys, then builds the
     * adapters the same way setObserver does. If a key is absent, the assignment to the non-null
     * list fails. The catch then only hides the progress bar, so no adapter is set.
     */
    private fun setObserverNew() {
        try {
            categoryResultModelList = ArrayList()
            categoryModelList = ArrayList()
            tagTemplateList = ArrayList()
            resultArraylist = ArrayList()
            categoryResultModelList = Hawk.get("categoryResultModel")
            categoryModelList = Hawk.get("categoryModel")
            tagTemplateList = Hawk.get("tagTemplate")
            resultArraylist = Hawk.get("resultArray")
            // The adapter is set before the progress bar is hidden, so the list appears as the
            // spinner goes away.
            setAdapter(categoryResultModelList)
            binding.progressBar.visibility = View.GONE

            if (tagTemplateList.size > 0) {
                // TAG SETUP
                setTagTemplateAdapter()
            }

            //Save all data into shared preference
            if (categoryModelList.size > 0) {
                // Same key that setObserver writes; redirect reads it after a template download.
                Hawk.put("allCategoryList", categoryModelList)
            }
        } catch (e: Exception) {
            binding.progressBar.visibility = View.GONE
            e.printStackTrace()
        }
    }

    //region Set Adapter
    private fun setAdapter(categoryModelList: ArrayList<CategoryResultModel>) {
        // Uses a vertical list and a TemplateAdapter built from the given list. The click handlers
        // index the field categoryResultModelList instead of the parameter, so positions only line
        // up because every caller passes that field.
        try {
            binding.recyclerViewTemplateList.layoutManager = LinearLayoutManager(requireContext())
            templateAdapter = TemplateAdapter(requireContext(), categoryModelList, object : OnItemClickListener {

                override fun onItemClick(view: View, position: Int) {
                    //Not used
                }

                // position is the item index within a section and position1 the section index. A
                // download starts only when the template file named m_filename is missing from the
                // external cache dir and the network is connected. The text file's presence is not
                // checked, so the template file alone marks an item as downloaded.
                override fun onItemHomeClick(view: RawTemplateSectionBinding, position: Int, categoryName: String, position1: Int) {
                    val params = bundleOf()
                    // Logs the tapped item's category name before anything else, so the event is
                    // recorded even if the download is skipped.
                    params.putString("onClickDownload", categoryResultModelList[position1].tab_data[position].category_name)
                    firebaseAnalyticsLogEvents("onItemHomeClick", params)


                    // Remembers the row binding and indexes of the last tap; the download tasks
                    // themselves get the row binding and indexes as arguments.
                    viewGlobal = view

                    LogM.LogI("PositionClick>>>" + categoryResultModelList[position1].tab_data[position].template_url + " >><< " + position + "><" + position1 + " ")
                    try {
                        file = File(requireContext().externalCacheDir.toString(),
                            categoryResultModelList[position1].tab_data[position].m_filename!!)
                        LogM.LogI("strFile>>>" + file + ",,," + "position>>>" + position1 + ",," + position + categoryResultModelList[position1].tab_data[position].m_filename)
                        strFile = file
                        childPosition = position
                        parentPosition = position1
                        // An existing template file means the tap does nothing further.
                        if (!file!!.exists()) {
                            if (networkHelper.isNetworkConnected()) {
                                // Both polling loops need a thread each, so the pool has two.
                                // shutdown only refuses new tasks; the two loops already submitted
                                // keep running until they finish.
                                executor = Executors.newFixedThreadPool(2)
                                // The text file is enqueued first and the template second; both
                                // download and poll in parallel, and only the template loop drives
                                // the row's views.
                                downloadTextFile(categoryResultModelList[position1].tab_data[position].text_url,
                                    categoryResultModelList[position1].tab_data[position].t_filename,
                                    position,
                                    position1,
                                    view)
                                downloadTemplate(categoryResultModelList[position1].tab_data[position].template_url,
                                    categoryResultModelList[position1].tab_data[position].m_filename,
                                    position,
                                    position1,
                                    view)
                                executor.shutdown()
                            } else {
                                // Offline taps only show a message and leave the row unchanged.
                                Extension.showSnakeBar("No internet connection", binding.recyclerViewTemplateList, requireContext())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Deletion always goes through the confirmation dialog.
                override fun onItemDeleteClick(view: RawTemplateSectionBinding, position: Int, position1: Int) {
                    deleteTemplateDialog(view, position, position1)
                }

                override fun onItemCancelDownload(view: RawTemplateSectionBinding, position: Int, categoryName: String, position1: Int) {

                }

            })
            binding.recyclerViewTemplateList.adapter = templateAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Delete Dialog
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun deleteTemplateDialog(clickedView: RawTemplateSectionBinding, position: Int, position1: Int) {
        // Builds a confirmation dialog from DialogCommonBinding with a red "Yes" button; "Yes"
        // deletes both files for the item, while "No", the close icon and an outside tap just
        // dismiss it.
        try {
            val dialogCommonBinding = DialogCommonBinding.inflate(layoutInflater)
            val dialog = Dialog(requireContext())
            dialog.setCancelable(true)
            dialog.setContentView(dialogCommonBinding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialogCommonBinding.ivImage.setImageResource(R.drawable.ic_delete_vector)
            dialogCommonBinding.btnLeft.text = "Yes"
            dialogCommonBinding.btnRight.text = "No"
            dialogCommonBinding.btnLeft.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorRed)

            dialogCommonBinding.tvLabel.text = "Are you sure you want to delete your Template ?"
            dialog.setOnDismissListener {
                dialog.dismiss()
            }

            // A transparent window background lets the layout's own background shape show, and
            // wrap-content keeps the dialog sized to its content.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogCommonBinding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            // A missing file counts as deleted. So if the template file is removed and the text
            // file was never there, both flags are true and the row resets. If either delete
            // returns false, the row and "staticList" stay as they were, but the dialog still
            // closes.
            dialogCommonBinding.btnLeft.setOnClickListener {
                var MODEL_PATH = requireContext().externalCacheDir.toString()
                LogM.LogI("MODEL_PATH>><<" + MODEL_PATH)
                val file = File(MODEL_PATH, categoryResultModelList[position1].tab_data[position].m_filename!!)
                val isDeletedModelFile = if (file.exists()) {
                    LogM.LogI("Model_path>><<" + file.path)
                    file.delete()
                } else {
                    true // nothing left to delete
                }
                MODEL_PATH = requireContext().externalCacheDir.toString()
                LogM.LogI("TEXT_FILE_PATH>><<" + MODEL_PATH)
                val file1 = File(MODEL_PATH, categoryResultModelList[position1].tab_data[position].t_filename!!)
                val isDeletedTextFile = if (file1.exists()) {
                    LogM.LogI("TEXTFILE_path>><<" + file1.path)
                    file1.delete()
                } else {
                    true // nothing left to delete
                }

                LogM.LogI("Delete>><<" + isDeletedModelFile + "><<" + isDeletedTextFile)

                if (isDeletedModelFile && isDeletedTextFile) {
                    // Resets the item's download flag and brings back the download icon, so the
                    // next tap starts a fresh download.
                    categoryResultModelList[position1].tab_data[position].isDownloadProcess = false
                    clickedView.progress.visibility = View.GONE
                    clickedView.ivDelete.visibility = View.GONE
                    clickedView.ivDownload.visibility = View.VISIBLE

                    val params = bundleOf()
                    params.putString("onDeleteClick", categoryResultModelList[position1].tab_data[position].category_name)
                    firebaseAnalyticsLogEvents("onItemDeleteClick", params)
                    // Matches by category_name, not by index, because "staticList" is a separate
                    // list from the sections.
                    deleteFromSharedPref(categoryResultModelList[position1].tab_data[position].category_name)
                }
                dialog.dismiss()
            }
            dialogCommonBinding.btnRight.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region Delete from shared preference
    private fun deleteFromSharedPref(name: String?) {
        // Loads "staticList", removes the first entry whose category_name equals name (a null name
        // matches an entry with a null name), and writes the list back. The break is required: the
        // loop bound is fixed at the starting size, so continuing after removeAt would shift
        // indexes and read past the end. The method expects "staticList" to be stored already.
        sharedPrefList = ArrayList()
        sharedPrefList = Hawk.get("staticList")
        LogM.LogI("beforearraylist>>" + Gson().toJson(sharedPrefList))
        for (i in 0 until sharedPrefList.size)
            if (name == sharedPrefList[i].category_name) {
                sharedPrefList.removeAt(i)
                break
            }
        LogM.LogI("beforearraylist2>>" + Gson().toJson(sharedPrefList))
        //Save the downloaded list into shared preference
        Hawk.put("staticList", sharedPrefList)
    }

    /**Tag template adapter*/
    //region OnItemClick
    private fun setTagTemplateAdapter() {
        // Lays the tabs out horizontally; only onItemClick is handled.
        try {
            binding.recyclerViewCategoryTag.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            tabTemplateAdapter = TabTemplateAdapter(requireContext(), tagTemplateList, object : OnItemClickListener {
                // Single selection: every tab is cleared and redrawn, then the tapped one is set,
                // so exactly one tab is selected afterwards.
                override fun onItemClick(textView: View, position: Int) {
                    val params = bundleOf()
                    params.putString("onItemClick", tagTemplateList[position].name)
                    firebaseAnalyticsLogEvents("onItemTabClick", params)
                    for (i in 0 until tagTemplateList.size) {
                        tagTemplateList[i].isSelected = false
                        tabTemplateAdapter.notifyItemChanged(i)
                    }
                    tagTemplateList[position].isSelected = true
                    tabTemplateAdapter.notifyItemChanged(position)

                    // The tab index is used directly as the section index. That matches only while
                    // every section has a non-empty tab_name. Example: with sections ["", "x",
                    // "y"], tabs are [x, y], and tapping "x" (index 0) scrolls to the unnamed
                    // first section.
                    if (categoryResultModelList.size > 0) {
                        // Scrolls the selected section to the top of the list
                        val smoothScroller = object : LinearSmoothScroller(requireContext()) {
                            // SNAP_TO_START puts the target section's top at the list's top
                            // instead of scrolling the least distance.
                            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                        }
                        smoothScroller.targetPosition = position
                        binding.recyclerViewTemplateList.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }

                override fun onItemHomeClick(view: RawTemplateSectionBinding, position: Int, categoryName: String, position1: Int) {
                    //Not used
                }

                override fun onItemDeleteClick(view: RawTemplateSectionBinding, position: Int, position1: Int) {
                    //Not used
                }

                override fun onItemCancelDownload(view: RawTemplateSectionBinding, position: Int, categoryName: String, position1: Int) {
                    //Not used
                }

            })
            binding.recyclerViewCategoryTag.adapter = tabTemplateAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Enqueues the template download into the external cache dir under mFilename, marks the item
     * as downloading, and hooks the cancel icon. A polling loop is then submitted to executor, so
     * onItemHomeClick must create the executor first. The loop queries the download's row on each
     * pass until the shared flag is set, and pushes view changes to the main thread.
     */
    @SuppressLint("Range")
    private fun downloadTemplate(template_url: String?, mFilename: String?, position: Int, position1: Int, clickedView: RawTemplateSectionBinding) {
        try {
            clickedView.progress.progress = 0

            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = template_url?.toUri()
            val request = DownloadManager.Request(downloadUri)
            request.setTitle(mFilename)
            // Allowed over Wi-Fi and mobile, including metered networks, with a system
            // notification shown when it completes.
            request.setAllowedOverMetered(true)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val file = File(requireContext().externalCacheDir, mFilename!!)
            LogM.LogI("sdvsdvd>>template$file")
            // This is the same path onItemHomeClick checks, so after a successful download the
            // next tap on the row is a no-op.
            request.setDestinationUri(file.toUri())


            // The flag is set before enqueue, so the model already shows a download in progress
            // when polling starts.
            categoryResultModelList[position1].tab_data[position].isDownloadProcess = true
            val downloadProcess = downloadManager.enqueue(request)
            var progress = 0
            // A shared mutable flag: the loop reads it, and the same instance goes to
            // DownloadClickListener, so both work on one value.
            val isDownloadFinished = Ref.BooleanRef()
            clickedView.ivCancelDownload.setOnClickListener(
                DownloadClickListener(downloadManager, downloadProcess, this, position1, position, isDownloadFinished, clickedView)
            )


            // Runs on an executor thread; view updates go through activity?.runOnUiThread, which
            // skips them once the fragment is detached from its activity.
            executor.execute {
                while (!isDownloadFinished.element) {
                    val cursor: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadProcess))
                    if (cursor.moveToFirst()) {
                        // The reason column is read on every pass but only used for the paused and
                        // failed branches.
                        val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))

                        when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                            DownloadManager.STATUS_PENDING -> {
                                LogM.LogI("Status pending of downloadTemplate")
                            }
                            DownloadManager.STATUS_RUNNING -> {
                                val totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                // The total is not positive until the server size is known, and
                                // the guard avoids dividing by it. Example: 3,500,000 of 7,000,000
                                // bytes gives 350,000,000 / 7,000,000 = 50, computed in Long
                                // before toInt.
                                if (totalBytes > 0) {
                                    val downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                    progress = (downloadedBytes * 100 / totalBytes).toInt()
                                    activity?.runOnUiThread {
                                        LogM.LogI("execute::$progress")
                                        clickedView.ivDownload.visibility = View.GONE
                                        clickedView.progress.visibility = View.VISIBLE
                                        clickedView.ivDelete.visibility = View.GONE
                                        clickedView.progress.progress = progress
                                        clickedView.ivCancelDownload.visibility = View.VISIBLE
                                    }
                                }
                            }
                            DownloadManager.STATUS_PAUSED -> {
                                LogM.LogI("Status paused of downloadTemplate")
                                when (reason) {
                                    DownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
                                        LogM.LogI("PAUSED_QUEUED_FOR_WIFI")
                                    }
                                    DownloadManager.PAUSED_WAITING_FOR_NETWORK -> {
                                        LogM.LogI("PAUSED_WAITING_FOR_NETWORK")
                                    }
                                    DownloadManager.PAUSED_WAITING_TO_RETRY -> {
                                        LogM.LogI("PAUSED_WAITING_TO_RETRY")
                                    }
                                    DownloadManager.PAUSED_UNKNOWN -> {
                                        LogM.LogI("PAUSED_UNKNOWN")
                                    }
                                }
                            }
                            // A failure ends the loop and only logs the reason; the row keeps the
                            // last progress it showed.
                            DownloadManager.STATUS_FAILED -> {
                                isDownloadFinished.element = true
                                when (reason) {
                                    DownloadManager.ERROR_CANNOT_RESUME -> {
                                        LogM.LogI("ERROR_CANNOT_RESUME")
                                    }
                                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> {
                                        LogM.LogI("ERROR_DEVICE_NOT_FOUND")
                                    }
                                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> {
                                        LogM.LogI("ERROR_FILE_ALREADY_EXISTS")
                                    }
                                    DownloadManager.ERROR_FILE_ERROR -> {
                                        LogM.LogI("ERROR_FILE_ERROR")
                                    }
                                    DownloadManager.ERROR_HTTP_DATA_ERROR -> {
                                        LogM.LogI("ERROR_HTTP_DATA_ERROR")
                                    }
                                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> {
                                        LogM.LogI("ERROR_INSUFFICIENT_SPACE")
                                    }
                                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> {
                                        LogM.LogI("ERROR_TOO_MANY_REDIRECTS")
                                    }
                                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> {
                                        LogM.LogI("ERROR_UNHANDLED_HTTP_CODE")
                                    }
                                    DownloadManager.ERROR_UNKNOWN -> {
                                        LogM.LogI("ERROR_UNKNOWN")
                                    }
                                }
                            }
                            // Success ends the loop and swaps the progress view for the delete
                            // icon.
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                LogM.LogI("STATUS_SUCCESSFUL")
                                progress = 100
                                isDownloadFinished.element = true
                                activity?.runOnUiThread {
                                    clickedView.ivDownload.visibility = View.GONE
                                    clickedView.progress.visibility = View.GONE
                                    clickedView.ivDelete.visibility = View.VISIBLE
                                    clickedView.ivCancelDownload.visibility = View.GONE
                                }

                                // Runs on the executor thread right after the UI update is posted,
                                // so the file is already in place when redirect checks it.
                                redirect()
                            }
                        }
                    }
                    // Closed on every pass, including passes where the query returned no row.
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds "staticList" from "allCategoryList", keeping entries whose template file exists in
     * the external cache dir, and replaces the stored list as a whole. Example: 5 stored items
     * with 2 files present store a list of 2. Nothing is written when the key is absent or the
     * list is empty.
     */
    private fun redirect() {
        categoryModelMyList = ArrayList()
        // Checks for the key as Any first, so the typed read below only runs when a value is
        // stored.
        if (Hawk.get<Any>("allCategoryList") != null) {
            categoryModelMyList = Hawk.get("allCategoryList")
            if (categoryModelMyList.size > 0) {
                downloadedCategoryList = ArrayList()
                for (i in 0 until categoryModelMyList.size) {
                    val file = File(binding.root.context.externalCacheDir.toString(), categoryModelMyList[i].m_filename!!)
                    if (file.exists()) {
                        downloadedCategoryList.add(categoryModelMyList[i])
                        LogM.LogI("file.exists()")
                    }
                }
                LogM.LogI("ListList1>>" + Gson().toJson(downloadedCategoryList))

                Hawk.put("staticList", downloadedCategoryList)

            }
        }
    }

    /**
     * Same request setup as downloadTemplate, but there is no UI progress and no cancel hook. Its
     * polling loop ends only on success or failure.
     */
    private fun downloadTextFile(txtFileUrl: String?, mFilename: String?, position: Int, position1: Int, clickedView: RawTemplateSectionBinding) {
        val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri = txtFileUrl?.toUri()
        val request = DownloadManager.Request(downloadUri)
        request.setTitle(mFilename)
        request.setAllowedOverMetered(true)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Saved under t_filename next to the template file; deleteTemplateDialog removes it from
        // the same folder.
        val file = File(requireContext().externalCacheDir, mFilename!!)
        LogM.LogI("sdvsdvd>>text$file")
        request.setDestinationUri(file.toUri())


        val downloadProcess = downloadManager.enqueue(request)
        // The finish flag is local to this task, so nothing outside the loop can stop it.
        executor.execute {
            var isDownloadFinished = false
            while (!isDownloadFinished) {
                val cursor: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadProcess))
                if (cursor.moveToFirst()) {
                    val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))

                    when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            isDownloadFinished = true
                        }
                        DownloadManager.STATUS_PAUSED -> {
                            LogM.LogI("Status paused of downloadTextFile")
                            when (reason) {
                                DownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
                                    LogM.LogI("PAUSED_QUEUED_FOR_WIFI")
                                }
                                DownloadManager.PAUSED_WAITING_FOR_NETWORK -> {
                                    LogM.LogI("PAUSED_WAITING_FOR_NETWORK")
                                }
                                DownloadManager.PAUSED_WAITING_TO_RETRY -> {
                                    LogM.LogI("PAUSED_WAITING_TO_RETRY")
                                }
                                DownloadManager.PAUSED_UNKNOWN -> {
                                    LogM.LogI("PAUSED_UNKNOWN")
                                }
                            }
                        }
                        DownloadManager.STATUS_PENDING -> {
                            LogM.LogI("Status pending of downloadTextFile")
                        }
                        DownloadManager.STATUS_RUNNING -> {
                            val totalBytes: Long = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            if (totalBytes > 0) {
                                val progress = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100 / totalBytes
                            }
                        }
                        DownloadManager.STATUS_FAILED -> {
                            isDownloadFinished = true
                            when (reason) {
                                DownloadManager.ERROR_CANNOT_RESUME -> {
                                    LogM.LogI("ERROR_CANNOT_RESUME")
                                }
                                DownloadManager.ERROR_DEVICE_NOT_FOUND -> {
                                    LogM.LogI("ERROR_DEVICE_NOT_FOUND")
                                }
                                DownloadManager.ERROR_FILE_ALREADY_EXISTS -> {
                                    LogM.LogI("ERROR_FILE_ALREADY_EXISTS")
                                }
                                DownloadManager.ERROR_FILE_ERROR -> {
                                    LogM.LogI("ERROR_FILE_ERROR")
                                }
                                DownloadManager.ERROR_HTTP_DATA_ERROR -> {
                                    LogM.LogI("ERROR_HTTP_DATA_ERROR")
                                }
                                DownloadManager.ERROR_INSUFFICIENT_SPACE -> {
                                    LogM.LogI("ERROR_INSUFFICIENT_SPACE")
                                }
                                DownloadManager.ERROR_TOO_MANY_REDIRECTS -> {
                                    LogM.LogI("ERROR_TOO_MANY_REDIRECTS")
                                }
                                DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> {
                                    LogM.LogI("ERROR_UNHANDLED_HTTP_CODE")
                                }
                                DownloadManager.ERROR_UNKNOWN -> {
                                    LogM.LogI("ERROR_UNKNOWN")
                                }
                            }
                        }
                    }
                }
                cursor.close()
            }
        }
    }


    //region Click Listener
    @SuppressLint("ClickableViewAccessibility")
    private fun setClickListener() {
        // The search icon swaps the title bar for the search field, focuses it and opens the
        // keyboard.
        binding.ivSearch.setOnClickListener {
            binding.tilSearch.visibility = View.VISIBLE
            binding.clTitle.visibility = View.GONE
            binding.tilSearch.requestFocus()
            Extension.showSoftKeyboard(requireContext(), binding.tilSearch)
        }

        // On ACTION_UP, a tap whose x falls within the left padding (the start icon area) closes
        // the search. Clearing the text also fires afterTextChanged, so the adapter is filtered
        // with an empty string. Returning true consumes that tap; any other touch returns false so
        // normal editing continues.
        binding.tilSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x <= binding.tilSearch.totalPaddingLeft) {
                    // Tap on the start icon closes the search field
                    binding.tilSearch.visibility = View.GONE
                    binding.clTitle.visibility = View.VISIBLE
                    binding.tilSearch.text?.clear()
                    binding.tilSearch.clearFocus()
                    Extension.hideSoftKeyboard(requireContext(), binding.tilSearch)
                    return@setOnTouchListener true
                }
            }
            false
        }

        // Every edit passes the whole current text to the adapter's Filter; setAdapter must have
        // assigned templateAdapter first.
        binding.tilSearch.addTextChangedListener(object : TextWatcher {
            private var mSearchTask: TimerTask? = null
            private var mRequestDelayTimer: Timer? = null
            override fun afterTextChanged(s: Editable?) {
                templateAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only logs the change details; filtering happens in afterTextChanged.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                LogM.LogI(("CharSequence:-$charSequence"))
                LogM.LogI(("start:-$start"))
                LogM.LogI(("before:-$before"))
                LogM.LogI(("count:-$count"))
            }
        })
    }

    //region Filter Category
    private fun filter(text: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<CategoryResultModel>()

        // running a for loop to compare elements.
        for (item in categoryResultModelList) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.tab_name!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                // if the item is matched we are adding it to our filtered list.
                filteredlist.add(item)
            }
        }
        // Empty text matches every section, because any string contains the empty string. When
        // nothing matches, only a toast appears and the adapter keeps its previous list. A null
        // tab_name fails at the !! above.
        if (filteredlist.isEmpty()) {
            // if no item is added in filtered list we are displaying a toast message as no data found.
            Toast.makeText(requireContext(), "No Data Found..", Toast.LENGTH_SHORT).show()
        } else {
            // at last we are passing that filtered list to our adapter class.
            templateAdapter.filterList(filteredlist)
        }
    }


    /**
     * Public wrapper around logEvent; it needs firebaseAnalytics, which onViewCreated assigns
     * first.
     */
    fun firebaseAnalyticsLogEvents(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    /**
     * Builds the permission list for the running SDK and asks CheckPermissions about it. Only the
     * granted case is acted on, by logging; nothing else happens here when check returns false.
     */
    @SuppressLint("InlinedApi")
    private fun checkPermission() {
        // S_V2 is API 32; from API 33 the broad storage permissions are replaced by per-media read
        // permissions for images and video.
        permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )

        }
        if (checkPermissions.check(permissions)) {
            LogM.LogI("All Permissions are granted")

        }
    }

    /**
     * Only delegates to the superclass; no fields or running download loops are touched here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

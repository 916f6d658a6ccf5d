/*
 * A history screen, built as a Fragment, that lists saved scan results. onViewCreated observes the
 * view model's history list and asks it to load; each result goes to setHistory, which swaps in a
 * fresh adapter over the local list. Row callbacks work on that same list: a tap shows the stored
 * image in a result dialog, delete asks for confirmation and then removes the entry through the
 * view model and locally, and PDF export first needs the permissions and a last known location.
 * The view model is created lazily through the small helper function objects, with this fragment
 * as its owner.
 */
package com.dorleto.view.history

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorleto.R
import com.dorleto.data.database.HistoryEntity
import com.dorleto.databinding.ActHistoryBinding
import com.dorleto.databinding.DialogCommonBinding
import com.dorleto.utils.CheckPermissions
import com.dorleto.utils.Extension
import com.dorleto.utils.GPSTracker
import com.dorleto.utils.OnHistoryItemClickListener
import com.dorleto.utils.Resource
import com.dorleto.utils.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActHistory : Hilt_ActHistory() {
    private lateinit var binding: ActHistoryBinding
    /**
     * Resolves on first read to this fragment itself, so the ViewModel lives in the fragment's own
     * store; LazyThreadSafetyMode.NONE means that first read takes no lock.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazy(
        LazyThreadSafetyMode.NONE,
        ActHistoryViewModelsOwnerProducer(ActHistoryViewModelsFragment(this))
    )
    /**
     * Created on first access from the fragment's store and default extras. The factory is the
     * owner's default factory, which Hilt_ActHistory overrides to return the application
     * component's ViewModel factory.
     */
    private val historyViewModel: HistoryViewModel by createViewModelLazy(
        HistoryViewModel::class,
        ActHistoryViewModelsStore(ownerDelegate),
        ActHistoryViewModelsExtras(null, ownerDelegate),
        ActHistoryViewModelsFactory(this, ownerDelegate)
    )
    /**
     * Backs the current adapter; every position passed to the row callbacks indexes into this
     * list, and setHistory replaces it.
     */
    private var historyList = ArrayList<HistoryEntity>()
    private lateinit var checkPermissions: CheckPermissions
    private lateinit var permissions: List<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.act_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkPermissions = CheckPermissions(requireContext())
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        // The observer is tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed; the value comes in as Any? and is cast back to the resource type.
        historyViewModel.historyList.observe(viewLifecycleOwner, ActHistoryFunctionObserver {
            @Suppress("UNCHECKED_CAST")
            val resource = it as Resource<List<HistoryEntity>>
            when (resource.status) {
                // The data is copied into a new ArrayList, so the local removals made on delete
                // change only this copy; an error shows the empty state, and loading keeps what is
                // shown.
                Status.SUCCESS -> setHistory(ArrayList(resource.data!!))
                Status.ERROR -> setHistory(ArrayList())
                Status.LOADING -> {}
            }
        })
        // Starts the load; the result comes back only through the observer registered above.
        historyViewModel.getHistoryList()
    }

    /**
     * A new adapter is built on every call instead of notifying the old one; the no-record view
     * shows exactly when the list is empty.
     */
    private fun setHistory(list: ArrayList<HistoryEntity>) {
        historyList = list
        binding.constraintNoRecord.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvHistory.adapter = HistoryAdapter(requireContext(), list, object : OnHistoryItemClickListener {
            override fun onItemClick(context: Context, position: Int) {
                val history = historyList[position]
                // If the stored bytes do not decode to an image, no dialog is shown.
                Extension.resultDialog(history.itemName, bitmap(history) ?: return, history.count, requireActivity(), context)
            }

            override fun onHistoryDeleteClick(position: Int) {
                deleteHistoryDialog(position)
            }

            override fun onHistoryPdfDownload(position: Int) {
                checkLocationStoragePermission(historyList[position])
            }
        })
    }

    /**
     * Decodes the saved image bytes; the result is null when they are not an image.
     */
    private fun bitmap(history: HistoryEntity): Bitmap? =
        BitmapFactory.decodeByteArray(history.scannedImage, 0, history.scannedImage.size)

    // Delete Dialog
    private fun deleteHistoryDialog(position: Int) {
        // Any exception while building the dialog is printed, and no dialog appears.
        try {
            val dialogCommonBinding = DialogCommonBinding.inflate(layoutInflater)
            val dialog = Dialog(requireContext())
            dialog.setCancelable(true)
            dialog.setContentView(dialogCommonBinding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialogCommonBinding.ivImage.setImageResource(R.drawable.delete_history)
            dialogCommonBinding.btnLeft.text = "Yes"
            dialogCommonBinding.btnRight.text = "No"
            dialogCommonBinding.tvLabel.text = getString(R.string.alert_dialog_delete_history)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogCommonBinding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            // The id is read from the entry before that entry is removed locally. Then setHistory
            // rebuilds the rows: with three entries, deleting position 1 leaves entries 0 and 2 in
            // two rows, and deleting the only entry shows the no-record view.
            dialogCommonBinding.btnLeft.setOnClickListener {
                historyViewModel.deleteHistory(historyList[position].id)
                historyList.removeAt(position)
                setHistory(historyList)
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

    private fun checkLocationStoragePermission(history: HistoryEntity) {
        // Up to API 32 (S_V2) the list asks for external storage read and write; from API 33 it
        // asks for the media image and video permissions instead.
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

        // Export needs checkPermissions to accept the whole list and then a last known fix. The
        // PDF gets the entry's name, its count as text, the decoded image (which may be null) and
        // the coordinates.
        if (checkPermissions.check(permissions)) {
            val gpsTracker = GPSTracker(requireContext())
            if (gpsTracker.canGetLocation()) {
                Extension.createPDF(
                    history.itemName,
                    history.count.toString(),
                    bitmap(history),
                    requireActivity(),
                    requireContext(),
                    gpsTracker.latitude,
                    gpsTracker.longitude
                )
            } else {
                // Reached when the permissions pass but no last known location was found.
                Extension.showSnackBarWithoutAction("Please turn on location for exporting pdf", binding.root)
            }
        } else {
            Extension.showSnackBarWithoutAction("Please turn on location for exporting pdf", binding.root)
        }
    }
}

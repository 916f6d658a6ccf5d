/*
 * Binds a list of TabDataModel rows into RecyclerView cards, each showing a category image and
 * name with camera, gallery and delete buttons. Every row, whatever its view type, is inflated
 * from the same RawMyListLeftBinding layout and bound by position from tabDataModelList. Button
 * taps are passed to the OnGalleryCameraClickListener together with the row's current adapter
 * position. removeAt changes the list and tells the adapter in one step.
 */
package com.dorleto.view.mylist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dorleto.R
import com.dorleto.data.model.TabDataModel
import com.dorleto.databinding.RawMyListLeftBinding
import com.dorleto.utils.LogM
import com.dorleto.utils.OnGalleryCameraClickListener

class MyListAdapter(
    var context: Context,
    var tabDataModelList: ArrayList<TabDataModel>,
    var mItemClickListener: OnGalleryCameraClickListener,
) :
    RecyclerView.Adapter<MyListAdapter.CategoryOddViewHolder>() {
    companion object {
        const val VIEW_WITH_ODD = 1
        const val VIEW_WITH_EVEN = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryOddViewHolder {
        return CategoryOddViewHolder(
            RawMyListLeftBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryOddViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return tabDataModelList.size
    }

    inner class CategoryOddViewHolder(private val bindingLeftBinding: RawMyListLeftBinding) :
        RecyclerView.ViewHolder(bindingLeftBinding.root) {

        /**
         * A null or empty img_url or category_name leaves that view as it was, so the image and
         * name only change when the field has text.
         */
        fun bind(position: Int) {
            try {
                LogM.LogI("Binding><<" + bindingLeftBinding + ">><<" + bindingLeftBinding.ivLeftUpdate)
                val dataModel = tabDataModelList[position]
                if (dataModel.img_url != null && dataModel.img_url!!.isNotEmpty()) {
                    LogM.LogI("IMAGE><<" + dataModel.img_url)
                    bindingLeftBinding.ivLeftCategory.load(dataModel.img_url) {
                        placeholder(R.drawable.ic_mainbg)
                    }
                }
                if (dataModel.category_name != null && dataModel.category_name!!.isNotEmpty()) {
                    // Underscores become spaces for display, for example "home_decor" shows as
                    // "home decor".
                    bindingLeftBinding.tvCategoryLeftName.text =
                        dataModel.category_name!!.replace("_", " ")
                }

                // The listeners read bindingAdapterPosition when the tap happens, not the bound
                // position, so the index still matches the list after earlier rows are removed.
                bindingLeftBinding.tvLeftCamera.setOnClickListener { view ->
                    mItemClickListener.onItemCameraClick(view, bindingAdapterPosition)
                }
                bindingLeftBinding.tvLeftGallery.setOnClickListener { view ->
                    mItemClickListener.onItemGalleryClick(view, bindingAdapterPosition)
                }
                bindingLeftBinding.ivLeftDelete.setOnClickListener { view ->
                    mItemClickListener.onItemDeleteClick(view, bindingAdapterPosition)
                }

            } catch (e: Exception) {
                // Any failure while binding, such as an index outside the list, is only printed,
                // and the row may be left partly bound.
                e.printStackTrace()
            }
        }
    }

    /**
     * position must be within the list or ArrayList throws; notifying after the removal keeps the
     * adapter count equal to the list size.
     */
    fun removeAt(position: Int) {
        tabDataModelList.removeAt(position)
        notifyItemRemoved(position)
    }
}

/*
 * Shows a searchable list of template categories, each row holding a title, an image and a
 * two-column grid of its sections. The adapter keeps two list references: the full list given at
 * construction, and the shown list, which search results and filterList replace. Filtering builds
 * a new shown list from the full list and refreshes the whole view. Each row's section adapter
 * passes clicks to the outer listener with the category's index in the full list, so callers can
 * work with unfiltered positions even while a search is active.
 */
package com.dorleto.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.dorleto.R
import com.dorleto.data.model.CategoryResultModel
import com.dorleto.data.model.TabDataModel
import com.dorleto.databinding.RawTemplateHeaderBinding
import com.dorleto.databinding.RawTemplateSectionBinding
import com.dorleto.utils.LogM
import com.dorleto.utils.OnItemClickListener
import java.util.Locale

class TemplateAdapter(
    var context: Context,
    var categoryResultModelList: ArrayList<CategoryResultModel>,
    var mItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<TemplateAdapter.HeaderTemplateViewHolder>(), Filterable {

    // Full, unfiltered list used as the source for searches
    private val fullCategoryResultModelList: ArrayList<CategoryResultModel>

    init {
        // This stores the same list object, not a copy. Replacing the shown list later leaves this
        // reference on the original, but changes made inside that original list show up here too.
        fullCategoryResultModelList = categoryResultModelList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderTemplateViewHolder {
        val binding = RawTemplateHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        return HeaderTemplateViewHolder(binding)
    }

    fun filterList(filterList: ArrayList<CategoryResultModel>) {
        // Swaps the shown reference and redraws every row; the full list used for searching is
        // left as it was.
        categoryResultModelList = filterList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HeaderTemplateViewHolder, position: Int) {
        holder.bind(categoryResultModelList[position], position)
    }

    override fun getItemCount(): Int {
        return categoryResultModelList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The match is a case-insensitive substring test on tab_name, with both sides
             * lowercased in the default locale. For example, the query "pa" keeps "Party" and
             * drops "Wedding". An empty query returns the full list object itself rather than a
             * new list.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val strSearch = charSequence.toString()
                LogM.LogI("FilterResults>><<$strSearch")
                // runs on the filter's own thread: the shown list changes only in publishResults
                val filteredList = if (strSearch.isEmpty()) {
                    fullCategoryResultModelList
                } else {
                    val arrayList: ArrayList<CategoryResultModel> = ArrayList()
                    for (categoryResultModel in fullCategoryResultModelList) {
                        if (categoryResultModel.tab_name?.toLowerCase(Locale.getDefault())!!.contains(strSearch.toLowerCase(Locale.getDefault()))) {
                            arrayList.add(categoryResultModel)
                        }
                    }
                    arrayList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The unchecked cast holds because performFiltering always puts an ArrayList of
                // CategoryResultModel in values.
                categoryResultModelList = filterResults!!.values as ArrayList<CategoryResultModel>
                notifyDataSetChanged()
            }
        }
    }
    inner class HeaderTemplateViewHolder(val binding: RawTemplateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is the index in the shown, possibly filtered, list, and it is used for the
         * download flags. fullPosition is the index passed on to callers.
         */
        fun bind(model: CategoryResultModel, position: Int) {
            try {
                // the screen looks the section up in the unfiltered list
                val fullPosition = fullCategoryResultModelList.indexOf(model)
                // Builds a title such as "Birthday(5)" from the name and the number of sections.
                binding.tvTemplateName.text = String.format(
                    "%s(%s)",
                    model.tab_name,
                    model.tab_data.size
                )

                binding.ivTemplate.load(model.tab_url) {
                    placeholder(R.drawable.ic_mainbg)
                }
                if (!model.tab_data.isNullOrEmpty()) {
                    val sectionList = model.tab_data
                    // Sorts the model's own section list in place by ascending seq_number, so the
                    // order persists in the shared data. A null seq_number throws, and the catch
                    // below handles it.
                    sectionList.sortWith { first: TabDataModel, second: TabDataModel ->
                        first.seq_number!!.compareTo(
                                second.seq_number!!
                            )
                    }
                    binding.recyclerViewSection.layoutManager =
                        GridLayoutManager(context, 2)

                    val templateSectionAdapter =
                        TemplateSectionAdapter(
                            context,
                            sectionList,
                            object : OnItemClickListener {
                                override fun onItemHomeClick(
                                    view: RawTemplateSectionBinding,
                                    child: Int,
                                    categoryName: String,
                                    parent: Int
                                ) {
                                    // The click flag is set on every tap, but the tap is only
                                    // forwarded when no download is already running for that
                                    // section. This stops repeated taps from starting the same
                                    // download again.
                                    categoryResultModelList[position].tab_data[child].isDownloadClick = true
                                    if (!categoryResultModelList[position].tab_data[child].isDownloadProcess){
                                        mItemClickListener.onItemHomeClick(view, child, categoryName, fullPosition)
                                    }

                                }

                                override fun onItemDeleteClick(
                                    view: RawTemplateSectionBinding,
                                    child: Int,
                                    parent: Int
                                ) {
                                    mItemClickListener.onItemDeleteClick(view, child, fullPosition)
                                }

                                override fun onItemCancelDownload(
                                    view: RawTemplateSectionBinding,
                                    child: Int,
                                    categoryName: String,
                                    parent: Int
                                ) {
                                    mItemClickListener.onItemCancelDownload(
                                        view,
                                        child,
                                        categoryName,
                                        fullPosition
                                    )
                                }

                                // The section position is forwarded as it is, with no mapping to
                                // the full list.
                                override fun onItemClick(view: View?, position: Int) {
                                    mItemClickListener.onItemClick(view, position)
                                }
                            })
                    binding.recyclerViewSection.setHasFixedSize(true)
                    (binding.recyclerViewSection.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                    binding.recyclerViewSection.adapter = templateSectionAdapter
                }
            } catch (ex: Exception) {
                // Any exception while binding is only printed, so the row can be left partly
                // bound, for example with no section grid.
                ex.printStackTrace()
            }
        }
    }
}

package com.dorleto.utils;

import android.view.View;

import com.dorleto.databinding.RawTemplateSectionBinding;

/**
 * Click callbacks of the app's lists: a plain item click, and the download / delete / cancel
 * clicks of a template row.
 */
public interface OnItemClickListener {
  void onItemClick(View view, int position);

  void onItemHomeClick(RawTemplateSectionBinding view, int position, String categoryName, int position1);

  void onItemDeleteClick(RawTemplateSectionBinding view, int position, int position1);

  void onItemCancelDownload(RawTemplateSectionBinding view, int position, String categoryName, int position1);
}

/*
 * Feeds the intro pager one page per IntroModel: each page inflates the intro layout, shows that
 * model's image and is removed when the pager drops it.
 */
package com.dorleto.view.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.dorleto.data.model.IntroModel
import com.dorleto.databinding.LayoutIntroViewpagerBinding

class ViewPagerAdapter(var context: Context, var introModelList: ArrayList<IntroModel>) : PagerAdapter() {

    override fun getCount(): Int {
        return introModelList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true attaches the page to the container here, so destroyItem must remove it; the
        // returned root is the key that isViewFromObject compares.
        val binding = LayoutIntroViewpagerBinding.inflate(LayoutInflater.from(context), container, true)
        binding.ivResult.setImageResource(introModelList[position].image)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

/*
 * Supplies ViewPager pages that each show one bitmap from images. instantiateItem inflates a page,
 * loads the bitmap through Glide and attaches the page to the container. isViewFromObject and
 * destroyItem cast the returned page back to ConstraintLayout, so the page layout's root has to be
 * that type.
 */
package com.dorleto.view.mylist

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.dorleto.R

class ViewPagerAdapter(var context: Context, var images: ArrayList<Bitmap>) : PagerAdapter() {

    var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without being attached so that it can be added once, explicitly,
        // below.
        val itemView = mLayoutInflater.inflate(R.layout.layout_image_viewpager, container, false)

        val ivResult = itemView.findViewById<AppCompatImageView>(R.id.ivResult)
        // Glide is asked for a 350 by 350 pixel target whatever the bitmap's own size.
        Glide.with(context).load(images[position]).override(350, 350).into(ivResult)
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}

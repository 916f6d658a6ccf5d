/*
 * Runs a five-page intro carousel. onCreate inflates the layout, builds paired lists of page
 * images and captions, gives the images to a ViewPagerAdapter, links the dots indicator, and then
 * makes this activity the click handler for four controls. Each page change updates the caption
 * and switches which navigation controls are shown. The Done and Skip controls store two Hawk
 * flags, start another activity and finish this one.
 */
package com.dorleto.view.intro

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.dorleto.R
import com.dorleto.data.model.IntroModel
import com.dorleto.databinding.ActIntroScreenBinding
import com.dorleto.utils.Extension
import com.dorleto.utils.LogM
import com.dorleto.view.base.ActBase
import com.dorleto.view.mylist.ActMyList
import com.dorleto.view.signin.SignIn
import com.orhanobut.hawk.Hawk

import java.io.File

class ActIntroScreen : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActIntroScreenBinding
    /**
     * Holds one model per page. Index i here pairs with caption i in introTextList, so both lists
     * must keep the same length and order.
     */
    private var introModelList: ArrayList<IntroModel> = arrayListOf()
    /**
     * Read by position in onPageSelected, so a list shorter than introModelList would make
     * introTextList[position] throw inside that callback.
     */
    private var introTextList: ArrayList<String> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActIntroScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Data and adapter are set up before the click listeners, so Next and Prev always act on a
        // pager that already has pages.
        setIntroScreenData()
        setClickListener()
    }

    private fun setClickListener() {
        try {
            binding.apply {
                ivNext.setOnClickListener(this@ActIntroScreen)
                ivPrev.setOnClickListener(this@ActIntroScreen)
                tvDone.setOnClickListener(this@ActIntroScreen)
                tvSkip.setOnClickListener(this@ActIntroScreen)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setIntroScreenData() {
        try {
            binding.apply {
                introModelList = arrayListOf()
                introModelList.add(IntroModel(this@ActIntroScreen, R.drawable.ic_intro1))
                introModelList.add(IntroModel(this@ActIntroScreen, R.drawable.ic_intro2))
                introModelList.add(IntroModel(this@ActIntroScreen, R.drawable.ic_intro3))
                introModelList.add(IntroModel(this@ActIntroScreen, R.drawable.ic_intro4))
                introModelList.add(IntroModel(this@ActIntroScreen, R.drawable.ic_intro5))
                introTextList = arrayListOf()
                introTextList.add("Download Templates")
                introTextList.add("Select Templates")
                introTextList.add("Select Image From Gallery Or Take Photo")
                introTextList.add("Result Screen")
                introTextList.add("Export PDF or Other sharing option")
                val adapter = ViewPagerAdapter(this@ActIntroScreen, introModelList)
                viewPager.adapter = adapter
                // Bound only after viewPager.adapter is assigned, because the indicator takes its
                // page count from the pager.
                dotsIndicator.setViewPager(viewPager)
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        LogM.LogI("onPageScrollStateChanged>><<$state")
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        LogM.LogI("onPageScrolled>><<$position")
                    }

                    // Fires when the selected page changes. It keeps caption, arrows and Done in
                    // step with viewPager.currentItem.
                    override fun onPageSelected(position: Int) {
                        LogM.LogI("onPageSelected$position")
                        binding.tvMessage.text = introTextList[position]

                        // With five pages, position 4 hides the Next arrow and shows Done.
                        // Positions 0 to 3 show Next and hide Done.
                        if (viewPager.currentItem == introModelList.size - 1) {
                            binding.ivNext.visibility = View.GONE
                            binding.tvDone.visibility = View.VISIBLE
                        } else {
                            binding.ivNext.visibility = View.VISIBLE
                            binding.tvDone.visibility = View.GONE
                        }
                        // Prev is hidden only on the first page, so on pages 1 to 4 the user can
                        // step back.
                        if (viewPager.currentItem == 0) {
                            binding.ivPrev.visibility = View.GONE
                        } else {
                            binding.ivPrev.visibility = View.VISIBLE
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        try {
            binding.apply {
                // One handler serves all four controls and picks the action by view id.
                when (v!!.id) {
                    R.id.ivNext -> {
                        // ViewPager limits the index to its page range, so a step past either end
                        // stays on the current page.
                        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                    }

                    R.id.ivPrev -> {
                        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                    }

                    R.id.tvDone -> {
                        // Both flags are written before leaving, in the Done and Skip branches
                        // alike.
                        Hawk.put("introSkip", true)
                        Hawk.put("firstTime", true)
                        // If the directory at this fixed path has contents, Done opens ActMyList.
                        // Otherwise it opens SignIn.
                        if (!Extension.isDirEmpty(File("/dorleto/models/").toPath())) {
                            LogM.LogI("True")
                            startActivity(Intent(this@ActIntroScreen, ActMyList::class.java))
                            overridePendingTransition(
                                R.anim.anim_left_to_right,
                                R.anim.anim_right_to_left
                            )
                            // Finishing removes the intro from the back stack, so Back from the
                            // next screen does not return here.
                            finish()
                        } else {
                            LogM.LogI("False")
                            startActivity(Intent(this@ActIntroScreen, SignIn::class.java))
                            overridePendingTransition(
                                R.anim.anim_left_to_right,
                                R.anim.anim_right_to_left
                            )
                            finish()
                        }
                    }

                    R.id.tvSkip -> {
                        Hawk.put("introSkip", true)
                        Hawk.put("firstTime", true)
                        // Skip goes straight to ActBase and does not check the directory the way
                        // Done does.
                        startActivity(Intent(this@ActIntroScreen, ActBase::class.java))
                        overridePendingTransition(
                            R.anim.anim_left_to_right,
                            R.anim.anim_right_to_left
                        )
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Hosts the main screen: a drawer layout holding a bottom navigation bar and a side navigation
 * view, both driven by one NavController. onCreate picks the graph's start destination from a list
 * cached in Hawk, fills the drawer header from stored name and email, and then assigns the graph
 * and registers click listeners through navigationClick. Both listeners share navCurrentState, the
 * id of the last handled item, so that a repeated tap is ignored. Bottom-bar tab changes are also
 * logged to Firebase Analytics.
 */
package com.dorleto.view.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorleto.R
import com.dorleto.data.model.TabDataModel
import com.dorleto.databinding.ActBaseBinding
import com.dorleto.utils.LogM
import com.dorleto.utils.WebField
import com.dorleto.view.requestcategory.ActRequestCategory
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActBase : Hilt_ActBase() {

    private lateinit var baseBinding: ActBaseBinding
    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * Starts at 0, so the first tap on any item cannot match it and always goes through.
     */
    private var navCurrentState = 0
    private lateinit var emailId: String
    private lateinit var firstname: String
    private lateinit var lastname: String
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Only its size is used here, to choose the start destination.
     */
    private lateinit var staticList: ArrayList<TabDataModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = DataBindingUtil.setContentView(this, R.layout.act_base)
        setContentView(baseBinding.root)
        baseBinding.bottomNavigationView.bringToFront()
        // The toggle ties the drawer's open and close state to the action bar indicator, and
        // syncState aligns that indicator with the drawer's current state.
        toggle = ActionBarDrawerToggle(this, baseBinding.drawerLayout, R.string.open, R.string.close)
        baseBinding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        firebaseAnalytics = Firebase.analytics
        navController = Navigation.findNavController(this, R.id.fragmentContainer)
        navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        baseBinding.bottomNavigationView.itemActiveIndicatorColor = getColorStateList(R.color.colorApp)
        staticList = ArrayList()
        // For example, a cached list of 3 items starts on actMyList, while a cached empty list or
        // a missing key starts on actTemplate.
        if (Hawk.contains(WebField.STATICLIST)) {
            staticList = Hawk.get(WebField.STATICLIST)
            LogM.LogI("STATICLIST22>>>${Gson().toJson(staticList)}")
            if (staticList.size > 0) {
                navGraph.setStartDestination(R.id.actMyList)
            } else {
                navGraph.setStartDestination(R.id.actTemplate)
            }
        } else {
            LogM.LogI("STATICLIST33>>>${Gson().toJson(staticList)}")
            navGraph.setStartDestination(R.id.actTemplate)
        }
        val headerView = baseBinding.navigationView.getHeaderView(0)

        // All three keys must be present. If any is missing, the header keeps its layout defaults
        // and the lateinit name and email fields stay unassigned.
        if (Hawk.contains("firstname") &&
            Hawk.contains("lastname") &&
            Hawk.contains("emailId")
        ) {
            firstname = Hawk.get("firstname")
            lastname = Hawk.get("lastname")
            emailId = Hawk.get("emailId")
            LogM.LogI("firstname::$firstname lastname::$lastname")
            headerView.findViewById<MaterialTextView>(R.id.tvName).text = String.format("%s %s", firstname, lastname)
            headerView.findViewById<MaterialTextView>(R.id.tvEmail).text = String.format("%s", emailId)
        }

        // The start destination is changed before the graph is assigned, because assigning the
        // graph is what opens its start destination.
        navController.graph = navGraph

        // These calls install NavigationUI's own item listeners. navigationClick runs afterwards
        // and replaces them with the listeners below, while the views still follow destination
        // changes for highlighting.
        NavigationUI.setupWithNavController(baseBinding.bottomNavigationView, navController)
        NavigationUI.setupWithNavController(baseBinding.navigationView, navController)
        navigationClick()
    }

    private fun navigationClick() {
        baseBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.actHistory -> {
                    // Tapping the current tab returns early, which skips both navigation and the
                    // analytics event.
                    if (navCurrentState == item.itemId) return@setOnItemSelectedListener true
                    navController.navigate(R.id.actHistory)
                    // Each tab logs an event whose name is also its bundle key, with the
                    // destination name as the value.
                    var bundle = Bundle()
                    bundle.putString("onClickHistory", "actHistory")
                    firebaseAnalyticsLogEvents("onClickHistory", bundle)
                }

                R.id.actMyList -> {
                    if (navCurrentState == item.itemId) return@setOnItemSelectedListener true
                    navController.navigate(R.id.actMyList)
                    var bundle = Bundle()
                    bundle.putString("onClickHome", "actMyList")
                    firebaseAnalyticsLogEvents("onClickHome", bundle)
                }

                R.id.actTemplate -> {
                    if (navCurrentState == item.itemId) return@setOnItemSelectedListener true
                    navController.navigate(R.id.actTemplate)
                    var bundle = Bundle()
                    bundle.putString("onClickTemplate", "actTemplate")
                    firebaseAnalyticsLogEvents("onClickTemplate", bundle)
                }

                // This item opens the drawer at the END edge instead of navigating. Its id still
                // becomes navCurrentState, so if you are on actHistory, tap this item, and then
                // tap actHistory again, the second tap navigates again.
                R.id.navDrawer -> {
                    if (!baseBinding.drawerLayout.isDrawerOpen(GravityCompat.END))
                        baseBinding.drawerLayout.openDrawer(GravityCompat.END)
                }

            }
            // Reached by every branch that did not return early, including ids not listed in the
            // when.
            navCurrentState = item.itemId
            return@setOnItemSelectedListener true
        }

        baseBinding.navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.actRequestCategory -> {
                    if (navCurrentState == item.itemId) return@setNavigationItemSelectedListener true
                    // Opens a separate activity rather than a graph destination, with no
                    // transition animation.
                    val intent = Intent(this, ActRequestCategory::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                }

                R.id.myAccountSide -> {
                    if (navCurrentState == item.itemId) return@setNavigationItemSelectedListener true
                    navController.navigate(R.id.myAccount)
                }

                R.id.aboutUsSide -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://product.example/")))

                R.id.rateUsSide -> {
                    // If no installed app handles the market scheme, startActivity throws, and the
                    // catch falls back to the store's web page.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorleto")))
                    } catch (exception: Exception) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorleto")))
                    }
                }

            }

            // Closes the drawer after any item is chosen, including ids not handled above.
            if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) baseBinding.drawerLayout.closeDrawer(
                GravityCompat.END
            )

            // The request category id is never stored, so every tap on it launches the activity
            // again.
            if (item.itemId != R.id.actRequestCategory) navCurrentState = item.itemId
            return@setNavigationItemSelectedListener true
        }
    }

    /**
     * firebaseAnalytics is assigned in onCreate before any listener is registered, so it is always
     * set by the time this is called.
     */
    private fun firebaseAnalyticsLogEvents(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }
}

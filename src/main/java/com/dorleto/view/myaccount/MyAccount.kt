/*
 * Runs the account screen as a fragment: it loads subscription plans, activates a typed license
 * key, shows the user's details once a key is stored, and deregisters the device. Each server
 * action builds a map with an "action" entry, passes it to its own view model, then observes that
 * view model's LiveData. LOADING shows the shared progress bar, and SUCCESS or ERROR hides it. The
 * license key kept in Hawk under "licensekey" is the shared state: activation writes it, the
 * user-details and deregister calls read it, and deregistration deletes it. The name and email
 * shown in the host activity's drawer header follow the same state.
 */
package com.dorleto.view.myaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView
import com.dorleto.R
import com.dorleto.data.model.DataItem
import com.dorleto.databinding.ActivityMyAccountBinding
import com.dorleto.databinding.RawTemplateSectionBinding
import com.dorleto.utils.Extension
import com.dorleto.utils.LogM
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.OnItemClickListener
import com.dorleto.utils.Status
import com.dorleto.view.updateprofile.UpdateProfile
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that receives its view models through Hilt. Each view model is scoped to this fragment
 * through viewModels().
 */
@AndroidEntryPoint
class MyAccount : Hilt_MyAccount() {

    /**
     * Assigned in onCreateView, so every other method here runs only after inflation.
     */
    private lateinit var binding: ActivityMyAccountBinding
    private val signInViewModel: SignInViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val deRegisterViewModel: DeRegisterViewModel by viewModels()
    private val userDetailsViewModel: UserDetailsViewModel by viewModels()
    /**
     * Assigned half a second after onViewCreated, so it stays uninitialized during that window.
     */
    private lateinit var networkHelper: NetworkHelper
    /**
     * Read once in onViewCreated. It is null when Hawk holds no key, and onStart branches on this
     * field.
     */
    private var licenseKey: String? = null
    /**
     * Set only when the subscription list arrives. As a lateinit it throws if read before then,
     * for example from the buy button.
     */
    lateinit var selectedPlanUrl: String
    private lateinit var navigationView: NavigationView
    private lateinit var headerView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_account, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * To get Internet Connectivity
         */
        Handler(Looper.getMainLooper()).postDelayed({
            // The 500 ms delay means networkHelper is built after the view is shown, not during
            // onViewCreated.
            networkHelper = NetworkHelper(view.context)
        }, 500)

        /**
         * To get NavigationView from Activity and its header view
         */
        navigationView = requireActivity().findViewById(R.id.navigationView)
        // Index 0 is the drawer's first header. callGetUserDetailsApi and deRegisterApi write its
        // tvName and tvEmail.
        headerView = navigationView.getHeaderView(0)


        /**
         * Fetch LicenseKey from hawk
         */
        licenseKey = Hawk.get("licensekey")

        /**
         * To get a list of subscription
         */
        callSubscriptionApi()

        /**
         * To navigate the user to EditProfile Screen
         */
        binding.btnEditProfile.setOnClickListener {
            startActivity(Intent(requireContext(), UpdateProfile::class.java))
        }

        /**
         * To register the application
         */
        binding.btnRegister.setOnClickListener {

            // The text is trimmed before the check, so whitespace-only input such as "  " also
            // shows the snackbar and sends no request.
            if (binding.edtLicense.text.toString().trim() == "" || binding.edtLicense.text.toString().trim().isEmpty()) {
                Extension.showSnakeBar(
                    resources.getString(R.string.please_enter_license_key),
                    binding.btnRegister,
                    requireContext()
                )
            } else {
                // setObserver sends the untrimmed field text as the license key, not the trimmed
                // value tested here.
                setObserver()
            }
        }

        /**
         * To deregister the application
         */
        binding.btnDeRegister.setOnClickListener {
            deRegisterApi()
        }


        /**
         * To open the purchase page of the selected plan
         */
        binding.btnBuy.setOnClickListener {
            // ACTION_VIEW with the plan's purchase URL hands the page to whatever app handles that
            // URI, usually a browser.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(selectedPlanUrl)
            startActivity(i)

        }
    }

    /**
     * Method to show the subscription list and keep the purchase_url of the selected plan
     */
    private fun subscriptionDataAdapter(subscriptionData: List<DataItem?>?) {
        // Defaults the purchase URL to the first plan so Buy has a target before any tap. The list
        // and its first item must be non-null, because the !! operators throw otherwise.
        selectedPlanUrl = subscriptionData!![0]!!.purchase_url.toString()
        // Only onItemClick has behaviour. The other three callbacks exist because the listener
        // interface requires them.
        val adapter = SubscriptionAdapter(subscriptionData, context,
            object : OnItemClickListener {
                override fun onItemClick(parentView: View?, itemPosition: Int) {
                    // The plan, rate and Buy views are revealed on the first tap and stay visible
                    // for later taps.
                    binding.txtPlan.visibility = View.VISIBLE
                    binding.tvRate.visibility = View.VISIBLE
                    binding.btnBuy.visibility = View.VISIBLE

                    binding.txtPlan.text = subscriptionData[itemPosition]!!.name
                    // Picks the period wording from the plan name. For example, price "4.99" with
                    // name "Monthly" gives "4.99 $  | Per Month". Every branch also points
                    // selectedPlanUrl at the tapped plan.
                    when (subscriptionData[itemPosition]!!.name) {
                        "Weekly" -> {
                            binding.tvRate.text =
                                subscriptionData[itemPosition]!!.price + " $  | Per Week"
                            selectedPlanUrl = subscriptionData[itemPosition]!!.purchase_url.toString()
                        }
                        "Monthly" -> {
                            binding.tvRate.text =
                                subscriptionData[itemPosition]!!.price + " $  | Per Month"
                            selectedPlanUrl = subscriptionData[itemPosition]!!.purchase_url.toString()
                        }
                        "Yearly" -> {
                            binding.tvRate.text =
                                subscriptionData[itemPosition]!!.price + " $  | Per Year"
                            selectedPlanUrl = subscriptionData[itemPosition]!!.purchase_url.toString()
                        }
                        "Daily" -> {
                            binding.tvRate.text =
                                subscriptionData[itemPosition]!!.price + " $  | Per Day"
                            selectedPlanUrl = subscriptionData[itemPosition]!!.purchase_url.toString()
                        }


                        else -> {
                            // Unknown names are used verbatim. For example, "Quarterly" priced
                            // "12" gives "12 $  | Per Quarterly".
                            binding.tvRate.text =
                                subscriptionData[itemPosition]!!.price + " $  | Per " + subscriptionData[itemPosition]!!.name
                            selectedPlanUrl = subscriptionData[itemPosition]!!.purchase_url.toString()
                        }
                    }
                }

                override fun onItemDeleteClick(
                    parentView: RawTemplateSectionBinding,
                    itemPosition: Int,
                    parentPosition: Int
                ) {
                }

                override fun onItemHomeClick(
                    parentView: RawTemplateSectionBinding,
                    itemHomeTemplateSubItemList: Int,
                    categoryName: String,
                    parentPosition: Int
                ) {
                }

                override fun onItemCancelDownload(
                    parentView: RawTemplateSectionBinding,
                    itemPosition: Int,
                    categoryName: String,
                    parentPosition: Int
                ) {
                }
            })
        // Plans scroll horizontally, in list order.
        binding.recyType.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyType.adapter = adapter
    }

    /**
     * Uses the field read in onViewCreated rather than reading Hawk again. With no stored key it
     * shows only the license form and hides the details card and deregister button.
     */
    override fun onStart() {
        super.onStart()
        if (licenseKey != null) {
            callGetUserDetailsApi()
        } else {
            binding.cardViewLicense.visibility = View.VISIBLE
            binding.cardViewUserDetail.visibility = View.GONE
            binding.btnDeRegister.visibility = View.GONE
        }
    }

    /**
     * Method for signin/register the application
     */
    private fun setObserver() {
        // The device id is sent as "udid". The !! throws if no id is returned.
        val device_id = Extension.getDeviceId(requireContext())
        val login = HashMap<String, String>()
        login["action"] = "licenseactivate"
        login["license_key"] = binding.edtLicense.text.toString()
        login["udid"] = device_id!!

        // The request is started before the observer is attached. A fresh observer is registered
        // on every Register tap.
        signInViewModel.callSignInAPI("https://api.sample-vendor.example/api.php/", login)
        signInViewModel.signInData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    LogM.LogI("Status = Success::$it")
                    // A SUCCESS with null data only hides the progress bar.
                    if (it.data != null) {
                        // Both conditions must hold. For example, status 1 with any other message
                        // text falls through and shows that message in a snackbar.
                        if (it.data.message == "License Activated" && it.data.status == 1) {
                            // The key must be stored before the next line, because
                            // callGetUserDetailsApi reads it back from Hawk rather than from the
                            // field.
                            Hawk.put("licensekey", binding.edtLicense.text.toString())
                            callGetUserDetailsApi()
                        } else {
                            Extension.showSnakeBar(
                                it.data.message,
                                binding.btnRegister,
                                requireContext()
                            )
                        }
                    }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    LogM.LogI("Status = Loading::$it")
                }
                // Any failure shows one generic message, whatever the cause.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    LogM.LogI("Status = Error::$it")
                    Extension.showSnakeBar(
                        resources.getString(R.string.something_wrong),
                        binding.btnRegister,
                        requireContext()
                    )
                }

            }
        }
    }

    /**
     * Method for get available subscription
     */
    private fun callSubscriptionApi() {
        // This request carries only the action, with no license key, so plans load whether or not
        // the user is registered.
        val login = HashMap<String, String>()
        login["action"] = "getProductPlanDetails"

        subscriptionViewModel.callSubscriptionAPI("https://api.sample-vendor.example/api.php/", login)
        subscriptionViewModel.subscriptionData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    LogM.LogI("Status = Success::$it")
                    // Only an explicit status of 0 counts as failure. A null status or any other
                    // value goes to the list. A SUCCESS with null data throws at the !!.
                    if (it.data!!.status != null && it.data.status == 0) {
                        Extension.showSnakeBar(it.data.message, binding.btnRegister, requireContext())
                    } else {
                        // The subscription card is shown only after the adapter is built, so a
                        // failed build leaves it hidden.
                        subscriptionDataAdapter(it.data.data)
                        binding.cardViewSubscription.visibility = View.VISIBLE
                    }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    LogM.LogI("Status = Loading::$it")
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Extension.showSnackBarWithoutAction(
                        resources.getString(R.string.something_wrong),
                        binding.root
                    )
                    LogM.LogI("Status = Error::$it")
                }
            }
        }
    }

    /**
     * Method for get user details
     */
    private fun callGetUserDetailsApi() {
        val login = HashMap<String, String>()
        login["action"] = "getUserDetails"
        // Reads the key from Hawk, so on the activation path it must already have been stored.
        login["license_key"] = Hawk.get<String>("licensekey")

        userDetailsViewModel.callUserDetailsAPI("https://api.sample-vendor.example/api.php/", login)
        userDetailsViewModel.userDetailsData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    LogM.LogI("Status = Success::$it")
                    // Details are shown only for status exactly 1. Any other status, including
                    // null, shows the server's message instead.
                    if (it.data!!.status != null && it.data.status == 1) {
                        binding.cardViewLicense.visibility = View.GONE
                        binding.cardViewUserDetail.visibility = View.VISIBLE
                        binding.btnDeRegister.visibility = View.VISIBLE

                        // The nested data object must be non-null here, or the !! throws.
                        binding.tvUserName.text = it.data.data!!.first_name + " " + it.data.data.last_name
                        binding.tvEmail.text = it.data.data.email
                        binding.tvMobileNo.text = it.data.data.phone
                        binding.tvActiveSub.text =
                            resources.getString(R.string.your_current_plan_is) + " " + it.data.data.currentPlan
                        // The comparison is exact and case-sensitive. "active" gets the expiry
                        // wording, and any other value, for example "Active" or "expired", gets
                        // the expired wording.
                        if (it.data.data.status.equals("active")) {
                            binding.tvExpiryDate.text =
                                resources.getString(R.string.it_will_expire_on) + " " + it.data.data.expiryDate
                        } else {
                            binding.tvExpiryDate.text =
                                resources.getString(R.string.expired_on) + " " + it.data.data.expiryDate
                        }
                        binding.tvStatusPlan.text = it.data.data.status
                        // Caches the name and email under these keys. deRegisterApi deletes the
                        // same keys.
                        Hawk.put("firstname", it.data.data.first_name)
                        Hawk.put("lastname", it.data.data.last_name)
                        Hawk.put("emailId", it.data.data.email)

                        LogM.LogI("sfvv>" + it.data.data.first_name + ",,," + it.data.data.last_name)

                        // Mirrors the same name and email into the drawer header, so the header
                        // matches the details card.
                        headerView.findViewById<MaterialTextView>(R.id.tvName).text = String.format("%s %s", it.data.data.first_name, it.data.data.last_name)
                        headerView.findViewById<MaterialTextView>(R.id.tvEmail).text = String.format("%s", it.data.data.email)
                    } else {
                        Extension.showSnakeBar(it.data.message, binding.btnRegister, requireContext())
                    }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    LogM.LogI("Status = Loading::$it")
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Extension.showSnackBarWithoutAction(
                        resources.getString(R.string.something_wrong),
                        binding.root
                    )
                    LogM.LogI("Status = Error::$it")
                }

            }
        }
    }

    /**
     * Method for deregister the application
     */
    private fun deRegisterApi() {
        // Sends the same device id and stored key that activation used.
        val device_id = Extension.getDeviceId(requireContext())
        val login = HashMap<String, String>()
        login["action"] = "deregister"
        login["license_key"] = Hawk.get<String>("licensekey")
        login["udid"] = device_id!!

        deRegisterViewModel.callDeRegisterAPI("https://api.sample-vendor.example/api.php/", login)
        deRegisterViewModel.deRegisterData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    LogM.LogI("Status = Success::$it")
                    // Every SUCCESS is treated as a completed deregistration. The server message
                    // is shown and local state is cleared without checking a status field. Null
                    // data throws at the !!.
                    Extension.showSnakeBar(it.data!!.message, binding.btnRegister, requireContext())

                    // Removes the key and the three cached profile values written in
                    // callGetUserDetailsApi.
                    Hawk.delete("licensekey")
                    Hawk.delete("firstname")
                    Hawk.delete("lastname")
                    Hawk.delete("emailId")

                    // Resetting the header name and email texts
                    headerView.findViewById<MaterialTextView>(R.id.tvName).text = ""
                    headerView.findViewById<MaterialTextView>(R.id.tvEmail).text = ""

                    // Clears the license field and restores the unregistered layout that onStart
                    // shows when there is no key.
                    binding.edtLicense.text!!.clear()
                    binding.cardViewLicense.visibility = View.VISIBLE
                    binding.cardViewUserDetail.visibility = View.GONE
                    binding.btnDeRegister.visibility = View.GONE

                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    LogM.LogI("Status = Loading::$it")
                }
                // On failure only the progress bar is hidden. No message appears, and the stored
                // key and visible details stay unchanged.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    LogM.LogI("Status = Error::$it")
                }

            }
        }
    }
}

/*
 * Shows an expandable list of filter settings for who may see the user, loads it through
 * WCSMViewModel, and reacts to the view model's notifications in update by switching between the
 * progress, error and list views and refreshing the adapter. Tapping a setting calls
 * displayRightFrag, which puts one of three picker fragments into a full-width right drawer. The
 * pickers report back through onTickItem, onItemSelect or onSearchSelect. The first two write the
 * chosen key and value pairs into the shared WCSMValues fields and then refresh the adapter. The
 * adapter is built on viewModel.headerList, so the view model and the adapter work on the same
 * list.
 */
package com.brinora.view.whocanseeme

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleObserver
import com.brinora.R
import com.brinora.data.model.WCSM_SUBMIT_MODEL
import com.brinora.databinding.ActivityWhocanSeeMeBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.fragments.CommonRefineSearchNewFragment
import com.brinora.ui.fragments.CommonRefineSearch_Fragment
import com.brinora.ui.fragments.Common_RightMenu_Fragment
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.viewmodel.whocanseeme.WCSMViewModel
import com.google.gson.Gson
import java.util.Observable
import java.util.Observer

/**
 * Registers itself as a java.util.Observer of the view model in onCreate and implements the
 * listener interfaces of all three picker fragments, so whichever picker is in the drawer can call
 * back here.
 */
class WhoCanSeeMe : BaseScreenActivity(), Observer, LifecycleObserver, CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener, CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener {
    /**
     * The first access inflates the layout and sets it as the content view; that first access is
     * in onCreate right after super.onCreate, so the view tree exists from there on.
     */
    private val binding: ActivityWhocanSeeMeBinding by lazy { DataBindingUtil.setContentView<ActivityWhocanSeeMeBinding>(this, R.layout.activity_whocan_see_me) }
    /**
     * Assigned in onCreate; update checks isInitialized before using it for "UpdateAdapter", while
     * the picker callbacks use it directly.
     */
    lateinit var wcsmAdapter: WCSMAdapter
    /**
     * Created directly with the activity object rather than through a provider, so each new
     * activity instance gets its own view model.
     */
    val viewModel = WCSMViewModel()
    /**
     * Holds the "pageFrom" intent extra, or an empty string when it is absent; it is only used
     * after a submit, to decide whether to send an analytics event.
     */
    var pageFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Registering as observer must happen before any load result can arrive, or update would
        // never run; adding the view model as lifecycle observer hands it this activity's
        // lifecycle events.
        viewModel.addObserver(this)
        lifecycle.addObserver(viewModel)
        // Set Action bar
        binding.toolbar.apply {
            // The toolbar is looked up inside the included toolbar layout and then made the
            // support action bar, with the up arrow shown and the default title hidden in favour
            // of the custom title view.
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            findViewById<TextView>(R.id.toolbar_title).apply { text = getString(R.string.WCSM_TITLE) }
        }

        // Called with 0 here and with 1 in onDestroy.
        CommonUtilities.getInstance().setTransition(this, 0)
        // loading
        binding.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.expandableListView.visibility = View.GONE
        // The adapter receives the view model's headerList itself, so changes the view model makes
        // there appear once notifyDataSetChanged is called.
        wcsmAdapter = WCSMAdapter(viewModel.headerList, this)
        binding.expandableListView.apply {
            setAdapter(wcsmAdapter)
        }
        ViewCompat.setNestedScrollingEnabled(binding.expandableListView, true);
        // The drawer container is widened to the full screen width in pixels, so an open picker
        // covers the whole screen.
        val displayMetrics = DisplayMetrics()
        this@WhoCanSeeMe.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val params = binding.rightFragContainer.layoutParams as DrawerLayout.LayoutParams
        params.width = displayMetrics.widthPixels
        binding.rightFragContainer.layoutParams = params
        // Locking the drawer closed stops the user from swiping it open; displayRightFrag still
        // opens it from code, because lock modes only affect user gestures.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.rightFragContainer)
        // Retry
        binding.connectionLayout.connectionTimeoutLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (CommonUtilities.getInstance().isNetAvailable(this@WhoCanSeeMe)) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.expandableListView.visibility = View.GONE
                    binding.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
                    viewModel.apiCall()
                } else CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this@WhoCanSeeMe)
            }
        })
        FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_wcsm))

        // Yields the extra's text, or an empty string when the intent has no "pageFrom" extra.
        pageFrom = if (intent.getStringExtra("pageFrom") != null) {
            intent.getStringExtra("pageFrom").toString()
        }else{
            ""
        }
    }

    /**
     * Every notification first resets the screen to show the list and hide progress and error,
     * then branches on the argument's type; argument types other than the three handled leave just
     * that reset.
     */
    override fun update(
        p0: Observable?,
        arg: Any?,
    ) {
        binding.progressBar.visibility = View.GONE
        binding.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
        binding.expandableListView.visibility = View.VISIBLE
        when (arg) {
            is ErrorHandler -> {
                // Errors with this reqType only show their message as a toast and keep the list
                // visible; any other error shows the timeout layout with a message.
                if (arg.reqType == 20118)
                    CommonUtilities.getInstance().displayToastMessage(arg.error as String, this@WhoCanSeeMe)
                else {
                    binding.connectionLayout.connectionTimeoutLayout.visibility = View.VISIBLE
                    binding.connectionLayout.connectionTimeout.visibility = View.VISIBLE
                    // An Int error is treated as a string resource id, a String is shown as is,
                    // and anything else falls back to the connection timeout text.
                    binding.connectionLayout.connectionTimeout.text = when (arg.error) {
                        is Int -> getString(arg.error as Int)
                        is String -> arg.error as String
                        else -> getString(R.string.connection_timeout)
                    }
                }
            }
            is String -> {
                when (arg) {
                    "UpdateAdapter" -> {
                        // Redraws the list and expands the first two groups.
                        if (::wcsmAdapter.isInitialized) {
                            wcsmAdapter.notifyDataSetChanged()
                            binding.expandableListView.expandGroup(
                                0,
                            )
                            binding.expandableListView.expandGroup(
                                1,
                            )
                        }
                    }
                    "show_progress" -> binding.progressBar.visibility = View.VISIBLE
                }
            }
            is WCSM_SUBMIT_MODEL -> {
                // The submit result's SHOWPOPUP part is serialised to JSON and passed with 3 to
                // the popup helper.
                val gson= Gson()
                CommonUtilities.getInstance().whoCanSeeMePopup(this,3,gson.toJson(arg.SHOWPOPUP))
                // The analytics event is sent only when pageFrom equals "WCSM_MBRPEN" ignoring
                // case, so "wcsm_mbrpen" also matches.
                if(pageFrom.equals("WCSM_MBRPEN",true)){
                    CommonServiceCodes.getInstance().commonFATrack(this, "wcsm_done", "screen_wcsm",pageFrom)
                }
            }
        }
    }

    /**
     * Display right menu after
     * selecting refine search
     */
    fun displayRightFrag(type: Int, key: String) {
        // The bundle carries the type under the flag string, the key with spaces removed (for
        // example "4, 7" becomes "4,7") and "from" set to "wcsm".
        try {
            val bundle = Bundle()
            bundle.putInt(getString(R.string.flag), type)
            bundle.putString("selectedKey", key.replace(" ", ""))
            bundle.putString("from", "wcsm")
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            when (type) {
                // age, height and annual income range pickers
                49, 50, 51, 52, 55, 56 -> {
                    Constants.serverCountryLiving= WCSMValues.COUNTRY_KEY
                    val bottomSheetFragment = Common_RightMenu_Fragment()
                    bottomSheetFragment.arguments = bundle
                    transaction.replace(R.id.rightFragContainer, bottomSheetFragment, null)

                }
                // Type 118 uses a different picker; neither this branch nor the one above calls
                // setListener.
                118 -> {
                    val bottomSheetFragment = CommonRefineSearch_Fragment()
                    bottomSheetFragment.arguments = bundle
                    transaction.replace(R.id.rightFragContainer,
                        bottomSheetFragment, null)
                }
                else -> {
                    // Every other type gets the newer picker, wired to this activity through an
                    // explicit setListener call.
                    val bottomSheetFragment = CommonRefineSearchNewFragment()
                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.setListener(this)
                    transaction.replace(R.id.rightFragContainer, bottomSheetFragment, null)
                }
            }
            // replace swaps out whatever picker was in the container before; the transaction is
            // not added to the back stack.
            transaction.commit()
            // The container is brought to the front before the drawer opens, so it draws above the
            // list.
            binding.rightFragContainer.bringToFront()
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
            binding.drawerLayout.openDrawer(binding.rightFragContainer, true)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Scrolls the list to group 3
     * and expands it when [type] is true
     */
    fun scrollTo(type: Boolean) {
        binding.expandableListView.smoothScrollToPositionFromTop(
            3,
            0
        )
        if (type)
            binding.expandableListView.expandGroup(3)
    }

    /**
     * The up arrow goes through onBackPressed, so an open drawer is closed before the screen is
     * left.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Back closes the picker drawer when it is open and only otherwise leaves the screen.
     */
    override fun onBackPressed() {
        when {
            binding.drawerLayout.isDrawerOpen(binding.rightFragContainer) -> binding.drawerLayout.closeDrawer(binding.rightFragContainer, true)
            else -> super.onBackPressed()
        }
    }

    /**
     * The type argument is not used: the container is hidden, the whole fragment back stack is
     * popped (null with the inclusive flag), and the drawer is closed if open.
     */
    override fun onSearchSelect(
        type: Int,
    ) {
        try {
            binding.rightFragContainer.visibility = View.GONE
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (binding.drawerLayout.isDrawerOpen(binding.rightFragContainer))
                binding.drawerLayout.closeDrawer(binding.rightFragContainer, true)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Handles multi-choice and range results: closes the drawer, normalises the key and value,
     * stores them in the WCSMValues fields for the type, then redraws the list.
     */
    override fun onTickItem(
        type: Int,
        key: String?,
        value: String?,
    ) {
        when {
            binding.drawerLayout.isDrawerOpen(binding.rightFragContainer) -> binding.drawerLayout.closeDrawer(binding.rightFragContainer, true)
        }
        // A null key becomes "0" and a null value becomes an empty string before any conversion.
        var selectedKey = key ?: "0"
        var selectedValue = value ?: ""
        // getAnyKey is skipped for age (1), height (2), state (11) and city (12), which keep their
        // raw keys; comma separation of the value is skipped only for age and height, whose raw
        // ranges are split below.
        if (key != null && type != 1 && type != 2 && type != 11 && type != 12)
            selectedKey = CommonUtilities.getInstance().getAnyKey(key)
        if (value != null && type != 1 && type != 2)
            selectedValue = CommonUtilities.getInstance().addCommaSeparate(value)
        when (type) {
            // caste
            4 -> {
                WCSMValues.CASTE_KEY = selectedKey
                WCSMValues.CASTE_VALUE = selectedValue
            }
            // subcaste
            6 -> {
                WCSMValues.SUBCASTE_KEY = selectedKey
                WCSMValues.SUBCASTE_VALUE = selectedValue
            }
            // denomination
            7 -> {
                WCSMValues.DENOMINATION_KEY = selectedKey
                WCSMValues.DENOMINATION_VALUE = selectedValue
            }
            // manglik
            150 -> {
                WCSMValues.MANGLIK_KEY = selectedKey
                WCSMValues.MANGLIK_VALUE = selectedValue
            }
            // religion
            5 -> {
                WCSMValues.RELIGION_KEY = selectedKey
                WCSMValues.RELIGION_VALUE = selectedValue
            }
            // country
            10 -> {
                // Picking a country resets the residing state to "0"/"Any", the city to empty, and
                // both income bounds to "0"/"Any".
                WCSMValues.COUNTRY_KEY = selectedKey
                WCSMValues.COUNTRY_VALUE = selectedValue
                WCSMValues.RESIDINGSTATE_KEY =  "0"
                WCSMValues.RESIDINGSTATE_VALUE =  "Any"
                WCSMValues.RESIDINGCITY_KEY =  ""
                WCSMValues.RESIDINGCITY_VALUE =  ""
                WCSMValues.ANNUALINCOMEFROM_KEY = "0"
                WCSMValues.ANNUALINCOMEFROM_VALUE = "Any"
                WCSMValues.ANNUALINCOMETO_KEY = "0"
                WCSMValues.ANNUALINCOMETO_VALUE = "Any"
            }
            // residing state
            11 -> {
                WCSMValues.RESIDINGSTATE_KEY = selectedKey
                WCSMValues.RESIDINGSTATE_VALUE = selectedValue
                // After a state is picked, the city default depends on the country key: one that
                // starts with "98" gets "0"/"Any", any other gets empty strings.
                if(WCSMValues.COUNTRY_KEY.startsWith("98"))
                {
                    WCSMValues.RESIDINGCITY_KEY = "0"
                    WCSMValues.RESIDINGCITY_VALUE = "Any"
                }else {
                    WCSMValues.RESIDINGCITY_KEY = ""
                    WCSMValues.RESIDINGCITY_VALUE = ""
                }
            }
            // residing city
            12 -> {
                WCSMValues.RESIDINGCITY_KEY = selectedKey
                WCSMValues.RESIDINGCITY_VALUE = selectedValue
            }
            // occupation
            146 -> {
                WCSMValues.OCCUPATION_KEY = selectedKey
                WCSMValues.OCCUPATION_VALUE = selectedValue
            }
            // mother tongue
            9 -> {
                WCSMValues.MOTHERTONGUE_KEY = selectedKey
                WCSMValues.MOTHERTONGUE_VALUE = selectedValue
            }
            // physical status
            145 -> {
                WCSMValues.PHYSICALSTATUS_KEY = selectedKey
                WCSMValues.PHYSICALSTATUS_VALUE = selectedValue
            }
            // citizenship
            147 -> {
                WCSMValues.CITIZENSHIP_KEY = selectedKey
                WCSMValues.CITIZENSHIP_VALUE = selectedValue
            }
            // education category
            118 -> {
                WCSMValues.EDUCATIONCATEGORY_KEY = selectedKey
                WCSMValues.EDUCATIONCATEGORY_VALUE = selectedValue
            }
            // education
            13 -> {
                // Education writes to the same education category fields as type 118.
                WCSMValues.EDUCATIONCATEGORY_KEY = selectedKey
                WCSMValues.EDUCATIONCATEGORY_VALUE = selectedValue
            }
            // age range, "from~to"
            1 -> {
                // The key is split on "~", for example "21~30" gives from 21 and to 30; the value
                // fields copy the keys, and anything other than exactly two parts clears both
                // bounds.
                val splitKeys: List<String> = selectedKey.split(
                    "~"
                )
                WCSMValues.AGEFROM_KEY = if (splitKeys.size == 2) splitKeys[0] else ""
                WCSMValues.AGEFROM_VALUE = WCSMValues.AGEFROM_KEY
                WCSMValues.AGETO_KEY = if (splitKeys.size == 2) splitKeys[1] else ""
                WCSMValues.AGETO_VALUE = WCSMValues.AGETO_KEY
            }
            // marital status
            3 -> {
                WCSMValues.MARITALSTATUS_KEY = selectedKey
                WCSMValues.MARITALSTATUS_VALUE = selectedValue
            }
            // have children
            149 -> {
                WCSMValues.HAVECHILDREN_KEY = selectedKey
                WCSMValues.HAVECHILDREN_VALUE = selectedValue
            }
            // height range, "from to to"
            2 -> {
                // Key and value are each split on the literal text "to", so "5ft to 6ft" gives
                // "5ft " and " 6ft" with their spaces kept; anything other than exactly two parts
                // clears that bound.
                val heightKey: List<String> = selectedKey.split("to")
                val heightValue: List<String> = selectedValue.split("to")
                WCSMValues.HEIGHTFROM_KEY = if (heightKey.size == 2) heightKey[0] else ""
                WCSMValues.HEIGHTFROM_VALUE = if (heightValue.size == 2) heightValue[0] else ""
                WCSMValues.HEIGHTTO_KEY = if (heightKey.size == 2) heightKey[1] else ""
                WCSMValues.HEIGHTTO_VALUE = if (heightValue.size == 2) heightValue[1] else ""
            }
            // annual income range, "from~to"
            131 -> {
                // Key parts are matched to value parts by index; one part sets only the lower
                // bound and leaves the upper unchanged, and parts beyond the second are ignored.
                val incomeKey = selectedKey.split("~")
                val incomeValue = selectedValue.split("~")
                for (i in incomeKey.indices) {
                    when (i) {
                        0 -> {
                            WCSMValues.ANNUALINCOMEFROM_KEY = incomeKey[0]
                            WCSMValues.ANNUALINCOMEFROM_VALUE = incomeValue[0]
                        }
                        1 -> {
                            WCSMValues.ANNUALINCOMETO_KEY = incomeKey[1]
                            WCSMValues.ANNUALINCOMETO_VALUE = incomeValue[1]
                        }
                    }
                }
            }
            // smoking habits
            135 -> {
                WCSMValues.SMOKINGHABITS_KEY = selectedKey
                WCSMValues.SMOKINGHABITS_VALUE = selectedValue
            }
            // drinking habits
            136 -> {
                WCSMValues.DRINKINGHABITS_KEY = selectedKey
                WCSMValues.DRINKINGHABITS_VALUE = selectedValue
            }
            // eating habits
            101 -> {
                WCSMValues.EATINGHABITS_KEY = selectedKey
                WCSMValues.EATINGHABITS_VALUE = selectedValue
            }
            // star
            122 -> {
                WCSMValues.STAR_KEY = selectedKey
                WCSMValues.STAR_VALUE = selectedValue
            }
        }
        // Redraws the list so the row shows the new selection.
        wcsmAdapter.notifyDataSetChanged()

    }

    /**
     * Handles the single-value range pickers (types 49 to 56 from displayRightFrag): hides the
     * keyboard, closes the drawer and keeps each range ordered.
     */
    override fun onItemSelect(
        type: Int,
        key: String?,
        value: String?
    ) {
        CommonUtilities.getInstance().hideSoftKeyboard(this@WhoCanSeeMe)
        when {
            binding.drawerLayout!!.isDrawerOpen(binding.rightFragContainer) -> binding.drawerLayout!!.closeDrawer(binding.rightFragContainer, true)
        }
        val selectedKey = key ?: "0"
        val selectedValue = value ?: ""
        when (type) {
            // age from
            49 -> {
                WCSMValues.AGEFROM_KEY = selectedKey
                WCSMValues.AGEFROM_VALUE = selectedValue
                // Raising the lower age bound above the upper one moves the upper bound with it:
                // with the upper bound at 25, picking 30 as lower sets both to 30.
                if (selectedKey.toInt() > WCSMValues.AGETO_KEY.toInt()) {
                    WCSMValues.AGETO_KEY = selectedKey
                    WCSMValues.AGETO_VALUE = selectedValue
                }
            }
            // age to
            50 -> {
                // An upper age bound below the lower one snaps to the lower bound: with the lower
                // bound at 30, picking 25 stores 30.
                if (selectedKey.toInt() >= WCSMValues.AGEFROM_KEY.toInt()) {
                    WCSMValues.AGETO_KEY = selectedKey
                    WCSMValues.AGETO_VALUE = selectedValue
                } else {
                    WCSMValues.AGETO_KEY = WCSMValues.AGEFROM_KEY
                    WCSMValues.AGETO_VALUE = WCSMValues.AGEFROM_VALUE
                }
            }
            // height from
            51 -> {
                WCSMValues.HEIGHTFROM_KEY = selectedKey
                WCSMValues.HEIGHTFROM_VALUE = selectedValue
                // Heights are compared as doubles, so decimal keys order correctly; otherwise the
                // same raise-and-snap rule as age applies.
                if (selectedKey.toDouble() > WCSMValues.HEIGHTTO_KEY.toDouble()) {
                    WCSMValues.HEIGHTTO_KEY = selectedKey
                    WCSMValues.HEIGHTTO_VALUE = selectedValue
                }
            }
            // height to
            52 -> {
                if (selectedKey.toDouble() >= WCSMValues.HEIGHTFROM_KEY.toDouble()) {
                    WCSMValues.HEIGHTTO_KEY = selectedKey
                    WCSMValues.HEIGHTTO_VALUE = selectedValue
                } else {
                    WCSMValues.HEIGHTTO_KEY = WCSMValues.HEIGHTFROM_KEY
                    WCSMValues.HEIGHTTO_VALUE = WCSMValues.HEIGHTFROM_VALUE
                }
            }
            // annual income from
            55 -> {
                WCSMValues.ANNUALINCOMEFROM_KEY = selectedKey
                WCSMValues.ANNUALINCOMEFROM_VALUE = selectedValue
                if (selectedKey.toInt() > WCSMValues.ANNUALINCOMETO_KEY.toInt()) {
                    WCSMValues.ANNUALINCOMETO_KEY = selectedKey
                    WCSMValues.ANNUALINCOMETO_VALUE = selectedValue
                }
            }
            // annual income to
            56 -> {
                // Keys "1" and "0" for the upper income bound are stored as "0"/"Any" without
                // comparing them to the lower bound.
                if ((selectedKey == "1" || selectedKey == "0")) {
                    WCSMValues.ANNUALINCOMETO_KEY = "0"
                    WCSMValues.ANNUALINCOMETO_VALUE = "Any"
                } else {
                    // Otherwise the upper income bound snaps to the lower one when it is smaller,
                    // compared as integers.
                    if (selectedKey.toInt() >= WCSMValues.ANNUALINCOMEFROM_KEY.toInt()) {
                        WCSMValues.ANNUALINCOMETO_KEY = selectedKey
                        WCSMValues.ANNUALINCOMETO_VALUE = selectedValue
                    } else {
                        WCSMValues.ANNUALINCOMETO_KEY = WCSMValues.ANNUALINCOMEFROM_KEY
                        WCSMValues.ANNUALINCOMETO_VALUE = WCSMValues.ANNUALINCOMEFROM_VALUE
                    }
                }
            }
        }
        wcsmAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1000 reloads the data, whatever the requestCode.
        when (resultCode) {
            1000 -> viewModel.apiCall()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the list has more than two groups, returning to the screen expands the first two
        // again.
        if (viewModel.headerList.size > 2) {
            binding.expandableListView.expandGroup(0)
            binding.expandableListView.expandGroup(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, with 1 where onCreate used 0.
        CommonUtilities.getInstance().setTransition(this, 1)
    }
}

/*
 * Screen that fills in and sends a member's birth details for a generated horoscope, or uploads a
 * horoscope image picked from the gallery. It registers as an observer of
 * HoroscopeGenrationViewModel and reacts to what arrives in update. A prefill model fills the
 * spinners and place, a result model closes the screen with RESULT_OK, and an error shows a toast.
 * The chosen country, state, city and chart style live in static Constants fields shared with
 * HoroscopeRightMenu, so both sides read and write the same values. generate checks those values
 * and the spinners before sending the request.
 */
package com.brinora.view.editprofile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.data.model.HoroscopeGenerationModel
import com.brinora.data.model.HoroscopeModel
import com.brinora.databinding.HoroscopeGenerationnewBinding
import com.brinora.helpers.ImageFilePath
import com.brinora.ui.fragments.HoroscopeRightMenu
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.editprofile.HoroscopeGenrationViewModel

import org.json.JSONObject

import java.io.File
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * Generates one's horoscope from the birth date, time and place and a chart style, or uploads a
 * horoscope picked from the gallery. CallFrom "1" (astro match) offers only the generation.
 * The place and the chart style are picked in the right drawer (HoroscopeRightMenu), which reads
 * the chart styles from [jsonChartResult].
 */
class HoroscopeGenration : BaseActivity(), Observer, View.OnClickListener, HoroscopeRightMenu.HoroscopeRightMenuFragmentListener {

    lateinit var mBinding: HoroscopeGenerationnewBinding
    lateinit var mViewModel: HoroscopeGenrationViewModel
    /**
     * The dialog exists only once a request has been sent, which is why every dismissal first
     * checks isInitialized.
     */
    lateinit var progress: ProgressDialog
    /**
     * This holds the last prefill, and generate prefers its saved date of birth over the spinners.
     */
    var model: HoroscopeGenerationModel? = null

    companion object {
        @JvmStatic
        var jsonChartResult: JSONObject = JSONObject()
        /**
         * Request code for the gallery pick, matched in onActivityResult.
         */
        const val PICK_HOROSCOPE = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.horoscope_generationnew)
        mViewModel = HoroscopeGenrationViewModel()
        // A missing CallFrom extra is stored as an empty string.
        mViewModel.callFrom.set(intent.getStringExtra("CallFrom") ?: "")
        mBinding.viewmodel = mViewModel
        mBinding.listener = this
        mViewModel.addObserver(this)
        // Clears the shared place and chart choices so that values from an earlier screen are not
        // carried in. The prefill may set them again.
        Constants.regCountry = ""; Constants.regCountryKey = ""
        Constants.regState = ""; Constants.regStateKey = ""
        Constants.regCity = ""; Constants.regCityKey = ""
        Constants.horoChartStyleValue = ""; Constants.horoChartStyleKey = ""
        // The loading indicator stays visible until the first update arrives, whatever its kind.
        mBinding.pbHoroscope.visibility = View.VISIBLE
        lifecycle.addObserver(mViewModel)
    }

    override fun update(observable: Observable?, data: Any?) {
        // Any answer closes the blocking dialog, if one was shown, before it is handled.
        if (::progress.isInitialized && progress.isShowing) {
            progress.dismiss()
        }
        mBinding.pbHoroscope.visibility = View.GONE
        // Data of any other kind only hides the loading indicator.
        when (data) {
            is HoroscopeGenerationModel -> showPrefill(data)
            is HoroscopeModel, is CommonParser -> {
                // A generated horoscope and an upload end the same way: the shared status is set
                // to "1" and horoGeneratedFlag is returned as true.
                Constants.HoroscopeStatus = "1"
                setResult(Activity.RESULT_OK, Intent().putExtra("horoGeneratedFlag", true))
                finish()
            }
            is ErrorHandler -> CommonUtilities.getInstance().displayToastMessage(
                if (data.error is String && (data.error as String).isNotEmpty()) data.error as String
                else resources.getString(R.string.common_error_msg), this)
        }
    }

    /** Fills the form with the choices and what was saved before (2037). */
    private fun showPrefill(data: HoroscopeGenerationModel) {
        try {
            model = data
            mBinding.model = data
            // Without VALUE, the model is bound but no spinner or place is filled.
            val value = data.VALUE ?: return
            jsonChartResult = JSONObject()
            // For example, three chart styles are stored under the keys "0", "1" and "2".
            value.CHART?.LISTING?.forEachIndexed { i, style -> jsonChartResult.put("" + i, style) }
            value.DOB?.LISTING?.let {
                setSpinner(mBinding.spinMonth, it.MONTHS, null)
                setSpinner(mBinding.spinDate, it.DAYS, null)
                setSpinner(mBinding.spinYear, it.YEARS, null)
            }
            val time = value.TIME?.USER_SELECTED
            // The hours "01" to "12" are built locally, so a saved hour is selected only on an
            // exact match. "07" matches, but "7" does not.
            setSpinner(mBinding.spinHour, (1..12).map { String.format("%02d", it) }, time?.HOURS)
            setSpinner(mBinding.spinMin, value.TIME?.LISTING?.MINS, time?.MINS)
            setSpinner(mBinding.spinMeridiem, listOf("AM", "PM"), time?.MERIDIEM)
            value.COUNTRY?.USER_SELECTED?.let { Constants.regCountryKey = it.KEY ?: ""; Constants.regCountry = it.VALUE ?: "" }
            value.STATE?.USER_SELECTED?.let { Constants.regStateKey = it.KEY ?: ""; Constants.regState = it.VALUE ?: "" }
            // The first saved city serves as both its name and its key.
            value.CITY?.USER_SELECTED?.firstOrNull()?.let { Constants.regCity = it; Constants.regCityKey = it }
            value.CHART?.USER_SELECTED?.let { Constants.horoChartStyleKey = it.KEY ?: ""; Constants.horoChartStyleValue = it.VALUE ?: "" }
            showPlace()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    private fun setSpinner(spinner: Spinner, values: List<String>?, selected: String?) {
        // A null list yields an empty spinner.
        val list = ArrayList(values ?: listOf())
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        // When the selected value is absent, the spinner stays on its first item.
        if (selected != null && list.indexOf(selected) >= 0) {
            spinner.setSelection(list.indexOf(selected))
        }
    }

    private fun showPlace() {
        mBinding.tvCountry.text = Constants.regCountry
        mBinding.tvState.text = Constants.regState
        mBinding.tvCity.text = Constants.regCity
        mBinding.tvChartStyle.text = Constants.horoChartStyleValue
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCountry -> openRightMenu(1)
            // The state list needs a country and the city list needs a state. Flags 1 to 4 tell
            // the drawer which list to show.
            R.id.tvState -> if (Constants.regCountryKey.isEmpty()) toast(R.string.horo_select_country) else openRightMenu(2)
            R.id.tvCity -> if (Constants.regStateKey.isEmpty()) toast(R.string.horo_select_state) else openRightMenu(3)
            R.id.tvChartStyle -> openRightMenu(4)
            R.id.ivDobHelp -> toast(R.string.horo_dob_help)
            R.id.btnGenerateHoroscope -> generate()
            // Picks an image from external storage. The result comes back in onActivityResult
            // under PICK_HOROSCOPE.
            R.id.btnUpload -> startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), PICK_HOROSCOPE)
        }
    }

    /** Sends the birth details (2043) once each is given. */
    private fun generate() {
        // A saved date of birth from the prefill overrides the spinners. Each of year, month and
        // day falls back to its spinner separately.
        val dob = model?.VALUE?.DOB?.USER_SELECTED
        val year = dob?.YEARS ?: mBinding.spinYear.selectedItem as String?
        val month = dob?.MONTHS ?: mBinding.spinMonth.selectedItem as String?
        val day = dob?.DAYS ?: mBinding.spinDate.selectedItem as String?
        val hour = mBinding.spinHour.selectedItem as String?
        val minute = mBinding.spinMin.selectedItem as String?
        when {
            // The checks run in order, and the first one that fails shows its toast and sends
            // nothing.
            year.isNullOrEmpty() || month.isNullOrEmpty() || day.isNullOrEmpty() -> toast(R.string.dob_select)
            hour.isNullOrEmpty() || minute.isNullOrEmpty() -> toast(R.string.horo_select_tob)
            Constants.regCountryKey.isEmpty() -> toast(R.string.horo_select_country)
            Constants.regStateKey.isEmpty() -> toast(R.string.horo_select_state)
            // The city is checked by its name, since the prefill stores the same string as name
            // and key.
            Constants.regCity.isEmpty() -> toast(R.string.horo_select_city)
            Constants.horoChartStyleKey.isEmpty() -> toast(R.string.horo_select_chartstyle)
            else -> {
                // The order follows code 2043's names: MatriId, CommunityId, BirthDate, BirthTime,
                // BirthCountry, BirthState, BirthCity, ChartStyle and then Language, sent empty.
                // The time reads, for example, "07:30 PM".
                val parameters = arrayListOf(Constants.MATRIID, Constants.COMMUNITYID,
                        year + "-" + mViewModel.getMonthNumbers(month) + "-" + day,
                        hour + ":" + minute + " " + mBinding.spinMeridiem.selectedItem,
                        Constants.regCountryKey, Constants.regStateKey, Constants.regCity, Constants.horoChartStyleKey, "")
                // The dialog cannot be cancelled. It closes in update or in onDestroy.
                progress = ProgressDialog.show(this, null, resources.getString(R.string.progressmsg), true, false)
                mViewModel.generateHoroscope(parameters)
            }
        }
    }

    private fun openRightMenu(flag: Int) {
        val data = Bundle()
        // The drawer reads the list to show from this key: 1 for country, 2 for state, 3 for city
        // and 4 for chart style.
        data.putInt(getString(R.string.flag), flag)
        val fragment: Fragment = HoroscopeRightMenu()
        fragment.arguments = data
        mBinding.drawerLayout.openDrawer(Gravity.END, true)
        // A new drawer fragment replaces the previous one each time the drawer opens.
        supportFragmentManager.beginTransaction().replace(R.id.editprofile_right_sliding_frameLayout, fragment, null).commit()
    }

    override fun onItemSelect(position: Int) {
        mBinding.drawerLayout.closeDrawer(Gravity.END, true)
        // Picking at position 1 clears both state and city, and picking at 2 clears the city. This
        // prevents a choice tied to the old selection from being sent. Any other position only
        // refreshes the labels.
        if (position == 1) {
            Constants.regState = ""; Constants.regStateKey = ""
        }
        if (position == 1 || position == 2) {
            Constants.regCity = ""; Constants.regCityKey = ""
        }
        showPlace()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_HOROSCOPE && resultCode == Activity.RESULT_OK && data != null) {
            val path = ImageFilePath.getPath(this, data.data)
            // An image whose file path cannot be resolved is dropped without a dialog or request.
            if (path != null) {
                progress = ProgressDialog.show(this, null, resources.getString(R.string.progressmsg), true, false)
                mViewModel.uploadFromGallery(File(path))
            }
        }
    }

    private fun toast(message: Int) {
        CommonUtilities.getInstance().displayToastMessage(resources.getString(message), this)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            mBinding.drawerLayout.closeDrawer(Gravity.END, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (::progress.isInitialized && progress.isShowing) {
            progress.dismiss()
        }
        // Stops observing and cancels each call in mCallList, so no answer is delivered after the
        // activity is gone.
        mViewModel.deleteObserver(this)
        mViewModel.mCallList.forEach { it.cancel() }
        super.onDestroy()
    }
}

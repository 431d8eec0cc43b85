/*
 * Collects the reason a user gives for deleting their account and opens a confirmation dialog with
 * it. The reason radio group chooses a main reason code in marriage, and the source radio group
 * then chooses a sub-reason code in marriageFixed; each choice renames, shows or hides the
 * follow-up fields and sends an analytics event. The bound QuickTourViewModel reports clicks on
 * the date field, the delete button and the cancel button through update. deleteAction reads the
 * visible text fields and passes every collected value to DeleteAccountDailog, which reports back
 * through navigateToHome.
 */
package com.brinora.view.deleteaccount

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.DeleteAccountBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.Calendar
import java.util.Observable
import java.util.Observer

class DeleteAccount : BaseScreenActivity(), RadioGroup.OnCheckedChangeListener, DeleteAccountDailog.DeleteAccountListener, Observer {
    var mBinding: DeleteAccountBinding?= null
    /**
     * Created here and bound to the layout in onCreate; this activity subscribes to it so that
     * clicks reach update.
     */
    val quickTourViewModel: QuickTourViewModel = QuickTourViewModel()
    /**
     * Set to 1 while the other-reasons option is checked and to 0 after a marriage option; it
     * decides which codes and labels the source options use.
     */
    var otherReasonsFlag = 0
    /**
     * Main reason code sent to the dialog: "6" for marriage fixed, "1" for married and "2" for
     * other reasons.
     */
    var marriage = ""
    /**
     * Sub-reason code from the source group: "1", "6" or "2" after a marriage reason, and "3", "4"
     * or "5" after other reasons.
     */
    var marriageFixed = ""
    var dataOfMarriage = ""
    var experience = ""
    var siteName = ""
    /**
     * Zero in year or day means no date has been picked yet; showDatePicker then starts from
     * today's date.
     */
    var year = 0
    var month = 0
    var day = 0
    /**
     * Texts of the checked reason option and source option, joined into the analytics label.
     */
    var faText1: String = ""
    var faText2: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView(this, R.layout.delete_account) as DeleteAccountBinding
            mBinding!!.viewModel = quickTourViewModel
            // This registration is what lets update receive the views clicked in the layout.
            quickTourViewModel.addObserver(this)
            CommonUtilities.getInstance().setTransition(this, 0)
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            val ab =supportActionBar
            if (ab != null) {
                title = Constants.LOGIN_DOMAIN_NAME
                ab.setDisplayShowTitleEnabled(true);
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setHomeButtonEnabled(true)
            }
            /*Disable caliment to set date of marriage*/
            mBinding!!.dateOfMarriageEditText.isFocusable = false
            mBinding!!.dateOfMarriageEditText.isClickable = true
            // Both groups share one listener; onCheckedChanged tells them apart only by the
            // checked option's id.
            mBinding!!.reasonRadioGroup.setOnCheckedChangeListener(this)
            mBinding!!.sourseRadioGroup.setOnCheckedChangeListener(this)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Every menu item, including the toolbar's home arrow, leads back through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        this.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Transition type 1 is used when leaving, while onCreate uses type 0 when entering.
        CommonUtilities.getInstance().setTransition(this, 1)
    }



    /**
     * Type 1 gives the source group its other-reasons wording and type 0 restores the source
     * wording; type 0 leaves yoursiteRadio alone, so callers set that text themselves first.
     */
    private fun changeLayoutNames(type: Int) {
        if (type == 1) {//change the source title and the source options texts
            mBinding!!.sourceTextView.text = resources.getString(R.string.specifythereason)
            mBinding!!.yoursiteRadio.text = resources.getString(R.string.prefertosearchlater)
            mBinding!!.othersiteRadio.text = resources.getString(R.string.notgettingresponseasexpected)
            mBinding!!.othersourceRadio.text = resources.getString(R.string.dontwishtospecify)

        } else {
            mBinding!!.sourceTextView.text = resources.getString(R.string.selectsource)
            mBinding!!.othersiteRadio.text = resources.getString(R.string.throughothersites)
            mBinding!!.othersourceRadio.text = resources.getString(R.string.throughothersourse)
        }
    }


    /**
     * Runs whenever a source option or the other-reasons option is picked, so values typed for an
     * earlier choice are not sent with the new one.
     */
    private fun  clearTheValues(){
        year = 0
        month = 0
        day = 0
        dataOfMarriage = ""
        experience = ""
        siteName = ""
        mBinding!!.dateOfMarriageEditText.setText("")
        mBinding!!.experienceEditText.setText("")
        mBinding!!.siteEditText.setText("")
    }
    /**
     * Each check clears the whole source group, so whichever source option is checked ends up
     * unchecked. The listener then gets an id with no matching branch and does nothing, and all
     * follow-up fields and the action buttons are hidden until a source is picked again.
     */
    private fun  unVisibleLayouts(){
        if(mBinding!!.yoursiteRadio.isChecked){
            mBinding!!.sourseRadioGroup.clearCheck()
        }
        if(mBinding!!.othersiteRadio.isChecked){
            mBinding!!.sourseRadioGroup.clearCheck()
        }
        if(mBinding!!.othersourceRadio.isChecked){
            mBinding!!.sourseRadioGroup.clearCheck()
        }
        mBinding!!.dateTextView.visibility = View.GONE
        mBinding!!.dateOfMarriageEditText.visibility = View.GONE
        mBinding!!.siteTitle.visibility = View.GONE
        mBinding!!.siteEditText.visibility = View.GONE
        mBinding!!.experienceTextView.visibility = View.GONE
        mBinding!!.experienceEditText.visibility = View.GONE
        mBinding!!.noteTextView.visibility = View.GONE
        mBinding!!.cancelButton.visibility = View.GONE
        mBinding!!.deleteButton.visibility = View.GONE
    }

    /**
     * Type 1 is for yoursiteRadio, 2 for othersiteRadio and 3 for othersourceRadio. The experience
     * field, note and buttons are shown first, and the branches below may hide them again.
     */
    private fun visibleLayouts(type: Int) {
        mBinding!!.experienceTextView.visibility = View.VISIBLE
        mBinding!!.experienceEditText.visibility = View.VISIBLE
        mBinding!!.noteTextView.visibility = View.VISIBLE
        mBinding!!.cancelButton.visibility = View.VISIBLE
        mBinding!!.deleteButton.visibility = View.VISIBLE
        // After a marriage reason, type 1 asks for the marriage date; after other reasons, it
        // shows only a comment field.
        if (type == 1) {
            if (otherReasonsFlag == 0) {
                mBinding!!.siteTitle.visibility = View.GONE
                mBinding!!.siteEditText.visibility = View.GONE
                mBinding!!.experienceTextView.text = resources.getString(R.string.shareyourexperience)
                mBinding!!.dateTextView.visibility = View.VISIBLE
                mBinding!!.dateOfMarriageEditText.visibility = View.VISIBLE
            } else {
                mBinding!!.dateTextView.visibility = View.GONE
                mBinding!!.dateOfMarriageEditText.visibility = View.GONE
                mBinding!!.experienceTextView.text = resources.getString(R.string.addcomment)
            }
        } else if (type == 2) {
            mBinding!!.dateTextView.visibility = View.GONE
            mBinding!!.dateOfMarriageEditText.visibility = View.GONE
            if (otherReasonsFlag == 0) {
                mBinding!!.siteTitle.visibility = View.VISIBLE
                mBinding!!.siteEditText.visibility = View.VISIBLE
                mBinding!!.experienceTextView.text = resources.getString(R.string.shareyourexperience)
            } else {
                mBinding!!.experienceTextView.text = resources.getString(R.string.addcomment)
            }
        } else if (type == 3) {
            mBinding!!.dateTextView.visibility = View.GONE
            mBinding!!.dateOfMarriageEditText.visibility = View.GONE
            mBinding!!.siteTitle.visibility = View.GONE
            mBinding!!.siteEditText.visibility = View.GONE
            // After other reasons, type 3 hides the comment field too, so deleteAction then sends
            // the experience value that clearTheValues emptied.
            if (otherReasonsFlag == 1) {
                mBinding!!.experienceTextView.visibility = View.GONE
                mBinding!!.experienceEditText.visibility = View.GONE
            }

        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        when (checkedId) {
            R.id.marriagefixed_radio -> {// Marriage is fixed
                // The source question is hidden at first and is shown as soon as any main reason
                // is picked.
                if (mBinding!!.sourceTextView.visibility == View.GONE && mBinding!!.sourseRadioGroup.visibility == View.GONE) {
                    mBinding!!.sourceTextView.visibility = View.VISIBLE
                    mBinding!!.sourseRadioGroup.visibility = View.VISIBLE
                }
                // Moving from other reasons to a marriage reason resets the source choice, because
                // the same options now stand for different codes.
                if (otherReasonsFlag == 1) {
                    otherReasonsFlag = 0
                    unVisibleLayouts()
                }
                var string:String=getString(R.string.delete_through)
                // Fills the first source option with the domain name, because changeLayoutNames(0)
                // does not set that option's text.
                var templateText: String =String.format(string,Constants.LOGIN_DOMAIN_NAME)
                mBinding!!.yoursiteRadio.text =templateText
                changeLayoutNames(0)
                marriage = "6"
                faText1= mBinding!!.marriagefixedRadio.text.toString()

            }
            R.id.married_radio -> {
                if (mBinding!!.sourceTextView.visibility == View.GONE && mBinding!!.sourseRadioGroup.visibility == View.GONE) {
                    mBinding!!.sourceTextView.visibility = View.VISIBLE
                    mBinding!!.sourseRadioGroup.visibility = View.VISIBLE
                }
                if (otherReasonsFlag == 1) {
                    otherReasonsFlag = 0
                    unVisibleLayouts()
                }
                var string:String=getString(R.string.delete_through)
                var templateText: String =String.format(string,Constants.LOGIN_DOMAIN_NAME)
                mBinding!!.yoursiteRadio.text =templateText
                changeLayoutNames(0)
                marriage = "1"
                faText1= mBinding!!.marriedRadio.text.toString()
            }
            R.id.otherreasons_radio -> {
                if (mBinding!!.sourceTextView.visibility == View.GONE && mBinding!!.sourseRadioGroup.visibility == View.GONE) {
                    mBinding!!.sourceTextView.visibility = View.VISIBLE
                    mBinding!!.sourseRadioGroup.visibility = View.VISIBLE
                }
                // Unlike the marriage options, this branch always clears the source choice and the
                // entered values.
                otherReasonsFlag = 1
                changeLayoutNames(1)
                unVisibleLayouts()
                clearTheValues()
                if(mBinding!!.otherreasonsRadio.isChecked){
                    mBinding!!.otherreasonsRadio.isChecked = true
                }else{
                    mBinding!!.otherreasonsRadio.isChecked = false
                }
                marriage = "2"
                faText1= mBinding!!.otherreasonsRadio.text.toString()

            }

            // The code depends on the main reason, for example married then this option gives
            // marriage "1" and marriageFixed "1", and other reasons then this option gives "2" and
            // "3".
            R.id.yoursite_radio -> {
                visibleLayouts(1)
                clearTheValues()
                if (otherReasonsFlag == 1) {
                    marriageFixed = "3" // Prefer to search later
                } else {
                    marriageFixed = "1" // Found my life partner through this site.
                }
                faText2 = mBinding!!.yoursiteRadio.text.toString()
                // The label joins both option texts with spaces removed, so texts "A B" and "C D"
                // give "AB_CD".
                CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_delete), faText1.replace(" ", "")+"_"+ faText2.replace(" ", ""), resources.getString(R.string.action_enable)) //FA


            }
            R.id.othersite_radio -> {
                visibleLayouts(2)
                clearTheValues()
                if (otherReasonsFlag == 1) {
                    marriageFixed = "4" // Not getting response as expected
                } else {
                    marriageFixed = "6" // Found my life partner through other sites
                }
                faText2 = mBinding!!.othersiteRadio.text.toString()
                CommonServiceCodes.getInstance()
                    .sendFATrack(this, resources.getString(R.string.action_delete), faText1.replace(" ", "")+"_"+ faText2.replace(" ", ""), resources.getString(R.string.action_enable)) //FA

            }
            R.id.othersource_radio -> {
                visibleLayouts(3)
                clearTheValues()
                if (otherReasonsFlag == 1) {
                    marriageFixed = "5" // Don't wish to specify
                } else {
                    marriageFixed = "2" // Found my life partner through other sources
                }
                faText2 = mBinding!!.othersourceRadio.text.toString()
                CommonServiceCodes.getInstance()
                    .sendFATrack(this, resources.getString(R.string.action_delete), faText1.replace(" ", "")+"_"+ faText2.replace(" ", "").replace("'", ""), resources.getString(R.string.action_enable)) //FA

            }
        }
    }

    /**
     * Keeps the zero-based month for reopening the picker, but adds one for the text, so
     * monthOfYear 2 and dayOfMonth 9 give a text ending in "-03-09".
     */
    internal var ondate: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {

        override fun onDateSet(view: DatePicker?, selectedYear: Int, monthOfYear: Int, dayOfMonth: Int) {
            year = selectedYear
            month = monthOfYear
            day = dayOfMonth
            dataOfMarriage = selectedYear.toString() + "-" + addZero(monthOfYear + 1) + "-" + addZero(dayOfMonth)
            mBinding!!.dateOfMarriageEditText.setText(dataOfMarriage)
        }

    }

    /**
     * Pads values below 10 to two digits: 7 gives "07" and 12 stays "12".
     */
    private fun addZero(monthOfYear: Int): String {
        return if (monthOfYear >= 10) {
            "" + monthOfYear
        } else {
            "0$monthOfYear"
        }
    }

    /**
     * Reopens the picker at the date chosen before, or at today's date; ondate is passed as the
     * callback that receives the result.
     */
    fun showDatePicker() {
        val date = DatePickerFragment()
        val calender = Calendar.getInstance()
        val args = Bundle()
        // month is zero-based, so January must still count as a chosen date
        if (year != 0 && day != 0) {
            args.putInt("year", year)
            args.putInt("month", month)
            args.putInt("day", day)
        } else {
            args.putInt("year", calender[Calendar.YEAR])
            args.putInt("month", calender[Calendar.MONTH])
            args.putInt("day", calender[Calendar.DAY_OF_MONTH])
        }
        date.arguments = args
        date.setCallBack(ondate)
        date.show(supportFragmentManager, "Date Picker")
    }

    /**
     * Only fields that are visible are read, and their text is trimmed of leading and trailing
     * whitespace and control characters. A hidden field keeps the empty value clearTheValues gave
     * it.
     */
    fun deleteAction(){
        if (mBinding!!.experienceTextView.visibility == View.VISIBLE) {
            if (mBinding!!.experienceEditText.visibility == View.VISIBLE) {
                experience = mBinding!!.experienceEditText.text!!.toString().trim { it <= ' ' }
            }
        }
        if (mBinding!!.siteTitle.visibility == View.VISIBLE) {
            if (mBinding!!.siteEditText.visibility == View.VISIBLE) {
                siteName = mBinding!!.siteEditText.text!!.toString().trim { it <= ' ' }
            }
        }
        // Without a network connection, no dialog is shown and only a toast appears.
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            val deleteAccountDailog =
                DeleteAccountDailog(this, marriage, marriageFixed, experience, siteName,dataOfMarriage)
            deleteAccountDailog.show(supportFragmentManager, "Delete Account Dailog")
        } else {
            CommonUtilities.getInstance()
                .displayToastMessage(resources.getString(R.string.network_msg), this)
        }
    }
    /**
     * Listener callback for DeleteAccountDailog; it hides the keyboard, calls onAccountDelete with
     * 2 and shows the profile-deleted message.
     */
    override fun navigateToHome() {

        CommonUtilities.getInstance().hideSoftKeyboard(this)
        CommonServiceCodes.getInstance().onAccountDelete(this, 2)
        CommonUtilities.getInstance()
            .displayToastMessage(resources.getString(R.string.yourprofilehasbeendeleted), this)
    }

    /**
     * The view model passes the clicked View as arg, and any other kind of argument is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
            if(arg is View) {
                when (arg.id) {
                    R.id.date_of_marriage_editText -> {
                        showDatePicker()
                    }
                    R.id.delete_button -> {
                        deleteAction()
                    }
                    R.id.cancel_button -> {
                        finish()
                    }
                }
            }
    }

}

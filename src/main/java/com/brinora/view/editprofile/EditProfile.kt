/*
 * Shows a member's profile on an edit screen. onCreate sets the data-binding layout, creates and
 * binds EditProfileViewModel, ties it to the activity lifecycle and registers the activity as its
 * java.util.Observer. When the view model notifies with a ViewProfileModelNew, update fills the
 * header, turns each profile section into a LinkedTreeMap through Gson and passes it to
 * constructViewProfile with a section number. That method reads each entry's label and value,
 * applies section rules, and either fills one title and EditText or appends key/value rows to a
 * TableLayout.
 */
package com.brinora.view.editprofile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import com.brinora.R
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.databinding.MvvmEditProfileBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.viewmodel.editprofile.EditProfileViewModel

import java.util.Observable
import java.util.Observer

class EditProfile : BaseActivity(), Observer, LifecycleOwner {


    //Model
    lateinit var mHomeModel: EditProfileViewModel

    //Binding
    lateinit var mBinding: MvvmEditProfileBinding

    //Local
    var profileDesc: StringBuilder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@EditProfile, R.layout.mvvm_edit_profile)
        mHomeModel = EditProfileViewModel()
        mBinding.viewModel = mHomeModel
        // Registering the view model with the lifecycle lets it receive this activity's lifecycle
        // events; registering the activity with it on the next line is what makes update run.
        lifecycle.addObserver(mHomeModel)
        mHomeModel.addObserver(this)
        CommonUtilities.getInstance().overrideFonts(this@EditProfile, window.decorView.rootView)


    }

    override fun update(observable: Observable?, aNy: Any?) {
        if (aNy is ViewProfileModelNew) {
            mBinding.profilematriid.setText(Constants.MATRIID)
            // TOTALCOUNT is a string, so "3" shows the count while exactly "0" hides the view.
            if (aNy!!.MEMBERPHOTOINFO.TOTALCOUNT != "0")
                mBinding.photocount.setText(aNy!!.MEMBERPHOTOINFO.TOTALCOUNT)
            else
                mBinding.photocount.visibility = View.GONE

            val gson = Gson()
            // Writing the section to a JSON tree and reading it back yields a field-name map whose
            // nested objects are LinkedTreeMaps too, which the casts in constructViewProfile rely
            // on; the String value type is not checked.
            var moreAbtMe:LinkedTreeMap<String, String> =gson.fromJson(gson.toJsonTree(aNy!!.MEMBERINFO.BASICINFORMATION), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
            constructViewProfile(0,moreAbtMe,mBinding.moreabtmeTitle,mBinding.abtmedesc)

            var basicDetail:LinkedTreeMap<String, String> =gson.fromJson(gson.toJsonTree(aNy!!.MEMBERINFO.BASICDETAILS), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
            constructViewProfile(1,basicDetail,mBinding.tittleBasicDetail,mBinding.basicdetailDynamicinfo)

            var profDetail:LinkedTreeMap<String, String> =gson.fromJson(gson.toJsonTree(aNy!!.MEMBERINFO.PROFESSIONALINFO), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
            constructViewProfile(2,profDetail,mBinding.tittleProfDetail,mBinding.profdetailDynamicinfo)

            var locDetail:LinkedTreeMap<String, String> =gson.fromJson(gson.toJsonTree(aNy!!.MEMBERINFO.RESIDENCE), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
            constructViewProfile(3,locDetail,mBinding.tittleLocationDetail,mBinding.locdetailDynamicinfo)

            var relDetail:LinkedTreeMap<String, String> =gson.fromJson(gson.toJsonTree(aNy!!.MEMBERINFO.RELIGIOUSINFO), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
            constructViewProfile(4,relDetail,mBinding.tittleLocationDetail,mBinding.relidetailDynamicinfo)

            var habits:LinkedTreeMap<String, String> =gson.fromJson(gson.toJsonTree(aNy!!.MEMBERINFO.HABITS), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
            constructViewProfile(5,habits,mBinding.tittleHabitsDetail,mBinding.habitsdetailDynamicinfo)

            // Family data comes from MEMBERFAMILYINFO rather than MEMBERINFO; section 6 turns on
            // the NETWORTH and ABOUT_FAMILY handling.
            var familyDetail:LinkedTreeMap<String, String> =gson.fromJson(gson.toJsonTree(aNy!!.MEMBERFAMILYINFO), LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
            constructViewProfile(6,familyDetail,mBinding.tittleFamilyDetail,mBinding.familydetailDynamicinfo)



        }
    }

    /**
     * position picks the rules, view is the title used only by section 0, and t is the EditText or
     * TableLayout that receives values.
     */
    private fun constructViewProfile(position:Int,r:LinkedTreeMap<String, String>,view:TextView,t:Any) {


        for (eachItem  in r.keys) {
            // each entry holds its label under "1" and its value under "2"
            var  key:String? = if (r.get(eachItem) == null) "" else (r.get(eachItem) as LinkedTreeMap<String, String>).get("1")
            // A null entry gives an empty label and value; outside section 0 an empty label means
            // no row is added.
            var  value:String? = if (r.get(eachItem) == null) "" else (r.get(eachItem) as LinkedTreeMap<String, String>).get("2")
            var k:String=eachItem
            if(position==6){
                if(k=="NETWORTH"){
                    // NETWORTH is kept only when COMMUNITYID equals "74" or "76", ignoring case;
                    // otherwise blanking it suppresses the row.
                    if(Constants.COMMUNITYID.equals("74", true) || Constants.COMMUNITYID.equals("76", true)){
                    }else{
                        key=""
                        value=""

                    }
                }else if(k=="ABOUT_FAMILY"){
                    // ABOUT_FAMILY goes to its own title and description views, then is blanked so
                    // it is not repeated as a table row.
                    mBinding.abtfamilyTitle.setText(key)
                    mBinding.abtfamilydesc.setText(value)
                    key=""
                    value=""
                }
            }
            else if(position==1){
                if(k=="NAME"){
                    // NAME also fills the header name; its key stays intact, so it still appears
                    // as a row.
                    mBinding.profilename.setText(value)

                }
            }

            when (position) {

                0 -> {
                    // Each entry overwrites the same title and field, so with two entries only the
                    // second stays visible.
                    view.setText(key)
                    if(t is EditText){
                        t.setText(value)
                    }
                }


                else -> {
                    if(!key.equals("")) {
                        if (t is TableLayout) {
                            // Rows are only appended and never removed here, so a second update
                            // adds another full set.
                            val viewer = layoutInflater.inflate(R.layout.mvvm_edit_view, null)
                            val viewerKey = viewer.findViewById<View>(R.id.editKey) as TextView
                            val viewerValue = viewer.findViewById<View>(R.id.editValue) as TextView

                            viewerKey.setText(key)
                            viewerValue.setText(value)
                            //add dynamic view
                            t.addView(viewer)
                        }
                    }

                }
            }
        }

    }


}

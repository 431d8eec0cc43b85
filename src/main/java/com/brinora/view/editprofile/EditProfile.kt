package com.brinora.view.editprofile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView

import b.p.g_2

import c.d.c.e0.r
import c.d.c.k_2

import com.brinora.R
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.databinding.MvvmEditProfileBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.viewmodel.editprofile.EditProfileViewModel

import java.util.Observable
import java.util.Observer

class EditProfile : BaseActivity(), Observer, g_2 {


    //Model
    lateinit var mHomeModel: EditProfileViewModel

    //Binding
    lateinit var mBinding: MvvmEditProfileBinding

    //Local
    var profileDesc: StringBuilder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = b.k.g_2.e(this@EditProfile, R.layout.mvvm_edit_profile)
        mHomeModel = EditProfileViewModel()
        mBinding.viewModel = mHomeModel
        lifecycle.a(mHomeModel)
        mHomeModel.addObserver(this)
        CommonUtilities.getInstance().overrideFonts(this@EditProfile, window.decorView.rootView)


    }

    override fun update(observable: Observable?, aNy: Any?) {
        if (aNy is ViewProfileModelNew) {
            mBinding.profilematriid.setText(Constants.MATRIID)
            if (aNy!!.MEMBERPHOTOINFO.TOTALCOUNT != "0")
                mBinding.photocount.setText(aNy!!.MEMBERPHOTOINFO.TOTALCOUNT)
            else
                mBinding.photocount.visibility = View.GONE

            val gson = k_2()
            var moreAbtMe:r<String,String> =gson.b(gson.m(aNy!!.MEMBERINFO.BASICINFORMATION), r::class.java) as r<String, String>
            constructViewProfile(0,moreAbtMe,mBinding.moreabtmeTitle,mBinding.abtmedesc)

            var basicDetail:r<String,String> =gson.b(gson.m(aNy!!.MEMBERINFO.BASICDETAILS), r::class.java) as r<String, String>
            constructViewProfile(1,basicDetail,mBinding.tittleBasicDetail,mBinding.basicdetailDynamicinfo)

            var profDetail:r<String,String> =gson.b(gson.m(aNy!!.MEMBERINFO.PROFESSIONALINFO), r::class.java) as r<String, String>
            constructViewProfile(2,profDetail,mBinding.tittleProfDetail,mBinding.profdetailDynamicinfo)

            var locDetail:r<String,String> =gson.b(gson.m(aNy!!.MEMBERINFO.RESIDENCE), r::class.java) as r<String, String>
            constructViewProfile(3,locDetail,mBinding.tittleLocationDetail,mBinding.locdetailDynamicinfo)

            var relDetail:r<String,String> =gson.b(gson.m(aNy!!.MEMBERINFO.RELIGIOUSINFO), r::class.java) as r<String, String>
            constructViewProfile(4,relDetail,mBinding.tittleLocationDetail,mBinding.relidetailDynamicinfo)

            var habits:r<String,String> =gson.b(gson.m(aNy!!.MEMBERINFO.HABITS), r::class.java) as r<String, String>
            constructViewProfile(5,habits,mBinding.tittleHabitsDetail,mBinding.habitsdetailDynamicinfo)

            var familyDetail:r<String,String> =gson.b(gson.m(aNy!!.MEMBERFAMILYINFO), r::class.java) as r<String, String>
            constructViewProfile(6,familyDetail,mBinding.tittleFamilyDetail,mBinding.familydetailDynamicinfo)



        }
    }

    private fun constructViewProfile(position:Int,r:r<String,String>,view:TextView,t:Any) {


        for (eachItem  in r.keySet()) {
            // each entry holds its label under "1" and its value under "2"
            var  key:String? = if (r.e(eachItem)?.g == null) "" else (r.e(eachItem)?.g as r<String, String>).e("1")?.g
            var  value:String? = if (r.e(eachItem)?.g == null) "" else (r.e(eachItem)?.g as r<String, String>).e("2")?.g
            var k:String=eachItem
            if(position==6){
                if(k=="NETWORTH"){
                    if(Constants.COMMUNITYID.equals("74", true) || Constants.COMMUNITYID.equals("76", true)){
                    }else{
                        key=""
                        value=""

                    }
                }else if(k=="ABOUT_FAMILY"){
                    mBinding.abtfamilyTitle.setText(key)
                    mBinding.abtfamilydesc.setText(value)
                    key=""
                    value=""
                }
            }
            else if(position==1){
                if(k=="NAME"){
                    mBinding.profilename.setText(value)

                }
            }

            when (position) {

                0 -> {
                    view.setText(key)
                    if(t is EditText){
                        t.setText(value)
                    }
                }


                else -> {
                    if(!key.equals("")) {
                        if (t is TableLayout) {
                            val viewer = layoutInflater.inflate(R.layout.mvvm_edit_view, null)
                            val viewerKey = viewer.findViewById(R.id.editKey) as TextView
                            val viewerValue = viewer.findViewById(R.id.editValue) as TextView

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

/*
 * Hosts the account list for a multi-account login. It reads the LoginModel parcelable and the
 * optional loginviaotp flag from its arguments, sets up a vertical RecyclerView, and attaches a
 * MultiLoginAdapter only when details were passed. Setup errors are logged through ExceptionTrack.
 */
package com.brinora.view.login

import android.content.ComponentCallbacks2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.model.LoginModel
import com.brinora.databinding.MultiLoginBinding
import com.brinora.utils.ExceptionTrack

class MultiLoginFragment : Fragment() {
    private var multiUserLoginDetails: LoginModel? = null
    private var loginviaotp: Boolean = false
    private lateinit var databinding: MultiLoginBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        try {
            databinding = DataBindingUtil.inflate<MultiLoginBinding>(inflater, R.layout.multi_login, group, false) as MultiLoginBinding
            val arguments = arguments
            if (arguments != null) {
                multiUserLoginDetails = arguments.getParcelable("multiuserlogindetails")
                // The flag is read only when the key exists; otherwise it stays false.
                if (arguments.get("loginviaotp")!=null)  loginviaotp = arguments.getBoolean("loginviaotp")
            }

            databinding.recyclerview.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            databinding.recyclerview.layoutManager = layoutManager
            // Without details no adapter is set, so the list stays empty.
            if (multiUserLoginDetails != null) {
                val adapter = MultiLoginAdapter(multiUserLoginDetails!!, activity!!,loginviaotp)
                databinding.recyclerview.adapter = adapter
            }
        }catch (ex : Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
        return databinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // On destroy it asks the host activity to trim UI memory and requests a garbage
        // collection.
        activity?.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }
}

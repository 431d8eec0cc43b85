/*
 * A new QuickTourViewModel is created and bound on every onCreateView, with this fragment as its
 * observer. The model hands clicked views to update, which opens ServicesKnowmore on page 2 when
 * the subscribe view is the one clicked.
 */
package com.brinora.view.personalizedmatch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.AssistedServiceBinding
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.Observable
import java.util.Observer

/** The assisted service page; subscribing opens its know-more page, where the member asks to be contacted. */
class AssistedServiceFragment : Fragment(), Observer {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mBinding: AssistedServiceBinding = DataBindingUtil.inflate(inflater, R.layout.assisted_service, container, false)
        val quickTourViewModel = QuickTourViewModel()
        mBinding.viewModel = quickTourViewModel
        quickTourViewModel.addObserver(this)
        return mBinding.root
    }

    override fun update(o: Observable?, arg: Any?) {
        // Only the subscribe view acts; any other view or argument type is ignored.
        if (arg is View && arg.id == R.id.assistedSubscribe) {
            startActivity(Intent(activity, ServicesKnowmore::class.java).putExtra("Page", 2))
        }
    }
}

/*
 * Runs the privacy settings screen by observing a PrivacySettingsViewModel as a java.util Observer
 * and turning its notifications into UI changes. onCreate binds the layout, sets up the toolbar
 * and list, then calls checkInternet, which either shows a progress bar and asks the view model
 * for settings or shows a retry layout when offline. getGrantedList and onOffSettings are public
 * entry points that check the network before forwarding to the view model. update builds a fresh
 * PrivacyAdapter when settings arrive, shows errors as toasts and opens PrivacyListing on one Int
 * code.
 */
package com.brinora.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.model.PrivacySettingsModelNew
import com.brinora.databinding.ActivityPrivacySettingsBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.settings.PrivacySettingsViewModel

import java.util.Observable
import java.util.Observer

class PrivacySettings : AppCompatActivity(), Observer {
    /**
     * Assigned only in update, so it stays unset until settings first arrive.
     */
    private lateinit var privacyAdapter: PrivacyAdapter
    private val viewmodel = PrivacySettingsViewModel()
    /**
     * Built at field init with the activity as context, then shared by the RecyclerView and every
     * PrivacyAdapter created later.
     */
    private val layoutManger = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    /**
     * Lazy, so the content view is set on first access, which happens in onCreate right after
     * super.onCreate.
     */
    private val binding: ActivityPrivacySettingsBinding by lazy {
        DataBindingUtil.setContentView<ActivityPrivacySettingsBinding>(
            this,
            R.layout.activity_privacy_settings
        )
    }


    /**
     * Hides the list and retry layout while loading; the result later reaches update, which
     * reveals the list.
     */
    private fun checkInternet() {
        if(CommonUtilities.getInstance().isNetAvailable(this)){
            binding.progressPrivacy.visibility = View.VISIBLE
            binding.connectionTimeoutId.connectionTimeoutLayout.visibility = View.GONE
            binding.layRecylerView.visibility = View.GONE
            viewmodel.showPrivacy()
        }else{

            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg),this)
            // Offline, the retry layout shows, and tapping it runs this check again.
            binding.connectionTimeoutId.connectionTimeoutLayout.visibility = View.VISIBLE
            binding.layRecylerView.visibility = View.GONE
            binding.progressPrivacy.visibility = View.GONE
        }
    }

    fun getGrantedList(viewType: Int, from: String) {
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            // The dialog opened here is closed in update, which cancels it on every notification.
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
            viewmodel.getGrantedList(viewType, from)
        } else {
            CommonUtilities.getInstance().displayToastMessage(
                resources.getString(R.string.network_msg),
                this
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access of binding inflates the layout; the observer is added before any
        // request so the first result reaches update.
        binding.viewModel = viewmodel
        viewmodel.addObserver(this)
        setSupportActionBar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because the custom toolbar_title text view carries the
            // heading.
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
        }
        binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.privacy_settings)


        binding.recyclerViewLayout.recyclerview.setHasFixedSize(true)
        binding.recyclerViewLayout.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewLayout.recyclerview.layoutManager = layoutManger

        binding.connectionTimeoutId.connectionTimeoutLayout.setOnClickListener {
            checkInternet()
        }


        // Initial load; the same path reruns on each retry tap.
        checkInternet()
    }


    /**
     * Offline, the request is dropped after a toast, and no progress dialog is opened on either
     * path.
     */
    fun onOffSettings(fromCheckbox: String, privacysettings: String, privacyOption: String, privacy: String) {
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            viewmodel.onOffSettings(fromCheckbox, privacysettings, privacyOption, privacy)
        } else {

            CommonUtilities.getInstance()
                .displayToastMessage(resources.getString(R.string.network_msg), this)
        }
    }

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
     * Cancels the progress dialog first, for every argument, including ones that match no branch.
     */
    override fun update(o: Observable?, arg: Any?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        if (arg is PrivacySettingsModelNew) {
            // Each settings result replaces the adapter, passing the view model's pre-fill model
            // and the shared layout manager.
            privacyAdapter = PrivacyAdapter(this, arg, viewmodel.preFillPrivacyModel,layoutManger)

            binding.recyclerViewLayout.recyclerview.adapter = privacyAdapter

            binding.progressPrivacy.visibility = View.GONE
            binding.layRecylerView.visibility = View.VISIBLE

        } else if (arg is ErrorHandler) {
            CommonUtilities.getInstance().displayToastMessage(
                if (arg.error is Int) {
                    getString(arg.error)
                } else {
                    arg.error.toString()
                },
                this
            )


        } else if (arg is Int && arg == 20071) {
            // Passes the view model's current from value on as the "from" extra.
            startActivity(Intent(this, PrivacyListing::class.java).putExtra("from", viewmodel.from))
        }


    }
}

/*
 * onCreate builds DoorStepPaymentModel from the launching intent, binds it to the layout and
 * registers it both with the lifecycle and as an Observable whose notifications arrive in update.
 * update switches on the kind of object sent: a ProgressHandler shows or hides the shared progress
 * dialog, an ErrorHandler carries a string resource id, a PaymentDoorstepModel switches the screen
 * to its success state, and the string "finish" closes it. The observer is removed again in
 * onDestroy.
 */
package com.brinora.view.payment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.PaymentDoorstepModel
import com.brinora.databinding.MvvmDoorStepBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ProgressHandler
import com.brinora.viewmodel.payment.DoorStepPaymentModel
import java.util.Observable
import java.util.Observer

/**
 * Door-step payment of a package (extras name, months, rate, symbol_currency, product_id,
 * AddonPacks, TOTAL_AMOUNT): Confirm asks for a collection visit (request 2021 through
 * DoorStepPaymentModel); once the server has taken the request its message is shown and the
 * button closes the screen.
 */
class DoorStepPayment : BaseActivity(), Observer {

    lateinit var mBinding: MvvmDoorStepBinding

    var mViewModel: DoorStepPaymentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_door_step)
        mViewModel = DoorStepPaymentModel(intent)
        mBinding.setViewModel(mViewModel)
        // The view model also receives this activity's lifecycle events, besides being the
        // Observable that update listens to.
        lifecycle.addObserver(mViewModel!!)
        mViewModel!!.addObserver(this)
        title = getString(R.string.Doorstep)
        // A missing extra is concatenated as the text "null" here.
        mBinding.planDetails.text = intent.getStringExtra("name") + " " + intent.getStringExtra("months") + " Months " + intent.getStringExtra("symbol_currency") + " " + intent.getStringExtra("rate")
        mBinding.pay.text = getString(R.string.button_text)
    }

    override fun update(o: Observable?, arg: Any?) {
        when (arg) {
            is ProgressHandler -> if (arg.showHide) {
                CommonUtilities.getInstance().showProgressDialog(this, getString(arg.message))
            } else {
                CommonUtilities.getInstance().cancelProgressDialog(this)
            }
            is ErrorHandler -> CommonUtilities.getInstance().displayToastMessage(getString(arg.error as Int), this)
            is PaymentDoorstepModel -> {
                // The success state hides the two explanatory views and replaces the offer text
                // with the server's DISPLAYEPRMESSAGE.
                mBinding.avail.text = "Thanks!"
                mBinding.options.text = arg.DISPLAYEPRMESSAGE
                // The same button keeps being bound to the view model; after success it is the
                // model's "finish" notification that closes the screen.
                mBinding.pay.text = getString(R.string.button_doorstep_success_text)
                mBinding.avail1.visibility = View.GONE
                mBinding.describe.visibility = View.GONE
            }
            "finish" -> finish()
        }
    }

    override fun onDestroy() {
        mViewModel?.deleteObserver(this)
        super.onDestroy()
    }
}

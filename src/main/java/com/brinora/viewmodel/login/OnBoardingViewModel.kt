/*
 * Routes taps on the log-in, sign-up and skip views to a callback that the screen registers.
 */
package com.brinora.viewmodel.login

import android.view.View

import com.brinora.R

class OnBoardingViewModel {

    /**
     * Must be set through setOnBoardingCallback before any handled tap, or the !! throws; taps on
     * other view ids are ignored.
     */
    private var clickCallBack: ClickCallBack? = null

    fun setOnBoardingCallback(clickCallBack: ClickCallBack) {
        this.clickCallBack = clickCallBack
    }

    fun ClickActions(view: View) {
        when (view.id) {
            R.id.txt_logIn -> {
                clickCallBack!!.login()
            }
            R.id.tv_signUp -> {
                clickCallBack!!.signUp()
            }
            R.id.tv_skip -> {
                clickCallBack!!.nextAction()
            }
        }
    }

    interface ClickCallBack {
        fun login()
        fun signUp()
        fun nextAction()
    }

}

package com.brinora.viewmodel.login

import android.os.CountDownTimer

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

/**
 * Property reference to [LoginOTPViewModel.countDownTimer]
 */
class LoginOTPViewModelOnReceiveResultClosure(model: LoginOTPViewModel) : h_2(model) {
    override fun get(): Any? {
        return (receiver as LoginOTPViewModel).countDownTimer
    }

    override fun set(value: Any?) {
        (receiver as LoginOTPViewModel).countDownTimer = value as CountDownTimer
    }

    override val name: String
        get() = "countDownTimer"

    override fun getOwner(): d_2 {
        return m.a(LoginOTPViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getCountDownTimer()Landroid/os/CountDownTimer;"
    }
}

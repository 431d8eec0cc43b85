/*
 * Binds a mutable property reference to one LoginOTPViewModel's countDownTimer. get and set read
 * and write that field through the receiver, while name, owner and signature describe it for
 * Kotlin reflection.
 */
package com.brinora.viewmodel.login

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to [LoginOTPViewModel.countDownTimer]
 */
class LoginOTPViewModelOnReceiveResultClosure(model: LoginOTPViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        // Throws if the timer has not been initialized yet.
        return (receiver as LoginOTPViewModel).countDownTimer
    }

    override fun set(value: Any?) {
        (receiver as LoginOTPViewModel).countDownTimer = value as CountDownTimer
    }

    override val name: String
        get() = "countDownTimer"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LoginOTPViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getCountDownTimer()Landroid/os/CountDownTimer;"
    }
}

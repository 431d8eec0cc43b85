package com.brinora.utils

import android.content.Context

import b.h.f.a_2

class ResourceProvider(var mContext: Context) {

    fun getString(resId: Int): String {
        return mContext.getString(resId)
    }

    fun getString(resId: Int, value: String): String {
        return mContext.getString(resId, value)
    }

    fun getColor(resId: Int): Int {
        return a_2.c(mContext, resId)
    }
}

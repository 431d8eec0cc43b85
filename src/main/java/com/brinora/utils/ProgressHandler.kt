package com.brinora.utils

data class ProgressHandler(val ShowHide:Boolean,val Message: Int)

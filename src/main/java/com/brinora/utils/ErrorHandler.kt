package com.brinora.utils

data class ErrorHandler(val ReqType: Int, val Error: Any)

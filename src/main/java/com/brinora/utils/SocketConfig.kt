package com.brinora.utils

import f.a.b.b_2
import f.a.b.o

class SocketConfig {

    private lateinit var mSocket: o

    init {
        try {
            val opts = b_2.a_2()
            opts.A = false
            opts.l = arrayOf("websocket")
            opts.z = true
            opts.r = true
            opts.t = 1000L
            opts.p = "Token=" + Constants.TOKENID.toString() + "&MatriId=" + Constants.MATRIID.toString() + "&appType=" + Constants.APP_TYPE
            mSocket = b_2.a(Constants.CHAT_SERVER_URL, opts)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSocket(): o {
        return mSocket
    }

}

/*
 * On construction, builds one Socket.IO client that uses a fresh, non-multiplexed, websocket-only
 * connection, retries after one-second delays, and sends the token, id and app type as query
 * parameters. The query is read from Constants only once, so those values must be set before
 * construction.
 */
package com.brinora.utils

import io.socket.client.IO
import io.socket.client.Socket

class SocketConfig {

    private lateinit var mSocket: Socket

    init {
        try {
            val opts = IO.Options()
            opts.multiplex = false
            opts.transports = arrayOf("websocket")
            opts.forceNew = true
            opts.reconnection = true
            opts.reconnectionDelay = 1000L
            opts.query = "Token=" + Constants.TOKENID.toString() + "&MatriId=" + Constants.MATRIID.toString() + "&appType=" + Constants.APP_TYPE
            mSocket = IO.socket(Constants.CHAT_SERVER_URL, opts)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSocket(): Socket {
        return mSocket
    }

}

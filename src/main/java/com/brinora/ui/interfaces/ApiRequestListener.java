/*
 * Callback pair through which an enqueued Retrofit request reports its response or error, tagged
 * with its request code.
 */
package com.brinora.ui.interfaces;

import retrofit2.Response;

public interface ApiRequestListener {

    void onReceiveResult(int requestCode, Response response);

    void onReceiveError(int requestCode, String error);
}

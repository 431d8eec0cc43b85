package com.brinora.ui.activities;

import com.brinora.data.api.RetrofitConnect;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;

import java.net.URLDecoder;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The Juspay payment browser's screen (extras "params", "product_id", "option_selected" as for
 * Gateway). Juspay's browser SDK can't be had: this billing stand-in sends the payment form to the
 * gateway (request 2020) and reads the gateway's confirmation as Gateway reads its page, so the
 * failure (or success) screen follows. The stand-in gateway takes no payment.
 */
public class JuspayGateway extends Gateway {

    @Override
    protected void postPaymentForm(final String params) {
        try {
            HashMap<String, String> form = new HashMap<>();
            for (String pair : params.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2020), form);
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2020);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int urlEndPoint_constant, Response response_class) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        super.onReceiveResult(urlEndPoint_constant, response_class);
    }
}

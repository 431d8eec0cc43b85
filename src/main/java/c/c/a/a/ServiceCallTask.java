/*
 * Calls the service's static getResponse with the first argument on a background thread. Any
 * exception becomes null, and onPostExecute ignores the result, so only the call's side effects
 * matter.
 */
package c.c.a.a;

import android.os.AsyncTask;

import com.gamooga.livechat.client.LiveChatService;

public class ServiceCallTask extends AsyncTask<String, String, String> {
    public final LiveChatService service;

    public ServiceCallTask(LiveChatService service) {
        super();
        this.service = service;
    }

    @Override
    public String doInBackground(String... urls) {
        return getResponse(urls);
    }

    @Override
    public void onPostExecute(String result) {

    }

    private String getResponse(String... params) {
        String response = null;
        try {
            response = LiveChatService.getResponse(service, params[0]);
        } catch(Exception ex) {
            response = null;
        }
        return response;
    }

}

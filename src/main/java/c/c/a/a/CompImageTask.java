/*
 * Downloads one image off the main thread and then shows it in the chat activity. doInBackground
 * fetches and decodes the first URL, and onPostExecute runs on the main thread.
 */
package c.c.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.gamooga.livechat.client.LiveChatActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CompImageTask extends AsyncTask<String, String, Bitmap> {
    public final LiveChatActivity activity;

    public CompImageTask(LiveChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Bitmap doInBackground(String... urls) {
        return getAgentImage(urls);
    }

    private Bitmap getAgentImage(String... urls) {
        Bitmap icon = null;
        try {
            // Only the first argument is used. A malformed URL is also an IOException, so it ends
            // in null too.
            String url = urls[0];
            try (InputStream in = FirebasePerfUrlConnection.openStream(new URL(url))) {
                icon = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            icon = null;
        }
        return icon;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        // A null result, from a failed download or undecodable data, leaves the view unchanged.
        if (result != null) {
            ((ImageView) activity.findViewById(id.compImage)).setImageBitmap(result);
        }
    }

}

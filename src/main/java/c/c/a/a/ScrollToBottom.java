/*
 * Scrolls the stored ScrollView fully down each time it runs. The activity argument is not kept.
 */
package c.c.a.a;

import android.view.View;
import android.widget.ScrollView;

import com.gamooga.livechat.client.LiveChatActivity;

public class ScrollToBottom implements Runnable {

    public final ScrollView scrollView;

    public ScrollToBottom(LiveChatActivity activity, ScrollView scrollView) {

        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        this.scrollView.fullScroll(View.FOCUS_DOWN);
    }

}

/*
 * Decides, once the notification description TextView has a layout, whether it needs a more/less
 * toggle. Text over three lines is cut at the end of the third line. It then gets a click listener
 * that switches between three and fifty lines, keeping its state in the view's tag. Shorter text
 * instead makes the whole row call adapter.commonLanding with the holder's position.
 */
package com.brinora.ui.adapter;

import android.view.View;

import com.brinora.R;
import com.brinora.utils.CommonUtilities;

public class NotificationAdapterClosure6 implements Runnable
{
    private final NotificationAdapter.NotificationHolder notificationHolder;
    private final String[] desc;
    private final NotificationAdapter adapter;

    public NotificationAdapterClosure6(NotificationAdapter notificationAdapter, NotificationAdapter.NotificationHolder notificationHolder, String[] desc) {
        this.adapter=notificationAdapter;
        this.notificationHolder=notificationHolder ;
        this.desc=desc;
    }

    @Override
    public void run() {
        // getLineCount and getLayout depend on the TextView already having a layout, so this must
        // run after it has been laid out; before that getLayout is null.
        if (notificationHolder.notifDesc.getLineCount() > 3) {
            // getLineVisibleEnd(2) is zero-based, so this is the character offset just past the
            // third line; for a five-line text the cut falls where line three ends.
            adapter.lastCharShown = notificationHolder.notifDesc.getLayout().getLineVisibleEnd(2);
            CommonUtilities.getInstance().setMoreLessView(adapter.context, notificationHolder.notifDesc,adapter. context.getString(R.string.more),adapter. lastCharShown);
            notificationHolder.notifDesc.setTag(adapter.context.getString(R.string.more));

            notificationHolder.notifDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the localized more or less string and is compared against the
                    // current resource text; a null or different tag makes a click do nothing.
                    if (notificationHolder.notifDesc.getTag() != null && notificationHolder.notifDesc.getTag().equals(adapter.context.getString(R.string.less))) {
                        notificationHolder.notifDesc.invalidate();
                        notificationHolder.notifDesc.setMaxLines(3);
                        notificationHolder.notifDesc.setText(CommonUtilities.getInstance().setFromHtml(desc[1] != null ? desc[1] : ""));

                        // After setText the old layout is stale, so the cut offset is measured in
                        // a posted runnable once the three-line layout exists.
                        notificationHolder.notifDesc.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.lastCharShown = notificationHolder.notifDesc.getLayout().getLineVisibleEnd(2);
                                CommonUtilities.getInstance().setMoreLessView(adapter.context, notificationHolder.notifDesc, adapter.context.getString(R.string.more),adapter. lastCharShown);
                                notificationHolder.notifDesc.setTag(adapter.context.getString(R.string.more));
                            }
                        });
                    } else if (notificationHolder.notifDesc.getTag() != null && notificationHolder.notifDesc.getTag().equals(adapter.context.getString(R.string.more))) {
                        notificationHolder.notifDesc.invalidate();
                        notificationHolder.notifDesc.setMaxLines(50);
                        notificationHolder.notifDesc.setText(CommonUtilities.getInstance().setFromHtml(desc[1] != null ? desc[1] : ""));

                        notificationHolder.notifDesc.post(new Runnable() {
                            @Override
                            public void run() {
                                // Expanded mode keeps the whole text, so the marker goes after its
                                // last character instead of after line three.
                                adapter.lastCharShown = notificationHolder.notifDesc.length();
                                CommonUtilities.getInstance().setMoreLessView(adapter.context, notificationHolder.notifDesc,adapter.context.getString(R.string.less),adapter. lastCharShown);
                                notificationHolder.notifDesc.setTag(adapter.context.getString(R.string.less));
                            }
                        });
                    }
                }
            });
        } else {
            notificationHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.commonLanding(notificationHolder.pos);
                }
            });
        }
    }
}

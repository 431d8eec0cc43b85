/*
 * Hosts either the chat member list or the in-app notification list in one fragment container. The
 * "screen_name" extra chooses which one and also becomes the toolbar title. A value matching the
 * chat tab string goes through openChatScreen, which checks the global Constants.ChatStatus before
 * showing chats, and any other value shows notifications. onBackPressed reads the same extra to
 * decide where the user goes next. setNotification is public so callers can refresh the
 * notification fragment while it is on screen.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.ui.fragments.ChatMembersFragment;
import com.brinora.ui.fragments.NotificationFragment;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

public class ChatActivity extends BaseScreenActivity {

    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setTitle(getIntent().getStringExtra("screen_name"));
        }
        Constants.IS_DASH_REFRESH = true;
        if (getIntent().getStringExtra("screen_name").equalsIgnoreCase(getString(R.string.chat_tab))) {
            openChatScreen();
        } else {
            openChatFragment(false);
        }
    }

    private void openChatScreen() {
        try {
            // Only status 0 opens chats. Statuses 1 and 2 show an alert with different text and a
            // different boolean flag, and any other value shows nothing, leaving the container
            // empty.
            if (Constants.ChatStatus == 0) {
                openChatFragment(true);
            } else if (Constants.ChatStatus == 1) {
                CommonServiceCodes.getInstance().showAppUpgradeAlert(this, getResources().getString(R.string.chat_under_maintainance), false);
            } else if (Constants.ChatStatus == 2) {
                CommonServiceCodes.getInstance().showAppUpgradeAlert(this, getResources().getString(R.string.chat_off), true);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Replaces whatever sits in R.id.chatFragment. For notifications the swap happens only when
     * Constants.INAPPNOTI is "1", in any letter case. Otherwise the transaction is committed with
     * no operations and the container keeps its current content.
     */
    private void openChatFragment(boolean is_Chat) {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (is_Chat) {
            mFragmentTransaction.replace(R.id.chatFragment, new ChatMembersFragment(getIntent().getBooleanExtra("ChatNotify", false)), null);
        } else {
            if (Constants.INAPPNOTI.equalsIgnoreCase("1")) {
                // Opening notifications resets the unread count to 0 and hides the shared badge
                // view, when one has been registered, before the list is shown.
                Constants.INAPP_COUNT = 0;
                if (CommonUtilities.getInstance().notificationBadges != null) {
                    CommonUtilities.getInstance().notificationBadges.setVisibility(View.GONE);
                    CommonUtilities.getInstance().notificationBadges.setText(String.valueOf(Constants.INAPP_COUNT));
                }
                mFragmentTransaction.replace(R.id.chatFragment, new NotificationFragment(), null);
            }
        }
        mFragmentTransaction.commit();
    }

    /**
     * Back always runs the default handling first, then picks an exit from the "screen_name"
     * extra. Chat opened from a push restarts HomeScreenActivity in a fresh task, chat opened
     * in-app returns CHAT_REQUEST with a transition, and any other screen returns INAPP_REQUEST.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent() != null && getIntent().getStringExtra("screen_name").equalsIgnoreCase(getString(R.string.chat_tab))) {
            if (getIntent().getBooleanExtra("isFromPush", false)) {
                // Cached list data is cleared before the task is reset, so the new home screen
                // finds Constants.alllistdata null.
                Constants.alllistdata = null;
                Intent intent = new Intent(this, HomeScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                setResult(Constants.CHAT_REQUEST, new Intent());
                finish();
                CommonUtilities.getInstance().setTransition(this, 1);
            }
        } else {
            setResult(Constants.INAPP_REQUEST, new Intent());
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setNotification() {
        try {
            // Refreshes only when the container currently holds a NotificationFragment; with the
            // chat list or nothing shown, the call does nothing.
            if (getSupportFragmentManager().findFragmentById(R.id.chatFragment) != null && getSupportFragmentManager().findFragmentById(R.id.chatFragment) instanceof NotificationFragment) {
                NotificationFragment notificationFragment = (NotificationFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.chatFragment);
                notificationFragment.setData();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

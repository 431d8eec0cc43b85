package com.brinora;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brinora.utils.Constants;
import com.brinora.utils.ResourceProvider;
import com.brinora.viewmodel.chat.ChatViewModel;
import com.gamooga.livechat.client.LiveChatService;

import c.c.a.a.LiveChatManager;

/**
 * The app: reachable from everywhere as getInstance() (Kotlin: instance); keeps the screen in front
 * (context, set by each screen) and the resources for the view models; holds the member chat
 * (CHATVIEWMODEL, null until configureSocket) and binds the support live chat (setLiveChat).
 */
public class CommunityApplication extends Application {

    public static CommunityApplication instance;

    public Context context;
    public ResourceProvider resourceProvider;
    public ChatViewModel CHATVIEWMODEL;

    public static CommunityApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        resourceProvider = new ResourceProvider(this);
    }

    public Context getContext() {
        return context;
    }

    /** The screen in front, or the app when there is none. */
    public Context baseContext() {
        return context != null ? context : this;
    }

    /** Starts the member chat: its view model, connected. */
    public void configureSocket() {
        CHATVIEWMODEL = new ChatViewModel();
        CHATVIEWMODEL.connectSocket();
    }

    public void disconnectSocket() {
        if (CHATVIEWMODEL != null && CHATVIEWMODEL.connected()) {
            CHATVIEWMODEL.getMSocket().disconnect();
        }
    }

    /** Binds the live-chat service for the logged-in member (LiveChatManager hands it the queued events). */
    public void setLiveChat() {
        LiveChatManager manager = LiveChatManager.INSTANCE;
        if (manager.connection == null) {
            manager.context = this;
            manager.matriId = Constants.MATRIID;
            manager.domainName = Constants.LOGIN_DOMAIN_NAME;
            manager.dispType = 1;
            manager.connection = manager.new LiveChatConnection();
            bindService(new Intent(this, LiveChatService.class), manager.connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void offLiveChatflag() {
        LiveChatManager manager = LiveChatManager.INSTANCE;
        if (manager.connection != null) {
            unbindService(manager.connection);
            manager.connection = null;
            manager.service = null;
        }
    }
}

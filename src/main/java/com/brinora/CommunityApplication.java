package com.brinora;

import android.app.Application;
import android.content.Context;

import com.brinora.utils.ResourceProvider;

/**
 * The app: reachable from everywhere as getInstance() (Kotlin: instance); keeps the screen in front
 * (context, set by each screen) and the resources for the view models.
 */
public class CommunityApplication extends Application {

    public static CommunityApplication instance;

    public Context context;
    public ResourceProvider resourceProvider;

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
}

/*
 * Sets up a two-page chat screen. It inflates the layout, loads a shared typeface into a static
 * field, attaches a ChatViewPagerAdapter to the ViewPager and links the pager to the TabLayout. It
 * then chooses which page to open first and reports screen views to Firebase analytics whenever a
 * tab is selected. The constructor flag can force the second page to open, and it is cleared once
 * used. If any setup step throws, the exception is logged and the view inflated so far is
 * returned, which may be null.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.adapter.ChatViewPagerAdapter;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.google.android.material.tabs.TabLayout;

@SuppressLint("ValidFragment")
public class ChatMembersFragment extends Fragment {
    /**
     * Static, so every instance shares it; it is reloaded from assets on each onCreateView that
     * has an attached activity, and stays null until the first such call.
     */
    public static Typeface chatFont;
    /**
     * Taken from the constructor and reset to false once page 1 has been shown.
     */
    public boolean fromNotification;

    /**
     * Used by the fragment manager when it re-creates the fragment; the notification flag is false.
     */
    public ChatMembersFragment() {
        fromNotification = false;
    }

    /**
     * Callers supply the notification flag here.
     */
    @SuppressLint("ValidFragment")
    public ChatMembersFragment(boolean fromClass) {
        fromNotification = fromClass;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.chat_members_activity, container, false);
            ChatViewPagerAdapter adapter;
            if (getActivity() != null)
                chatFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.otf");
            //initialize viewPager
            final ViewPager viewPager = view.findViewById(R.id.viewPager);
            TabLayout tabLayout = view.findViewById(R.id.pagertabs);

            adapter = new ChatViewPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);

            CommonUtilities.getInstance().setTabLayoutFill(getActivity(), tabLayout);

            viewPager.addOnPageChangeListener(
                    new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // With no stored user id the method returns early, so the view keeps the first page
            // and gets no page choice, tab listener or analytics report.
            String logedUser = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "UserMatriId");
            if (logedUser.trim().length() == 0)
                return view;

            // Finishes a chat screen activity held in Constants, if one is stored there.
            if (Constants.ChatScreenActivity != null)
                Constants.ChatScreenActivity.finish();

            // Opens page index 1 when msgCountArray has at least one entry or the fragment came
            // from a notification; with an empty array and the flag false, the pager stays on page
            // 0.
            if (Constants.msgCountArray.size() >= 1 || fromNotification) {
                viewPager.setCurrentItem(1);
                fromNotification = false;
            }

            // Keeps the pager in step with tab taps and reports screen_chatonline for a value of 0
            // and screen_mychat for anything else.
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                    if (tab.getPosition() == 0) {
                        FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_chatonline));
                    } else {
                        FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_mychat));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            //firebase screen tracking

            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(viewPager.getCurrentItem() == 0 ? R.string.screen_chatonline : R.string.screen_mychat));

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return view;
    }
}

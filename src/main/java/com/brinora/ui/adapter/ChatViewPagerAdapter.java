package com.brinora.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brinora.ui.fragments.OnlineMemberFragment;
import com.brinora.ui.fragments.RecentChatFragment;

public class ChatViewPagerAdapter extends FragmentPagerAdapter {

    public final String Titles[] = {"Online Members", "My Chats"};

    //Constructor for ChatViewPagerAdapter
    public ChatViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    //method to get fragment position and initialize fragment by its position on view pager
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new OnlineMemberFragment();
            case 1:
                return new RecentChatFragment();
            default:
                throw new IllegalArgumentException(("The item position should be less or equal to:") + Titles.length);
        }
    }

    // Get the size of the pages
    @Override
    public int getCount() {
        return Titles.length;
    }

    //Get the tab title
    @Override
    public CharSequence getPageTitle(int position) {
        return Titles[position];
    }
}

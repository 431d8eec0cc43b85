package com.brinora.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brinora.ui.fragments.ContactViewedFragment;
import com.brinora.ui.fragments.ViewedContactFragment;

public class ActivityBoardAdapter extends FragmentPagerAdapter {
    public ContactViewedFragment mContactViewedFragment;
    public ViewedContactFragment mViewedContactFragment;
    public final String Titles[] = {"Contact Viewed", "Viewed My Contact"};

    //Constructor for ActivityBoardAdapter
    public ActivityBoardAdapter(FragmentManager fm) {
        super(fm);
    }

    //method to get fragment position and initialize fragment by its position on view pager
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                mContactViewedFragment = new ContactViewedFragment(position);
                return mContactViewedFragment;
            case 1:
                mViewedContactFragment = new ViewedContactFragment(position);
                return mViewedContactFragment;
        }
        return null;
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

    //Refresh Fragments
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof ContactViewedFragment) {
            ((ContactViewedFragment) object).refreshPage();
        } else if (object instanceof ViewedContactFragment) {
            ((ViewedContactFragment) object).refreshPage();
        }
        return super.getItemPosition(object);
    }

    //get Contact viewed fragment object
    public ContactViewedFragment getCVFragment(){
        return mContactViewedFragment;
    }
    //get viewed contact fragment object
    public ViewedContactFragment getVCFragment(){
        return mViewedContactFragment;
    }

}

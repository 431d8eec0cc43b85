/*
 * Pages through a private copy of search-result profiles, creating one ViewProfileFragment per
 * profile with its position, the ViewPager and the context. updateList replaces the copy's
 * contents. Because getItemPosition always answers POSITION_NONE, the pager then rebuilds every
 * page instead of keeping old fragments. destroyItem also releases the page's profile image
 * drawables when a page is removed.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

public class ViewProfileAdapter extends FragmentStatePagerAdapter {
    public View v;
    public ViewPager pager;
    public ArrayList<SearchResultsModel.PROFILE> allProfilesInfo;
    public Context context;

    public ViewProfileAdapter(final FragmentManager fm, Context context, ArrayList<SearchResultsModel.PROFILE> allProfilesInfo, ViewPager pager) {
        super(fm);
        // Because the list is copied, later changes to the caller's list appear only after
        // updateList.
        this.allProfilesInfo = new ArrayList<>();
        this.allProfilesInfo.addAll(allProfilesInfo);
        this.context = context;
        this.pager = pager;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // A position at or beyond the list size gives no fragment.
            if (allProfilesInfo != null && position < allProfilesInfo.size()) {
                return ViewProfileFragment.newInstance(allProfilesInfo.get(position), position, pager, context);
            } else {
                return null;
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (allProfilesInfo != null) {
            return allProfilesInfo.size();
        }
        return 0;
    }

    /**
     * Only fragments that getItem creates after this call receive the new pager.
     */
    public void setPager(ViewPager mpager) {
        this.pager = mpager;
    }

    public void updateList(ArrayList<SearchResultsModel.PROFILE> allProfilesInfo) {
        this.allProfilesInfo.clear();
        this.allProfilesInfo.addAll(allProfilesInfo);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The fragment's view is looked up after super.destroyItem. A non-fragment object or a
        // fragment without a view skips the drawable release.
        v = container;
        View itemView = object instanceof Fragment ? ((Fragment) object).getView() : null;
        ImageView imageView = itemView != null ? itemView.findViewById(R.id.profileimage) : null;
        if (imageView != null) {
            CommonUtilities.getInstance().unbindDrawables(imageView);
        }
        container.removeView(v);
        destroyItem(v);
    }

    private void destroyItem(View pager) {
        ((ViewPager) pager).removeView(pager);
    }
}

/*
 * Hosts the second registration step: SecondPage_Registration_Fragment fills the main frame, and a
 * right drawer holds a Common_RightMenu_Fragment picker. When the page fragment calls
 * onSecondPageClickItem, a new menu fragment is placed in the drawer and the drawer opens. A pick
 * in the menu arrives in onItemSelect, which closes the drawer, passes the position to the page
 * fragment and sets isItemSelected. The drawer-closed listener then calls setValuesToView, so
 * isItemSelected is the state that links a pick to that refresh. Back presses close the drawer or
 * show a toast instead of leaving the page.
 */
package com.brinora.ui.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.ui.interfaces.ButtonSelectListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;

public class Registration_SecondPage_Home_FragmentActivity extends AppCompatActivity
		implements SecondPage_Registration_Fragment.SecondPageRegistrationListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener, ButtonSelectListener {
	public FragmentManager mFragmentManager;
	public FragmentTransaction mFragmentTransaction;
	/**
	 * Value of the "firstPage" extra, or 0 when the intent has no extras or no such key; it is
	 * passed unchanged to the fragment.
	 */
	public int firstPageFlag;
	public DrawerLayout mDrawerLayout;
	public FrameLayout reg_right_sliding_frameLayout;
	/**
	 * Reassigned on each displaySecondPageRegistraion call, so menu callbacks reach the newest
	 * page fragment.
	 */
	public SecondPage_Registration_Fragment secondPage_Registration_Fragment;

	/**
	 * Set only by a real menu pick, read and cleared by the drawer-closed listener, and cleared
	 * again when a new menu opens.
	 */
	public boolean isItemSelected = false;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration_firstpage_home);
		CommonUtilities.getInstance().setTransition(this, 0);
		Constants.scrollPosition = 0;
		findViewById(R.id.layRecylerView).setVisibility(View.GONE);
		reg_right_sliding_frameLayout = (FrameLayout) findViewById(R.id.reg_right_sliding_frameLayout);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.reg_first_drawer_layout);
		// 1 = locked closed
		mDrawerLayout.setDrawerLockMode(1, reg_right_sliding_frameLayout);

		// Stretches the drawer to the full screen width so the menu covers the whole page.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ViewGroup.MarginLayoutParams params = (DrawerLayout.LayoutParams)reg_right_sliding_frameLayout.getLayoutParams();
		params.width = metrics.widthPixels;
		reg_right_sliding_frameLayout.setLayoutParams(params);

		final Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			firstPageFlag = bundle.getInt("firstPage");
		}

		// displays second page of registration
		displaySecondPageRegistraion(firstPageFlag);
		// Tracks the registration page hit
		CommonServiceCodes.getInstance().callRegTrackAPI(Constants.trkReferrer,
				getResources().getString(R.string.APPRegistrationPage2), getResources().getString(R.string.APPRegistrationPage3), "", "");

		mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                CommonUtilities.getInstance().hideSoftKeyboard(Registration_SecondPage_Home_FragmentActivity.this);
                // The pick is applied only after the close animation ends; the isAdded check skips
                // a fragment that is no longer attached.
                if (isItemSelected && null != secondPage_Registration_Fragment && secondPage_Registration_Fragment.isAdded()) {
                    secondPage_Registration_Fragment.setValuesToView();
                }
                isItemSelected = false;
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

		FirebaseAnalyticsOperation.Companion.getFireBaseInstance(). sendScreenData(this, getString(R.string.screen_reg2));

	}

	/**
	 * Puts the flag under the same "firstPage" key and replaces the main frame without a
	 * back-stack entry, so back never returns to an older page instance.
	 */
	private void displaySecondPageRegistraion(int flagNumer) {
		Bundle bundle = new Bundle();
		bundle.putInt("firstPage", flagNumer);
		mFragmentManager = getSupportFragmentManager();
		mFragmentTransaction = mFragmentManager.beginTransaction();
		secondPage_Registration_Fragment = new SecondPage_Registration_Fragment();
		secondPage_Registration_Fragment.setArguments(bundle);
		mFragmentTransaction.replace(R.id.main_frameLayout, secondPage_Registration_Fragment,null);
		mFragmentTransaction.commit();

	}
	@Override
	public void finish() {
		super.finish();
		System.gc();
	}

	/**
	 * Never calls the superclass, so the back key cannot finish this activity: with at most one
	 * back-stack entry it only closes an open drawer or shows a toast.
	 */
	@Override
	public void onBackPressed() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			onBackStackFragmentList();
		} else {
			if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout)) {
                mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
            } else {
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.reg_goback), this);
            }
		}
	}

	private void onBackStackFragmentList() {
		// When the drawer frame holds the menu, back closes an open drawer first and pops at once
		// only if it is already closed; any other fragment gets a queued pop.
		if (getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout).getClass().getName()
				.equals(Common_RightMenu_Fragment.class.getName())) {
			if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout)) {
				mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
			} else {
				getSupportFragmentManager().popBackStackImmediate();
			}
		} else {
			getSupportFragmentManager().popBackStack();
		}
	}

	@Override
	public void onResume() {
		// An exception from the superclass resume is logged instead of ending the screen.
		try {
			super.onResume();
		} catch (Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
	}

	@Override
	public void onSecondPageClickItem(int flagNumber) {
		// Cleared before the new menu appears, so only a pick from this menu triggers the refresh
		// on close.
		isItemSelected = false;
		Bundle bundle = new Bundle();
		bundle.putInt(getString(R.string.flag), flagNumber);
		mDrawerLayout.openDrawer(reg_right_sliding_frameLayout, true);
		// 1 = pop back stack inclusive
		getSupportFragmentManager().popBackStack(null, 1);
		// The queued full pop runs before this commit, so the new menu ends up as the only
		// back-stack entry and repeated opens do not stack menus.
		mFragmentManager = getSupportFragmentManager();
		mFragmentTransaction = mFragmentManager.beginTransaction();
		Fragment rightSlidingMenuFragment = new Common_RightMenu_Fragment();
		rightSlidingMenuFragment.setArguments(bundle);
		mFragmentTransaction.replace(R.id.reg_right_sliding_frameLayout,
				rightSlidingMenuFragment,null);
		mFragmentTransaction.addToBackStack(null);
		mFragmentTransaction.commit();

		// Reports the drawer opening with page number 2 and the requested flag.
		CommonServiceCodes.getInstance().trackNavigationDrawer(this, 2, flagNumber);
	}

	@Override
	public void onItemSelect() {
		// Swaps in a new page fragment built with flag 0 in place of the current one.
		displaySecondPageRegistraion(0);

	}

	@Override
	public void onItemSelect(int position, String name, String what) {
		if(mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout)) {
			mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
		}
		// A name of "close" in any case only dismisses the drawer. Otherwise the position goes to
		// the fragment now, and the view refresh waits for onDrawerClosed, which fires when the
		// animated close started above finishes, after isItemSelected is already true.
		if(null != secondPage_Registration_Fragment && ! name.equalsIgnoreCase("close")) {
			isItemSelected = true;
			secondPage_Registration_Fragment.flagOperation(position);
		}

	}
}

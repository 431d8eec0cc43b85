/*
 * Hosts the fourth registration page in the main frame and a full-width right drawer whose content
 * is swapped by the page's callbacks. onCreate reads the "secondPage" extra, loads the page
 * fragment with it, resets the stored location choices and sends a tracking call. When the page
 * asks for a list, onFourthPageClickItem clears the back stack and puts a horoscope, refine-search
 * or common menu fragment into the drawer. Those menus report back through the listener methods,
 * which close the drawer and tell the page. The isItemSelected flag carries a finished selection
 * from onItemSelect to the drawer-close callback, which then asks the page to open its next menu.
 */
package com.brinora.ui.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.FirebaseAnalyticsOperation;

@SuppressWarnings("deprecation")
public class Registration_ForthPage_Home_FragmentActivity extends AppCompatActivity implements FourthPage_Registration_Fragment.FourthPageRegistrationListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener, HoroscopeRightMenu.HoroscopeRightMenuFragmentListener, CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener {
    public FrameLayout reg_right_sliding_frameLayout;
    public DrawerLayout mDrawerLayout;

    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;
    /**
     * Value of the "secondPage" extra; it stays 0 when the intent has no extras and is passed on
     * unchanged as the fragment's "secondPage" argument.
     */
    public int secondPage;

    public FourthPage_Registration_Fragment fourthPage_Registration_Fragment;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_fourth_page);
        CommonUtilities.getInstance().setTransition(this,0);
        this.findViewById(R.id.layRecylerView).setVisibility(View.GONE);

        reg_right_sliding_frameLayout = (FrameLayout) findViewById(R.id.reg_right_sliding_frameLayout);

        // Get a reference to the drawer
        mDrawerLayout = (DrawerLayout) findViewById(R.id.reg_first_drawer_layout);
        // keep the right menu locked closed; it is opened from code only
        mDrawerLayout.setDrawerLockMode(1,reg_right_sliding_frameLayout);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) reg_right_sliding_frameLayout.getLayoutParams();
        params.width = metrics.widthPixels;
        // the right menu spans the full screen width
        reg_right_sliding_frameLayout.setLayoutParams(params);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            secondPage = extras.getInt("secondPage");
        }
        // here we call Fragment to implement the fourth page screen
        displayThirdPageRegistraion(secondPage);
        // The country, state and city selections and their keys, plus the saved scroll position,
        // are cleared each time this page is created, so the page starts without earlier location
        // choices.
        Constants.regCountry = "";
        Constants.regState = "";
        Constants.regCity = "";
        Constants.regCountryKey = "";
        Constants.regStateKey = "";
        Constants.regCityKey = "";
        Constants.scrollPosition = 0;

        // The tracked next step is the ID verification page when proofEnable is "1" (ignoring
        // case); otherwise it is the congratulations page, and a null proofEnable also takes that
        // second branch.
        if(Constants.proofEnable != null && Constants.proofEnable.equalsIgnoreCase("1"))
            CommonServiceCodes.getInstance().callRegTrackAPI(Constants.trkReferrer, getResources().getString(R.string.APPRegistrationPage4), getResources().getString(R.string.IdVerficationPage), "", "");
        else
            CommonServiceCodes.getInstance().callRegTrackAPI(Constants.trkReferrer, getResources().getString(R.string.APPRegistrationPage4), getResources().getString(R.string.APPCongrats), "", "");

        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            public void onDrawerClosed(View view) {
                CommonUtilities.getInstance().hideSoftKeyboard(Registration_ForthPage_Home_FragmentActivity.this);
                // This runs only after the animated close ends, which is after onItemSelect has
                // set isItemSelected. The page is asked to open its next menu only when a
                // selection caused the close and the fragment is still attached. The flag is reset
                // either way, so a plain close does nothing more.
                if(isItemSelected && fourthPage_Registration_Fragment != null && fourthPage_Registration_Fragment.isAdded())
                    fourthPage_Registration_Fragment.autoRightMenuOpen();
                isItemSelected = false;
            }
            public void onDrawerOpened(View drawerView) {
            }
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this,getResources().getString(R.string.screen_reghoro));
    }

    /**
     * Each call creates a new page fragment and replaces the one in the main frame, so state held
     * only by the old fragment instance is lost.
     */
    private void displayThirdPageRegistraion(int searchFilter) {
        Bundle data = new Bundle();//Use bundle to pass data
        data.putInt("secondPage", searchFilter);
        // update the main content by replacing fragments
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        fourthPage_Registration_Fragment = new FourthPage_Registration_Fragment();
        fourthPage_Registration_Fragment.setArguments(data);
        mFragmentTransaction.replace(R.id.main_frameLayout, fourthPage_Registration_Fragment, null);
        mFragmentTransaction.commit();
    }


    /**
     * finish ()
     * If you are done with the activity, call this method to exit it. It removes the activity from the current task stack.
     */
    @Override
    public void finish() {
        super.finish();
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the page's time picker is shown or before the page
        // fragment exists. With more than one back stack entry the stack is unwound. Otherwise an
        // open drawer is closed, and with the drawer shut a toast is shown instead of leaving the
        // screen.
        if(fourthPage_Registration_Fragment != null && !fourthPage_Registration_Fragment.isTimePickerShown()){
            if (getSupportFragmentManager().getBackStackEntryCount() > 1)
                onBackStackFragmentList();
            else if(mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
                mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
            else
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.reg_goback), Registration_ForthPage_Home_FragmentActivity.this);

        }
    }

    /**
     * When the drawer fragment's class name matches the compared class, an open drawer is closed
     * or the stack is popped synchronously. Any other fragment gets an asynchronous pop, applied
     * after this call returns.
     */
    private void onBackStackFragmentList() {
        if (getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout).getClass().getName().equals(HomeScreenActivity.class.getName())) {
            if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout)) {
                mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
            } else {
                getSupportFragmentManager().popBackStackImmediate();
            }
        } else

            getSupportFragmentManager().popBackStack();

    }

    @Override
    public void onFourthPageClickItem(int position) {
        // Reset first, so a stale selection from an earlier list cannot trigger autoRightMenuOpen
        // when this new drawer closes.
        isItemSelected = false;
        Bundle data = new Bundle();//Use bundle to pass data
        data.putInt(getString(R.string.flag), position);
        mDrawerLayout.openDrawer(reg_right_sliding_frameLayout, true);
        // Flag 1 is POP_BACK_STACK_INCLUSIVE; with a null name it pops every entry, so the menu
        // added below becomes the only back stack entry.
        getSupportFragmentManager().popBackStack(null, 1);
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment fragment;
        // Positions 1 to 4 open the horoscope menu and 128 opens the refine-search menu; every
        // other position opens the common menu.
        if(position == 1 || position == 2 || position == 3|| position == 4)
            fragment = new HoroscopeRightMenu();
        else if (position == 128)
            fragment = new CommonRefineSearch_Fragment();
        else
            fragment = new Common_RightMenu_Fragment();
        fragment.setArguments(data);
        mFragmentTransaction.replace(R.id.reg_right_sliding_frameLayout, fragment, null);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
        // Horoscope positions are tracked under fixed ids: 1 becomes 208, 2 becomes 209, 3 becomes
        // 210 and 4 becomes 211. Other positions are sent as they are, all under section 4.
        if(position == 1 || position == 2 || position == 3|| position == 4){
            if(position == 1)
                CommonServiceCodes.getInstance().trackNavigationDrawer(this, 4, 208);
            else if(position == 2)
                CommonServiceCodes.getInstance().trackNavigationDrawer(this, 4, 209);
            else if(position == 3)
                CommonServiceCodes.getInstance().trackNavigationDrawer(this, 4, 210);
            else
                CommonServiceCodes.getInstance().trackNavigationDrawer(this, 4, 211);
        }else {
            CommonServiceCodes.getInstance().trackNavigationDrawer(this, 4, position);
        }
    }

    /**
     * Set when a menu reports a selection other than "close", and read and cleared by the
     * drawer-close listener.
     */
    public boolean isItemSelected = false;

    @Override
    public void onItemSelect(int position, String appendText, String removeText) {
        if(mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);

        // A "close" text only dismisses the drawer. Any other selection runs the page's
        // flagOperation and marks isItemSelected, so the next menu opens after the close
        // animation. The position itself is not passed to the page.
        if(fourthPage_Registration_Fragment != null && !appendText.equalsIgnoreCase("close")) {
            isItemSelected = true;
            fourthPage_Registration_Fragment.flagOperation();
        }
    }


    @Override
    public void onItemSelect(int position) {
        if(mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);

        // Position 10 only closes the drawer; any other position reloads a fresh page fragment
        // with secondPage 0.
        if(position != 10)
            displayThirdPageRegistraion(0);
    }

    @Override
    public void onSearchSelect(int position) {
        // Position 0 just closes the drawer. Any other value clears the back stack the same way as
        // onFourthPageClickItem and shows a refine-search menu for that position, without a
        // tracking call.
        if(position == 0){
            if(mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
                mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
        }else {
            Bundle data = new Bundle();//Use bundle to pass data
            data.putInt(getString(R.string.flag), position);
            mDrawerLayout.openDrawer(reg_right_sliding_frameLayout, true);
            getSupportFragmentManager().popBackStack(null, 1);
            // Reuses the manager stored by displayThirdPageRegistraion and only looks it up if it
            // is still unset.
            if (mFragmentManager == null)
                mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            Fragment fragment = new CommonRefineSearch_Fragment();
            fragment.setArguments(data);
            mFragmentTransaction.replace(R.id.reg_right_sliding_frameLayout, fragment, null);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }

    }

    @Override
    public void onTickItem(int position, String appendText, String removeText) {
        // Ticks are handled exactly like a selection, including the "close" check and the
        // isItemSelected flag.
        onItemSelect(position, appendText, removeText);
    }
}

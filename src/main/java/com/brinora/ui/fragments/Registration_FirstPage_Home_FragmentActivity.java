package com.brinora.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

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
import com.brinora.utils.PermissionsHelper;

/**
 * Hosts the first page of the registration together with the right menu list. The operations of the
 * page are driven from this class, which decides which fragment is shown.
 * */
@SuppressWarnings("deprecation")
public class Registration_FirstPage_Home_FragmentActivity extends AppCompatActivity implements FirstPage_Registration_Fragment.FirstPageRegistrationListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener, ButtonSelectListener {
    public FrameLayout reg_right_sliding_frameLayout;

    public DrawerLayout mDrawerLayout;
    public boolean activityVisible=true;

    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;

    public FirstPage_Registration_Fragment firstPage_Registration_Activity;


    /**
     * name: onCreate
     * description: <sets up the layout, the right sliding drawer and loads the first registration page>
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.registration_firstpage_home);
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
            // here we call Fragment to implement the first page screen
            if (Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName))
                displayFirstPageRegistraion(0);
            else
                displayFirstPageRegistraion(777);
            CommonServiceCodes.getInstance().callRegTrackAPI(Constants.trkReferrer, getResources().getString(R.string.APPRegistrationPage1), getResources().getString(R.string.APPRegistrationPage2), "", "");
            mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                public void onDrawerClosed(View view) {
                    CommonUtilities.getInstance().hideSoftKeyboard(Registration_FirstPage_Home_FragmentActivity.this);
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
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this,getResources().getString(R.string.screen_reg1));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    /**
     * name: displayFirstPageRegistraion
     * description: <loads the first registration page fragment into the main frame>
     * @param searchFilter
     */
    private void displayFirstPageRegistraion(int searchFilter) {
        Bundle data = new Bundle();//Use bundle to pass data
        data.putInt("flagFromRightMenu", searchFilter);
        // update the main content by replacing fragments
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        firstPage_Registration_Activity = new FirstPage_Registration_Fragment();
        firstPage_Registration_Activity.setArguments(data);
        mFragmentTransaction.replace(R.id.main_frameLayout, firstPage_Registration_Activity, null);
        mFragmentTransaction.commit();
    }


    /**
     * name: onPause
     * description: <onPause> The onPause method is called when the Activity is not visible anymore
     * so we are changing the flag value of activityvisible to false>
     */
    @Override
    public void onPause() {
        super.onPause();
        activityVisible = false;

    }

    /**
     * name: finish
     * description:<marks the activity as not visible once it is finished>
     */
    @Override
    public void finish() {
        super.finish();
        activityVisible = false;
        System.gc();


    }
    /**
     * name: onDestroy
     * description: <changes the visibility flag as the last step>
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        activityVisible = false;
    }

    /**
     * name: onActivityResult
     * description: <shows an error message when a result comes back without success and without data>
     * @param requestCode
     * @param responseCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (responseCode == RESULT_OK || data != null) {
        } else {
            try {
                Toast.makeText(this, getResources().getString(R.string.vp_commom_error_600), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }

    /**
     * name: onClickItem
     * description: <opens the right menu and populates it with the list for the given position>
     * @param position
     */
    @Override
    public void onClickItem(int position) {
        if (activityVisible) {
            Bundle data = new Bundle();//Use bundle to pass data
            data.putInt(getString(R.string.flag), position);
            mDrawerLayout.openDrawer(reg_right_sliding_frameLayout, true);
            getSupportFragmentManager().popBackStack(null, 1);
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            Fragment fragment = new Common_RightMenu_Fragment();
            fragment.setArguments(data);
            mFragmentTransaction.replace(R.id.reg_right_sliding_frameLayout, fragment, null);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
            CommonServiceCodes.getInstance().trackNavigationDrawer(this, 1, position);
        }
    }

    /**
     * name: onBackPressed
     * description: <pops the back stack or closes the right menu if it is open; otherwise asks the user whether to exit>
     */
    @Override
    public void onBackPressed() {
        if(firstPage_Registration_Activity != null && !firstPage_Registration_Activity.isDatePickerShown()){
            CommonServiceCodes.getInstance().GATracking(this);
            if (getSupportFragmentManager().getBackStackEntryCount() > 1)
                onBackStackFragmentList();

            else if(mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
                mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
            else
                showExitDialog();
        }
    }

    /**
     * name: onBackStackFragmentList
     * description:<closes the right menu if it is open, otherwise moves back to the previous fragment>
     */
    private void onBackStackFragmentList() {
        try {
            if (getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout).getClass().getName().equals(Common_RightMenu_Fragment.class.getName())) {
                if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout)) {
                    mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
                } else {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            } else
                getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * name: showExitDialog
     * description: <this method  will display the  popup for the Exit for the user as are u sure to exit we will give options>
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Exit")
                .setMessage(getResources().getString(R.string.exit_application))
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // clear the registration data, go to the home screen and close the app
                        Constants.regName="";
                        Constants.regDOB = "";
                        Constants.regGender = "";
                        Constants.regCommunity = "";
                        Constants.regCommunityKey = "";
                        Constants.regCountry = "";
                        Constants.regCountryCode = "";
                        Constants.regCountryKey = "";
                        Constants.regMobileNumber = "";
                        Constants.regEmail ="";
                        Constants.regPasscode = "";
                        Constants.castVisiblility = 0;
                        Constants.denominationVisiblility = 0;
                        Constants.apperanceVisiblility = 0;
                        Constants.religiousVisiblility = 0;
                        Constants.ethinicityVisiblility = 0;
                        Constants.regCasteLabel = "";
                        Constants.denominationLabel = "";
                        Constants.regReligiousLabel = "";
                        Constants.regEthinicityLabel = "";
                        Constants.regCaste = "";
                        Constants.regDenomination = "";
                        Constants.regReligious = "";
                        Constants.regEthinicity = "";
                        Constants.regCasteMandatory= "";
                        Constants.regDenominationMandatory= "";
                        Constants.subcastVisiblility = 0;
                        Constants.regSubCasteLabel = "";
                        Constants.regSubCaste = "";
                        Constants.regSubCasteMandatory = "";
                        Constants.motherTongueVisiblility = 0;
                        Constants.regMotherTongueMandatory = "";
                        Constants.regMotherTongue = "";
                        Constants.motherLabel = "";
                        Constants.religionVisiblility = 0;
                        Constants.regReligionLabel = "";
                        Constants.regReligion = "";
                        Constants.regReligionMandatory = "";
                        Constants.scrollPosition = 0;
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        System.exit(0);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsHelper.getInstance().onRequestPermissionsResult(Registration_FirstPage_Home_FragmentActivity.this, permissions, grantResults);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            activityVisible = true;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onItemSelect() {
        displayFirstPageRegistraion(0);
    }

    @Override
    public void onItemSelect(int flag, String appendText, String removeText) {
        if(mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);

        if(firstPage_Registration_Activity != null && !appendText.equals("close"))
            firstPage_Registration_Activity.basedOnFlagLoadApi(flag);
    }
}

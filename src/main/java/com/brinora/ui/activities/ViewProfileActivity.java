package com.brinora.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.adapter.ViewProfileAdapter;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

/**
 * <h>ViewProfileActivity</h>
 * <p>
 * Pages through member profiles, one ViewProfileFragment a page (ViewProfileAdapter). Opened for one
 * member by id ("matriId", with "from" = searchbyid, deeplinking, inAppNoti ... or one's own id), for the
 * members a new-matches push names ("MatchesId", comma-separated ids), or at a position ("selecteditem")
 * of the list the caller showed: the communication list for "from" = communication or smsActivity, else
 * Constants.alllistdata. The pages read Constants.alllistdata at their position: a member opened by id,
 * by a push or from the communication list is that list while the screen is open (the caller's list is back after). The
 * statics tell the pages where the screen was opened from (isfrom: the listing the member was picked
 * from) and how.
 */
public class ViewProfileActivity extends AppCompatActivity {

    public static String isfrom = "", frompage = "", from = "", push = null, RichAction = null;
    public static boolean isFromQuickRes = false, QuickCheckProcess = false;
    public static int position = 0;
    public static ViewProfileAdapter pageAdapter;
    public static ViewPager viewPager;
    public Fragment viewProfileFragment;
    public String fromDashboardPage = "";
    private ArrayList<SearchResultsModel.PROFILE> opened, callerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.view_profile_pager);
            Constants.viewProfileActivity = this;
            from = getIntent().getStringExtra("from") != null ? getIntent().getStringExtra("from") : "";
            frompage = getIntent().getStringExtra("frompage") != null ? getIntent().getStringExtra("frompage") : "";
            isfrom = frompage;
            push = getIntent().getStringExtra("push");
            RichAction = getIntent().getStringExtra("RichAction");
            isFromQuickRes = getIntent().getBooleanExtra("fromquick", false);
            fromDashboardPage = getIntent().getStringExtra("fromDashboardPage") != null ? getIntent().getStringExtra("fromDashboardPage") : "";
            QuickCheckProcess = false;
            position = getIntent().getIntExtra("selecteditem", 0);

            ArrayList<SearchResultsModel.PROFILE> profiles = new ArrayList<>();
            String matriId = getIntent().getStringExtra("matriId") != null ? getIntent().getStringExtra("matriId") : getIntent().getStringExtra("ExcludeMatriId"); // the bell and the pushes name the member so
            if (matriId != null && !matriId.isEmpty()) {
                // one member opened by id
                SearchResultsModel.PROFILE profile = new SearchResultsModel.PROFILE();
                profile.MATRIID = matriId;
                profile.MASKEDMATRIID = getIntent().getStringExtra("maskedMatriId") != null ? getIntent().getStringExtra("maskedMatriId") : matriId;
                profile.NAME = getIntent().getStringExtra("UserName") != null ? getIntent().getStringExtra("UserName") : "";
                profiles.add(profile);
                Constants.isSelfProfile = matriId.equalsIgnoreCase(Constants.MATRIID);
                position = 0;
                callerList = Constants.alllistdata;
                Constants.alllistdata = opened = profiles;
            } else if (getIntent().getStringExtra("MatchesId") != null && !getIntent().getStringExtra("MatchesId").trim().isEmpty()) {
                // the members a new-matches push names (their ids, comma-separated)
                for (String id : getIntent().getStringExtra("MatchesId").split(",")) {
                    SearchResultsModel.PROFILE profile = new SearchResultsModel.PROFILE();
                    profile.MATRIID = profile.MASKEDMATRIID = id.trim();
                    profiles.add(profile);
                }
                Constants.isSelfProfile = false;
                callerList = Constants.alllistdata;
                Constants.alllistdata = opened = profiles;
            } else if (from.equalsIgnoreCase("communication") || from.equalsIgnoreCase("smsActivity")) {
                for (CommunicationModel.PROFILEDETAIL detail : Constants.communicationList) {
                    SearchResultsModel.PROFILE profile = new SearchResultsModel.PROFILE();
                    profile.MATRIID = detail.MATRIID;
                    profile.MASKEDMATRIID = detail.MASKEDMATRIID;
                    profile.NAME = detail.NAME;
                    profile.THUMBNAME = detail.THUMBNAME;
                    profiles.add(profile);
                }
                Constants.isSelfProfile = false;
                callerList = Constants.alllistdata;
                Constants.alllistdata = opened = profiles;
            } else if (Constants.alllistdata != null) {
                profiles.addAll(Constants.alllistdata);
                Constants.isSelfProfile = false;
            }
            viewPager = findViewById(R.id.viewPager);
            pageAdapter = new ViewProfileAdapter(getSupportFragmentManager(), this, profiles, viewPager);
            viewPager.setAdapter(pageAdapter);
            viewPager.setCurrentItem(Math.min(position, Math.max(profiles.size() - 1, 0)));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Constants.viewProfileActivity == this) {
            Constants.viewProfileActivity = null;
        }
        if (opened != null && Constants.alllistdata == opened) {
            Constants.alllistdata = callerList;
        }
    }
}

/*
 * Keeps one list of today's members that the card adapter shows, filled from the parcelable the
 * screen is opened with or by request 16, both read through showDailyMatches. Each swipe goes
 * through onCardExit, which removes the list's first entry, records the like or skip and posts it
 * under request code 20067; when the list empties, showEnd picks the closing page. Every answer
 * arrives in onReceiveResult or onReceiveError, where the request code tells the list load apart
 * from a card action. Closing pages replace the card stack with a fragment in dailyContainer.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.model.Daily7Model;
import com.brinora.ui.adapter.DailymatchesAdapter;
import com.brinora.ui.fragments.DailyMatchesCompleteFragment;
import com.brinora.ui.fragments.DailyMatchesPaymentPromotions_Fragment;
import com.brinora.ui.fragments.DailynoMatchesFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Daily recommendations: today's members (request 16, mode 2, or the answer the home screen
 * already got, extra "DailyResponse") as a stack of cards. Swiping a card right or tapping Yes
 * sends an interest (mode 1, 11 for a paid member), left or Skip passes it (mode 3). When the stack
 * is done, a free member who liked someone gets the upgrade promotion, others the "done for today"
 * page with the time to the next set; with no members at all the "no matches" page shows.
 */
public class DailymatchesMainActivity extends AppCompatActivity implements ApiRequestListener {

    /**
     * Static, so they keep their value across instances of this screen in the process; this class
     * sets yes and skip to true but never back to false.
     */
    public static boolean flag_daily_yes = false, flag_click = false, flag_daily_skip = false;
    public Fragment viewProfileFragment;
    public SwipeFlingAdapterView cardStack;
    public ProgressBar progress;
    public TextView tvDailyTitle;
    public DailymatchesAdapter dailymatchesAdapter;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public ArrayList<Daily7Model.D7ALLPROFILEDETAILS> dailyMatchesList = new ArrayList<>();
    public Daily7Model dailyModel;
    /**
     * Likes made in this screen's run; showEnd reads it to choose the upgrade promotion.
     */
    public int likedCount = 0;
    public DatabaseConnectionHelper dbHelper;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.dailymatches_main);
            cardStack = findViewById(R.id.cardStack);
            progress = findViewById(R.id.daily_progress);
            tvDailyTitle = findViewById(R.id.tvDailyTitle);
            dbHelper = new DatabaseConnectionHelper(this);
            // Clears the stored photo paths before a new set; onCardExit stores one path for each
            // like.
            dbHelper.deletePhotoPahts();
            dailymatchesAdapter = new DailymatchesAdapter(this, dailyMatchesList, cardStack);
            cardStack.setAdapter(dailymatchesAdapter);
            cardStack.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
                @Override
                public void removeFirstObjectInAdapter() {
                }

                @Override
                public void onLeftCardExit(Object dataObject) {
                    onCardExit("3");
                }

                @Override
                public void onRightCardExit(Object dataObject) {
                    // A paid member (SESSPAIDSTATUS "1") likes with mode 11, any other member with
                    // mode 1.
                    onCardExit(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") ? "11" : "1");
                }

                @Override
                public void onAdapterAboutToEmpty(int itemsInAdapter) {
                }

                @Override
                public void onScroll(float scrollProgressPercent) {
                }
            });
            // With the answer already at hand no request is made; otherwise mode 2 with empty ids
            // asks for the list.
            dailyModel = getIntent().getParcelableExtra("DailyResponse");
            if (dailyModel != null) {
                showDailyMatches();
            } else {
                dailyAction("", "2", 16);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Request 16: mode 2 lists today's members, 1 / 11 likes and 3 skips the member ids names. */
    private void dailyAction(String ids, String mode, int requestCode) {
        try {
            if (!CommonUtilities.getInstance().isNetAvailable(this)) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
                return;
            }
            ArrayList<String> paramValues = new ArrayList<>();
            paramValues.add(Constants.MATRIID);
            // Today's date by the device clock, as "yyyy-MM-dd".
            paramValues.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            paramValues.add(ids);
            paramValues.add(mode);
            paramValues.add(Constants.APP_TYPE);
            // Only the list load shows the spinner; likes and skips go out in the background.
            if (requestCode == 16) {
                progress.setVisibility(View.VISIBLE);
            }
            // Both kinds of call use request 16's URL and parameters; only the request code passed
            // to AddToEnqueue differs, and it decides how onReceiveResult handles the answer.
            Call<Daily7Model> call = RetroApiCall.getDailyMatches(UrlGenerator.getRetrofitRequestUrlForPost(16),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 16));
            RetrofitConnect.getInstance().AddToEnqueue(call, this, requestCode);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void showDailyMatches() {
        // A null answer, a code other than "200", or a missing or empty list all lead to the
        // no-matches page.
        if (dailyModel == null || !"200".equals(dailyModel.RESPONSECODE) || dailyModel.D7ALLPROFILEDETAILS == null || dailyModel.D7ALLPROFILEDETAILS.isEmpty()) {
            showPage(new DailynoMatchesFragment());
            return;
        }
        dailyMatchesList.clear();
        dailyMatchesList.addAll(dailyModel.D7ALLPROFILEDETAILS);
        // The count is of the loaded list, e.g. 7 members give "(7)"; swipes do not update it.
        tvDailyTitle.setText(getString(R.string.ln_DailyRecommend) + " (" + dailyMatchesList.size() + ")");
        dailymatchesAdapter.notifyDataSetChanged();
    }

    /** The top card was liked or passed: tell the server, then show the next card or the end. */
    private void onCardExit(String mode) {
        try {
            // Guard for an exit after the list has emptied: nothing is removed or sent.
            if (dailyMatchesList.isEmpty()) {
                return;
            }
            // The exited card is taken to be the list's first entry, the one the stack shows on
            // top.
            Daily7Model.D7ALLPROFILEDETAILS profile = dailyMatchesList.remove(0);
            flag_click = false;
            if (!mode.equals("3")) {
                flag_daily_yes = true;
                likedCount++;
                // Stores today's date with the first big photo, e.g. PHOTOPATH "p" and PHOTOBIG
                // "a.jpg,b.jpg" give "p/a.jpg".
                dbHelper.insertPhotoPath(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), profile.PHOTOPATH + "/" + profile.PHOTOBIG.split(",")[0]);
            } else {
                flag_daily_skip = true;
            }
            // Posted under request code 20067, so its answer can only report a failure and never
            // reloads the list.
            dailyAction(profile.MATRIID, mode, 20067);
            dailymatchesAdapter.notifyDataSetChanged();
            if (dailyMatchesList.isEmpty()) {
                // Reached after the last card only; the like or skip request above is already on
                // its way.
                showEnd();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void showEnd() {
        // E.g. a free member with two likes sees the promotion; a paid member, or one with no
        // likes, sees the complete page.
        if (likedCount > 0 && !Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
            showPage(new DailyMatchesPaymentPromotions_Fragment());
        } else {
            DailyMatchesCompleteFragment complete = new DailyMatchesCompleteFragment();
            Bundle args = new Bundle();
            Daily7Model.TIMERVALUE timer = dailyModel != null ? dailyModel.TIMERVALUE : null;
            // Built from the list answer's timer, e.g. HRS "05", MINS "30", SECS "00" give
            // "05:30:00"; without a timer the page gets "00:00:00".
            args.putString("timervalue", timer != null ? timer.HRS + ":" + timer.MINS + ":" + timer.SECS : "00:00:00");
            complete.setArguments(args);
            showPage(complete);
        }
    }

    private void showPage(Fragment fragment) {
        cardStack.setVisibility(View.GONE);
        findViewById(R.id.dailyContainer).setVisibility(View.VISIBLE);
        // commitAllowingStateLoss lets the swap go through even when an answer arrives after the
        // screen's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.dailyContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            progress.setVisibility(View.GONE);
            // Answers for both request codes parse into Daily7Model.
            Daily7Model model = RetrofitConnect.getInstance().dataConvertor(response, Daily7Model.class);
            if (requestCode == 16) {
                dailyModel = model;
                showDailyMatches();
            } else if (model != null && !"200".equals(model.RESPONSECODE) && model.ERRORDESC != null) {
                CommonUtilities.getInstance().displayToastMessage(model.ERRORDESC, this);
            }
        } catch (Exception e) {
            // A failing parse or view update is logged with the request code and the response.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        progress.setVisibility(View.GONE);
        // A failed list load shows the no-matches page; a failed like or skip only shows the
        // toast, since its card is already gone.
        if (requestCode == 16) {
            showPage(new DailynoMatchesFragment());
        }
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this);
    }
}

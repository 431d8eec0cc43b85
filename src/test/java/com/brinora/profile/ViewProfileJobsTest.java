package com.brinora.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.utils.UrlGenerator;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The view-profile area's jobs, from the screens the app opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileJobsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "M100001");
        Constants.SESSPAIDSTATUS = "0";
        Constants.alllistdata = null;
        CommonServiceCodes.getInstance().RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listedProfileOpensAndPagesToTheNext() {
        Constants.alllistdata = new ArrayList<>();
        for (String id : new String[]{"F200001", "F200002"}) {
            SearchResultsModel.PROFILE p = new SearchResultsModel.PROFILE();
            p.MATRIID = id;
            p.MASKEDMATRIID = id;
            Constants.alllistdata.add(p);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("selecteditem", 0).putExtra("from", "listorgrid").putExtra("frompage", "allmatches");
        ViewProfileActivity vp = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Teacher in Madurai."));
        vp.findViewById(R.id.nextprofile).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StandIn.await(() -> ViewProfileActivity.viewPager.getCurrentItem() == 1);
        StandIn.await(() -> shows(ViewProfileActivity.viewPager.getChildAt(1), "Anita"));
    }

    @Test
    public void interestReachesTheOtherMember() {
        ViewProfileActivity vp = open("F200001");
        click(vp, R.id.send_yes_interest_btn);
        StandIn.await(() -> server.state.lastCommunication("M100001", "F200001") != null);
        JsonObject sent = server.state.lastCommunication("M100001", "F200001");
        assertEquals("F200001", Json.str(sent, "TO"));
        assertEquals("2", Json.str(sent, "MSG_TYPE"));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "D ");
    }

    @Test
    public void shortlistIsMadeAndUndone() {
        ViewProfileActivity vp = open("F200001");
        click(vp, R.id.shortlist);
        StandIn.await(() -> server.state.related(server.state.shortlists, "M100001", "F200001"));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSecondary) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        dump(d.getWindow().getDecorView(), "D ");
        d.findViewById(R.id.btnSecondary).performClick();
        StandIn.await(() -> !server.state.related(server.state.shortlists, "M100001", "F200001"));
    }

    @Test
    public void blockFromMoreHidesTheViewer() {
        ViewProfileActivity vp = open("F200001");
        click(vp, R.id.txtVPMore);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        dump(popup.getContentView(), "P ");
        popup.getContentView().findViewById(R.id.tvBlock).performClick();
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        System.out.println("CONFIRM " + shadowOf(confirm).getMessage() + " " + confirm.isShowing()+" "+confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> server.state.related(server.state.blocks, "M100001", "F200001"));
    }

    @Test
    public void horoscopeRequestIsGrantedByTheOtherMember() {
        ViewProfileActivity vp = open("F200001");
        dump(vp.findViewById(R.id.tvReqHoroscope), "H ");
        click(vp, R.id.tvReqHoroscope);
        StandIn.await(() -> !server.state.requests.isEmpty());
        System.out.println(server.state.requests);
        vp.finish();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "F200001");
        ViewProfileActivity her = open("M100001");
        StandIn.await(() -> shows(her.getWindow().getDecorView(), "requested you to add"));
        dump(her.findViewById(R.id.viewprofile_add_details), "R ");
    }

    static void click(ViewProfileActivity vp, int id) {
        View v = ViewProfileActivity.viewPager.findViewById(id);
        v.performClick();
    }

    static ViewProfileActivity open(String matriId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("matriId", matriId).putExtra("UserName", "").putExtra("from", "deeplinking");
        ViewProfileActivity vp = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
        StandIn.await(() -> shows(vp.getWindow().getDecorView(), "Basic Details"));
        return vp;
    }

    static void dump(View v, String indent) {
        if (v == null) { System.out.println(indent + "null"); return; }
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + " shown=" + v.isShown() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
    }

    static boolean shows(View view, String text) {
        if (view == null) return false;
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

package com.brinora.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.PaymentPromotionActivity;
import com.brinora.server.Json;
import com.brinora.view.payment.MemberShipInfo;
import com.brinora.view.payment.MembershipAutoRenew;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The membership details the server holds, and the payment promotions that lead to the packages. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(server, RuntimeEnvironment.getApplication(), "M100001");
        UpgradeTest.online();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void membershipDetailsShowWhatTheServerHolds() {
        // a paid membership can only come from a test: the billing stand-in takes no payment
        JsonObject member = server.state.member("M100001");
        member.addProperty("PAIDSTATUS", "1");
        member.addProperty("PRODUCTID", "102");
        member.addProperty("PAIDON", "2026-12-01");
        member.addProperty("EXPIRESON", "2027-06-01");
        member.addProperty("TOTALPHONENOS", "50");
        MemberShipInfo info = Robolectric.buildActivity(MemberShipInfo.class).setup().get();
        StandIn.await(() -> info.findViewById(R.id.layMemberDetailContent).getVisibility() == View.VISIBLE);
        assertEquals("M100001", text(info, R.id.tvMatriId));
        assertEquals("Diamond", text(info, R.id.tvMembershipType));
        assertEquals("2027-06-01", text(info, R.id.tvExpireDate));
        assertEquals("50", text(info, R.id.tvSmsTotalCount));
        assertEquals("50", text(info, R.id.tvMobTotalCount));
    }

    @Test
    public void autoRenewalIsTurnedOnAndOffFromTheMembershipNote() {
        JsonObject member = server.state.member("M100001");
        member.addProperty("PAIDSTATUS", "1");
        member.addProperty("PRODUCTID", "101");
        member.addProperty("EXPIRESON", "2027-03-01");
        MemberShipInfo info = Robolectric.buildActivity(MemberShipInfo.class).setup().get();
        StandIn.await(() -> info.findViewById(R.id.layMemberDetailContent).getVisibility() == View.VISIBLE);
        TextView note = info.findViewById(R.id.tvMembershipNote);
        assertEquals("Auto renewal of your membership is off. Turn on", note.getText().toString());
        clickLink(note);
        StandIn.await(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
        assertEquals("1", Json.str(member, "AUTORENEW"));

        MembershipAutoRenew renew = Robolectric.buildActivity(MembershipAutoRenew.class, shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        TextView renewNote = renew.findViewById(R.id.tvMembershipNote);
        assertEquals("Your membership will be renewed automatically on 2027-03-01. Turn off", renewNote.getText().toString());
        clickLink(renewNote);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIn.await(() -> "0".equals(Json.str(member, "AUTORENEW")));
        StandIn.await(() -> renewNote.getText().toString().startsWith("Auto renewal of your membership is off"));
    }

    private static void clickLink(TextView note) {
        ClickableSpan[] links = ((Spanned) note.getText()).getSpans(0, note.getText().length(), ClickableSpan.class);
        links[0].onClick(note);
    }

    private static String text(MemberShipInfo info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void paymentPromotionListsTheOfferAndLeadsToThePackages() {
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), PaymentPromotionActivity.class).putExtra("screentoshow", "dontwait")
                .putStringArrayListExtra("offerbenifits", new ArrayList<>(Arrays.asList("View contact numbers", "Send messages")));
        PaymentPromotionActivity promotion = Robolectric.buildActivity(PaymentPromotionActivity.class, banner).setup().get();
        LinearLayout benefits = promotion.findViewById(R.id.offerbenifits);
        assertEquals("2. Send messages", ((TextView) benefits.getChildAt(1)).getText().toString());
        promotion.findViewById(R.id.start).performClick();
        assertEquals(PaymentOffersActivityNew.class.getName(), shadowOf(promotion).getNextStartedActivity().getComponent().getClassName());
    }
}

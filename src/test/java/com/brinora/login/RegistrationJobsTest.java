package com.brinora.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.server.Json;
import com.brinora.server.StandInServer;
import com.brinora.testing.Shown;
import com.brinora.testing.StandIn;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.IdVerification;
import com.brinora.ui.activities.RegisterPPActivity;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.fragments.FirstPage_Registration_Fragment;
import com.brinora.ui.fragments.FourthPage_Registration_Fragment;
import com.brinora.ui.fragments.HoroscopeRightMenu;
import com.brinora.ui.fragments.MobileVerfication;
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.ui.fragments.Registration_ForthPage_Home_FragmentActivity;
import com.brinora.ui.fragments.Registration_SecondPage_Home_FragmentActivity;
import com.brinora.ui.fragments.Registration_ThirdPage_Home_FragmentActivity;
import com.brinora.ui.fragments.SecondPage_Registration_Fragment;
import com.brinora.ui.fragments.ThirdPage_Registration_Fragment;
import com.brinora.ui.fragments.VerifyMobile_FragmentActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.view.login.OnBoarding;
import com.brinora.view.nophoto.NoPhotoActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Registration, from OnBoarding's sign-up through the four pages and the screens a new member meets next. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    private StandInServer server;
    private Context context;
    private FirstPage_Registration_Fragment page1;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        context = RuntimeEnvironment.getApplication();
        CommonServiceCodes.getInstance().clearViews();
        Constants.MATRIID = "";
        Constants.COMMUNITYID = "";
        Constants.isEditProfile = false;
        java.lang.reflect.Field paths = FileProvider.class.getDeclaredField("sCache"); // the camera's file provider keeps an earlier test's files directory
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Page 1 after sign-up, with the community and country code picked, the profile made for a daughter, the bride's name typed in its box. */
    private FirstPage_Registration_Fragment firstPage(String community) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger's touches give the boxes focus
        OnBoarding onBoarding = Robolectric.buildActivity(OnBoarding.class).setup().get();
        onBoarding.findViewById(R.id.tv_signUp).performClick();
        Registration_FirstPage_Home_FragmentActivity host = Screens.open(onBoarding, Registration_FirstPage_Home_FragmentActivity.class);
        Screens.idle();
        FirstPage_Registration_Fragment page = page1 = host.firstPage_Registration_Activity;
        Screens.press(host, context.getString(R.string.label_community), community);
        StandIn.await(() -> page.reg_community_button.getText().length() > 0);
        Screens.press(host, context.getString(R.string.countrycode), "India (+91)"); // the country first: the mobile box then asks for a valid number
        press(page.glProfileCreated, 2);
        page.female_button.performClick();
        type(host.getWindow().getDecorView(), "Enter the bride's name", "Lakshmi");
        return page;
    }

    /** Touches the box labelled so in the part of the screen where it is drawn, then types the words key by key. */
    private static void type(View part, String label, String words) {
        Shown.press(part, label);
        for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(words.toCharArray())) {
            part.getRootView().dispatchKeyEvent(key);
        }
        Screens.idle();
    }

    private static void press(RecyclerView buttons, int position) {
        Screens.layout(buttons);
        ((RegistrationButtonAdapter.ViewHolder) buttons.findViewHolderForAdapterPosition(position)).common_btn.performClick();
    }

    /** The colour drawn at a wide button's end, away from its centred words. */
    private static int drawn(View button) {
        return Shown.drawnAt(button, button.getWidth() - button.getHeight(), button.getHeight() / 2);
    }

    /** The chosen option is drawn apart from the others, and each option's words are readable on it. */
    private static void chosenApart(android.widget.Button chosen, android.widget.Button... others) {
        for (android.widget.Button option : others) {
            assertTrue(option.getText() + " looks chosen", drawn(option) != drawn(chosen));
            assertTrue(option.getText() + " is unreadable", androidx.core.graphics.ColorUtils.calculateContrast(option.getCurrentTextColor(), drawn(option)) >= 4.5);
        }
        assertTrue(chosen.getText() + " is unreadable", androidx.core.graphics.ColorUtils.calculateContrast(chosen.getCurrentTextColor(), drawn(chosen)) >= 4.5);
    }

    /** Drops what earlier screens started (the sign-in hint picker, a repeated start) before the next step. */
    private static void drain(android.app.Activity screen) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
            Screens.idle();
        }
    }

    /** She opens the field's list on page 2 and closes it unpicked, then presses Continue: the page asks for that field again. */
    private void closedUnpicked(Registration_SecondPage_Home_FragmentActivity second, View field, com.google.android.material.textfield.TextInputLayout layout, String error) {
        field.performClick();
        Screens.frames(second);
        Shown.press(second.findViewById(R.id.reg_right_sliding_frameLayout), context.getString(R.string.close));
        Screens.frames(second);
        Shown.press(second.secondPage_Registration_Fragment.getView(), "Continue");
        assertEquals(error, String.valueOf(layout.getError()));
    }

    /**
     * Pages 1 to 3 of a new bride in the community, with her own e-mail and mobile number, living in Sri Lanka or,
     * if inTheUk, in England, whose city (which has no list) she types: page 4 is open.
     */
    private Registration_ForthPage_Home_FragmentActivity fourthPage(String community, String email, String mobile, boolean inTheUk) {
        FirstPage_Registration_Fragment page1 = firstPage(community);
        Registration_FirstPage_Home_FragmentActivity first = (Registration_FirstPage_Home_FragmentActivity) page1.getActivity();
        page1.reg_dob_editText.performClick();
        page1.pickerPopWin.yearPos -= 25;
        page1.pickerPopWin.confirmBtn.performClick();
        View screen = first.getWindow().getDecorView();
        type(screen, context.getString(R.string.Email), email);
        type(page1.reg_password_editText_layout, context.getString(R.string.Password), "abc"); // the eye beside the box is labelled so too
        assertEquals(java.util.List.of("Lakshmi", email, "abc"), java.util.List.of(page1.reg_name_editText.getText().toString(), page1.reg_email_editText.getText().toString(), page1.reg_password_editText.getText().toString()));
        assertEquals(context.getString(R.string.phone_number_valid), String.valueOf(page1.reg_mobile_editText_layout.getError()));
        Shown.press(screen, context.getString(R.string.Email)); // a short password: the touch on the e-mail box still puts the cursor there
        assertTrue("the e-mail box has no cursor", page1.reg_email_editText.isFocused());
        assertTrue("the password's error is off the screen", page1.reg_password_editText_layout.getGlobalVisibleRect(new android.graphics.Rect())); // the page scrolls to it
        assertEquals(context.getString(R.string.password_should_be), String.valueOf(page1.reg_password_editText_layout.getError()));
        type(page1.reg_password_editText_layout, context.getString(R.string.Password), "123");
        type(screen, context.getString(R.string.Mobile_Number), mobile);
        Shown.press(screen, context.getString(R.string.Mother_Tongue));
        Screens.pick(first, R.id.reg_right_sliding_frameLayout, "Malayalam"); // key 31, then the religions open
        Screens.pick(first, R.id.reg_right_sliding_frameLayout, "Hindu");
        drain(first);
        java.util.List<String> shown = Screens.shownTexts(first); // page 1 reads its labels, no placeholder words
        assertTrue(shown.containsAll(java.util.List.of(context.getString(R.string.profile_created_for), context.getString(R.string.Gender), context.getString(R.string.registration))));
        assertTrue(java.util.Collections.disjoint(shown, java.util.List.of("created", "reg gender", "reg title", "textView", "Amritdhari")));
        page1.reg_next_button.performClick();

        Registration_SecondPage_Home_FragmentActivity second = Screens.open(first, Registration_SecondPage_Home_FragmentActivity.class);
        Screens.idle();
        SecondPage_Registration_Fragment page2 = second.secondPage_Registration_Fragment;
        press(page2.glMaritalStatus, inTheUk ? 2 : 0);
        if (inTheUk) { // divorced: the number of her children and where they live are asked
            Screens.pick(second, R.id.reg_right_sliding_frameLayout, "One");
            Screens.pick(second, R.id.reg_right_sliding_frameLayout, "Living with me");
            closedUnpicked(second, page2.reg_noofchilds_textView, page2.reg_noofchilds_textView_layout, context.getString(R.string.no_of_children));
            page2.reg_noofchilds_textView.performClick();
            Screens.pick(second, R.id.reg_right_sliding_frameLayout, "One");
            closedUnpicked(second, page2.reg_chlivingstatus_textView, page2.reg_chlivingstatus_textView_layout, context.getString(R.string.children_living_status));
            page2.reg_chlivingstatus_textView.performClick();
            Screens.pick(second, R.id.reg_right_sliding_frameLayout, "Living with me");
        }
        page2.reg_country_textView.performClick();
        Screens.pick(second, R.id.reg_right_sliding_frameLayout, inTheUk ? "United Kingdom" : "Sri Lanka"); // the first country picked on the page
        page2.reg_state_editText.performClick();
        Screens.pick(second, R.id.reg_right_sliding_frameLayout, inTheUk ? "England" : "Western");
        closedUnpicked(second, page2.reg_state_editText, page2.reg_state_editText_layout, context.getString(R.string.residing_state));
        page2.reg_state_editText.performClick();
        Screens.pick(second, R.id.reg_right_sliding_frameLayout, inTheUk ? "England" : "Western");
        if (inTheUk) { // the touch on the city box puts the cursor there; a 2-letter city is too short
            Screens.frames(second);
            String city = String.format(context.getString(R.string.City), "bride");
            type(page2.getView(), city, "Le");
            assertTrue("the city box has no cursor", page2.reg_city_editText.isFocused());
            assertEquals("Le", page2.reg_city_editText.getText().toString());
            Shown.press(page2.getView(), "Continue");
            assertEquals(context.getString(R.string.regcity) + " must have at least 3 characters", String.valueOf(page2.reg_city_editText_layout.getError())); // the words she reads
            type(page2.getView(), city, "eds");
            assertEquals("Leeds", page2.reg_city_editText.getText().toString());
        } else {
            page2.reg_city_editText.performClick();
            Screens.pick(second, R.id.reg_right_sliding_frameLayout, "Colombo");
        }
        if (inTheUk) { // her resident status first: the page then waits for Continue
            page2.reg_residentstatus_textView.performClick();
            Screens.pick(second, R.id.reg_right_sliding_frameLayout, "Permanent resident");
        }
        page2.reg_citizenship_textView.performClick();
        Screens.pick(second, R.id.reg_right_sliding_frameLayout, "Sri Lanka");
        if (inTheUk) {
            closedUnpicked(second, page2.reg_citizenship_textView, page2.reg_citizenship_Layout, context.getString(R.string.citizenship_select));
            page2.reg_citizenship_textView.performClick();
            Screens.pick(second, R.id.reg_right_sliding_frameLayout, "Sri Lanka");
            closedUnpicked(second, page2.reg_residentstatus_textView, page2.reg_residentstatus_Layout, context.getString(R.string.resident_status));
        }
        page2.reg_residentstatus_textView.performClick();
        Screens.pick(second, R.id.reg_right_sliding_frameLayout, inTheUk ? "Permanent resident" : "Citizen"); // the page is complete: it goes on by itself
        if (inTheUk) {
            Shown.press(page2.getView(), "Continue");
        }

        Registration_ThirdPage_Home_FragmentActivity third = Screens.open(second, Registration_ThirdPage_Home_FragmentActivity.class);
        Screens.idle();
        ThirdPage_Registration_Fragment page3 = third.thirdPage_Registration_Fragment;
        press(page3.glPhysicalStatus, 0);
        page3.reg_height_textView.performClick();
        Screens.pick(third, R.id.reg_right_sliding_frameLayout, "5ft 3in - 160 cm");
        page3.reg_education_textView.performClick();
        Screens.pick(third, R.id.reg_right_sliding_frameLayout, "B.Sc.");
        page3.reg_employed_textView.performClick();
        Screens.pick(third, R.id.reg_right_sliding_frameLayout, "Private sector");
        page3.reg_occupation_textView.performClick();
        Screens.pick(third, R.id.reg_right_sliding_frameLayout, "Teacher");
        press(page3.glFamilyStatus, 0);
        press(page3.glFamilyType, 0);
        press(page3.glFamilyValues, 0);
        drain(third);
        page3.reg_pagethreecontinue_button.performClick();

        Registration_ForthPage_Home_FragmentActivity fourth = Screens.open(third, Registration_ForthPage_Home_FragmentActivity.class);
        Screens.idle();
        return fourth;
    }

    /**
     * Page 1's boxes, touched and typed key by key, keep the cursor the member gave them
     * while the mobile box and a short password show their errors. On page 4 the star and raasi pickers
     * follow the dosham answer and stop after the raasi; a cleared search shows every country again. The four pages create and publish the
     * member; the number changed on the verify screen gets the PIN that verifies it. The options
     * chosen on pages 1 and 4 are drawn apart from the others, each readable; a Hindu of mother tongue
     * 31 (picked on page 1) is asked suddha jathagam on page 4; her page-4 answers are saved as her
     * profile and edit form read them, the profile showing her dosham answer, the edit form her raasi
     * and suddha jathagam.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerFourPagesAndVerifyTheMobile() {
        Registration_ForthPage_Home_FragmentActivity fourth = fourthPage("Tamil", "lakshmi@example.com", "9000000077", false);
        chosenApart(page1.female_button, page1.male_button);
        FourthPage_Registration_Fragment page4 = fourth.fourthPage_Registration_Fragment;
        assertTrue(!Screens.shownTexts(fourth).contains("textView") && page4.reg_suddha_label.isShown() && !page4.reg_doshamno_button.isShown()); // no placeholder; a Hindu, mother tongue 31, is asked suddha jathagam first
        Shown.press(page4.suddha_jadhagam_linearLayout, "No");
        Shown.press(page4.dosham_linearLayout, "No");
        chosenApart(page4.reg_doshamno_button, page4.reg_doshamyes_button, page4.reg_doshamdont_button);
        Screens.pick(fourth, R.id.reg_right_sliding_frameLayout, "Bharani");
        Screens.pick(fourth, R.id.reg_right_sliding_frameLayout, "Simha");
        Fragment raasi = fourth.getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(raasi, fourth.getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout));
        assertEquals("Simha", page4.reg_rassi_textView.getText().toString());
        Screens.press(fourth, context.getString(R.string.Star), "Rohini"); // one tap opens the list

        Shown.press(fourth.getWindow().getDecorView(), "Country of Birth");
        Screens.frames(fourth);
        StandIn.await(() -> fourth.getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout) instanceof HoroscopeRightMenu
                && ((HoroscopeRightMenu) fourth.getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout)).reg_listView.getAdapter() != null);
        HoroscopeRightMenu countries = (HoroscopeRightMenu) fourth.getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout);
        countries.reg_search_editText.setText("sri");
        assertEquals(1, countries.reg_listView.getAdapter().getCount());
        countries.reg_search_editText.setText("");
        assertEquals(3, countries.reg_listView.getAdapter().getCount());
        Shown.press(fourth.getWindow().getDecorView(), "Sri Lanka");
        Screens.frames(fourth);
        FourthPage_Registration_Fragment page = fourth.fourthPage_Registration_Fragment; // the page comes again with the country
        assertEquals("Sri Lanka", page.reg_countryofbirth_textView.getText().toString());

        page.reg_pagefourthcontinue_button.performClick();
        VerifyMobile_FragmentActivity verify = Screens.open(fourth, VerifyMobile_FragmentActivity.class);
        JsonObject member = server.state.member(Constants.memberID);
        assertEquals("1", Json.str(member, "PUBLISH"));
        assertEquals("0", Json.str(member, "PHONEVERIFIED"));
        assertEquals("Colombo", server.state.option("CITY", Json.str(member, "CITY"))[1]);
        assertEquals("3", Json.str(member, "PROFILECREATEDBY")); // the created-by picker's third: the list's Daughter
        assertEquals("4", Json.str(Json.obj(member, "STARDATA"), "Star"));
        assertEquals("4", Json.str(member, "STAR")); // as the profile and edit screens read it
        assertEquals("5", Json.str(member, "RAASI")); // Simha, as the edit form reads it

        Shown.press(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), verify.getString(R.string.close)); // the welcome popup over the screen
        Shown.press(verify.getWindow().getDecorView(), verify.getString(R.string.taps_change_number)); // the label beside the number
        MobileVerfication closed = Screens.open(verify, MobileVerfication.class); // offline, its close icon still closes it
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) closed.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        Shown.press(closed.getWindow().getDecorView(), closed.getString(R.string.close));
        assertTrue("offline, the close icon left the screen open", closed.isFinishing());
        StandIn.online();
        Shown.press(verify.getWindow().getDecorView(), verify.getString(R.string.taps_change_number));
        MobileVerfication change = Screens.open(verify, MobileVerfication.class);
        java.util.List<String> shown = Screens.shownTexts(change);
        assertTrue(change.etMobileNo.isShown() && !change.etRegMobileNo.isShown() && !shown.contains("Edit") && !change.et_otp1.isShown()); // one pair of number fields; the OTP part stays hidden while the number is changed
        assertEquals(1, java.util.Collections.frequency(shown, "Save"));
        change.etMobileNo.setText("9000000078");
        Shown.press(change.getWindow().getDecorView(), change.getString(R.string.edit_save));
        StandIn.await(() -> "9000000078".equals(Json.str(member, "MOBILE")) && verify.tvRegOtpMobileNo.getText().toString().endsWith("9000000078"));
        Screens.typeOtp(server.state.otps.get("9000000078"), verify.et_otp1, verify.et_otp2, verify.et_otp3, verify.et_otp4, verify.et_otp5, verify.et_otp6);
        Shown.press(verify.getWindow().getDecorView(), verify.getString(R.string.label_verify_mobile));
        Screens.open(verify, NoPhotoActivity.class);
        assertEquals("1", Json.str(member, "PHONEVERIFIED"));

        StandIn.login(server, context, Constants.memberID); // her own profile shows her page-4 dosham answer
        HomeScreenActivity.profileInfo = null;
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        StandIn.await(() -> HomeScreenActivity.profileInfo != null);
        home.navigationTab.setSelectedItemId(4);
        Screens.idle();
        Shown.press(home.getWindow().getDecorView(), home.getString(R.string.menu_edit_profile));
        ViewProfileActivity own = Screens.open(home, ViewProfileActivity.class);
        StandIn.await(() -> own.findViewById(R.id.religiousdetails_edit) != null && own.findViewById(R.id.religiousdetails_edit).isShown());
        java.util.List<String> profile = Screens.shownTexts(own);
        int dosham = profile.indexOf("Dosham");
        assertTrue("her profile has no row Dosham : No", dosham >= 0 && "No".equals(profile.get(dosham + 2)));
        Shown.press((View) own.findViewById(R.id.religiousdetails_edit).getParent(), own.getString(R.string.edit_txt)); // her edit form shows her page-4 answers
        android.content.Intent edit = StandIn.started(own, com.brinora.ui.activities.EditProfileActivity.class).intent; // past the upgrade page her login opened
        java.util.List<String> form = Screens.shownTexts(Robolectric.buildActivity(com.brinora.ui.activities.EditProfileActivity.class, edit).setup().get());
        for (String[] row : new String[][]{{"Raasi", "Simha"}, {"Suddhajadhagam", "No"}}) { // her dosham row, asked suddha jathagam, reads that answer
            assertEquals(row[0], row[1], form.get(form.indexOf(row[0]) + 1));
        }
    }

    /** An underage date of birth is refused; the picker's CANCEL and SET read on the buttons drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void underageBrideIsRefused() {
        FirstPage_Registration_Fragment page1 = firstPage("Tamil");
        page1.reg_dob_editText.performClick();
        page1.pickerPopWin.yearPos -= 17;
        for (String label : new String[]{"CANCEL", "SET"}) {
            android.widget.Button button = (android.widget.Button) Shown.find(page1.pickerPopWin.getContentView(), label);
            assertTrue(label + " is unreadable", androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), drawn(button)) >= 4.5);
        }
        Shown.press(page1.pickerPopWin.getContentView(), "SET");
        page1.reg_next_button.performClick();
        assertEquals(context.getString(R.string.age_limit_18), String.valueOf(page1.reg_dob_editText_layout.getError()));
        page1.reg_dob_editText.performClick(); // her birthday today, in a leap year 18 to 21 years ago
        page1.pickerPopWin.yearPos -= 1 + (page1.pickerPopWin.minYear + page1.pickerPopWin.yearPos - 1) % 4;
        int age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - page1.pickerPopWin.minYear - page1.pickerPopWin.yearPos;
        page1.pickerPopWin.confirmBtn.performClick();
        assertEquals(age + " yrs", page1.reg_dob_editText.getText().toString().split("/")[0]);
    }

    /** For a member who just verified the mobile: photo later, partner preferences, the offer; still unpaid. */
    @Test
    public void photoLaterThenPartnerPreferencesThenTheOffer() {
        StandIn.login(server, context, "BRN100003");
        Constants.memberID = "BRN100003";
        Constants.regCommunityKey = "1";
        NoPhotoActivity noPhoto = Robolectric.buildActivity(NoPhotoActivity.class, new Intent(context, NoPhotoActivity.class).putExtra("CallFrom", 1)).setup().get();
        assertTrue(Screens.shownTexts(noPhoto).containsAll(java.util.List.of(context.getString(R.string.nophoto_gallery), context.getString(R.string.nophoto_camera), context.getString(R.string.nophoto_later))));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = cm.getNetworkCapabilities(cm.getActiveNetwork());
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance()); // offline: skipping needs no network
        Shown.press(noPhoto.getWindow().getDecorView(), context.getString(R.string.nophoto_later));
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        RegisterPPActivity pp = Screens.open(noPhoto, RegisterPPActivity.class);
        StandIn.await(() -> pp.mBtnSave.getVisibility() == View.VISIBLE);
        Screens.layout(pp.ppRecyclerView);
        Shown.press(pp.getWindow().getDecorView(), pp.getString(R.string.edit_save));
        RegistrationPayment offer = Screens.open(pp, RegistrationPayment.class);
        StandIn.await(() -> Screens.shownTexts(offer).contains("Debit Card"));
        assertTrue(java.util.Collections.disjoint(Screens.shownTexts(offer), java.util.List.of("TimeRemain", "TimeFormat")));
        Shown.press(offer.getWindow().getDecorView(), "Debit Card"); // the payment options list has its room
        JsonObject member = server.state.member("BRN100003");
        StandIn.await(() -> member.has("ORDERS") && "9".equals(Json.str(member.getAsJsonArray("ORDERS").get(member.getAsJsonArray("ORDERS").size() - 1).getAsJsonObject(), "PAYMENTOPTION")));
        assertEquals(Constants.partnerAgeFromKey, Json.str(Json.obj(member, "PARTNER"), "AGEFROM"));
        assertEquals("0", Json.str(member, "PAIDSTATUS"));
    }

    /** The first photo, taken with the camera, is uploaded; partner preferences follow. */
    @Test
    public void firstPhotoFromTheCameraIsUploaded() throws Exception {
        StandIn.login(server, context, "BRN100003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NoPhotoActivity noPhoto = Robolectric.buildActivity(NoPhotoActivity.class, new Intent(context, NoPhotoActivity.class).putExtra("CallFrom", 1)).setup().get();
        noPhoto.findViewById(R.id.btnUploadCamera).performClick();
        Intent camera = Screens.started(noPhoto);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri asked = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // the camera writes where the provider's path leads
        try (OutputStream photo = new FileOutputStream(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), asked.getLastPathSegment()))) {
            Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(noPhoto).receiveResult(camera, Activity.RESULT_OK, null);
        Screens.open(noPhoto, RegisterPPActivity.class);
        assertEquals(1, server.state.member("BRN100003").getAsJsonArray("PHOTOS").size());
    }

    /**
     * A second bride registers from the same phone, in a community that asks for an ID
     * proof; she lives in the United Kingdom, the first country she picks on page 2, and types her
     * city, which is stored for her (a 2-letter one is refused as too short): page 4 opens no picker
     * by itself; the proof photo taken with the camera is sent for her, and with the confirmation she
     * goes on to verify her mobile.
     */
    @Test
    public void secondRegistrationSendsAnIdProofPhoto() throws Exception {
        Registration_ForthPage_Home_FragmentActivity first = fourthPage("Tamil", "meena@example.com", "9000000081", false);
        first.fourthPage_Registration_Fragment.reg_pagefourthcontinue_button.performClick();
        Screens.open(first, VerifyMobile_FragmentActivity.class);
        Registration_ForthPage_Home_FragmentActivity fourth = fourthPage("Sinhala", "nila@example.com", "9000000082", true);
        assertNull(fourth.getSupportFragmentManager().findFragmentById(R.id.reg_right_sliding_frameLayout));
        fourth.fourthPage_Registration_Fragment.reg_pagefourthcontinue_button.performClick();

        IdVerification proof = Screens.open(fourth, IdVerification.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shown.press(proof.getWindow().getDecorView(), context.getString(R.string.taps_proof_type));
        Shown.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Passport");
        Shown.press(proof.alertDialog.getWindow().getDecorView(), context.getString(R.string.nophoto_camera));
        Intent camera = Screens.started(proof);
        Uri asked = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream photo = new FileOutputStream(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), asked.getLastPathSegment()))) {
            Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo); // a phone camera's portrait
        }
        shadowOf(proof).receiveResult(camera, Activity.RESULT_OK, null);
        StandIn.await(() -> IdVerification.ivIdProof.getDrawable() != null);
        Shown.press(proof.getWindow().getDecorView(), "Submit"); // reachable with the photo shown
        StandIn.await(() -> proof.layIdVerification.getVisibility() == View.GONE);
        JsonObject member = server.state.member(Constants.memberID);
        assertEquals("Sinhala", server.state.lists.getAsJsonObject("11").get(Json.str(member, "COMMUNITYID")).getAsString());
        assertEquals("1", Json.str(member, "IDPROOFCATEGORY"));
        assertTrue(server.state.photos.containsKey(Json.str(member, "IDPROOF")));
        assertEquals(java.util.List.of("United Kingdom", "England", "Leeds", "Sri Lanka", "Permanent resident", "One", "Living with me"), java.util.List.of(server.state.name(member, "COUNTRY"), server.state.name(member, "STATE"), server.state.name(member, "CITY"),
                server.state.name(member, "CITIZENSHIP"), server.state.name(member, "RESIDENTSTATUS"), server.state.name(member, "NOOFCHILDREN"), server.state.name(member, "CHILDRENLIVINGSTATUS"))); // her typed city
        proof.etReason.setText("I have sent my passport photo and confirm it is my own document");
        Shown.press(proof.getWindow().getDecorView(), "Confirm");
        Screens.open(proof, VerifyMobile_FragmentActivity.class);
    }

    /** A community that asks for an ID proof; the reason for not sending one must be over 50 characters. */
    @Test
    public void idProofReasonMustBeLongEnough() {
        Constants.memberID = "BRN100003";
        Intent proof = new Intent(context, IdVerification.class).putExtra("proofEnable", "1").putExtra("proofList", "{\"1\":\"Passport\"}");
        IdVerification screen = Robolectric.buildActivity(IdVerification.class, proof).setup().get();
        screen.etReason.setText("No passport yet");
        screen.btnIdConfirm.performClick();
        assertEquals("Please input at least 50 characters", ShadowToast.getTextOfLatestToast());
        String reason = "I have applied for my passport and will send it as soon as it arrives";
        screen.etReason.setText(reason);
        screen.btnIdConfirm.performClick();
        Screens.open(screen, VerifyMobile_FragmentActivity.class);
        assertEquals(reason, Json.str(server.state.member("BRN100003"), "PROOFREASON"));
    }
}

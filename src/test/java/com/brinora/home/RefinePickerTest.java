package com.brinora.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brinora.R;
import com.brinora.server.StandInServer;
import com.brinora.testing.StandIn;
import com.brinora.ui.fragments.CommonRefineSearchNewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The refine picker: a field's values come from the server's option list with the chosen keys
 * ticked; Done hands the ticked keys and names to the search screen, nothing ticked meaning Any.
 */
@RunWith(RobolectricTestRunner.class)
public class RefinePickerTest {

    private StandInServer server = StandIn.start();

    /** Robolectric's network has no internet capability until it is given one. */
    static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
    private String ticked;

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private CommonRefineSearchNewFragment open(int flag, String selectedKey) {
        online();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        StandIn.login(server, activity, "BRN200001");
        CommonRefineSearchNewFragment picker = new CommonRefineSearchNewFragment();
        Bundle args = new Bundle();
        args.putInt(activity.getString(R.string.flag), flag);
        args.putString("selectedKey", selectedKey);
        picker.setArguments(args);
        picker.setListener(new CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener() {
            @Override
            public void onSearchSelect(int position) {
            }

            @Override
            public void onTickItem(int flag, String key, String value) {
                ticked = flag + "|" + key + "|" + value;
            }
        });
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), picker).commitNow();
        StandIn.await(() -> picker.refineAdapter != null);
        shadowOf(picker.listView).populateItems();
        return picker;
    }

    @Test
    public void tickedReligionsGoBackAsKeys() {
        CommonRefineSearchNewFragment picker = open(5, "1");
        assertEquals("Any", picker.refineAdapter.getItem(0).getValue());
        assertEquals(5, picker.refineAdapter.getCount());
        ((CheckBox) picker.listView.getChildAt(3).findViewById(R.id.refine_adapter_checkBox)).performClick();
        picker.getView().findViewById(R.id.refine_done_button).performClick();
        assertEquals("5|1~3|Hindu, Christian", ticked);
    }

    @Test
    public void nothingTickedMeansAny() {
        CommonRefineSearchNewFragment picker = open(9, "");
        picker.getView().findViewById(R.id.refine_done_button).performClick();
        assertEquals("9|0|Any", ticked);
    }
}

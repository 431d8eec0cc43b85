/*
 * Shows a full-screen dialog holding one swipe card per entry in quickList, each a QuickResCard
 * that shares this dialog's view model and reports back through the Callback methods. Each
 * quickRemove call drops the head of the list, lowers totalCount, the shared pending count and the
 * badge, then either retitles the dialog or, once the list is empty, tells the static
 * QuickDashListener and dismisses. The list, count and login flag are saved to the state Bundle,
 * with the list as Gson JSON, and restored in onCreate before onCreateView builds the cards.
 * Errors published by the view model arrive through update and are shown as toasts.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brinora.R;
import com.brinora.data.model.CommunicationModel;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ErrorHandler;
import com.brinora.utils.ExceptionTrack;
import com.brinora.view.quickResponse.QuickResCard;
import com.brinora.viewmodel.quickResponse.QuickResViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBuilder;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * The quick-response popup: the pending interests and messages a member received, as swipe cards
 * (QuickResCard) to accept or decline one by one. Shown after login (intermediate page 4 / 6) by
 * CommonServiceCodes.callQuickResponse; when the last card is answered it closes and tells the
 * dashboard (QuickDashListener) to refresh its counts.
 */
@SuppressLint("ValidFragment")
public class QuickResponseDialog extends DialogFragment implements QuickResCard.Callback, Observer, View.OnClickListener {

    /** The home screen, refreshed when the quick response is done. */
    public interface QuickDashListener {
        void updateDash(boolean b);
    }

    /**
     * Static, so the listener set through dashBoardListener is shared by every instance and still
     * set on a recreated dialog; it gets true after the last card is answered and false when the
     * dialog is closed.
     */
    public static QuickDashListener QuickDashListener;
    /**
     * Pending count, lowered by one for each answered card and never below zero; each new value is
     * copied into Constants.COMM_PENDING_COUNT.
     */
    public int totalCount;
    public boolean isLoginIntermediate;
    public ArrayList<CommunicationModel.PROFILEDETAIL> quickList;
    public QuickResViewModel quickResViewModel = new QuickResViewModel();
    public SwipeDirectionalView swipeView;
    public TextView txtQuickTitle;

    /**
     * The no-argument form the framework uses to recreate the dialog; it starts with an empty
     * list, which onCreate then refills from the saved Bundle.
     */
    public QuickResponseDialog() {
        this(0, new ArrayList<CommunicationModel.PROFILEDETAIL>(), false);
    }

    public QuickResponseDialog(int totalCount, ArrayList<CommunicationModel.PROFILEDETAIL> quickList, boolean isLoginIntermediate) {
        this.totalCount = totalCount;
        this.quickList = quickList;
        this.isLoginIntermediate = isLoginIntermediate;
    }

    /**
     * Writes the static field, so the most recent call wins for every dialog.
     */
    public void dashBoardListener(QuickDashListener quickDashListener) {
        QuickDashListener = quickDashListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) { // rebuilt by the framework: the cards still to answer and the count come back
            totalCount = savedInstanceState.getInt("totalCount");
            isLoginIntermediate = savedInstanceState.getBoolean("isLoginIntermediate");
            // The TypeToken lets Gson rebuild each element as a PROFILEDETAIL rather than as a
            // generic map.
            quickList = new Gson().fromJson(savedInstanceState.getString("quickList"), new TypeToken<ArrayList<CommunicationModel.PROFILEDETAIL>>() {}.getType());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("totalCount", totalCount);
        outState.putBoolean("isLoginIntermediate", isLoginIntermediate);
        // Because quickRemove has already removed answered entries, only the unanswered cards come
        // back after recreation.
        outState.putString("quickList", new Gson().toJson(quickList));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before any content is set on the dialog, which is why it is done here and not
        // in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quick_response_dialog, container, false);
        try {
            swipeView = view.findViewById(R.id.swipeView);
            txtQuickTitle = view.findViewById(R.id.txtQuickTitle);
            ImageView close = view.findViewById(R.id.imgQuickClose);
            close.setOnClickListener(this);
            // Registered before the cards are built so that errors the shared view model reports
            // during card actions reach update; onDestroyView removes it again.
            quickResViewModel.addObserver(this);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int cardHeight = getResources().getDimensionPixelSize(R.dimen._90sdp);
            View window = getDialog().getWindow().getDecorView(); // the card fits between the window's side margins
            // Example: a 1080-pixel-wide screen with 32 pixels of window padding on each side
            // gives a card 1016 pixels wide; the height is the screen height minus the _90sdp
            // dimension.
            Point cardViewHolderSize = new Point(metrics.widthPixels - window.getPaddingLeft() - window.getPaddingRight(), metrics.heightPixels - cardHeight);
            SwipeDirectionalViewBuilder<SwipeDirectionalView> builder = swipeView.getBuilder();
            // Up to three cards are stacked on screen at once.
            builder.setDisplayViewCount(3);
            builder.setSwipeHorizontalThreshold(getResources().getDimensionPixelSize(R.dimen._80sdp));
            builder.setSwipeVerticalThreshold(getResources().getDimensionPixelSize(R.dimen._80sdp));
            SwipeDecor swipeDecor = new SwipeDecor();
            swipeDecor.setViewWidth(cardViewHolderSize.x);
            swipeDecor.setViewHeight(cardViewHolderSize.y);
            swipeDecor.setViewGravity(Gravity.TOP);
            swipeDecor.setSwipeAnimTime(300);
            builder.setSwipeDecor(swipeDecor);
            // Cards are added in list order, and quickRemove removes index 0 for each answer, so
            // the list is expected to be answered in this same order.
            for (CommunicationModel.PROFILEDETAIL quick : quickList) {
                swipeView.addView(new QuickResCard(getActivity(), quick, cardViewHolderSize, this, isLoginIntermediate,
                        getChildFragmentManager(), swipeView, quickResViewModel, "quickResponse"));
            }
            setTitle();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Replaces the default dialog size so it covers the whole screen; done in onStart
            // because the window is set up by then.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void setTitle() {
        // Example: with 3 cards the title is "3 " followed by the string with "s" filled in; with
        // 1 card an empty string is filled in for the singular.
        txtQuickTitle.setText(quickList.size() + " " + String.format(getResources().getString(R.string.quick_tittle), quickList.size() > 1 ? "s" : ""));
    }

    @Override
    public void onSwipeUp() {
    }

    @Override
    public void quickRemove(int type) {
        try {
            if (quickList.size() > 0) {
                quickList.remove(0);
            }
            // Math.max keeps the count at zero when more cards are answered than totalCount held,
            // so a count of 0 stays 0.
            totalCount = Math.max(0, totalCount - 1);
            Constants.COMM_PENDING_COUNT = totalCount;
            CommonUtilities.getInstance().setBadge(getActivity(), 2, Constants.COMM_PENDING_COUNT);
            if (quickList.size() > 0) {
                setTitle();
            } else {
                if (QuickDashListener != null) {
                    QuickDashListener.updateDash(true);
                }
                // Allows the dismissal even after the activity state has been saved, which can
                // happen when a card's answer finishes in the background.
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // The activity check skips toasts that arrive after the dialog has been detached.
        if (data instanceof ErrorHandler && getActivity() != null) {
            Object error = ((ErrorHandler) data).getError();
            // The error may be a string resource id, which is resolved through getString, or any
            // other object, which is shown as its text.
            CommonUtilities.getInstance().displayToastMessage(error instanceof Integer ? getString((Integer) error) : String.valueOf(error), getActivity());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgQuickClose) {
            if (QuickDashListener != null) {
                QuickDashListener.updateDash(false);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the observer so the view model no longer calls update for a view that has been
        // destroyed.
        quickResViewModel.deleteObserver(this);
        super.onDestroyView();
    }
}

/*
 * Shows a full-screen dialog that asks for a name and hands it to a SaveSearchListener to save the
 * current search. The filter type comes from the constructor and is also stored in the arguments.
 * It decides which analytics events the save and close buttons send. When the framework recreates
 * the fragment through the empty constructor, onAttach restores the filter type and takes the
 * listener from the fragments beside it. onCreateDialog builds the views and both click handlers,
 * and the save handler calls the listener only for a non-blank name while
 * HomeScreenActivity.profileInfo is set.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

/**
 * to process save search
 */

@SuppressLint("ValidFragment")
public class SaveRefineSearch_Dialog extends DialogFragment {

    /**
     * Built in onCreateDialog; the close handler and hideKeyBoard use this same instance.
     */
    public Dialog dialog;
    public TextView error_textView;
    public EditText search_name_editText;
    public Context context;
    public CustomTextView save_refine_search_button,popup_close_btn;
    /**
     * Receives the entered name; set by the two-argument constructor or found again in onAttach.
     */
    public SaveSearchListener saveListener;
    /**
     * "profile_search" (any case) selects the search-results analytics events; any other value
     * selects the search-screen events.
     */
    public String filtertype;

    public SaveRefineSearch_Dialog() {
    }

    /**
     * Constructor of SaveRefineSearch_Dialog
     *
     * @param listener callback for save search feature
     * @param filtertype for save search
     */
    @SuppressLint("ValidFragment")
    public SaveRefineSearch_Dialog(SaveSearchListener listener, String filtertype) {
        // Only the filter type goes into the arguments; the listener is not stored there, so
        // onAttach has to find it again after recreation.
        saveListener = listener;
        this.filtertype = filtertype;
        Bundle args = new Bundle();
        args.putString("filtertype", filtertype);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.context = context;
        if (saveListener == null) {
            // recreated by the framework: the filter type from its arguments, the listener is the search fragment beside it
            filtertype = getArguments().getString("filtertype");
            // When several fragments implement SaveSearchListener, the last one in getFragments
            // order is kept; if none does, the listener stays null.
            for (Fragment fragment : getParentFragmentManager().getFragments()) {
                if (fragment instanceof SaveSearchListener)
                    saveListener = (SaveSearchListener) fragment;
            }
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(context);
        dialog = new Dialog(context, R.style.Custom_Dialog);
        if (dialog.getWindow() != null) {
            // Window features must be requested before setContentView, which is why the title is
            // removed first.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.save_refine_search_dialog);
            dialog.show();
        }
        error_textView = (TextView) dialog
                .findViewById(R.id.error_textView);
        // Hidden until a save attempt with a blank name.
        error_textView.setVisibility(View.GONE);
        save_refine_search_button = (CustomTextView) dialog
                .findViewById(R.id.save_refine_search_button);
        popup_close_btn = (CustomTextView) dialog.findViewById(R.id.popup_close_btn);

        search_name_editText = (EditText) dialog
                .findViewById(R.id.search_name_editText);
        save_refine_search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent before validation, so rejected taps are tracked too.
                if (filtertype.equalsIgnoreCase("profile_search"))
                    CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_searchresults, R.string.action_savesearchcta, R.string.screen_searchresults);
                else CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.action_savesearch, R.string.action_savesearchcta, R.string.screen_search);


                // Trimming makes a whitespace-only name count as empty; for example "   " shows
                // the error and keeps the dialog open.
                if (search_name_editText.getText().toString().trim().length() == 0
                        && search_name_editText.getText().toString().trim().isEmpty()) {
                    error_textView.setVisibility(View.VISIBLE);
                    error_textView.setText(getResources().getText(R.string.pleaseentersearchname));
                } else {
                    // Without profile info a failure toast is shown and the dialog stays open.
                    if (HomeScreenActivity.profileInfo != null) {
                        hideKeyBoard();
                        // The untrimmed text is passed, so " Weekend " reaches the listener with
                        // its spaces.
                        saveListener.onSaveSearch(search_name_editText.getText().toString());
                        dismiss();

                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.service_fail), getActivity());
                    }
                }
            }
        });
        popup_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(filtertype.equalsIgnoreCase("profile_search")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_search_result),
                            getResources().getString(R.string.action_save_search),
                            getResources().getString(R.string.lable_cancel_search), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.Search_ScreenData),
                            getResources().getString(R.string.action_save_search),
                            getResources().getString(R.string.lable_cancel_search), 1);
                }

                    // Closes the Dialog object directly rather than calling the fragment's
                    // dismiss().
                    dialog.dismiss();

            }
        });

        return dialog;
    }

    /**
     * Sets the window's soft input state to hidden and asks the input method manager to hide the
     * keyboard for the edit text's window; it is called before dismiss, while that window is still
     * showing.
     */
    private void hideKeyBoard() {

        if (dialog.getWindow() != null)
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(search_name_editText.getWindowToken(), 0);
    }

    /**
     * Implemented by the caller that performs the save; onAttach also looks for it among sibling
     * fragments.
     */
    public interface SaveSearchListener {
        void onSaveSearch(String searchName);
    }

}

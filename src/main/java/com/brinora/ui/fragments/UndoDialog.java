/*
 * Builds and shows a small popup that reports the outcome of a profile action or invites an
 * upgrade. The "msgval" argument picks its layout, header icon, text and photo; "errorcode"
 * refines the reminder case, and Constants.SESSPAIDSTATUS and USER_GENDER pick the layout variant
 * and placeholder image. onAttach stores the context that onCreateDialog needs to build the
 * Dialog. onCreateDialog copies the arguments into fields, inflates a view, wires the close and
 * upgrade buttons to onClick, and shows the window itself. Closing or cancelling clears static tap
 * flags in SearchProfileAdapter and ViewProfileFragment and notifies the listener given to
 * setListener, while the upgrade button opens PaymentOffersActivityNew.
 */
package com.brinora.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brinora.R;
import com.brinora.helpers.CircleImageView;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

/**
 * <h>UndoDialog</h>
 * <p>
 * Dialog shown after shortlist, interest, mail and reminder actions.
 */



public class UndoDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Text view with id shortliststatusdesc in whichever layout was inflated last; each branch of
     * onCreateDialog re-finds it after inflating a new view, so it always points into the view
     * that ends up as content.
     */
    public TextView undomessage;
    public Button popup_close;
    /**
     * Close icon (popup_close_btn) in the paid_undo_popup and undopopup layouts, and the header
     * image whose drawable each branch swaps to match the action.
     */
    public ImageView popup_close_btn, headericon;
    /**
     * The view that becomes the dialog content; onCreateDialog may inflate it twice, first by paid
     * status and then again by message type, and only the last assignment is used.
     */
    public View view = null;
    /**
     * Upgrade button found only in the undopopup layout; it is looked up only in branches that
     * inflate that layout.
     */
    public CustomButton upgradenow;
    public Bundle args;
    /**
     * Static, so the value is shared by every instance and kept after the dialog closes;
     * onCreateDialog overwrites membername unconditionally and mailsendto only when arguments
     * exist.
     */
    public static String membername = "", mailsendto = "";
    public Context mContext;
    public CircleImageView profileImageRemove;
    /**
     * Static photo URL passed to CommonUtilities.loadGlideImage; it keeps the previous dialog's
     * value when no arguments are supplied.
     */
    public static String memberphoto = "";
    public ImageView profileimage;
    /**
     * Static copies of the "msgval" and "errorcode" arguments; messageToDisp drives the branch
     * chain in onCreateDialog, and errorcode is read only inside the "sendreminder" branch.
     */
    public static String messageToDisp = "", errorcode = "";
    /**
     * Set to true only in the free-member branch of "sendreminderlessthan24hrs"; it makes
     * onCreateDialog skip setting content and showing the window. Nothing in this class sets it
     * back to false.
     */
    public boolean isPaymentPromo = false;
    /**
     * Value of the "from" argument, forwarded unchanged to showContexualPaymentPromo; nothing else
     * here reads it.
     */
    public String from = "";
    /**
     * Optional callback supplied through setListener; every use is null-checked, so the dialog
     * works without one and simply skips the slide-up call.
     */
    public ShortlistSendinterestDialog.Listener mListener;

    /**
     * Keeps the host context for onCreateDialog, which builds the Dialog from mContext; the
     * fragment lifecycle runs onAttach before onCreateDialog, so the field is set by then.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Runs when the user backs out or taps outside the window (setCanceledOnTouchOutside is true).
     * It performs the same cleanup as the close buttons in onClick: it calls the listener's
     * slideUpAnimation and clears the three static tap flags.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(mListener!=null){
            mListener.slideUpAnimation(true, true);
        }
        // Each flag is cleared only if it is set; the result is that all three are false after
        // cancelling, whatever their prior values.
        if (SearchProfileAdapter.btnDoubleClickFlag)
            SearchProfileAdapter.btnDoubleClickFlag = false;
        if (SearchProfileAdapter.btnDoubleClickGridFlag)
            SearchProfileAdapter.btnDoubleClickGridFlag = false;
        if (ViewProfileFragment.vpBtnDblCliFlag)
            ViewProfileFragment.vpBtnDblCliFlag = false;
    }


    /**
     * Handles the close icon, the removal-popup close button and the upgrade button. Any exception
     * raised while dismissing or starting the activity is passed to ExceptionTrack instead of
     * propagating.
     */
    @Override
    public void onClick(View view){
        try{
            switch (view.getId()) {
                // popup_close_btn comes from paid_undo_popup and undopopup, and popup_close comes
                // only from shorlist_remove_popup. Both ids share one branch, so every layout
                // closes the same way.
                case R.id.popup_close_btn:
                case R.id.popup_close:
                    // These are the same flag resets as in onCancel. dismiss() does not route
                    // through onCancel, so the close path has to repeat them itself.
                    if (SearchProfileAdapter.btnDoubleClickFlag)
                        SearchProfileAdapter.btnDoubleClickFlag = false;
                    if (SearchProfileAdapter.btnDoubleClickGridFlag)
                        SearchProfileAdapter.btnDoubleClickGridFlag = false;
                    if (ViewProfileFragment.vpBtnDblCliFlag)
                        ViewProfileFragment.vpBtnDblCliFlag = false;
                    // Close is the only button that notifies the listener; the upgrade branch
                    // below dismisses without calling slideUpAnimation.
                    if(mListener!=null){
                        mListener.slideUpAnimation(true, true);
                    }
                    dismiss();
                    break;
                // Only wired when undopopup was inflated. It dismisses first, then clears
                // Constants.ADDON_SEPERATE before launching the offers screen, so that screen sees
                // the flag as false.
                case R.id.upgradenow:
                    dismiss();
                    Constants.ADDON_SEPERATE = false;
                    Intent paymentIntent = new Intent(getActivity(), PaymentOffersActivityNew.class);
                    // The "activity" extra tells PaymentOffersActivityNew which entry point opened
                    // it; here the value is always "Upgrade_Popup".
                    paymentIntent.putExtra("activity", "Upgrade_Popup");
                    startActivity(paymentIntent);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Builds the dialog in four steps: read the arguments into fields, inflate a default view
     * chosen by paid status, override that view by matching messageToDisp against a fixed set of
     * keys, and finally size, style and show the window. The returned Dialog is the one shown,
     * except in the promo case, where it is handed to CommonServiceCodes and never shown here.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext);
        // Keys read from the arguments: "from", "msgval", "errorcode", "memberphoto",
        // "mailsendto", and later "membername". Each is null if absent.
        args = getArguments();
        if (args != null) {
            from = args.getString("from");
            messageToDisp = args.getString("msgval");
            errorcode = args.getString("errorcode");
            memberphoto = args.getString("memberphoto");
            mailsendto = args.getString("mailsendto");
        }

        // The tap flags are cleared as soon as the dialog is built, so they are already false
        // while it is on screen; onCancel and onClick clear them again.
        if (SearchProfileAdapter.btnDoubleClickFlag)
            SearchProfileAdapter.btnDoubleClickFlag = false;
        if (SearchProfileAdapter.btnDoubleClickGridFlag)
            SearchProfileAdapter.btnDoubleClickGridFlag = false;
        if (ViewProfileFragment.vpBtnDblCliFlag)
            ViewProfileFragment.vpBtnDblCliFlag = false;
        // Read outside the null check above, so this line relies on arguments having been
        // supplied.
        membername = args.getString("membername");
        // Must run before setContentView at the end of the method; the window feature can only be
        // requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Default view: with SESSPAIDSTATUS "1" the paid_undo_popup layout gets only a close icon;
        // otherwise undopopup also wires the upgrade button. Branches that inflate their own
        // layout replace this view, but "unpaidmobileview", "unpaidhoroscopeview" and the final
        // fallback keep using it.
        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            popup_close_btn.setOnClickListener(this);
        } else {
            view = getActivity().getLayoutInflater().inflate(R.layout.undopopup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            popup_close_btn.setOnClickListener(this);
            upgradenow = view.findViewById(R.id.upgradenow);
            upgradenow.setOnClickListener(this);
        }
        // Lookups against the default view. The text view and the photo loaded here stay on screen
        // only for branches that keep this view.
        undomessage = view.findViewById(R.id.shortliststatusdesc);

        profileimage = view.findViewById(R.id.profileimage);
        // The placeholder drawable depends on USER_GENDER: "1" uses add_photo_female and any other
        // value uses add_photo_male. The same pattern repeats in each branch below.
        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
            CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
        } else {
            CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
        }

        // Key matching is case-insensitive and stops at the first hit. A key matching none of the
        // listed values falls through to the SESSPAIDSTATUS "0" check at the end.
        if (messageToDisp.equalsIgnoreCase("removeshortlist")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.shorlist_remove_popup, null);
            popup_close = view.findViewById(R.id.popup_close);
            undomessage = view.findViewById(R.id.shortliststatusdesc);
            // Prefixes the removed-from-shortlist string with the name when "membername" is
            // present; for a name X the text reads "X " followed by that string, otherwise the
            // string alone.
            undomessage.setText(args.getString("membername") != null ? args.getString("membername") + " " + getString(R.string.shortlist_removed) : getString(R.string.shortlist_removed));
            profileImageRemove = view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileImageRemove, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileImageRemove, -1, R.drawable.add_photo_male, 1, false, true);
            }
            // This layout has a Button with id popup_close rather than the popup_close_btn icon;
            // both ids go to the same close case in onClick.
            popup_close.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("undoshortlist")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            undomessage = view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.shortlist_remove));
            profileimage = view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }

            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.shortlist_popup);
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("undosendinterest")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            undomessage = view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.interest_send_undo));
            profileimage = view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }

            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.interest_up);
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("unpaidmobileview")) {
            // become_premium is used as a format string with membername as its argument; the same
            // text appears in the horoscope and become_premium_member branches.
            undomessage.setText(String.format(getString(R.string.become_premium), membername));
            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.view_phone_popup);

        } else if (messageToDisp.equalsIgnoreCase("unpaidhoroscopeview")) {
            undomessage.setText(String.format(getString(R.string.become_premium), membername));
            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.horo_popup);
        } else if (messageToDisp.equalsIgnoreCase("become_premium_member")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.undopopup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.interest_up);
            profileimage = view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            undomessage = view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(String.format(getString(R.string.become_premium), membername));
            upgradenow = view.findViewById(R.id.upgradenow);
            upgradenow.setOnClickListener(this);
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("mailsentsuccessfully")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            undomessage = view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(String.format(getString(R.string.mail_send), mailsendto));
            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.vp_pop_send_mail);

            profileimage = view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("replymailsentsuccessfully")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            undomessage = view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.mail_replied));
            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.vp_pop_send_mail);
            profileimage = view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("sendreminder")) {
            if (errorcode.equalsIgnoreCase("200")) {
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
                    popup_close_btn = view.findViewById(R.id.popup_close_btn);
                    undomessage = view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_sent));
                    profileimage = view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    headericon = view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    popup_close_btn.setOnClickListener(this);

                } else {
                    view = getActivity().getLayoutInflater().inflate(R.layout.undopopup, null);
                    popup_close_btn = view.findViewById(R.id.popup_close_btn);
                    headericon = view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    profileimage = view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    undomessage = view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_sent));
                    upgradenow = view.findViewById(R.id.upgradenow);
                    upgradenow.setOnClickListener(this);
                    popup_close_btn.setOnClickListener(this);
                }
            } else if (errorcode.equalsIgnoreCase("679")) {
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
                    popup_close_btn = view.findViewById(R.id.popup_close_btn);
                    undomessage = view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_alert));
                    profileimage = view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    headericon = view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    popup_close_btn.setOnClickListener(this);

                } else {
                    view = getActivity().getLayoutInflater().inflate(R.layout.undopopup, null);
                    popup_close_btn = view.findViewById(R.id.popup_close_btn);
                    headericon = view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    profileimage = view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }

                    undomessage = view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_alert));
                    upgradenow = view.findViewById(R.id.upgradenow);
                    upgradenow.setOnClickListener(this);
                    popup_close_btn.setOnClickListener(this);
                }

            } else if (errorcode.equalsIgnoreCase("680")) {
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
                    popup_close_btn = view.findViewById(R.id.popup_close_btn);
                    undomessage = view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.remind_24_hrs));
                    profileimage = view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }

                    headericon = view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    popup_close_btn.setOnClickListener(this);

                } else {
                    view = getActivity().getLayoutInflater().inflate(R.layout.undopopup, null);
                    popup_close_btn = view.findViewById(R.id.popup_close_btn);
                    headericon = view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    profileimage = view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }

                    undomessage = view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.remind_24_hrs));
                    upgradenow = view.findViewById(R.id.upgradenow);
                    upgradenow.setOnClickListener(this);
                    popup_close_btn.setOnClickListener(this);
                }
            }

        } else if (messageToDisp.equalsIgnoreCase("sendreminderlessthan24hrs")) {
            if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
                popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                headericon = view.findViewById(R.id.headericon);
                undomessage = view.findViewById(R.id.shortliststatusdesc);
                headericon.setImageResource(R.drawable.interest_up);
                profileimage = view.findViewById(R.id.profileimage);
                // Unlike other branches, the placeholder here is no_image for every gender.
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.no_image, 1, false, true);

                undomessage.setText(getResources().getString(R.string.remind_24_hrs));
                popup_close_btn.setOnClickListener(this);

            } else {
                // Free members get the payment promo instead of this dialog's own content
                isPaymentPromo = true;
                // The message stays empty unless USER_GENDER is "1" (the "her" wording) or "2"
                // (the "him" wording).
                String message="";
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    message = "You can send a reminder only after 24 hrs. Become a premium member & contact her directly";
                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    message = "You can send a reminder only after 24 hrs. Become a premium member & contact him directly";
                }
                // The promo receives this method's Dialog, the photo, "from", an empty string, and
                // a label built as contextual-promo label, " - ", then the Shortlist_Undo_Free
                // label.
                CommonServiceCodes.getInstance().showContexualPaymentPromo(getActivity(),message,memberphoto,dialog,from,"",getResources().getString(R.string.label_contexual_promo)+" - "+getResources().getString(R.string.label_Shortlist_Undo_Free));
                // The fragment dismisses itself right away; the unconfigured Dialog is still
                // returned below.
                dismiss();

            }
        }else if (messageToDisp.equalsIgnoreCase("contactmember")) {
                view = getActivity().getLayoutInflater().inflate(R.layout.undopopup, null);
                popup_close_btn = view.findViewById(R.id.popup_close_btn);
                headericon = view.findViewById(R.id.headericon);
                headericon.setImageResource(R.drawable.interest_up);
                profileimage = view.findViewById(R.id.profileimage);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                }

                undomessage = view.findViewById(R.id.shortliststatusdesc);
                undomessage.setText(getResources().getString(R.string.sm_declined_interest));
                upgradenow = view.findViewById(R.id.upgradenow);
                upgradenow.setOnClickListener(this);
                popup_close_btn.setOnClickListener(this);

        } else if (messageToDisp.equalsIgnoreCase("alreadymakeshortlisted")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.undopopup, null);
            popup_close_btn = view.findViewById(R.id.popup_close_btn);
            headericon = view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.shortlist_popup);
            profileimage = view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }

            undomessage = view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.shortlisted_already));
            upgradenow = view.findViewById(R.id.upgradenow);
            upgradenow.setOnClickListener(this);
            popup_close_btn.setOnClickListener(this);
        }else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("0")) {
            undomessage.setText(getResources().getString(R.string.interest_send_undo));
        }
        // Skipped only in the promo case. In every other path, view holds the last inflated
        // layout.
        if (!isPaymentPromo) {
            dialog.setContentView(view);
            // A transparent window background leaves only the layout's own drawn shape visible.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Copies the current window attributes before changing only width and height, so the
            // other attributes are kept.
            final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(window.getAttributes());
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wmlp);
            // Tapping outside cancels the dialog, which goes through onCancel and its cleanup.
            dialog.setCanceledOnTouchOutside(true);
            // The Dialog is shown here from inside onCreateDialog.
            dialog.show();
        }
        // In the promo case the returned Dialog has no content view and has not been shown by this
        // method.
        return dialog;
    }


    /**
     * Stores the callback that onCancel and the close branch of onClick invoke. Call it before the
     * user can close the dialog, or those paths skip the callback.
     */
    public void setListener(ShortlistSendinterestDialog.Listener listener) {
        mListener = listener;
    }

}

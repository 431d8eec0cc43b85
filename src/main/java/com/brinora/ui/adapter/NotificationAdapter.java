/*
 * Feeds a RecyclerView with in-app notification rows and, when promotions are switched on in
 * shared preferences, mixes promo banner rows in at stored adapter positions. getItemCount and
 * getItemViewType decide how many rows exist and which are banners, and onBindViewHolder maps each
 * adapter position back to a list index through getRealPosition before filling title, avatar, text
 * and action controls. Row taps mark items read, open a screen chosen by commonLanding and log
 * analytics with sendGA. Server replies return through returnData and returnPhotoAction, which
 * rewrite the row in frameContent and replace arrayList with the database's refreshed list.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.brinora.R;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.NotificationModel;
import com.brinora.helpers.CircleTransform;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own dialog and photo-action callback, so replies to requests started from its click
 * handlers come back to returnData and returnPhotoAction on this same adapter.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShortlistSendinterestDialog.Listener, PhotoActionClick {
    /*START: PROMOTION*/
    public Context context;
    /**
     * Promotions are on only when strShowPromo equals "1", ignoring case. strListPromoUrl is
     * overwritten by getItemViewType with the banner URL for the last promo position it reported.
     */
    public String strShowPromo, strListPromoUrl = "";
    /**
     * Parallel lists read from shared preferences: the URL at index i belongs to the banner at
     * adapter position listPromoPos.get(i), so both lists must keep the same length and order.
     */
    public List<String> listPromoUrl;
    public List<Integer> listPromoPos;
    /**
     * Backing list of notifications. Whenever dbHelper.updateReadStatus returns a refreshed list,
     * this field is replaced rather than edited, so code must read the field again after such
     * calls instead of keeping an earlier reference.
     */
    public ArrayList<NotificationModel> arrayList;
    public DatabaseConnectionHelper dbHelper;
    /**
     * Both fields point back at this adapter, set in the constructor, and are passed to
     * CommonServiceCodes as callbacks.
     */
    public ShortlistSendinterestDialog.Listener listener;
    public PhotoActionClick photoActionClick;
    public FragmentManager fm;
    /**
     * Words placed into the reply sentences frameContent writes: getGender_differnt_both names
     * whose interest was accepted or declined, and gender ends the accept sentence.
     */
    public String gender, getGender_differnt_both;
    /**
     * Holds the most recently bound banner holder; each banner bind overwrites it.
     */
    public ListingPromoHolder mListingPromoHolder;
    public int intListPromoPos;
    /**
     * isCheckPromo turns true the first time getItemViewType reports a banner, and nothing in this
     * class sets it back. From then on getRealPosition subtracts banner slots.
     */
    public boolean isCheckPromo = false;
/*END: PROMOTION*/

    public int lastCharShown = 0;

    /**
     * Reads the promotion switch and the banner position and URL lists once, so later changes to
     * those preferences take effect only in a newly built adapter.
     */
    public NotificationAdapter(Context context, DatabaseConnectionHelper dbHelper, ArrayList<NotificationModel> arrayList,FragmentManager fm,String gender,String getGender_differnt_both) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.arrayList = arrayList;
    /*START: PROMOTION*/
        strShowPromo = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "show_promo");
        // Must line up index for index with the URL list read next; getItemViewType and
        // onBindViewHolder both look up a URL by the index of a position in this list.
        listPromoPos = SharedPreferenceData.getInstance().getIntListSharedPref(context, "promo_pos");
        listPromoUrl = SharedPreferenceData.getInstance().getStrListSharedPref(context, "promo_url");
/*END: PROMOTION*/
        listener = this;
        photoActionClick = this;
        this.fm = fm;
        this.gender = gender;
        this.getGender_differnt_both=getGender_differnt_both;
    }

    /**
     * View type 8 comes from getItemViewType for banner slots. Every other type, in practice 10,
     * gets a notification row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
 /*START: PROMOTION*/
        if (viewType == 8)
            return new ListingPromoHolder(LayoutInflater.from(context).inflate(R.layout.listing_promo_banner, parent, false));
        else
 /*END: PROMOTION*/
            return new NotificationHolder(LayoutInflater.from(context).inflate(R.layout.notification_item_list, parent, false));
    }

    /**
     * Returns 8 when promotions are on and the position is a stored banner slot, otherwise 10.
     * Answering also records the position and its URL and sets isCheckPromo, so this call has side
     * effects that getRealPosition relies on. Example: with promo positions [3, 7] and URLs [a,
     * b], position 7 returns 8 and stores b.
     */
    @Override
    public int getItemViewType(int position) {
 /*START: PROMOTION*/
        if (strShowPromo.equalsIgnoreCase("1") && listPromoPos.contains(position)) {
            intListPromoPos = position;
            isCheckPromo = true;
            strListPromoUrl = listPromoUrl.get(listPromoPos.indexOf(position));
            return 8;
        } else
 /*END: PROMOTION*/
            return 10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Branches on the type stored in the holder, which RecyclerView took from getItemViewType
        // for this position.
        int viewType = holder1.getItemViewType();
 /*START: PROMOTION*/
        if (viewType == 8) {
            mListingPromoHolder = (ListingPromoHolder) holder1;
            // Marks the banner holder as not recyclable, so RecyclerView does not reuse this view
            // for another position.
            mListingPromoHolder.setIsRecyclable(false);
            mListingPromoHolder.llListPromo.setVisibility(View.VISIBLE);
            mListingPromoHolder.imgListpromo.layout(0, 0, 0, 0);
            // The URL comes from the index of this position in listPromoPos, the same pairing
            // getItemViewType uses.
            setPaymentPromotion(listPromoUrl.get(listPromoPos.indexOf(position)), mListingPromoHolder.imgListpromo);
        } else if (viewType == 10) {
/*END: PROMOTION*/
            final NotificationHolder holder = ((NotificationHolder) holder1);

            // Turns the adapter position, which counts banners, into an index into arrayList. The
            // tag lets the click listeners read the index when the tap happens instead of
            // capturing it here.
            holder.pos = getRealPosition(position);
            holder.detailLayout.setTag(holder.pos);

            // title layout
            if (holder.pos == 0) {
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.titleRight.setVisibility(View.VISIBLE);
                holder.titleLeft.setVisibility(View.VISIBLE);

                holder.titleLeft.setText(arrayList.get(holder.pos).getTITLE());

                holder.titleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonServiceCodes.getInstance().updateNotification(context, "", "multiple", 0, listener);

                    }
                });
            } else {
                holder.titleRight.setVisibility(View.GONE);
                // Later rows hide the title area when TITLE is empty and show it only when the
                // text is non-empty.
                if (arrayList.get(holder.pos).getTITLE().equalsIgnoreCase("")) {
                    holder.titleLayout.setVisibility(View.GONE);
                } else {
                    holder.titleLayout.setVisibility(View.VISIBLE);
                    holder.titleLeft.setText(arrayList.get(holder.pos).getTITLE());
                }
            }

            // notification detail
            if (arrayList.get(holder.pos).getNOTIFICATION_DETAILS() == null || arrayList.get(holder.pos).getNOTIFICATION_DETAILS().equalsIgnoreCase("")) {
                holder.detailLayout.setVisibility(View.GONE);
            } else {
                holder.detailLayout.setVisibility(View.VISIBLE);

                // The details hold an image reference and an HTML description joined by "~". For
                // example, "img~<b>Hi</b>" splits into ["img", "<b>Hi</b>"]. data[0] feeds the
                // avatar, and the description is set only when the split yields exactly two parts;
                // otherwise notifDesc is not set in this bind.
                final String[] data = arrayList.get(holder.pos).getNOTIFICATION_DETAILS().split("~");

                RequestBuilder<Drawable> mMainRequest;
                mMainRequest = Glide.with(context).load(data[0]);
                mMainRequest
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        });
                // Crops the avatar to a circle and shows the app's round icon both while loading
                // and when loading fails.
                mMainRequest.apply(new RequestOptions()
                                .transform(new CircleTransform(context))
                                .placeholder(R.drawable.ic_app_round)
                                .error(R.drawable.ic_app_round))
                        .into(holder.profileImg);

                if (data.length == 2) {
                    holder.notifDesc.setText((CommonUtilities.getInstance().setFromHtml(data[1] != null ? data[1] : "")));
                }

                // Unread rows (READ_STATUS 0) get the gold background and any other status gets
                // white. Both branches set a colour, so a reused row does not keep the previous
                // one.
                if (arrayList.get(holder.pos).getREAD_STATUS() == 0)
                    holder.detailLayout.setBackgroundColor(context.getResources().getColor(R.color.gold_bg));
                else
                    holder.detailLayout.setBackgroundColor(Color.WHITE);

                // Rebuilds the action label or the accept and decline icons for this row.
                setActionView(holder.pos, holder);

                // Without a network connection a tap only shows a toast. For an unread row, a
                // non-zero TYPE asks the server to mark this one item read, with the reply
                // returning to this adapter. TYPE 0 marks it read in the local database, and the
                // refreshed list replaces arrayList before the redraw. Either way the tap then
                // opens the screen from commonLanding and logs it with sendGA, reading the item at
                // pos from whatever list arrayList now holds.
                holder.detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            int pos = (int) v.getTag();
                            if (arrayList.get(pos).getREAD_STATUS() == 0) {
                                if (arrayList.get(pos).getTYPE() != 0) {
                                    CommonServiceCodes.getInstance().updateNotification(context, arrayList.get((int) v.getTag()).getNGRPPID(), "single", (int) v.getTag(), listener);
                                } else {

                                    arrayList = dbHelper.updateReadStatus(context, arrayList.get(pos).getNGRPPID(), "", arrayList.get(pos).getCTA1_ACTION(), arrayList.get(pos).getCTA2_ACTION());
                                    notifyDataSetChanged();
                                }
                            }
                            commonLanding(pos);
                            sendGA(arrayList.get(pos));
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                        }
                    }
                });

                // The tag read here is set by setActionView only for message types "1" and "9",
                // which are also the only types this listener acts on. Type "1" sends an accept
                // action with the codes 306 and 20103; frameContent turns reply ID 20103 into the
                // accepted text.
                holder.rightActionImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            int pos = (int) v.getTag();
                            if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("1")) {

                                CommonServiceCodes.getInstance().sendNotificationAction(context, listener, pos,
                                        arrayList.get(pos),
                                        306,
                                        20103);

                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.ei_accept_action), context.getString(R.string.in_app_category), context.getString(R.string.accept_lable), 1L);

                            } else if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("9")) {
                                CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, arrayList.get(pos).getSENDER_ID(), "", arrayList.get(pos).getSENDER_NAME());
                                // Before the request, the sender's details are gathered for it.
                                // Action 1 is the grant; the reply comes back to returnPhotoAction
                                // with the row index pos.
                                CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, "2", photoActionClick, pos, arrayList.get(pos).getNGRPPID());

                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category), context.getString(R.string.protected_photo_request_action), context.getString(R.string.grand_lable), 1L);
                            }
                        } else
                            CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                    }
                });

                holder.leftActionImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            int pos = (int) v.getTag();
                            // Mirrors the right icon. Type "9" declines the photo request with
                            // action 3, and type "1" opens the decline dialog.
                            if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("9")) {
                                CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, arrayList.get(pos).getSENDER_ID(), "", arrayList.get(pos).getSENDER_NAME());
                                CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, "2", photoActionClick, pos, arrayList.get(pos).getNGRPPID());

                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category), context.getString(R.string.protected_photo_request_action), context.getString(R.string.decline_lable), 1L);
                            } else if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("1")) {
                                // The dialog receives this adapter as listener together with the
                                // row index, so its reply can update the same row through
                                // returnData.
                                CommonServiceCodes.getInstance().showIntrestDeclineDialog(context, fm, context.getString(R.string.in_app_category)
                                        , listener,
                                        arrayList.get(pos).getSENDER_ID(),
                                        arrayList.get(pos).getSENDER_NAME(),
                                        arrayList.get(pos).getNOTIFICATION_DETAILS(),
                                        "2",
                                        arrayList.get(pos).getMESSAGE_ID(),
                                        "",
                                        pos,
                                        context.getString(R.string.category_EI),
                                        false,
                                        null,
                                        arrayList.get(pos).getNGRPPID());
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.ei_decline_action), context.getString(R.string.in_app_category), context.getString(R.string.decline_lable), 1L);
                            }
                        } else
                            CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                    }
                });

                // Passes the holder and the split details to NotificationAdapterClosure6 through
                // post, so that work runs from the view's message queue after this bind has
                // returned.
                holder.notifDesc.post(new NotificationAdapterClosure6(this, holder, data));
            }

 /*START: PROMOTION*/
        }
  /*END: PROMOTION*/
    }

    /**
     * Opens the screen for a tapped notification, chosen by NOTIFICATION_TYPE and, for type "1",
     * also by MESSAGE_TYPE. Several branches open payment offers instead of the usual target when
     * a flag in HomeScreenActivity.profileInfo.COOKIEINFO has the listed value. Each link of that
     * chain is null-checked, so missing profile info falls through to the usual target. Unlisted
     * types open the sender's profile, while a type "1" item with an unlisted MESSAGE_TYPE opens
     * nothing.
     */
    final void commonLanding(Integer pos) {
        switch (arrayList.get(pos).getNOTIFICATION_TYPE()) {
            case "6":
                context.startActivity(new Intent(context, DailymatchesMainActivity.class)
                        .putExtra("matriId", arrayList.get(pos).getSENDER_ID())
                        .putExtra("UserName", "")
                        .putExtra("from", "frominapp")
                        .putExtra("LoginId", arrayList.get(pos).getRECEIVERID())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case "8":
            case "81":
            case "82":
            case "95":
                landPayment(pos);
                break;
            case "9":
                context.startActivity(new Intent(context, ManagePhotosActivity.class)
                        .putExtra("LoginId", arrayList.get(pos).getRECEIVERID())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            // Casts context to Activity for startActivityForResult with request code 2001, so this
            // case works only when the adapter was built with an Activity context.
            case "90":
                ((Activity) context).startActivityForResult(CommonServiceCodes.getInstance().CommonLanding(context,
                        arrayList.get(pos).getMESSAGE_TYPE(),
                        arrayList.get(pos).getRECEIVERID()).putExtra("fromInapp", true), 2001);
                break;
            case "57":
                // Example: WSMP_MASK "1" sends the user to payment; any other value, or no profile
                // info, opens the sender's profile.
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                    landPayment(pos);
                } else
                    landViewProfile(arrayList.get(pos));
                break;
            case "58":

                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                    landPayment(pos);
                } else
                    landViewProfile(arrayList.get(pos));
                break;
            case "1":
                switch (arrayList.get(pos).getMESSAGE_TYPE()) {
                    case "1":
                    case "9":
                        // For message types "1" and "9", an ISDVM value of "3" leads to payment;
                        // otherwise the sender's profile opens.
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                            landPayment(pos);
                        } else
                            landViewProfile(arrayList.get(pos));
                        break;
                    // Message type "71" uses the same ISDVM check but falls back to the photo
                    // management screen instead of the profile.
                    case "71":
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                            landPayment(pos);
                        } else
                            context.startActivity(new Intent(context, ManagePhotosActivity.class)
                                    .putExtra("LoginId", arrayList.get(pos).getRECEIVERID())
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case "2":
                    case "6":
                    case "5":
                        landViewProfile(arrayList.get(pos));
                        break;
                }
                break;
            default:
                landViewProfile(arrayList.get(pos));
                break;
        }
    }

    /**
     * Rewrites a row after a reply, identified by getReplyID. Codes 20103, 903, 1 and 3 replace
     * the description with a fixed sentence. Code 2 calls updateReadStatus with every argument
     * empty. Code 0 stores the details and keeps both CTA actions, and any other code stores them
     * and clears both CTAs, so setActionView hides the icons on the next bind. Example: "img~text"
     * with reply 3 is saved as "img~You have declined their request to view your Photo". Nothing
     * happens unless the split gives exactly two parts.
     */
    private void frameContent(int pos, int getReplyID) {

        String[] data = arrayList.get(pos).getNOTIFICATION_DETAILS().split("~");

        if (data.length == 2) {

            if (getReplyID == 20103) {
                data[1] = "You have accepted " + getGender_differnt_both + " interest. Would you like to know more about " + gender + "?";
            } else if (getReplyID == 903) {
                data[1] = "You have declined " + getGender_differnt_both + " interest. Would you like to reply now?";
            } else if (getReplyID == 1) {
                data[1] = "You have accepted their request to view your Photo";
            } else if (getReplyID == 3) {
                data[1] = "You have declined their request to view your Photo";
            }

            if (getReplyID == 2) {
                arrayList = dbHelper.updateReadStatus(context, "", "", "", "");
            } else if (getReplyID == 0) {
                arrayList = dbHelper.updateReadStatus(context, arrayList.get(pos).getNGRPPID(), data[0] + "~" + data[1], arrayList.get(pos).getCTA1_ACTION(), arrayList.get(pos).getCTA2_ACTION());
            } else {
                arrayList = dbHelper.updateReadStatus(context, arrayList.get(pos).getNGRPPID(), data[0] + "~" + data[1], "", "");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Subtracts the banners placed before an adapter position, then clamps the result into
     * arrayList's range. Example: banners at [2, 5] and position 6 give 6 - 2 = 4. The subtraction
     * runs only once isCheckPromo has been set.
     */
    private int getRealPosition(int position) {
 /*START: PROMOTION*/
        if (strShowPromo.equalsIgnoreCase("1") & isCheckPromo) {
            int promoOffset = 0;
            for (int promoPos : listPromoPos) {
                if (promoPos < position) promoOffset++;
            }
            position = position - promoOffset;
        }
        /*END: PROMOTION*/
        if (arrayList.size() > 0 && arrayList.size() <= position) {
            position = arrayList.size() - 1;
        }

        return position > 0 ? position : 0;
    }

    /**
     * Opens payment offers for the notification's receiver, clearing any activities above an
     * existing instance of that screen.
     */
    private void landPayment(int pos) {

        context.startActivity(new Intent(context, PaymentOffersActivityNew.class)
                .putExtra("from", "frominapp")
                .putExtra("LoginId", arrayList.get(pos).getRECEIVERID())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Opens the sender's profile for the receiver's login with fixed in-app extras.
     */
    private void landViewProfile(NotificationModel item) {
        Intent intent = new Intent(context, ViewProfileActivity.class);
        intent.putExtra("ExcludeMatriId", item.getSENDER_ID());
        intent.putExtra("from", "inAppNoti");
        intent.putExtra("UserName", "");
        intent.putExtra("push", "frompush");
        intent.putExtra("RichAction", "yes");
        intent.putExtra("LoginId", item.getRECEIVERID());
        // When the receiver and sender IDs match, ignoring case, the profile opens with actionFor
        // "edit".
        if (item.getRECEIVERID().equalsIgnoreCase(item.getSENDER_ID()))
            intent.putExtra("actionFor", "edit");
        // Only type "58" items add pushMsgType, matching the code they carry.
        if (item.getNOTIFICATION_TYPE().equalsIgnoreCase("58")) {
            intent.putExtra("pushMsgType", "58");
        }
        intent.putExtra("MailerType", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Callback from CommonServiceCodes: value is the reply ID and pos is the row index that was
     * passed out when the request started.
     */
    @Override
    public void returnData(int value, int pos) {
        frameContent(pos, value);
    }

    /**
     * Logs one analytics event per tap through sendFATrack. The action string is chosen by
     * NOTIFICATION_TYPE and, for type "1", also by MESSAGE_TYPE. Unlisted types log nothing.
     */
    private void sendGA(NotificationModel notificationModel) {
        switch (notificationModel.getNOTIFICATION_TYPE()) {
            case "3":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.category_just, R.string.category_vp);
                break;
            case "97":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.horoscope_matches_action, R.string.category_vp);
                break;
            case "67":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.photo_match_watch_action, R.string.category_vp);
                break;
            case "6":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.category_DM, R.string.category_DM);
                break;
            case "95":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.profile_created_parents_action, R.string.action_payment);
                break;
            case "9":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.add_photo_reminder_action, R.string.screen_photo);
                break;
            case "81":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.payment_page_visit_action, R.string.action_payment);
                break;
            case "82":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.payment_page_failure_action, R.string.action_payment);
                break;
            case "8":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.offer_push_notification_action, R.string.action_payment);
                break;
            case "92":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.ei_reminder_action, R.string.category_vp);
                break;
            case "96":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.joined_last_week_action, R.string.category_vp);
                break;
            case "94":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.city_matches_action, R.string.category_vp);
                break;
            case "91":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.members_looking_me_action, R.string.category_vp);
                break;
            case "90":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.profile_request_action, R.string.category_vp);
                break;
            case "58":
                // Where a clubbed variant exists, CLUBBED_STATUS 2 selects it and any other status
                // selects the plain action.
                if (notificationModel.getCLUBBED_STATUS() == 2)
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.category_vmp_clubbed, R.string.category_vp);
                else
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.category_vmp, R.string.category_vp);
                break;
            case "57":
                if (notificationModel.getCLUBBED_STATUS() == 2)
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.shortlist_profile_clubbed, R.string.viewprofile);
                else
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.shortlist_profile_action, R.string.viewprofile);
                break;
            case "68":
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.ei_pm_pending_action, R.string.viewprofile);
                break;
            case "1":
                switch (notificationModel.getMESSAGE_TYPE()) {
                    case "1":
                        if (notificationModel.getCLUBBED_STATUS() == 2)
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.ei_recived_actionclubbed, R.string.viewprofile);
                        else
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.ei_recived_action, R.string.viewprofile);
                        break;
                    case "2":
                        if (notificationModel.getCLUBBED_STATUS() == 2)
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.ei_accepted_clubbed, R.string.viewprofile);
                        else
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.ei_accepted_action, R.string.viewprofile);
                        break;
                    case "5":
                        if (notificationModel.getCLUBBED_STATUS() == 2)
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.pm_recived_clubbed, R.string.viewprofile);
                        else
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.pm_recived_action, R.string.viewprofile);
                        break;
                    case "6":
                        if (notificationModel.getCLUBBED_STATUS() == 2)
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.pm_accepted_clubbed, R.string.viewprofile);
                        else
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.pm_accepted_action, R.string.viewprofile);
                        break;
                    case "71":
                        if (notificationModel.getCLUBBED_STATUS() == 2)
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.add_photo_request_clubbed, R.string.viewprofile);
                        else
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.add_photo_request_action, R.string.viewprofile);
                        break;
                    case "9":
                        if (notificationModel.getCLUBBED_STATUS() == 2)
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.protected_photo_request_clubbed, R.string.viewprofile);
                        else
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_inapp, R.string.protected_photo_request_action, R.string.viewprofile);
                        break;
                }
                break;
        }
    }

    /**
     * Handles the server reply to a photo grant or decline. An empty response is skipped.
     * RESPONSECODE "200" rewrites the row through frameContent with actionType as the reply ID, so
     * 1 and 3 select the granted or declined photo text. "755" shows the already-sent message, and
     * any other code shows ERRORDESC.
     */
    @Override
    public void returnPhotoAction(String response, int actionType, int position) {
        try {
            if (!response.isEmpty()) {
                JSONObject jo = new JSONObject(response);

                if (jo.getString("RESPONSECODE").equals("200")) {
                    frameContent(position, actionType);
                } else if (jo.getString("RESPONSECODE").equals("755"))
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.requestalreadysent), context);
                else
                    CommonUtilities.getInstance().displayToastMessage(jo.getString("ERRORDESC"), context);
            }
        } catch (Exception e) {
            // JSON errors, such as a missing field, are logged and swallowed, and the redraw below
            // still runs.
            ExceptionTrack.getInstance().TrackLog(e);
        }
        notifyDataSetChanged();
    }

    /**
     * Required by the listener interface; the adapter does nothing here.
     */
    @Override
    public void slideUpAnimation(boolean value, boolean isMayBeAnimated) {

    }

    /**
     * First hides all four action views, because holders are reused and each case turns on only
     * what it needs. Payment, photo and detail types show a fixed label with the row index as tag.
     * Types "57" and "58" show the upgrade label when their profile flag is "1" and otherwise
     * choose view all or view profile by clubbed status.
     */
    private void setActionView(int pos, NotificationHolder holder) {
        holder.notifActionTxt.setVisibility(View.GONE);
        holder.actionLayout.setVisibility(View.GONE);
        holder.leftActionImg.setVisibility(View.GONE);
        holder.rightActionImg.setVisibility(View.GONE);
        switch (arrayList.get(pos).getNOTIFICATION_TYPE()) {
            case "8":
            case "81":
            case "82":
            case "95":
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                holder.notifActionTxt.setTag(pos);
                break;
            case "9":
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.app_photo));
                holder.notifActionTxt.setTag(pos);
                break;
            case "90":
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.add_detail));
                holder.notifActionTxt.setTag(pos);
                break;
            case "58":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                } else {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    if (arrayList.get(pos).getCLUBBED_STATUS() == 2)
                        holder.notifActionTxt.setText(context.getString(R.string.view_all));
                    else
                        holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                }
                break;
            case "57":
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK != null && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                } else {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    if (arrayList.get(pos).getCLUBBED_STATUS() == 2)
                        holder.notifActionTxt.setText(context.getString(R.string.view_all));
                    else
                        holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                }
                break;
            case "1":
                // Type "1" tries, in order: upgrade for gated message types, add photo for "71",
                // view all for clubbed items, icons for "1" and "9", the CTA1 text for "5", and
                // otherwise view profile.
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM != null && HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")
                        && (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("71") || arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("1") || arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("9"))) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.upgrade_now));
                } else if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("71")) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.app_photo));
                } else if (arrayList.get(pos).getCLUBBED_STATUS() == 2) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.view_all));
                } else if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("1") || arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("9")) {
                    // Each icon appears only when its CTA action is non-empty; with both empty,
                    // the row falls back to a view profile label. The click listeners in
                    // onBindViewHolder read the icon tags set here.
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    if (!arrayList.get(pos).getCTA1_ACTION().equalsIgnoreCase("")) {
                        holder.rightActionImg.setVisibility(View.VISIBLE);
                        holder.rightActionImg.setImageResource(R.drawable.vp_tick);
                    }
                    if (!arrayList.get(pos).getCTA2_ACTION().equalsIgnoreCase("")) {
                        holder.leftActionImg.setVisibility(View.VISIBLE);
                        holder.leftActionImg.setImageResource(R.drawable.vp_cross);
                    }

                    if (arrayList.get(pos).getCTA1_ACTION().equalsIgnoreCase("") && arrayList.get(pos).getCTA2_ACTION().equalsIgnoreCase("")) {
                        holder.actionLayout.setVisibility(View.GONE);
                        holder.notifActionTxt.setVisibility(View.VISIBLE);
                        holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                    }
                    holder.rightActionImg.setTag(pos);
                    holder.leftActionImg.setTag(pos);
                } else if (arrayList.get(pos).getMESSAGE_TYPE().equalsIgnoreCase("5")) {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    // Message type "5" uses the CTA1 action string itself as the label.
                    holder.notifActionTxt.setText(arrayList.get(pos).getCTA1_ACTION());
                } else {
                    holder.notifActionTxt.setVisibility(View.VISIBLE);
                    holder.notifActionTxt.setText(context.getString(R.string.viewprofile));
                }
                break;
            // Any unlisted notification type shows the view all label.
            default:
                holder.notifActionTxt.setVisibility(View.VISIBLE);
                holder.notifActionTxt.setText(context.getString(R.string.view_all));
                holder.notifActionTxt.setTag(pos);
                break;
        }
    }

    /**
     * Loads a banner image into the given view and makes the image open payment offers with
     * paymentPack 1 when online.
     */
    private void setPaymentPromotion(final String url, final ImageView imageView) {
        RequestBuilder<Drawable> mMainRequest;
        mMainRequest = Glide.with(context).asDrawable();
        mMainRequest = mMainRequest.load(url);
        mMainRequest.listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return false;
          }
        });
        // Centre-crops the banner and sets no placeholder, so the view stays blank until the image
        // arrives.
        mMainRequest.apply(new RequestOptions().centerCrop().placeholder((Drawable) null)).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra("paymentPack", 1));
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.in_app_category), context.getString(R.string.payment_promo_action), context.getString(R.string.label_Upgrade), 1L);
                } else
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        });
    }

    /**
     * Caches the views of one notification row; pos is the arrayList index set on each bind.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder {
        //title
        public RelativeLayout titleLayout;
        public CustomTextView titleLeft;
        public CustomTextView titleRight;
        //Detail
        public RelativeLayout detailLayout;
        public CustomTextView notifDesc;
        public LinearLayout actionLayout;
        public ImageView rightActionImg, leftActionImg;
        public CustomTextView notifActionTxt;
        public ImageView profileImg;

        //global
        public int pos;

        private NotificationHolder(View view) {
            super(view);

            // Looks up each child once, so binds can reuse these references instead of searching
            // the view tree.
            titleLayout = (RelativeLayout) view.findViewById(R.id.titleLayout);
            titleLeft = (CustomTextView) view.findViewById(R.id.notif_title_left);
            titleRight = (CustomTextView) view.findViewById(R.id.notif_title_right);

            detailLayout = (RelativeLayout) view.findViewById(R.id.notif_detail_layout);
            notifDesc = (CustomTextView) view.findViewById(R.id.notif_desc);
            actionLayout = (LinearLayout) view.findViewById(R.id.notif_action_layout);
            rightActionImg = (ImageView) view.findViewById(R.id.notif_right_action_img);
            leftActionImg = (ImageView) view.findViewById(R.id.notif_left_action_img);
            notifActionTxt = (CustomTextView) view.findViewById(R.id.notif_txt);
            profileImg = (ImageView) view.findViewById(R.id.notif_profileImg);
        }
    }

  /*START: PROMOTION*/
    public class ListingPromoHolder extends RecyclerView.ViewHolder {

        /**
         * Views of one promo banner row: the image and the container whose visibility the bind
         * sets.
         */
        public ImageView imgListpromo;
        public LinearLayout llListPromo;

        private ListingPromoHolder(View itemView) {
            super(itemView);

            llListPromo = (LinearLayout) itemView.findViewById(R.id.llListPromo);
            imgListpromo = (ImageView) itemView.findViewById(R.id.imgListpromo);

        }
    }
  /*END: PROMOTION*/

    @Override
    public int getItemCount() {
        // Adds one row for each stored banner position that is not greater than the list size, so
        // a banner can sit right after the last item. Example: 5 items with banner positions [2,
        // 7] give 5 + 1 = 6 rows. A null or empty list gives 0 rows, so no banner shows either.
        if (arrayList != null && arrayList.size() != 0) {
            int running = 0;
            if (strShowPromo.equalsIgnoreCase("1")) {
                for (int i = 0; i < listPromoPos.size(); i++) {
                    if (arrayList.size() >= listPromoPos.get(i)) running++;
                }
            }
            return arrayList.size() + running;
        } else
            return 0;
    }
}

/*
 * Binds the shared Constants.communicationList to a RecyclerView and adds one extra footer row
 * that shows or hides a load-more indicator. onCreateViewHolder picks the footer or message-row
 * layout by view type. onBindViewHolder fills a message row with profile details, photo, date and
 * message text when the entry's PUBLISH value allows it; otherwise it shows a hidden, verification
 * or deleted notice. Tapping a fully shown row sends its position to the SmsListener, and
 * showLoading toggles the footer by rebinding the whole list. Message text starts collapsed to
 * three lines, and a more/less toggle is tracked through the text view's tag.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.brinora.R;
import com.brinora.ui.listeners.SmsListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

public class SMSListviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer row. Every other position reports type 0, so this value only has to
     * differ from 0.
     */
    private static int TYPE_LOADING = 2;
    public Context context;
    /**
     * Compared case-insensitively with "SMSREC" during binding to choose between the "Received On"
     * and "Sent On" date labels.
     */
    public String from = "";
    /**
     * Scratch state rebuilt on every message bind, so after binding it only holds the most
     * recently bound row's values.
     */
    public ArrayList<String> descriptionContent;
    public StringBuilder des = new StringBuilder();
    public String sNoOfChild;
    /**
     * Holder of the last bound footer row.
     */
    public LoadingViewHolder loadingViewHolder;
    /**
     * Read each time the footer is bound, which decides whether the load-more layout is visible.
     */
    public boolean showLoader = false;
    public SmsListener smsListener;
    /**
     * Cut offset handed to setMoreLessView; each posted layout callback overwrites it for
     * whichever row ran last.
     */
    public int lastCharShown = 0;

    /**
     * No data is passed in: row count and content are read from Constants.communicationList each
     * time the RecyclerView asks.
     */
    public SMSListviewAdapter(Context act, String from, SmsListener smsListener) {
        this.context = act;
        this.from = from;
        this.smsListener = smsListener;

    }

    /**
     * Only the adapter position is passed on; the listener decides what it refers to.
     */
    private void viewProfile(int position) {
        smsListener.getitemclick(position);
    }

    @Override
    public int getItemCount() {
        // One more than the list size, so the last position is reserved for the footer; with an
        // empty list the count is 1 and only the footer appears.
        return Constants.communicationList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and both other branches return 0. Example: with 5
        // entries the count is 6, position 5 is TYPE_LOADING and positions 0 to 4 are type 0.
        if (position == getItemCount() - 1) {
            return TYPE_LOADING;
        } else if (position == 0) {
            return 0;
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is read from the holder rather than recomputed from the position, so the casts
        // below match the layout that onCreateViewHolder inflated.
        int type = holder.getItemViewType();
        if (type == TYPE_LOADING) {
            loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.layLoadmore.setVisibility(showLoader ? View.VISIBLE : View.GONE);
        } else {
            // Any exception while binding a message row, such as a null field or a non-numeric
            // child count, is logged and the rest of that row's binding is skipped.
            try {
                final MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                // Full details are shown when PUBLISH is "1"; in global matrimony mode "MNV" also
                // qualifies. Every other PUBLISH value goes to the notice branch.
                if ((!CommonUtilities.isGlobalMatrimony() && Constants.communicationList.get(position).PUBLISH.equalsIgnoreCase("1"))
                        || (CommonUtilities.isGlobalMatrimony() && (Constants.communicationList.get(position).PUBLISH.equalsIgnoreCase("1") || Constants.communicationList.get(position).PUBLISH.equalsIgnoreCase("MNV")))) {


                    // Holders are recycled, so each view that the notice branch hides is made
                    // visible again here. The request and revoke button layouts stay hidden in
                    // both branches.
                    messageViewHolder.messageview.setVisibility(View.VISIBLE);
                    messageViewHolder.profileUsername.setVisibility(View.VISIBLE);
                    messageViewHolder.profileMatriId.setVisibility(View.VISIBLE);
                    messageViewHolder.dateval.setVisibility(View.VISIBLE);
                    messageViewHolder.photo_request_buttons_layout.setVisibility(View.GONE);
                    messageViewHolder.revoke_buttonLayout.setVisibility(View.GONE);

                    messageViewHolder.txtSMSContent.setVisibility(View.VISIBLE);
                    // Resetting to three lines and clearing both tags stops a recycled holder from
                    // keeping an earlier row's expanded state before the posted check below
                    // decides again.
                    messageViewHolder.txtSMSContent.setMaxLines(3);
                    messageViewHolder.txtSMSContent.setTag(null);
                    messageViewHolder.txtSMSContent.setTag(R.id.content, null);
                    messageViewHolder.dateval.setVisibility(View.VISIBLE);
                    messageViewHolder.txtSMSContent.setText("Message : " + Constants.communicationList.get(position).COMMUNICATION.SMS_CONTENT);

                    messageViewHolder.profileUsername.setText(Constants.communicationList.get(position).NAME);
                    messageViewHolder.profileMatriId.setText(Constants.communicationList.get(position).MASKEDMATRIID);

                    // Parts of the one-line profile description, in display order.
                    descriptionContent = new ArrayList<>();
                    descriptionContent.add(Constants.communicationList.get(position).AGE);
                    descriptionContent.add(Constants.communicationList.get(position).HEIGHT);
                    descriptionContent.add(Constants.communicationList.get(position).CASTE);
                    descriptionContent.add(Constants.communicationList.get(position).MARITALSTATUS);
                    // Children are described only for a non-empty value other than "0", and
                    // parseInt picks the singular form for exactly 1. Example: NOOFCHILDREN "2"
                    // gives "2 Children(" followed by the living status and ")".
                    if (Constants.communicationList.get(position).NOOFCHILDREN != null && Constants.communicationList.get(position).NOOFCHILDREN.length() != 0 && !Constants.communicationList.get(position).NOOFCHILDREN.equalsIgnoreCase("0")) {
                        sNoOfChild = (Integer.parseInt(Constants.communicationList.get(position).NOOFCHILDREN) == 1) ? "Child" : "Children";
                        descriptionContent.add(Constants.communicationList.get(position).NOOFCHILDREN + " " + sNoOfChild + "(" + Constants.communicationList.get(position).CHILDRENLIVINGSSTATUS + ")");
                    }


                    descriptionContent.add(Constants.communicationList.get(position).EDUCATION);
                    descriptionContent.add(Constants.communicationList.get(position).OCCUPATION);
                    descriptionContent.add(Constants.communicationList.get(position).CITY);
                    // The state is left out when it matches the city, ignoring case, so the same
                    // place name is not listed twice.
                    if (!Constants.communicationList.get(position).CITY.equalsIgnoreCase(Constants.communicationList.get(position).STATE)) {
                        descriptionContent.add(Constants.communicationList.get(position).STATE);
                    }
                    descriptionContent.add(Constants.communicationList.get(position).COUNTRY);

                    // Empty parts are skipped. The part at index 0 (age) gets " yrs, " and the
                    // others get ", ". Example: age "28", height "5 ft", country "India", with the
                    // rest empty, builds "28 yrs, 5 ft, India, ", which is then passed through
                    // removeLastComma.
                    des = new StringBuilder();
                    for (int i = 0; i < descriptionContent.size(); i++) {
                        if (!descriptionContent.get(i).isEmpty()) {
                            if (i == 0) {
                                des.append(descriptionContent.get(i) + " yrs, ");
                            } else {
                                des.append(descriptionContent.get(i) + ", ");
                            }
                        }
                    }
                    messageViewHolder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(des.toString()));

                    // The placeholder follows the viewing user's gender: "1" uses the female
                    // placeholder and "2" the male one. For any other value no load is started.
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        Glide.with(this.context).load(Constants.communicationList.get(position).THUMBNAME)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                }).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions()
                                .centerCrop().priority(Priority.HIGH).placeholder(R.drawable.add_photo_female)).into(messageViewHolder.profileimage);
                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        Glide.with(this.context).load(Constants.communicationList.get(position).THUMBNAME)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                }).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().centerCrop().priority(Priority.HIGH).placeholder(R.drawable.add_photo_male)).into(messageViewHolder.profileimage);
                    }

                    // Any value of from other than "SMSREC" gets the "Sent On" label.
                    if (from.equalsIgnoreCase("SMSREC")) {
                        messageViewHolder.dateval.setText("Received On : " + Constants.communicationList.get(position).COMMUNICATION.DATE);
                    } else {
                        messageViewHolder.dateval.setText("Sent On : " + Constants.communicationList.get(position).COMMUNICATION.DATE);
                    }

                    // The line count is only known after layout, so this check is posted to run
                    // once the text has been measured. For text longer than three lines, the end
                    // of line index 2 (the third line) becomes the cut point with the "more"
                    // label, and the tag marks the row as collapsed. Shorter text keeps a null
                    // tag, so tapping it matches neither toggle branch.
                    messageViewHolder.txtSMSContent.post(new Runnable() {
                        @Override
                        public void run() {
                            if (messageViewHolder.txtSMSContent.getLineCount() > 3) {
                                lastCharShown = messageViewHolder.txtSMSContent.getLayout().getLineVisibleEnd(2);
                                CommonUtilities.getInstance().setMoreLessView(context, messageViewHolder.txtSMSContent, context.getString(R.string.more), lastCharShown);
                                messageViewHolder.txtSMSContent.setTag(context.getString(R.string.more));
                            }
                        }

                    });
                    // The tag records the current state: "less" means expanded, so a tap collapses
                    // back to three lines; "more" means collapsed, so a tap expands to at most 50
                    // lines.
                    messageViewHolder.txtSMSContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (messageViewHolder.txtSMSContent.getTag() != null && messageViewHolder.txtSMSContent.getTag().equals(context.getString(R.string.less))) {
                                messageViewHolder.txtSMSContent.invalidate();
                                // The text is rebuilt from the entry at the bound position, and
                                // maxLines is set before the posted callback measures the new
                                // layout.
                                String commSmsContent = "Message : " + Constants.communicationList.get(position).COMMUNICATION.SMS_CONTENT;
                                messageViewHolder.txtSMSContent.setMaxLines(3);
                                messageViewHolder.txtSMSContent.setText(commSmsContent);
                                messageViewHolder.txtSMSContent.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After the relayout, the text is cut again at the end of
                                        // the third line.
                                        lastCharShown = messageViewHolder.txtSMSContent.getLayout().getLineVisibleEnd(2);
                                        CommonUtilities.getInstance().setMoreLessView(context, messageViewHolder.txtSMSContent, context.getString(R.string.more), lastCharShown);
                                        messageViewHolder.txtSMSContent.setTag(context.getString(R.string.more));
                                    }
                                });
                            } else if (messageViewHolder.txtSMSContent.getTag() != null && messageViewHolder.txtSMSContent.getTag().equals(context.getString(R.string.more))) {
                                messageViewHolder.txtSMSContent.invalidate();
                                String commSmsContent = "Message : " + Constants.communicationList.get(position).COMMUNICATION.SMS_CONTENT;
                                messageViewHolder.txtSMSContent.setMaxLines(50);
                                messageViewHolder.txtSMSContent.setText(commSmsContent);
                                messageViewHolder.txtSMSContent.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // When expanded, the full text length is passed as the
                                        // offset next to the "less" label.
                                        lastCharShown = messageViewHolder.txtSMSContent.length();
                                        CommonUtilities.getInstance().setMoreLessView(context, messageViewHolder.txtSMSContent, context.getString(R.string.less), lastCharShown);
                                        messageViewHolder.txtSMSContent.setTag(context.getString(R.string.less));
                                    }
                                });
                            }

                        }
                    });

                    // A row tap reports the position captured when this row was bound.
                    messageViewHolder.mCommunicationLay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewProfile(position);
                        }
                    });
                } else {
                    // Notice branch: hides the message, name, ID and date, and removes the row
                    // click so the entry cannot be opened. It also cancels any Glide load still
                    // tied to the recycled image view before setting the gender placeholder.
                    messageViewHolder.messageview.setVisibility(View.GONE);
                    messageViewHolder.mCommunicationLay.setOnClickListener(null);
                    messageViewHolder.profileDesc.setGravity(Gravity.CENTER_VERTICAL);
                    messageViewHolder.profileDesc.setTextColor(Color.BLACK);
                    messageViewHolder.dateval.setVisibility(View.GONE);
                    messageViewHolder.profileUsername.setVisibility(View.GONE);
                    messageViewHolder.profileMatriId.setVisibility(View.GONE);
                    messageViewHolder.revoke_buttonLayout.setVisibility(View.GONE);
                    messageViewHolder.photo_request_buttons_layout.setVisibility(View.GONE);
                    Glide.with(this.context).clear(messageViewHolder.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        messageViewHolder.profileimage.setImageResource(R.drawable.add_photo_female);
                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        messageViewHolder.profileimage.setImageResource(R.drawable.add_photo_male);
                    }
                    // PROFILESTATUS "2" selects the hidden-profile text, "MNV" the verification
                    // text, and any other value the deleted text; each is formatted with the
                    // masked ID.
                    if (Constants.communicationList.get(position).PROFILESTATUS.equalsIgnoreCase("2")) {
                        messageViewHolder.profileDesc.setText(String.format(context.getString(R.string.profile_hidden), Constants.communicationList.get(position).MASKEDMATRIID));
                    } else if(Constants.communicationList.get(position).PROFILESTATUS.equalsIgnoreCase("MNV")) {
                        messageViewHolder.profileDesc.setText(String.format(context.getString(R.string.profile_verification_dash), Constants.communicationList.get(position).MASKEDMATRIID));
                    } else {
                        messageViewHolder.profileDesc.setText(String.format(context.getString(R.string.profile_deleted_dash), Constants.communicationList.get(position).MASKEDMATRIID));
                    }
                }

            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The footer layout is used for TYPE_LOADING, and every other type gets the message-row
        // layout.
        if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.loadmore, parent, false);
            viewHolder = new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.communication_list_item, parent, false);
            viewHolder = new MessageViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Rebinds every row, not only the footer, so the footer picks up the new flag on its next
     * bind.
     */
    public void showLoading(boolean status) {
        this.showLoader = status;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding only sets their
     * content and visibility.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView profileUsername, profileDesc, profileMatriId, dateval, txtSMSContent;
        public ImageView profileimage;
        public LinearLayout photo_request_buttons_layout;
        public RelativeLayout revoke_buttonLayout;
        public LinearLayout messageview, mCommunicationLay;


        public MessageViewHolder(View itemView) {
            super(itemView);
            mCommunicationLay =  itemView.findViewById(R.id.mCommunicationLay);
            photo_request_buttons_layout = itemView.findViewById(R.id.photo_request_buttons_layout);
            revoke_buttonLayout = itemView.findViewById(R.id.revoke_buttonLayout);
            txtSMSContent = itemView.findViewById(R.id.txtSMSContent);
            dateval = itemView.findViewById(R.id.dateval);
            profileimage = (ImageView) itemView.findViewById(R.id.profileimg);
            profileMatriId = itemView.findViewById(R.id.profileMatriId);
            profileUsername = (TextView) itemView.findViewById(R.id.profileUsername);
            profileDesc = (TextView) itemView.findViewById(R.id.profileDesc);
            messageview = (LinearLayout) itemView.findViewById(R.id.messageview);
        }

    }

    /**
     * Holds only the load-more layout whose visibility onBindViewHolder toggles.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layLoadmore;

        public LoadingViewHolder(View view) {
            super(view);
            layLoadmore = (LinearLayout) view.findViewById(R.id.layLoadmore);
        }
    }

}

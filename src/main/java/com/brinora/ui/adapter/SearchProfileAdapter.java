/*
 * Reads rows straight from the static Constants.alllistdata, adding one progress row at the end
 * while isLoading is set. Each card joins the member's non-empty details into one line and loads
 * the thumbnail. A tap stores the position in Constants and opens ViewProfileActivity at it.
 * showLoading only sets the flag, so the extra row appears or goes on the caller's next notify
 * call.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

/**
 * The members of a list (Constants.alllistdata) as cards: photo, name, MatriId and a line of
 * details; a tap opens the member's profile. While the next page loads a progress row follows the
 * last card. "from" names the list (a home tab title, "search", "CV" contacts viewed by me, "VC"
 * who viewed my contact).
 */
public class SearchProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * While true, gotoViewProfile returns before opening anything.
     */
    public static boolean btnDoubleClickFlag = false;
    public static boolean btnDoubleClickGridFlag = false;
    public Context context;
    public String from;
    public boolean isLoading = false;

    public SearchProfileAdapter(Context context, String from) {
        this.context = context;
        this.from = from;
    }

    public void showLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /** The position to scroll back to, kept inside the list. */
    public int getscrollPosition(int position) {
        // Clamps into 0..getItemCount()-1, which counts the progress row while loading. An empty
        // list gives 0, and 30 with 10 items gives 9.
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, leaving 0 items, or 1 while loading.
        int count = Constants.alllistdata != null ? Constants.alllistdata.size() : 0;
        return isLoading ? count + 1 : count;
    }

    /** 2 for the progress row after the last card, else 1. */
    @Override
    public int getItemViewType(int position) {
        // Loading with 10 members gives 11 items, and position 10 is type 2.
        return isLoading && position == getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new RecyclerView.ViewHolder(new ProgressBar(context)) {
            };
        }
        return new ProfileHolder(LayoutInflater.from(context).inflate(R.layout.home_profile_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (!(viewHolder instanceof ProfileHolder)) {
            return;
        }
        try {
            ProfileHolder holder = (ProfileHolder) viewHolder;
            SearchResultsModel.PROFILE profile = Constants.alllistdata.get(position);
            holder.profileUsername.setText(profile.NAME);
            // An empty masked id falls back to the plain MatriId.
            holder.profileMatriId.setText(profile.MASKEDMATRIID.length() > 0 ? profile.MASKEDMATRIID : profile.MATRIID);
            String[] values = {profile.AGE, profile.HEIGHT, profile.EDUCATION, profile.OCCUPATION, profile.CITY, profile.STATE, profile.COUNTRY};
            StringBuilder desc = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                // Index 5 is STATE, skipped when it repeats the city, and only AGE gets " yrs".
                // Age "27", height "5ft", no education or occupation, Pune, Pune, India build "27
                // yrs, 5ft, Pune, India, ", and removeLastComma gets the trailing comma.
                if (values[i] != null && values[i].length() > 0 && !(i == 5 && values[i].equals(profile.CITY))) {
                    desc.append(values[i]).append(i == 0 ? " yrs, " : ", ");
                }
            }
            holder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(desc.toString()));
            // The placeholder avatar follows the stored gender: "1" gives the female avatar, any
            // other value the male one.
            CommonUtilities.getInstance().loadGlideImage(context, profile.THUMBNAME, holder.profileimg, -1,
                    Constants.USER_GENDER.equalsIgnoreCase("1") ? R.drawable.vp_female_avatar : R.drawable.vp_male_avatar, 1, true, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time.
                    gotoViewProfile(position);
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void gotoViewProfile(int position) {
        try {
            if (btnDoubleClickFlag) {
                return;
            }
            // Without a network, only a toast is shown. Otherwise the position is kept in two
            // Constants fields. With "from" = listorgrid and no matriId, the profile screen pages
            // through Constants.alllistdata from "selecteditem", and "frompage" becomes its
            // isfrom.
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                Constants.selected_list_item_position = position;
                Constants.lastVisiItmPosListOrGrid = position;
                Intent intent = new Intent(context, ViewProfileActivity.class);
                intent.putExtra("selecteditem", position);
                intent.putExtra("from", "listorgrid");
                intent.putExtra("frompage", from);
                // An Activity context starts the screen for a result with request code 999;
                // otherwise it is started plainly.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 999);
                } else {
                    context.startActivity(intent);
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public static class ProfileHolder extends RecyclerView.ViewHolder {
        public TextView profileUsername, profileMatriId, profileDesc;
        public ImageView profileimg;

        public ProfileHolder(View itemView) {
            super(itemView);
            profileUsername = itemView.findViewById(R.id.profileUsername);
            profileMatriId = itemView.findViewById(R.id.profileMatriId);
            profileDesc = itemView.findViewById(R.id.profileDesc);
            profileimg = itemView.findViewById(R.id.profileimg);
        }
    }
}

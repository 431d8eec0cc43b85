/*
 * Binds rows straight from the static Constants.communicationList, so count, view types and
 * positions follow that list and no copy is kept. While showLoading(true) is in effect, one
 * loading row follows the members. Selection is a SparseBooleanArray keyed by adapter position,
 * and it drives each row's activated state. A MSG_DET that is all digits is shown as request text
 * built from string resources. While any row is selected, taps open nothing.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.CommunicationModel;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.CommunicationFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

/**
 * The mailbox list: one row per member of Constants.communicationList (name, ID, the message or
 * interest, or what a request asks, and its date), a loading row while the next page loads, and
 * the rows selected for a bulk action. A tap opens the member's profile with the mailbox folder it
 * came from.
 */
public class CommunicationSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The mailbox tabs' titles are refreshed by the host when a list loads. */
    public interface TitleLoadListener {
        void updateTabTitle();
    }

    /**
     * Only these two view types exist: member rows and the single loading row after the last
     * member.
     */
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_LOADING = 6;

    private Context context;
    private String from;
    private String msg;
    private final int tabPosition;
    private final CommunicationFragment fragment;
    /**
     * An entry exists only while its position is selected, so size() is the selected count.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();
    private boolean loading;
    private FragmentManager fragmentManager;
    private ShortlistSendinterestDialog.Listener listener;

    public CommunicationSelectionAdapter(Context context, String from, String msg, int tabPosition, CommunicationFragment fragment) {
        this.context = context;
        this.from = from;
        this.msg = msg;
        this.tabPosition = tabPosition;
        this.fragment = fragment;
        // updateTabTitle runs once, at construction, and not again on refresh or showLoading.
        if (context instanceof TitleLoadListener) {
            ((TitleLoadListener) context).updateTabTitle();
        }
    }

    public void setFM(FragmentManager fragmentManager, ShortlistSendinterestDialog.Listener listener) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * Swaps the context and the "from"/"msg" values later passed to the profile screen, then
     * rebinds every row.
     */
    public void refresh(Context context, String from, String msg) {
        this.context = context;
        this.from = from;
        this.msg = msg;
        notifyDataSetChanged();
    }

    /**
     * Toggling the flag changes getItemCount by one, and the whole list is rebound.
     */
    public void showLoading(boolean show) {
        loading = show;
        notifyDataSetChanged();
    }

    public CommunicationModel.PROFILEDETAIL getItem(int position) {
        return Constants.communicationList.get(position);
    }

    /** The list position of a row: the rows are the list itself, the loading row comes last. */
    public int getRealPosition(int position) {
        // Maps the loading row onto the last member: with 20 members, position 20 gives 19.
        return Math.min(position, Constants.communicationList.size() - 1);
    }

    /**
     * Selecting stores true and deselecting deletes the key; notifyItemChanged rebinds that row so
     * its activated state follows.
     */
    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void clearSelections() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Returns the live array, so later toggles and clearSelections change what the caller holds.
     */
    public SparseBooleanArray getSelectedIds() {
        return selectedItems;
    }

    @Override
    public int getItemCount() {
        return Constants.communicationList.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the loading row, which getItemCount counts only
        // while loading.
        return position < Constants.communicationList.size() ? VIEW_ITEM : VIEW_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.dash_adapter_loading, parent, false)) {
            };
        }
        return new ItemHolder(inflater.inflate(R.layout.communication_selection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind.
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        try {
            ItemHolder item = (ItemHolder) holder;
            CommunicationModel.PROFILEDETAIL profile = getItem(position);
            item.name.setText(profile.NAME);
            item.matriId.setText(profile.MATRIID);
            String det = profile.COMMUNICATION.MSG_DET;
            if (det.matches("\\d+")) { // a request row: MSG_DET holds its type (as CommunicationBannerAdapter reads it); 2, 4, 6 ask to view
                det = context.getString(det.matches("[246]") ? R.string.reqrows_view : R.string.reqrows_add, CommonServiceCodes.getInstance().getRequestType(context, det));
            }
            item.message.setText(CommonUtilities.getInstance().setFromHtml(det));
            item.date.setText(profile.COMMUNICATION.DATE);
            // Activated shows selection. The click reads the holder's adapter position when
            // tapped, so a row that has moved opens the member now at that place.
            item.itemView.setActivated(selectedItems.get(position, false));
            item.itemView.setOnClickListener(v -> openProfile(holder.getAdapterPosition()));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void openProfile(int position) {
        // Rejects NO_POSITION (-1) and the loading row, and ignores taps while any row is
        // selected.
        if (position < 0 || position >= Constants.communicationList.size() || selectedItems.size() > 0) {
            return;
        }
        CommunicationModel.PROFILEDETAIL profile = getItem(position);
        Intent intent = new Intent(context, ViewProfileActivity.class);
        // ViewProfileActivity checks "matriId" before "from", so it opens this one member at
        // position 0; "selecteditem" still goes along.
        intent.putExtra("matriId", profile.MATRIID);
        intent.putExtra("maskedMatriId", profile.MASKEDMATRIID);
        intent.putExtra("from", "communication");
        intent.putExtra("selecteditem", position);
        intent.putExtra("MessageAction", msg);
        intent.putExtra("communicationFrom", from);
        // An Activity context starts the screen for a result with request code 105; any other
        // context just starts it.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 105);
        } else {
            context.startActivity(intent);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView matriId;
        final TextView message;
        final TextView date;

        ItemHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvCommName);
            matriId = view.findViewById(R.id.tvCommMatriId);
            message = view.findViewById(R.id.tvCommMessage);
            date = view.findViewById(R.id.tvCommDate);
        }
    }
}

/*
 * Shows membership plans as single-choice radio rows in a RecyclerView. The index in
 * lastSelectedPosition decides which row is checked. Tapping a row or its radio button updates
 * that index, reports the chosen plan to the OnSelectedPlanListener and rebinds every row so only
 * one stays checked. refreshPlanList swaps in a new list and selection the same way, so the
 * listener must be set before any tap or refresh.
 */
package com.brinora.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.ui.interfaces.OnSelectedPlanListener;
import com.brinora.utils.CommonUtilities;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PaymentPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PaymentMembershipPlans> paymentMembershipPlansList;
    public OnSelectedPlanListener onSelectedPlanListener;
    /**
     * Defaults to 0, so the first plan appears checked before any tap.
     */
    public int lastSelectedPosition = 0;
    public String currency;

    public PaymentPlanAdapter(ArrayList<PaymentMembershipPlans> paymentMembershipPlansList, String currency) {
        this.paymentMembershipPlansList = paymentMembershipPlansList;
        this.currency = currency;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_plan, parent, false);
        return new PaymentPlanHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PaymentMembershipPlans paymentMembershipPlans = paymentMembershipPlansList.get(position);
        PaymentPlanHolder paymentPlanHolder = (PaymentPlanHolder) holder;
        // Every row is rebound after a selection change, so this line both checks the new row and
        // unchecks the old one.
        paymentPlanHolder.rbChecked.setChecked(lastSelectedPosition == position);
        paymentPlanHolder.rbChecked.setText(paymentMembershipPlans.getNAME());
        if (paymentMembershipPlans.getRECOMMENDTAG().equals("1")) {
            paymentPlanHolder.txtRecmdTag.setVisibility(View.VISIBLE);
        } else {
            paymentPlanHolder.txtRecmdTag.setVisibility(View.GONE);
        }
        // RATE and OFFERRATE must be whole-number strings for parseInt, and an empty RATE skips
        // this line. DecimalFormat "#,###,###" groups by thousands, so 1234567 prints as 1,234,567
        // after the setFromHtml currency text and a space.
        if (!paymentMembershipPlans.getRATE().equals(""))
            paymentPlanHolder.txtPrice.setText(CommonUtilities.getInstance().setFromHtml(currency) + " " + new DecimalFormat("#,###,###").format(Integer.parseInt(paymentMembershipPlans.getRATE())));
        // With an offer, the main price shows OFFERRATE and the secondary view shows RATE struck
        // through; for RATE 4500 and OFFERRATE 3000 the row reads 3,000 beside a crossed-out
        // 4,500.
        if (paymentMembershipPlans.getOFFERAVAILABLE().equalsIgnoreCase("1")) {
            paymentPlanHolder.txtOfferPrice.setVisibility(View.VISIBLE);
            paymentPlanHolder.txtPrice.setText(CommonUtilities.getInstance().setFromHtml(currency) + " " + new DecimalFormat("#,###,###").format(Integer.parseInt(paymentMembershipPlans.getOFFERRATE())));
            paymentPlanHolder.txtOfferPrice.setText(CommonUtilities.getInstance().setFromHtml(currency) + " " + new DecimalFormat("#,###,###").format(Integer.parseInt(paymentMembershipPlans.getRATE())));
            paymentPlanHolder.txtOfferPrice.setPaintFlags(paymentPlanHolder.txtOfferPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            paymentPlanHolder.txtOfferPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return paymentMembershipPlansList.size();
    }

    public class PaymentPlanHolder extends RecyclerView.ViewHolder {

        public RadioButton rbChecked;
        public TextView txtRecmdTag, txtOfferPrice, txtPrice;

        public PaymentPlanHolder(View itemView) {
            super(itemView);
            this.rbChecked = itemView.findViewById(R.id.rb_more_alerts_one);
            this.txtRecmdTag = itemView.findViewById(R.id.txtRecommended);
            this.txtOfferPrice = itemView.findViewById(R.id.txtPlanDiscountPrice);
            this.txtPrice = itemView.findViewById(R.id.txtPlanPrice);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // adapter changes are pending, so the tap is ignored then.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    lastSelectedPosition = position;
                    onSelectedPlanListener.onSelectedPlan(paymentMembershipPlansList.get(lastSelectedPosition));
                    // The full rebind re-runs setChecked on each row, which clears the previous
                    // selection.
                    notifyDataSetChanged();
                }
            });
            // The radio button handles its own click, so it needs the same handler as the row or
            // tapping the circle would not update the selection.
            rbChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    lastSelectedPosition = position;
                    onSelectedPlanListener.onSelectedPlan(paymentMembershipPlansList.get(lastSelectedPosition));
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * lastSelectedPosition must be a valid index into the new list, since the plan at that index
     * is sent to the listener right away, before the rows are rebound.
     */
    public void refreshPlanList(ArrayList<PaymentMembershipPlans> paymentMembershipPlansList, int lastSelectedPosition) {
        this.paymentMembershipPlansList = paymentMembershipPlansList;
        this.lastSelectedPosition = lastSelectedPosition;
        onSelectedPlanListener.onSelectedPlan(paymentMembershipPlansList.get(lastSelectedPosition));
        notifyDataSetChanged();
    }

    public void setOnSelectedPlanListener(OnSelectedPlanListener onSelectedPlanListener) {
        this.onSelectedPlanListener = onSelectedPlanListener;
    }
}

/*
 * Feeds a list of payment options, each a string map, into inflated payment_option_card rows.
 * getView reuses rows through a ViewHolder stored in the row tag. It then sets an icon from the
 * numeric PAYMENTOPTION key, the LABEL text, and an extra DESCRIPTION line that appears only for
 * option 13.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinora.R;

import java.util.ArrayList;
import java.util.HashMap;

//Adapter for the Payment Type ListItem
public class PaymentAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflator;
    public ArrayList<HashMap<String,String>> payment_plan_Result;
    public String currency_symbol;
    public PaymentAdapter()
    {

    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up the next time rows are bound.
     */
    public PaymentAdapter(Context ctx, ArrayList<HashMap<String,String>> result, String currencyy)
    {
        context = ctx;
        inflator = LayoutInflater.from(ctx);
        payment_plan_Result=new ArrayList<>();
        payment_plan_Result=result;
        currency_symbol=currencyy;
    }

    @Override
    public int getCount() {
        // Each map in the list is one row.
        return payment_plan_Result.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public TextView payment_option_card;
        public TextView payment_creditcard_value;
    }
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowview = convertView;
        ViewHolder holder;

        if (rowview == null) {
            // Inflating with a null parent keeps the row unattached, but the parent's layout
            // params are not applied to the row root, which is what the lint suppression above
            // covers.
            rowview = inflator.inflate(R.layout.payment_option_card, null);
            holder = new ViewHolder();
                holder.payment_option_card = (TextView) rowview.findViewById(R.id.payment_creditcard);
            holder.payment_creditcard_value=(TextView) rowview.findViewById(R.id.payment_creditcard_value);
            // The description line starts hidden and is shown only for qualifying rows further
            // down.
            holder.payment_creditcard_value.setVisibility(View.GONE);
            rowview.setTag(holder);
        } else {
            // Recycled row: the ViewHolder built when the row was first inflated is fetched back
            // from its tag, so findViewById is not repeated.
            holder = (ViewHolder) convertView.getTag();
            convertView.setTag(holder);
        }
        // Icon chosen by payment option id
        switch (Integer.parseInt(payment_plan_Result.get(position).get("PAYMENTOPTION"))) {
            case 1:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.credit_card, 0, 0, 0);
                break;
            case 2:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debit_card, 0, 0, 0);
                break;
            case 3:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.net_banking, 0, 0, 0);
                break;
            case 4:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.door_step, 0, 0, 0);
                break;
            case 6:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rtgs_neft, 0, 0, 0);
                break;
            case 7:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_at_bank, 0, 0, 0);
                break;
            case 13:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.paytm, 0, 0, 0);
                break;
            case 14:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rtgs_neft, 0, 0, 0);
                break;
            case 15:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_hotline_assisted, 0, 0, 0);
                break;
            default:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_payment_option, 0, 0, 0);
                break;
        }
        // LABEL must be non-null because equalsIgnoreCase is called on it; text and color are set
        // on every bind so a recycled row never keeps another row's label.
        if(payment_plan_Result.get(position).get("LABEL").equalsIgnoreCase("free doorstep collection")
                ||payment_plan_Result.get(position).get("LABEL").equalsIgnoreCase("american express / discover"))
        {
            holder.payment_option_card.setText(payment_plan_Result.get(position).get("LABEL"));
            holder.payment_option_card.setTextColor(Color.parseColor("#3b3b3b"));
        }
        else
        {
            holder.payment_option_card.setText(payment_plan_Result.get(position).get("LABEL"));
            holder.payment_option_card.setTextColor(Color.parseColor("#3b3b3b"));
        }
        // Only option "13" with a non-empty DESCRIPTION shows the second line, with " *" appended,
        // so a DESCRIPTION of X reads "X *"; DESCRIPTION must be present for this check.
        if(payment_plan_Result.get(position).get("PAYMENTOPTION").equalsIgnoreCase("13")&&!payment_plan_Result.get(position).get("DESCRIPTION").isEmpty())
        {
            holder.payment_creditcard_value.setText(payment_plan_Result.get(position).get("DESCRIPTION")+" *");
            holder.payment_creditcard_value.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hiding on every other bind is needed because a recycled row may still show the line
            // from an earlier option 13 row.
            holder.payment_creditcard_value.setVisibility(View.GONE);
        }
        return rowview;
    }
}

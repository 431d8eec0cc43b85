/*
 * Binds a list of membership-pack maps, keyed by strings such as NAME, RATE and TEMPLATE, into
 * list rows of three layouts chosen by each pack's TEMPLATE value: an expandable single-pack card,
 * a personalized card with a choice of two durations, and a twin/combo card that lists every pack
 * as a months radio option. getView picks the layout and reuses a recycled view only when its tag
 * holds the matching holder type. It then fills the row from paypacks and from the currency and
 * domain data in paymentbanner_currency. Pay taps go to sendDataToPayment or
 * sendPersonalizedDataToPayment, which copy the chosen pack's fields into a HashMap inside a
 * Bundle and start PaymentCardsActivity. Rows and callbacks share mutable state: the last-bound
 * holder of each type, keyData and sCopiedDomain for the checked combo domain, and
 * Constants.PAY_PRODUCT_ID, which header taps, radio changes and payment launches all overwrite.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brinora.R;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomRadioButton;
import com.brinora.helpers.RecursiveRadioGroup;
import com.brinora.ui.activities.PaymentCardsActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

@SuppressLint({"ViewHolder", "ResourceAsColor"})
public class PaymentOffersAdapter extends BaseAdapter {

    // Activity used for inflation, color and string lookups and for starting PaymentCardsActivity;
    // the adapter holds it for its whole lifetime.
    public Activity context;
    // Rebuilt on every payment launch; as a field it keeps the data of the pack launched last.
    public HashMap<String, String> paymentmap;
    // Builder for the twin/combo benefits HTML; setTwinComboBenefits replaces it with a new
    // builder each time it runs.
    public StringBuilder packBenefit;
    // Pack rows handed in by the caller and kept by reference; header taps write ISENABLED back
    // into these maps, so the caller's list sees those changes.
    public ArrayList<HashMap<String, String>> paypacks;
    public LayoutInflater inflator;
    // Rebuilt on every payment launch together with paymentmap and passed as the "payBundle"
    // extra.
    public Bundle paymentBundle;
    // Holder of the personalized row bound most recently; each bind overwrites it, so code that
    // reads this field acts on that row unless it restores the field first.
    public PersonalizedHolder personalizedHolder;
    // Holder of the twin/combo row bound most recently; the benefit and title helpers write into
    // the views it points at.
    public TwinComboHolder twinComboHolder;
    // Source of the currency prefix for every price and of the twin and combo domain data; it is
    // dereferenced on every bind, so it must be non-null.
    public PaymentPackagesType paymentbanner_currency = null;
    // Scratch array reused for every '~' split in this class, so its contents only hold until the
    // next split.
    public String[] separateBenifit;
    // Copied domain of the checked combo radio button; setTwinComboTitle sets it, and it replaces
    // the combodomain placeholder in combo benefits.
    public String sCopiedDomain = "";
    // keyData is the key of the checked combo domain and is sent as CbsComboShadowId; sBenefits
    // keeps the benefits text shown last.
    public String keyData = "", sBenefits = "";
    // ViewPos is the row count returned by getCount; templateSize is a counter reused to number
    // radio buttons and must be reset to 0 before each use.
    public int ViewPos, templateSize = 0;
    // Button outside the list that launches payment for the twin/combo row; each bind of such a
    // row replaces its click listener.
    public Button btnTwinUpgrade;
    // Holder of the normal-pack row bound most recently; like the other holder fields, each bind
    // overwrites it.
    public Holder holder;
    // These values must match the integers stored in each pack's TEMPLATE entry, because
    // getItemViewType returns that parsed value directly.
    public final int VIEWTYPE_NORMAL_PACK = 0, VIEWTYPE_PERSONALIZED = 1, VIEWTYPE_TWIN_COMBO = 2;

    // Stores references only; the list is kept as passed, and ViewPos is not checked against
    // paypacks.size().
    public PaymentOffersAdapter(Activity context, ArrayList<HashMap<String, String>> paypacks, PaymentPackagesType paymentbanner_currency,
                                Button btnTwinUpgrade, int ViewPos) {
        this.context = context;
        this.paypacks = paypacks;
        this.ViewPos = ViewPos;
        this.btnTwinUpgrade = btnTwinUpgrade;
        this.paymentbanner_currency = paymentbanner_currency;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count is the ViewPos given to the constructor, not paypacks.size(); every row
        // indexes paypacks by position, so ViewPos must not exceed the list size.
        return ViewPos;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item; pack data is read from paypacks directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
    * The view type comes from the pack's TEMPLATE value: normal, personalized or twin/combo pack
     */

    @Override
    public int getItemViewType(int position) {
        // Parses TEMPLATE on every call. A missing or non-numeric value throws, and when that
        // happens inside getView the outer catch logs it and returns convertView as it was passed
        // in.
        return Integer.parseInt(paypacks.get(position).get("TEMPLATE"));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any exception during binding, such as a missing map key or a '~' split with too few
        // parts, is logged, and the row keeps whatever was bound before the failure.
        try {
            switch (getItemViewType(position)) {
                case VIEWTYPE_NORMAL_PACK:
                    // The instanceof check stops a recycled view from another template being
                    // reused with the wrong holder; otherwise a fresh layout is inflated and its
                    // views are cached in the tag.
                    if (convertView != null && convertView.getTag() instanceof Holder)
                        holder = (Holder) convertView.getTag();
                    else {
                        convertView = inflator.inflate(R.layout.paymentofferspacks, null);
                        holder = new Holder();
                        holder.gold3monthFeatureDesc = (LinearLayout) convertView.findViewById(R.id.gold3monthFeatureDesc);
                        holder.gold3monthFeatureHeader = (LinearLayout) convertView.findViewById(R.id.gold3monthFeatureHeader);
                        holder.layRate = (LinearLayout) convertView.findViewById(R.id.layRate);
                        holder.tvGoldPackType = (TextView) convertView.findViewById(R.id.tvGoldPackType);
                        holder.tvGoldAmtorg = (TextView) convertView.findViewById(R.id.tvGoldAmtorg);
                        holder.tvGoldAmtdiscount = (TextView) convertView.findViewById(R.id.tvGoldAmtdiscount);
                        holder.tvGoldDescMobile = (TextView) convertView.findViewById(R.id.tvGoldDescMobile);
                        holder.tvGoldDescSms = (TextView) convertView.findViewById(R.id.tvGoldDescSms);
                        holder.tvGoldDescPm = (TextView) convertView.findViewById(R.id.tvGoldDescPm);
                        holder.payGold3mnth = (CustomButton) convertView.findViewById(R.id.payGold3mnth);
                        holder.tvVertGoldspecific = (TextView) convertView.findViewById(R.id.tvVertGoldspecific);
                        holder.imgGoldarrow = (ImageView) convertView.findViewById(R.id.imgGoldarrow);
                        holder.tvRenewelAmt = (TextView) convertView.findViewById(R.id.tvRenewelAmt);
                        holder.tvRateperMnth = (TextView) convertView.findViewById(R.id.tvRateperMnth);
                        holder.tvTumCallNote = (TextView) convertView.findViewById(R.id.tvTumCallNote);
                        holder.tvNote = (TextView) convertView.findViewById(R.id.tvNote);
                        convertView.setTag(holder);
                    }
                    if (Integer.parseInt(paypacks.get(position).get("VALIDMONTHS")) == 0) {
                        holder.tvRateperMnth.setVisibility(View.GONE);
                    } else {
                        holder.tvRateperMnth.setVisibility(View.VISIBLE);
                    }
                    // The name is upper-cased and suffixed, so a NAME of gold shows as GOLD PACK.
                    holder.tvGoldPackType.setText(paypacks.get(position).get("NAME").toUpperCase() + " PACK");
                    // The original rate with the currency prefix; the offer check below strikes it
                    // through when an offer exists and hides it when there is none.
                    holder.tvGoldAmtorg.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("RATE") + "");
                    // An empty RATEPERMONTH hides the per-month text; any other value X is shown
                    // in brackets as (X).
                    if (TextUtils.isEmpty(paypacks.get(position).get("RATEPERMONTH")))
                        holder.tvRateperMnth.setVisibility(View.GONE);
                    else {
                        holder.tvRateperMnth.setVisibility(View.VISIBLE);
                        holder.tvRateperMnth.setText("(" + paypacks.get(position).get("RATEPERMONTH") + ")");
                    }

                    //Declaring header and description view response
                    if (paypacks.get(position).get("ISENABLED").equalsIgnoreCase("1")) {
                        holder.gold3monthFeatureDesc.setVisibility(View.VISIBLE);
                        // With several packs the arrow turns 180 degrees on the open row and back
                        // to 360 on closed rows; a single pack has nothing to collapse, so its
                        // arrow is hidden.
                        if (paypacks.size() > 1) {
                            holder.imgGoldarrow.setRotation(180);
                        } else {
                            holder.imgGoldarrow.setVisibility(View.GONE);
                            holder.tvGoldAmtorg.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                            holder.tvRateperMnth.setTextColor(ContextCompat.getColor(context, R.color.pay_gray_bottom_color));
                        }
                        holder.tvGoldPackType.setTextColor(ContextCompat.getColor(context, R.color.pay_orange_button_color));
                        holder.tvGoldAmtdiscount.setTextColor(ContextCompat.getColor(context, R.color.pay_orange_button_color));
                    } else {
                        holder.gold3monthFeatureDesc.setVisibility(View.GONE);
                        if (paypacks.size() > 1) {
                            holder.imgGoldarrow.setRotation(360);
                        } else {
                            holder.imgGoldarrow.setVisibility(View.GONE);
                        }
                        holder.tvGoldAmtorg.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                        holder.tvGoldAmtdiscount.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                        holder.tvGoldPackType.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                        holder.tvRateperMnth.setTextColor(ContextCompat.getColor(context, R.color.pay_gray_bottom_color));
                    }

                    //Declaring Amount cost
                    if (paypacks.get(position).get("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                        holder.tvGoldAmtorg.setTextColor(ContextCompat.getColor(context, R.color.pay_gray_bottom_color));
                        holder.tvGoldAmtorg.setPaintFlags(holder.tvGoldAmtorg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvGoldAmtorg.setTypeface(holder.tvGoldAmtdiscount.getTypeface(), Typeface.NORMAL);
                        holder.tvGoldAmtdiscount.setVisibility(View.VISIBLE);
                        holder.tvGoldAmtorg.setVisibility(View.VISIBLE);
                        holder.tvGoldAmtdiscount.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("OFFERRATE") + "");
                    } else {
                        holder.tvGoldAmtorg.setVisibility(View.GONE);
                        holder.tvGoldAmtdiscount.setVisibility(View.VISIBLE);
                        holder.tvGoldAmtdiscount.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("RATE") + "");
                    }

                    //Setting header features
                    separateBenifit = paypacks.get(position).get("PACKAGEBENEFITS").split("\\~");
                    // PHONECOUNT and SMSCOUNT only decide whether each line is visible; the text
                    // shown comes from the benefit parts.
                    if (paypacks.get(position).get("PHONECOUNT").isEmpty()) {
                        holder.tvGoldDescMobile.setVisibility(View.GONE);
                    } else {
                        holder.tvGoldDescMobile.setVisibility(View.VISIBLE);
                        holder.tvGoldDescMobile.setText(separateBenifit[0]);
                    }
                    if (paypacks.get(position).get("SMSCOUNT").isEmpty()) {
                        holder.tvGoldDescSms.setVisibility(View.GONE);
                    } else {
                        holder.tvGoldDescSms.setVisibility(View.VISIBLE);
                        holder.tvGoldDescSms.setText(separateBenifit[1]);
                    }
                    holder.tvGoldDescPm.setText(separateBenifit[2]);
                    // Chooses the icon above the third feature with a case-insensitive substring
                    // test on that feature's text.
                    if (separateBenifit[2].toLowerCase().contains("astro"))
                        holder.tvGoldDescPm.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.astro_match, 0, 0);
                    else
                        holder.tvGoldDescPm.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icn_paid_tag, 0, 0);

                    // When PRODUCTID equals "400", the button text and all three feature icons are
                    // replaced and the rate block gets top padding.
                    if (paypacks.get(position).get("PRODUCTID").equalsIgnoreCase("400")) {
                        holder.payGold3mnth.setText(context.getResources().getString(R.string.dvm_activate_now));
                        holder.layRate.setPadding(0, 10, 0, 0);
                        holder.tvGoldDescMobile.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.activation_view_photos, 0, 0);
                        holder.tvGoldDescSms.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.activation_send_ei, 0, 0);
                        holder.tvGoldDescPm.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.activation_view_details, 0, 0);
                    }

                    //Setting note words
                    if (paypacks.get(position).get("NOTE") == null || paypacks.get(position).get("NOTE").length() == 0) {
                        holder.tvNote.setVisibility(View.GONE);
                    } else {
                        holder.tvNote.setVisibility(View.VISIBLE);
                        separateBenifit = paypacks.get(position).get("NOTE").split("\\~");
                        holder.tvNote.setText(CommonUtilities.getInstance().setFromHtml("<b>" + separateBenifit[0] +
                                "</b><br>" + separateBenifit[1]));
                    }

                    //Setting new / recommended tag text
                    if (paypacks.get(position).get("NEWTAG").equalsIgnoreCase("1") || paypacks.get(position).get("RECOMMENDTAG").equalsIgnoreCase("1")) {
                        holder.tvVertGoldspecific.setVisibility(View.VISIBLE);
                        if (paypacks.get(position).get("NEWTAG").equalsIgnoreCase("1"))
                            holder.tvVertGoldspecific.setText("NEW");
                        else
                            holder.tvVertGoldspecific.setText("RECOMMENDED");
                    } else{
                        holder.tvVertGoldspecific.setVisibility(View.INVISIBLE);
                    }

                    //Setting renewal amount and tilluc content
                    if (!paypacks.get(position).get("RENEWALAMOUNT").equalsIgnoreCase("0")) {
                        holder.tvRenewelAmt.setVisibility(View.VISIBLE);
                        holder.tvRenewelAmt.setText(paypacks.get(position).get("RENEWALCONTENT"));
                    } else {
                        holder.tvRenewelAmt.setVisibility(View.GONE);
                    }
                    // Trimming first means whitespace-only content counts as empty and hides the
                    // note.
                    if (paypacks.get(position).get("RENEWALTILLUCONTENT").trim().length() != 0) {
                        holder.tvTumCallNote.setVisibility(View.VISIBLE);
                        holder.tvTumCallNote.setText(paypacks.get(position).get("RENEWALTILLUCONTENT"));
                    } else {
                        holder.tvTumCallNote.setVisibility(View.GONE);
                    }

                    //Payment on click
                    holder.payGold3mnth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View paramView) {
                            try {
                                // Starts the named page-load timing track and then launches
                                // payment for this row's pack; either failure is logged.
                                TimeElapseUtils.getInstance(context).trackStart(context.getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, context.getString(R.string.category_Payment), context.getString(R.string.name_page_load), context.getString(R.string.label_payment_option)));
                                sendDataToPayment(position);
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                            }
                        }
                    });

                    //Header visible on Click action listener
                    holder.gold3monthFeatureHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View paramView) {
                            // Accordion behavior: the tapped row becomes the only enabled pack,
                            // and tapping a row that is already open keeps it open.
                            for (int index = 0; index < paypacks.size(); index++) {
                                if (index == position)
                                    paypacks.get(index).put("ISENABLED", "1");
                                else
                                    paypacks.get(index).put("ISENABLED", "0");
                            }
                            // Tracking and lead calls report the tapped pack, and PAY_PRODUCT_ID
                            // is set to its product before any payment is started.
                            CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer, "MembershipPackages", "", paypacks.get(position).get("NAME"), "", paymentbanner_currency.getCURRENCY(), "", "");
                            Constants.PAY_PRODUCT_ID = paypacks.get(position).get("PRODUCTID");
                            CommonServiceCodes.getInstance().callPaymentLeadAPI("1", paypacks.get(position).get("PRODUCTID"), "", "0");
                            // Redraws every row, so the open and closed styles above are applied
                            // again from the updated ISENABLED values.
                            notifyDataSetChanged();
                        }
                    });
                    break;
                case VIEWTYPE_PERSONALIZED:
                    // A fresh builder for each bind, so benefits from a previously bound row are
                    // never appended.
                    StringBuilder sb = new StringBuilder();
                    if (convertView != null && convertView.getTag() instanceof PersonalizedHolder)
                        personalizedHolder = (PersonalizedHolder) convertView.getTag();
                    else {
                        convertView = inflator.inflate(R.layout.payment_personalized_pack, parent, false);
                        personalizedHolder = new PersonalizedHolder();
                        personalizedHolder.rgPacks = (RadioGroup) convertView.findViewById(R.id.rgPacks);
                        personalizedHolder.rbPack1 = (RadioButton) convertView.findViewById(R.id.rbPack1);
                        personalizedHolder.rbPack2 = (RadioButton) convertView.findViewById(R.id.rbPack2);
                        personalizedHolder.tvPackName = (TextView) convertView.findViewById(R.id.tvPackName);
                        personalizedHolder.tvSubtext = (TextView) convertView.findViewById(R.id.tvSubtext);
                        personalizedHolder.tvPayNow = (CustomButton) convertView.findViewById(R.id.tvPayNow);
                        personalizedHolder.tv3monRate = (TextView) convertView.findViewById(R.id.tv3monRate);
                        personalizedHolder.tv3monOfferRate = (TextView) convertView.findViewById(R.id.tv3monOfferRate);
                        personalizedHolder.tv3monDet = (TextView) convertView.findViewById(R.id.tv3monDet);
                        personalizedHolder.tv6monRate = (TextView) convertView.findViewById(R.id.tv6monRate);
                        personalizedHolder.tv6monOfferRate = (TextView) convertView.findViewById(R.id.tv6monOfferRate);
                        personalizedHolder.tv6monDet = (TextView) convertView.findViewById(R.id.tv6monDet);
                        convertView.setTag(personalizedHolder);
                    }

                    // Setting pack name
                    personalizedHolder.tvPackName.setText(paypacks.get(position).get("NAME").toUpperCase());

                    //Filling benefits from server response
                    separateBenifit = paypacks.get(position).get("PACKAGEBENEFITS").split("\\~");
                    // Each benefit becomes an HTML entity bullet, four spaces, the trimmed text
                    // and two line breaks.
                    for (String s : separateBenifit)
                        sb.append("&#9670;    ").append(s.trim()).append("<br><br>");

                    StringBuilder sbdynamicPackLst = new StringBuilder(sb);
                    // Drops the last four characters, which is one trailing <br>, so the list does
                    // not end with an extra blank line; one benefit A ends up as the bullet, A and
                    // a single <br>. Text of five characters or fewer is kept as it is.
                    if (sb.length() > 5) {
                        sbdynamicPackLst = new StringBuilder(sb.substring(0, sb.length() - 4));
                    }

                    personalizedHolder.tvSubtext.setText(CommonUtilities.getInstance().setFromHtml(sbdynamicPackLst.toString()));

                    //Setting 3months rates
                    if (paypacks.get(position).get("3OFFERAVAILABLE").equalsIgnoreCase("1")) {
                        personalizedHolder.tv3monRate.setVisibility(View.VISIBLE);
                        personalizedHolder.tv3monRate.setPaintFlags(personalizedHolder.tv3monRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        personalizedHolder.tv3monRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("3RATE"));
                        personalizedHolder.tv3monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("3OFFERRATE"));
                    } else {
                        personalizedHolder.tv3monRate.setVisibility(View.GONE);
                        personalizedHolder.tv3monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("3RATE"));
                    }
                    // A 3VALIDMONTHS value of 3 is shown as "3 months".
                    personalizedHolder.tv3monDet.setText(paypacks.get(position).get("3VALIDMONTHS") + " months");

                    //Setting 6 months rates
                    if (paypacks.get(position).get("6OFFERAVAILABLE").equalsIgnoreCase("1")) {
                        personalizedHolder.tv6monRate.setVisibility(View.VISIBLE);
                        personalizedHolder.tv6monRate.setPaintFlags(personalizedHolder.tv6monRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        personalizedHolder.tv6monRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("6RATE"));
                        personalizedHolder.tv6monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("6OFFERRATE"));
                    } else {
                        personalizedHolder.tv6monRate.setVisibility(View.GONE);
                        personalizedHolder.tv6monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("6RATE"));
                    }
                    personalizedHolder.tv6monDet.setText(paypacks.get(position).get("6VALIDMONTHS") + " months");

                    //To start the payment activity shoping cart page
                    final PersonalizedHolder rowHolder = personalizedHolder;
                    personalizedHolder.tvPayNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            personalizedHolder = rowHolder;
                            sendPersonalizedDataToPayment(position);
                        }
                    });

                    // radiogroup on click function
                    personalizedHolder.rgPacks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            switch (i) {
                                case R.id.rbPack1:
                                    personalizedHolder.rbPack1.setChecked(true);
                                    setproductid(position);
                                    break;
                                case R.id.rbPack2:
                                    personalizedHolder.rbPack2.setChecked(true);
                                    setproductid(position);
                                    break;
                            }
                        }
                    });
                    break;
                case VIEWTYPE_TWIN_COMBO:
                    // packBenefit is only reset when a new layout is inflated;
                    // setTwinComboBenefits replaces it with a new builder before each use anyway.
                    if (convertView != null && convertView.getTag() instanceof TwinComboHolder) {
                        twinComboHolder = (TwinComboHolder) convertView.getTag();
                    } else {
                        packBenefit = new StringBuilder();
                        convertView = inflator.inflate(R.layout.paytwincombo, parent, false);
                        twinComboHolder = new TwinComboHolder();
                        twinComboHolder.tvPackBenefits = (TextView) convertView.findViewById(R.id.tvPackBenefits);
                        twinComboHolder.tvTwinTitle = (TextView) convertView.findViewById(R.id.tvTwinTitle);
                        twinComboHolder.rgPaymentPacks = (RecursiveRadioGroup) convertView.findViewById(R.id.rgPaymentPacks);
                        twinComboHolder.rgComboDomain = (RecursiveRadioGroup) convertView.findViewById(R.id.rgComboDomain);
                        twinComboHolder.layComboDomain = (LinearLayout) convertView.findViewById(R.id.layComboDomain);
                        convertView.setTag(twinComboHolder);
                    }
                    //On radiochecklistener to change the benefits on screen
                    twinComboHolder.rgPaymentPacks.setOnCheckedChangeListener(new RecursiveRadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RecursiveRadioGroup group, int checkedId) {
                            setTwinComboBenefits(checkedId);
                        }
                    });

                    // Reset so that the combo domain buttons get ids counting up from 0.
                    templateSize = 0;
                    //Condition if Twin pack
                    if (paymentbanner_currency.getTWINCBSDOMAIN() != null) {
                        //Setting twincombo title
                        twinComboHolder.layComboDomain.setVisibility(View.GONE);
                        twinComboHolder.tvTwinTitle.setText(CommonUtilities.getInstance().setFromHtml(String.format(context.getResources().getString(R.string.twinpack_content), paymentbanner_currency.getTWINCBSDOMAIN(), paymentbanner_currency.getTWINBMDOMAIN())));
                        //Condition if combo pack
                    } else if (paymentbanner_currency.getCOMBOCBSDOMAIN() != null) {
                        // Builds a table of radio buttons, two to a row and one per copied-domain
                        // entry. Each button's id is its running index, its tag is the entry key,
                        // and its text is the entry value with the key in brackets below it; the
                        // first button is checked. For example, three entries give ids 0, 1 and 2,
                        // with 0 and 1 in the first row.
                        keyData = "";
                        TableLayout table = new TableLayout(context);
                        twinComboHolder.layComboDomain.setVisibility(View.VISIBLE);
                        Iterator<String> iterator = paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().keys();
                        /*length more than 0 and length of json from server is greater than layout child added then add the view*/
                        for (int i = 0; i < paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().length() && paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().length() > table.getChildCount(); i++) {
                            TableRow row = new TableRow(context);
                            //Two radio buttons per row
                            for (int j = 1; iterator.hasNext() && j <= 2; j++) {
                                keyData = iterator.next();
                                RadioButton rdbtn = new CustomRadioButton(context);
                                rdbtn.setId(templateSize);
                                rdbtn.setTag(keyData);
                                rdbtn.setTextColor(ContextCompat.getColor(context, R.color.image_bg));
                                rdbtn.setPadding(0, 0, 20, 20);
                                rdbtn.setText(CommonUtilities.getInstance().setFromHtml(paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().get(keyData) + "<br>(" + keyData + ")"));
                                row.addView(rdbtn, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                if (templateSize == 0)
                                    rdbtn.setChecked(true);
                                templateSize++;
                            }
                            table.addView(row);
                        }
                        // Removing the old table first keeps a rebind of a recycled view from
                        // stacking a second table.
                        twinComboHolder.rgComboDomain.removeAllViews();
                        // After the table is added, the title is set from the button with id 0,
                        // which also points keyData and sCopiedDomain at the first entry.
                        twinComboHolder.rgComboDomain.addView(table);
                        //Setting title
                        setTwinComboTitle(twinComboHolder.rgComboDomain, 0);

                        //On radiochecklistener to change the benefits on screen and new title
                        twinComboHolder.rgComboDomain.setOnCheckedChangeListener(new RecursiveRadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RecursiveRadioGroup group, int checkedId) {
                                // Each domain change rewrites the title, keyData and
                                // sCopiedDomain, and refreshes the benefits for the checked month.
                                setTwinComboTitle(group, checkedId);
                            }
                        });
                    }

                    // templateSize now counts packs: one month option is built for every paypacks
                    // entry, whatever this row's position is.
                    templateSize = 0;
                    // Clearing first keeps a rebind from duplicating the month options.
                    twinComboHolder.rgPaymentPacks.removeAllViews();
                    for (; paypacks.size() > templateSize; templateSize++) {
                        // The holder's month fields only point at the item inflated last; they
                        // serve as temporaries while each item is filled in.
                        twinComboHolder.dynamicView = inflator.inflate(R.layout.paytwincombo_items, twinComboHolder.rgPaymentPacks, false);
                        twinComboHolder.rbMonths = (RadioButton) twinComboHolder.dynamicView.findViewById(R.id.rbMonths);
                        twinComboHolder.tvOrgPrice = (TextView) twinComboHolder.dynamicView.findViewById(R.id.tvOrgPrice);
                        twinComboHolder.tvOfferPrice = (TextView) twinComboHolder.dynamicView.findViewById(R.id.tvOfferPrice);
                        twinComboHolder.tvGstContent = (TextView) twinComboHolder.dynamicView.findViewById(R.id.tvGstContent);

                        //Setting pack price
                        twinComboHolder.rbMonths.setId(templateSize);
                        // The button id equals the pack index, which is what later lets checked
                        // ids be used as paypacks indexes.
                        twinComboHolder.rbMonths.setText(paypacks.get(templateSize).get("VALIDMONTHS") + " months");
                        twinComboHolder.tvOfferPrice.setText(paymentbanner_currency.getCURRENCY() + " " + (paypacks.get(templateSize).get("OFFERRATE")));
                        twinComboHolder.tvGstContent.setText("(" + paypacks.get(templateSize).get("RATEPERMONTH") + ")");

                        // The struck-through original price appears only when OFFERAVAILABLE is 1;
                        // otherwise it is hidden.
                        if (paypacks.get(templateSize).get("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                            twinComboHolder.tvOrgPrice.setVisibility(View.VISIBLE);
                            twinComboHolder.tvOrgPrice.setPaintFlags(twinComboHolder.tvOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            twinComboHolder.tvOrgPrice.setText(paymentbanner_currency.getCURRENCY() + " " + (paypacks.get(templateSize).get("RATE")));
                        } else {
                            twinComboHolder.tvOrgPrice.setVisibility(View.GONE);
                        }
                        twinComboHolder.rgPaymentPacks.addView(twinComboHolder.dynamicView);
                        // The first option is checked after it has been added, so the row has a
                        // selected month by default.
                        if (templateSize == 0)
                            twinComboHolder.rbMonths.setChecked(true);
                    }
                    // Replaces the external button's listener each time this row is bound. For a
                    // twin pack keyData is cleared so no combo key is sent, while for a combo pack
                    // it keeps the checked domain's key. The checked month id is passed as the
                    // pack index.
                    btnTwinUpgrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //condition to check if it is twin pack
                            if (paymentbanner_currency.getCOMBOCBSDOMAIN() == null) {
                                keyData = "";
                            }
                            sendDataToPayment(twinComboHolder.rgPaymentPacks.getCheckedItemId());
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        // After a caught exception this is either a partly bound view or the convertView that was
        // passed in, if the failure came before any inflation.
        return convertView;
    }

    // Copies the selected pack's fields into a new map, adds keyData as CbsComboShadowId, and
    // bundles the map with the currency under "payBundle". It then sets the shared flag and
    // product id and opens PaymentCardsActivity; a bad position or a missing currency object is
    // logged instead of thrown.
    private void sendDataToPayment(int position) {
        try {
            paymentmap = new HashMap<>();
            paymentBundle = new Bundle();
            Constants.flagPaymentFragment = 1;
            paymentmap.put("NAME", paypacks.get(position).get("NAME"));
            paymentmap.put("VALIDMONTHS", paypacks.get(position).get("VALIDMONTHS"));
            paymentmap.put("VALIDDAYS", paypacks.get(position).get("VALIDDAYS"));
            paymentmap.put("OFFERAVAILABLE", paypacks.get(position).get("OFFERAVAILABLE"));
            paymentmap.put("PHONECOUNT", paypacks.get(position).get("PHONECOUNT"));
            paymentmap.put("SMSCOUNT", paypacks.get(position).get("SMSCOUNT"));
            paymentmap.put("RATE", paypacks.get(position).get("RATE"));
            paymentmap.put("OFFERRATE", paypacks.get(position).get("OFFERRATE"));
            paymentmap.put("PRODUCTID", paypacks.get(position).get("PRODUCTID"));
            // keyData stays the empty string unless the twin/combo code has set it.
            paymentmap.put("CbsComboShadowId", keyData);
            paymentBundle.putSerializable("HashMap", paymentmap);
            paymentBundle.putSerializable("currency", paymentbanner_currency.getCURRENCY());
            Constants.PAY_PRODUCT_ID = paypacks.get(position).get("PRODUCTID");
            context.startActivity(new Intent(context, PaymentCardsActivity.class).putExtra("payBundle", paymentBundle));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    // Sends a personalized row to payment in the same way, taking the 3-prefixed or 6-prefixed
    // fields depending on which radio button is checked.
    private void sendPersonalizedDataToPayment(int position) {
        try {
            paymentmap = new HashMap<>();
            paymentmap.put("NAME", paypacks.get(position).get("NAME"));
            paymentmap.put("PHONECOUNT", paypacks.get(position).get("PHONECOUNT"));
            paymentmap.put("SMSCOUNT", paypacks.get(position).get("SMSCOUNT"));
            // Only rbPack1 selects the 3-prefixed values; rbPack2, or no selection at all (id -1),
            // falls through to the 6-prefixed ones.
            if (personalizedHolder.rgPacks.getCheckedRadioButtonId() == R.id.rbPack1) {
                paymentmap.put("VALIDMONTHS", paypacks.get(position).get("3VALIDMONTHS"));
                paymentmap.put("VALIDDAYS", paypacks.get(position).get("3VALIDDAYS"));
                paymentmap.put("OFFERAVAILABLE", paypacks.get(position).get("3OFFERAVAILABLE"));
                paymentmap.put("RATE", paypacks.get(position).get("3RATE"));
                paymentmap.put("OFFERRATE", paypacks.get(position).get("3OFFERRATE"));
                paymentmap.put("PRODUCTID", paypacks.get(position).get("3PRODUCTID"));
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("3PRODUCTID");
            } else {
                paymentmap.put("VALIDMONTHS", paypacks.get(position).get("6VALIDMONTHS"));
                paymentmap.put("VALIDDAYS", paypacks.get(position).get("6VALIDDAYS"));
                paymentmap.put("OFFERAVAILABLE", paypacks.get(position).get("6OFFERAVAILABLE"));
                paymentmap.put("RATE", paypacks.get(position).get("6RATE"));
                paymentmap.put("OFFERRATE", paypacks.get(position).get("6OFFERRATE"));
                paymentmap.put("PRODUCTID", paypacks.get(position).get("6PRODUCTID"));
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("6PRODUCTID");
            }
            paymentBundle = new Bundle();
            paymentBundle.putSerializable("HashMap", paymentmap);
            paymentBundle.putSerializable("currency", paymentbanner_currency.getCURRENCY());
            Constants.flagPaymentFragment = 1;
            Intent intent = new Intent(context, PaymentCardsActivity.class);
            intent.putExtra("payBundle", paymentBundle);
            context.startActivity(intent);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    //Personalized pack product id for API call
    private void setproductid(int position) {
        // Uses the same rbPack1 test as sendPersonalizedDataToPayment, so the lead call and a
        // later payment agree on the product while personalizedHolder points at the same row.
        try {
            if (personalizedHolder.rgPacks.getCheckedRadioButtonId() == R.id.rbPack1) {
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("3PRODUCTID");
                CommonServiceCodes.getInstance().callPaymentLeadAPI("1", paypacks.get(position).get("3PRODUCTID"), "", "0");
            } else {
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("6PRODUCTID");
                CommonServiceCodes.getInstance().callPaymentLeadAPI("1", paypacks.get(position).get("6PRODUCTID"), "", "0");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    //Updating Twin combo pack benefits
    private void setTwinComboBenefits(int pos) {
        // Rebuilds the benefits HTML for the pack at index pos, which must be valid, as
        // bullet-prefixed parts separated by two breaks. For combo packs each "combodomain" text
        // is replaced by sCopiedDomain, which replaceAll treats as a regex replacement string, so
        // a $ or \ in it is interpreted. When neither domain is set, sBenefits keeps its previous
        // text.
        try {
            separateBenifit = null;
            packBenefit = new StringBuilder();
            separateBenifit = paypacks.get(pos).get("PACKAGEBENEFITS").split("\\~");
            for (String benifits : separateBenifit)
                packBenefit.append("&#9658;    ").append(benifits.trim()).append("<br><br>");

            if (paymentbanner_currency.getTWINCBSDOMAIN() != null)
                sBenefits = "" + CommonUtilities.getInstance().setFromHtml(packBenefit.toString());
            else if (paymentbanner_currency.getCOMBOCBSDOMAIN() != null)
                sBenefits = "" + CommonUtilities.getInstance().setFromHtml(packBenefit.toString().replaceAll("combodomain", sCopiedDomain));
            twinComboHolder.tvPackBenefits.setText(sBenefits);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    // Reads the checked button's tag as the domain key and looks up its copied domain. It formats
    // the title with the combo domain and the copied domain, removing every "Matrimony" substring,
    // then refreshes the benefits for the checked month so the placeholder uses the new domain. A
    // checkedId with no matching view throws before keyData changes, and the exception is logged.
    private void setTwinComboTitle(RecursiveRadioGroup group, int checkedId) {
        try {
            // String concatenation turns a null tag into the text "null" rather than throwing.
            keyData = group.findViewById(checkedId).getTag() + "";
            //to get the copied domain using key
            sCopiedDomain = paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().get(keyData) + "";
            twinComboHolder.tvTwinTitle.setText(CommonUtilities.getInstance().setFromHtml(String.format(context.getResources().getString(R.string.twinpack_content), paymentbanner_currency.getCOMBOCBSDOMAIN(), sCopiedDomain.replaceAll("Matrimony", ""))));
            setTwinComboBenefits(twinComboHolder.rgPaymentPacks.getCheckedItemId());
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    // Cached views of a normal-pack row, stored in the row view's tag.
    public class Holder {
        public TextView tvGoldPackType, tvGoldAmtorg, tvGoldAmtdiscount,
                tvGoldDescMobile, tvGoldDescSms, tvGoldDescPm, tvVertGoldspecific, tvNote,
                tvRenewelAmt, tvTumCallNote, tvRateperMnth;
        public CustomButton payGold3mnth;
        public LinearLayout gold3monthFeatureDesc, gold3monthFeatureHeader, layRate;
        public ImageView imgGoldarrow;
    }

    // Cached views of a personalized row; rbPack1 selects the 3-prefixed values and rbPack2 the
    // 6-prefixed ones.
    public class PersonalizedHolder {
        public RadioGroup rgPacks;
        public RadioButton rbPack1, rbPack2;
        public TextView tvPackName, tvSubtext, tv3monRate, tv3monOfferRate, tv3monDet, tv6monRate, tv6monOfferRate, tv6monDet;
        public CustomButton tvPayNow;
    }

    // Cached views of a twin/combo row; rbMonths, the three price views and dynamicView refer to
    // the month item inflated last.
    public class TwinComboHolder {
        public TextView tvPackBenefits, tvTwinTitle, tvOrgPrice, tvOfferPrice, tvGstContent;
        public RadioButton rbMonths;
        public RecursiveRadioGroup rgComboDomain, rgPaymentPacks;
        public LinearLayout layComboDomain;
        public View dynamicView;
    }
}

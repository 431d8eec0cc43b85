/*
 * Binds the rows of a search-refinement list in a RecyclerView, where each FilterRefineData item
 * is one criterion named by its main key. Binding also copies each row's value and keys into
 * static fields of Constants, merges paired from/to rows into one visible row, and hides rows that
 * their parent criterion makes irrelevant. Four keys open inline panels of check boxes or radio
 * buttons, which write back into Constants and into the item and then call the
 * FilterRefineListener. The mStrTpe field chooses between two parallel sets of statics: the
 * keyword-search set, or the refine set for any other value.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.helpers.FilterRefineData;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.interfaces.FilterRefineListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Instances carry state from one bind to the next. Location keys, the show-profile text pieces and
 * the panel flags are all fields, so how a row comes out can depend on rows bound before it and on
 * earlier check box changes.
 */
public class RefineAdapter extends RecyclerView.Adapter<RefineAdapter.ViewHolder> {
    public Context mContext;
    public List<FilterRefineData> mLstItems;
    public FilterRefineListener mFilterRefineListener;
    /**
     * Text pieces for the show-profiles and don't-show-profiles value lists. Both binding and the
     * check box listeners set them, and the update methods copy them into the item, so whichever
     * wrote last decides the list contents.
     */
    public String mStrWithPhoto = "";
    public String mStrWithHoroscope = "";
    public String mStrViewed = "";
    public String mStrContacted = "";
    public String mStrShortListed = "";
    public String mStrIgnored = "";
    /**
     * Compared with "keywordSearch" throughout. A match selects the keyword-search statics and the
     * keyword flag fields. Any other value selects the refine statics, marks the refine fragment
     * as changed on edits, and lets panel openings call scrollBottom.
     */
    public String mStrTpe = "";
    /**
     * Key of the most recently bound country row. It is read by the state and city rows bound
     * after it, and is empty until a country row binds.
     */
    public String mStrTempCountryKey = "";
    /**
     * Key of the most recently bound state row. The city row reads it and hides itself when it is
     * "0".
     */
    public String mStrStateKey = "";
    /**
     * Layout resource inflated for every row. It must contain every view id that ViewHolder looks
     * up.
     */
    public int mIntRowLayout;
    /**
     * False shows only the collapsed row count; viewMoreDate switches it.
     */
    public boolean mIsExpand = false;
    /**
     * Panel-open flags, one pair for refine and one for keyword search. They start at 0, and the
     * update methods set them to 1 after a check box change. Nothing in this class sets them back
     * to 0, so once set, every later bind of that row keeps its panel expanded.
     */
    public int flagShowProfiles = 0;
    public int flagdontshowClick = 0;
    public int flagShowProfilesKeyword = 0;
    public int flagdontshowClickKeyWord = 0;

    /**
     * Keeps the caller's list itself, not a copy. The panels' setLstValue and setmStrKeys calls
     * therefore change items the caller also sees.
     */
    public RefineAdapter(List<FilterRefineData> aLstData, int aIntRowLayout, Context aContext,
                         FilterRefineListener aListener, String aStrTpe) {
        this.mLstItems = aLstData;
        this.mIntRowLayout = aIntRowLayout;
        this.mContext = aContext;
        this.mFilterRefineListener = aListener;
        this.mStrTpe = aStrTpe;
    }

    @Override
    public int getItemCount() {
        // Expanded, the count is the list size. Collapsed, it is a fixed five whatever the list
        // holds. Without a list it is zero.
        return mIsExpand ? (mLstItems != null ? mLstItems.size() : 0) : (mLstItems != null ? 5 : 0);
    }

    /**
     * Only stores the flag. The visible row count changes only after the adapter is told its data
     * changed.
     */
    public void viewMoreDate(Boolean aIsExpand) {
        this.mIsExpand = aIsExpand;
    }

    /**
     * Builds the row in four stages. First it applies the per-key rules, which rewrite the label
     * and value text and update Constants. Next come the four inline panels, then the more/less
     * and click handlers, and finally the title text. Any exception stops the bind where it
     * happened.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        try {
            // An empty or missing list leaves the holder exactly as it was recycled.
            if (mLstItems != null && mLstItems.size() > 0) {
                String mStrTempMainKey = mLstItems.get(pos).getmStrMainKey();
                String mStrTempLabel = mLstItems.get(pos).getStrLabel();
                // Value text is built from the item's value list with addCommaSeparate. The
                // per-key rules below may replace it before it reaches the title.
                String mStrTempValue = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());
                // A blank key becomes "0", which the location rules treat as "nothing chosen". A
                // key that is not blank is kept untrimmed.
                String mStrTempKey = (mLstItems.get(pos).getmStrKeys().trim().equalsIgnoreCase("") ? "0" : mLstItems.get(pos).getmStrKeys());
                // Holders are recycled, so the arrow and row visibility are reset before the key
                // rules hide or restyle this row.
                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                viewItemVisibilityCheck(true, viewHolder.llParentItem);
                switch (mStrTempMainKey) {
                    // The from-age row is never shown. Its value is only stored so the to-age row
                    // can build a combined "Age" row.
                    case "AGEFROM":
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchFromAge = mStrTempValue;
                        } else {
                            Constants.fromAge = mStrTempValue;
                        }
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    // Reads the from age stored by the AGEFROM bind, so that row must be bound
                    // first. If both ages are "Any", the row shows just "Any".
                    case "AGETO":
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchToAge = mStrTempValue;
                            if (Constants.keySearchFromAge.trim().equalsIgnoreCase("Any") && Constants.keySearchToAge.trim().equalsIgnoreCase("Any")) {
                                mStrTempValue = "Any";
                            } else {
                                // A key such as "21~30" overrides both stored ages, giving "21 yrs
                                // to 30 yrs". Without a "~", the stored from age is paired with
                                // this row's value text.
                                if (mStrTempKey != null && mStrTempKey.contains("~")) {
                                    String[] mStrSplitAgeKeys = mStrTempKey.split("~");
                                    Constants.keySearchFromAge = mStrSplitAgeKeys[0];
                                    Constants.keySearchToAge = mStrSplitAgeKeys[1];
                                }
                                mStrTempValue = Constants.keySearchFromAge + " yrs to " + Constants.keySearchToAge + " yrs";
                            }
                        } else {
                            Constants.toAge = mStrTempValue;
                            if (Constants.fromAge.trim().equalsIgnoreCase("Any") && Constants.toAge.trim().equalsIgnoreCase("Any")) {
                                mStrTempValue = "Any";
                            } else {
                                if (mStrTempKey != null && mStrTempKey.contains("~")) {
                                    String[] mStrSplitAgeKeys = mStrTempKey.split("~");
                                    Constants.fromAge = mStrSplitAgeKeys[0];
                                    Constants.toAge = mStrSplitAgeKeys[1];
                                }
                                mStrTempValue = Constants.fromAge + " yrs to " + Constants.toAge + " yrs";
                            }
                        }
                        mStrTempLabel = "Age";
                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        break;
                    // Keeps both the display text and the key of the from height, in the set
                    // chosen by mStrTpe, then hides the row. The to-height row shows the merged
                    // result.
                    case "HEIGHTFROM":
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchFromHeight = mStrTempValue;
                            Constants.serverFromHeightKeyword = mStrTempKey;
                        } else {
                            Constants.fromHeight = mStrTempValue;
                            Constants.serverFromHeight = mStrTempKey;
                        }
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    case "HEIGHTTO":
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchToHeight = mStrTempValue;
                            Constants.serverToHeightKeyword = mStrTempKey;
                            if (Constants.keySearchFromHeight.trim().equalsIgnoreCase("Any") && Constants.keySearchToHeight.trim().equalsIgnoreCase("Any")) {
                                mStrTempValue = "Any";
                            } else {
                                // A value such as "4ft 5in to 6ft" splits on "to" into "4ft 5in "
                                // and " 6ft", with their spaces kept. The key is split on "to" the
                                // same way into the server from/to fields.
                                if (mStrTempValue != null && mStrTempValue.contains("to")) {
                                    String[] mStrSplitHeightArray = mStrTempValue.split("to");
                                    Constants.keySearchFromHeight = mStrSplitHeightArray[0];
                                    Constants.keySearchToHeight = mStrSplitHeightArray[1];
                                    String[] mStrSplitHeightKeyWordArray = mStrTempKey.split("to");
                                    Constants.serverFromHeightKeyword = mStrSplitHeightKeyWordArray[0];
                                    Constants.serverToHeightKeyword = mStrSplitHeightKeyWordArray[1];
                                }
                                mStrTempValue = Constants.keySearchFromHeight + " to " + Constants.keySearchToHeight;
                            }
                        } else {
                            Constants.toHeight = mStrTempValue;
                            Constants.serverToHeight = mStrTempKey;
                            if (Constants.fromHeight.trim().equalsIgnoreCase("Any") && Constants.toHeight.trim().equalsIgnoreCase("Any")) {
                                mStrTempValue = "Any";
                            } else {
                                if (mStrTempValue != null && mStrTempValue.contains("to")) {
                                    String[] mStrSplitHeightArray = mStrTempValue.split("to");
                                    Constants.fromHeight = mStrSplitHeightArray[0];
                                    Constants.toHeight = mStrSplitHeightArray[1];
                                    String[] mStrSplitHeightKeyWordArray = mStrTempKey.split("to");
                                    Constants.serverFromHeight = mStrSplitHeightKeyWordArray[0];
                                    Constants.serverToHeight = mStrSplitHeightKeyWordArray[1];
                                }
                                mStrTempValue = Constants.fromHeight + " to " + Constants.toHeight;
                            }
                        }
                        mStrTempLabel = "Height";
                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        break;
                    // The detailed education row is hidden. The category row just below is shown
                    // under the label "Education".
                    case "EDUCATION":
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    case "EDUCATIONCATEGORY":
                        mStrTempLabel = "Education";
                        break;
                    case "ANNUALINCOMEFROM":
                        Constants.fromIncome = mStrTempValue;
                        // The key is expected to be a whole number. A non-numeric key throws here,
                        // and the outer catch ends this bind.
                        Constants.fromIncomeSpinnerPos = Integer.valueOf(mStrTempKey);
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    // Merges with the values stored by the ANNUALINCOMEFROM bind into one "Annual
                    // Income" row. An "Any" value resets both incomes and both positions to their
                    // empty state.
                    case "ANNUALINCOMETO":
                        Constants.toIncome = mStrTempValue;
                        mStrTempLabel = "Annual Income";
                        if (mStrTempValue.trim().equalsIgnoreCase("Any")) {
                            Constants.fromIncome = "Any";
                            Constants.toIncome = "";
                            Constants.fromIncomeSpinnerPos = 0;
                            Constants.toIncomeSpinnerPos = 0;
                            mStrTempValue = "Any";
                        } else {
                            // A value with "to" takes its two positions from a "~" key. For
                            // example, "3~7" gives 3 and 7. Without "to", one numeric key sets
                            // both positions to the same number.
                            if (mStrTempValue != null && mStrTempValue.contains("to")) {
                                String[] mStrSplitIncomeArray = mStrTempValue.split("to");
                                Constants.fromIncome = mStrSplitIncomeArray[0];
                                Constants.toIncome = mStrSplitIncomeArray[1];
                                String[] mStrSplitIncomeKeyArray = mStrTempKey.split("~");
                                Constants.fromIncomeSpinnerPos = Integer.valueOf(mStrSplitIncomeKeyArray[0]);
                                Constants.toIncomeSpinnerPos = Integer.valueOf(mStrSplitIncomeKeyArray[1]);
                            } else {
                                Constants.fromIncomeSpinnerPos = Constants.toIncomeSpinnerPos = Integer.valueOf(mStrTempKey);
                            }
                            // Three outcomes. A from position of 1 shows only the to income. A
                            // from position above the to position is clamped down: 8 and 5 become
                            // 5 and 5, and only the to income shows. Otherwise the key is
                            // rewritten as "from~to", for example "3~7", and the text reads "from
                            // to to".
                            if (Constants.fromIncomeSpinnerPos == 1) {
                                mStrTempValue = Constants.toIncome;
                                Constants.fromIncome = mStrTempValue;
                            } else if (Constants.fromIncomeSpinnerPos > Constants.toIncomeSpinnerPos) {
                                Constants.fromIncome = Constants.toIncome;
                                Constants.fromIncomeSpinnerPos = Constants.toIncomeSpinnerPos;
                                mStrTempValue = Constants.toIncome;
                            } else {
                                mLstItems.get(pos).setmStrKeys(Constants.fromIncomeSpinnerPos + "~" + Constants.toIncomeSpinnerPos);
                                mStrTempValue = Constants.fromIncome + " to " + Constants.toIncome;
                            }
                            viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        }
                        break;
                    // Stores the religion key, which the CASTE row reads. The caste label
                    // therefore depends on the religion row being bound earlier.
                    case "RELIGION":
                        Constants.serverReligion=mStrTempKey;
                        break;
                    case "CASTE":
                        // A single religion key, non-empty and without "~", picks a specific
                        // label. The first code hides the caste row altogether. Keys that match
                        // none of the listed codes get a label chosen by APP_TYPE.
                        if (Constants.serverReligion != null && !Constants.serverReligion.isEmpty() && !Constants.serverReligion.contains("~")) {
                            if (Constants.serverReligion.equalsIgnoreCase("1")) {
                                mStrTempLabel = mContext.getResources().getString(R.string.CASTE);
                                viewItemVisibilityCheck(false, viewHolder.llParentItem);
                            } else if (Constants.serverReligion.equalsIgnoreCase("7")) {
                                mStrTempLabel = mContext.getResources().getString(R.string.BRANCH);
                                viewItemVisibilityCheck(true, viewHolder.llParentItem);
                            } else if (Constants.serverReligion.equalsIgnoreCase("3")) {
                                mStrTempLabel = mContext.getResources().getString(R.string.DENOMINATION);
                                viewItemVisibilityCheck(true, viewHolder.llParentItem);
                            } else if (Constants.serverReligion.equalsIgnoreCase("6")) {
                                mStrTempLabel = mContext.getResources().getString(R.string.BRANCH);
                                viewItemVisibilityCheck(true, viewHolder.llParentItem);
                            } else {
                                if (Constants.APP_TYPE.equals("101")){
                                    mStrTempLabel = "Clan";
                                }else {
                                    mStrTempLabel = mContext.getResources().getString(R.string.SECT);
                                }
                                viewItemVisibilityCheck(true, viewHolder.llParentItem);
                            }
                        } else {
                            // Empty, missing or multiple religion keys show the row. The label is
                            // picked only for the three listed APP_TYPE values; for any other type
                            // the item's own label stays.
                            viewItemVisibilityCheck(true, viewHolder.llParentItem);
                            if (Constants.APP_TYPE.equals("103"))
                                mStrTempLabel = "Sect";
                            else if (Constants.APP_TYPE.equals("102"))
                                mStrTempLabel = "Branch";
                            else if (Constants.APP_TYPE.equals("101"))
                                mStrTempLabel = "Clan";
                        }
                        // Shares the chosen caste label through Constants, whether or not the row
                        // was hidden.
                        Constants.castLabel = mStrTempLabel;
                        break;
                }
                // Country is handled outside the switch. Its key is stored both locally and in
                // Constants for the state and city rows, and the nearby-filter source hides it.
                if (mStrTempMainKey.equalsIgnoreCase("COUNTRY")) {
                    mStrTempCountryKey = mStrTempKey;
                    Constants.serverCountryLiving = mStrTempKey;
                    Constants.countryLiving = mStrTempValue;
                    if (FilterRefineActivity.from.equalsIgnoreCase("filterNearby")) {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    }
                }
                // The state row shows only outside the nearby filter, when a country is chosen and
                // the country key contains one of the two listed codes. A "0" key counts as no
                // country chosen.
                if (mStrTempMainKey.equalsIgnoreCase("RESIDINGSTATE")) {
                    mStrStateKey = mStrTempKey;
                    Constants.serverState = mStrTempKey;
                    if (FilterRefineActivity.from.equalsIgnoreCase("filterNearby")) {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    } else if (mStrTempCountryKey.equalsIgnoreCase("0")) {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    } else if (mStrTempCountryKey.contains("98") || mStrTempCountryKey.contains("222")) {
                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                    } else {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    }
                }
                // The city row needs a chosen state, meaning a non-"0" key from the last bound
                // state row. It shows only when the country key contains the first listed code and
                // is hidden in every other case.
                if (mStrTempMainKey.equalsIgnoreCase("RESIDINGCITY")) {
                    Constants.serverCity = mStrTempKey;
                    if (FilterRefineActivity.from.equalsIgnoreCase("filterNearby")) {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    } else if (mStrStateKey.equalsIgnoreCase("0")) {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    } else if (mStrTempCountryKey.contains("98")) {
                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                    } else if (mStrTempCountryKey.contains("222")) {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    } else if (mStrTempCountryKey.contains("98") && mStrTempCountryKey.contains("222")) {
                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                    } else {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    }
                }
                // For the show-profiles row, a set panel flag reopens the check box panel. The
                // keyword flag counts only in keyword mode.
                if (mStrTempMainKey.equalsIgnoreCase("SHOWPROFILES")) {
                    if (flagShowProfilesKeyword == 1 && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                        showprofiles(viewHolder.llShowProfiles, pos);
                    } else if (flagShowProfiles == 1) {
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                        showprofiles(viewHolder.llShowProfiles, pos);
                    } else {
                        // With no panel flag set, the value list is rebuilt from the static check
                        // box flags. For example, photo "1" and horoscope "0" give [" Photo", ""].
                        mStrWithPhoto = (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")
                                ? (Constants.withPhotoCheckBoxKeySearch.equalsIgnoreCase("1") ? " Photo" : "") :
                                (Constants.withPhotoCheckBox.equalsIgnoreCase("1") ? " Photo" : ""));
                        mStrWithHoroscope = (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")
                                ? (Constants.withHoroscopeCheckBoxKeySearch.equalsIgnoreCase("1") ? " Horoscope" : "")
                                : (Constants.withHoroscopeCheckBox.equalsIgnoreCase("1") ? " Horoscope" : ""));
                        ArrayList<String> fLstPhotoUpdate = new ArrayList<>();
                        fLstPhotoUpdate.add(mStrWithPhoto);
                        fLstPhotoUpdate.add(mStrWithHoroscope);
                        mLstItems.get(pos).setLstValue(fLstPhotoUpdate);
                        mStrTempValue = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());
                        // Clears old check boxes from a recycled holder and keeps the panel
                        // collapsed.
                        viewHolder.llShowProfiles.removeAllViews();
                        viewHolder.llShowProfiles.setVisibility(View.GONE);
                    }
                } else {
                    // Every row that is not show-profiles drops any panel content left from a
                    // recycled holder. The same applies to the other three panels below.
                    viewHolder.llShowProfiles.removeAllViews();
                    viewHolder.llShowProfiles.setVisibility(View.GONE);
                }

                if (mStrTempMainKey.equalsIgnoreCase("DONTSHOWPROFILES")) {
                    // Joins the current values with no separator, so that an "Any" list can be
                    // recognised after trimming.
                    Iterator it = mLstItems.get(pos).getLstValue().iterator();
                    String itString = "";
                    while (it.hasNext()) {
                        itString = itString.concat((String) it.next());
                    }
                    // "Any" is expanded into all four exclusions. When no panel flag is set, the
                    // branch below overwrites this list from the static flags again.
                    if (itString.trim().equalsIgnoreCase("Any")) {
                        mStrViewed = "Viewed";
                        mStrContacted = " Contacted";
                        mStrShortListed = " Shortlisted";
                        mStrIgnored = " Ignored";
                        ArrayList<String> fLstDontShowUpdate = new ArrayList<>();
                        fLstDontShowUpdate.add(mStrViewed);
                        fLstDontShowUpdate.add(mStrContacted);
                        fLstDontShowUpdate.add(mStrShortListed);
                        fLstDontShowUpdate.add(mStrIgnored);
                        mLstItems.get(pos).setLstValue(fLstDontShowUpdate);
                        mStrTempValue = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());
                    }

                    // A set flag rebuilds the don't-show panel expanded. dontShowProfiles reloads
                    // the four text fields from the statics, and the item's list stays as it is.
                    if (flagdontshowClickKeyWord == 1 && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                        viewHolder.llDontShowProfiles.removeAllViews();
                        dontShowProfiles(viewHolder.llDontShowProfiles, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                    } else if (flagdontshowClick == 1) {
                        viewHolder.llDontShowProfiles.removeAllViews();
                        dontShowProfiles(viewHolder.llDontShowProfiles, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                    } else {
                        // Each exclusion's text piece comes from its static flag for the current
                        // mode, so unchecked entries add empty strings to the list.
                        mStrViewed = (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")
                                ? (Constants.alreadiViewedCheckBoxKeySearch.equalsIgnoreCase("1") ? " Viewed" : "") :
                                (Constants.alreadiViewedCheckBox.equalsIgnoreCase("1") ? " Viewed" : ""));
                        mStrContacted = (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")
                                ? (Constants.alreadyContactedCheckBoxKeySearch.equalsIgnoreCase("1") ? " Contacted" : "") :
                                (Constants.alreadyContactedCheckBox.equalsIgnoreCase("1") ? " Contacted" : ""));
                        mStrShortListed = (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")
                                ? (Constants.shortListedCheckBoxKeySearch.equalsIgnoreCase("1") ? " Shortlisted" : "") :
                                (Constants.shortListedCheckBox.equalsIgnoreCase("1") ? " Shortlisted" : ""));
                        mStrIgnored = (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")
                                ? (Constants.ignoredCheckBoxKeySearch.equalsIgnoreCase("1") ? " Ignored" : "") :
                                (Constants.ignoredCheckBox.equalsIgnoreCase("1") ? " Ignored" : ""));


                        ArrayList<String> fLstDontShowUpdate = new ArrayList<>();
                        fLstDontShowUpdate.add(mStrViewed);
                        fLstDontShowUpdate.add(mStrContacted);
                        fLstDontShowUpdate.add(mStrShortListed);
                        fLstDontShowUpdate.add(mStrIgnored);
                        mLstItems.get(pos).setLstValue(fLstDontShowUpdate);
                        mStrTempValue = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());
                        viewHolder.llDontShowProfiles.setVisibility(View.GONE);
                    }

                } else {
                    viewHolder.llDontShowProfiles.removeAllViews();
                    viewHolder.llDontShowProfiles.setVisibility(View.GONE);
                }


                // Constants.flagForRefineLayoutClick is set by the radio listeners of both panels.
                // Once set, both the dosham and the order panels rebuild expanded on later binds.
                if (mStrTempMainKey.equalsIgnoreCase("MANGLIK")) {
                    if (Constants.flagForRefineLayoutClick == 1) {
                        viewHolder.llFilterRefineDosham.removeAllViews();
                        doshamRadioBtton(viewHolder.llFilterRefineDosham, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                    } else {
                        // Derives the server dosham code from the shown value text. "Yes" gives
                        // "1", "No" gives "2", and anything else, including "Doesn't matter",
                        // gives "0".
                        Constants.dosham = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());
                        switch (Constants.dosham.trim()) {
                            case "Yes":
                                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    Constants.serverDoshamKeyWordSearch = "1";
                                } else {
                                    Constants.serverDosham = "1";
                                }
                                break;
                            case "No":
                                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    Constants.serverDoshamKeyWordSearch = "2";
                                } else {
                                    Constants.serverDosham = "2";
                                }
                                break;
                            default:
                                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    Constants.serverDoshamKeyWordSearch = "0";
                                } else {
                                    Constants.serverDosham = "0";
                                }
                                break;
                        }
                        // The radio group is still built, with its checked state taken from the
                        // code just derived, and then hidden. A later tap on the row rebuilds it
                        // anyway.
                        doshamRadioBtton(viewHolder.llFilterRefineDosham, pos);
                        viewHolder.llFilterRefineDosham.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.llFilterRefineDosham.setVisibility(View.GONE);
                }

                if (mStrTempMainKey.equalsIgnoreCase("ORDERBY")) {
                    if (Constants.flagForRefineLayoutClick == 1) {
                        viewHolder.lorderby.removeAllViews();
                        orderby(viewHolder.lorderby, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                    } else {
                        orderby(viewHolder.lorderby, pos);
                        viewHolder.lorderby.setVisibility(View.GONE);
                    }
                    // An empty order value shows the first Order_By entry. Any other value must
                    // parse as an index into that array.
                    mStrTempValue = mContext.getResources().getStringArray(R.array.Order_By)[Constants.serverOrder.isEmpty() ? 0 : Integer.valueOf(Constants.serverOrder)];
                } else {
                    viewHolder.lorderby.setVisibility(View.GONE);
                }

                // Line counts exist only after layout, so the check runs in a posted task. The
                // more button appears only when the title wraps past three lines.
                viewHolder.txtTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewHolder.txtTitle.getLineCount() > 3) {
                            viewHolder.txtMoreLess.setText(mContext.getString(R.string.more));
                            viewHolder.txtMoreLess.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.txtMoreLess.setVisibility(View.GONE);
                        }
                    }

                });
                viewHolder.txtMoreLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tells the two states apart by comparing the button text with the "more"
                        // string. Tapping toggles between 50 lines and 3 lines.
                        if (viewHolder.txtMoreLess.getText().toString().equalsIgnoreCase(mContext.getString(R.string.more))) {
                            viewHolder.txtTitle.setMaxLines(50);
                            viewHolder.txtMoreLess.setText(mContext.getString(R.string.less));
                        } else {
                            viewHolder.txtTitle.setMaxLines(3);
                            viewHolder.txtMoreLess.setText(mContext.getString(R.string.more));
                        }
                    }
                });
                // A clicked item gets a red dot before its title. Other items have any dot left
                // from a recycled holder cleared.
                if (mLstItems != null && mLstItems.get(pos).isCliked()) {
                    viewHolder.txtTitle.setVisibility(View.VISIBLE);
                    Drawable redDot = mContext.getResources().getDrawable(R.drawable.dot_red);
                    viewHolder.txtTitle.setCompoundDrawablesWithIntrinsicBounds(redDot, null, null, null);
                } else {
                    viewHolder.txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The listener captures pos at bind time. The four panel keys toggle their panel
                // inline, and every other key is handed to the listener.
                viewHolder.rlRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("MANGLIK")) {
                            // A hidden panel opens and the title shows only the label. A shown
                            // panel closes and is emptied, and the title becomes "label :
                            // <b>values</b>" built from the item's current list.
                            if (viewHolder.llFilterRefineDosham.getVisibility() == View.GONE) {
                                viewHolder.llFilterRefineDosham.removeAllViews();
                                doshamRadioBtton(viewHolder.llFilterRefineDosham, pos);
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                                viewHolder.txtTitle.setText(mLstItems.get(pos).getStrLabel());
                            } else {
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                viewHolder.llFilterRefineDosham.setVisibility(View.GONE);
                                viewHolder.llFilterRefineDosham.removeAllViews();
                                viewHolder.txtTitle.setText(CommonUtilities.getInstance().setFromHtml(mLstItems.get(pos).getStrLabel() + " : <b>" + CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue()) + "</b>"));
                            }
                        } else if (mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("ORDERBY")) {

                            if (viewHolder.lorderby.getVisibility() == View.GONE) {
                                viewHolder.lorderby.removeAllViews();
                                orderby(viewHolder.lorderby, pos);
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                                // Scrolling to the bottom is requested only outside keyword
                                // search. The same rule applies to the other panels.
                                if (!mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    mFilterRefineListener.scrollBottom();
                                }
                                viewHolder.txtTitle.setText(mLstItems.get(pos).getStrLabel());
                            } else {
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                viewHolder.lorderby.setVisibility(View.GONE);
                                viewHolder.lorderby.removeAllViews();
                                viewHolder.txtTitle.setText(CommonUtilities.getInstance().setFromHtml(mLstItems.get(pos).getStrLabel() + " : <b>" + CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue()) + "</b>"));
                            }
                        } else if (mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("DONTSHOWPROFILES")) {
                            if (viewHolder.llDontShowProfiles.getVisibility() == View.GONE) {
                                viewHolder.llDontShowProfiles.removeAllViews();
                                dontShowProfiles(viewHolder.llDontShowProfiles, pos);
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                                if (!mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    mFilterRefineListener.scrollBottom();
                                }
                                viewHolder.txtTitle.setText(mLstItems.get(pos).getStrLabel());
                            } else {
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                viewHolder.llDontShowProfiles.setVisibility(View.GONE);
                                viewHolder.llDontShowProfiles.removeAllViews();
                                viewHolder.txtTitle.setText(CommonUtilities.getInstance().setFromHtml(mLstItems.get(pos).getStrLabel() + " : <b>" + CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue()) + "</b>"));
                            }

                        } else if (mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                            if (viewHolder.llShowProfiles.getVisibility() == View.GONE) {
                                viewHolder.llShowProfiles.removeAllViews();
                                showprofiles(viewHolder.llShowProfiles, pos);
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                                if (!mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    mFilterRefineListener.scrollBottom();
                                }
                                viewHolder.txtTitle.setText(mLstItems.get(pos).getStrLabel());
                            } else {
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                viewHolder.llShowProfiles.setVisibility(View.GONE);
                                viewHolder.llShowProfiles.removeAllViews();
                                viewHolder.txtTitle.setText(CommonUtilities.getInstance().setFromHtml(mLstItems.get(pos).getStrLabel() + " : <b>" + CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue()) + "</b>"));
                            }

                        } else if (CommonUtilities.getInstance().isNetAvailable(mContext)) {
                            // Opening any other criterion needs the network. Offline, the user
                            // sees a toast and the listener is not called.
                            mFilterRefineListener.itemSelected(pos, mStrTpe);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(mContext.getResources().getString(R.string.network_msg), mContext);
                        }
                    }
                });

                // When a panel is open after the steps above, the title is only the label.
                // Otherwise it is "label : <b>value</b>", using the label and value text as the
                // key rules rewrote them.
                if (mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("ORDERBY") &&
                        viewHolder.lorderby.getVisibility() == View.VISIBLE ||
                        mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("MANGLIK") &&
                                viewHolder.llFilterRefineDosham.getVisibility() == View.VISIBLE ||
                        mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("DONTSHOWPROFILES") &&
                                viewHolder.llDontShowProfiles.getVisibility() == View.VISIBLE ||
                        mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES") &&
                                viewHolder.llShowProfiles.getVisibility() == View.VISIBLE) {
                    viewHolder.txtTitle.setText(CommonUtilities.getInstance().setFromHtml(mStrTempLabel));
                } else {
                    viewHolder.txtTitle.setText(CommonUtilities.getInstance().setFromHtml(mStrTempLabel + " : <b>" + mStrTempValue + "</b>"));
                }
            }
        } catch (Exception e) {
            // Every failure in the bind is logged and swallowed, so the row keeps whatever state
            // it had reached.
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    @Override
    public RefineAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Parent is given for layout parameters only, and RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(mIntRowLayout, viewGroup, false);

        return new ViewHolder(v);
    }


    /**
     * Holds the views of one inflated row. The four LinearLayouts are the containers that the
     * panel methods fill with check boxes or radio groups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRow;
        public LinearLayout llParentItem;
        public TextView txtTitle;
        public TextView txtMoreLess;
        public LinearLayout llShowProfiles;
        public LinearLayout llDontShowProfiles;
        public LinearLayout llFilterRefineDosham;
        public ImageView imgArrow;
        public LinearLayout lorderby;


        public ViewHolder(View v) {
            super(v);
            rlRow = (RelativeLayout) v.findViewById(R.id.rl_row);
            // viewItemVisibilityCheck casts this view's layout params to
            // RecyclerView.LayoutParams, so in the row layout it must be the view RecyclerView
            // holds directly.
            llParentItem = (LinearLayout) v.findViewById(R.id.ll_parent_item);
            txtTitle = (TextView) v.findViewById(R.id.txt_title);
            txtMoreLess = (TextView) v.findViewById(R.id.txt_more_less);
            llShowProfiles = (LinearLayout) v.findViewById(R.id.ll_show_profiles);
            llDontShowProfiles = (LinearLayout) v.findViewById(R.id.ll_dont_show_profiles);
            llFilterRefineDosham = (LinearLayout) v.findViewById(R.id.ll_filter_refine_dosham);
            imgArrow = (ImageView) v.findViewById(R.id.img_arrow);
            lorderby = (LinearLayout) v.findViewById(R.id.lorder_by);
        }
    }

    /**
     * Rebuilds the four exclusion check boxes from scratch on every call. Each box gets its state
     * from the static flag for the current mode and its own change listener.
     */
    private void dontShowProfiles(LinearLayout ll, final int pos) {
        try {
            ll.setVisibility(View.VISIBLE);
            // Emptying here makes the method safe to call on a container that still holds boxes,
            // whether or not the caller cleared it.
            ll.removeAllViews();
            CheckBox cbViewed = new CheckBox(mContext);
            cbViewed.setText(mContext.getResources().getString(R.string.already_viewed));
            cbViewed.setTextColor(mContext.getResources().getColor(R.color.black));
            ll.addView(cbViewed);
            CheckBox cbContacted = new CheckBox(mContext);
            cbContacted.setText(mContext.getResources().getString(R.string.already_contacted));
            cbContacted.setTextColor(mContext.getResources().getColor(R.color.black));
            ll.addView(cbContacted);
            CheckBox cbShortListing = new CheckBox(mContext);
            cbShortListing.setText(mContext.getResources().getString(R.string.label_Short_Listing));
            cbShortListing.setTextColor(mContext.getResources().getColor(R.color.black));
            ll.addView(cbShortListing);
            CheckBox cbIgnored = new CheckBox(mContext);
            cbIgnored.setText(mContext.getResources().getString(R.string.ignore));
            cbIgnored.setTextColor(mContext.getResources().getColor(R.color.black));
            ll.addView(cbIgnored);

            // Also normalises the static flag: any value other than "1" is written back as "0".
            // The matching text piece is set so the list can be rebuilt at once.
            if (mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.alreadiViewedCheckBoxKeySearch.equalsIgnoreCase("1") :
                    Constants.alreadiViewedCheckBox.equalsIgnoreCase("1")) {
                cbViewed.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadiViewedCheckBoxKeySearch = "1";
                } else {
                    Constants.alreadiViewedCheckBox = "1";
                }
                mStrViewed = "Viewed";
            } else {
                cbViewed.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadiViewedCheckBoxKeySearch = "0";
                } else {
                    Constants.alreadiViewedCheckBox = "0";
                }
                mStrViewed = "";
            }
            // The listener is attached only after setChecked. Setting up the box therefore never
            // fires it, and the panel flag stays untouched until a real user change.
            cbViewed.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadiViewedCheckBoxKeySearch = "1";
                        } else {
                            Constants.alreadiViewedCheckBox = "1";
                        }
                        mStrViewed = "Viewed";
                    } else {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadiViewedCheckBoxKeySearch = "0";
                        } else {
                            Constants.alreadiViewedCheckBox = "0";
                        }
                        mStrViewed = "";
                    }
                    // Every toggle copies all four text pieces into the item, not just this box's
                    // piece.
                    updateDontShowedPrfItemData(pos);
                }
            });

            if (mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.alreadyContactedCheckBoxKeySearch.equalsIgnoreCase("1") :
                    Constants.alreadyContactedCheckBox.equalsIgnoreCase("1")) {
                cbContacted.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadyContactedCheckBoxKeySearch = "1";
                } else {
                    Constants.alreadyContactedCheckBox = "1";
                }
                // Unlike "Viewed", the other three pieces start with a space. The joined text
                // depends on those spaces.
                mStrContacted = " Contacted";
            } else {
                cbContacted.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadyContactedCheckBoxKeySearch = "0";
                } else {
                    Constants.alreadyContactedCheckBox = "0";
                }
                mStrContacted = "";
            }
            cbContacted.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        mStrContacted = " Contacted";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadyContactedCheckBoxKeySearch = "1";
                        } else {
                            Constants.alreadyContactedCheckBox = "1";
                        }
                    } else {
                        mStrContacted = "";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadyContactedCheckBoxKeySearch = "0";
                        } else {
                            Constants.alreadyContactedCheckBox = "0";
                        }
                    }
                    updateDontShowedPrfItemData(pos);
                }
            });

            if (mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.shortListedCheckBoxKeySearch.equalsIgnoreCase("1") :
                    Constants.shortListedCheckBox.equalsIgnoreCase("1")) {
                cbShortListing.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.shortListedCheckBoxKeySearch = "1";
                } else {
                    Constants.shortListedCheckBox = "1";
                }
                mStrShortListed = " Shortlisted";
            } else {
                cbShortListing.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.shortListedCheckBoxKeySearch = "0";
                } else {
                    Constants.shortListedCheckBox = "0";
                }
                mStrShortListed = "";
            }
            cbShortListing.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        mStrShortListed = " Shortlisted";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.shortListedCheckBoxKeySearch = "1";
                        } else {
                            Constants.shortListedCheckBox = "1";
                        }
                    } else {
                        mStrShortListed = "";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.shortListedCheckBoxKeySearch = "0";
                        } else {
                            Constants.shortListedCheckBox = "0";
                        }
                    }
                    updateDontShowedPrfItemData(pos);
                }
            });

            if (mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.ignoredCheckBoxKeySearch.equalsIgnoreCase("1") :
                    Constants.ignoredCheckBox.equalsIgnoreCase("1")) {
                cbIgnored.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.ignoredCheckBoxKeySearch = "1";
                } else {
                    Constants.ignoredCheckBox = "1";
                }
                mStrIgnored = " Ignored";
            } else {
                cbIgnored.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.ignoredCheckBoxKeySearch = "0";
                } else {
                    Constants.ignoredCheckBox = "0";
                }
                mStrIgnored = "";
            }
            cbIgnored.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        mStrIgnored = " Ignored";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.ignoredCheckBoxKeySearch = "1";
                        } else {
                            Constants.ignoredCheckBox = "1";
                        }
                    } else {
                        mStrIgnored = "";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.ignoredCheckBoxKeySearch = "0";
                        } else {
                            Constants.ignoredCheckBox = "0";
                        }
                    }
                    updateDontShowedPrfItemData(pos);
                }
            });

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Builds a three-option radio group: doesn't matter, yes, no. Their child positions 0, 1 and 2
     * are also the server dosham codes.
     */
    private void doshamRadioBtton(LinearLayout ll, final int pos) {
        try {
            ll.setVisibility(View.VISIBLE);
            RadioGroup rgBloodGroup = new RadioGroup(mContext);
            rgBloodGroup.setOrientation(RadioGroup.VERTICAL);

            final RadioButton rb1 = new RadioButton(mContext);
            rb1.setText(mContext.getResources().getString(R.string.doesnt_matter));
            rb1.setTextColor(mContext.getResources().getColor(R.color.black));
            rgBloodGroup.addView(rb1);
            final RadioButton rb2 = new RadioButton(mContext);
            rb2.setText(mContext.getResources().getString(R.string.yes));
            rb2.setTextColor(mContext.getResources().getColor(R.color.black));
            rgBloodGroup.addView(rb2);
            final RadioButton rb3 = new RadioButton(mContext);
            rb3.setText(mContext.getResources().getString(R.string.no));
            rb3.setTextColor(mContext.getResources().getColor(R.color.black));
            rgBloodGroup.addView(rb3);

            ll.addView(rgBloodGroup);
            // The checked option follows the server code for the current mode. Codes other than
            // "1" and "2", including empty, select "doesn't matter".
            switch (mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.serverDoshamKeyWordSearch : Constants.serverDosham) {
                case "1":
                    rb2.setChecked(true);
                    break;
                case "2":
                    rb3.setChecked(true);
                    break;
                default:
                    rb1.setChecked(true);
                    break;
            }


            // Attached after the initial check, so building the group does not count as a user
            // change.
            rgBloodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Makes later binds rebuild this panel and the order panel expanded.
                    Constants.flagForRefineLayoutClick = 1;

                    // The child index, not the view id, picks the option. This holds because the
                    // buttons were added in the same order as the codes.
                    View radioButton = rgBloodGroup.findViewById(checkedId);
                    int index = rgBloodGroup.indexOfChild(radioButton);

                    switch (index) {
                        case 0:
                            Constants.dosham = mContext.getResources().getString(R.string.doesnt_matter);
                            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                Constants.serverDoshamKeyWordSearch = "0";
                            } else {
                                Constants.serverDosham = "0";
                            }
                            break;
                        case 1:
                            Constants.dosham = mContext.getResources().getString(R.string.yes);
                            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                Constants.serverDoshamKeyWordSearch = "1";
                            } else {
                                Constants.serverDosham = "1";
                            }
                            break;
                        case 2:
                            Constants.dosham = mContext.getResources().getString(R.string.no);
                            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                Constants.serverDoshamKeyWordSearch = "2";
                            } else {
                                Constants.serverDosham = "2";
                            }
                            break;
                    }
                    // The item's value becomes the chosen option's label and its key becomes the
                    // code. Only the refine mode marks the fragment as changed.
                    ArrayList<String> fLstItem = new ArrayList<>();
                    fLstItem.add(Constants.dosham);
                    mLstItems.get(pos).setLstValue(fLstItem);
                    if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                        mLstItems.get(pos).setmStrKeys(Constants.serverDoshamKeyWordSearch);
                    } else {
                        mLstItems.get(pos).setmStrKeys(Constants.serverDosham);
                        FilterRefineFragment.isRefineChanged = true;
                    }
                    // Uses filterItemChangeListener. The order and show-profile panels use
                    // itemChangeListener instead.
                    mFilterRefineListener.filterItemChangeListener(pos, mStrTpe);
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Builds a four-option radio group whose child positions are the values stored in
     * Constants.serverOrder. The group is shared by both search modes.
     */
    private void orderby(LinearLayout ll, final int pos) {
        try {
            ll.setVisibility(View.VISIBLE);
            RadioGroup radioGroup = new RadioGroup(mContext);
            radioGroup.setOrientation(RadioGroup.VERTICAL);

            final RadioButton rb1 = new RadioButton(mContext);
            rb1.setText(mContext.getResources().getString(R.string.already_relevance));
            rb1.setTextColor(mContext.getResources().getColor(R.color.black));
            radioGroup.addView(rb1);
            final RadioButton rb2 = new RadioButton(mContext);
            rb2.setText(mContext.getResources().getString(R.string.already_recentlyactive));
            rb2.setTextColor(mContext.getResources().getColor(R.color.black));
            radioGroup.addView(rb2);
            final RadioButton rb3 = new RadioButton(mContext);
            rb3.setText(mContext.getResources().getString(R.string.label_oldest_profile));
            rb3.setTextColor(mContext.getResources().getColor(R.color.black));
            radioGroup.addView(rb3);

            final RadioButton rb4 = new RadioButton(mContext);
            rb4.setText(mContext.getResources().getString(R.string.newestprofile));
            rb4.setTextColor(mContext.getResources().getColor(R.color.black));
            radioGroup.addView(rb4);

            ll.addView(radioGroup);
            for (int i = 0; i < radioGroup.getChildCount(); i++) { // a finger's height for each option
                ((RadioButton) radioGroup.getChildAt(i)).setMinHeight((int) (48 * mContext.getResources().getDisplayMetrics().density));
            }
            // An unknown order value leaves every option unchecked
            switch (Constants.serverOrder) {
                case "0":
                    rb1.setChecked(true);
                    break;
                case "1":
                    rb2.setChecked(true);
                    break;
                case "2":
                    rb3.setChecked(true);
                    break;
                case "3":
                    rb4.setChecked(true);
                    break;
                default:
                    break;
            }


            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    Constants.flagForRefineLayoutClick = 1;
                    View radioButton = radioGroup.findViewById(checkedId);
                    int index = radioGroup.indexOfChild(radioButton);
                    // The chosen position, from 0 to 3, becomes the order value. For example,
                    // picking the third option stores "2".
                    Constants.serverOrder=String.valueOf(index);

                    // Order_By_Key and Order_By must list their entries in the same order as the
                    // four buttons, since one index reads both arrays.
                    Constants.searchOrderByKey  = mContext.getResources().getStringArray(R.array.Order_By_Key)[Integer.valueOf(Constants.serverOrder)];


                    ArrayList<String> fLstItem = new ArrayList<>();
                    fLstItem.add(mContext.getResources().getStringArray(R.array.Order_By)[Integer.valueOf(Constants.serverOrder)]);
                    mLstItems.get(pos).setLstValue(fLstItem);
                    // Unlike the dosham panel, this change does not mark the refine fragment as
                    // changed.
                    mFilterRefineListener.itemChangeListener(pos, mStrTpe);
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Rebuilds the photo and horoscope check boxes. Each takes its state from the static flags of
     * the current mode, and changes go through updateShowedPrfItemData.
     */
    private void showprofiles(LinearLayout ll, final int pos) {
        try {
            ll.removeAllViews();
            ll.setVisibility(View.VISIBLE);
            CheckBox cbWthPhoto = new CheckBox(mContext);
            cbWthPhoto.setText(mContext.getResources().getString(R.string.with_photo));
            cbWthPhoto.setTextColor(mContext.getResources().getColor(R.color.black));
            ll.addView(cbWthPhoto);
            CheckBox cbWthHoroscope = new CheckBox(mContext);
            cbWthHoroscope.setText(mContext.getResources().getString(R.string.with_horoscope));
            cbWthHoroscope.setTextColor(mContext.getResources().getColor(R.color.black));
            // For the two listed APP_TYPE values, the horoscope box is never added to the panel.
            // The flag logic below still runs for it, so its text piece follows the stored
            // horoscope flag.
            if(Constants.APP_TYPE.equals("101") || Constants.APP_TYPE.equals("103")){
                cbWthHoroscope.setChecked(false);
            }else {
                ll.addView(cbWthHoroscope);
            }

            // With the horoscope feature off, the box is hidden. Its checked state is still set
            // again below from the stored flag.
            if (Constants.FEATUREHOROSCOPE != 1){
                cbWthHoroscope.setVisibility(View.GONE);
                cbWthHoroscope.setChecked(false);
            }

            if (mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.withPhotoCheckBoxKeySearch.equalsIgnoreCase("1") :
                    Constants.withPhotoCheckBox.equalsIgnoreCase("1")) {
                cbWthPhoto.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withPhotoCheckBoxKeySearch = "1";
                } else {
                    Constants.withPhotoCheckBox = "1";
                }
                // The bind path writes " Photo" with a leading space, while this panel writes
                // "Photo" without one.
                mStrWithPhoto = "Photo";
            } else {
                cbWthPhoto.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withPhotoCheckBoxKeySearch = "0";
                } else {
                    Constants.withPhotoCheckBox = "0";
                }
                mStrWithPhoto = "";
            }
            // Listeners go on only after the initial state is set, so setup does not mark the
            // panel as changed.
            cbWthPhoto.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withPhotoCheckBoxKeySearch = "1";
                        } else {
                            Constants.withPhotoCheckBox = "1";
                        }
                        mStrWithPhoto = "Photo";
                    } else {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withPhotoCheckBoxKeySearch = "0";
                        } else {
                            Constants.withPhotoCheckBox = "0";
                        }
                        mStrWithPhoto = "";
                    }
                    updateShowedPrfItemData(pos);
                }
            });

            if (mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.withHoroscopeCheckBoxKeySearch.equalsIgnoreCase("1") :
                    Constants.withHoroscopeCheckBox.equalsIgnoreCase("1")) {
                cbWthHoroscope.setChecked(true);
                mStrWithHoroscope = " Horoscope";
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withHoroscopeCheckBoxKeySearch = "1";
                } else {
                    Constants.withHoroscopeCheckBox = "1";
                }
            } else {
                cbWthHoroscope.setChecked(false);
                mStrWithHoroscope = "";
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withHoroscopeCheckBoxKeySearch = "0";
                } else {
                    Constants.withHoroscopeCheckBox = "0";
                }
            }
            cbWthHoroscope.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withHoroscopeCheckBoxKeySearch = "1";
                        } else {
                            Constants.withHoroscopeCheckBox = "1";
                        }
                        mStrWithHoroscope = " Horoscope";
                    } else {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withHoroscopeCheckBoxKeySearch = "0";
                        } else {
                            Constants.withHoroscopeCheckBox = "0";
                        }
                        mStrWithHoroscope = "";
                    }
                    updateShowedPrfItemData(pos);
                }
            });

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Runs after any exclusion box changes. It sets the panel flag so later binds keep the panel
     * open, then copies the four text pieces into the item.
     */
    private void updateDontShowedPrfItemData(int pos) {
        try {
            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                flagdontshowClickKeyWord = 1;
            } else {
                flagdontshowClick = 1;
                // Only refine mode marks the fragment as changed; keyword mode only sets its own
                // flag.
                FilterRefineFragment.isRefineChanged = true;
            }
            ArrayList<String> fLstDontShowUpdate = new ArrayList<>();
            // Order matters: viewed, contacted, shortlisted, ignored. This matches the lists built
            // during binding.
            fLstDontShowUpdate.add(mStrViewed);
            fLstDontShowUpdate.add(mStrContacted);
            fLstDontShowUpdate.add(mStrShortListed);
            fLstDontShowUpdate.add(mStrIgnored);
            mLstItems.get(pos).setLstValue(fLstDontShowUpdate);
            mFilterRefineListener.itemChangeListener(pos, mStrTpe);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Runs after a photo or horoscope box changes. It sets the panel flag for the mode and stores
     * the list as photo text, then horoscope text.
     */
    private void updateShowedPrfItemData(int pos) {
        try {
            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                flagShowProfilesKeyword = 1;
            } else {
                flagShowProfiles = 1;
                FilterRefineFragment.isRefineChanged = true;
            }
            ArrayList<String> fLstPhotoUpdate = new ArrayList<>();
            fLstPhotoUpdate.add(mStrWithPhoto);
            fLstPhotoUpdate.add(mStrWithHoroscope);
            mLstItems.get(pos).setLstValue(fLstPhotoUpdate);
            mFilterRefineListener.itemChangeListener(pos, mStrTpe);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Collapsing only the visibility is not enough here. A hidden row also gets zero width and
     * height, and showing it restores wrap-content height and full width.
     */
    private void viewItemVisibilityCheck(boolean aIsVisible, LinearLayout aView) {
        try {
            // The params object is changed in place, so the new size takes effect on the view's
            // next layout pass.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) aView.getLayoutParams();
            if (aIsVisible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                aView.setVisibility(View.VISIBLE);
            } else {
                aView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


}

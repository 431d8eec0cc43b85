/*
 * Shows a full-screen popup with two scrolling wheels that pick a "from" and a "to" entry from the
 * same list, for either an age or a height range. Callers set it up through Builder, which passes
 * its settings to the private constructor; initView then inflates and styles the layout, and
 * initPickerViews fills both wheels and preselects the partner values saved in Constants.
 * Scrolling updates fromPos and toPos, and Confirm checks the pair against the rules for the mode
 * before passing both display values and both position strings to OnAgePickListener. Both showing
 * and dismissing slide the picker container vertically over 400 ms.
 */
package com.brinora.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;

import com.brinora.R;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.ui.listeners.LoopScrollListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AgeHeightPickerPopWin extends PopupWindow implements View.OnClickListener {

    public Button cancelBtn;
    public Button confirmBtn;
    /**
     * Indexes into frmToListTemp, frmList and toList, which stay parallel because initPickerViews
     * fills all three from one loop.
     */
    public int fromPos = 0;
    public int toPos = 0;

    public String textCancel;
    public String textConfirm;
    public int colorCancel;
    public int colorConfirm;
    public int btnTextsize;

    public Context mContext;
    public OnAgePickListener mListener;
    public View contentView;
    /**
     * The wheel widgets; their listeners copy each new selection into fromPos and toPos.
     */
    public LoopView fromLoopView;
    public LoopView toLoopView;
    public View pickerContainerV;

    /**
     * Source entries: getValue gives the text shown on the wheels, and getPosition gives the
     * numeric string used for validation and for the callback.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> frmToListTemp;
    // 2101 for age, 2102 for height
    public final int ageOrHght;
    /**
     * Two separate lists with the same content, one per wheel.
     */
    public List<String> frmList = new ArrayList<>();
    public List<String> toList = new ArrayList<>();

    /**
     * Collects settings before the popup is built; every setter returns the builder so calls can
     * be chained, and anything not set keeps the default below.
     */
    public static class Builder {
        public String textCancel = "Cancel";
        public String textConfirm = "Confirm";
        public int colorCancel = Color.parseColor("#999999");
        public int colorConfirm = Color.parseColor("#303F9F");
        /**
         * Passed to Button.setTextSize, whose default unit is sp.
         */
        public int btnTextSize = 16;
        public ArrayList<RefineSearchCheckBox_ModelClass> fromToListTemp = new ArrayList<>();
        public Context context;
        public OnAgePickListener listener;
        /**
         * Stays 0 unless setAgeOrHght is called, and with 0 the Confirm button does nothing.
         */
        public int ageOrHght = 0;

        public Builder(Context context, OnAgePickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder btnTextSize(int textSize) {
            this.btnTextSize = textSize;
            return this;
        }

        public Builder list(ArrayList<RefineSearchCheckBox_ModelClass> fromToListTemp) {
            this.fromToListTemp = fromToListTemp;
            return this;
        }

        public Builder setAgeOrHght(int hData) {
            this.ageOrHght = hData;
            return this;
        }

        public AgeHeightPickerPopWin build() {
            return new AgeHeightPickerPopWin(this);
        }
    }

    @Override
    public void onClick(View v) {
        // contentView fills the whole screen, so a tap outside the picker container also cancels.
        if (v == contentView || v == cancelBtn) {
            dismissPopWin();
        } else if (v == confirmBtn) {
            if (mListener != null) {
                if (ageOrHght == 2101) {
                    // Age mode rejects a "to" position lower than the "from" one. For example,
                    // from 30 and to 25 shows the basic validation message.
                    if (!TextUtils.isEmpty(frmToListTemp.get(fromPos).getPosition()) && !TextUtils.isEmpty(frmToListTemp.get(toPos).getPosition())
                            && Integer.parseInt(frmToListTemp.get(toPos).getPosition()) < Integer.parseInt(frmToListTemp.get(fromPos).getPosition())) {
                        CommonUtilities.showEditFieldMissed(mContext, mContext.getResources().getString(R.string.pp_valid_basic_validation));
                    } else if (!TextUtils.isEmpty(frmToListTemp.get(fromPos).getPosition()) && !TextUtils.isEmpty(frmToListTemp.get(toPos).getPosition())
                            && (Integer.parseInt(frmToListTemp.get(toPos).getPosition()) - Integer.parseInt(frmToListTemp.get(fromPos).getPosition())) > 22) {
                        CommonUtilities.showEditFieldMissed(mContext, mContext.getResources().getString(R.string.pp_age_difference_validation));
                    } else {
                        // Passes the display texts, then the position strings, then the mode, and
                        // closes only after a successful pick, so a rejected pair keeps the popup
                        // open.
                        mListener.onAgeHeightPickCompleted(frmList.get(fromPos), toList.get(toPos), frmToListTemp.get(fromPos).getPosition(), frmToListTemp.get(toPos).getPosition(), ageOrHght);
                        dismissPopWin();
                    }
                } else if (ageOrHght == 2102) {
                    // Height positions are compared as floats, so fractional values order
                    // correctly: 5.5 is below 5.10 as numbers.
                    if (!TextUtils.isEmpty(frmToListTemp.get(fromPos).getPosition()) && !TextUtils.isEmpty(frmToListTemp.get(toPos).getPosition())) {
                        if (Float.parseFloat(frmToListTemp.get(toPos).getPosition()) < Float.parseFloat(frmToListTemp.get(fromPos).getPosition())) {
                            CommonUtilities.showEditFieldMissed(mContext, "valid No. of Height To option");
                        } else {
                            mListener.onAgeHeightPickCompleted(frmList.get(fromPos), toList.get(toPos), frmToListTemp.get(fromPos).getPosition(), frmToListTemp.get(toPos).getPosition(), ageOrHght);
                            dismissPopWin();
                        }
                    } else {
                        // If either height position is empty, the pair is accepted without any
                        // ordering check.
                        mListener.onAgeHeightPickCompleted(frmList.get(fromPos), toList.get(toPos), frmToListTemp.get(fromPos).getPosition(), frmToListTemp.get(toPos).getPosition(), ageOrHght);
                        dismissPopWin();
                    }
                }
            }
        }

    }

    /**
     * ageOrHght is final, so it can only be set here from the builder; the views are built in the
     * same step.
     */
    private AgeHeightPickerPopWin(Builder builder) {

        this.textCancel = builder.textCancel;
        this.textConfirm = builder.textConfirm;
        this.mContext = builder.context;
        this.mListener = builder.listener;
        this.colorCancel = builder.colorCancel;
        this.colorConfirm = builder.colorConfirm;
        this.btnTextsize = builder.btnTextSize;
        this.frmToListTemp = builder.fromToListTemp;
        this.ageOrHght = builder.ageOrHght;

        initView();
    }

    private void initView() {

        // Inflated without a parent, because the popup itself supplies the window.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.common_picker, null);
        cancelBtn = (Button) contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setTextColor(colorCancel);
        cancelBtn.setTextSize(btnTextsize);
        confirmBtn = (Button) contentView.findViewById(R.id.btn_confirm);
        confirmBtn.setTextColor(colorConfirm);
        confirmBtn.setTextSize(btnTextsize);

        fromLoopView = (LoopView) contentView.findViewById(R.id.picker_hour);
        toLoopView = (LoopView) contentView.findViewById(R.id.picker_minute);
        pickerContainerV = contentView.findViewById(R.id.container_picker);

        // Only the index is stored; the value is read from the lists when Confirm is pressed.
        fromLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                fromPos = item;
            }
        });

        toLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                toPos = item;
            }
        });

        // Must run after the wheels are found above, because it fills them with data.
        initPickerViews();
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        contentView.setOnClickListener(this);
        // Empty texts from the builder leave the button labels defined in the layout.
        if (!TextUtils.isEmpty(textConfirm)) confirmBtn.setText(textConfirm);
        if (!TextUtils.isEmpty(textCancel)) cancelBtn.setText(textCancel);
        // ----Set Width, Height, Focusable etc.
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources()));
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(contentView);
        // The popup covers the whole window, which is what lets taps on contentView around the
        // picker dismiss it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initPickerViews() {
        // The wheels start on the entries that match the saved partner values; when nothing
        // matches the index stays 0, and when several entries match, the last one wins.
        for (int i = 0; i < frmToListTemp.size(); i++) {
            String value = frmToListTemp.get(i).getValue();
            frmList.add(value);
            toList.add(value);
            if (ageOrHght == 2101) {
                // The saved value is the receiver of equals, so it must be non-null in the active
                // mode; a null list value just fails to match.
                if (Constants.partnerAgeFromVal.equals(value)) {
                    fromPos = i;
                }
                if (Constants.partnerAgeToVal.equals(value)) {
                    toPos = i;
                }
            } else if (ageOrHght == 2102) {
                if (Constants.partnerHeightFromVal.equals(value)) {
                    fromPos = i;
                }
                if (Constants.partnerHeightToVal.equals(value)) {
                    toPos = i;
                }
            }
        }
        // -- Config loop view and init data.
        fromLoopView.setDataList(frmList);
        // The lists are set before the start indexes, so each index refers to entries the wheel
        // already holds.
        fromLoopView.setInitPosition(fromPos);

        toLoopView.setDataList(toList);
        toLoopView.setInitPosition(toPos);
    }

    /**
     * A null activity shows nothing; otherwise the popup is anchored to the bottom of the
     * activity's decor view.
     */
    public void showPopWin(Activity activity) {
        if (null != activity) {
            // Starts one full container height below its final place (Y from 1 to 0, relative to
            // itself), so the picker slides up into view.
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0
            );

            showAtLocation(activity.getWindow().getDecorView(),
                    Gravity.BOTTOM, 0, 0);
            trans.setDuration(400);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            pickerContainerV.startAnimation(trans);
        }

    }

    private void dismissPopWin() {
        // Moves the container down by its own height, the reverse of showPopWin.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );

        trans.setDuration(400);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The popup is dismissed only when the slide-out ends, so the animation plays out
                // before the window disappears.
                dismiss();
            }
        });

        pickerContainerV.startAnimation(trans);
    }

    /**
     * item and item1 are the "from" and "to" display texts; pos and pos1 are their position
     * strings; ageOrHght is 2101 or 2102.
     */
    public interface OnAgePickListener {
        void onAgeHeightPickCompleted(String item, String item1, String pos, String pos1, int ageOrHght);
    }
}

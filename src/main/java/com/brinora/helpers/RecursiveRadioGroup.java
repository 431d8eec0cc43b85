/*
 * Keeps one radio button checked among all those inside this LinearLayout, however deeply they are
 * nested. attach searches each direct child as it is added and gives every RadioButton it finds
 * the shared childListener. A button that becomes checked goes to check, which unchecks the
 * previous button, remembers the new one and tells the listener.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit at any depth inside it (in table rows, in item
 * layouts): checking one unchecks the others and tells the listener the checked button's id.
 */
public class RecursiveRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RecursiveRadioGroup group, int checkedId);
    }

    private CompoundButton checked;
    /**
     * True while check unchecks the previous button, so childListener ignores the change that
     * check itself causes.
     */
    private boolean updating;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (updating || !isChecked) return;
            check(button);
        }
    };

    public RecursiveRadioGroup(Context context) {
        super(context);
    }

    public RecursiveRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /** The id of the checked radio button, or View.NO_ID. */
    public int getCheckedItemId() {
        return checked != null ? checked.getId() : View.NO_ID;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The subtree is searched as it stands at the moment the direct child is added.
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            // A button already checked in the layout becomes the group's choice. If several are
            // checked, the last one found wins and the earlier ones are unchecked.
            if (button.isChecked()) check(button);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) attach(group.getChildAt(i));
        }
    }

    private void check(CompoundButton button) {
        if (checked != null && checked != button) {
            updating = true;
            checked.setChecked(false);
            updating = false;
        }
        checked = button;
        // The listener also fires for a button that was already checked when it was attached.
        if (onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(this, button.getId());
    }
}

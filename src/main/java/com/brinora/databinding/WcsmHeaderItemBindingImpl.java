/*
 * Binds a WCSMHeader row model, a WCSMSTATUS view model and a clickable flag to one list header
 * layout. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under a lock and refreshes only the views whose
 * inputs changed. Bit 0x1 is the clickable flag, 0x2 the model, 0x4 the view model, and 0x8 is set
 * by invalidateAll to force everything.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;
import com.brinora.data.model.WCSMHeader;
import com.brinora.data.model.WCSMSTATUS;

/*
 * Header row of the who-can-see-me list. Type 0 is the on/off switch (the status title in decTxt, its
 * two labels on the radio buttons), type 3 the "More Preferences" toggle (wcsmMore), the others a
 * group under wcsmTitle. Like the child rows, the rows under the switch are dimmed while
 * isClikable is false.
 */
public class WcsmHeaderItemBindingImpl extends WcsmHeaderItemBinding {

    /**
     * No other layouts are included into this one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression; viewTilte sits in slot 7 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTilte, 7);
    }
    public final android.widget.LinearLayout mboundView0;

    public WcsmHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the 8 views (slots 0 to 7) under root first; the other constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WcsmHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order. The 0 is the number
        // of observable fields watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags were needed only to find the views; clearing them leaves each view's
        // tag free.
        this.decTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn1.setTag(null);
        this.radioBtn2.setTag(null);
        this.radioLayout.setTag(null);
        this.wcsmMore.setTag(null);
        this.wcsmTitle.setTag(null);
        // Marks root as owned by this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: executeBindings tests with the masks 0x9, 0xa and 0xc, and
                // each of them includes 0x8, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3, 6 and 12 are this layout's variable ids; any other id returns false, which tells
        // the caller the layout has no such variable.
        if (3 == variableId) {
            // The cast is unchecked, so a value of the wrong type throws ClassCastException.
            setIsClikable((Boolean) variable);
        }
        else if (6 == variableId) {
            setModel((WCSMHeader) variable);
        }
        else if (12 == variableId) {
            setViewModel((WCSMSTATUS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClikable(Boolean IsClikable) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mIsClikable = IsClikable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModel(WCSMHeader Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(WCSMSTATUS ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the 0 passed to super), so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the inputs into locals once gives the whole pass one consistent set of values.
        java.lang.Boolean isClikable = mIsClikable;
        WCSMHeader model = mModel;
        WCSMSTATUS viewModel = mViewModel;
        java.lang.String modelTitle = null;
        int modelType = 0;
        java.lang.String viewModelTITLE = null;
        java.lang.String viewModelLABEL1 = null;
        java.lang.String viewModelLABEL2 = null;
        float isClikableFloat = 0f;

        // Mask 0x9 is the clickable bit or a full invalidate. For example, false gives alpha 0.25,
        // and because safeUnbox turns null into false, a null flag also gives 0.25.
        if ((dirtyFlags & 0x9L) != 0) {
                // dimmed when not clickable
                isClikableFloat = androidx.databinding.ViewDataBinding.safeUnbox(isClikable) ? 1f : 0.25f;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null model, the title stays null and the type stays 0, so the row takes
                // the switch layout with no text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.type
                    modelType = model.getType();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null viewModel leaves all three labels null, which clears the three texts
                // below.
                if (viewModel != null) {
                    // read viewModel.TITLE
                    viewModelTITLE = viewModel.getTITLE();
                    // read viewModel.LABEL1
                    viewModelLABEL1 = viewModel.getLABEL1();
                    // read viewModel.LABEL2
                    viewModelLABEL2 = viewModel.getLABEL2();
                }
        }
        // Only wcsmMore and wcsmTitle change alpha; decTxt and the radio buttons stay fully
        // opaque.
        if ((dirtyFlags & 0x9L) != 0) {

            this.wcsmMore.setAlpha(isClikableFloat);
            this.wcsmTitle.setAlpha(isClikableFloat);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A type other than 0 or 3, for example 2, hides decTxt, the radio group and wcsmMore,
            // and shows only wcsmTitle with modelTitle.
            this.decTxt.setVisibility(modelType == 0 ? View.VISIBLE : View.GONE);
            this.radioLayout.setVisibility(modelType == 0 ? View.VISIBLE : View.GONE);
            // Both title views get the same text even while hidden, so a later change of type
            // needs no new text.
            TextViewBindingAdapter.setText(this.wcsmMore, modelTitle);
            this.wcsmMore.setVisibility(modelType == 3 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.wcsmTitle, modelTitle);
            this.wcsmTitle.setVisibility(modelType != 0 && modelType != 3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // These texts come from the view model, not the row model, and they are refreshed only
            // when bit 0x4 or 0x8 is set.
            TextViewBindingAdapter.setText(this.decTxt, viewModelTITLE);
            TextViewBindingAdapter.setText(this.radioBtn1, viewModelLABEL1);
            TextViewBindingAdapter.setText(this.radioBtn2, viewModelLABEL2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

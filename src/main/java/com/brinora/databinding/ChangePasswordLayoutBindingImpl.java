/*
 * Binds the change-password screen's three EditText fields two-way to the oldPwd, newPwd and
 * confirmPwd ObservableFields of a ChangePasswordViewModel, and sends save-button clicks to
 * viewmodel.save(). Pending work is a bit mask in mDirtyFlags: invalidateAll, setViewmodel and the
 * field-change callbacks set bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock, rereads only the fields whose bits are set, and pushes their values into
 * the views. User edits flow back through the three InverseBindingListeners, which write the
 * view's text into the matching field. The text watchers and the click listener are attached only
 * on a pass that carries bit 0x10 from invalidateAll, which the constructor calls.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.settings.ChangePasswordViewModel;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangePasswordLayoutBindingImpl extends ChangePasswordLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the slot numbers here must match the indexes
     * cast in the three-argument constructor (6, 7 and 8).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_pwd_lbl, 6);
        sViewsWithIds.put(R.id.New_pwd_lbl, 7);
        sViewsWithIds.put(R.id.textView, 8);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback43;
    /**
     * Writes the confirmPwdTxt text back into viewmodel.confirmPwd whenever the watcher reports a
     * change; if the view model or the field is null, the edit reaches only the view.
     */
    public InverseBindingListener confirmPwdTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmPwd.get()
            //         is viewmodel.confirmPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPwdTxt);
            // localize variables for thread safety
            // viewmodel
            ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.confirmPwd
            ObservableField<String> viewmodelConfirmPwd = null;
            // viewmodel.confirmPwd != null
            boolean viewmodelConfirmPwdJavaLangObjectNull = false;



            // The watchers are attached on the first pass after construction, possibly before
            // setViewmodel, so the view model can still be null here.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelConfirmPwd = viewmodel.getConfirmPwd();

                viewmodelConfirmPwdJavaLangObjectNull = (viewmodelConfirmPwd) != (null);
                if (viewmodelConfirmPwdJavaLangObjectNull) {




                    // This set fires onFieldChange with bit 0x2 and a rebind that calls setText
                    // with the same text; TextViewBindingAdapter.setText compares it with the
                    // current text, which keeps the round trip from looping.
                    viewmodelConfirmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the confirm listener, but from newPwdTxt into viewmodel.newPwd, which
     * raises dirty bit 0x1.
     */
    public InverseBindingListener newPwdTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPwd.get()
            //         is viewmodel.newPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPwdTxt);
            // localize variables for thread safety
            // viewmodel
            ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPwd
            ObservableField<String> viewmodelNewPwd = null;
            // viewmodel.newPwd != null
            boolean viewmodelNewPwdJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPwd = viewmodel.getNewPwd();

                viewmodelNewPwdJavaLangObjectNull = (viewmodelNewPwd) != (null);
                if (viewmodelNewPwdJavaLangObjectNull) {




                    viewmodelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip from oldPwdTxt into viewmodel.oldPwd, which raises dirty bit 0x4.
     */
    public InverseBindingListener oldPwdTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPwd.get()
            //         is viewmodel.oldPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPwdTxt);
            // localize variables for thread safety
            // viewmodel
            ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel.oldPwd
            ObservableField<String> viewmodelOldPwd = null;
            // viewmodel.oldPwd != null
            boolean viewmodelOldPwdJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOldPwd = viewmodel.getOldPwd();

                viewmodelOldPwdJavaLangObjectNull = (viewmodelOldPwd) != (null);
                if (viewmodelOldPwdJavaLangObjectNull) {




                    viewmodelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings;
     * the flag mapping at the end of the class names each bit.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root, 1 to 5 are the tagged views cast in the other
        // constructor, and 6 to 8 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching registration slots 0, 1 and 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (CustomTextView) bindings[7]
            , (AppBarLayout) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (CustomTextView) bindings[6]
            , (EditText) bindings[2]
            , (CustomButton) bindings[5]
            , (CustomTextView) bindings[8]
            );
        // Clears the layout tags that were used to locate these views.
        this.appBar.setTag(null);
        this.confirmPwdTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwdTxt.setTag(null);
        this.oldPwdTxt.setTag(null);
        this.savePwd.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Sets bit 0x10 so the first pass attaches the watchers and the click listener and reads
        // all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 alone suffices, because each field mask (0x19,
                // 0x1a, 0x1c) includes 0x10, so every field is reread as well.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now; several changes before that pass
        // merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, so the caller can tell this layout has
     * no such variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewmodel variable
        if (13 == variableId) {
            setViewmodel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(ChangePasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new view model rereads all three fields
            // and moves the registrations to its fields; it does not reattach the watchers, which
            // need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 newPwd, 1 confirmPwd, 2 oldPwd);
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNewPwd((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelConfirmPwd((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelOldPwd((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd(ObservableField<java.lang.String> Viewmodel_newPwd, int fieldId) {
        // Only fieldId 0, the whole-value notice that ObservableField.set sends, marks the field
        // dirty; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmPwd(ObservableField<java.lang.String> Viewmodel_confirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOldPwd(ObservableField<java.lang.String> Viewmodel_oldPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNewPwdGet = null;
        java.lang.String viewmodelConfirmPwdGet = null;
        // Read once, so the whole pass works against a single view model even if setViewmodel runs
        // meanwhile.
        ChangePasswordViewModel viewmodel = mViewmodel;
        ObservableField<java.lang.String> viewmodelOldPwd = null;
        ObservableField<java.lang.String> viewmodelNewPwd = null;
        java.lang.String viewmodelOldPwdGet = null;
        ObservableField<java.lang.String> viewmodelConfirmPwd = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is newPwd (0x1), view model (0x8) and invalidate (0x10); for example, after
            // setViewmodel the mask is 0x8, and 0x8 & 0x19 = 0x8, so newPwd is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.newPwd
                        viewmodelNewPwd = viewmodel.getNewPwd();
                    }
                    // With a null view model this registers null, which drops the listener on the
                    // previous field; otherwise it moves the listener to the current field.
                    updateRegistration(0, viewmodelNewPwd);


                    // A missing field leaves the value null, and setText then receives null.
                    if (viewmodelNewPwd != null) {
                        // read viewmodel.newPwd.get()
                        viewmodelNewPwdGet = viewmodelNewPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.confirmPwd
                        viewmodelConfirmPwd = viewmodel.getConfirmPwd();
                    }
                    updateRegistration(1, viewmodelConfirmPwd);


                    if (viewmodelConfirmPwd != null) {
                        // read viewmodel.confirmPwd.get()
                        viewmodelConfirmPwdGet = viewmodelConfirmPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.oldPwd
                        viewmodelOldPwd = viewmodel.getOldPwd();
                    }
                    updateRegistration(2, viewmodelOldPwd);


                    if (viewmodelOldPwd != null) {
                        // read viewmodel.oldPwd.get()
                        viewmodelOldPwdGet = viewmodelOldPwd.get();
                    }
            }
        }
        // Example: a confirmPwd change alone gives a mask of 0x2; 0x2 & 0x1a is nonzero while 0x2
        // & 0x19 and 0x2 & 0x1c are zero, so only confirmPwdTxt is updated.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.confirmPwdTxt, viewmodelConfirmPwdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The null arguments attach no before, on or after handlers, only the inverse listener
            // that copies text back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdTxt, null, null, null, confirmPwdTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPwdTxt, null, null, null, newPwdTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdTxt, null, null, null, oldPwdTxtandroidTextAttrChanged);
            this.savePwd.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.newPwdTxt, viewmodelNewPwdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.oldPwdTxt, viewmodelOldPwdGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        ChangePasswordViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.save();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.newPwd
        flag 1 (0x2L): viewmodel.confirmPwd
        flag 2 (0x4L): viewmodel.oldPwd
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}

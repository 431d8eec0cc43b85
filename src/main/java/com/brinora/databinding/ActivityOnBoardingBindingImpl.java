/*
 * Wires the on-boarding screen's three text buttons to OnBoardingViewModel. The constructor maps
 * the eight-slot view tree and makes three click callbacks tagged 1 to 3, which route back into
 * _internalCallbackOnClick; it then marks the binding dirty. executeBindings attaches the
 * callbacks only on a full invalidation. Each click reads the current view model and forwards the
 * clicked view to its ClickActions method, so replacing the view model later needs no new
 * listeners.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by id. Slots 0 to 3 (root, tvSkip, tvSignUp, txtLogIn) are absent
        // here, and their tags are reset in the constructor.
        sViewsWithIds.put(R.id.vp_onBoarding, 4);
        sViewsWithIds.put(R.id.llDots, 5);
        sViewsWithIds.put(R.id.tv_intro, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback carries its source id into _internalCallbackOnClick. mCallback69 is 1 and goes
     * on tvSkip, mCallback70 is 2 for tvSignUp, and mCallback71 is 3 for txtLogIn.
     */
    public final android.view.View.OnClickListener mCallback70;
    public final android.view.View.OnClickListener mCallback71;

    public ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvSkip.setTag(null);
        this.txtLogIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.brinora.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag that executeBindings tests; the view model bit
                // 0x1 is left clear.
                mDirtyFlags = 0x2L;
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of "viewModel"
        if (12 == variableId) {
            setViewModel((com.brinora.viewmodel.login.OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brinora.viewmodel.login.OnBoardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises bit 0x1, notifies observers of binding id 12 and schedules a rebind.
            // executeBindings ignores 0x1, so nothing is reapplied; the callbacks simply read the
            // new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the
            // rebind sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the listeners are set. After only
        // setViewModel they are 0x1, 0x1 & 0x2 is 0, and nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSignUp.setOnClickListener(mCallback70);
            this.tvSkip.setOnClickListener(mCallback69);
            this.txtLogIn.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases act alike. A click on any button calls ClickActions with that button,
        // and a click while the view model is null is dropped. The view model must therefore tell
        // the buttons apart by the view it receives. Reading mViewModel into a local once keeps
        // the null check and the call on the same reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brinora.viewmodel.login.OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brinora.viewmodel.login.OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brinora.viewmodel.login.OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ClickActions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

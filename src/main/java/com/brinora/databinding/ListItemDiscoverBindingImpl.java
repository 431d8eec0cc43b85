/*
 * Binds one discover list row: a title, a match-count line and a click handler on the whole row.
 * Setters store the model or listener, set a dirty bit (0x1 model, 0x2 listener, 0x4 full refresh)
 * and request a rebind. executeBindings later copies the model into the views, using only the bits
 * set since the last pass. A row click reads the current listener and model at click time, so
 * swapping either takes effect without a rebind.
 */
package com.brinora.databinding;

import android.view.View;

import com.brinora.R;

public class ListItemDiscoverBindingImpl extends ListItemDiscoverBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image has no bound expression; this entry maps its view id to slot 3 so mapBindings
     * still collects it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discoverImg, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.brinora.helpers.CustomTextView mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback73;

    public ListItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's four views into slots 0 to 3: root, title, count text and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.dicoverTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brinora.helpers.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, so the first pass attaches the click handler and leaves the
                // texts unset until setModel adds 0x1.
                mDirtyFlags = 0x4l;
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
        // Id 6 selects the model and id 4 the listener; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (6 == variableId) {
            setModel((com.brinora.data.model.DiscoverModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.brinora.helpers.DashListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.brinora.data.model.DiscoverModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(com.brinora.helpers.DashListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs on another thread
        // between the read and the clear still leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCount = null;
        com.brinora.data.model.DiscoverModel model = mModel;
        int modelTitle = 0;
        java.lang.String stringUtilsAppendCountMatches = null;
        boolean modelCountBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the title stays 0 and the count stays null, which leads to the
                // "0 Matches" text below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.count
                    modelCount = model.getCount();
                }


                    // read model.count == null
                    modelCountBoolean = (modelCount) == (null);
                // Bit 0x10 marks the null-count branch and 0x8 the non-null one; only 0x8 lets the
                // " Matches" string be built.
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelCountBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read model.count + " Matches"
                stringUtilsAppendCountMatches = modelCount + " Matches";
        }
        // read model.count == null ? "0 Matches" : model.count + " Matches"
        java.lang.String modelCountBooleanStringModelCountAppendStringUtilsAppendCountMatches = null;
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: count "12" gives "12 Matches"; a null count gives "0 Matches".
                modelCountBooleanStringModelCountAppendStringUtilsAppendCountMatches = ((modelCountBoolean) ? ("0 Matches") : (stringUtilsAppendCountMatches));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The title is an int, so setText treats it as a string resource id.
            this.dicoverTitle.setText(modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCountBooleanStringModelCountAppendStringUtilsAppendCountMatches);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh because the callback object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback73);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brinora.helpers.DashListener listener = mListener;
        com.brinora.data.model.DiscoverModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        modelJavaLangObjectNull = (model) != (null);
        // The tap is dropped unless both listener and model are set; the second argument is the
        // dashboard_discover string read from the row's resources.
        if (listenerJavaLangObjectNull) {
            if (modelJavaLangObjectNull) {


                listener.cardClicked(model.getLanding(), mboundView0.getResources().getString(R.string.dashboard_discover));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
}

/*
 * Declares the view, listener and model fields of the quick-data row, plus static factories that
 * inflate list_item_quick_data or bind an existing view; a subclass supplies the setters and the
 * binding logic.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.data.model.QuickModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;

public abstract class ListItemQuickDataBinding extends ViewDataBinding {

    /**
     * Hold the latest listener and model given to the setters; the getters return these fields
     * directly.
     */
    public DashListener mListener;
    public QuickModel mModel;

    /**
     * The count, image, text, description and divider views, handed in by the subclass after it
     * resolves them from the layout.
     */
    public final CustomTextView quickCount;
    public final ImageView quickImg;
    public final CustomTextView quickTxt;
    public final CustomTextView quickdec;
    public final View view;
    public ListItemQuickDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView quickCount, ImageView quickImg, CustomTextView quickTxt,
        CustomTextView quickdec, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickCount = quickCount;
        this.quickImg = quickImg;
        this.quickTxt = quickTxt;
        this.quickdec = quickdec;
        this.view = view;
    }
    public abstract void setListener(DashListener listener);
    public DashListener getListener() {
        return mListener;
    }
    public abstract void setModel(QuickModel model);
    public QuickModel getModel() {
        return mModel;
    }
    /**
     * Factories without a component fall back to DataBindingUtil's default one; the
     * single-argument form inflates with no parent and does not attach.
     */
    public static ListItemQuickDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemQuickDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemQuickDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ListItemQuickDataBinding>inflateInternal(inflater, com.brinora.R.layout.list_item_quick_data, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemQuickDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ListItemQuickDataBinding>inflateInternal(inflater, com.brinora.R.layout.list_item_quick_data, null, false, bindingComponent);
    }
    public static ListItemQuickDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated list_item_quick_data view and casts the result to this type.
     */
    @Deprecated
    public static ListItemQuickDataBinding bind(View view, Object bindingComponent) {
        return (ListItemQuickDataBinding)bind(bindingComponent, view, com.brinora.R.layout.list_item_quick_data);
    }
}

/*
 * Declares the view and model fields of the hotline list row, plus static factories that inflate
 * list_item_hotline or attach to an already inflated view; the concrete subclass supplies setModel
 * and the update logic.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.CustomTextView;

public abstract class ListItemHotlineBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setModel; getModel returns it, and the subclass reads it when
     * it refreshes the row.
     */
    public ProfileInfoModel mModel;

    public final ImageView hotlineLogo;
    public final CustomTextView hotlineNumber;
    public final CustomTextView hotlineTitle;
    public final View view2;
    /**
     * The view arguments arrive already resolved from the layout; the local field count goes to
     * the base class for observed fields.
     */
    public ListItemHotlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView hotlineLogo, CustomTextView hotlineNumber, CustomTextView hotlineTitle,
        View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotlineLogo = hotlineLogo;
        this.hotlineNumber = hotlineNumber;
        this.hotlineTitle = hotlineTitle;
        this.view2 = view2;
    }
    public abstract void setModel(ProfileInfoModel model);
    public ProfileInfoModel getModel() {
        return mModel;
    }
    /**
     * Overloads without a component use DataBindingUtil's default one; the two-argument form
     * inflates with no parent and never attaches.
     */
    public static ListItemHotlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHotlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemHotlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ListItemHotlineBinding>inflateInternal(inflater, com.brinora.R.layout.list_item_hotline, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemHotlineBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ListItemHotlineBinding>inflateInternal(inflater, com.brinora.R.layout.list_item_hotline, null, false, bindingComponent);
    }
    public static ListItemHotlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view against the list_item_hotline layout and casts the result to this
     * type.
     */
    @Deprecated
    public static ListItemHotlineBinding bind(View view, Object bindingComponent) {
        return (ListItemHotlineBinding)bind(bindingComponent, view, com.brinora.R.layout.list_item_hotline);
    }
}

/*
 * Declares the view, model and listener fields of the PCS card row, plus static factories that
 * inflate list_item_pcs or bind an existing view; the subclass implements the setters and keeps
 * the views in step with the model.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.data.model.PCSModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListenerNew;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemPcsBinding extends ViewDataBinding {

    /**
     * Hold the latest values passed to the setters; the subclass reads them when it binds and when
     * the button is tapped.
     */
    public DashListenerNew mListener;
    public PCSModel mModel;

    /**
     * The card root, description text, input field and image, handed in by the subclass from the
     * inflated layout.
     */
    public final MaterialCardView pcsContainer;
    public final CustomTextView pcsDec;
    public final EditText pcsEdit;
    public final ImageView pcsImg;
    public ListItemPcsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView pcsContainer, CustomTextView pcsDec, EditText pcsEdit, ImageView pcsImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pcsContainer = pcsContainer;
        this.pcsDec = pcsDec;
        this.pcsEdit = pcsEdit;
        this.pcsImg = pcsImg;
    }
    public abstract void setListener(DashListenerNew listener);
    public DashListenerNew getListener() {
        return mListener;
    }
    public abstract void setModel(PCSModel model);
    public PCSModel getModel() {
        return mModel;
    }
    /**
     * Overloads without a component use DataBindingUtil's default one; the two-argument form
     * inflates without a parent and does not attach.
     */
    public static ListItemPcsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemPcsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPcsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ListItemPcsBinding>inflateInternal(inflater, com.brinora.R.layout.list_item_pcs, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemPcsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ListItemPcsBinding>inflateInternal(inflater, com.brinora.R.layout.list_item_pcs, null, false, bindingComponent);
    }
    public static ListItemPcsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated list_item_pcs view and casts the result to this type.
     */
    @Deprecated
    public static ListItemPcsBinding bind(View view, Object bindingComponent) {
        return (ListItemPcsBinding)bind(bindingComponent, view, com.brinora.R.layout.list_item_pcs);
    }
}

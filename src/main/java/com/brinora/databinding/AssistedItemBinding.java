/*
 * Gives typed access to the assisted_item layout's image view and two CustomTextView labels, and
 * declares no bindable variables. The constructor only stores views that a subclass has already
 * looked up. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which work through
 * ViewDataBinding with R.layout.assisted_item.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public abstract class AssistedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAssisSlide;

    @NonNull
    public final CustomTextView txtAssisName;

    @NonNull
    public final CustomTextView txtAssisSlide;

    public AssistedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView imgAssisSlide, CustomTextView txtAssisName, CustomTextView txtAssisSlide) {
        // The local field count comes from the subclass, which passes 0 because this layout
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAssisSlide = imgAssisSlide;
        this.txtAssisName = txtAssisName;
        this.txtAssisSlide = txtAssisSlide;
    }

    @NonNull
    public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, which suits list rows
        // that a parent view attaches itself.
        return ViewDataBinding.<AssistedItemBinding>inflateInternal(inflater, R.layout.assisted_item, root, attachToRoot, component);
    }

    @NonNull
    public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistedItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root and attachToRoot set to false give a detached view, so the caller must place
        // it.
        return ViewDataBinding.<AssistedItemBinding>inflateInternal(inflater, R.layout.assisted_item, null, false, component);
    }

    public static AssistedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistedItemBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The layout id makes ViewDataBinding return this binding type for the given view, so the
        // cast holds.
        return (AssistedItemBinding)bind(component, view, R.layout.assisted_item);
    }
}

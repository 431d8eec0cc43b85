/*
 * Gives typed access to the bottom_sheet_gallery layout's scroll container, image button and two
 * RecyclerViews, and declares no bindable variables. The constructor only stores views that a
 * subclass has looked up. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which use ViewDataBinding
 * with R.layout.bottom_sheet_gallery.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;

public abstract class BottomSheetGalleryBinding extends ViewDataBinding {
    /**
     * This is the layout's root view: the subclass passes binding slot 0 here.
     */
    @NonNull
    public final NestedScrollView bottomLayout;

    @NonNull
    public final ImageView ibUpBottom;

    @NonNull
    public final RecyclerView rvGridGallery;

    @NonNull
    public final RecyclerView rvHorizontalGallery;

    /**
     * The local field count comes from the subclass, which passes 0. Arguments follow this
     * parameter order, not the order of the binding slots.
     */
    public BottomSheetGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
          NestedScrollView bottomLayout, ImageView ibUpBottom, RecyclerView rvGridGallery,
          RecyclerView rvHorizontalGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.ibUpBottom = ibUpBottom;
        this.rvGridGallery = rvGridGallery;
        this.rvHorizontalGallery = rvHorizontalGallery;
    }

    @NonNull
    public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.bottom_sheet_gallery and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root and attachToRoot set to false give a detached view, which the caller must
        // attach, for example to a bottom sheet container.
        return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, null, false, component);
    }

    public static BottomSheetGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetGalleryBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The layout id decides which binding type is created, so the cast to this class holds.
        return (BottomSheetGalleryBinding)bind(component, view, R.layout.bottom_sheet_gallery);
    }
}

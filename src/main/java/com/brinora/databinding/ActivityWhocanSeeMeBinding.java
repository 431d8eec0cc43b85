/*
 * Gives typed access to the views of the activity_whocan_see_me layout and to a bindable
 * WCSMViewModel, and offers static factories that inflate that layout or bind it to an existing
 * view. A concrete subclass looks up the views and passes them to the constructor, which stores
 * them and links the included connection layout as a child binding. The inflate and bind overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the overloads that take
 * one, and those do the actual work through ViewDataBinding. setViewModel is left to the subclass,
 * which stores the model and schedules a rebind.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.viewmodel.whocanseeme.WCSMViewModel;

public abstract class ActivityWhocanSeeMeBinding extends ViewDataBinding {
    /**
     * Binding of the included connection_timeout_new layout. It is registered as a contained
     * binding, so rebinding and lifecycle changes on this binding also reach it.
     */
    @NonNull
    public final ConnectionTimeoutNewBinding connectionLayout;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final FrameLayout rightFragContainer;

    @NonNull
    public final View toolbar;

    /**
     * Holds the current view model. Only the subclass's setViewModel writes it, and getViewModel
     * and the Done click handler read it. It may be null until a model is set.
     */
    @Bindable
    public WCSMViewModel mViewModel;

    public ActivityWhocanSeeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConnectionTimeoutNewBinding connectionLayout, Button doneBtn, DrawerLayout drawerLayout,
          ExpandableListView expandableListView, Guideline guidelineEnd, Guideline guidelineStart,
          FrameLayout progressBar, FrameLayout rightFragContainer, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionLayout = connectionLayout;
        // Must follow the assignment above because it registers the stored field. Without it, the
        // parent binding would not treat the included layout's binding as its child.
        setContainedBinding(this.connectionLayout);
        this.doneBtn = doneBtn;
        this.drawerLayout = drawerLayout;
        this.expandableListView = expandableListView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.progressBar = progressBar;
        this.rightFragContainer = rightFragContainer;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model in mViewModel, mark it dirty and request a rebind. Null is
     * accepted, and a click is then ignored.
     */
    public abstract void setViewModel(@Nullable WCSMViewModel viewModel);

    @Nullable
    public WCSMViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWhocanSeeMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that need no custom component can skip
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWhocanSeeMeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_whocan_see_me. When attachToRoot is true, the view is added
        // to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityWhocanSeeMeBinding>inflateInternal(inflater, R.layout.activity_whocan_see_me, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWhocanSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWhocanSeeMeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root and attachToRoot set to false give a detached view, which the caller must
        // add to a parent or set as content itself.
        return ViewDataBinding.<ActivityWhocanSeeMeBinding>inflateInternal(inflater, R.layout.activity_whocan_see_me, null, false, component);
    }

    public static ActivityWhocanSeeMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWhocanSeeMeBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Binds a view that was already inflated from this layout. The cast holds because the
        // layout id picks this binding type.
        return (ActivityWhocanSeeMeBinding)bind(component, view, R.layout.activity_whocan_see_me);
    }
}

/*
 * Declares the binding type for the quick-response layout. It holds the app bar, the swipe view
 * and the retry text as fixed fields, and keeps the QuickResViewModel variable whose setter the
 * concrete class supplies. The static inflate and bind overloads all lead to the deprecated
 * variants that take an explicit component. Those variants inflate or bind
 * R.layout.activity_quick_res and cast the result to this type.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.quickResponse.QuickResViewModel;

public abstract
class ActivityQuickResBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.mindorks.placeholderview.SwipeDirectionalView swipeView;
    @NonNull
    public final TextView txtRetry;
  @Bindable
  public QuickResViewModel mViewmodel;

    /**
     * The views arrive already located by the subclass; the local field count goes straight to the
     * base class, which sizes its observer slots from it.
     */
    public ActivityQuickResBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.mindorks.placeholderview.SwipeDirectionalView swipeView
        , TextView txtRetry
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.swipeView = swipeView;
        this.txtRetry = txtRetry;
    }
  public abstract void setViewmodel(@Nullable QuickResViewModel viewmodel);
    @Nullable
  public QuickResViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityQuickResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickResBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuickResBinding) inflateInternal(inflater, R.layout.activity_quick_res, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickResBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the binding's root to a
    // view hierarchy.
    return (ActivityQuickResBinding) inflateInternal(inflater, R.layout.activity_quick_res, null, false, component);
  }

  public static ActivityQuickResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickResBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can choose the binding for that layout; the cast
    // assumes the view came from activity_quick_res.
    return (ActivityQuickResBinding)bind(component, view, R.layout.activity_quick_res);
  }
}

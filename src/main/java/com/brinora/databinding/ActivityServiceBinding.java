/*
 * Declares the binding type for the service screen's tabbed layout. It holds the outer
 * RelativeLayout, the TabLayout, the toolbar and the ViewPager as fixed fields, and has no
 * bindable variable. The static inflate and bind overloads all lead to the component-taking
 * variants, which inflate or bind R.layout.activity_service and cast the result to this type.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.google.android.material.tabs.TabLayout;

public abstract
class ActivityServiceBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout homeWithTabsLayout;
    @NonNull
    public final TabLayout pagertabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The views arrive already located by the subclass; the local field count is handed to the
     * base class unchanged.
     */
    public ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout homeWithTabsLayout
        , TabLayout pagertabs
        , androidx.appcompat.widget.Toolbar toolbar
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeWithTabsLayout = homeWithTabsLayout;
        this.pagertabs = pagertabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers that never set one still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityServiceBinding) inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must add the returned root to a
    // hierarchy.
    return (ActivityServiceBinding) inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the matching binding; the cast assumes the view
    // came from activity_service.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}

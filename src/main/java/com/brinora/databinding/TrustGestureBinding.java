/*
 * Gives typed entry points for the trust_gesture layout. Each inflate overload creates
 * R.layout.trust_gesture through ViewDataBinding.inflateInternal, and each bind overload wraps a
 * root view that already holds that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in the same internal call.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;

public abstract class TrustGestureBinding extends ViewDataBinding {
  public TrustGestureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static TrustGestureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TrustGestureBinding>inflateInternal(inflater, R.layout.trust_gesture, root, attachToRoot, component);
  }

  public static TrustGestureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrustGestureBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<TrustGestureBinding>inflateInternal(inflater, R.layout.trust_gesture, null, false, component);
  }

  public static TrustGestureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrustGestureBinding bind(View view, Object component) {
    // bind resolves the binding registered for R.layout.trust_gesture, and the cast narrows that
    // result to this type.
    return (TrustGestureBinding)bind(component, view, R.layout.trust_gesture);
  }

  public static TrustGestureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Typed view holder for the trust_imgpreview_activity layout. It exposes ivPreview, llUpload and
 * toolbar as final fields that are set once in the constructor. Inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind overloads wrap an existing root of that
 * layout. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
 * each path reaches the same internal call with the same layout id.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;

public abstract class TrustImgpreviewActivityBinding extends ViewDataBinding {
  public final ImageView ivPreview;

  public final LinearLayout llUpload;

  /**
   * Held as a plain View, so code needing a more specific type must cast it.
   */
  public final View toolbar;

  /**
   * The views arrive already found and cast by the concrete constructor, and this class only keeps
   * the references.
   */
  public TrustImgpreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPreview, LinearLayout llUpload, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.llUpload = llUpload;
    this.toolbar = toolbar;
  }

  public static TrustImgpreviewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TrustImgpreviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrustImgpreviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The other inflate overloads funnel here or into the two-argument variant; both pass
    // R.layout.trust_imgpreview_activity.
    return ViewDataBinding.<TrustImgpreviewActivityBinding>inflateInternal(inflater, R.layout.trust_imgpreview_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static TrustImgpreviewActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent gives no layout params from a parent, and the view is returned unattached.
    return ViewDataBinding.<TrustImgpreviewActivityBinding>inflateInternal(inflater, R.layout.trust_imgpreview_activity, null, false, component);
  }

  public static TrustImgpreviewActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrustImgpreviewActivityBinding bind(View view, Object component) {
    // bind looks up the binding for R.layout.trust_imgpreview_activity, and the cast narrows it to
    // this type.
    return (TrustImgpreviewActivityBinding)bind(component, view, R.layout.trust_imgpreview_activity);
  }
}

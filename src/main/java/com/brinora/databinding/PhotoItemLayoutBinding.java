/*
 * Holds references to the eight views of the photo item layout and offers static factories that
 * inflate or bind R.layout.photo_item_layout through ViewDataBinding. It declares no variables, so
 * a binding only gives typed access to the views. The shorter overloads pass DataBindingUtil's
 * default component to the ones that take a component.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class PhotoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llUnderValidation;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvProfilePhoto;

  /**
   * Each view argument is stored in the field of the same name. The subclass supplies them from
   * its mapped array.
   */
  public PhotoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPhoto, LinearLayout llPhoto, LinearLayout llUnderValidation,
      RelativeLayout rlAddPhoto, RelativeLayout rlPhoto, TextView tvAddPhoto,
      TextView tvProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.llPhoto = llPhoto;
    this.llUnderValidation = llUnderValidation;
    this.rlAddPhoto = rlAddPhoto;
    this.rlPhoto = rlPhoto;
    this.tvAddPhoto = tvAddPhoto;
    this.tvProfilePhoto = tvProfilePhoto;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static PhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout parameters apply.
   */
  @NonNull
  public static PhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoItemLayoutBinding>inflateInternal(inflater, R.layout.photo_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoItemLayoutBinding>inflateInternal(inflater, R.layout.photo_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static PhotoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (PhotoItemLayoutBinding)bind(component, view, R.layout.photo_item_layout);
  }
}

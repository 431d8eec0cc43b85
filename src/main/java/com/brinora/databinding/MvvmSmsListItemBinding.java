/*
 * Declares the SMS list item binding, which holds final references to the seven views of the item
 * layout. Its static factories inflate or attach that layout and cast the result to this type. The
 * plain overloads pass the library's default binding component on to the deprecated ones, which
 * name the layout resource and do the work through the base class.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CircleImageView;
import com.brinora.helpers.CustomTextView;

public abstract class MvvmSmsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView profileDesc;

  @NonNull
  public final TextView profileMatriId;

  @NonNull
  public final CustomTextView profileUsername;

  @NonNull
  public final CircleImageView profileimg;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final CustomTextView txtSMSContent;

  /**
   * The local field count and view references come from the concrete subclass, which reads the
   * views out of its mapped slot array.
   */
  public MvvmSmsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView profileDesc, TextView profileMatriId, CustomTextView profileUsername,
      CircleImageView profileimg, CardView topCardView, TextView txtDate,
      CustomTextView txtSMSContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDesc = profileDesc;
    this.profileMatriId = profileMatriId;
    this.profileUsername = profileUsername;
    this.profileimg = profileimg;
    this.topCardView = topCardView;
    this.txtDate = txtDate;
    this.txtSMSContent = txtSMSContent;
  }

  public static MvvmSmsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MvvmSmsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmSmsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // mvvm_sms_list_item.
    return (MvvmSmsListItemBinding)bind(component, view, R.layout.mvvm_sms_list_item);
  }

  public static MvvmSmsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmSmsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the new view is also added to
    // it.
    return (MvvmSmsListItemBinding)inflateInternal(inflater, R.layout.mvvm_sms_list_item, root, attachToRoot, component);
  }

  @Deprecated
  public static MvvmSmsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view carries no layout parameters from a
    // container.
    return (MvvmSmsListItemBinding)inflateInternal(inflater, R.layout.mvvm_sms_list_item, null, false, component);
  }
}

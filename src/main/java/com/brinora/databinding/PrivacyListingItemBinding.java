/*
 * Declares the typed view handles and variables for one entry of a privacy listing: a revoke
 * button, a round profile picture, name, ID, date and content text views, and a divider view.
 * Subclasses implement the setters that push the position, click listener and profile model into
 * the views. The static inflate methods build a tree of the privacy_listing_item layout, and the
 * bind methods wrap a tree that already exists.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.CommunicationModel;
import com.brinora.helpers.CircleImageView;
import com.brinora.helpers.ClickListener;

public abstract class PrivacyListingItemBinding extends ViewDataBinding {
  public final Button btnRevoke;

  public final CircleImageView imgUserImage;

  public final TextView txtUserContent;

  public final TextView txtUserDate;

  public final TextView txtUserMatriid;

  public final TextView txtUserName;

  public final View view;

  /**
   * Set through setListner; when it is null, PrivacyListingItemBindingImpl drops taps on the
   * revoke button without calling anything.
   */
  public ClickListener mListner;

  /**
   * Handed unchanged to the listener on a tap, so it is null there if no position was ever set.
   */
  public Integer mPosition;

  public CommunicationModel.PROFILEDETAIL mViewModel;

  public PrivacyListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRevoke, CircleImageView imgUserImage, TextView txtUserContent, TextView txtUserDate,
      TextView txtUserMatriid, TextView txtUserName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRevoke = btnRevoke;
    this.imgUserImage = imgUserImage;
    this.txtUserContent = txtUserContent;
    this.txtUserDate = txtUserDate;
    this.txtUserMatriid = txtUserMatriid;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  public abstract void setListner(ClickListener listner);

  public ClickListener getListner() {
    return mListner;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(CommunicationModel.PROFILEDETAIL viewModel);

  public CommunicationModel.PROFILEDETAIL getViewModel() {
    return mViewModel;
  }

  public static PrivacyListingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the component-taking overload below does all the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyListingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PrivacyListingItemBinding>inflateInternal(inflater, R.layout.privacy_listing_item, root, attachToRoot, component);
  }

  public static PrivacyListingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyListingItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the returned root is not inside any container and the
    // caller must add it.
    return ViewDataBinding.<PrivacyListingItemBinding>inflateInternal(inflater, R.layout.privacy_listing_item, null, false, component);
  }

  public static PrivacyListingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyListingItemBinding bind(View view, Object component) {
    // Wraps an already inflated privacy_listing_item view tree instead of creating one; the result
    // is cast to this class.
    return (PrivacyListingItemBinding)bind(component, view, R.layout.privacy_listing_item);
  }
}

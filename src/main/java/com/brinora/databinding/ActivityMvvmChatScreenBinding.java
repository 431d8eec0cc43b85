/*
 * Abstract holder for the activity_mvvm_chat_screen layout: the constructor stores the app bar,
 * message list, message input with its send image, promo pay button and three status texts passed
 * by the subclass. mViewmodel keeps the ChatViewModel set through the abstract setViewmodel.
 * inflate builds the tree from R.layout.activity_mvvm_chat_screen and bind wraps an existing one;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated versions.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.chat.ChatViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMvvmChatScreenBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final Button btnPromoPay;

  public final EditText etMsg;

  public final ImageView ivSend;

  public final RecyclerView recyclerview;

  public final TextView tvErrorMsg;

  public final TextView tvWaitMsg;

  public final TextView txtChatUpgrade;

  /**
   * Null until setViewmodel runs; getViewmodel returns it unchanged.
   */
  public ChatViewModel mViewmodel;

  public ActivityMvvmChatScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnPromoPay, EditText etMsg, ImageView ivSend,
      RecyclerView recyclerview, TextView tvErrorMsg, TextView tvWaitMsg, TextView txtChatUpgrade) {
    // The local field count decides how many observable fields ViewDataBinding can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPromoPay = btnPromoPay;
    this.etMsg = etMsg;
    this.ivSend = ivSend;
    this.recyclerview = recyclerview;
    this.tvErrorMsg = tvErrorMsg;
    this.tvWaitMsg = tvWaitMsg;
    this.txtChatUpgrade = txtChatUpgrade;
  }

  public abstract void setViewmodel(ChatViewModel viewmodel);

  public ChatViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivityMvvmChatScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMvvmChatScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMvvmChatScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMvvmChatScreenBinding>inflateInternal(inflater, R.layout.activity_mvvm_chat_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMvvmChatScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    // Built with no parent, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivityMvvmChatScreenBinding>inflateInternal(inflater, R.layout.activity_mvvm_chat_screen, null, false, component);
  }

  public static ActivityMvvmChatScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMvvmChatScreenBinding bind(View view, Object component) {
    return (ActivityMvvmChatScreenBinding)bind(component, view, R.layout.activity_mvvm_chat_screen);
  }
}

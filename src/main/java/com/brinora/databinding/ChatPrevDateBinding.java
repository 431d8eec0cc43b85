/*
 * Base class for the chat_prev_date layout's binding, exposing its single date TextView. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.chat_prev_date and
 * returns the result as this type. The overloads that take no component fill in DataBindingUtil's
 * default component.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class ChatPrevDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChatPrevDate;

  /**
   * The subclass passes the TextView it found by id, and the local field count goes straight to
   * ViewDataBinding.
   */
  public ChatPrevDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChatPrevDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatPrevDate = tvChatPrevDate;
  }

  @NonNull
  public static ChatPrevDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPrevDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPrevDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPrevDateBinding>inflateInternal(inflater, R.layout.chat_prev_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatPrevDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatPrevDateBinding>inflateInternal(inflater, R.layout.chat_prev_date, null, false, component);
  }

  public static ChatPrevDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPrevDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast holds only if the
    // view came from chat_prev_date.
    return (ChatPrevDateBinding)bind(component, view, R.layout.chat_prev_date);
  }
}

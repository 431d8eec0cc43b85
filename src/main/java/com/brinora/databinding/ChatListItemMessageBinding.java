package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;

/**
 * This class will be used by the Data binding library to bind the layout files to your java code.
 *
 * You can use this class directly to bind your inflated layouts into the data binding library as well,
 * instead of directly using the {@link LayoutInflater}. For example, you can use
 * {@link ChatListItemMessageBinding#inflate(LayoutInflater, ViewGroup, boolean)} to inflate & bind
 * the layout, or call {@link ChatListItemMessageBinding#bind( View )} to bind an already inflated one.
 **/
public abstract class ChatListItemMessageBinding extends ViewDataBinding {
    public final LinearLayout llContentParent;
    public final TextView tvChatDate;
    public final TextView tvMsg;
    public ChatListItemMessageBinding(Object _bindingComponent, View _root, int localFieldCount
        , LinearLayout llContentParent
        , TextView tvChatDate
        , TextView tvMsg
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.llContentParent = llContentParent;
        this.tvChatDate = tvChatDate;
        this.tvMsg = tvMsg;

    }

    public static ChatListItemMessageBinding bind(View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatListItemMessageBinding#bind(View)} instead.
     **/

    public static ChatListItemMessageBinding bind(View view,  Object bindingComponent) {
        return (ChatListItemMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_list_item_message);
    }
     public static ChatListItemMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatListItemMessageBinding#inflate(LayoutInflater)} instead.
     **/
    public static ChatListItemMessageBinding inflate(LayoutInflater layoutInflater,  Object bindingComponent) {
        return inflate(layoutInflater, null, false, bindingComponent);
    }
    public static ChatListItemMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatListItemMessageBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
     **/
    public static ChatListItemMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup, Object bindingComponent) {
        return (ChatListItemMessageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_list_item_message, viewGroup, attachToViewGroup, bindingComponent);
    }

}

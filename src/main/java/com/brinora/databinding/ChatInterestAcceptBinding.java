package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

/**
 * This class will be used by the Data binding library to bind the layout files to your java code.
 *
 * You can use this class directly to bind your inflated layouts into the data binding library as well,
 * instead of directly using the {@link LayoutInflater}. For example, you can use
 * {@link ChatInterestAcceptBinding#inflate(LayoutInflater, ViewGroup, boolean)} to inflate & bind
 * the layout, or call {@link ChatInterestAcceptBinding#bind( View )} to bind an already inflated one.
 **/
public abstract class ChatInterestAcceptBinding extends ViewDataBinding {
    public final CustomTextView tvChatAcceptTime;
    public final CustomTextView tvChatAccepted;
    public ChatInterestAcceptBinding(Object _bindingComponent, View _root, int localFieldCount
        , CustomTextView tvChatAcceptTime
        , CustomTextView tvChatAccepted
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.tvChatAcceptTime = tvChatAcceptTime;
        this.tvChatAccepted = tvChatAccepted;

    }

    public static ChatInterestAcceptBinding bind(View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestAcceptBinding#bind(View)} instead.
     **/

    public static ChatInterestAcceptBinding bind(View view,  Object bindingComponent) {
        return (ChatInterestAcceptBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_interest_accept);
    }
     public static ChatInterestAcceptBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestAcceptBinding#inflate(LayoutInflater)} instead.
     **/
    public static ChatInterestAcceptBinding inflate(LayoutInflater layoutInflater,  Object bindingComponent) {
        return inflate(layoutInflater, null, false, bindingComponent);
    }
    public static ChatInterestAcceptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestAcceptBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
     **/
    public static ChatInterestAcceptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup, Object bindingComponent) {
        return (ChatInterestAcceptBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_interest_accept, viewGroup, attachToViewGroup, bindingComponent);
    }

}

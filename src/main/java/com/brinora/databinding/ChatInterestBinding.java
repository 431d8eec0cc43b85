package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;

/**
 * This class will be used by the Data binding library to bind the layout files to your java code.
 *
 * You can use this class directly to bind your inflated layouts into the data binding library as well,
 * instead of directly using the {@link LayoutInflater}. For example, you can use
 * {@link ChatInterestBinding#inflate(LayoutInflater, ViewGroup, boolean)} to inflate & bind
 * the layout, or call {@link ChatInterestBinding#bind( View )} to bind an already inflated one.
 **/
public abstract class ChatInterestBinding extends ViewDataBinding {
    public final CustomButton btnChatAccept;
    public final CustomButton btnChatDecline;
    public final LinearLayout llInterestButtons;
    public ChatInterestBinding(Object _bindingComponent, View _root, int localFieldCount
        , CustomButton btnChatAccept
        , CustomButton btnChatDecline
        , LinearLayout llInterestButtons
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnChatAccept = btnChatAccept;
        this.btnChatDecline = btnChatDecline;
        this.llInterestButtons = llInterestButtons;

    }

    public static ChatInterestBinding bind(View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestBinding#bind(View)} instead.
     **/

    public static ChatInterestBinding bind(View view,  Object bindingComponent) {
        return (ChatInterestBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_interest);
    }
     public static ChatInterestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestBinding#inflate(LayoutInflater)} instead.
     **/
    public static ChatInterestBinding inflate(LayoutInflater layoutInflater,  Object bindingComponent) {
        return inflate(layoutInflater, null, false, bindingComponent);
    }
    public static ChatInterestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
     **/
    public static ChatInterestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup, Object bindingComponent) {
        return (ChatInterestBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_interest, viewGroup, attachToViewGroup, bindingComponent);
    }

}

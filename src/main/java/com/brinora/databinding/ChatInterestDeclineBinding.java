package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

/**
 * This class will be used by the Data binding library to bind the layout files to your java code.
 *
 * You can use this class directly to bind your inflated layouts into the data binding library as well,
 * instead of directly using the {@link LayoutInflater}. For example, you can use
 * {@link ChatInterestDeclineBinding#inflate(LayoutInflater, ViewGroup, boolean)} to inflate & bind
 * the layout, or call {@link ChatInterestDeclineBinding#bind( View )} to bind an already inflated one.
 **/
public abstract class ChatInterestDeclineBinding extends ViewDataBinding {
    public final Button btnChatAccept;
    public final CustomTextView tvChatDeclineTime;
    public final CustomTextView tvChatDeclined;
    public final CustomTextView tvChatViewprofile;
    public ChatInterestDeclineBinding(Object _bindingComponent, View _root, int localFieldCount
        , Button btnChatAccept
        , CustomTextView tvChatDeclineTime
        , CustomTextView tvChatDeclined
        , CustomTextView tvChatViewprofile
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnChatAccept = btnChatAccept;
        this.tvChatDeclineTime = tvChatDeclineTime;
        this.tvChatDeclined = tvChatDeclined;
        this.tvChatViewprofile = tvChatViewprofile;

    }

    public static ChatInterestDeclineBinding bind(View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestDeclineBinding#bind(View)} instead.
     **/

    public static ChatInterestDeclineBinding bind(View view,  Object bindingComponent) {
        return (ChatInterestDeclineBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_interest_decline);
    }
     public static ChatInterestDeclineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestDeclineBinding#inflate(LayoutInflater)} instead.
     **/
    public static ChatInterestDeclineBinding inflate(LayoutInflater layoutInflater,  Object bindingComponent) {
        return inflate(layoutInflater, null, false, bindingComponent);
    }
    public static ChatInterestDeclineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    /**
     * This method has been deprecated. Use {@link ChatInterestDeclineBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
     **/
    public static ChatInterestDeclineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup, Object bindingComponent) {
        return (ChatInterestDeclineBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_interest_decline, viewGroup, attachToViewGroup, bindingComponent);
    }

}

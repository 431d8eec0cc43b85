/*
 * Abstract binding for the trust_badge_activity layout. It holds references to the back icon, the
 * timeout view, the main and top background views, the progress frame, the scroll view, and the
 * trust level image and text. It also holds four nested TrustChildBadgeBinding instances for the
 * contact, identity, professional and profile sections. The constructor stores all of these and
 * registers each nested binding as contained in this one, so the subclass can invalidate, observe
 * and execute them as part of its own pass. Static factories inflate or bind the layout and cast
 * to this type, and the component-less overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.trustbagde.TrustViewModel;

public abstract class TrustBadgeActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcn;
    @NonNull
    public final View connectionTimeoutId;
    @NonNull
    public final ConstraintLayout consMainParent;
    @NonNull
    public final TrustChildBadgeBinding contact;
    @NonNull
    public final TrustChildBadgeBinding identity;
    @NonNull
    public final TrustChildBadgeBinding professional;
    @NonNull
    public final TrustChildBadgeBinding profile;
    @NonNull
    public final FrameLayout progress;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View topBackground;
    @NonNull
    public final ImageView trustLevel;
    @NonNull
    public final TextView txtTrust;

    /**
     * Holds the view model last passed to the subclass setter, and is null until then. The four
     * nested bindings each keep their own separate mViewModel field.
     */
    public TrustViewModel mViewModel;

    /**
     * The four TrustChildBadgeBinding arguments must already be constructed, because they are
     * stored and registered at once.
     */
    public TrustBadgeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView backIcn, View connectionTimeoutId,
                                        ConstraintLayout consMainParent, TrustChildBadgeBinding contact,
                                        TrustChildBadgeBinding identity,
                                        TrustChildBadgeBinding professional,
                                        TrustChildBadgeBinding profile, FrameLayout progress, ScrollView scrollView, View topBackground,
                                        ImageView trustLevel, TextView txtTrust) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcn = backIcn;
        this.connectionTimeoutId = connectionTimeoutId;
        this.consMainParent = consMainParent;
        this.contact = contact;
        // Marks each nested binding as contained by this one, so a rebind request from the child
        // is routed through this binding. All four are linked before the subclass constructor
        // calls invalidateAll on them.
        setContainedBinding(this.contact);
        this.identity = identity;
        setContainedBinding(this.identity);
        this.professional = professional;
        setContainedBinding(this.professional);
        this.profile = profile;
        setContainedBinding(this.profile);
        this.progress = progress;
        this.scrollView = scrollView;
        this.topBackground = topBackground;
        this.trustLevel = trustLevel;
        this.txtTrust = txtTrust;
    }

    /**
     * Implemented in the subclass, where it only stores the reference.
     */
    public abstract void setViewModel(TrustViewModel viewModel);

    public TrustViewModel getViewModel() {
        return this.mViewModel;
    }

    public static TrustBadgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, by way of the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrustBadgeActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view, passing DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrustBadgeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.trust_badge_activity and casts the result to
        // this type.
        return (TrustBadgeActivityBinding) bind(component, view, R.layout.trust_badge_activity);
    }

    public static TrustBadgeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrustBadgeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, handing R.layout.trust_badge_activity with the given
        // parent and attach flag to inflateInternal.
        return (TrustBadgeActivityBinding) inflateInternal(inflater, R.layout.trust_badge_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static TrustBadgeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return (TrustBadgeActivityBinding) inflateInternal(inflater, R.layout.trust_badge_activity, null, false, component);
    }
}

/*
 * Concrete binding for the trust badge screen. It maps fourteen slots, hands four of them to the
 * base class as nested TrustChildBadgeBinding objects, and keeps those children in step with
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to
 * contact, identity, professional and profile, so callers only drive this parent. Dirty bits 0x1
 * to 0x8 record changes the four children report through onFieldChange, and 0x20 marks a full
 * rebind. executeBindings clears all bits and only runs the children's bindings, touching none of
 * this layout's own views.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brinora.R;
import com.brinora.viewmodel.trustbagde.TrustViewModel;

public class TrustBadgeActivityBindingImpl extends TrustBadgeActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Capacity 14 matches the slot count given to mapBindings. The four trust_child_badge
        // entries are paired with 3 to 6, the same slots the constructor casts to
        // TrustChildBadgeBinding. The leading 1 matches the slot cast to the LinearLayout
        // mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"trust_child_badge", "trust_child_badge", "trust_child_badge", "trust_child_badge"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.trust_child_badge, R.layout.trust_child_badge, R.layout.trust_child_badge, R.layout.trust_child_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brinora.R.id.connection_timeout_id, 2);
        sViewsWithIds.put(R.id.consMainParent, 7);
        sViewsWithIds.put(R.id.top_background, 8);
        sViewsWithIds.put(R.id.trust_level, 9);
        sViewsWithIds.put(R.id.backIcn, 10);
        sViewsWithIds.put(R.id.txtTrust, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }

    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    public TrustBadgeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public TrustBadgeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per nested binding. It matches the
        // four cases, 0 to 3, handled in onFieldChange.
        super(bindingComponent, root, 4,
                (ImageView) bindings[10],
                (View) bindings[2],
                (ConstraintLayout) bindings[7],
                (TrustChildBadgeBinding) bindings[3],
                (TrustChildBadgeBinding) bindings[4],
                (TrustChildBadgeBinding) bindings[5],
                (TrustChildBadgeBinding) bindings[6],
                (FrameLayout) bindings[13],
                (ScrollView) bindings[12],
                (View) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[11]
        );
        // The root and the LinearLayout at slot 1 are held only here, not in the base class. Their
        // tags are cleared after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20 and drops any child-change bits. executeBindings would clear those
            // bits anyway.
            mDirtyFlags = 32L;
        }
        // Each child is invalidated too, so its own flags are set before the shared rebind runs.
        contact.invalidateAll();
        identity.invalidateAll();
        professional.invalidateAll();
        profile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this parent. Children are checked in
        // field order, stopping at the first true.
        if (contact.hasPendingBindings()) {
            return true;
        }
        if (identity.hasPendingBindings()) {
            return true;
        }
        if (professional.hasPendingBindings()) {
            return true;
        }
        if (profile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 12 is the only variable id accepted here, the same id TrustChildBadgeBindingImpl
            // accepts. Other ids return false.
            if (12 == variableId) {
                setViewModel((TrustViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // rebind, and the value is not passed on to the four children.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each child, so all five share it.
        super.setLifecycleOwner(lifecycleOwner);
        contact.setLifecycleOwner(lifecycleOwner);
        identity.setLifecycleOwner(lifecycleOwner);
        professional.setLifecycleOwner(lifecycleOwner);
        profile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children in this order: 0 professional, 1 identity, 2 profile, 3
        // contact, with bits 0x1, 0x2, 0x4 and 0x8. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfessional((TrustChildBadgeBinding) object, fieldId);
            case 1 :
                return onChangeIdentity((TrustChildBadgeBinding) object, fieldId);
            case 2 :
                return onChangeProfile((TrustChildBadgeBinding) object, fieldId);
            case 3 :
                return onChangeContact((TrustChildBadgeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfessional(TrustChildBadgeBinding Professional, int fieldId) {
        // Only fieldId 0 counts as a change. Any other field id leaves the flags alone and returns
        // false. The three handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdentity(TrustChildBadgeBinding Identity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile(TrustChildBadgeBinding Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact(TrustChildBadgeBinding Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because every pass does the same work
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        // Bind all includes
        ViewDataBinding.executeBindingsOn(contact);
        // Children run in the order contact, identity, professional, profile, after this binding's
        // flags are already clear.
        ViewDataBinding.executeBindingsOn(identity);
        ViewDataBinding.executeBindingsOn(professional);
        ViewDataBinding.executeBindingsOn(profile);
    }
}

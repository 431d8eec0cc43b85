/*
 * Concrete binding for one trust badge card. It maps fifteen slots by view id, passes them to the
 * base class in parameter order, and keeps a dirty-flag word that invalidateAll sets to 0x2. It
 * declares no observed fields and no includes, and executeBindings only clears the flags, so the
 * binding writes nothing to the views. Its flags still matter to the parent, whose
 * hasPendingBindings and executeBindings ask each card in turn.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;
import com.brinora.viewmodel.trustbagde.TrustViewModel;
import com.google.android.material.card.MaterialCardView;

public class TrustChildBadgeBindingImpl extends TrustChildBadgeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no nested layouts. Slot 0, the root LinearLayout, is not in the id table and
        // is taken straight from the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trust_ProfileCard, 1);
        sViewsWithIds.put(R.id.imgTrustRight, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtContentOne, 4);
        sViewsWithIds.put(R.id.imgTrustCheckOne, 5);
        sViewsWithIds.put(R.id.txtContentTwo, 6);
        sViewsWithIds.put(R.id.btnOne, 7);
        sViewsWithIds.put(R.id.btnTwo, 8);
        sViewsWithIds.put(R.id.btnThree, 9);
        sViewsWithIds.put(R.id.imgTrustCheckTwo, 10);
        sViewsWithIds.put(R.id.txtContentThree, 11);
        sViewsWithIds.put(R.id.btnFour, 12);
        sViewsWithIds.put(R.id.btnFive, 13);
        sViewsWithIds.put(R.id.guideline, 14);
    }

    public long mDirtyFlags = -1L;

    public TrustChildBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public TrustChildBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (Button) bindings[13],
                (Button) bindings[12],
                (Button) bindings[7],
                (Button) bindings[9],
                (Button) bindings[8],
                (Guideline) bindings[14],
                (ImageView) bindings[5],
                (ImageView) bindings[10],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (MaterialCardView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );
        // Clears the root's tag, since the root is taken by slot rather than by id, after
        // mapBindings has run.
        this.llbadges.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts the same id 12 as the parent binding. Other ids return false.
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
        // Stores the reference only, with no dirty bit or rebind. executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does. hasPendingBindings turns false, and no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
}

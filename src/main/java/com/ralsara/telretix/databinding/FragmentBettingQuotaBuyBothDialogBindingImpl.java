/*
 * Fills the buy-both dialog's view fields from an inflated tree and tracks whether a rebind is
 * pending. A static table maps each view ID to a slot in the array that mapBindings builds. The
 * private constructor reads those slots into the base constructor, stores the root and schedules a
 * first pass through invalidateAll. No variables or observed fields are handled, so
 * executeBindings only clears the dirty flag.
 */
package com.ralsara.telretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsara.telretix.R;

public class FragmentBettingQuotaBuyBothDialogBindingImpl extends FragmentBettingQuotaBuyBothDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 13 and slot 0 holds the root, which is why mapBindings is asked for
        // 14 entries below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvaddmore, 1);
        sViewsWithIds.put(R.id.rl_beer, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.minus_beer, 4);
        sViewsWithIds.put(R.id.tvset_beer_amt, 5);
        sViewsWithIds.put(R.id.add_beer, 6);
        sViewsWithIds.put(R.id.tvBuyNow_beer, 7);
        sViewsWithIds.put(R.id.rl_soda, 8);
        sViewsWithIds.put(R.id.minus_soda, 9);
        sViewsWithIds.put(R.id.tvset_soda_amt, 10);
        sViewsWithIds.put(R.id.add_soda, 11);
        sViewsWithIds.put(R.id.tvBuyNow_soda, 12);
        sViewsWithIds.put(R.id.tvCancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBettingQuotaBuyBothDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBettingQuotaBuyBothDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the table. R.id.add_beer was put at 6, so bindings[6]
        // becomes addBeer, and R.id.tvaddmore at 1 becomes tvaddmore. The leading 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // data-binding library can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. One bit is enough because no
                // variables or fields are tracked on their own.
                mDirtyFlags = 0x1L;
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
        // No variable ID is recognised or stored, yet the call returns true for any ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

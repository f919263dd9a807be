/*
 * Concrete binding for the activity_pic layout. mapBindings places the root and nine views with
 * ids into a 10-slot array, and the private constructor passes them to the superclass fields. The
 * layout has no includes, variables or observed fields, so the dirty flag holds a single bit, set
 * by invalidateAll and cleared by executeBindings with nothing else to run.
 */
package com.alrolix.fangxhx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPicBindingImpl extends ActivityPicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 9 for the views with ids, and slot 0 for the root, giving the 10 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_title, 1);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_back, 2);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.tv_left, 3);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.tv_right, 4);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_msg, 5);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.srf_mine, 6);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rv_data, 7);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.Line2, 8);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.camera, 9);
    }

    public ActivityPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never receives anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.itemView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1L, stands for the binding as a whole, since no variable
                // exists.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change reports false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions or child bindings
            // exist.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for a screen whose root holds an included themed toolbar, a radio group with
 * three buttons, three list sections and an add view. The static tables tell mapBindings which
 * slot of an 18-slot array each view or include lands in. The private constructor casts those
 * slots into the superclass fields, registers the toolbar binding and marks everything dirty.
 * invalidateAll and whole-object changes from the toolbar binding set bits in mDirtyFlags;
 * executeBindings clears them and runs the toolbar's pending bindings. No variables are bound.
 */
package com.alrolix.fangxhx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhotoMainBindingImpl extends ActivityPhotoMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the included toolbar binding, and 2 to 17 the views
        // with ids below. The count must equal the 18 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits in the view at slot 0 (the root), and its binding is stored in slot 1,
        // built from layout_toolbar_theme_color.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_theme_color"},
            new int[] {1},
            new int[] {com.alrolix.fangxhx.R.layout.layout_toolbar_theme_color});
        // Each entry maps a view id to its slot. The private constructor reads the same slot
        // numbers back, so renumbering an entry means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rg, 2);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rb0, 3);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rb1, 4);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rb2, 5);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_line1, 6);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.tv_all, 7);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.tv_do, 8);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.srf_mine, 9);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rv_files, 10);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_line2, 11);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.srf_mine1, 12);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rv_files1, 13);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_line3, 14);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.srf_mine3, 15);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rv_files3, 16);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_list_add, 17);
    }

    public ActivityPhotoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Its only entry, index 0, is the common
        // binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarThemeColorBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers common as a child binding so that its changes reach onFieldChange under local
        // field 0.
        setContainedBinding(this.common);
        // Clears the tag on the root view before setRootTag stores this binding on the root, so a
        // later bind on that view finds it.
        this.itemView.setTag(null);
        setRootTag(root);
        // Must run last, after every field is set, because it touches common and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2L), the flag with no variable behind it, and also invalidates the
        // included binding so both rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included toolbar binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (common) is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarThemeColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarThemeColorBinding CommonObj, int fieldId) {
        // Only a whole-object change (BR._all) dirties flag 0 and returns true. Any other field id
        // returns false, and nothing is marked.
        if (fieldId == com.alrolix.fangxhx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit first. With no expressions to evaluate, the only work left is
            // running the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(common);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): null
    flag mapping end*/
}

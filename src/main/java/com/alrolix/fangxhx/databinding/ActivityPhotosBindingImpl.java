/*
 * Concrete binding for the activity_photos layout, made from an already inflated root view. Two
 * static tables tell mapBindings where each view goes in a 21-slot array: one for the included
 * toolbar, one for the views with ids. The private constructor hands those slots to the superclass
 * in its parameter order, registers the toolbar binding as a child and marks everything dirty.
 * mDirtyFlags tracks pending work: invalidateAll sets flag 1, and a whole-object change of the
 * toolbar sets flag 0. executeBindings clears the flags and forwards to the toolbar, since this
 * layout has no variables or expressions.
 */
package com.alrolix.fangxhx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhotosBindingImpl extends ActivityPhotosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 is the root, 1 the included toolbar binding, and 2 to 20 the views
        // with ids below. This must equal the 21 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include lives in the view at slot 0, and its binding comes from layout_toolbar and
        // goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.alrolix.fangxhx.R.layout.layout_toolbar});
        // Maps a view id to its slot. For example, R.id.bottom goes to slot 12, and the
        // constructor casts slot 12 to ConstraintLayout as the first field argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.srf_mine, 2);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rv_data, 3);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.rv_data1, 4);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_list_add, 5);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_add, 6);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_add_project, 7);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv2, 8);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_add_pic, 9);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv1, 10);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_close, 11);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.bottom, 12);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_zuo, 13);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_zuo, 14);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.tv_zuo, 15);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_project, 16);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_project, 17);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.tv_project, 18);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.ll_menu, 19);
        sViewsWithIds.put(com.alrolix.fangxhx.R.id.iv_img, 20);
    }

    public ActivityPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. So bottom is slot 12,
        // common slot 1, and itemView the root at slot 0. The 1 is the single observed local
        // field, the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the toolbar binding as local field 0 so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.common);
        // Clears the root view's tag. setRootTag then stores this binding on the root so that
        // binding the same view again finds it.
        this.itemView.setTag(null);
        setRootTag(root);
        // Runs after all fields are set because it calls common.invalidateAll and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only flag 1. The toolbar binding is
                // invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits, or when the toolbar binding reports
            // pending work itself.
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
        // Keeps the included binding on the same lifecycle as this one.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding CommonObj, int fieldId) {
        // Only BR._all marks flag 0 and asks for a rebind. Any other field id of the toolbar
        // binding is ignored.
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
            // Clears every flag, then runs the toolbar's bindings. No expressions exist here to
            // evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(common);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and the value is discarded.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): null
    flag mapping end*/
}

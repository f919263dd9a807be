/*
 * Fills the pay-in binding from a view tree and keeps it in step with the nested toolbar binding.
 * The constructor maps the tree into an eight-slot array, passes the slots to the parent by index,
 * registers the toolbar as observed field 0 and marks everything dirty. The layout has no
 * expressions of its own, so each rebind only clears mDirtyFlags and forwards to the toolbar. Bit
 * 0x1 records a toolbar change and bit 0x2 a full invalidation, and each method reads or writes
 * the flags under the instance lock.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityMinePayInBindingImpl extends ActivityMinePayInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include of layout_toolbar lands in slot 1. The six ids below
        // take slots 2 to 7, so the size 8 here must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_enter, 2);
        sViewsWithIds.put(R.id.ll_wechat, 3);
        sViewsWithIds.put(R.id.iv_check_wechat, 4);
        sViewsWithIds.put(R.id.ll_zhifubao, 5);
        sViewsWithIds.put(R.id.iv_check_zhifubao, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMinePayInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick slots by index, not by field order: for example ivCheckWechat is bindings[4],
     * the slot mapped to R.id.iv_check_wechat above. A local field count of 1 reserves the single
     * observed slot, which the toolbar occupies.
     */
    private ActivityMinePayInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the toolbar so its notifications reach onFieldChange as local field 0. Then
        // the root's tag is cleared and set to this binding, all before the first invalidation.
        setContainedBinding(this.common);
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending 0x1 with 0x2. Since executeBindings only clears the flags, both
        // values lead to the same rebind of the toolbar.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any flag set or if the toolbar has work of its
        // own. For example, flags of 0 with a dirty toolbar still return true.
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted without being stored and the
        // result is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed. Any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding Common, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true to request a rebind. A change
        // to a single named property returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the toolbar executes, so a toolbar change raised during
        // that call leaves its bit set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(common);
    }
}

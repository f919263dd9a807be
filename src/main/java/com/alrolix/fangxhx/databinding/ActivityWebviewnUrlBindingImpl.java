/*
 * Connects an inflated activity_webviewn_url view tree to its binding. mapBindings fills a
 * three-slot array with the root layout, the included toolbar binding and the web view, and the
 * private constructor hands slots 1 and 2 to the base fields. A single bitmask guarded by
 * synchronized(this) records pending work: bit 0x1 for a change reported by the toolbar binding
 * and bit 0x2 for a full invalidation. Invalidation, pending checks, the lifecycle owner and
 * rebinding are each passed on to the toolbar binding.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityWebviewnUrlBindingImpl extends ActivityWebviewnUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count given to mapBindings; slot 0, the root, contains the
        // layout_toolbar include, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots: web_view1 lands in slot 2, which the constructor
        // casts to the web view type.
        sViewsWithIds.put(R.id.web_view1, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewnUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewnUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar binding, as field 0, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (com.alrolix.fangxhx.view.X5WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so its changes can reach
        // onFieldChange as local field 0.
        setContainedBinding(this.clToolbarLayout);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll uses clToolbarLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the self bit 0x2, which also drops any 0x1; the toolbar's own state is
                // invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        clToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding has work pending if the toolbar binding
        // does, because executeBindings runs the toolbar's rebind.
        if (clToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClToolbarLayout((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClToolbarLayout(com.alrolix.fangxhx.databinding.LayoutToolbarBinding ClToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar as changed; only a whole-object change (BR._all)
                    // counts, and any other field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar rebinds, so a change reported during that
            // rebind sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clToolbarLayout);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

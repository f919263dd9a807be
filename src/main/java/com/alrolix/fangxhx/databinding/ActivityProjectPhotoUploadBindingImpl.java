/*
 * Fills the photo-upload binding's fields and keeps its included toolbar binding in step. Static
 * tables put the toolbar include at slot 1 and three id'd views at slots 2 to 4. The constructor
 * casts those slots, links common as a contained binding and calls invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all also act on common, so the two
 * rebind and report pending work together. mDirtyFlags uses bit 0x2 for a full invalidation and
 * bit 0x1 for a whole-object change reported by common.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityProjectPhotoUploadBindingImpl extends ActivityProjectPhotoUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 covers every slot: the root, the toolbar and three views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 places the include under the root view. Its binding fills slot 1 and is inflated
        // from R.layout.layout_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select, 2);
        sViewsWithIds.put(R.id.tv_select, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProjectPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProjectPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, common, which has local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links common to this binding so the two are handled as one binding tree.
        setContainedBinding(this.common);
        setRootTag(root);
        // This runs last so that common is assigned before it gets invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is kept separate from the 0x1 bit that
                // onChangeCommon sets.
                mDirtyFlags = 0x2L;
        }
        // Without this, the toolbar would keep its old bindings after a full reset.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both observe under one lifecycle.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 (common) is the only id handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding Common, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Other field ids
        // leave the flags unchanged.
        if (fieldId == BR._all) {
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
            // Both bits are cleared before the toolbar runs, because this layout's own views carry
            // no expressions.
            mDirtyFlags = 0;
        }
        // Runs common's pending bindings as part of this pass.
        executeBindingsOn(common);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

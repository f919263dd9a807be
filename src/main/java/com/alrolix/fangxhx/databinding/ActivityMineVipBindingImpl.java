/*
 * Binds the VIP screen layout to typed view references. A static table maps 25 view ids to slots 2
 * to 26 of a 27-slot array; slot 0 holds the root and slot 1 the included toolbar. The public
 * constructor has the base class fill that array from the inflated view tree. The private
 * constructor then passes each slot, cast to its view type, to the parent. No expressions are
 * bound, so a rebind only clears the dirty flags and forwards to the toolbar's binding, and those
 * flags are read and written under the instance lock.
 */
package com.alrolix.fangxhx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityMineVipBindingImpl extends ActivityMineVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: the root at 0, the toolbar include at 1, and one slot per id mapped below (2
        // to 26). This count must match the size passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include lives inside the view at slot 0, and its binding, inflated from
        // layout_toolbar, is stored at slot 1, which the constructor casts to
        // LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // An id with no entry here gets no slot. For example, R.id.ll_state lands in slot 2 and
        // comes back from bindings[2] cast to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_state, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_upgrade, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ll_pay_line, 8);
        sViewsWithIds.put(R.id.tv_do_index, 9);
        sViewsWithIds.put(R.id.ll_pay2, 10);
        sViewsWithIds.put(R.id.tv_name2, 11);
        sViewsWithIds.put(R.id.tv_money2, 12);
        sViewsWithIds.put(R.id.tv_money_old2, 13);
        sViewsWithIds.put(R.id.ll_pay3, 14);
        sViewsWithIds.put(R.id.tv_name3, 15);
        sViewsWithIds.put(R.id.tv_money3, 16);
        sViewsWithIds.put(R.id.tv_money_old3, 17);
        sViewsWithIds.put(R.id.ll_pay1, 18);
        sViewsWithIds.put(R.id.tv_name1, 19);
        sViewsWithIds.put(R.id.tv_money1, 20);
        sViewsWithIds.put(R.id.tv_money_old1, 21);
        sViewsWithIds.put(R.id.ll_wechat, 22);
        sViewsWithIds.put(R.id.iv_check_wechat, 23);
        sViewsWithIds.put(R.id.ll_zhifubao, 24);
        sViewsWithIds.put(R.id.iv_check_zhifubao, 25);
        sViewsWithIds.put(R.id.tv_pay, 26);
    }

    // bit 0x1: included toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityMineVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMineVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the toolbar binding uses it, as
        // local field 0 in onFieldChange. Arguments follow the parent constructor's parameter
        // order, not slot order, which is why slot 23 is passed before slot 3.
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar binding as a child of this one, so its change notifications arrive
        // through onFieldChange.
        setContainedBinding(this.common);
        // Clears the layout tag that the root view carries after mapping; setRootTag then tags the
        // root with this binding so a later lookup on that view finds it.
        this.itemView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it touches common and schedules the first
        // pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which drops a pending 0x1 bit;
                // executeBindings does the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so executeBindingsOn(common) finds pending work and
        // re-runs the toolbar's bindings.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. This includes the initial -1, although the constructor's
            // invalidateAll always replaces it with 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by setContainedBinding.
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding CommonFieldObj, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1 and returns true, which asks the base class
            // to schedule a rebind. Any other field id returns false and triggers nothing.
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
        synchronized(this) {
            // The flags are cleared before the child runs, so an invalidation that arrives during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(common);
    }
}

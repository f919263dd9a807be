/*
 * Fills the VIP center screen's typed view references from a 32-slot array: the root at 0, the
 * included toolbar at 1, and 30 id-mapped views at 2 to 31. The public constructor lets
 * mapBindings walk the inflated tree into that array using the two static tables. The private
 * constructor then casts each slot and hands it to ActivityMineVipCenterBinding in that class's
 * parameter order. No expressions are bound; dirty bits kept under the instance lock decide
 * whether a pass is pending, and each pass only forwards to the toolbar's binding.
 */
package com.alrolix.fangxhx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityMineVipCenterBindingImpl extends ActivityMineVipCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 slots, which must equal the size passed to mapBindings below: the root, the toolbar
        // include and one slot for each of the 30 ids mapped further down.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include sits inside slot 0's view and is inflated from layout_toolbar into slot 1,
        // which the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot. For example, R.id.et_code maps to 28, and the constructor
        // passes bindings[28] as an EditText in the etCode position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.tv_vip_status, 5);
        sViewsWithIds.put(R.id.tv_big, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tv_cap, 8);
        sViewsWithIds.put(R.id.ll_pay_line, 9);
        sViewsWithIds.put(R.id.tv_do_index, 10);
        sViewsWithIds.put(R.id.ll_pay2, 11);
        sViewsWithIds.put(R.id.tv_name2, 12);
        sViewsWithIds.put(R.id.tv_money2, 13);
        sViewsWithIds.put(R.id.tv_money_old2, 14);
        sViewsWithIds.put(R.id.ll_pay3, 15);
        sViewsWithIds.put(R.id.tv_name3, 16);
        sViewsWithIds.put(R.id.tv_money3, 17);
        sViewsWithIds.put(R.id.tv_money_old3, 18);
        sViewsWithIds.put(R.id.ll_pay1, 19);
        sViewsWithIds.put(R.id.tv_name1, 20);
        sViewsWithIds.put(R.id.tv_money1, 21);
        sViewsWithIds.put(R.id.tv_money_old1, 22);
        sViewsWithIds.put(R.id.ll_wechat, 23);
        sViewsWithIds.put(R.id.iv_check_wechat, 24);
        sViewsWithIds.put(R.id.ll_zhifubao, 25);
        sViewsWithIds.put(R.id.iv_check_zhifubao, 26);
        sViewsWithIds.put(R.id.ll_code, 27);
        sViewsWithIds.put(R.id.et_code, 28);
        sViewsWithIds.put(R.id.iv_check_code, 29);
        sViewsWithIds.put(R.id.tv_protocol, 30);
        sViewsWithIds.put(R.id.tv_pay, 31);
    }

    // bit 0x1: included toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityMineVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor reads it, so every slot index
        // used there must fall within 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMineVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, the toolbar, at local id 0.
        // Slots are listed in parameter order, which is why slot 28 follows slot 1 here.
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            );
        // Links the toolbar binding as a child; onFieldChange then receives its changes under
        // local id 0.
        setContainedBinding(this.common);
        // Drops the layout tag left on the root view; setRootTag then points the root at this
        // binding.
        this.itemView.setTag(null);
        setRootTag(root);
        // Done after every field is assigned, because it calls common.invalidateAll and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 overwrites any earlier bits; executeBindings treats every bit the same
                // way, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty as well, so the forwarded pass re-runs its bindings.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because change callbacks set bits while executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while only the toolbar has pending work, even after this binding's own
        // flags are cleared.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing it, because the pass reads no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner, so its observers start and stop with
        // this binding.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed local field, the toolbar registered above; any other
                // id returns false.
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding CommonFieldObj, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the toolbar sets bit 0x1 and returns true so the base class
            // schedules a pass; other field ids change nothing.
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
            // Cleared before forwarding, so a change raised while the toolbar runs is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(common);
    }
}

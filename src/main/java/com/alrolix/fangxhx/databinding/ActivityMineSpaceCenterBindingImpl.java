/*
 * Concrete binding for a screen whose root ConstraintLayout is itself a superclass field
 * (itemView), so no separate root reference is kept. The static tables place the toolbar include
 * at slot 1 and 29 id-mapped views at slots 2 through 30. The constructor hands all of them to the
 * superclass in its parameter order. As in its sibling bindings, the toolbar binding is a
 * contained child: invalidation, pending checks, the lifecycle owner and execution are forwarded
 * to it. A synchronized long of dirty flags records 0x1 for toolbar changes and 0x2 for full
 * invalidation.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityMineSpaceCenterBindingImpl extends ActivityMineSpaceCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 slots: the root at 0, the include at 1 and the 29 id-mapped views at 2 through 30.
        // Adding a view to the table without raising this count would place it past the end of the
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits directly under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Each entry maps a view id to its fixed slot in the array mapBindings returns. The
        // constructor reads the same slot numbers back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.tv_vip_status, 5);
        sViewsWithIds.put(R.id.tv_big, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tv_cap, 8);
        sViewsWithIds.put(R.id.ll_pay_line, 9);
        sViewsWithIds.put(R.id.tv_do_index, 10);
        sViewsWithIds.put(R.id.ll_pay1, 11);
        sViewsWithIds.put(R.id.tv_name1, 12);
        sViewsWithIds.put(R.id.tv_money1, 13);
        sViewsWithIds.put(R.id.tv_money_old1, 14);
        sViewsWithIds.put(R.id.ll_pay2, 15);
        sViewsWithIds.put(R.id.tv_name2, 16);
        sViewsWithIds.put(R.id.tv_money2, 17);
        sViewsWithIds.put(R.id.tv_money_old2, 18);
        sViewsWithIds.put(R.id.ll_pay3, 19);
        sViewsWithIds.put(R.id.tv_name3, 20);
        sViewsWithIds.put(R.id.tv_money3, 21);
        sViewsWithIds.put(R.id.tv_money_old3, 22);
        sViewsWithIds.put(R.id.ll_wechat, 23);
        sViewsWithIds.put(R.id.iv_check_wechat, 24);
        sViewsWithIds.put(R.id.ll_zhifubao, 25);
        sViewsWithIds.put(R.id.iv_check_zhifubao, 26);
        sViewsWithIds.put(R.id.ll_code, 27);
        sViewsWithIds.put(R.id.iv_check_code, 28);
        sViewsWithIds.put(R.id.et_code, 29);
        sViewsWithIds.put(R.id.tv_pay, 30);
    }

    public ActivityMineSpaceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMineSpaceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order. After the toolbar (1) come
        // et_code (29), then the root (0), then the three check images (28, 24, 26), then iv_head
        // (3), and so on. A slot paired with the wrong parameter type fails its cast at runtime.
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the toolbar binding report to this one, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.common);
        // The root is the itemView field here, so its layout tag is cleared through that field
        // rather than a private root reference.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, leaving bit 0x1 free for toolbar changes.
                mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar binding also counts, even when this binding's own flags are zero.
        if (common.hasPendingBindings()) {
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
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // screen.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar binding, is observed. Any other id falls through
                // and returns false.
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding Common, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // After invalidateAll (0x2), a broad toolbar change makes the flags 0x3 until
                    // executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the toolbar runs. This class writes nothing to its own
        // views during execution.
        executeBindingsOn(common);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

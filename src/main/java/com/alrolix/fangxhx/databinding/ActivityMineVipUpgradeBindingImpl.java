/*
 * Builds a binding by walking an inflated view tree once, using a static table that assigns each
 * view id to a slot in a 26-entry array. The private constructor casts each slot and hands the
 * views to the parent class. The included toolbar binding is the only observed child: its change
 * notices arrive through onFieldChange as local field 0 and set a dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that child, so the
 * toolbar is refreshed whenever this binding is. No variables are bound, so a binding pass only
 * clears the flags and rebinds the toolbar.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityMineVipUpgradeBindingImpl extends ActivityMineVipUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has twenty-six slots: the root at 0, the toolbar binding at 1, and the mapped
        // ids at 2 through 25. This count must equal the 26 passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 0 includes layout_toolbar, and the binding for that include goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot. A view whose id is not listed here is not collected, and
        // the parent field fed from its slot would receive null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb0, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.rb3, 6);
        sViewsWithIds.put(R.id.ll_pay_line, 7);
        sViewsWithIds.put(R.id.tv_do_index, 8);
        sViewsWithIds.put(R.id.ll_pay1, 9);
        sViewsWithIds.put(R.id.tv_name1, 10);
        sViewsWithIds.put(R.id.tv_money1, 11);
        sViewsWithIds.put(R.id.tv_money_old1, 12);
        sViewsWithIds.put(R.id.ll_pay2, 13);
        sViewsWithIds.put(R.id.tv_name2, 14);
        sViewsWithIds.put(R.id.tv_money2, 15);
        sViewsWithIds.put(R.id.tv_money_old2, 16);
        sViewsWithIds.put(R.id.ll_pay3, 17);
        sViewsWithIds.put(R.id.tv_name3, 18);
        sViewsWithIds.put(R.id.tv_money3, 19);
        sViewsWithIds.put(R.id.tv_money_old3, 20);
        sViewsWithIds.put(R.id.ll_wechat, 21);
        sViewsWithIds.put(R.id.iv_check_wechat, 22);
        sViewsWithIds.put(R.id.ll_zhifubao, 23);
        sViewsWithIds.put(R.id.iv_check_zhifubao, 24);
        sViewsWithIds.put(R.id.tv_pay, 25);
    }

    /**
     * mapBindings walks root once and returns the filled array, which the private constructor
     * below unpacks.
     */
    public ActivityMineVipUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMineVipUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the toolbar binding. Each cast reads a fixed
        // slot: ivCheckWechat comes from slot 22 because iv_check_wechat maps to 22 above, so
        // changing a slot number means changing both places.
        super(bindingComponent, root, 1
            , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            );
        // Registers the toolbar binding as a child, so its change notices reach onFieldChange.
        setContainedBinding(this.common);
        // Clears the plain tag on the top-level layout view; the binding itself is stored on root
        // by setRootTag next, which is what later lets bind() find it.
        this.itemView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it touches common and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which also drops a pending 0x1, since a full pass covers a toolbar
     * change. It then invalidates the toolbar binding as well and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        common.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the toolbar binding does. The
     * lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Stores nothing: every id is reported as handled and its value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner to the toolbar binding too, so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding registered in the constructor; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true. Other field
     * ids leave the flags untouched and return false.
     */
    private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding Common, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then rebinds the toolbar outside it; there are no
     * expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(common);
    }

    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The all-ones start value
     * lasts only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete item_photos_choice binding that fills a seven-slot array with mapBindings and passes
 * the entries to ItemPhotosChoiceBinding. Each child id is mapped to a slot through sViewsWithIds,
 * and slot 0 is the root. Because no variables are bound, executeBindings only clears mDirtyFlags.
 * hasPendingBindings stays true from construction until that first clear, and invalidateAll
 * restarts the cycle by setting the flag and requesting a rebind.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public class ItemPhotosChoiceBindingImpl extends ItemPhotosChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 must stay below the count 7 used in mapBindings and match the indexes read
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_look, 5);
        sViewsWithIds.put(R.id.tv_look, 6);
    }

    public ItemPhotosChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPhotosChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box sits in slot 2 but is the first parameter, so bindings[2] comes first;
        // getting the order wrong shows up as a ClassCastException or as fields holding the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.library.YLCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root before setRootTag records this binding on it.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones, so any nonzero state counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

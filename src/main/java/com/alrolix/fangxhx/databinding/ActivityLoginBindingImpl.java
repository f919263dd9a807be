/*
 * Binds the activity_login layout: a static table gives each of the nineteen view ids its own
 * slot, mapBindings fills a 20-slot array from the root, and the private constructor casts each
 * slot to its view type for the parent. The layout declares no variables and observes no fields,
 * so a single dirty bit is the only state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. A new instance always leaves its
 * constructor with one pass pending.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and the ids take slots 1 to 19. For example,
        // R.id.tv_login maps to slot 12, and the constructor casts bindings[12] to TextView and
        // passes it as tvLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb0, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_password_index, 6);
        sViewsWithIds.put(R.id.tv_password1_index, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.et_password1, 10);
        sViewsWithIds.put(R.id.iv_eyes, 11);
        sViewsWithIds.put(R.id.tv_login, 12);
        sViewsWithIds.put(R.id.tv_password_login, 13);
        sViewsWithIds.put(R.id.tv_code_login, 14);
        sViewsWithIds.put(R.id.tv_find, 15);
        sViewsWithIds.put(R.id.tv_register, 16);
        sViewsWithIds.put(R.id.tv_wechat, 17);
        sViewsWithIds.put(R.id.check, 18);
        sViewsWithIds.put(R.id.check_text, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 20 is the root plus the 19 views with ids; sIncludes is null because the
        // layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index has to agree with the slot table: check is bindings[18], checkText is
        // bindings[19] and etPhone is bindings[5]. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, which leaves hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag that this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, since the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set so the binding is pending even before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

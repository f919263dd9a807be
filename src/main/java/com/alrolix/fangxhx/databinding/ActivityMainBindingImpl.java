/*
 * Binds activity_main with no includes: content_main, drawer_title and drawer_content are found as
 * ordinary id slots. The constructor then wraps each one by calling that binding class's static
 * bind on the view it found. The nested bindings are therefore neither observed as local fields
 * nor reached by this class's invalidateAll, hasPendingBindings or executeBindings. A single dirty
 * bit tracks whether a pass is needed, set by invalidateAll and cleared by executeBindings.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root FrameLayout is slot 0, and the six ids take slots 1 to 6; the constructor reads
        // slots 1, 4 and 5 as nested layouts.
        sViewsWithIds.put(R.id.content_main, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.drawer, 3);
        sViewsWithIds.put(R.id.drawer_title, 4);
        sViewsWithIds.put(R.id.drawer_content, 5);
        sViewsWithIds.put(R.id.launch_setting_frame, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = root + 6 views with ids; sIncludes is null, so no include is inflated on this path.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each nested slot is checked for null first: when mapBindings found no view for that id,
        // null goes into the field, and otherwise the view is wrapped with
        // ContentMainBinding.bind, DrawerContentBinding.bind or DrawerTitleBinding.bind. Local
        // field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.alrolix.fangxhx.databinding.ContentMainBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[5] != null) ? com.alrolix.fangxhx.databinding.DrawerContentBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.alrolix.fangxhx.databinding.DrawerTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding is marked with 0x1; the three nested bindings are not
                // invalidated here.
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
        // With no layout variables, every id is ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, and the nested bindings are not executed
            // from here.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

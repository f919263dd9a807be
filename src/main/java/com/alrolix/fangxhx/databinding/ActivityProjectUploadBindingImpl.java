/*
 * Concrete binding for the project-upload layout. A static table gives each view a slot in a
 * 12-element array, the public constructor fills that array with mapBindings, and the private
 * constructor hands the slots to the superclass fields. The layout binds no variables, so the only
 * state kept here is mDirtyFlags, a bit set guarded by synchronized(this). The included toolbar
 * binding also has its changes, lifecycle and rebinds forwarded. invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings later clears the bits and runs the toolbar's
 * pending work.
 */
package com.alrolix.fangxhx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.BR;
import com.alrolix.fangxhx.R;

public class ActivityProjectUploadBindingImpl extends ActivityProjectUploadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root view, which includes layout_toolbar into slot 1. The id table below fills
    // slots 2 to 11, so the size 12 is the highest slot plus one and must match the count given to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_name, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.ll_select, 4);
    sViewsWithIds.put(R.id.tv_select, 5);
    sViewsWithIds.put(R.id.ll_label, 6);
    sViewsWithIds.put(R.id.labelView, 7);
    sViewsWithIds.put(R.id.rb0, 8);
    sViewsWithIds.put(R.id.rb1, 9);
    sViewsWithIds.put(R.id.rv_data, 10);
    sViewsWithIds.put(R.id.rv_data1, 11);
  }

  public ActivityProjectUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree and stores each found view or included binding in its
    // slot of a new 12-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityProjectUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields; it is only the toolbar binding, known to
    // onFieldChange as local field id 0. Each cast below takes its slot from the id table, for
    // example rb0 from slot 8 and tvName from slot 3.
    super(bindingComponent, root, 1
        , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.alrolix.fangxhx.view.LabelsView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag on the root view once the slots have been mapped.
    this.itemView.setTag(null);
    // Makes the toolbar binding a child of this one, so it is tied to this binding's rebinds.
    setContainedBinding(this.common);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit a full invalidation sets. Any nonzero value makes hasPendingBindings
        // report true.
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
    // Checked after this binding's own flags. With flags at 0 but a dirty toolbar, the result is
    // still true.
    if (common.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing; no field or flag changes.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar, so both bindings observe one lifecycle.
    common.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed. Any other id returns false and marks nothing
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeCommon((com.alrolix.fangxhx.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommon(com.alrolix.fangxhx.databinding.LayoutToolbarBinding Common, int fieldId) {
    // field id 0 (BR._all): the whole included binding changed
    if (fieldId == BR._all) {
      synchronized(this) {
          // The bit is ORed in rather than assigned, so a pending full invalidation survives: 0x2
          // | 0x1 gives 0x3.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the toolbar runs. A bit set during that run therefore stays for the
    // next pass instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(common);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): common
      flag 1 (0x2L): null
    flag mapping end*/
}

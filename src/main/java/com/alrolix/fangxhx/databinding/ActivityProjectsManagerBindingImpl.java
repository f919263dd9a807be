/*
 * Concrete binding for the projects-manager layout. A static table gives each widget a slot in a
 * 20-element array, mapBindings fills that array from the root view, and the private constructor
 * casts each slot into its superclass field. No variables are bound, so the only state kept here
 * is mDirtyFlags, accessed under synchronized(this), plus the included toolbar binding.
 * Invalidations, the lifecycle owner and rebinds are passed on to the toolbar. invalidateAll sets
 * a dirty bit and requests a rebind, and executeBindings clears the bits before running the
 * toolbar's pending bindings.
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

public class ActivityProjectsManagerBindingImpl extends ActivityProjectsManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which includes layout_toolbar into slot 1. The id table fills slots 2 to
    // 19, so 20 is the highest slot plus one and must match the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_data, 2);
    sViewsWithIds.put(R.id.rv_data1, 3);
    sViewsWithIds.put(R.id.iv_list_add, 4);
    sViewsWithIds.put(R.id.ll_add, 5);
    sViewsWithIds.put(R.id.ll_add_project, 6);
    sViewsWithIds.put(R.id.iv2, 7);
    sViewsWithIds.put(R.id.ll_add_pic, 8);
    sViewsWithIds.put(R.id.iv1, 9);
    sViewsWithIds.put(R.id.iv_close, 10);
    sViewsWithIds.put(R.id.bottom, 11);
    sViewsWithIds.put(R.id.ll_zuo, 12);
    sViewsWithIds.put(R.id.iv_zuo, 13);
    sViewsWithIds.put(R.id.tv_zuo, 14);
    sViewsWithIds.put(R.id.ll_project, 15);
    sViewsWithIds.put(R.id.iv_project, 16);
    sViewsWithIds.put(R.id.tv_project, 17);
    sViewsWithIds.put(R.id.ll_menu, 18);
    sViewsWithIds.put(R.id.iv_img, 19);
  }

  public ActivityProjectsManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's tree and places every found view or included binding in its
    // slot of a new 20-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityProjectsManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the observed local fields, which is only the toolbar. The casts use the id
    // table; for example, rvData is R.id.rv_data at slot 2, and bottom is R.id.bottom at slot 11.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the root view's tag once the slots are mapped.
    this.itemView.setTag(null);
    // Makes the toolbar binding a child of this one, so it rebinds along with it.
    setContainedBinding(this.common);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; any nonzero value is reported as pending.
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
    // Reached only when this binding's flags are 0. The toolbar's pending work alone still yields
    // true.
    if (common.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id while storing nothing and setting no dirty bit.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the toolbar, so both observe one lifecycle.
    common.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled. Any other id returns false without marking
    // anything.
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
          // ORed in to keep a pending full invalidation: 0x2 | 0x1 becomes 0x3.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before executeBindingsOn runs the toolbar, so a bit set during that call survives
    // until the next pass.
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

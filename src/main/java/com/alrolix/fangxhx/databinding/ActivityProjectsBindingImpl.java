/*
 * Concrete binding for the projects layout. A static table assigns each widget a slot in a
 * 21-element array, mapBindings fills that array from the root view, and the private constructor
 * casts each slot into the matching superclass field. The layout has no variables, so the state
 * kept here is mDirtyFlags, read and written under synchronized(this), and the included toolbar
 * binding. The toolbar receives the same invalidations, lifecycle owner and rebinds. invalidateAll
 * sets a dirty bit and requests a rebind; executeBindings then clears the bits and runs the
 * toolbar's own bindings.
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

public class ActivityProjectsBindingImpl extends ActivityProjectsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which includes layout_toolbar into slot 1. The id table fills slots 2 to
    // 20, so 21 is the highest slot plus one and must equal the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srf_mine, 2);
    sViewsWithIds.put(R.id.rv_data, 3);
    sViewsWithIds.put(R.id.rv_data1, 4);
    sViewsWithIds.put(R.id.iv_list_add, 5);
    sViewsWithIds.put(R.id.ll_add, 6);
    sViewsWithIds.put(R.id.ll_add_project, 7);
    sViewsWithIds.put(R.id.iv2, 8);
    sViewsWithIds.put(R.id.ll_add_pic, 9);
    sViewsWithIds.put(R.id.iv1, 10);
    sViewsWithIds.put(R.id.iv_close, 11);
    sViewsWithIds.put(R.id.bottom, 12);
    sViewsWithIds.put(R.id.ll_zuo, 13);
    sViewsWithIds.put(R.id.iv_zuo, 14);
    sViewsWithIds.put(R.id.tv_zuo, 15);
    sViewsWithIds.put(R.id.ll_project, 16);
    sViewsWithIds.put(R.id.iv_project, 17);
    sViewsWithIds.put(R.id.tv_project, 18);
    sViewsWithIds.put(R.id.ll_menu, 19);
    sViewsWithIds.put(R.id.iv_img, 20);
  }

  public ActivityProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the root's tree once and stores every found view or included binding in
    // its slot of a new 21-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityProjectsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the observed local fields, which is only the toolbar binding. The casts pick
    // slots by the id table; for example, bottom is R.id.bottom at slot 12, and srfMine is
    // R.id.srf_mine at slot 2.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.alrolix.fangxhx.databinding.LayoutToolbarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        );
    // Clears the tag on the root view after the slots are mapped.
    this.itemView.setTag(null);
    // Registers the toolbar binding as a child of this one, so its rebinds are tied to this
    // binding.
    setContainedBinding(this.common);
    setRootTag(root);
    // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; any nonzero value counts as pending.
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
    // Consulted only when this binding's own flags are 0. A dirty toolbar alone still makes the
    // result true.
    if (common.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and nothing is stored or marked dirty.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so both bindings follow one lifecycle.
    common.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar, the only observed field. Other ids fall through to false.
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
          // ORed in so a pending full invalidation is kept: 0x2 | 0x1 yields 0x3, which
          // hasPendingBindings reports as true.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroed before the toolbar runs, so any bit set during that run is kept for the next rebind.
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

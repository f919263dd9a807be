/*
 * Holds typed handles to the views of the content_main layout and resolves them with one lookup
 * per id. Both inflate overloads build the tree from R.layout.content_main and call bind. bind
 * checks thirty-seven required ids in a fixed order; at the first one absent from the tree it
 * throws a NullPointerException carrying that id's resource name. Only when every view is found
 * does it call the private constructor, which just stores them. AppBarMainBinding reaches this
 * class through bind on its included content_main view.
 */
package com.alrolix.fangxhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.alrolix.fangxhx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ContentMainBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so the root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.Line1, which is a different id from R.id.line1 behind the lowercase field
   * line1, because resource names are case-sensitive.
   */
  @NonNull
  public final LinearLayout Line1;

  @NonNull
  public final LinearLayout Line2;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Typed as the library's YLCircleImageView, so the view with id iv_head must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final YLCircleImageView ivHead;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMsg1;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUser1;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The binding only holds references to the lists; nothing in this class configures them.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvData1;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final SmartRefreshLayout srfMine;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final ConstraintLayout topTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotosIndex;

  @NonNull
  public final TextView tvPhotosMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final ConstraintLayout viewLogin1;

  /**
   * Called only from bind after every view has been found, so no argument is null; the constructor
   * stores the views without further checks.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Line1,
      @NonNull LinearLayout Line2, @NonNull ConstraintLayout bottom,
      @NonNull YLCircleImageView ivHead, @NonNull ImageView ivLogin, @NonNull ImageView ivMsg,
      @NonNull ImageView ivMsg1, @NonNull ImageView ivPhoto, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivUser, @NonNull ImageView ivUser1,
      @NonNull ImageView ivVip, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout mainView, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvData1, @NonNull RecyclerView rvPics,
      @NonNull SmartRefreshLayout srfMine, @NonNull LinearLayout tab1, @NonNull LinearLayout tab2,
      @NonNull ConstraintLayout topTop, @NonNull TextView tvDesc, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvPhotosIndex, @NonNull TextView tvPhotosMore,
      @NonNull TextView tvRight, @NonNull TextView tvSort, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTitle, @NonNull TextView tvView,
      @NonNull TextView tvVisit, @NonNull ConstraintLayout viewLogin1) {
    this.rootView = rootView;
    this.Line1 = Line1;
    this.Line2 = Line2;
    this.bottom = bottom;
    this.ivHead = ivHead;
    this.ivLogin = ivLogin;
    this.ivMsg = ivMsg;
    this.ivMsg1 = ivMsg1;
    this.ivPhoto = ivPhoto;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivUser = ivUser;
    this.ivUser1 = ivUser1;
    this.ivVip = ivVip;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mainView = mainView;
    this.rvData = rvData;
    this.rvData1 = rvData1;
    this.rvPics = rvPics;
    this.srfMine = srfMine;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.topTop = topTop;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvPhotosIndex = tvPhotosIndex;
    this.tvPhotosMore = tvPhotosMore;
    this.tvRight = tvRight;
    this.tvSort = tvSort;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvVisit = tvVisit;
    this.viewLogin1 = viewLogin1;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent, and the
    // layout parameters in its XML are not applied, because inflation had no parent to create
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the content_main root itself;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name the view that was
    // missing.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants; if an id appears twice, the
      // first view reached in that depth-first search wins.
      id = R.id.Line1;
      LinearLayout Line1 = rootView.findViewById(id);
      if (Line1 == null) {
        break missingId;
      }

      id = R.id.Line2;
      LinearLayout Line2 = rootView.findViewById(id);
      if (Line2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException instead of breaking out.
      id = R.id.iv_head;
      YLCircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg1;
      ImageView ivMsg1 = rootView.findViewById(id);
      if (ivMsg1 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user1;
      ImageView ivUser1 = rootView.findViewById(id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_data1;
      RecyclerView rvData1 = rootView.findViewById(id);
      if (rvData1 == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      // The lookups stop at the first failure, so views later in this sequence are never searched
      // once an earlier one is missing.
      id = R.id.srf_mine;
      SmartRefreshLayout srfMine = rootView.findViewById(id);
      if (srfMine == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.top_top;
      ConstraintLayout topTop = rootView.findViewById(id);
      if (topTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photos_index;
      TextView tvPhotosIndex = rootView.findViewById(id);
      if (tvPhotosIndex == null) {
        break missingId;
      }

      id = R.id.tv_photos_more;
      TextView tvPhotosMore = rootView.findViewById(id);
      if (tvPhotosMore == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      // Order decides the message: if both tv_desc and view_login1 were missing, the break at
      // tv_desc comes first and only tv_desc is reported.
      id = R.id.view_login1;
      ConstraintLayout viewLogin1 = rootView.findViewById(id);
      if (viewLogin1 == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameters one for one; many neighbours share a
      // type, so a swapped pair would still compile but store views under the wrong fields.
      return new ContentMainBinding((ConstraintLayout) rootView, Line1, Line2, bottom, ivHead,
          ivLogin, ivMsg, ivMsg1, ivPhoto, ivTab1, ivTab2, ivUser, ivUser1, ivVip, line1, line2,
          line3, mainView, rvData, rvData1, rvPics, srfMine, tab1, tab2, topTop, tvDesc, tvLeft,
          tvName, tvPhotosIndex, tvPhotosMore, tvRight, tvSort, tvTab1, tvTab2, tvTitle, tvView,
          tvVisit, viewLogin1);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves Android layout resources to their data binding classes and back, using three static
 * lookup tables and a tag check. The static block fills INTERNAL_LAYOUT_ID_LOOKUP so that each
 * R.layout id maps to a dense internal number from 1 to 73. getDataBinder turns the caller's
 * layout id into that number, reads the root view's tag and hands off to one of two switch methods
 * chosen by (internalId - 1) / 50. Each switch method builds a new binding object only when the
 * tag equals the expected "layout/<name>_0" string. getLayoutId maps a tag back to its R.layout
 * id, convertBrIdToString reads a one-entry name table, and collectDependencies names one further
 * library mapper. All tables are filled during class initialization and only read afterward, so
 * the lookup, the switch case and the tag map that each spell a layout name must stay in
 * agreement.
 */
package com.alrolix.fangxhx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.fangxhx.databinding.AaBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityAboutBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityBaseTabBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityBaseTabTwoBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityFilelistBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityHomeProjectsBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityLoginBindBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityLoginBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityLosecodeBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMainBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineAccountSettingBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineChangeBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineMoneyBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMinePayInBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineSettingBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineSpaceCenterBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineSubAccountManagerBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineUserinfoBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineVipBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineVipCenterBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMineVipUpgradeBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMsgBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityMsgDetailBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityNewOnlinePhotoUploadBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityNewProjectUploadBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityPayResultBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityPhonebindBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityPhotoLookBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityPhotoMainBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityPhotosBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityPicBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityPiclistBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityProjectPhotoChoiceBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityProjectPhotoLabelChoiceBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityProjectPhotoUploadBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityProjectUploadBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityProjectsBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityProjectsManagerBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityRegisterBindingImpl;
import com.alrolix.fangxhx.databinding.ActivitySortBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityWebviewBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityWebviewnUrlBindingImpl;
import com.alrolix.fangxhx.databinding.ActivityZhichiBindingImpl;
import com.alrolix.fangxhx.databinding.DialogAddPhotoBindingImpl;
import com.alrolix.fangxhx.databinding.DialogAddProjectBindingImpl;
import com.alrolix.fangxhx.databinding.DialogChangeNameBindingImpl;
import com.alrolix.fangxhx.databinding.DialogFilenameChangeBindingImpl;
import com.alrolix.fangxhx.databinding.DialogPicManager1BindingImpl;
import com.alrolix.fangxhx.databinding.DialogPicManagerBindingImpl;
import com.alrolix.fangxhx.databinding.DialogProjectManagerBindingImpl;
import com.alrolix.fangxhx.databinding.DialogSetPasswordBindingImpl;
import com.alrolix.fangxhx.databinding.DialogShareBindingImpl;
import com.alrolix.fangxhx.databinding.DialogSubAccountEditBindingImpl;
import com.alrolix.fangxhx.databinding.ItemDownloadListBindingImpl;
import com.alrolix.fangxhx.databinding.ItemFileImageBindingImpl;
import com.alrolix.fangxhx.databinding.ItemFilesBindingImpl;
import com.alrolix.fangxhx.databinding.ItemFilesNewBindingImpl;
import com.alrolix.fangxhx.databinding.ItemImageBindingImpl;
import com.alrolix.fangxhx.databinding.ItemImageEmptyBindingImpl;
import com.alrolix.fangxhx.databinding.ItemImageLocalBindingImpl;
import com.alrolix.fangxhx.databinding.ItemMsgBindingImpl;
import com.alrolix.fangxhx.databinding.ItemPhotosBindingImpl;
import com.alrolix.fangxhx.databinding.ItemPhotosChoiceBindingImpl;
import com.alrolix.fangxhx.databinding.ItemPicsBindingImpl;
import com.alrolix.fangxhx.databinding.ItemPicsChoiceBindingImpl;
import com.alrolix.fangxhx.databinding.ItemProjectsBindingImpl;
import com.alrolix.fangxhx.databinding.ItemProjectsPhotoChoiceBindingImpl;
import com.alrolix.fangxhx.databinding.ItemProjectsPhotoChoiceSecBindingImpl;
import com.alrolix.fangxhx.databinding.ItemSortItemBindingImpl;
import com.alrolix.fangxhx.databinding.LayoutToolbarBindingImpl;
import com.alrolix.fangxhx.databinding.LayoutToolbarThemeColorBindingImpl;
import com.alrolix.fangxhx.databinding.PopupListSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * behave the same. Each successful binding request constructs a fresh binding object rather than
 * returning a cached one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "layout not registered". The numbers then run without gaps
   * up to 73, in the sorted order of the layout names.
   */
  private static final int LAYOUT_AA = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYBASETAB = 3;

  private static final int LAYOUT_ACTIVITYBASETABTWO = 4;

  private static final int LAYOUT_ACTIVITYFILELIST = 5;

  private static final int LAYOUT_ACTIVITYHOMEPROJECTS = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  /**
   * Layout 8, activity_login_bind, is the only layout the View[] overload of getDataBinder
   * recognises. Its binding class is built from an array of root views in both overloads.
   */
  private static final int LAYOUT_ACTIVITYLOGINBIND = 8;

  private static final int LAYOUT_ACTIVITYLOSECODE = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMINE = 11;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTSETTING = 12;

  private static final int LAYOUT_ACTIVITYMINECHANGE = 13;

  private static final int LAYOUT_ACTIVITYMINEMONEY = 14;

  private static final int LAYOUT_ACTIVITYMINEPAYIN = 15;

  private static final int LAYOUT_ACTIVITYMINESETTING = 16;

  private static final int LAYOUT_ACTIVITYMINESPACECENTER = 17;

  private static final int LAYOUT_ACTIVITYMINESUBACCOUNTMANAGER = 18;

  private static final int LAYOUT_ACTIVITYMINEUSERINFO = 19;

  private static final int LAYOUT_ACTIVITYMINEVIP = 20;

  private static final int LAYOUT_ACTIVITYMINEVIPCENTER = 21;

  private static final int LAYOUT_ACTIVITYMINEVIPUPGRADE = 22;

  private static final int LAYOUT_ACTIVITYMSG = 23;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNEWONLINEPHOTOUPLOAD = 25;

  private static final int LAYOUT_ACTIVITYNEWPROJECTUPLOAD = 26;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 27;

  private static final int LAYOUT_ACTIVITYPHONEBIND = 28;

  private static final int LAYOUT_ACTIVITYPHOTOLOOK = 29;

  private static final int LAYOUT_ACTIVITYPHOTOMAIN = 30;

  private static final int LAYOUT_ACTIVITYPHOTOS = 31;

  private static final int LAYOUT_ACTIVITYPIC = 32;

  private static final int LAYOUT_ACTIVITYPICLIST = 33;

  private static final int LAYOUT_ACTIVITYPROJECTPHOTOCHOICE = 34;

  private static final int LAYOUT_ACTIVITYPROJECTPHOTOLABELCHOICE = 35;

  private static final int LAYOUT_ACTIVITYPROJECTPHOTOUPLOAD = 36;

  private static final int LAYOUT_ACTIVITYPROJECTUPLOAD = 37;

  private static final int LAYOUT_ACTIVITYPROJECTS = 38;

  private static final int LAYOUT_ACTIVITYPROJECTSMANAGER = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYSORT = 41;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 42;

  private static final int LAYOUT_ACTIVITYWEBVIEWNURL = 43;

  private static final int LAYOUT_ACTIVITYZHICHI = 44;

  private static final int LAYOUT_DIALOGADDPHOTO = 45;

  private static final int LAYOUT_DIALOGADDPROJECT = 46;

  private static final int LAYOUT_DIALOGCHANGENAME = 47;

  private static final int LAYOUT_DIALOGFILENAMECHANGE = 48;

  /**
   * dialog_pic_manager takes 49 and dialog_pic_manager1 takes 50 because the numbering follows
   * name order, in which the shorter name sorts first.
   */
  private static final int LAYOUT_DIALOGPICMANAGER = 49;

  /**
   * 50 is the highest id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0, while 51 gives
   * (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGPICMANAGER1 = 50;

  /**
   * First id routed to internalGetViewDataBinding1; every id from here up to 73 is handled in that
   * method.
   */
  private static final int LAYOUT_DIALOGPROJECTMANAGER = 51;

  private static final int LAYOUT_DIALOGSETPASSWORD = 52;

  private static final int LAYOUT_DIALOGSHARE = 53;

  private static final int LAYOUT_DIALOGSUBACCOUNTEDIT = 54;

  private static final int LAYOUT_ITEMDOWNLOADLIST = 55;

  private static final int LAYOUT_ITEMFILEIMAGE = 56;

  private static final int LAYOUT_ITEMFILES = 57;

  private static final int LAYOUT_ITEMFILESNEW = 58;

  private static final int LAYOUT_ITEMIMAGE = 59;

  private static final int LAYOUT_ITEMIMAGEEMPTY = 60;

  private static final int LAYOUT_ITEMIMAGELOCAL = 61;

  private static final int LAYOUT_ITEMMSG = 62;

  private static final int LAYOUT_ITEMPHOTOS = 63;

  private static final int LAYOUT_ITEMPHOTOSCHOICE = 64;

  private static final int LAYOUT_ITEMPICS = 65;

  private static final int LAYOUT_ITEMPICSCHOICE = 66;

  private static final int LAYOUT_ITEMPROJECTS = 67;

  private static final int LAYOUT_ITEMPROJECTSPHOTOCHOICE = 68;

  private static final int LAYOUT_ITEMPROJECTSPHOTOCHOICESEC = 69;

  private static final int LAYOUT_ITEMSORTITEM = 70;

  private static final int LAYOUT_LAYOUTTOOLBAR = 71;

  private static final int LAYOUT_LAYOUTTOOLBARTHEMECOLOR = 72;

  /**
   * 73 is both the highest internal id and the number of layouts, which matches the capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_POPUPLISTSELECT = 73;

  /**
   * Maps an R.layout resource id to the dense internal id declared above. The capacity of 73 holds
   * every entry without the arrays growing. Looking up an unregistered resource id returns 0
   * rather than throwing, and getDataBinder relies on that to reject layouts it does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each put pairs a layout resource with the constant of matching name. If
    // two lines used the same resource id, the later put would overwrite the earlier one and one
    // binding class could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa, LAYOUT_AA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_tab, LAYOUT_ACTIVITYBASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_tab_two, LAYOUT_ACTIVITYBASETABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filelist, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_projects, LAYOUT_ACTIVITYHOMEPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_login_bind is registered like every other layout here. Its special handling appears
    // only in the switch methods and in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind, LAYOUT_ACTIVITYLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_losecode, LAYOUT_ACTIVITYLOSECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_setting, LAYOUT_ACTIVITYMINEACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_change, LAYOUT_ACTIVITYMINECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_money, LAYOUT_ACTIVITYMINEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_pay_in, LAYOUT_ACTIVITYMINEPAYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_space_center, LAYOUT_ACTIVITYMINESPACECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_sub_account_manager, LAYOUT_ACTIVITYMINESUBACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_userinfo, LAYOUT_ACTIVITYMINEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_vip, LAYOUT_ACTIVITYMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_vip_center, LAYOUT_ACTIVITYMINEVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_vip_upgrade, LAYOUT_ACTIVITYMINEVIPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_online_photo_upload, LAYOUT_ACTIVITYNEWONLINEPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_project_upload, LAYOUT_ACTIVITYNEWPROJECTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonebind, LAYOUT_ACTIVITYPHONEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_look, LAYOUT_ACTIVITYPHOTOLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_main, LAYOUT_ACTIVITYPHOTOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos, LAYOUT_ACTIVITYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, LAYOUT_ACTIVITYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piclist, LAYOUT_ACTIVITYPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_photo_choice, LAYOUT_ACTIVITYPROJECTPHOTOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_photo_label_choice, LAYOUT_ACTIVITYPROJECTPHOTOLABELCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_photo_upload, LAYOUT_ACTIVITYPROJECTPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_upload, LAYOUT_ACTIVITYPROJECTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projects, LAYOUT_ACTIVITYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projects_manager, LAYOUT_ACTIVITYPROJECTSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort, LAYOUT_ACTIVITYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webviewn_url, LAYOUT_ACTIVITYWEBVIEWNURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhichi, LAYOUT_ACTIVITYZHICHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_photo, LAYOUT_DIALOGADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_project, LAYOUT_DIALOGADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_name, LAYOUT_DIALOGCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filename_change, LAYOUT_DIALOGFILENAMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_manager, LAYOUT_DIALOGPICMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_manager1, LAYOUT_DIALOGPICMANAGER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_project_manager, LAYOUT_DIALOGPROJECTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_password, LAYOUT_DIALOGSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_account_edit, LAYOUT_DIALOGSUBACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_list, LAYOUT_ITEMDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_image, LAYOUT_ITEMFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files, LAYOUT_ITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files_new, LAYOUT_ITEMFILESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_empty, LAYOUT_ITEMIMAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_local, LAYOUT_ITEMIMAGELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photos, LAYOUT_ITEMPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photos_choice, LAYOUT_ITEMPHOTOSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pics, LAYOUT_ITEMPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pics_choice, LAYOUT_ITEMPICSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projects, LAYOUT_ITEMPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projects_photo_choice, LAYOUT_ITEMPROJECTSPHOTOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projects_photo_choice_sec, LAYOUT_ITEMPROJECTSPHOTOCHOICESEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_item, LAYOUT_ITEMSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_theme_color, LAYOUT_LAYOUTTOOLBARTHEMECOLOR);
    // Last entry. A layout missing from this block makes getDataBinder return null for it, even if
    // a switch method has a case for its internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_list_select, LAYOUT_POPUPLISTSELECT);
  }

  /**
   * Builds the binding for internal ids 1 through 50. For each id it requires the root view's tag
   * to equal one exact string that names the same layout, then constructs that layout's binding
   * from the component and the view. A mismatched tag raises IllegalArgumentException instead of
   * building the wrong binding class. The string literal is the receiver of equals, so a tag that
   * is not a String fails the comparison and leads to the throw rather than a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block ends in either a return or a throw, so no case falls through into the next
    // one.
    switch(internalId) {
      // Worked trace: getDataBinder(component, view, R.layout.aa) finds internal id 1, and (1 - 1)
      // / 50 = 0 routes the call here. A view tagged "layout/aa_0" then yields a new
      // AaBindingImpl.
      case  LAYOUT_AA: {
        if ("layout/aa_0".equals(tag)) {
          return new AaBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, which calls its
        // toString. A view inflated from a different layout therefore shows its own tag in the
        // exception text.
        throw new IllegalArgumentException("The tag for aa is invalid. Received: " + tag);
      }
      // Every remaining case has the same shape: compare the tag with the layout's own
      // "layout/<name>_0" string, build that layout's binding class on a match, and otherwise
      // throw with the layout name in the message.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASETAB: {
        if ("layout/activity_base_tab_0".equals(tag)) {
          return new ActivityBaseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASETABTWO: {
        if ("layout/activity_base_tab_two_0".equals(tag)) {
          return new ActivityBaseTabTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_tab_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILELIST: {
        if ("layout/activity_filelist_0".equals(tag)) {
          return new ActivityFilelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPROJECTS: {
        if ("layout/activity_home_projects_0".equals(tag)) {
          return new ActivityHomeProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Unlike the cases around it, this layout's binding constructor takes an array. The single
      // view is wrapped in a one-element array so that the same constructor serves both
      // getDataBinder overloads.
      case  LAYOUT_ACTIVITYLOGINBIND: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new ActivityLoginBindBindingImpl(component, new View[]{view});
        }
        // The same tag string is checked here and in the View[] overload, so a tag accepted by one
        // path is accepted by the other.
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSECODE: {
        if ("layout/activity_losecode_0".equals(tag)) {
          return new ActivityLosecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_losecode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEACCOUNTSETTING: {
        if ("layout/activity_mine_account_setting_0".equals(tag)) {
          return new ActivityMineAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECHANGE: {
        if ("layout/activity_mine_change_0".equals(tag)) {
          return new ActivityMineChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMONEY: {
        if ("layout/activity_mine_money_0".equals(tag)) {
          return new ActivityMineMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEPAYIN: {
        if ("layout/activity_mine_pay_in_0".equals(tag)) {
          return new ActivityMinePayInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_pay_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESETTING: {
        if ("layout/activity_mine_setting_0".equals(tag)) {
          return new ActivityMineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESPACECENTER: {
        if ("layout/activity_mine_space_center_0".equals(tag)) {
          return new ActivityMineSpaceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_space_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESUBACCOUNTMANAGER: {
        if ("layout/activity_mine_sub_account_manager_0".equals(tag)) {
          return new ActivityMineSubAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_sub_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEUSERINFO: {
        if ("layout/activity_mine_userinfo_0".equals(tag)) {
          return new ActivityMineUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEVIP: {
        if ("layout/activity_mine_vip_0".equals(tag)) {
          return new ActivityMineVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEVIPCENTER: {
        if ("layout/activity_mine_vip_center_0".equals(tag)) {
          return new ActivityMineVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEVIPUPGRADE: {
        if ("layout/activity_mine_vip_upgrade_0".equals(tag)) {
          return new ActivityMineVipUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_vip_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGDETAIL: {
        if ("layout/activity_msg_detail_0".equals(tag)) {
          return new ActivityMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWONLINEPHOTOUPLOAD: {
        if ("layout/activity_new_online_photo_upload_0".equals(tag)) {
          return new ActivityNewOnlinePhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_online_photo_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPROJECTUPLOAD: {
        if ("layout/activity_new_project_upload_0".equals(tag)) {
          return new ActivityNewProjectUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_project_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEBIND: {
        if ("layout/activity_phonebind_0".equals(tag)) {
          return new ActivityPhonebindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phonebind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOLOOK: {
        if ("layout/activity_photo_look_0".equals(tag)) {
          return new ActivityPhotoLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOMAIN: {
        if ("layout/activity_photo_main_0".equals(tag)) {
          return new ActivityPhotoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOS: {
        if ("layout/activity_photos_0".equals(tag)) {
          return new ActivityPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIC: {
        if ("layout/activity_pic_0".equals(tag)) {
          return new ActivityPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICLIST: {
        if ("layout/activity_piclist_0".equals(tag)) {
          return new ActivityPiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTPHOTOCHOICE: {
        if ("layout/activity_project_photo_choice_0".equals(tag)) {
          return new ActivityProjectPhotoChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_photo_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTPHOTOLABELCHOICE: {
        if ("layout/activity_project_photo_label_choice_0".equals(tag)) {
          return new ActivityProjectPhotoLabelChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_photo_label_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTPHOTOUPLOAD: {
        if ("layout/activity_project_photo_upload_0".equals(tag)) {
          return new ActivityProjectPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_photo_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTUPLOAD: {
        if ("layout/activity_project_upload_0".equals(tag)) {
          return new ActivityProjectUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTS: {
        if ("layout/activity_projects_0".equals(tag)) {
          return new ActivityProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTSMANAGER: {
        if ("layout/activity_projects_manager_0".equals(tag)) {
          return new ActivityProjectsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projects_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORT: {
        if ("layout/activity_sort_0".equals(tag)) {
          return new ActivitySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWNURL: {
        if ("layout/activity_webviewn_url_0".equals(tag)) {
          return new ActivityWebviewnUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webviewn_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHICHI: {
        if ("layout/activity_zhichi_0".equals(tag)) {
          return new ActivityZhichiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhichi is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDPHOTO: {
        if ("layout/dialog_add_photo_0".equals(tag)) {
          return new DialogAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDPROJECT: {
        if ("layout/dialog_add_project_0".equals(tag)) {
          return new DialogAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGENAME: {
        if ("layout/dialog_change_name_0".equals(tag)) {
          return new DialogChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILENAMECHANGE: {
        if ("layout/dialog_filename_change_0".equals(tag)) {
          return new DialogFilenameChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filename_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICMANAGER: {
        if ("layout/dialog_pic_manager_0".equals(tag)) {
          return new DialogPicManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pic_manager is invalid. Received: " + tag);
      }
      // Last case of this method. Id 50 is the upper bound that the (internalId - 1) / 50 split in
      // getDataBinder assumes for this method.
      case  LAYOUT_DIALOGPICMANAGER1: {
        if ("layout/dialog_pic_manager1_0".equals(tag)) {
          return new DialogPicManager1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pic_manager1 is invalid. Received: " + tag);
      }
    }
    // Ids with no case above fall through to null instead of throwing.
    return null;
  }

  /**
   * Uses the same tag check and construction as internalGetViewDataBinding0, for internal ids 51
   * through 73. getDataBinder reaches this method when (internalId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: internal id 51 gives (51 - 1) / 50 = 1 in getDataBinder, so
      // dialog_project_manager is the first layout handled here.
      case  LAYOUT_DIALOGPROJECTMANAGER: {
        if ("layout/dialog_project_manager_0".equals(tag)) {
          return new DialogProjectManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETPASSWORD: {
        if ("layout/dialog_set_password_0".equals(tag)) {
          return new DialogSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBACCOUNTEDIT: {
        if ("layout/dialog_sub_account_edit_0".equals(tag)) {
          return new DialogSubAccountEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_account_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADLIST: {
        if ("layout/item_download_list_0".equals(tag)) {
          return new ItemDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEIMAGE: {
        if ("layout/item_file_image_0".equals(tag)) {
          return new ItemFileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILES: {
        if ("layout/item_files_0".equals(tag)) {
          return new ItemFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILESNEW: {
        if ("layout/item_files_new_0".equals(tag)) {
          return new ItemFilesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_files_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEEMPTY: {
        if ("layout/item_image_empty_0".equals(tag)) {
          return new ItemImageEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGELOCAL: {
        if ("layout/item_image_local_0".equals(tag)) {
          return new ItemImageLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOS: {
        if ("layout/item_photos_0".equals(tag)) {
          return new ItemPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOSCHOICE: {
        if ("layout/item_photos_choice_0".equals(tag)) {
          return new ItemPhotosChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photos_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICS: {
        if ("layout/item_pics_0".equals(tag)) {
          return new ItemPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICSCHOICE: {
        if ("layout/item_pics_choice_0".equals(tag)) {
          return new ItemPicsChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pics_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTS: {
        if ("layout/item_projects_0".equals(tag)) {
          return new ItemProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTSPHOTOCHOICE: {
        if ("layout/item_projects_photo_choice_0".equals(tag)) {
          return new ItemProjectsPhotoChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projects_photo_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTSPHOTOCHOICESEC: {
        if ("layout/item_projects_photo_choice_sec_0".equals(tag)) {
          return new ItemProjectsPhotoChoiceSecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projects_photo_choice_sec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTITEM: {
        if ("layout/item_sort_item_0".equals(tag)) {
          return new ItemSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARTHEMECOLOR: {
        if ("layout/layout_toolbar_theme_color_0".equals(tag)) {
          return new LayoutToolbarThemeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_theme_color is invalid. Received: " + tag);
      }
      // Id 73 is the highest, and (73 - 1) / 50 = 1 still routes it here. Ids up to 100 land in
      // this block, while 101 would compute block 2, which getDataBinder's switch does not handle,
      // so that call would return null.
      case  LAYOUT_POPUPLISTSELECT: {
        if ("layout/popup_list_select_0".equals(tag)) {
          return new PopupListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_list_select is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that have no case in this method.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that was never put in the static block.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids were stored, so this test separates registered layouts from misses.
    if(internalId > 0) {
      // The tag is read only after the layout is known to be registered, so an unknown layout with
      // an untagged view still returns null rather than throwing.
      Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view carries no tag cannot be checked against its
        // expected string, so the call fails here instead of in the block method.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 73 give 1. Subtracting
      // 1 first keeps id 50 in the first block, since 50 / 50 alone would give 1 and send it to
      // the method that has no case for it.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id is unregistered or when the block method has no case for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 again means the layout is not registered.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is checked; tags on the remaining views are not inspected here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the block split, because there is only one
      // case.
      switch(internalId) {
        case  LAYOUT_ACTIVITYLOGINBIND: {
          if ("layout/activity_login_bind_0".equals(tag)) {
            // The whole array is passed to the constructor, not just the first view.
            return new ActivityLoginBindBindingImpl(component, views);
          }
          // Thrown when the first view carries some other tag; as in the single-view path, the
          // received value appears in the message.
          throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
        }
      }
    }
    // Covers unregistered layouts and registered layouts other than activity_login_bind.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is referenced, so a null tag never triggers
    // initialization of that holder class.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer so that a miss shows up as null; unboxing a missing value directly into an
    // int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Worked example: "layout/item_msg_0" returns R.layout.item_msg, while a string with no entry,
    // or one missing the "layout/" prefix or the "_0" suffix, returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs only when sKeys is first read, on the first
   * convertBrIdToString call. Java class initialization makes the filled array visible to every
   * thread that reads it afterward, and no shown code writes to it later.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, so any id other than 0 passed to convertBrIdToString yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map, initialized on the first getLayoutId call with a
   * non-null tag. Its keys are the same strings the block methods compare tags against, and its
   * values are the same R.layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP. A layout id obtained
   * from getLayoutId therefore reaches the matching case when passed to getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 73 up to a table of 128 slots with a resize threshold of 128 ×
     * 0.75 = 96, so the 73 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Pairs each tag string with its layout resource. A duplicate key would replace the earlier
      // value, leaving one layout unreachable by tag.
      sKeys.put("layout/aa_0", com.alrolix.fangxhx.R.layout.aa);
      sKeys.put("layout/activity_about_0", com.alrolix.fangxhx.R.layout.activity_about);
      sKeys.put("layout/activity_base_tab_0", com.alrolix.fangxhx.R.layout.activity_base_tab);
      sKeys.put("layout/activity_base_tab_two_0", com.alrolix.fangxhx.R.layout.activity_base_tab_two);
      sKeys.put("layout/activity_filelist_0", com.alrolix.fangxhx.R.layout.activity_filelist);
      sKeys.put("layout/activity_home_projects_0", com.alrolix.fangxhx.R.layout.activity_home_projects);
      sKeys.put("layout/activity_login_0", com.alrolix.fangxhx.R.layout.activity_login);
      // The tag for activity_login_bind resolves like any other, although getDataBinder's View[]
      // overload is the only overload that accepts an array for it.
      sKeys.put("layout/activity_login_bind_0", com.alrolix.fangxhx.R.layout.activity_login_bind);
      sKeys.put("layout/activity_losecode_0", com.alrolix.fangxhx.R.layout.activity_losecode);
      sKeys.put("layout/activity_main_0", com.alrolix.fangxhx.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.alrolix.fangxhx.R.layout.activity_mine);
      sKeys.put("layout/activity_mine_account_setting_0", com.alrolix.fangxhx.R.layout.activity_mine_account_setting);
      sKeys.put("layout/activity_mine_change_0", com.alrolix.fangxhx.R.layout.activity_mine_change);
      sKeys.put("layout/activity_mine_money_0", com.alrolix.fangxhx.R.layout.activity_mine_money);
      sKeys.put("layout/activity_mine_pay_in_0", com.alrolix.fangxhx.R.layout.activity_mine_pay_in);
      sKeys.put("layout/activity_mine_setting_0", com.alrolix.fangxhx.R.layout.activity_mine_setting);
      sKeys.put("layout/activity_mine_space_center_0", com.alrolix.fangxhx.R.layout.activity_mine_space_center);
      sKeys.put("layout/activity_mine_sub_account_manager_0", com.alrolix.fangxhx.R.layout.activity_mine_sub_account_manager);
      sKeys.put("layout/activity_mine_userinfo_0", com.alrolix.fangxhx.R.layout.activity_mine_userinfo);
      sKeys.put("layout/activity_mine_vip_0", com.alrolix.fangxhx.R.layout.activity_mine_vip);
      sKeys.put("layout/activity_mine_vip_center_0", com.alrolix.fangxhx.R.layout.activity_mine_vip_center);
      sKeys.put("layout/activity_mine_vip_upgrade_0", com.alrolix.fangxhx.R.layout.activity_mine_vip_upgrade);
      sKeys.put("layout/activity_msg_0", com.alrolix.fangxhx.R.layout.activity_msg);
      sKeys.put("layout/activity_msg_detail_0", com.alrolix.fangxhx.R.layout.activity_msg_detail);
      sKeys.put("layout/activity_new_online_photo_upload_0", com.alrolix.fangxhx.R.layout.activity_new_online_photo_upload);
      sKeys.put("layout/activity_new_project_upload_0", com.alrolix.fangxhx.R.layout.activity_new_project_upload);
      sKeys.put("layout/activity_pay_result_0", com.alrolix.fangxhx.R.layout.activity_pay_result);
      sKeys.put("layout/activity_phonebind_0", com.alrolix.fangxhx.R.layout.activity_phonebind);
      sKeys.put("layout/activity_photo_look_0", com.alrolix.fangxhx.R.layout.activity_photo_look);
      sKeys.put("layout/activity_photo_main_0", com.alrolix.fangxhx.R.layout.activity_photo_main);
      sKeys.put("layout/activity_photos_0", com.alrolix.fangxhx.R.layout.activity_photos);
      sKeys.put("layout/activity_pic_0", com.alrolix.fangxhx.R.layout.activity_pic);
      sKeys.put("layout/activity_piclist_0", com.alrolix.fangxhx.R.layout.activity_piclist);
      sKeys.put("layout/activity_project_photo_choice_0", com.alrolix.fangxhx.R.layout.activity_project_photo_choice);
      sKeys.put("layout/activity_project_photo_label_choice_0", com.alrolix.fangxhx.R.layout.activity_project_photo_label_choice);
      sKeys.put("layout/activity_project_photo_upload_0", com.alrolix.fangxhx.R.layout.activity_project_photo_upload);
      sKeys.put("layout/activity_project_upload_0", com.alrolix.fangxhx.R.layout.activity_project_upload);
      sKeys.put("layout/activity_projects_0", com.alrolix.fangxhx.R.layout.activity_projects);
      sKeys.put("layout/activity_projects_manager_0", com.alrolix.fangxhx.R.layout.activity_projects_manager);
      sKeys.put("layout/activity_register_0", com.alrolix.fangxhx.R.layout.activity_register);
      sKeys.put("layout/activity_sort_0", com.alrolix.fangxhx.R.layout.activity_sort);
      sKeys.put("layout/activity_webview_0", com.alrolix.fangxhx.R.layout.activity_webview);
      sKeys.put("layout/activity_webviewn_url_0", com.alrolix.fangxhx.R.layout.activity_webviewn_url);
      sKeys.put("layout/activity_zhichi_0", com.alrolix.fangxhx.R.layout.activity_zhichi);
      sKeys.put("layout/dialog_add_photo_0", com.alrolix.fangxhx.R.layout.dialog_add_photo);
      sKeys.put("layout/dialog_add_project_0", com.alrolix.fangxhx.R.layout.dialog_add_project);
      sKeys.put("layout/dialog_change_name_0", com.alrolix.fangxhx.R.layout.dialog_change_name);
      sKeys.put("layout/dialog_filename_change_0", com.alrolix.fangxhx.R.layout.dialog_filename_change);
      sKeys.put("layout/dialog_pic_manager_0", com.alrolix.fangxhx.R.layout.dialog_pic_manager);
      // The 1 in dialog_pic_manager1 is part of the layout name, so its tag is
      // "layout/dialog_pic_manager1_0", which is a different key from that of dialog_pic_manager.
      sKeys.put("layout/dialog_pic_manager1_0", com.alrolix.fangxhx.R.layout.dialog_pic_manager1);
      sKeys.put("layout/dialog_project_manager_0", com.alrolix.fangxhx.R.layout.dialog_project_manager);
      sKeys.put("layout/dialog_set_password_0", com.alrolix.fangxhx.R.layout.dialog_set_password);
      sKeys.put("layout/dialog_share_0", com.alrolix.fangxhx.R.layout.dialog_share);
      sKeys.put("layout/dialog_sub_account_edit_0", com.alrolix.fangxhx.R.layout.dialog_sub_account_edit);
      sKeys.put("layout/item_download_list_0", com.alrolix.fangxhx.R.layout.item_download_list);
      sKeys.put("layout/item_file_image_0", com.alrolix.fangxhx.R.layout.item_file_image);
      sKeys.put("layout/item_files_0", com.alrolix.fangxhx.R.layout.item_files);
      sKeys.put("layout/item_files_new_0", com.alrolix.fangxhx.R.layout.item_files_new);
      sKeys.put("layout/item_image_0", com.alrolix.fangxhx.R.layout.item_image);
      sKeys.put("layout/item_image_empty_0", com.alrolix.fangxhx.R.layout.item_image_empty);
      sKeys.put("layout/item_image_local_0", com.alrolix.fangxhx.R.layout.item_image_local);
      sKeys.put("layout/item_msg_0", com.alrolix.fangxhx.R.layout.item_msg);
      sKeys.put("layout/item_photos_0", com.alrolix.fangxhx.R.layout.item_photos);
      sKeys.put("layout/item_photos_choice_0", com.alrolix.fangxhx.R.layout.item_photos_choice);
      sKeys.put("layout/item_pics_0", com.alrolix.fangxhx.R.layout.item_pics);
      sKeys.put("layout/item_pics_choice_0", com.alrolix.fangxhx.R.layout.item_pics_choice);
      sKeys.put("layout/item_projects_0", com.alrolix.fangxhx.R.layout.item_projects);
      sKeys.put("layout/item_projects_photo_choice_0", com.alrolix.fangxhx.R.layout.item_projects_photo_choice);
      sKeys.put("layout/item_projects_photo_choice_sec_0", com.alrolix.fangxhx.R.layout.item_projects_photo_choice_sec);
      sKeys.put("layout/item_sort_item_0", com.alrolix.fangxhx.R.layout.item_sort_item);
      sKeys.put("layout/layout_toolbar_0", com.alrolix.fangxhx.R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_theme_color_0", com.alrolix.fangxhx.R.layout.layout_toolbar_theme_color);
      // Last of the 73 entries, one per internal id in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/popup_list_select_0", com.alrolix.fangxhx.R.layout.popup_list_select);
    }
  }
}

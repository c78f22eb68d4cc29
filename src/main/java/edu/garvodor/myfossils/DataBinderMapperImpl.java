/*
 * Connects this app's layout resource ids to their data-binding classes and answers reverse
 * lookups from tag strings and BR ids. A static SparseIntArray turns each R.layout id into a dense
 * local number from 1 to 61. getDataBinder uses that number to pick one of two switch helpers:
 * locals 1–50 go to the first and 51–61 to the second. The chosen helper checks the root view's
 * tag against the expected "layout/<name>_0" string before constructing the matching BindingImpl.
 * getLayoutId maps a tag string back to an R.layout id through a HashMap, and convertBrIdToString
 * maps BR field ids to their names. All lookup tables are filled in static initializers and are
 * only read afterwards.
 */
package edu.garvodor.myfossils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.databinding.ActivityFossilBindingImpl;
import edu.garvodor.myfossils.databinding.ActivityLoginBindingImpl;
import edu.garvodor.myfossils.databinding.ActivityPostBindingImpl;
import edu.garvodor.myfossils.databinding.DialogFlagUserBindingImpl;
import edu.garvodor.myfossils.databinding.DialogReportUserFormBindingImpl;
import edu.garvodor.myfossils.databinding.DialogSelectPhotoTypeBindingImpl;
import edu.garvodor.myfossils.databinding.DialogUploadCompleteBindingImpl;
import edu.garvodor.myfossils.databinding.DialogUserReportedBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep1BindingImpl;
import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep2BindingImpl;
import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep3BindingImpl;
import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep4BindingImpl;
import edu.garvodor.myfossils.databinding.FragmentDeleteAccountBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentDeleteActivityBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentEditProfileBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentFossilBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentGroupBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentGroupsBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentMetadataBindingImpl;
import edu.garvodor.myfossils.databinding.FragmentPostUpdateBindingImpl;
import edu.garvodor.myfossils.databinding.ItemCreateGroupBindingImpl;
import edu.garvodor.myfossils.databinding.ItemDeleteFossilBindingImpl;
import edu.garvodor.myfossils.databinding.ItemDividerBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFeedGridBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFeedImageBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFeedSimpleBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFilterUserBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilCommentBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilEditInfoBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilHeaderBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilInfoBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilMetadataContentBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilMetadataDisclosedBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilMetadataEditBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilMetadataHeaderBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilMyCommentBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFossilUseLastDataBindingImpl;
import edu.garvodor.myfossils.databinding.ItemFriendInviteBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupEditBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupGalleryLabelBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupHeaderBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupMemberBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupMembersLabelBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupsAllGroupsBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupsGroupBindingImpl;
import edu.garvodor.myfossils.databinding.ItemGroupsMyGroupsBindingImpl;
import edu.garvodor.myfossils.databinding.ItemLoadingBindingImpl;
import edu.garvodor.myfossils.databinding.ItemMemberProfileBindingImpl;
import edu.garvodor.myfossils.databinding.ItemMentionUserBindingImpl;
import edu.garvodor.myfossils.databinding.ItemMetadataEditBindingImpl;
import edu.garvodor.myfossils.databinding.ItemMyProfileHeaderBindingImpl;
import edu.garvodor.myfossils.databinding.ItemNotificationBindingImpl;
import edu.garvodor.myfossils.databinding.ItemPictureEditBindingImpl;
import edu.garvodor.myfossils.databinding.ItemSimpleActivityInfoBindingImpl;
import edu.garvodor.myfossils.databinding.ItemTotalUploadBindingImpl;
import edu.garvodor.myfossils.databinding.LoginBindingImpl;
import edu.garvodor.myfossils.databinding.LoginChooseBindingImpl;
import edu.garvodor.myfossils.databinding.LoginForgotPasswordBindingImpl;
import edu.garvodor.myfossils.databinding.LoginRegisterBindingImpl;
import edu.garvodor.myfossils.databinding.MentionLayoutBindingImpl;
import edu.garvodor.myfossils.databinding.ZoomDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Works as the DataBinderMapper for this app module. Layouts it does not know make getDataBinder
 * return null rather than throw, and getLayoutId returns 0 for them. A known layout whose root
 * view carries a wrong tag raises an exception instead. Adding a layout takes four matching edits:
 * a new constant, a put in the static block, a case in the helper that owns its block of 50, and
 * an entry in InnerLayoutIdLookup. If any one is missing, lookups for that layout return null or
 * 0, or the helper falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and run consecutively with no gaps. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder's "> 0" test is what
   * separates unknown layouts from known ones.
   */
  private static final int LAYOUT_ACTIVITYFOSSIL = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPOST = 3;

  private static final int LAYOUT_DIALOGFLAGUSER = 4;

  private static final int LAYOUT_DIALOGREPORTUSERFORM = 5;

  private static final int LAYOUT_DIALOGSELECTPHOTOTYPE = 6;

  private static final int LAYOUT_DIALOGUPLOADCOMPLETE = 7;

  private static final int LAYOUT_DIALOGUSERREPORTED = 8;

  private static final int LAYOUT_FRAGMENTCREATEGROUPSTEP1 = 9;

  private static final int LAYOUT_FRAGMENTCREATEGROUPSTEP2 = 10;

  private static final int LAYOUT_FRAGMENTCREATEGROUPSTEP3 = 11;

  private static final int LAYOUT_FRAGMENTCREATEGROUPSTEP4 = 12;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTDELETEACTIVITY = 14;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 15;

  private static final int LAYOUT_FRAGMENTFOSSIL = 16;

  private static final int LAYOUT_FRAGMENTGROUP = 17;

  private static final int LAYOUT_FRAGMENTGROUPS = 18;

  private static final int LAYOUT_FRAGMENTMETADATA = 19;

  private static final int LAYOUT_FRAGMENTPOSTUPDATE = 20;

  private static final int LAYOUT_ITEMCREATEGROUP = 21;

  private static final int LAYOUT_ITEMDELETEFOSSIL = 22;

  private static final int LAYOUT_ITEMDIVIDER = 23;

  private static final int LAYOUT_ITEMFEEDGRID = 24;

  private static final int LAYOUT_ITEMFEEDIMAGE = 25;

  private static final int LAYOUT_ITEMFEEDSIMPLE = 26;

  private static final int LAYOUT_ITEMFILTERUSER = 27;

  private static final int LAYOUT_ITEMFOSSILCOMMENT = 28;

  private static final int LAYOUT_ITEMFOSSILEDITINFO = 29;

  private static final int LAYOUT_ITEMFOSSILHEADER = 30;

  private static final int LAYOUT_ITEMFOSSILINFO = 31;

  private static final int LAYOUT_ITEMFOSSILMETADATACONTENT = 32;

  private static final int LAYOUT_ITEMFOSSILMETADATADISCLOSED = 33;

  private static final int LAYOUT_ITEMFOSSILMETADATAEDIT = 34;

  private static final int LAYOUT_ITEMFOSSILMETADATAHEADER = 35;

  private static final int LAYOUT_ITEMFOSSILMYCOMMENT = 36;

  private static final int LAYOUT_ITEMFOSSILUSELASTDATA = 37;

  private static final int LAYOUT_ITEMFRIENDINVITE = 38;

  private static final int LAYOUT_ITEMGROUPEDIT = 39;

  private static final int LAYOUT_ITEMGROUPGALLERYLABEL = 40;

  private static final int LAYOUT_ITEMGROUPHEADER = 41;

  private static final int LAYOUT_ITEMGROUPMEMBER = 42;

  private static final int LAYOUT_ITEMGROUPMEMBERSLABEL = 43;

  private static final int LAYOUT_ITEMGROUPSALLGROUPS = 44;

  private static final int LAYOUT_ITEMGROUPSGROUP = 45;

  private static final int LAYOUT_ITEMGROUPSMYGROUPS = 46;

  private static final int LAYOUT_ITEMLOADING = 47;

  private static final int LAYOUT_ITEMMEMBERPROFILE = 48;

  private static final int LAYOUT_ITEMMENTIONUSER = 49;

  /**
   * 50 is the highest local id that internalGetViewDataBinding0 handles, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMMETADATAEDIT = 50;

  /**
   * 51 is the first local id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMMYPROFILEHEADER = 51;

  private static final int LAYOUT_ITEMNOTIFICATION = 52;

  private static final int LAYOUT_ITEMPICTUREEDIT = 53;

  private static final int LAYOUT_ITEMSIMPLEACTIVITYINFO = 54;

  private static final int LAYOUT_ITEMTOTALUPLOAD = 55;

  private static final int LAYOUT_LOGIN = 56;

  private static final int LAYOUT_LOGINCHOOSE = 57;

  private static final int LAYOUT_LOGINFORGOTPASSWORD = 58;

  private static final int LAYOUT_LOGINREGISTER = 59;

  private static final int LAYOUT_MENTIONLAYOUT = 60;

  /**
   * 61 is the highest local id and matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A 101st layout would produce index 2, for which getDataBinder
   * has no case.
   */
  private static final int LAYOUT_ZOOMDIALOG = 61;

  /**
   * Keys are R.layout resource ids and values are the local ids declared above. The argument 61 is
   * only an initial capacity and sets no upper limit on entries. It is filled once in the static
   * block below and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The order of the puts does not affect lookups, because SparseIntArray keys by resource id.
    // Putting the same R.layout id twice would silently keep only the last local id, so each
    // layout must appear exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.activity_fossil, LAYOUT_ACTIVITYFOSSIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.dialog_flag_user, LAYOUT_DIALOGFLAGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.dialog_report_user_form, LAYOUT_DIALOGREPORTUSERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.dialog_select_photo_type, LAYOUT_DIALOGSELECTPHOTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.dialog_upload_complete, LAYOUT_DIALOGUPLOADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.dialog_user_reported, LAYOUT_DIALOGUSERREPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_create_group_step_1, LAYOUT_FRAGMENTCREATEGROUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_create_group_step_2, LAYOUT_FRAGMENTCREATEGROUPSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_create_group_step_3, LAYOUT_FRAGMENTCREATEGROUPSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_create_group_step_4, LAYOUT_FRAGMENTCREATEGROUPSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_delete_activity, LAYOUT_FRAGMENTDELETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_fossil, LAYOUT_FRAGMENTFOSSIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_metadata, LAYOUT_FRAGMENTMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.fragment_post_update, LAYOUT_FRAGMENTPOSTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_create_group, LAYOUT_ITEMCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_delete_fossil, LAYOUT_ITEMDELETEFOSSIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_feed_grid, LAYOUT_ITEMFEEDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_feed_image, LAYOUT_ITEMFEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_feed_simple, LAYOUT_ITEMFEEDSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_filter_user, LAYOUT_ITEMFILTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_comment, LAYOUT_ITEMFOSSILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_edit_info, LAYOUT_ITEMFOSSILEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_header, LAYOUT_ITEMFOSSILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_info, LAYOUT_ITEMFOSSILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_metadata_content, LAYOUT_ITEMFOSSILMETADATACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_metadata_disclosed, LAYOUT_ITEMFOSSILMETADATADISCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_metadata_edit, LAYOUT_ITEMFOSSILMETADATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_metadata_header, LAYOUT_ITEMFOSSILMETADATAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_my_comment, LAYOUT_ITEMFOSSILMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_fossil_use_last_data, LAYOUT_ITEMFOSSILUSELASTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_friend_invite, LAYOUT_ITEMFRIENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_group_edit, LAYOUT_ITEMGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_group_gallery_label, LAYOUT_ITEMGROUPGALLERYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_group_header, LAYOUT_ITEMGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_group_members_label, LAYOUT_ITEMGROUPMEMBERSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_groups_all_groups, LAYOUT_ITEMGROUPSALLGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_groups_group, LAYOUT_ITEMGROUPSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_groups_my_groups, LAYOUT_ITEMGROUPSMYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_member_profile, LAYOUT_ITEMMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_mention_user, LAYOUT_ITEMMENTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_metadata_edit, LAYOUT_ITEMMETADATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_my_profile_header, LAYOUT_ITEMMYPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_picture_edit, LAYOUT_ITEMPICTUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_simple_activity_info, LAYOUT_ITEMSIMPLEACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.item_total_upload, LAYOUT_ITEMTOTALUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.login_choose, LAYOUT_LOGINCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.login_forgot_password, LAYOUT_LOGINFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.login_register, LAYOUT_LOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.mention_layout, LAYOUT_MENTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.garvodor.myfossils.R.layout.zoom_dialog, LAYOUT_ZOOMDIALOG);
  }

  /**
   * Builds bindings for local ids 1 to 50, and each of those ids has its own case. Each case calls
   * equals on the expected literal, so the test cannot throw a NullPointerException, although
   * getDataBinder already rejects a null tag. A match returns a new binding over the given view
   * and component. Any other tag value, including the tag of a different layout, throws an
   * IllegalArgumentException that names the layout and shows the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYFOSSIL: {
        // Only the exact string "layout/activity_fossil_0" passes. This is the same string
        // InnerLayoutIdLookup maps to R.layout.activity_fossil, so getLayoutId and this check
        // agree.
        if ("layout/activity_fossil_0".equals(tag)) {
          return new ActivityFossilBindingImpl(component, view);
        }
        // Throwing here rather than returning null makes a layout/tag mismatch fail at bind time.
        // The message carries the received tag, which shows which view was passed in.
        throw new IllegalArgumentException("The tag for activity_fossil is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLAGUSER: {
        if ("layout/dialog_flag_user_0".equals(tag)) {
          return new DialogFlagUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flag_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTUSERFORM: {
        if ("layout/dialog_report_user_form_0".equals(tag)) {
          return new DialogReportUserFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_user_form is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHOTOTYPE: {
        if ("layout/dialog_select_photo_type_0".equals(tag)) {
          return new DialogSelectPhotoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADCOMPLETE: {
        if ("layout/dialog_upload_complete_0".equals(tag)) {
          return new DialogUploadCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERREPORTED: {
        if ("layout/dialog_user_reported_0".equals(tag)) {
          return new DialogUserReportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_reported is invalid. Received: " + tag);
      }
      // The four create-group step layouts each have their own local id, tag string and binding
      // class. No case is shared among them, even though their names differ only by the step
      // number.
      case  LAYOUT_FRAGMENTCREATEGROUPSTEP1: {
        if ("layout/fragment_create_group_step_1_0".equals(tag)) {
          return new FragmentCreateGroupStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUPSTEP2: {
        if ("layout/fragment_create_group_step_2_0".equals(tag)) {
          return new FragmentCreateGroupStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUPSTEP3: {
        if ("layout/fragment_create_group_step_3_0".equals(tag)) {
          return new FragmentCreateGroupStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUPSTEP4: {
        if ("layout/fragment_create_group_step_4_0".equals(tag)) {
          return new FragmentCreateGroupStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_step_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACTIVITY: {
        if ("layout/fragment_delete_activity_0".equals(tag)) {
          return new FragmentDeleteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOSSIL: {
        if ("layout/fragment_fossil_0".equals(tag)) {
          return new FragmentFossilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fossil is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUP: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPS: {
        if ("layout/fragment_groups_0".equals(tag)) {
          return new FragmentGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETADATA: {
        if ("layout/fragment_metadata_0".equals(tag)) {
          return new FragmentMetadataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metadata is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTUPDATE: {
        if ("layout/fragment_post_update_0".equals(tag)) {
          return new FragmentPostUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEGROUP: {
        if ("layout/item_create_group_0".equals(tag)) {
          return new ItemCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELETEFOSSIL: {
        if ("layout/item_delete_fossil_0".equals(tag)) {
          return new ItemDeleteFossilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_fossil is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIVIDER: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDGRID: {
        if ("layout/item_feed_grid_0".equals(tag)) {
          return new ItemFeedGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDIMAGE: {
        if ("layout/item_feed_image_0".equals(tag)) {
          return new ItemFeedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDSIMPLE: {
        if ("layout/item_feed_simple_0".equals(tag)) {
          return new ItemFeedSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERUSER: {
        if ("layout/item_filter_user_0".equals(tag)) {
          return new ItemFilterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILCOMMENT: {
        if ("layout/item_fossil_comment_0".equals(tag)) {
          return new ItemFossilCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILEDITINFO: {
        if ("layout/item_fossil_edit_info_0".equals(tag)) {
          return new ItemFossilEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILHEADER: {
        if ("layout/item_fossil_header_0".equals(tag)) {
          return new ItemFossilHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILINFO: {
        if ("layout/item_fossil_info_0".equals(tag)) {
          return new ItemFossilInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILMETADATACONTENT: {
        if ("layout/item_fossil_metadata_content_0".equals(tag)) {
          return new ItemFossilMetadataContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_metadata_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILMETADATADISCLOSED: {
        if ("layout/item_fossil_metadata_disclosed_0".equals(tag)) {
          return new ItemFossilMetadataDisclosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_metadata_disclosed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILMETADATAEDIT: {
        if ("layout/item_fossil_metadata_edit_0".equals(tag)) {
          return new ItemFossilMetadataEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_metadata_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILMETADATAHEADER: {
        if ("layout/item_fossil_metadata_header_0".equals(tag)) {
          return new ItemFossilMetadataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_metadata_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILMYCOMMENT: {
        if ("layout/item_fossil_my_comment_0".equals(tag)) {
          return new ItemFossilMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOSSILUSELASTDATA: {
        if ("layout/item_fossil_use_last_data_0".equals(tag)) {
          return new ItemFossilUseLastDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fossil_use_last_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDINVITE: {
        if ("layout/item_friend_invite_0".equals(tag)) {
          return new ItemFriendInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPEDIT: {
        if ("layout/item_group_edit_0".equals(tag)) {
          return new ItemGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPGALLERYLABEL: {
        if ("layout/item_group_gallery_label_0".equals(tag)) {
          return new ItemGroupGalleryLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_gallery_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPHEADER: {
        if ("layout/item_group_header_0".equals(tag)) {
          return new ItemGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBERSLABEL: {
        if ("layout/item_group_members_label_0".equals(tag)) {
          return new ItemGroupMembersLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_members_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPSALLGROUPS: {
        if ("layout/item_groups_all_groups_0".equals(tag)) {
          return new ItemGroupsAllGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_groups_all_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPSGROUP: {
        if ("layout/item_groups_group_0".equals(tag)) {
          return new ItemGroupsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_groups_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPSMYGROUPS: {
        if ("layout/item_groups_my_groups_0".equals(tag)) {
          return new ItemGroupsMyGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_groups_my_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADING: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPROFILE: {
        if ("layout/item_member_profile_0".equals(tag)) {
          return new ItemMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENTIONUSER: {
        if ("layout/item_mention_user_0".equals(tag)) {
          return new ItemMentionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_user is invalid. Received: " + tag);
      }
      // Local id 50 is the last case in this helper. A layout numbered 51 or higher has to go into
      // internalGetViewDataBinding1, or it will fall through to null.
      case  LAYOUT_ITEMMETADATAEDIT: {
        if ("layout/item_metadata_edit_0".equals(tag)) {
          return new ItemMetadataEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metadata_edit is invalid. Received: " + tag);
      }
    }
    // getDataBinder only calls this helper for locals 1–50, and each of those has a case. So this
    // null is reached only when the helper receives an id outside its block.
    return null;
  }

  /**
   * Handles local ids 51 to 61 with the same tag check and exception pattern as
   * internalGetViewDataBinding0. For example, local 55 compares the tag with
   * "layout/item_total_upload_0" and returns a new ItemTotalUploadBindingImpl on a match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMMYPROFILEHEADER: {
        if ("layout/item_my_profile_header_0".equals(tag)) {
          return new ItemMyProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTUREEDIT: {
        if ("layout/item_picture_edit_0".equals(tag)) {
          return new ItemPictureEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEACTIVITYINFO: {
        if ("layout/item_simple_activity_info_0".equals(tag)) {
          return new ItemSimpleActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALUPLOAD: {
        if ("layout/item_total_upload_0".equals(tag)) {
          return new ItemTotalUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_upload is invalid. Received: " + tag);
      }
      // The short layout name "login" still follows the "layout/<name>_0" pattern, so the expected
      // tag is "layout/login_0" and not a longer form.
      case  LAYOUT_LOGIN: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINCHOOSE: {
        if ("layout/login_choose_0".equals(tag)) {
          return new LoginChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFORGOTPASSWORD: {
        if ("layout/login_forgot_password_0".equals(tag)) {
          return new LoginForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINREGISTER: {
        if ("layout/login_register_0".equals(tag)) {
          return new LoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_MENTIONLAYOUT: {
        if ("layout/mention_layout_0".equals(tag)) {
          return new MentionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mention_layout is invalid. Received: " + tag);
      }
      // Local id 61 is the highest id defined, so this is the last case any helper needs at
      // present.
      case  LAYOUT_ZOOMDIALOG: {
        if ("layout/zoom_dialog_0".equals(tag)) {
          return new ZoomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoom_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when a local id outside 51–61 is passed in, which getDataBinder's block routing
    // does not do.
    return null;
  }

  /**
   * Resolves in three steps: R.layout id to local id, local id to helper block, then tag check to
   * binding. For example, R.layout.item_my_profile_header maps to local 51, the index becomes (51
   * - 1) / 50 = 1, and internalGetViewDataBinding1 returns ItemMyProfileHeaderBindingImpl if the
   * tag is "layout/item_my_profile_header_0". R.layout.activity_fossil maps to local 1, and (1 -
   * 1) / 50 = 0 sends it to the first helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id not present in the table yields 0 here, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and the helpers, and end at return null below.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and the helpers compare it with the expected
      // layout string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException before any
      // helper runs, so the helpers' IllegalArgumentException only ever reports non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per helper method
      int index = (localizedLayoutId - 1) / 50;
      // The case labels are constant expressions built from the first constant of each block, so
      // they evaluate to 0 and 1. Local 50 gives 49 / 50 = 0 and local 61 gives 60 / 50 = 1. An
      // index of 2 or more matches no case and falls through to return null.
      switch(index) {
        case (LAYOUT_ACTIVITYFOSSIL  - 1) / 50: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case (LAYOUT_ITEMMYPROFILEHEADER  - 1) / 50: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids and for any index with no matching case.
    return null;
  }

  /**
   * Handles the multi-view overload. A null or empty array returns null before any lookup. For a
   * known layout it requires views[0] to carry a tag and throws a RuntimeException if it does not.
   * Past that check there is no branch that builds a binding, so this method returns null on every
   * path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so unknown R.layout ids give 0 and
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; any other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout resource id, not to the internal local id. A null tag
   * and an unknown tag both give 0. For example, "layout/login_0" returns R.layout.login, and
   * "layout/login_1" returns 0 because only the "_0" form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is keyed by the whole tag string, so the match is exact and case-sensitive.
    // HashMap.get returns null for a missing key, and the next line checks for that before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Without the null test, unboxing a missing entry would throw a NullPointerException instead
    // of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the field name behind a BR id, such as BR.listener to "listener". SparseArray.get
   * returns null for an id with no entry, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first triggers that nested class's static block, so
    // the BR table is built only when this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper from the data binding library's base
   * adapters package. It is this mapper's only listed dependency, and nothing in the list is
   * shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created every time. The list is sized 1 because exactly one mapper is
    // added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table in a nested class so that, under Java class-initialization
   * rules, the static block runs on first access to sKeys and not when the outer class loads. The
   * capacity 12 equals the number of entries put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // BR._all is stored under the name "_all" alongside the named fields. Each BR constant must
      // be distinct, or a later put would replace an earlier name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.dataUpdateListener, "dataUpdateListener");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.expandCollapseListener, "expandCollapseListener");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.imageSwitcher, "imageSwitcher");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.owner, "owner");
      sKeys.put(BR.photo, "photo");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId and built lazily on its
   * first call. Its keys are the exact strings the helpers compare. A round trip therefore has to
   * agree: "layout/zoom_dialog_0" gives R.layout.zoom_dialog, which gives local 61, index 1, and
   * then ZoomDialogBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 61 is an initial capacity, and the HashMap grows past it as needed. Keys are
     * unique strings, so a repeated put would overwrite the earlier layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same literal that the
      // matching helper case tests with equals.
      sKeys.put("layout/activity_fossil_0", edu.garvodor.myfossils.R.layout.activity_fossil);
      sKeys.put("layout/activity_login_0", edu.garvodor.myfossils.R.layout.activity_login);
      sKeys.put("layout/activity_post_0", edu.garvodor.myfossils.R.layout.activity_post);
      sKeys.put("layout/dialog_flag_user_0", edu.garvodor.myfossils.R.layout.dialog_flag_user);
      sKeys.put("layout/dialog_report_user_form_0", edu.garvodor.myfossils.R.layout.dialog_report_user_form);
      sKeys.put("layout/dialog_select_photo_type_0", edu.garvodor.myfossils.R.layout.dialog_select_photo_type);
      sKeys.put("layout/dialog_upload_complete_0", edu.garvodor.myfossils.R.layout.dialog_upload_complete);
      sKeys.put("layout/dialog_user_reported_0", edu.garvodor.myfossils.R.layout.dialog_user_reported);
      sKeys.put("layout/fragment_create_group_step_1_0", edu.garvodor.myfossils.R.layout.fragment_create_group_step_1);
      sKeys.put("layout/fragment_create_group_step_2_0", edu.garvodor.myfossils.R.layout.fragment_create_group_step_2);
      sKeys.put("layout/fragment_create_group_step_3_0", edu.garvodor.myfossils.R.layout.fragment_create_group_step_3);
      sKeys.put("layout/fragment_create_group_step_4_0", edu.garvodor.myfossils.R.layout.fragment_create_group_step_4);
      sKeys.put("layout/fragment_delete_account_0", edu.garvodor.myfossils.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_delete_activity_0", edu.garvodor.myfossils.R.layout.fragment_delete_activity);
      sKeys.put("layout/fragment_edit_profile_0", edu.garvodor.myfossils.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_fossil_0", edu.garvodor.myfossils.R.layout.fragment_fossil);
      sKeys.put("layout/fragment_group_0", edu.garvodor.myfossils.R.layout.fragment_group);
      sKeys.put("layout/fragment_groups_0", edu.garvodor.myfossils.R.layout.fragment_groups);
      sKeys.put("layout/fragment_metadata_0", edu.garvodor.myfossils.R.layout.fragment_metadata);
      sKeys.put("layout/fragment_post_update_0", edu.garvodor.myfossils.R.layout.fragment_post_update);
      sKeys.put("layout/item_create_group_0", edu.garvodor.myfossils.R.layout.item_create_group);
      sKeys.put("layout/item_delete_fossil_0", edu.garvodor.myfossils.R.layout.item_delete_fossil);
      sKeys.put("layout/item_divider_0", edu.garvodor.myfossils.R.layout.item_divider);
      sKeys.put("layout/item_feed_grid_0", edu.garvodor.myfossils.R.layout.item_feed_grid);
      sKeys.put("layout/item_feed_image_0", edu.garvodor.myfossils.R.layout.item_feed_image);
      sKeys.put("layout/item_feed_simple_0", edu.garvodor.myfossils.R.layout.item_feed_simple);
      sKeys.put("layout/item_filter_user_0", edu.garvodor.myfossils.R.layout.item_filter_user);
      sKeys.put("layout/item_fossil_comment_0", edu.garvodor.myfossils.R.layout.item_fossil_comment);
      sKeys.put("layout/item_fossil_edit_info_0", edu.garvodor.myfossils.R.layout.item_fossil_edit_info);
      sKeys.put("layout/item_fossil_header_0", edu.garvodor.myfossils.R.layout.item_fossil_header);
      sKeys.put("layout/item_fossil_info_0", edu.garvodor.myfossils.R.layout.item_fossil_info);
      sKeys.put("layout/item_fossil_metadata_content_0", edu.garvodor.myfossils.R.layout.item_fossil_metadata_content);
      sKeys.put("layout/item_fossil_metadata_disclosed_0", edu.garvodor.myfossils.R.layout.item_fossil_metadata_disclosed);
      sKeys.put("layout/item_fossil_metadata_edit_0", edu.garvodor.myfossils.R.layout.item_fossil_metadata_edit);
      sKeys.put("layout/item_fossil_metadata_header_0", edu.garvodor.myfossils.R.layout.item_fossil_metadata_header);
      sKeys.put("layout/item_fossil_my_comment_0", edu.garvodor.myfossils.R.layout.item_fossil_my_comment);
      sKeys.put("layout/item_fossil_use_last_data_0", edu.garvodor.myfossils.R.layout.item_fossil_use_last_data);
      sKeys.put("layout/item_friend_invite_0", edu.garvodor.myfossils.R.layout.item_friend_invite);
      sKeys.put("layout/item_group_edit_0", edu.garvodor.myfossils.R.layout.item_group_edit);
      sKeys.put("layout/item_group_gallery_label_0", edu.garvodor.myfossils.R.layout.item_group_gallery_label);
      sKeys.put("layout/item_group_header_0", edu.garvodor.myfossils.R.layout.item_group_header);
      sKeys.put("layout/item_group_member_0", edu.garvodor.myfossils.R.layout.item_group_member);
      sKeys.put("layout/item_group_members_label_0", edu.garvodor.myfossils.R.layout.item_group_members_label);
      sKeys.put("layout/item_groups_all_groups_0", edu.garvodor.myfossils.R.layout.item_groups_all_groups);
      sKeys.put("layout/item_groups_group_0", edu.garvodor.myfossils.R.layout.item_groups_group);
      sKeys.put("layout/item_groups_my_groups_0", edu.garvodor.myfossils.R.layout.item_groups_my_groups);
      sKeys.put("layout/item_loading_0", edu.garvodor.myfossils.R.layout.item_loading);
      sKeys.put("layout/item_member_profile_0", edu.garvodor.myfossils.R.layout.item_member_profile);
      sKeys.put("layout/item_mention_user_0", edu.garvodor.myfossils.R.layout.item_mention_user);
      sKeys.put("layout/item_metadata_edit_0", edu.garvodor.myfossils.R.layout.item_metadata_edit);
      sKeys.put("layout/item_my_profile_header_0", edu.garvodor.myfossils.R.layout.item_my_profile_header);
      sKeys.put("layout/item_notification_0", edu.garvodor.myfossils.R.layout.item_notification);
      sKeys.put("layout/item_picture_edit_0", edu.garvodor.myfossils.R.layout.item_picture_edit);
      sKeys.put("layout/item_simple_activity_info_0", edu.garvodor.myfossils.R.layout.item_simple_activity_info);
      sKeys.put("layout/item_total_upload_0", edu.garvodor.myfossils.R.layout.item_total_upload);
      sKeys.put("layout/login_0", edu.garvodor.myfossils.R.layout.login);
      sKeys.put("layout/login_choose_0", edu.garvodor.myfossils.R.layout.login_choose);
      sKeys.put("layout/login_forgot_password_0", edu.garvodor.myfossils.R.layout.login_forgot_password);
      sKeys.put("layout/login_register_0", edu.garvodor.myfossils.R.layout.login_register);
      sKeys.put("layout/mention_layout_0", edu.garvodor.myfossils.R.layout.mention_layout);
      // This is the last of the 61 entries, one for each put in the outer static block. A layout
      // missing here would make getLayoutId return 0 even though getDataBinder could bind it.
      sKeys.put("layout/zoom_dialog_0", edu.garvodor.myfossils.R.layout.zoom_dialog);
    }
  }
}

/*
 * Turns Android layout resources into their data binding objects and answers the reverse lookups
 * the androidx data binding library asks a mapper for. getDataBinder converts a layout resource id
 * to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag
 * to equal the string expected for that layout and constructs the matching BindingImpl, passing
 * internal ids above 50 on to internalGetViewDataBinding1. getLayoutId goes the other way, from a
 * tag string to the resource id, through InnerLayoutIdLookup, whose keys are the same strings the
 * switch cases test, so a tag read from a view and fed to getLayoutId leads back to the same
 * binding class. convertBrIdToString names binding-variable ids from InnerBrLookup, and
 * collectDependencies supplies one further mapper; all tables are static, filled in static
 * initializers, and only read by the methods here.
 */
package com.ixlevex.period.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.databinding.ActivityAddPostBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityForumNoReplyBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityMainBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityMainDashboardBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityMainDrawerBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityNewsBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityNoteAddEditBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityPostCommnetBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityReportsListBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityRestoreListBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivitySearchBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivitySettingBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityUserAddEditBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityUserPostBindingImpl;
import com.ixlevex.period.calendar.databinding.ActivityUserProfileBindingImpl;
import com.ixlevex.period.calendar.databinding.AlarmPermissionDialogBindingImpl;
import com.ixlevex.period.calendar.databinding.AlertDialogBackupBindingImpl;
import com.ixlevex.period.calendar.databinding.AlertDialogExportBindingImpl;
import com.ixlevex.period.calendar.databinding.AlertDialogRestoreBindingImpl;
import com.ixlevex.period.calendar.databinding.AlertDialogTwoButtonBindingImpl;
import com.ixlevex.period.calendar.databinding.AppBarMainBindingImpl;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogBackupRestoreBindingImpl;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogEdittextBindingImpl;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogEdittextLongBindingImpl;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogInfoBindingImpl;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogInfoDescriptionBindingImpl;
import com.ixlevex.period.calendar.databinding.DialogUpdateProfileBindingImpl;
import com.ixlevex.period.calendar.databinding.DialogUserLoginBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentCalendarBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentChartDataBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentChartPagerBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentChartReportBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentForumBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentNewsBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentRecordBindingImpl;
import com.ixlevex.period.calendar.databinding.FragmentTodayBindingImpl;
import com.ixlevex.period.calendar.databinding.ProgressbarLayoutBindingImpl;
import com.ixlevex.period.calendar.databinding.RowChartReportBindingImpl;
import com.ixlevex.period.calendar.databinding.RowCommentBindingImpl;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemActionbarBindingImpl;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemBindingImpl;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemOpenValueBindingImpl;
import com.ixlevex.period.calendar.databinding.RowCustomTabBindingImpl;
import com.ixlevex.period.calendar.databinding.RowDashboardItemBindingImpl;
import com.ixlevex.period.calendar.databinding.RowDrawerItemBindingImpl;
import com.ixlevex.period.calendar.databinding.RowEmptyBindingImpl;
import com.ixlevex.period.calendar.databinding.RowLoginUserCommentBindingImpl;
import com.ixlevex.period.calendar.databinding.RowNewsFeedBindingImpl;
import com.ixlevex.period.calendar.databinding.RowNoteChildNormalBindingImpl;
import com.ixlevex.period.calendar.databinding.RowNoteChildSelectionBindingImpl;
import com.ixlevex.period.calendar.databinding.RowNoteNotesParentNormalBindingImpl;
import com.ixlevex.period.calendar.databinding.RowNoteNotesParentSelectionBindingImpl;
import com.ixlevex.period.calendar.databinding.RowNoteParentBindingImpl;
import com.ixlevex.period.calendar.databinding.RowPostAdmediumBindingImpl;
import com.ixlevex.period.calendar.databinding.RowPostCommentBindingImpl;
import com.ixlevex.period.calendar.databinding.RowPostFeedBindingImpl;
import com.ixlevex.period.calendar.databinding.RowRecordParentBindingImpl;
import com.ixlevex.period.calendar.databinding.RowSelectionItemBindingImpl;
import com.ixlevex.period.calendar.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every lookup goes through static tables, so any number of
 * instances behave the same and share one copy of each table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 64; 2, 7, 15 and 37 are no longer used. Zero is never used because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not ours". The numbering also decides which
   * switch handles a layout: 1 to 50 go to the first one, 51 to 100 to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDPOST = 1;

  /**
   * Each internal id appears twice: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * one of the two switches. The values must stay distinct, because two constants with the same
   * number used as labels in one switch are a compile error. A constant whose case is missing from
   * its switch would make getDataBinder return null for that layout.
   */
  private static final int LAYOUT_ACTIVITYFORUMNOREPLY = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 6;

  private static final int LAYOUT_ACTIVITYNEWS = 8;

  private static final int LAYOUT_ACTIVITYNOTEADDEDIT = 9;

  private static final int LAYOUT_ACTIVITYPOSTCOMMNET = 10;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 11;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYUSERADDEDIT = 16;

  private static final int LAYOUT_ACTIVITYUSERPOST = 17;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 18;

  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 19;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 20;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 21;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 22;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 23;

  private static final int LAYOUT_APPBARMAIN = 24;

  private static final int LAYOUT_BOTTOMSHEETDIALOGBACKUPRESTORE = 25;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEDITTEXT = 26;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG = 27;

  private static final int LAYOUT_BOTTOMSHEETDIALOGINFO = 28;

  private static final int LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION = 29;

  private static final int LAYOUT_DIALOGUPDATEPROFILE = 30;

  private static final int LAYOUT_DIALOGUSERLOGIN = 31;

  private static final int LAYOUT_FRAGMENTCALENDAR = 32;

  private static final int LAYOUT_FRAGMENTCHARTDATA = 33;

  private static final int LAYOUT_FRAGMENTCHARTPAGER = 34;

  private static final int LAYOUT_FRAGMENTCHARTREPORT = 35;

  private static final int LAYOUT_FRAGMENTFORUM = 36;

  private static final int LAYOUT_FRAGMENTNEWS = 38;

  private static final int LAYOUT_FRAGMENTRECORD = 39;

  private static final int LAYOUT_FRAGMENTTODAY = 40;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 41;

  private static final int LAYOUT_ROWCHARTREPORT = 42;

  private static final int LAYOUT_ROWCOMMENT = 43;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 44;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR = 45;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 46;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE = 47;

  private static final int LAYOUT_ROWCUSTOMTAB = 48;

  private static final int LAYOUT_ROWDASHBOARDITEM = 49;

  /**
   * 50 is the last id served by the first switch; (50 - 1) / 50 is 0 in integer division, so this
   * layout is never forwarded to internalGetViewDataBinding1 and must keep its case in
   * getDataBinder.
   */
  private static final int LAYOUT_ROWDRAWERITEM = 50;

  /**
   * 51 is the first id for the second switch: (51 - 1) / 50 = 1, which is the value getDataBinder
   * tests before forwarding.
   */
  private static final int LAYOUT_ROWEMPTY = 51;

  private static final int LAYOUT_ROWLOGINUSERCOMMENT = 52;

  private static final int LAYOUT_ROWNEWSFEED = 53;

  private static final int LAYOUT_ROWNOTECHILDNORMAL = 54;

  private static final int LAYOUT_ROWNOTECHILDSELECTION = 55;

  private static final int LAYOUT_ROWNOTENOTESPARENTNORMAL = 56;

  private static final int LAYOUT_ROWNOTENOTESPARENTSELECTION = 57;

  private static final int LAYOUT_ROWNOTEPARENT = 58;

  private static final int LAYOUT_ROWPOSTADMEDIUM = 59;

  private static final int LAYOUT_ROWPOSTCOMMENT = 60;

  private static final int LAYOUT_ROWPOSTFEED = 61;

  private static final int LAYOUT_ROWRECORDPARENT = 62;

  private static final int LAYOUT_ROWSELECTIONITEM = 63;

  /**
   * The highest id in use. Ids up to 100 still pass the forwarding test, since (100 - 1) / 50 = 1,
   * but 101 gives (101 - 1) / 50 = 2, so a layout numbered above 100 would skip both switches and
   * get null.
   */
  private static final int LAYOUT_TOOLBARBINDING = 64;

  /**
   * The initial capacity of 64 is a starting size for the 60 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Keys are R.layout resource ids, the layoutId values getDataBinder receives; values are the
    // internal ids declared above. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the put order here does not affect results. Putting a key that is already present
    // replaces its value rather than adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_add_post, LAYOUT_ACTIVITYADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_forum_no_reply, LAYOUT_ACTIVITYFORUMNOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_main_dashboard, LAYOUT_ACTIVITYMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_note_add_edit, LAYOUT_ACTIVITYNOTEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_post_commnet, LAYOUT_ACTIVITYPOSTCOMMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_user_add_edit, LAYOUT_ACTIVITYUSERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_user_post, LAYOUT_ACTIVITYUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_backup_restore, LAYOUT_BOTTOMSHEETDIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_edittext, LAYOUT_BOTTOMSHEETDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_edittext_long, LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_info, LAYOUT_BOTTOMSHEETDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_info_description, LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.dialog_update_profile, LAYOUT_DIALOGUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.dialog_user_login, LAYOUT_DIALOGUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_chart_data, LAYOUT_FRAGMENTCHARTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_chart_pager, LAYOUT_FRAGMENTCHARTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_chart_report, LAYOUT_FRAGMENTCHARTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_chart_report, LAYOUT_ROWCHARTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_custom_spinner_item_actionbar, LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_custom_spinner_item_open_value, LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_dashboard_item, LAYOUT_ROWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    // row_empty is the first layout whose internal id, 51, lies beyond the first switch; the
    // entries from here to the end of the block are all served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_empty, LAYOUT_ROWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_login_user_comment, LAYOUT_ROWLOGINUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_news_feed, LAYOUT_ROWNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_note_child_normal, LAYOUT_ROWNOTECHILDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_note_child_selection, LAYOUT_ROWNOTECHILDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_note_notes_parent_normal, LAYOUT_ROWNOTENOTESPARENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_note_notes_parent_selection, LAYOUT_ROWNOTENOTESPARENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_note_parent, LAYOUT_ROWNOTEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_post_admedium, LAYOUT_ROWPOSTADMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_post_comment, LAYOUT_ROWPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_post_feed, LAYOUT_ROWPOSTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_record_parent, LAYOUT_ROWRECORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
    // A static initializer runs once, when the class is initialized, and that happens before any
    // method of the class can run, so getDataBinder never sees a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.period.calendar.R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.row_empty the lookup gives
   * 51, and the tag check passes only if view.getTag() is a String equal to "layout/row_empty_0".
   * The first switch has no case 51, so (51 - 1) / 50 = 1 forwards the call and a new
   * RowEmptyBindingImpl comes back. A resource id not in the table gives null, and a known id with
   * a wrong or missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id absent from the table returns 0, and since every stored value is at least 1,
    // the test below separates the 60 known layouts from all others without a second lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed on to internalGetViewDataBinding1 as a parameter, so both
      // switches compare the same value and the second method does not read the view again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails here with a plain RuntimeException.
        // Without this check the equals test would be false and the case would throw
        // IllegalArgumentException reporting "Received: null" instead. Unknown layouts never reach
        // this check, so their views may be untagged.
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist for each internal id from 1 to 50 that is in use. Each case either returns or
      // throws, so among the stored values control only leaves this switch for ids that have no
      // case here, which are exactly 51 to 64.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPOST: {
          // String.equals is true only when the tag is itself a String with exactly these
          // characters. A tag of another type, such as an Integer, or a string differing in case
          // or suffix compares false and ends in the exception below.
          if ("layout/activity_add_post_0".equals(tag)) {
            // The constructor receives the component and root view as passed in; this mapper keeps
            // no reference to the binding it returns, so each call creates a fresh object.
            return new ActivityAddPostBindingImpl(bindingComponent, view);
          }
          // A layout recognised by its resource id but carrying a different tag is reported rather
          // than skipped with null, so a mismatched view is never given this binding class. The
          // message joins the tag through string concatenation, which prints the tag's toString.
          throw new IllegalArgumentException("The tag for activity_add_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORUMNOREPLY: {
          if ("layout/activity_forum_no_reply_0".equals(tag)) {
            return new ActivityForumNoReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_no_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDASHBOARD: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new ActivityMainDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDRAWER: {
          if ("layout/activity_main_drawer_0".equals(tag)) {
            return new ActivityMainDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEADDEDIT: {
          if ("layout/activity_note_add_edit_0".equals(tag)) {
            return new ActivityNoteAddEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTCOMMNET: {
          if ("layout/activity_post_commnet_0".equals(tag)) {
            return new ActivityPostCommnetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_commnet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDEDIT: {
          if ("layout/activity_user_add_edit_0".equals(tag)) {
            return new ActivityUserAddEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOST: {
          if ("layout/activity_user_post_0".equals(tag)) {
            return new ActivityUserPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMPERMISSIONDIALOG: {
          if ("layout/alarm_permission_dialog_0".equals(tag)) {
            return new AlarmPermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORT: {
          if ("layout/alert_dialog_export_0".equals(tag)) {
            return new AlertDialogExportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGBACKUPRESTORE: {
          if ("layout/bottomsheet_dialog_backup_restore_0".equals(tag)) {
            return new BottomsheetDialogBackupRestoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGEDITTEXT: {
          if ("layout/bottomsheet_dialog_edittext_0".equals(tag)) {
            return new BottomsheetDialogEdittextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_edittext is invalid. Received: " + tag);
        }
        // bottomsheet_dialog_edittext_long has its own tag even though its name starts with that
        // of bottomsheet_dialog_edittext; equals compares whole strings, so neither tag satisfies
        // the other layout's case.
        case  LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG: {
          if ("layout/bottomsheet_dialog_edittext_long_0".equals(tag)) {
            return new BottomsheetDialogEdittextLongBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_edittext_long is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGINFO: {
          if ("layout/bottomsheet_dialog_info_0".equals(tag)) {
            return new BottomsheetDialogInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION: {
          if ("layout/bottomsheet_dialog_info_description_0".equals(tag)) {
            return new BottomsheetDialogInfoDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_info_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPROFILE: {
          if ("layout/dialog_update_profile_0".equals(tag)) {
            return new DialogUpdateProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERLOGIN: {
          if ("layout/dialog_user_login_0".equals(tag)) {
            return new DialogUserLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTDATA: {
          if ("layout/fragment_chart_data_0".equals(tag)) {
            return new FragmentChartDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTPAGER: {
          if ("layout/fragment_chart_pager_0".equals(tag)) {
            return new FragmentChartPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTREPORT: {
          if ("layout/fragment_chart_report_0".equals(tag)) {
            return new FragmentChartReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if ("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new FragmentTodayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if ("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHARTREPORT: {
          if ("layout/row_chart_report_0".equals(tag)) {
            return new RowChartReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_chart_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENT: {
          if ("layout/row_comment_0".equals(tag)) {
            return new RowCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR: {
          if ("layout/row_custom_spinner_item_actionbar_0".equals(tag)) {
            return new RowCustomSpinnerItemActionbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        // As with the open layout just above, the extra suffix makes this a separate tag:
        // "layout/row_custom_spinner_item_open_0" does not match here, and this layout's tag does
        // not match there.
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE: {
          if ("layout/row_custom_spinner_item_open_value_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMTAB: {
          if ("layout/row_custom_tab_0".equals(tag)) {
            return new RowCustomTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDITEM: {
          if ("layout/row_dashboard_item_0".equals(tag)) {
            return new RowDashboardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_item is invalid. Received: " + tag);
        }
        // Internal id 50 closes the first switch. There is no default branch, so an id without a
        // case falls out of the switch to the range test below instead of throwing.
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
      }
      // Layout ids 51 and above are handled by the second lookup block
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Integer division groups ids in blocks of 50: ids 1 to 50 give 0 and ids 51 to 100 give
        // 1. Only ids that found no case above reach this test, so for the stored values it
        // forwards exactly 51 to 64; for example 64 gives (64 - 1) / 50 = 1. The result of the
        // second method, a binding or an exception, passes straight back to the caller.
        return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Every internal id stored in INTERNAL_LAYOUT_ID_LOOKUP has a case that returns or throws, so
    // this null is returned only for resource ids absent from the table.
    return null;
  }

  /**
   * Second half of the dispatch, called only from getDataBinder after the tag has been checked for
   * null and the id has passed the range test; it repeats neither check. It follows the same
   * pattern as the first switch: match the tag string, build the binding, or throw.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Each case compares against its own tag string, so a view tagged for a layout in the first
      // range, say "layout/activity_main_0", still fails with IllegalArgumentException when it
      // comes with a resource id from this range.
      case  LAYOUT_ROWEMPTY: {
        if ("layout/row_empty_0".equals(tag)) {
          return new RowEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOGINUSERCOMMENT: {
        if ("layout/row_login_user_comment_0".equals(tag)) {
          return new RowLoginUserCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_login_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWSFEED: {
        if ("layout/row_news_feed_0".equals(tag)) {
          return new RowNewsFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_news_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTECHILDNORMAL: {
        if ("layout/row_note_child_normal_0".equals(tag)) {
          return new RowNoteChildNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_note_child_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTECHILDSELECTION: {
        if ("layout/row_note_child_selection_0".equals(tag)) {
          return new RowNoteChildSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_note_child_selection is invalid. Received: " + tag);
      }
      // row_note_notes_parent_normal and row_note_notes_parent_selection, the next case, are
      // separate layouts with separate binding classes. The resource id picks the case and the tag
      // must then agree with it, so a view of one passed with the other's id fails the check.
      case  LAYOUT_ROWNOTENOTESPARENTNORMAL: {
        if ("layout/row_note_notes_parent_normal_0".equals(tag)) {
          return new RowNoteNotesParentNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_note_notes_parent_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTENOTESPARENTSELECTION: {
        if ("layout/row_note_notes_parent_selection_0".equals(tag)) {
          return new RowNoteNotesParentSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_note_notes_parent_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTEPARENT: {
        if ("layout/row_note_parent_0".equals(tag)) {
          return new RowNoteParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_note_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOSTADMEDIUM: {
        if ("layout/row_post_admedium_0".equals(tag)) {
          return new RowPostAdmediumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_post_admedium is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOSTCOMMENT: {
        if ("layout/row_post_comment_0".equals(tag)) {
          return new RowPostCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOSTFEED: {
        if ("layout/row_post_feed_0".equals(tag)) {
          return new RowPostFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_post_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECORDPARENT: {
        if ("layout/row_record_parent_0".equals(tag)) {
          return new RowRecordParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_record_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTIONITEM: {
        if ("layout/row_selection_item_0".equals(tag)) {
          return new RowSelectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
      }
      // Internal id 64, the highest number in use, is the last case.
      case  LAYOUT_TOOLBARBINDING: {
        if ("layout/toolbar_binding_0".equals(tag)) {
          return new ToolbarBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 64 has a case above, so this null is returned only for an id outside
    // that set, which getDataBinder never forwards for any stored value.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views. A null or empty array gives null,
   * and a known layout whose first view has no tag throws. The switch below has no cases, so every
   * other input also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Without this guard, views[0] below would throw NullPointerException for a null array or
    // ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method, so an unknown resource id gives 0 and skips straight
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other elements are not inspected. A null element
      // at index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its layout resource id, the value getDataBinder accepts. Example:
   * "layout/row_empty_0" gives R.layout.row_empty, which getDataBinder then turns into internal id
   * 51. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key and would just return null for it, so this guard does not
    // prevent an exception; it returns 0 directly without a lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that class's static block on first use, so
    // its 60 entries are built the first time this method runs, unless sKeys was read earlier.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so a missing tag yields 0 rather
    // than a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id. Ids 0 to 41 each have a name; any other id,
   * negative or above 41, gets null from SparseArray.get. As with getLayoutId, reading sKeys
   * initializes InnerBrLookup on first use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the baseAdapters DataBinderMapperImpl
   * from the data binding library. That is a different class from this one despite the shared
   * simple name, and the fully qualified name is needed because importing that simple name would
   * clash with this class's own name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. The list is created on every call, so a caller
    // that changes it affects only its own copy.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, running its static block, the first time sKeys is
   * read, here from convertBrIdToString. Keys are binding-variable ids and values are their names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 equals the number of entries, ids 0 to 41.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Key 1 is put before key 0. SparseArray keeps keys sorted whatever the put order, so this
      // ordering has no effect on lookups.
      sKeys.put(1, "AppPref");
      sKeys.put(0, "_all");
      sKeys.put(2, "add");
      sKeys.put(3, "address");
      sKeys.put(4, "arrayList");
      sKeys.put(5, "arrayListFilter");
      sKeys.put(6, "avgCycle");
      sKeys.put(7, "avgPeriod");
      sKeys.put(8, "back");
      sKeys.put(9, "cels");
      sKeys.put(10, "dateInMillis");
      sKeys.put(11, "datesRowModel");
      sKeys.put(12, "delete");
      sKeys.put(13, "expand");
      sKeys.put(14, "filterApplied");
      sKeys.put(15, "home");
      sKeys.put(16, "kg");
      sKeys.put(17, "model");
      sKeys.put(18, "name");
      sKeys.put(19, "notes");
      sKeys.put(20, "otherEt");
      sKeys.put(21, "otherEtHint");
      sKeys.put(22, "otherEtText");
      sKeys.put(23, "otherMenu");
      sKeys.put(24, "pagerPos");
      sKeys.put(25, "periodDays");
      sKeys.put(26, "phone");
      sKeys.put(27, "photourl");
      sKeys.put(28, "progressMenu");
      sKeys.put(29, "rowModel");
      sKeys.put(30, "searchMenu");
      sKeys.put(31, "selected");
      sKeys.put(32, "selectedTabType");
      sKeys.put(33, "share");
      sKeys.put(34, "spinnerMenu");
      sKeys.put(35, "title");
      sKeys.put(36, "value");
      sKeys.put(37, "viewType");
      sKeys.put(38, "weekDayList");
      sKeys.put(39, "weight");
      sKeys.put(40, "weightChart");
      // 41 is the highest id with a name; 42 and above return null from convertBrIdToString.
      sKeys.put(41, "yourself");
    }
  }

  /**
   * Same holder arrangement as InnerBrLookup: the tag map is built the first time sKeys is read,
   * here from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 64 is above the number of tags (60). HashMap resizes at its load factor, so
     * this is a starting size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Every key must be character-identical to the tag literal tested in the matching
      // getDataBinder case, and every value must be a key of INTERNAL_LAYOUT_ID_LOOKUP. If the two
      // drift apart, a tag can resolve to a resource id whose case then rejects that same tag. A
      // repeated key would overwrite the earlier value rather than add an entry.
      sKeys.put("layout/activity_add_post_0", com.ixlevex.period.calendar.R.layout.activity_add_post);
      sKeys.put("layout/activity_forum_no_reply_0", com.ixlevex.period.calendar.R.layout.activity_forum_no_reply);
      sKeys.put("layout/activity_main_0", com.ixlevex.period.calendar.R.layout.activity_main);
      sKeys.put("layout/activity_main_dashboard_0", com.ixlevex.period.calendar.R.layout.activity_main_dashboard);
      sKeys.put("layout/activity_main_drawer_0", com.ixlevex.period.calendar.R.layout.activity_main_drawer);
      sKeys.put("layout/activity_news_0", com.ixlevex.period.calendar.R.layout.activity_news);
      sKeys.put("layout/activity_note_add_edit_0", com.ixlevex.period.calendar.R.layout.activity_note_add_edit);
      sKeys.put("layout/activity_post_commnet_0", com.ixlevex.period.calendar.R.layout.activity_post_commnet);
      sKeys.put("layout/activity_reports_list_0", com.ixlevex.period.calendar.R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", com.ixlevex.period.calendar.R.layout.activity_restore_list);
      sKeys.put("layout/activity_search_0", com.ixlevex.period.calendar.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.ixlevex.period.calendar.R.layout.activity_setting);
      sKeys.put("layout/activity_user_add_edit_0", com.ixlevex.period.calendar.R.layout.activity_user_add_edit);
      sKeys.put("layout/activity_user_post_0", com.ixlevex.period.calendar.R.layout.activity_user_post);
      sKeys.put("layout/activity_user_profile_0", com.ixlevex.period.calendar.R.layout.activity_user_profile);
      sKeys.put("layout/alarm_permission_dialog_0", com.ixlevex.period.calendar.R.layout.alarm_permission_dialog);
      sKeys.put("layout/alert_dialog_backup_0", com.ixlevex.period.calendar.R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", com.ixlevex.period.calendar.R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_restore_0", com.ixlevex.period.calendar.R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", com.ixlevex.period.calendar.R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", com.ixlevex.period.calendar.R.layout.app_bar_main);
      sKeys.put("layout/bottomsheet_dialog_backup_restore_0", com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_backup_restore);
      sKeys.put("layout/bottomsheet_dialog_edittext_0", com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_edittext);
      sKeys.put("layout/bottomsheet_dialog_edittext_long_0", com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_edittext_long);
      sKeys.put("layout/bottomsheet_dialog_info_0", com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_info);
      sKeys.put("layout/bottomsheet_dialog_info_description_0", com.ixlevex.period.calendar.R.layout.bottomsheet_dialog_info_description);
      sKeys.put("layout/dialog_update_profile_0", com.ixlevex.period.calendar.R.layout.dialog_update_profile);
      sKeys.put("layout/dialog_user_login_0", com.ixlevex.period.calendar.R.layout.dialog_user_login);
      sKeys.put("layout/fragment_calendar_0", com.ixlevex.period.calendar.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_chart_data_0", com.ixlevex.period.calendar.R.layout.fragment_chart_data);
      sKeys.put("layout/fragment_chart_pager_0", com.ixlevex.period.calendar.R.layout.fragment_chart_pager);
      sKeys.put("layout/fragment_chart_report_0", com.ixlevex.period.calendar.R.layout.fragment_chart_report);
      sKeys.put("layout/fragment_forum_0", com.ixlevex.period.calendar.R.layout.fragment_forum);
      sKeys.put("layout/fragment_news_0", com.ixlevex.period.calendar.R.layout.fragment_news);
      sKeys.put("layout/fragment_record_0", com.ixlevex.period.calendar.R.layout.fragment_record);
      sKeys.put("layout/fragment_today_0", com.ixlevex.period.calendar.R.layout.fragment_today);
      sKeys.put("layout/progressbar_layout_0", com.ixlevex.period.calendar.R.layout.progressbar_layout);
      sKeys.put("layout/row_chart_report_0", com.ixlevex.period.calendar.R.layout.row_chart_report);
      sKeys.put("layout/row_comment_0", com.ixlevex.period.calendar.R.layout.row_comment);
      sKeys.put("layout/row_custom_spinner_item_0", com.ixlevex.period.calendar.R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_actionbar_0", com.ixlevex.period.calendar.R.layout.row_custom_spinner_item_actionbar);
      sKeys.put("layout/row_custom_spinner_item_open_0", com.ixlevex.period.calendar.R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_custom_spinner_item_open_value_0", com.ixlevex.period.calendar.R.layout.row_custom_spinner_item_open_value);
      sKeys.put("layout/row_custom_tab_0", com.ixlevex.period.calendar.R.layout.row_custom_tab);
      sKeys.put("layout/row_dashboard_item_0", com.ixlevex.period.calendar.R.layout.row_dashboard_item);
      sKeys.put("layout/row_drawer_item_0", com.ixlevex.period.calendar.R.layout.row_drawer_item);
      // From here on the layouts are those whose internal ids exceed 50, but this map does not
      // depend on that split; it stores only tags and resource ids.
      sKeys.put("layout/row_empty_0", com.ixlevex.period.calendar.R.layout.row_empty);
      sKeys.put("layout/row_login_user_comment_0", com.ixlevex.period.calendar.R.layout.row_login_user_comment);
      sKeys.put("layout/row_news_feed_0", com.ixlevex.period.calendar.R.layout.row_news_feed);
      sKeys.put("layout/row_note_child_normal_0", com.ixlevex.period.calendar.R.layout.row_note_child_normal);
      sKeys.put("layout/row_note_child_selection_0", com.ixlevex.period.calendar.R.layout.row_note_child_selection);
      sKeys.put("layout/row_note_notes_parent_normal_0", com.ixlevex.period.calendar.R.layout.row_note_notes_parent_normal);
      sKeys.put("layout/row_note_notes_parent_selection_0", com.ixlevex.period.calendar.R.layout.row_note_notes_parent_selection);
      sKeys.put("layout/row_note_parent_0", com.ixlevex.period.calendar.R.layout.row_note_parent);
      sKeys.put("layout/row_post_admedium_0", com.ixlevex.period.calendar.R.layout.row_post_admedium);
      sKeys.put("layout/row_post_comment_0", com.ixlevex.period.calendar.R.layout.row_post_comment);
      sKeys.put("layout/row_post_feed_0", com.ixlevex.period.calendar.R.layout.row_post_feed);
      sKeys.put("layout/row_record_parent_0", com.ixlevex.period.calendar.R.layout.row_record_parent);
      sKeys.put("layout/row_selection_item_0", com.ixlevex.period.calendar.R.layout.row_selection_item);
      // Last of the 60 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_binding_0", com.ixlevex.period.calendar.R.layout.toolbar_binding);
    }
  }
}

/*
 * Gathers the app's fixed values in one class: numeric codes for each kind of note, request codes,
 * table and key names, list, view, tab and drawer identifiers, sort labels, shared date
 * formatters, storage folder names, chart colors and user-facing text. The static final int and
 * String fields with literal values are compile-time constants, so Java copies them into each
 * class that uses them, and a changed value takes effect only where that code is recompiled. The
 * formatters and color arrays are built once, when the class is first loaded. Code numbers repeat
 * across groups, so a value means something only together with its group.
 */
package com.ixlevex.period.calendar.appBase.utils;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {

    /**
     * Key whose string value repeats its own name.
     */
    public static final String IS_FIRST = "IS_FIRST";

    /**
     * Flow codes run 1 to 4 in rising order from light to disaster, so a larger code means heavier
     * flow.
     */
    public static final int INDEX_VALUE_NOTE_FLOW_LIGHT = 1;
    public static final int INDEX_VALUE_NOTE_FLOW_MEDIUM = 2;
    public static final int INDEX_VALUE_NOTE_FLOW_HEAVY = 3;
    public static final int INDEX_VALUE_NOTE_FLOW_DISASTER = 4;


    /**
     * Discharge kinds are numbered 1 to 8 with no gaps.
     */
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_NO_DISCHARGE = 1;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_DRY = 2;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_STICKY = 3;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_CREAMY = 4;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_WATER = 5;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_EGG_WHITE = 6;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_SPOTTING = 7;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_UNUSUAL = 8;

    /**
     * Symptom codes run 1 to 13 without gaps; a new symptom would take 14, which leaves the
     * existing numbers unchanged.
     */
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_FEEL_GOOD = 1;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_ABDOMINAL = 2;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_TENDER = 3;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_LOW_BACK_PAIN = 4;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_BLOATING = 5;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_HEADACHE = 6;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_ACNE = 7;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_NUASEA = 8;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_FATIGUE = 9;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_INSOMIA = 10;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_CONSTIPATION = 11;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_DIARRHEA = 12;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_GAS = 13;

    /**
     * Pregnancy and ovulation results both use 1 for positive and 2 for negative, so a stored
     * value must stay paired with its kind.
     */
    public static final int INDEX_VALUE_NOTE_PREGNANCY_POSITIVE = 1;
    public static final int INDEX_VALUE_NOTE_PREGNANCY_NEGETIVE = 2;

    public static final int INDEX_VALUE_NOTE_OVULATION_POSITIVE = 1;
    public static final int INDEX_VALUE_NOTE_OVULATION_NEGETIVE = 2;

    /**
     * Mood codes run 1 to 12.
     */
    public static final int INDEX_VALUE_NOTE_MOOD_NORMAL = 1;
    public static final int INDEX_VALUE_NOTE_MOOD_HAPPY = 2;
    public static final int INDEX_VALUE_NOTE_MOOD_ANGRY = 3;
    public static final int INDEX_VALUE_NOTE_MOOD_IN_LOVE = 4;
    public static final int INDEX_VALUE_NOTE_MOOD_EXHAUSTED = 5;
    public static final int INDEX_VALUE_NOTE_MOOD_SAD = 6;
    public static final int INDEX_VALUE_NOTE_MOOD_DEPRESSED = 7;
    public static final int INDEX_VALUE_NOTE_MOOD_EMOTIONAL = 8;
    public static final int INDEX_VALUE_NOTE_MOOD_ANXIOUS = 9;
    public static final int INDEX_VALUE_NOTE_MOOD_NERVOUS = 10;
    public static final int INDEX_VALUE_NOTE_MOOD_SICK = 11;
    public static final int INDEX_VALUE_NOTE_MOOD_SLEEPING = 12;

    /**
     * Fertility levels 1 to 3 rise from low to peak.
     */
    public static final int INDEX_VALUE_NOTE_FERTILE_LOW = 1;
    public static final int INDEX_VALUE_NOTE_FERTILE_HIGH = 2;
    public static final int INDEX_VALUE_NOTE_FERTILE_PEAK = 3;

    /**
     * Codes 1 to 3 describe protection and codes 4 to 5 describe level.
     */
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_NO_SEX = 1;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_UNPROTECTECTED = 2;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_PROTECTECTED = 3;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_HIGH_SEX = 4;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_LOW_SEX = 5;

    public static final int INDEX_VALUE_NOTE_LIFE_STYLE_WEIGHT = 1;
    public static final int INDEX_VALUE_NOTE_LIFE_STYLE_TEMPERATURE = 2;

    public static final int INDEX_VALUE_NOTE_CONTRACEPTIVE_MEDICINE_TAKE_PILL = 1;
    public static final int INDEX_VALUE_NOTE_CONTRACEPTIVE_MEDICINE_YESTERDAYS = 2;

    /**
     * Lochia colors use codes 1 to 3, and code 4 means none.
     */
    public static final int INDEX_VALUE_NOTE_LOCHIA_RED = 1;
    public static final int INDEX_VALUE_NOTE_LOCHIA_BROWNISH = 2;
    public static final int INDEX_VALUE_NOTE_LOCHIA_YELLOWISH = 3;
    public static final int INDEX_VALUE_NOTE_LOCHIA_NON = 4;

    /**
     * Request codes are plain ints compared by value, so a new code needs a number that no other
     * request handled in the same place already uses.
     */
    public static final int REQUEST_CODE_LIST = 1001;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_FILTER = 1004;
    public static final int REQUEST_CODE_RECORD_UPDATE = 105;

    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final int REQUEST_CODE_SETTING = 1004;
    public static final int REQUEST_CODE_NOTE_ADD = 1056;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;

    /**
     * Keys for alarm data; each string equals its constant name.
     */
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    public static final int REQUEST_PERIOD_SETTING = 203;

    public static final int REQUEST_PICK_CONTACT = 1101;

    /**
     * Permission request codes 1051 to 1053 are consecutive, one each for contacts, partner
     * contacts and files.
     */
    public static final int REQUEST_PERM_CONTACT = 1051;
    public static final int REQUEST_PERM_CONTACT_PARTNER = 1052;
    public static final int REQUEST_PERM_FILE = 1053;

    public static final String CAT_TYPE_ACTIVITIES = "ACTIVITIES";
    public static final String CAT_TYPE_TRANSPORTATION = "TRANSPORTATION";

    /**
     * The five camel-case table names cover the same note kinds as the LIST_TYPE codes below, but
     * in a different order, so a table cannot be found by the position of a list type.
     */
    public static final String TABLE_INTERCOURSE = "intercourse";
    public static final String TABLE_VAGINAL_DISCHARGE = "vaginalDischarge";
    public static final String TABLE_SYMPTOMS = "symptoms";
    public static final String TABLE_MOODS = "moods";
    public static final String TABLE_CONTRACEPTIVE_PILL = "contraceptivePill";

    public static final int LIST_TYPE_INTERCOURSE = 1;
    public static final int LIST_TYPE_SYMPTOMS = 2;
    public static final int LIST_TYPE_MOODS = 3;
    public static final int LIST_TYPE_VAGINAL_DISCHARGE = 4;
    public static final int LIST_TYPE_CONTRACEPTIVE_PILL = 5;

    /**
     * Filter keys whose values repeat their names.
     */
    public static final String FILTER_TYPE_PENDING = "FILTER_TYPE_PENDING";
    public static final String FILTER_TYPE_COMPLETED = "FILTER_TYPE_COMPLETED";
    public static final String FILTER_TYPE_ALL_LIST = "FILTER_TYPE_ALL_LIST";

    /**
     * Sort choices come in ascending and descending pairs for date, name, amount and companion;
     * the values are readable text, so String comparison against them depends on exact case and
     * spacing.
     */
    public static final String ORDER_TYPE_DATE_ASC = "Date ascending";
    public static final String ORDER_TYPE_DATE_DESC = "Date descending";
    public static final String ORDER_TYPE_NAME_ASC = "Name ascending";
    public static final String ORDER_TYPE_NAME_DESC = "Name descending";
    public static final String ORDER_TYPE_AMOUNT_ASC = "Amount ascending";
    public static final String ORDER_TYPE_AMOUNT_DESC = "Amount descending";
    public static final String ORDER_TYPE_COMPANION_ASC = "Companion ascending";
    public static final String ORDER_TYPE_COMPANION_DESC = "Companion descending";

    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;
    public static final int VIEW_TYPE_LIST = 4;
    public static final int VIEW_TYPE_NOTE = 5;
    /**
     * Note view types restart at 1 and run to 12, overlapping VIEW_TYPE_HEADER through
     * VIEW_TYPE_NOTE. One switch cannot mix the two sets; for example, VIEW_TYPE_NOTE_LIFE_STYLE
     * and VIEW_TYPE_HEADER are both 1.
     */
    public static final int VIEW_TYPE_NOTE_LIFE_STYLE = 1;
    public static final int VIEW_TYPE_NOTE_NOTES = 2;
    public static final int VIEW_TYPE_NOTE_FLOW = 3;
    public static final int VIEW_TYPE_NOTE_INTERCOURSE = 4;
    public static final int VIEW_TYPE_NOTE_SYMPTOMS = 5;
    public static final int VIEW_TYPE_NOTE_MOODS = 6;
    public static final int VIEW_TYPE_NOTE_VAGINAL_DISCHARGE = 7;
    public static final int VIEW_TYPE_NOTE_OVULATION = 8;
    public static final int VIEW_TYPE_NOTE_PREGNANCY = 9;
    public static final int VIEW_TYPE_NOTE_FERTILE = 10;
    public static final int VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE = 11;
    public static final int VIEW_TYPE_NOTE_LOCHIA = 12;

    /**
     * Lower-case degree suffixes: a degree sign followed by f or c.
     */
    public static final String SYMBOL_FAHRENHEIT_DEGREE = "°f";
    public static final String SYMBOL_CELSIUS_DEGREE = "°c";

    public static final String NOTIFICATION_TAB = "NOTIFICATION_TAB";

    /**
     * Click types separate a row tap (1) from a button tap (2).
     */
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    /**
     * Main tab identifiers run 1 to 6.
     */
    public static final int MAIN_TAB_TYPE_TODAY = 1;
    public static final int MAIN_TAB_TYPE_CALENDAR = 2;
    public static final int MAIN_TAB_TYPE_CHART = 3;
    public static final int MAIN_TAB_TYPE_RECORD = 4;
    public static final int MAIN_TAB_TYPE_NEWS = 5;
    public static final int MAIN_TAB_TYPE_FORUM = 6;

    /**
     * Database file name and schema version 1; with Android's SQLiteOpenHelper, raising this
     * number is what starts an upgrade of an existing file.
     */
    public static final String APP_DB_NAME = "myperiod.db";
    public static final int APP_DB_VERSION = 1;
    /**
     * Page sizes are 20 items for general lists and 5 for news.
     */
    public static final int PAGE_COUNT = 20;
    public static final int PAGE_COUNT_NEWS = 5;

    /**
     * Each SimpleDateFormat here takes the default locale at class load, so month and weekday
     * names follow the locale that was current at that moment.
     */
    public static final DateFormat DISPLAY_MONTH_YEAR = new SimpleDateFormat("MMMM, yyyy");
    public static final DateFormat DISPLAY_DATE = new SimpleDateFormat("dd MMMM");
    /**
     * The pattern ends with a space, so every formatted string ends with one too.
     */
    public static final DateFormat DISPLAY_DATE_YEAR = new SimpleDateFormat("MMMM dd, yyyy ");
    /**
     * hh together with a gives a 12-hour clock with an AM/PM marker.
     */
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Year first with zero padding keeps a fixed width, so text order equals date order; for
     * example, month 9 is written as 09 and sorts before 10.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final DateFormat DATE_FORMAT_DATE = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * EEE gives an abbreviated weekday, and LLL gives the standalone abbreviated month.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    /**
     * Day-first date followed by a 12-hour time with seconds.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DDMMMM = new SimpleDateFormat("dd MMM");

    /**
     * Folder names and file name prefixes for backups and reports.
     */
    public static final String DB_BACKUP_DIRECTORY = "Periodbackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    public static final String REPORT_DIRECTORY = "PeriodReport";
    public static final String REPORT_FILE_NAME_PRE = "Report";


    /**
     * The leading slash lets this be appended to a directory path without adding a separator.
     */
    public static final String PATH_IMAGE = "/Images";

    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";

    /**
     * Two-entry color arrays, parsed once from hex strings by MPAndroidChart's ColorTemplate.rgb.
     */
    public static final int[] CUSTOM_LINE_CHART_COLORS = {
            ColorTemplate.rgb("#E74067"), ColorTemplate.rgb("#0000ff")
    };
    public static final int[] CUSTOM_PERIOD_CHART_COLORS = {
            ColorTemplate.rgb("#4486a5"), ColorTemplate.rgb("#B75db5de")
    };


    /**
     * Navigation drawer item identifiers run 1 to 9.
     */
    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_DEMO_LIST = 9;


    /**
     * Keys for passing a URL to load and its title.
     */
    public static final String LOAD_URL = "LOAD_URL";
    public static final String LOAD_TITLE = "LOAD_TITLE";

    /**
     * Consent text; each \n\n puts a blank line between its three paragraphs.
     */
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n" +
            "To backup and restore period data into phone, allow access to storage permission.\n\n" +
            "We assure you that we are not sharing any of your app's data with any third party. All your data are stored as encrypted.";

    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy";
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms";


    /**
     * The id query parameter equals the root of this code's package name.
     */
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar";
    /**
     * Recipient and subject for feedback mail.
     */
    public static final String APP_EMAIL_ID = "feedback@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Period Tracker: Ovulation Calendar & Fertile Days";

    /**
     * Key whose value, selectedList, differs from its constant name.
     */
    public static final String EXTRA_MODEL = "selectedList";

    /**
     * Keys for a feed post, its deletion and its id; the values repeat the names.
     */
    public static final String POST_FEED = "POST_FEED";
    public static final String POST_FEED_DELETE = "POST_FEED_DELETE";
    public static final String POST_FEED_ID = "POST_FEED_ID";

    /**
     * Rating prompt; the \n splits it into two lines.
     */
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
}

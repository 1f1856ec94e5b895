/*
 * Persists app settings, onboarding and rating flags, measurement units, cycle-tracking values, a
 * user profile and an ad configuration in one private SharedPreferences file, exposed as static
 * getter and setter pairs. Each setter opens the file named by MyPref, writes one key and saves
 * it; each getter reads the same key and falls back to a hard-coded default when nothing is
 * stored, so no setup call is needed before reading. The user profile and ad configuration are
 * stored as Gson JSON strings. Most methods reach the file through the caller's application
 * context, while the ad-free and ad-model methods use MyApp.getAppContext(). Both paths name the
 * same file, so a value written through one is visible through the other.
 */
package com.ixlevex.period.calendar.appBase.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixlevex.period.calendar.appBase.MyApp;
import com.ixlevex.period.calendar.appBase.utils.adModel;
import com.ixlevex.period.calendar.forum.model.UserModel;

import java.util.Calendar;

/**
 * All members are static and nothing is cached here: every call fetches the preferences object
 * again, so a read sees the latest write made through any of these methods.
 */
public class AppPref {

    /**
     * Name of the preference file every method shares; changing it makes all getters return their
     * defaults, because earlier values stay in the file under the old name.
     */
    public static final String MyPref = "userPref";
    /**
     * The string values of these keys are what is saved on disk, so editing a value, rather than
     * the constant's name, orphans data already stored under the old key. Each key must also keep
     * one type, since SharedPreferences throws ClassCastException when a key is read as a
     * different type than it was written.
     */
    static final String userModel = "UserModel";
    //Onboard Config
    static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    //Ratting status
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    //User selection
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    //User selection
    static final String IS_SYSTEM_LOCK = "IS_SYSTEM_LOCK";
    static final String IS_DAILY_REMINDER = "IS_DAILY_REMINDER";


    static final String IS_ENABLE_CUSTOM_DEBUG_LOGS = "isEnableDebugLog";
    static final String IS_ENABLE_CUSTOM_DEBUG_TOAST = "isEnableDebugToast";


    static final String DATE_FORMAT = "DATE_FORMAT";
    static final String TIME_FORMAT = "TIME_FORMAT";
    static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
    static final String CURRENCY_NAME = "CURRENCY_NAME";
    static final String CURRENT_USER_ID = "CURRENT_USER_ID";

    static final String PERIOD_LENGTH = "PERIOD_LENGTH";
    static final String CYCLE_LENGTH = "CYCLE_LENGTH";
    static final String LAST_PERIOD_START = "LAST_PERIOD_START";
    static final String OVUL_LENGTH = "OVUL_LENGTH";

    static final String IS_KG_MEASUREMENT = "IS_KG_MEASUREMENT";
    static final String IS_CELS_MEASUREMENT = "IS_CELS_MEASUREMENT";

    static final String IS_RATE_US="IS_RATE_US";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";
    static final String IS_DB_VERSION_INSERTED = "IS_DB_VERSION_INSERTED";
    /**
     * Holds the Gson JSON of an adModel; unlike the other keys it is written with apply and can be
     * dropped on its own by ClearAdModelPref.
     */
    static final String AD_MODEL="AD_MODEL";

    static final String IS_RATE_US_ACTION="IS_RATE_US_ACTION";
    
    /**
     * Defaults to false, so ads count as not disabled until setIsAdfree(true) is stored; it takes
     * no Context and uses MyApp's application context instead.
     */
    public  static boolean getIsAdfree() {
        SharedPreferences sharedPreferences = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isadfree = sharedPreferences.getBoolean(IS_ADFREE, false);
        return isadfree;
    }
    public  static void setIsAdfree(boolean isaddfree) {

        SharedPreferences sharedPreferences = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_ADFREE, isaddfree);
        // commit writes on the calling thread and returns whether the write succeeded; that result
        // is ignored here and in every other commit-based setter.
        prefsEditor.commit();
    }

    /**
     * Serializes the whole UserModel to one JSON string, replacing any previous profile rather
     * than merging with it.
     */
    public static void setUserProfile(Context context, UserModel profile) {

        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(userModel, new Gson().toJson(profile));
        prefsEditor.commit();
    }

    public static UserModel getUserProfile(Context context) {

        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With no profile stored, the empty default reaches Gson, which returns null for empty
        // input, so callers get null until setUserProfile has run.
        String json = sharedPreferences.getString(userModel, "");
        UserModel obj = gson.fromJson(json, UserModel.class);
        return obj;
    }

    /**
     * Defaults to false; IS_RATE_US_ACTION is a separate key read by IsRateUSAction, so the two
     * flags change independently.
     */
    public static boolean IsRateUs(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean IsRateUs = sharedPreferences.getBoolean(IS_RATE_US, false);
        return IsRateUs;
    }

    public  static void setIsRateUs(Context context,boolean IsRateUs) {

        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_RATE_US, IsRateUs);
        prefsEditor.commit();
    }


    public static boolean IsRateUSAction(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isRateUSAction = sharedPreferences.getBoolean(IS_RATE_US_ACTION, false);
        return isRateUSAction;
    }

    public  static void setIsRateUSAction(Context context,boolean isRateUSAction) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_RATE_US_ACTION, isRateUSAction);
        prefsEditor.commit();
    }

    public static void setDailyReminder(Context context, boolean isDailyReminder){
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_DAILY_REMINDER, isDailyReminder);
        prefsEditor.commit();

    }
    public static   boolean isDailyReminder(Context context){
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, so the reminder counts as on for a user who never changed it, unlike
        // most flags here, which default to false.
        boolean isDailyReminder = sharedPreferences.getBoolean(IS_DAILY_REMINDER, true);
        return isDailyReminder;
    }


    public static void setEnableDebugLog(Context context, boolean isEnabled) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, isEnabled);
        prefsEditor.commit();
    }

    public static boolean isEnableDebugLog(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true while the debug-toast flag defaults to false, so with nothing stored,
        // logging is on and toasts are off.
        boolean isEnabled = sharedPreferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, true);
        return isEnabled;
    }

    public static void setEnableDebugToast(Context context, boolean isEnabled) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, isEnabled);
        prefsEditor.commit();
    }

    public static boolean isEnableDebugToast(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isEnabled = sharedPreferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, false);
        return isEnabled;
    }




    /**
     * Persists the rating-dialog opt-out; isNeverShowRatting returns false until this is called
     * with true.
     */
    public static void setNeverShowRatting(Context context, boolean isNeverShow) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        prefsEditor.commit();
    }

    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isNeverShow = sharedPreferences.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
        return isNeverShow;
    }

    public static void setFirstLaunch(Context context, boolean isFirstLaunch) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        prefsEditor.commit();
    }

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true so a fresh install reports a first launch, and it stays true until
        // setFirstLaunch(false) is stored, so every start counts as the first until that write
        // happens.
        boolean isFirst = sharedPreferences.getBoolean(IS_FIRST_LAUNCH, true);
        return isFirst;
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isTermsAccept = sharedPreferences.getBoolean(IS_TERMS_ACCEPT, false);
        return isTermsAccept;
    }

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        prefsEditor.commit();
    }

    /**
     * This flag and the DB-version flag both default to false, so checking either before its first
     * write returns false.
     */
    public static void setDefaultInserted(Context context, boolean isDefaultInserted) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_DEFAULT_INSERTED, isDefaultInserted);
        prefsEditor.commit();
    }

    public static boolean isDefaultInserted(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isDefaultInserted = sharedPreferences.getBoolean(IS_DEFAULT_INSERTED, false);
        return isDefaultInserted;
    }

    public static void setIsDbVersionInserted(Context context, boolean isDbVersionInserted) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_DB_VERSION_INSERTED, isDbVersionInserted);
        prefsEditor.commit();
    }

    public static boolean IsDbVersionInserted(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean IsDbVersionInserted = sharedPreferences.getBoolean(IS_DB_VERSION_INSERTED, false);
        return IsDbVersionInserted;
    }

    public static void setSystemLock(Context context, boolean isSystemLock) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_SYSTEM_LOCK, isSystemLock);
        prefsEditor.commit();
    }

    /**
     * Reads IS_SYSTEM_LOCK with a default of false.
     */
    public static boolean isSystemLock(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isSystemLock = sharedPreferences.getBoolean(IS_SYSTEM_LOCK, false);
        return isSystemLock;
    }


    public static void setDateFormat(Context context, String dateFormat) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(DATE_FORMAT, dateFormat);
        prefsEditor.commit();
    }

    public static String getDateFormat(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The default uses SimpleDateFormat-style pattern letters: two-digit day, abbreviated
        // month name, four-digit year. Whatever setDateFormat stored is returned without any
        // check, so a bad pattern only fails where it is applied.
        String dateFormat = sharedPreferences.getString(DATE_FORMAT, "dd MMM yyyy");
        return dateFormat;
    }

    public static void setTimeFormat(Context context, String timeFormat) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(TIME_FORMAT, timeFormat);
        prefsEditor.commit();
    }

    public static String getTimeFormat(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The default is a 12-hour clock with minutes and an AM/PM marker.
        String timeFormat = sharedPreferences.getString(TIME_FORMAT, "hh:mm a");
        return timeFormat;
    }


    public static void setCurrencySymbol(Context context, String currency) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(CURRENCY_SYMBOL, currency);
        prefsEditor.commit();
    }

    public static String getCurrencySymbol(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to "$", next to the "USD" default of getCurrencyName; the two are stored apart,
        // so setting one never updates the other.
        String currency = sharedPreferences.getString(CURRENCY_SYMBOL, "$");
        return currency;
    }


    public static void setCurrencyName(Context context, String currency) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(CURRENCY_NAME, currency);
        prefsEditor.commit();
    }

    public static String getCurrencyName(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String currency = sharedPreferences.getString(CURRENCY_NAME, "USD");
        return currency;
    }

    public static void setCurrentUserId(Context context, String currentUserId) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(CURRENT_USER_ID, currentUserId);
        prefsEditor.commit();
    }

    public static String getCurrentUserId(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Unlike the other string getters this one defaults to null, so callers must handle null
        // until setCurrentUserId has run.
        String currentUserId = sharedPreferences.getString(CURRENT_USER_ID, null);
        return currentUserId;
    }


    /**
     * Stored as given, with no range check: zero or negative lengths are kept and returned.
     */
    public static void setPeriodLength(Context context, int PeriodLength) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putInt(PERIOD_LENGTH, PeriodLength);
        prefsEditor.commit();
    }

    public static int getPeriodLength(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Falls back to 5 when never set; this value and the cycle default of 28 are read
        // separately, so storing one leaves the other's default in place.
        int periodLength = sharedPreferences.getInt(PERIOD_LENGTH, 5);
        return periodLength;
    }


    public static void setCycleLength(Context context, int CycleLength) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putInt(CYCLE_LENGTH, CycleLength);
        prefsEditor.commit();
    }

    public static int getCycleLength(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        int cycleLength = sharedPreferences.getInt(CYCLE_LENGTH, 28);
        return cycleLength;
    }



    /**
     * Stores the string unchanged; the getter's default is epoch milliseconds as decimal text, so
     * a value written in any other form differs in format from what the default would give.
     */
    public static void setLastPeriodStart(Context context, String LastPeriodStart) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(LAST_PERIOD_START, LastPeriodStart);
        prefsEditor.commit();
    }

    public static String getLastPeriodStart(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // With nothing stored, the default is built from the current time cut back to local
        // midnight and then converted to its millisecond value as text.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); // ! clear would not reset the hour of day !
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The default is computed on every call and never saved, so until setLastPeriodStart runs,
        // the returned value moves forward to each new day's midnight.
        String lastPerioadStart = sharedPreferences.getString(LAST_PERIOD_START, calendar.getTimeInMillis() + "");

        return lastPerioadStart;
    }



    public static void setOvulationLength(Context context, int OvulationLength) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putInt(OVUL_LENGTH, OvulationLength);
        prefsEditor.commit();
    }

    public static int getOvulationLengthh(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Falls back to 15 when no value is stored; the setter is setOvulationLength while this
        // getter is getOvulationLengthh.
        int ovulLength = sharedPreferences.getInt(OVUL_LENGTH, 15);
        return ovulLength;
    }

    public static void setKgMeasurement(Context context, boolean isKgMeasurement) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_KG_MEASUREMENT, isKgMeasurement);
        prefsEditor.commit();
    }

    public static boolean isKgMeasurement(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Both unit flags default to true, so the kg and cels units apply until false is stored
        // for them.
        boolean kgMeasurement = sharedPreferences.getBoolean(IS_KG_MEASUREMENT, true);
        return kgMeasurement;
    }

    public static void setCelsMeasurement(Context context, boolean isCelsMeasurement) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(IS_CELS_MEASUREMENT, isCelsMeasurement);
        prefsEditor.commit();
    }

    public static boolean isCelsMeasurement(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isCelsMeasurement = sharedPreferences.getBoolean(IS_CELS_MEASUREMENT, true);
        return isCelsMeasurement;
    }



    public static void setAdModel(adModel model) {
        // Stamps the caller's object with the current time before serializing, so the passed
        // instance is changed as well and the saved JSON carries the write time.
        model.setUpdateDateTime(System.currentTimeMillis());
        SharedPreferences sharedPreferences = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(AD_MODEL, new Gson().toJson(model));
        // apply updates the in-memory preferences at once and writes to disk later, unlike the
        // commit used elsewhere, so a getAdModel call right after still sees the new value.
        prefsEditor.apply();
    }

    public static adModel getAdModel() {
        SharedPreferences sharedPreferences = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The default here is null, not an empty string; Gson returns null for null input, so the
        // result is null before any setAdModel and after ClearAdModelPref.
        String json = sharedPreferences.getString(AD_MODEL, null);
        adModel obj = gson.fromJson(json, adModel.class);
        return obj;

    }

    /**
     * Removes only the AD_MODEL key and leaves every other setting in the file; like setAdModel,
     * the removal is applied and written to disk later.
     */
    public static void ClearAdModelPref() {

        SharedPreferences sharedPreferences = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.remove(AD_MODEL);
        prefsEditor.apply();
    }

}

/*
 * Supplies static helpers used across the app: keyboard and network checks, custom dialogs that
 * report button presses through OnTwoButtonDialogClick, intents for sharing, rating, email,
 * dialing and maps, EditText validation, backup and temp paths, and unit and number formatting. It
 * also builds the rows of one day's note screen from a PeriodDatesRowModel. The calendar half
 * turns stored PeriodDatesEntityModel rows into DayDetailModel entries: type 1 for period days,
 * type 3 for the day one ovulation length before a period start, and type 2 for the days
 * setFertileData marks around it. getDays drives it: it copies stored rows, predicts later periods
 * from the AppPref cycle and period lengths, finds each period's first day, and then places
 * ovulation and fertile days. Period days split into separate periods wherever two of them are at
 * least ten calendar days apart, a test getDiffDays and getCheckDiff share.
 */
package com.ixlevex.period.calendar.appBase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.example.mycalcommon.CalConstant;
import com.example.mycalcommon.DayDetailModel;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.MyApp;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.models.DaysModel;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesRowModel;
import com.ixlevex.period.calendar.databinding.AlarmPermissionDialogBinding;
import com.ixlevex.period.calendar.databinding.AlertDialogRestoreBinding;
import com.ixlevex.period.calendar.databinding.AlertDialogTwoButtonBinding;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static members and no fields, so it keeps no state between calls; beyond the arguments,
 * its only inputs are AppPref values, the device clock and the current locale and time zone.
 */
public class AppConstants {

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view;
     * hideKeyboard below works from any attached view instead.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            // Flag 0 places no restriction on which keyboard is hidden, so a keyboard shown
            // explicitly is hidden as well.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Returns false when there is no default network, since getActiveNetworkInfo is then null; a
     * network that is still connecting already counts as available, so true does not promise
     * traffic will pass.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Inflates alert_dialog_two_button and shows it as a plain Dialog; whichever button is
     * pressed, the callback runs before the dialog closes. positiveButtonText and
     * negativeButtonText must be non-null because isEmpty is called on them, and an empty string
     * keeps the text the layout defines.
     */
    public static void showTwoButtonDialog(Context context, String titleText, String descText, boolean isCancelable, boolean isCancelButton, String positiveButtonText, String negativeButtonText, final OnTwoButtonDialogClick onTwoButtonDialogClick) {
        final AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        // The transparent window background lets the layout's own rounded or padded background
        // show; the width is then stretched to the screen while the height follows the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.txtTitle.setText(titleText);
        // descText is parsed as HTML, so tags such as <b> or <br> render, and a literal angle
        // bracket or ampersand in plain text may be read as markup.
        binding.txtDec.setText(Html.fromHtml(descText));
        // GONE takes the cancel button out of layout measurement entirely, not only out of sight,
        // so the remaining button can use the freed space.
        binding.btnCancel.setVisibility(isCancelButton ? View.VISIBLE : View.GONE);
        if (!negativeButtonText.isEmpty()) {
            binding.btnCancel.setText(negativeButtonText);
        }
        if (!positiveButtonText.isEmpty()) {
            binding.btnOk.setText(positiveButtonText);
        }
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is called first, so if it throws, the dismiss below never runs and
                // the dialog stays open.
                onTwoButtonDialogClick.onCancel();
                // Any exception from dismiss is printed and swallowed so a button press cannot
                // crash the screen that hosts the dialog.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // OK is handled the same way: onOk first, then a guarded dismiss.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTwoButtonDialogClick.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The isShowing guard and the catch keep a repeated or late show call from throwing; a
        // failed show is only printed, so the caller is not told the dialog never appeared.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses which check the ValidationType overload of isValid runs; the three pattern types map
     * to the regexes in android.util.Patterns.
     */
    public enum ValidationType {
        IS_EMPTY,
        IS_ZERO_OR_LESS,
        IS_MOBILE_NO,
        IS_EMAIL_ID,
        IS_WEB_URL,
    }

    /**
     * Converts density-independent pixels to pixels for this display and truncates the fraction
     * through the int cast: 10 dp at density 2.625 gives 26.25, returned as 26.
     */
    public static int getDPToPixel(Context context, int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Routes a debug message by two AppPref flags: the toast flag wins and shows tag, message and
     * the caller's simple class name on separate lines; the log flag adds the class name to the
     * log line; with neither set only the plain message is logged.
     */
    public static void logDebug(Context context, String TAG, String msg) {
        if (AppPref.isEnableDebugToast(context)) {
            toastShort(context, "toastDebug ->> " + TAG + " : " + "\nmsg ->> " + msg + " : " + "\ncontext ->> " + context.getClass().getSimpleName());
        } else if (AppPref.isEnableDebugLog(context)) {
            AppConstants.logDebug(TAG, "context -->> " + context.getClass().getSimpleName() + " msg -->> " + msg);
        } else {
            AppConstants.logDebug(TAG, msg);
        }
    }

    /**
     * Every tag gets the same prefix, so all output from this helper can be filtered with one
     * logcat search.
     */
    public static void logDebug(String TAG, String msg) {
        Log.d("logDebug -->> " + TAG, msg);
    }


    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns "Version " followed by the installed package's versionName; if the package lookup
     * fails, the result is "Version " with nothing after it rather than null.
     */
    public static String getVersion(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf("Version " + version);
    }

    /**
     * Sends a fixed plain-text description of the app, ending with a store link built from this
     * package name, through the system share sheet; any failure goes to logDebug, which turns it
     * into a toast only when the debug toast flag is on.
     */
    public static void shareApp(Context context) {

        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String text = "Period Tracker: Ovulation Calendar & Fertile Days";
            text = text + "\n" + "Track and forecast your period coming days, ovulation and fertile days";
            text = text + "\n" + "- - Very useful whether you have or regular periods and can track your best chance of pregnancy every day";
            text = text + "\n" + "- Track and forecast your period coming days, ovulation and fertile days";
            text = text + "\n" + "- Analysis of your average cycle length, period length and duration";
            text = text + "\n" + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // createChooser forces the picker to appear every time, so a default app set by the
            // user cannot take the text silently.
            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {
            logDebug(context, "shareApp", e.toString());
        }
    }

    /**
     * Shows the rating dialog unless AppPref says feedback was already submitted; the library
     * receives threshold 4 as its rating cutoff, and submitting its feedback form emails the text
     * and, once an email app opens, sets the never-show flag, so every later call only shows the
     * toast. The dialog is built before the flag is checked, so construction happens even when it
     * is not shown.
     */
    public static void showRattingDialog(final Activity context, String title, String playStoreUrl) {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // The flag is set only once an email app has opened with the feedback.
                        if (emailUsFeedback(context, feedback))
                            AppPref.setNeverShowRatting(context, true);
                    }
                }).build();

        // Read on every call, so after one submission through either rating method this method
        // never shows the dialog again.
        if (AppPref.isNeverShowRatting(context)) {
            toastShort(context, "Already Submitted");
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Same dialog with threshold 5 and no never-show check, so it always appears; a submitted form
     * sets the rate-us-action flag and, once an email app opens, the never-show flag, and the
     * latter then blocks showRattingDialog.
     */
    public static void showRattingDialogAction(final Activity context, String title, String playStoreUrl) {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(5)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setIsRateUSAction(context, true);
                        if (emailUsFeedback(context, feedback))
                            AppPref.setNeverShowRatting(context, true);
                    }
                }).build();

        ratingDialog.show();
    }

    /**
     * Opens an email draft to the app's feedback inbox, with the app name and package in the
     * subject and device manufacturer, model, Android release and app version appended below the
     * user's text. Returns whether an email app opened.
     */
    public static boolean emailUsFeedback(Activity activity, String s) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // A bare mailto: SENDTO intent used as the selector limits the chooser to email
            // clients, while the outer intent still carries the recipient, subject and body
            // extras.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@appmaker.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + "(" + activity.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, s + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
            emailIntent.setSelector(selectorIntent);
            // With no email client installed startActivity throws; the catch tells the user and
            // returns false, so the rating dialogs leave the never-show flag unset.
            activity.startActivity(emailIntent);
            return true;
        } catch (Exception e) {
            toastShort(activity, "No Suitable App Found");
            return false;
        }
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW for it; the flags start it as its own document
     * task that is kept out of the activity history. Only a missing handler is caught and shown as
     * a toast, so a malformed URL that some handler accepts is left to that app.
     */
    public static void openUrl(Context context, String url) {
        Intent intent;
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No Suitable App Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the current time in milliseconds as text, so two calls within the same millisecond
     * return the same id.
     */
    public static String getUniqueId(){
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * The selection is posted to the view's message queue, so it runs after text set in the same
     * pass has been applied and puts the cursor after the last character; a null EditText is
     * ignored.
     */
    public static void setEditTextSelection(final EditText editText) {
        if (editText != null) {
            editText.post(new Runnable() {
                @Override
                public void run() {
                    editText.setSelection(editText.getText().length());
                }
            });
        }
    }

    /**
     * Returns January 1 of the fixed year set below; hour, minute, second and millisecond keep the
     * values from the moment of the call, because only date fields are set.
     */
    public static Calendar setStartDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.YEAR, 2018);
        return calendar;
    }

    /**
     * Returns December 31 of next year with the current time of day. Calendar.set defers
     * recomputation, so setting day 31 before month 11 still lands on the 31st even when the
     * current month is shorter; add then forces the fields to resolve and moves the year on by
     * one.
     */
    public static Calendar setEndDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, 11);
        calendar.add(Calendar.YEAR,1);
        return calendar;
    }

    /**
     * Points at shared_prefs directly inside the data root from getRootPath, the same directory
     * getPrefPath returns.
     */
    public static File getSharedPrefFolder(Activity context) {
        return new File(getRootPath(context) + File.separator + "shared_prefs");
    }

    /**
     * Runs the check selected by validationType; every helper returns false without feedback when
     * editText or msg is null, and on a failed check focuses the field and toasts msg, so callers
     * only need the boolean.
     */
    public static boolean isValid(Context context, EditText editText, String msg, ValidationType validationType) {
        switch (validationType) {
            case IS_EMPTY:
                return isEmpty(context, editText, msg);
            case IS_ZERO_OR_LESS:
                return isZeroOrLess(context, editText, msg);
            case IS_MOBILE_NO:
                // Patterns.PHONE accepts loose formats, so digits with spaces, dashes, dots,
                // brackets or a leading plus all pass.
                return isPatternMatch(context, editText, msg, Patterns.PHONE);
            case IS_EMAIL_ID:
                return isPatternMatch(context, editText, msg, Patterns.EMAIL_ADDRESS);
            case IS_WEB_URL:
                return isPatternMatch(context, editText, msg, Patterns.WEB_URL);
            default:
                return false;
        }
    }

    /**
     * Overload for checks the caller computed itself: a false isValid gives the same focus and
     * toast as the other checks. A null editText or msg returns false without feedback even when
     * isValid is true.
     */
    public static boolean isValid(Context context, EditText editText, String msg, boolean isValid) {
        if (editText != null && msg != null) {
            if (!isValid) {
                requestFocusAndError(context, editText, msg);
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * Whitespace-only text counts as empty because the text is trimmed first.
     */
    private static boolean isEmpty(Context context, EditText editText, String msg) {
        if (editText != null && msg != null) {
            if (editText.getText().toString().trim().isEmpty()) {
                requestFocusAndError(context, editText, msg);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * matches() requires the whole trimmed text to fit the pattern; a valid address with extra
     * words around it fails.
     */
    private static boolean isPatternMatch(Context context, EditText editText, String msg, Pattern patternToMatch) {

        if (editText != null && msg != null) {
            Matcher matcher = patternToMatch.matcher(editText.getText().toString().trim());
            if (!matcher.matches()) {
                requestFocusAndError(context, editText, msg);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Text that does not parse leaves val at 0.0 and fails like zero: "abc", "0" and "-3" fail and
     * "0.5" passes. "NaN" parses but also fails, because NaN > 0 is false.
     */
    private static boolean isZeroOrLess(Context context, EditText editText, String msg) {
        if (editText != null && msg != null) {
            Double val = 0.0;
            try {
                val = Double.valueOf(editText.getText().toString().trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (!(val > 0)) {
                requestFocusAndError(context, editText, msg);
                return false;
            }
            return true;

        }
        return false;
    }

    /**
     * Focuses the field and shows msg as a short toast; no inline error is set on the EditText, so
     * the message disappears once the toast does.
     */
    public static void requestFocusAndError(Context context, EditText editText, String msg) {
        editText.requestFocus();
        toastShort(context, msg);
        return;
    }

    /**
     * Uses the given view's window token, so it works even when no view has focus, unlike
     * hideSoftKeyboard.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * US symbols keep a dot as the decimal separator whatever the device locale, with at most two
     * decimals and no grouping: 1234.5 gives "1234.5" and 2.0 gives "2", so the text can be parsed
     * back.
     */
    public static String getFormattedPriceEdit(double price) {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#0.##", otherSymbols);

        return df.format(price);
    }

    /**
     * Same formatting with comma grouping for display: 1234.567 gives "1,234.57".
     */
    public static String getFormattedPrice(double price) {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#,##0.##", otherSymbols);

        return df.format(price);
    }

    /**
     * Wraps the lowercased text in % wildcards for a SQL LIKE match: "Head" becomes "%head%"; a
     * null s throws.
     */
    public static String getSearchableTextPattern(String s) {
        String pattern = "%" + s.toLowerCase() + "%";
        return pattern;
    }

    /**
     * Returns the current instant including time of day, not midnight.
     */
    public static long getCurrentDateInMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * Uses the caller's DateFormat, so its locale and time zone decide the output.
     */
    public static String getFormattedDate(long timeInMillis, DateFormat dateFormat) {
        Date date = new Date(timeInMillis);
        return dateFormat.format(date);
    }

    /**
     * Builds a new SimpleDateFormat on every call with the default locale and time zone; a
     * malformed pattern throws IllegalArgumentException.
     */
    public static String getFormattedDate(long timeInMillis, String dateFormat) {
        Date date = new Date(timeInMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }

    /**
     * Returns 0 for any category other than the two listed, which share the same drawable; a null
     * categoryType throws, as a switch on a null String does.
     */
    public static int getCategoryIconId(String categoryType) {
        int iconId = 0;
        switch (categoryType) {
            case "ACTIVITIES":
            case "TRANSPORTATION":
                iconId = R.drawable.add;
                break;
        }
        return iconId;
    }

    /**
     * Every category except TRANSPORTATION gets "1"; a null categoryType throws for the same
     * reason.
     */
    public static String getDefaultCategoryId(String categoryType) {
        String defaultCatId = "1";
        switch (categoryType) {
            case "TRANSPORTATION":
                defaultCatId = "2";
                break;
        }
        return defaultCatId;
    }

    /**
     * Shows alarm_permission_dialog: the delete button calls onOk and then dismisses, while cancel
     * only dismisses and never calls back, so onCancel is not used by this dialog. The dialog
     * keeps Dialog's default cancelable setting.
     */
    public static void openPermissionDialog(
            Context context,
            final OnTwoButtonDialogClick onTwoButtonDialogClick) {

        final AlarmPermissionDialogBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.alarm_permission_dialog, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());

        // No window size is set here, unlike showTwoButtonDialog, so the dialog takes the
        // platform's default width.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //click on Cancel
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //click on Remove
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTwoButtonDialogClick.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows alert_dialog_restore with three outcomes: btnDelete calls onOk, btnMerge calls
     * onCancel, and btnCancel only dismisses without any callback. A caller's onCancel therefore
     * means the merge choice here.
     */
    public static void showRestoreDialog(
            Context context,
            String titleText,
            String descText,
            boolean isCancelable,
            boolean isCancelButton,
            String positiveButtonText,
            String negativeButtonText,
            final OnTwoButtonDialogClick onTwoButtonDialogClick) {

        final AlertDialogRestoreBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // descText is parsed as HTML, as in showTwoButtonDialog.
        binding.txtDec.setText(Html.fromHtml(descText));
        binding.btnCancel.setVisibility(isCancelButton ? View.VISIBLE : View.GONE);

        //click on Cancel
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //click on Remove
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTwoButtonDialogClick.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //click on Merge
        binding.btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Merge reports through onCancel, the only other method the callback offers.
                onTwoButtonDialogClick.onCancel();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the direct children of folderPath and leaves the folder itself; a child
     * directory that still has contents stays, because File.delete fails on non-empty directories.
     * A path that is not a directory is left alone.
     */
    public static void deleteFolder(String folderPath) {
        File dir = new File(folderPath);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File file = new File(dir, children[i]);
                file.delete();
            }
        }
        return;
    }

    /**
     * Empties the temp folder under the data root, the same folder getTempFileDir creates, and
     * then removes it; the files must go first because a directory has to be empty before
     * File.delete can remove it. Exceptions are printed and ignored.
     */
    public static void deleteTempFile(Context context) {
        try {
            File file = new File(AppConstants.getRootPath(context) + "/temp");
            // listFiles returns null when the folder does not exist, which the null check covers,
            // so calling this with no temp folder is harmless.
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the parent of the databases directory, which is the app's private data root holding
     * databases and shared_prefs; the temp folder and shared_prefs paths in this class are built
     * from it.
     */
    public static String getRootPath(Context context) {
        return new File(context.getDatabasePath("myperiod.db").getParent()).getParent();
    }

    /**
     * Returns the name of the directory that holds myperiod.db, not the name of the database file.
     */
    public static String getDBName(Context context) {
        return new File(context.getDatabasePath("myperiod.db").getParent()).getName();
    }

    /**
     * Absolute path of shared_prefs under the data root, computed the same way as getRootPath.
     */
    public static String getPrefPath(Context context) {
        String rootPath = new File(context.getDatabasePath("myperiod.db").getParent()).getParent();
        File file = new File(rootPath, "shared_prefs");
        return file.getAbsolutePath();
    }

    /**
     * Creates Periodbackup under external storage on first use; mkdir makes only one level, and
     * the path is returned whether or not creation succeeded, so callers writing there should
     * expect a possible failure.
     */
    public static String getLocalFileDir() {
        String path = "";
        File file = new File(Environment.getExternalStorageDirectory() + "/Periodbackup");
        if (!file.exists()) {
            file.mkdir();
        }
        path = file.getAbsolutePath();
        return path;
    }

    /**
     * Internal-storage counterpart of getLocalFileDir: the temp folder under the data root,
     * created when missing and removed again by deleteTempFile.
     */
    public static String getTempFileDir(Context context) {
        String path = "";
        File file = new File(AppConstants.getRootPath(context) + "/temp");
        if (!file.exists()) {
            file.mkdir();
        }
        path = file.getAbsolutePath();
        return path;
    }

    /**
     * Each call stamps a fresh name from the clock, so a caller must keep the returned path;
     * calling again later yields a different file name.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Same naming scheme as getLocalZipFilePath, placed in the internal temp folder and creating
     * it when needed.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    /**
     * "Backup_" plus the timestamp from getFileNameCurrentDateTime plus ".zip".
     */
    public static String getBackupName() {
        String fileName = "Backup_" + getFileNameCurrentDateTime() + ".zip";
        return fileName;
    }

    /**
     * Picks the unit as the whole part of log base 1024 of the size and prints one optional
     * decimal with grouping: 500 gives "500 byte", 1024 gives "1 kb", and 1536 gives about 1.06,
     * so group 1 and 1536/1024 = "1.5 kb". Zero and negative sizes return "0 byte". This
     * DecimalFormat uses the default locale's symbols, unlike the price formatters.
     */
    public static String getFileSize(long fileSizeByte) {
        if (fileSizeByte <= 0) {
            return "0 byte";
        } else {
            final String[] units = new String[]{"byte", "kb", "mb", "gb", "tb"};
            // Dividing the two log10 values gives the log base 1024; the int cast truncates toward
            // zero.
            int digitGroups = (int) (Math.log10(fileSizeByte) / Math.log10(1024));
            return new DecimalFormat("#,##0.#").format(fileSizeByte / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
    }

    /**
     * hh is the 12-hour hour, so the trailing a, the AM/PM marker, is what separates morning and
     * evening names; SSS adds milliseconds so backups made within the same second still get
     * different names.
     */
    public static String getFileNameCurrentDateTime() {
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");

        return simpleDateFormat.format(date);
    }

    /**
     * File name only, without a directory; combine it with getPrefPath to reach the file.
     */
    public static String prefFileName() {
        return "userPref.xml";
    }

    /**
     * True when the lock screen needs a PIN, pattern or password; a swipe-only lock screen counts
     * as not secure.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && keyguardManager.isKeyguardSecure();
    }

    /**
     * Multiplies by 2.2046 lb per kg, so 50 kg gives 110.23 lb; getLbToKg divides by the same
     * factor, so the two round-trip apart from floating-point error. A null argument throws on
     * unboxing.
     */
    public static double getKgToLb(Double KgValue) {
        return KgValue * 2.2046;
    }

    public static double getLbToKg(Double LbValue) {
        return LbValue / 2.2046;
    }

    /**
     * 37 °C gives 37 × 1.8 + 32 = 98.6 °F; getFahrenheitToCelsius applies the exact inverse.
     */
    public static double getCelsiusToFahrenheit(Double celsiusValue) {
        return (celsiusValue * 1.8) + 32;
    }

    public static double getFahrenheitToCelsius(Double fahrenheitValue) {
        return (fahrenheitValue - 32) / 1.8;
    }

    /**
     * Builds the grouped rows for one day's detail screen. isSelectedOnly keeps only the chosen
     * options, and groups left empty are still added; isSelectableOnly drops the lifestyle and
     * note groups; isDurationLength adds the flow group. Groups always come in the order
     * lifestyle, note, flow, intercourse, symptoms, mood, discharge, ovulation, pregnancy,
     * fertile, pill, lochia, with ids 1 to 12 as the fourth constructor argument.
     */
    public static ArrayList<NoteRowModelParent> getNoteDataList(PeriodDatesRowModel periodDatesRowModel,
                                                                boolean isSelectedOnly,
                                                                boolean isSelectableOnly,
                                                                boolean isDurationLength) {

        ArrayList<NoteRowModelParent> noteRowModelParents = new ArrayList<>();
        // Every child carries this day's millis as text, next to its option number within the
        // group, so one child is identified by the day, its group and that number.
        long dateInMillis = periodDatesRowModel.getEntityModel().getDateInMillis();
        if (!isSelectableOnly) {
            //Life Style
            ArrayList<NoteRowModelChild> lifeStyleList = new ArrayList<>();
            // A weight above zero counts as entered; the title is the raw stored number, so 55.5
            // shows "55.5", and the suffix only reflects the AppPref unit choice, with no
            // conversion made here.
            boolean isSelectedWeight = periodDatesRowModel.getEntityModel().getWeight() > 0;
            String weight = String.valueOf(periodDatesRowModel.getEntityModel().getWeight());
            NoteRowModelChild lifeStyle1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedWeight, 4, R.drawable.life_style_weight, weight);
            // Only the two lifestyle children get setViewTypeForWeight(1); every other child keeps
            // its default.
            lifeStyle1.setViewTypeForWeight(1);
            if (isSelectedWeight) {
                if (AppPref.isKgMeasurement(MyApp.getInstance())) {
                    lifeStyle1.setTitleExtra("kg");
                } else {
                    lifeStyle1.setTitleExtra("lb");
                }
            }

            // This keep-if-selected pattern repeats for every option below: with isSelectedOnly
            // only chosen children are added, otherwise all are added, each with its own selected
            // flag.
            if (isSelectedOnly) {
                if (isSelectedWeight) {
                    lifeStyleList.add(lifeStyle1);
                }
            } else {
                lifeStyleList.add(lifeStyle1);
            }
            // Temperature follows the weight rules: above zero counts as entered, and the degree
            // suffix comes from the AppPref Celsius setting with no conversion.
            boolean isSelectedTemp = periodDatesRowModel.getEntityModel().getTemprature() > 0;
            String tempra = String.valueOf(periodDatesRowModel.getEntityModel().getTemprature());
            NoteRowModelChild lifeStyle2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedTemp, 4, R.drawable.life_style_temperature, tempra);
            lifeStyle2.setViewTypeForWeight(1);
            if (isSelectedTemp) {
                if (AppPref.isCelsMeasurement(MyApp.getInstance())) {
                    lifeStyle2.setTitleExtra("\u00B0c");
                } else {
                    lifeStyle2.setTitleExtra("\u00B0f");
                }
            }
            if (isSelectedOnly) {
                if (isSelectedTemp) {
                    lifeStyleList.add(lifeStyle2);
                }
            } else {
                lifeStyleList.add(lifeStyle2);
            }
            // The lifestyle group is added even when filtering left it empty.
            noteRowModelParents.add(new NoteRowModelParent(lifeStyleList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_LIFE_STYLE));
            //Note
            ArrayList<NoteRowModelChild> notesList = new ArrayList<>();
            // The note group has no children; the note text travels in the parent constructor
            // instead, and its second argument is 5 where every other group passes 4.
            noteRowModelParents.add(new NoteRowModelParent(notesList, Constants.VIEW_TYPE_NOTE, false, Constants.VIEW_TYPE_NOTE_NOTES, periodDatesRowModel.getEntityModel().getNote()));

        }
        if (isDurationLength) {
            //Flow Data
            ArrayList<NoteRowModelChild> flowDataList = new ArrayList<>();
            // Flow, ovulation, pregnancy, fertile and lochia each read one integer field, so at
            // most one option per group can be selected, and their parents pass true as the third
            // argument; the groups read with contains pass false. Flow values 1 to 4 map to Light,
            // Medium, Heavy and Disaster, and any other value, such as 0, selects none.
            boolean isSelectedLight = periodDatesRowModel.getEntityModel().getFlow() == 1;
            NoteRowModelChild flowData1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedLight, 4, R.drawable.flow_light, "Light");
            if (isSelectedOnly) {
                if (isSelectedLight) {
                    flowDataList.add(flowData1);
                }
            } else {
                flowDataList.add(flowData1);
            }
            boolean isSelectedMedium = periodDatesRowModel.getEntityModel().getFlow() == 2;
            NoteRowModelChild flowData2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedMedium, 4, R.drawable.flow_medium, "Medium");
            if (isSelectedOnly) {
                if (isSelectedMedium) {
                    flowDataList.add(flowData2);
                }
            } else {
                flowDataList.add(flowData2);
            }
            boolean isSelectedHeavy = periodDatesRowModel.getEntityModel().getFlow() == 3;
            NoteRowModelChild flowData3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedHeavy, 4, R.drawable.flow_heavy, "Heavy");
            if (isSelectedOnly) {
                if (isSelectedHeavy) {
                    flowDataList.add(flowData3);
                }
            } else {
                flowDataList.add(flowData3);
            }
            boolean isSelectedDisaster = periodDatesRowModel.getEntityModel().getFlow() == 4;
            NoteRowModelChild flowData4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedDisaster, 4, R.drawable.flow_disaster, "Disaster");
            if (isSelectedOnly) {
                if (isSelectedDisaster) {
                    flowDataList.add(flowData4);
                }
            } else {
                flowDataList.add(flowData4);
            }
            // Flow is the only group added conditionally after the lifestyle and note pair.
            noteRowModelParents.add(new NoteRowModelParent(flowDataList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_FLOW));
        }
        //Intercourse
        ArrayList<NoteRowModelChild> intercourseList = new ArrayList<>();
        // Intercourse and the other multi-select groups test whether the option number, as text,
        // is among the row's stored selections, so several options in one group can be selected at
        // once.
        boolean isSelectedNoSex = periodDatesRowModel.getIntercourse().contains(1 + "");
        NoteRowModelChild intercourse1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedNoSex, 4, R.drawable.intercourse_no_sex, "No Sex");
        if (isSelectedOnly) {
            if (isSelectedNoSex) {
                intercourseList.add(intercourse1);
            }
        } else {
            intercourseList.add(intercourse1);
        }
        boolean isSelectedUnProtected = periodDatesRowModel.getIntercourse().contains(2 + "");
        NoteRowModelChild intercourse2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedUnProtected, 4, R.drawable.intercourse_unprotected, "Unprotected Sex");
        if (isSelectedOnly) {
            if (isSelectedUnProtected) {
                intercourseList.add(intercourse2);
            }
        } else {
            intercourseList.add(intercourse2);
        }
        boolean isSelectedProtected = periodDatesRowModel.getIntercourse().contains(3 + "");
        NoteRowModelChild intercourse3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedProtected, 4, R.drawable.intercourse_protected, "Protected Sex");
        if (isSelectedOnly) {
            if (isSelectedProtected) {
                intercourseList.add(intercourse3);
            }
        } else {
            intercourseList.add(intercourse3);
        }
        boolean isSelectedHighSexDrive = periodDatesRowModel.getIntercourse().contains(4 + "");
        NoteRowModelChild intercourse4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedHighSexDrive, 4, R.drawable.intercourse_high_sex_drive, "High Sex Drive");
        if (isSelectedOnly) {
            if (isSelectedHighSexDrive) {
                intercourseList.add(intercourse4);
            }
        } else {
            intercourseList.add(intercourse4);
        }
        boolean isSelectedLowSexDrive = periodDatesRowModel.getIntercourse().contains(5 + "");
        NoteRowModelChild intercourse5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedLowSexDrive, 4, R.drawable.intercourse_low_sex_drive, "Low Sex Drive");
        if (isSelectedOnly) {
            if (isSelectedLowSexDrive) {
                intercourseList.add(intercourse5);
            }
        } else {
            intercourseList.add(intercourse5);
        }
        // Intercourse uses numbers 1 to 5.
        noteRowModelParents.add(new NoteRowModelParent(intercourseList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_INTERCOURSE));
        //Symptoms
        ArrayList<NoteRowModelChild> symptomsList = new ArrayList<>();
        // Symptoms use numbers 1 to 13 read through getSymptomsSplitted; each child's option
        // number equals the text it searches for.
        boolean isSelectedFeelGood = periodDatesRowModel.getSymptomsSplitted().contains(1 + "");
        NoteRowModelChild symptoms1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedFeelGood, 4, R.drawable.symptoms_feel_good, "Feel Good");
        if (isSelectedOnly) {
            if (isSelectedFeelGood) {
                symptomsList.add(symptoms1);
            }
        } else {
            symptomsList.add(symptoms1);
        }
        boolean isSelectedAbdominalCramps = periodDatesRowModel.getSymptomsSplitted().contains(2 + "");
        NoteRowModelChild symptoms2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedAbdominalCramps, 4, R.drawable.symptoms_abdominal_cramps, "Abdominal Cramps");
        if (isSelectedOnly) {
            if (isSelectedAbdominalCramps) {
                symptomsList.add(symptoms2);
            }
        } else {
            symptomsList.add(symptoms2);
        }
        boolean isSelectedTenderBreast = periodDatesRowModel.getSymptomsSplitted().contains(3 + "");
        NoteRowModelChild symptoms3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedTenderBreast, 4, R.drawable.symptoms_tender_breasts, "Tender Breasts");
        if (isSelectedOnly) {
            if (isSelectedTenderBreast) {
                symptomsList.add(symptoms3);
            }
        } else {
            symptomsList.add(symptoms3);
        }
        boolean isSelectedLowBackPain = periodDatesRowModel.getSymptomsSplitted().contains(4 + "");
        NoteRowModelChild symptoms4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedLowBackPain, 4, R.drawable.symptoms_low_back_pain, "Low Back Pain");
        if (isSelectedOnly) {
            if (isSelectedLowBackPain) {
                symptomsList.add(symptoms4);
            }
        } else {
            symptomsList.add(symptoms4);
        }
        boolean isSelectedBloating = periodDatesRowModel.getSymptomsSplitted().contains(5 + "");
        NoteRowModelChild symptoms5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedBloating, 4, R.drawable.symptoms_bloating, "Bloating");
        if (isSelectedOnly) {
            if (isSelectedBloating) {
                symptomsList.add(symptoms5);
            }
        } else {
            symptomsList.add(symptoms5);
        }
        boolean isSelectedHeadache = periodDatesRowModel.getSymptomsSplitted().contains(6 + "");
        NoteRowModelChild symptoms6 = new NoteRowModelChild(String.valueOf(dateInMillis), 6, isSelectedHeadache, 4, R.drawable.symptoms_headache, "Headache");
        if (isSelectedOnly) {
            if (isSelectedHeadache) {
                symptomsList.add(symptoms6);
            }
        } else {
            symptomsList.add(symptoms6);
        }
        boolean isSelectedAcne = periodDatesRowModel.getSymptomsSplitted().contains(7 + "");
        NoteRowModelChild symptoms7 = new NoteRowModelChild(String.valueOf(dateInMillis), 7, isSelectedAcne, 4, R.drawable.symptoms_acne, "Acne");
        if (isSelectedOnly) {
            if (isSelectedAcne) {
                symptomsList.add(symptoms7);
            }
        } else {
            symptomsList.add(symptoms7);
        }
        boolean isSelectedNausea = periodDatesRowModel.getSymptomsSplitted().contains(8 + "");
        NoteRowModelChild symptoms8 = new NoteRowModelChild(String.valueOf(dateInMillis), 8, isSelectedNausea, 4, R.drawable.symptoms_nausea, "Nausea");
        if (isSelectedOnly) {
            if (isSelectedNausea) {
                symptomsList.add(symptoms8);
            }
        } else {
            symptomsList.add(symptoms8);
        }
        boolean isSelectedFatigue = periodDatesRowModel.getSymptomsSplitted().contains(9 + "");
        NoteRowModelChild symptoms9 = new NoteRowModelChild(String.valueOf(dateInMillis), 9, isSelectedFatigue, 4, R.drawable.symptoms_fatigue, "Fatigue");
        if (isSelectedOnly) {
            if (isSelectedFatigue) {
                symptomsList.add(symptoms9);
            }
        } else {
            symptomsList.add(symptoms9);
        }
        boolean isSelectedInsomnia = periodDatesRowModel.getSymptomsSplitted().contains(10 + "");
        NoteRowModelChild symptoms10 = new NoteRowModelChild(String.valueOf(dateInMillis), 10, isSelectedInsomnia, 4, R.drawable.symptoms_insomnia, "Insomnia");
        if (isSelectedOnly) {
            if (isSelectedInsomnia) {
                symptomsList.add(symptoms10);
            }
        } else {
            symptomsList.add(symptoms10);
        }
        boolean isSelectedConstipation = periodDatesRowModel.getSymptomsSplitted().contains(11 + "");
        NoteRowModelChild symptoms11 = new NoteRowModelChild(String.valueOf(dateInMillis), 11, isSelectedConstipation, 4, R.drawable.symptoms_constipation, "Constipation");
        if (isSelectedOnly) {
            if (isSelectedConstipation) {
                symptomsList.add(symptoms11);
            }
        } else {
            symptomsList.add(symptoms11);
        }
        boolean isSelectedDiarrhea = periodDatesRowModel.getSymptomsSplitted().contains(12 + "");
        NoteRowModelChild symptoms12 = new NoteRowModelChild(String.valueOf(dateInMillis), 12, isSelectedDiarrhea, 4, R.drawable.symptoms_diarrhea, "Diarrhea");
        if (isSelectedOnly) {
            if (isSelectedDiarrhea) {
                symptomsList.add(symptoms12);
            }
        } else {
            symptomsList.add(symptoms12);
        }
        boolean isSelectedGas = periodDatesRowModel.getSymptomsSplitted().contains(13 + "");
        NoteRowModelChild symptoms13 = new NoteRowModelChild(String.valueOf(dateInMillis), 13, isSelectedGas, 4, R.drawable.symptoms_gas, "Gas");
        if (isSelectedOnly) {
            if (isSelectedGas) {
                symptomsList.add(symptoms13);
            }
        } else {
            symptomsList.add(symptoms13);
        }
        // Added even when isSelectedOnly left it empty.
        noteRowModelParents.add(new NoteRowModelParent(symptomsList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_SYMPTOMS));
        //Mood
        ArrayList<NoteRowModelChild> moodList = new ArrayList<>();
        // Moods use numbers 1 to 12 read through getMoods.
        boolean isSelectedNormal = Arrays.asList(periodDatesRowModel.getMoods().split(",")).contains(1 + "");
        NoteRowModelChild mood1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedNormal, 4, R.drawable.mood_normal, "Normal");
        if (isSelectedOnly) {
            if (isSelectedNormal) {
                moodList.add(mood1);
            }
        } else {
            moodList.add(mood1);
        }
        boolean isSelectedHappy = Arrays.asList(periodDatesRowModel.getMoods().split(",")).contains(2 + "");
        NoteRowModelChild mood2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedHappy, 4, R.drawable.mood_happy, "Happy");
        if (isSelectedOnly) {
            if (isSelectedHappy) {
                moodList.add(mood2);
            }
        } else {
            moodList.add(mood2);
        }
        boolean isSelectedAngry = periodDatesRowModel.getMoods().contains(3 + "");
        NoteRowModelChild mood3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedAngry, 4, R.drawable.mood_angry, "Angry");
        if (isSelectedOnly) {
            if (isSelectedAngry) {
                moodList.add(mood3);
            }
        } else {
            moodList.add(mood3);
        }
        boolean isSelectedInLove = periodDatesRowModel.getMoods().contains(4 + "");
        NoteRowModelChild mood4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedInLove, 4, R.drawable.mood_in_love, "In Love");
        if (isSelectedOnly) {
            if (isSelectedInLove) {
                moodList.add(mood4);
            }
        } else {
            moodList.add(mood4);
        }
        boolean isSelectedExhausted = periodDatesRowModel.getMoods().contains(5 + "");
        NoteRowModelChild mood5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedExhausted, 4, R.drawable.mood_exhausted, "Exhausted");
        if (isSelectedOnly) {
            if (isSelectedExhausted) {
                moodList.add(mood5);
            }
        } else {
            moodList.add(mood5);
        }
        boolean isSelectedSad = periodDatesRowModel.getMoods().contains(6 + "");
        NoteRowModelChild mood6 = new NoteRowModelChild(String.valueOf(dateInMillis), 6, isSelectedSad, 4, R.drawable.mood_sad, "Sad");
        if (isSelectedOnly) {
            if (isSelectedSad) {
                moodList.add(mood6);
            }
        } else {
            moodList.add(mood6);
        }
        boolean isSelectedDepressed = periodDatesRowModel.getMoods().contains(7 + "");
        NoteRowModelChild mood7 = new NoteRowModelChild(String.valueOf(dateInMillis), 7, isSelectedDepressed, 4, R.drawable.mood_depressed, "Depressed");
        if (isSelectedOnly) {
            if (isSelectedDepressed) {
                moodList.add(mood7);
            }
        } else {
            moodList.add(mood7);
        }
        boolean isSelectedEmotional = periodDatesRowModel.getMoods().contains(8 + "");
        NoteRowModelChild mood8 = new NoteRowModelChild(String.valueOf(dateInMillis), 8, isSelectedEmotional, 4, R.drawable.mood_emotional, "Emotional");
        if (isSelectedOnly) {
            if (isSelectedEmotional) {
                moodList.add(mood8);
            }
        } else {
            moodList.add(mood8);
        }
        boolean isSelectedAnxious = periodDatesRowModel.getMoods().contains(9 + "");
        NoteRowModelChild mood9 = new NoteRowModelChild(String.valueOf(dateInMillis), 9, isSelectedAnxious, 4, R.drawable.mood_anxious, "Anxious");
        if (isSelectedOnly) {
            if (isSelectedAnxious) {
                moodList.add(mood9);
            }
        } else {
            moodList.add(mood9);
        }
        boolean isSelectedNervous = periodDatesRowModel.getMoods().contains(10 + "");
        NoteRowModelChild mood10 = new NoteRowModelChild(String.valueOf(dateInMillis), 10, isSelectedNervous, 4, R.drawable.mood_nervous, "Nervous");
        if (isSelectedOnly) {
            if (isSelectedNervous) {
                moodList.add(mood10);
            }
        } else {
            moodList.add(mood10);
        }
        boolean isSelectedSick = periodDatesRowModel.getMoods().contains(11 + "");
        NoteRowModelChild mood11 = new NoteRowModelChild(String.valueOf(dateInMillis), 11, isSelectedSick, 4, R.drawable.mood_sick, "Sick");
        if (isSelectedOnly) {
            if (isSelectedSick) {
                moodList.add(mood11);
            }
        } else {
            moodList.add(mood11);
        }
        boolean isSelectedSleeping = periodDatesRowModel.getMoods().contains(12 + "");
        NoteRowModelChild mood12 = new NoteRowModelChild(String.valueOf(dateInMillis), 12, isSelectedSleeping, 4, R.drawable.mood_sleeping, "Sleeping");
        if (isSelectedOnly) {
            if (isSelectedSleeping) {
                moodList.add(mood12);
            }
        } else {
            moodList.add(mood12);
        }
        noteRowModelParents.add(new NoteRowModelParent(moodList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_MOODS));
        //Vaginal Discharge
        ArrayList<NoteRowModelChild> vaginalDischargeList = new ArrayList<>();
        // Discharge options use numbers 1 to 8 read through getVaginalDischarge.
        boolean isSelectedNoDischarge = periodDatesRowModel.getVaginalDischarge().contains(1 + "");
        NoteRowModelChild vaginalDischarge1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedNoDischarge, 4, R.drawable.vaginal_discharge_no_discharge, "No Discharge");
        if (isSelectedOnly) {
            if (isSelectedNoDischarge) {
                vaginalDischargeList.add(vaginalDischarge1);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge1);
        }
        boolean isSelectedDry = periodDatesRowModel.getVaginalDischarge().contains(2 + "");
        NoteRowModelChild vaginalDischarge2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedDry, 4, R.drawable.vaginal_discharge_dry, "Dry");
        if (isSelectedOnly) {
            if (isSelectedDry) {
                vaginalDischargeList.add(vaginalDischarge2);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge2);
        }
        boolean isSelectedSticky = periodDatesRowModel.getVaginalDischarge().contains(3 + "");
        NoteRowModelChild vaginalDischarge3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedSticky, 4, R.drawable.vaginal_discharge_sticky, "Sticky");
        if (isSelectedOnly) {
            if (isSelectedSticky) {
                vaginalDischargeList.add(vaginalDischarge3);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge3);
        }
        boolean isSelectedCreamy = periodDatesRowModel.getVaginalDischarge().contains(4 + "");
        NoteRowModelChild vaginalDischarge4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedCreamy, 4, R.drawable.vaginal_discharge_creamy, "Creamy");
        if (isSelectedOnly) {
            if (isSelectedCreamy) {
                vaginalDischargeList.add(vaginalDischarge4);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge4);
        }
        boolean isSelectedWatery = periodDatesRowModel.getVaginalDischarge().contains(5 + "");
        NoteRowModelChild vaginalDischarge5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedWatery, 4, R.drawable.vaginal_discharge_watery, "Watery");
        if (isSelectedOnly) {
            if (isSelectedWatery) {
                vaginalDischargeList.add(vaginalDischarge5);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge5);
        }
        boolean isSelectedEggWhite = periodDatesRowModel.getVaginalDischarge().contains(6 + "");
        NoteRowModelChild vaginalDischarge6 = new NoteRowModelChild(String.valueOf(dateInMillis), 6, isSelectedEggWhite, 4, R.drawable.vaginal_discharge_egg_white, "Egg White");
        if (isSelectedOnly) {
            if (isSelectedEggWhite) {
                vaginalDischargeList.add(vaginalDischarge6);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge6);
        }
        boolean isSelectedSpotting = periodDatesRowModel.getVaginalDischarge().contains(7 + "");
        NoteRowModelChild vaginalDischarge7 = new NoteRowModelChild(String.valueOf(dateInMillis), 7, isSelectedSpotting, 4, R.drawable.vaginal_discharge_spotting, "Spotting");
        if (isSelectedOnly) {
            if (isSelectedSpotting) {
                vaginalDischargeList.add(vaginalDischarge7);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge7);
        }
        boolean isSelectedUnusual = periodDatesRowModel.getVaginalDischarge().contains(8 + "");
        NoteRowModelChild vaginalDischarge8 = new NoteRowModelChild(String.valueOf(dateInMillis), 8, isSelectedUnusual, 4, R.drawable.vaginal_discharge_unusual, "Unusual");
        if (isSelectedOnly) {
            if (isSelectedUnusual) {
                vaginalDischargeList.add(vaginalDischarge8);
            }
        } else {
            vaginalDischargeList.add(vaginalDischarge8);
        }
        noteRowModelParents.add(new NoteRowModelParent(vaginalDischargeList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_VAGINAL_DISCHARGE));
        //Ovulation
        ArrayList<NoteRowModelChild> ovulationList = new ArrayList<>();
        // Ovulation 1 is Positive and 2 is Negative; 0 or any other value selects neither.
        boolean isSelectedPositiveOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 1;
        NoteRowModelChild ovulation1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedPositiveOvulation, 4, R.drawable.ovulation_positive, "Positive");
        if (isSelectedOnly) {
            if (isSelectedPositiveOvulation) {
                ovulationList.add(ovulation1);
            }
        } else {
            ovulationList.add(ovulation1);
        }
        boolean isSelectedNegativeOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 2;
        NoteRowModelChild ovulation2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedNegativeOvulation, 4, R.drawable.ovulation_negative, "Negative");
        if (isSelectedOnly) {
            if (isSelectedNegativeOvulation) {
                ovulationList.add(ovulation2);
            }
        } else {
            ovulationList.add(ovulation2);
        }
        noteRowModelParents.add(new NoteRowModelParent(ovulationList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_OVULATION));
        //Pregnancy
        ArrayList<NoteRowModelChild> pregnancyList = new ArrayList<>();
        // Pregnancy uses the same 1 Positive, 2 Negative coding as ovulation.
        boolean isSelectedPositivePregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 1;
        NoteRowModelChild pregnancy1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedPositivePregnancy, 4, R.drawable.pregnancy_positive, "Positive");
        if (isSelectedOnly) {
            if (isSelectedPositivePregnancy) {
                pregnancyList.add(pregnancy1);
            }
        } else {
            pregnancyList.add(pregnancy1);
        }
        boolean isSelectedNegativePregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 2;
        NoteRowModelChild pregnancy2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedNegativePregnancy, 4, R.drawable.pregnancy_negative, "Negative");
        if (isSelectedOnly) {
            if (isSelectedNegativePregnancy) {
                pregnancyList.add(pregnancy2);
            }
        } else {
            pregnancyList.add(pregnancy2);
        }
        noteRowModelParents.add(new NoteRowModelParent(pregnancyList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_PREGNANCY));
        //Fertile
        ArrayList<NoteRowModelChild> fertileList = new ArrayList<>();
        // Fertile levels are 1 Low, 2 High and 3 Peak.
        boolean isSelectedLowFertile = periodDatesRowModel.getEntityModel().getFertile() == 1;
        NoteRowModelChild fertile1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedLowFertile, 4, R.drawable.fertile_low, "Low");
        if (isSelectedOnly) {
            if (isSelectedLowFertile) {
                fertileList.add(fertile1);
            }
        } else {
            fertileList.add(fertile1);
        }
        boolean isSelectedHighFertile = periodDatesRowModel.getEntityModel().getFertile() == 2;
        NoteRowModelChild fertile2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedHighFertile, 4, R.drawable.fertile_high, "High");
        if (isSelectedOnly) {
            if (isSelectedHighFertile) {
                fertileList.add(fertile2);
            }
        } else {
            fertileList.add(fertile2);
        }
        boolean isSelectedPeakFertile = periodDatesRowModel.getEntityModel().getFertile() == 3;
        NoteRowModelChild fertile3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedPeakFertile, 4, R.drawable.fertile_peak, "Peak");
        if (isSelectedOnly) {
            if (isSelectedPeakFertile) {
                fertileList.add(fertile3);
            }
        } else {
            fertileList.add(fertile3);
        }
        noteRowModelParents.add(new NoteRowModelParent(fertileList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_FERTILE));
        //Contraceptive Pill
        ArrayList<NoteRowModelChild> contraceptivePillList = new ArrayList<>();
        // Both pill options share one icon and read getCotraceptivePill with the same text
        // membership test as the other multi-select groups.
        boolean isSelectedTakePill = periodDatesRowModel.getCotraceptivePill().contains(1 + "");
        NoteRowModelChild cPill1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedTakePill, 4, R.drawable.contraceptive_pill, "Take pill");
        if (isSelectedOnly) {
            if (isSelectedTakePill) {
                contraceptivePillList.add(cPill1);
            }
        } else {
            contraceptivePillList.add(cPill1);
        }
        boolean isSelectedYesterdayPill = periodDatesRowModel.getCotraceptivePill().contains(2 + "");
        NoteRowModelChild cPill2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedYesterdayPill, 4, R.drawable.contraceptive_pill, "Yesterday");
        if (isSelectedOnly) {
            if (isSelectedYesterdayPill) {
                contraceptivePillList.add(cPill2);
            }
        } else {
            contraceptivePillList.add(cPill2);
        }
        noteRowModelParents.add(new NoteRowModelParent(contraceptivePillList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE));
        //Lochia Data
        ArrayList<NoteRowModelChild> lochiaDataList = new ArrayList<>();
        // Lochia values run 1 to 4; 4 is its own "None" option, distinct from 0, which selects
        // nothing.
        boolean isSelectedRedLochia = periodDatesRowModel.getEntityModel().getLochia() == 1;
        NoteRowModelChild lochia1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedRedLochia, 4, R.drawable.lochia_red, "Red");
        if (isSelectedOnly) {
            if (isSelectedRedLochia) {
                lochiaDataList.add(lochia1);
            }
        } else {
            lochiaDataList.add(lochia1);
        }
        boolean isSelectedBrownishPinkLochia = periodDatesRowModel.getEntityModel().getLochia() == 2;
        NoteRowModelChild lochia2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedBrownishPinkLochia, 4, R.drawable.lochia_brownish_pink, "Brownish/Pink");
        if (isSelectedOnly) {
            if (isSelectedBrownishPinkLochia) {
                lochiaDataList.add(lochia2);
            }
        } else {
            lochiaDataList.add(lochia2);
        }
        boolean isSelectedYellowishWhiteLochia = periodDatesRowModel.getEntityModel().getLochia() == 3;
        NoteRowModelChild lochia3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedYellowishWhiteLochia, 4, R.drawable.lochia_yellowish_whitish, "Yellowish/Whitish");
        if (isSelectedOnly) {
            if (isSelectedYellowishWhiteLochia) {
                lochiaDataList.add(lochia3);
            }
        } else {
            lochiaDataList.add(lochia3);
        }
        boolean isSelectedNoneLochia = periodDatesRowModel.getEntityModel().getLochia() == 4;
        NoteRowModelChild lochia4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedNoneLochia, 4, R.drawable.lochia_none, "None");
        if (isSelectedOnly) {
            if (isSelectedNoneLochia) {
                lochiaDataList.add(lochia4);
            }
        } else {
            lochiaDataList.add(lochia4);
        }
        // Lochia is always last; the result holds 12 groups with lifestyle and note kept and flow
        // added, and 9 when isSelectableOnly is true and isDurationLength is false.
        noteRowModelParents.add(new NoteRowModelParent(lochiaDataList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_LOCHIA));
        return noteRowModelParents;
    }

    /**
     * Flat form of getNoteDataList: every category is always included, and only isSelectedOnly
     * filters. The fourth child argument is the category number here (1 lifestyle, 2 note, 3 flow,
     * then 4 intercourse through 12 lochia), matching the group ids of getNoteDataList, instead of
     * the constant 4 used there.
     */
    public static ArrayList<NoteRowModelChild> getNoteDataAll(PeriodDatesRowModel periodDatesRowModel, boolean isSelectedOnly) {
        long dateInMillis = periodDatesRowModel.getEntityModel().getDateInMillis();
        ArrayList<NoteRowModelChild> noteDataList = new ArrayList<>();
        //Life Style
        boolean isSelectedWeight = periodDatesRowModel.getEntityModel().getWeight() > 0;
        String weight = String.valueOf(periodDatesRowModel.getEntityModel().getWeight());
        NoteRowModelChild lifeStyle1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedWeight, 1, R.drawable.life_style_weight, weight);
        lifeStyle1.setViewTypeForWeight(1);
        if (isSelectedWeight) {
            if (AppPref.isKgMeasurement(MyApp.getInstance())) {
                lifeStyle1.setTitleExtra("kg");
            } else {
                lifeStyle1.setTitleExtra("lb");
            }
        }

        if (isSelectedOnly) {
            if (isSelectedWeight) {
                noteDataList.add(lifeStyle1);
            }
        } else {
            noteDataList.add(lifeStyle1);
        }

        boolean isSelectedTemp = periodDatesRowModel.getEntityModel().getTemprature() > 0;
        String tempra = String.valueOf(periodDatesRowModel.getEntityModel().getTemprature());
        NoteRowModelChild lifeStyle2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedTemp, 1, R.drawable.life_style_temperature, tempra);
        lifeStyle2.setViewTypeForWeight(1);
        if (isSelectedTemp) {
            if (AppPref.isCelsMeasurement(MyApp.getInstance())) {
                lifeStyle2.setTitleExtra("\u00B0c");
            } else {
                lifeStyle2.setTitleExtra("\u00B0f");
            }
        }
        if (isSelectedOnly) {
            if (isSelectedTemp) {
                noteDataList.add(lifeStyle2);
            }
        } else {
            noteDataList.add(lifeStyle2);
        }
        //Note

        boolean isSelectedNote = periodDatesRowModel.getEntityModel().getNote().trim().length() > 0;
        // getNote must be non-null because it is trimmed; an empty or whitespace note shows the
        // placeholder "Note" and counts as not selected.
        String note = isSelectedNote ? periodDatesRowModel.getEntityModel().getNote().trim() : "Note";
        // The note becomes a child row here, option 1 in category 2, instead of living in a parent
        // as in getNoteDataList.
        NoteRowModelChild noteRow = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedNote, 2, R.drawable.round_note, note);
        if (isSelectedOnly) {
            if (isSelectedNote) {
                noteDataList.add(noteRow);
            }
        } else {
            noteDataList.add(noteRow);
        }
        //Flow Data
        boolean isSelectedLight = periodDatesRowModel.getEntityModel().getFlow() == 1;
        // Flow rows are always present here, with no period-length flag as in getNoteDataList.
        NoteRowModelChild flowData1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedLight, 3, R.drawable.flow_light, "Light");
        if (isSelectedOnly) {
            if (isSelectedLight) {
                noteDataList.add(flowData1);
            }
        } else {
            noteDataList.add(flowData1);
        }
        boolean isSelectedMedium = periodDatesRowModel.getEntityModel().getFlow() == 2;
        NoteRowModelChild flowData2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedMedium, 3, R.drawable.flow_medium, "Medium");
        if (isSelectedOnly) {
            if (isSelectedMedium) {
                noteDataList.add(flowData2);
            }
        } else {
            noteDataList.add(flowData2);
        }
        boolean isSelectedHeavy = periodDatesRowModel.getEntityModel().getFlow() == 3;
        NoteRowModelChild flowData3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedHeavy, 3, R.drawable.flow_heavy, "Heavy");
        if (isSelectedOnly) {
            if (isSelectedHeavy) {
                noteDataList.add(flowData3);
            }
        } else {
            noteDataList.add(flowData3);
        }
        boolean isSelectedDisaster = periodDatesRowModel.getEntityModel().getFlow() == 4;
        NoteRowModelChild flowData4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedDisaster, 3, R.drawable.flow_disaster, "Disaster");
        if (isSelectedOnly) {
            if (isSelectedDisaster) {
                noteDataList.add(flowData4);
            }
        } else {
            noteDataList.add(flowData4);
        }
        //Intercourse
        boolean isSelectedNoSex = periodDatesRowModel.getIntercourse().contains(1 + "");
        NoteRowModelChild intercourse1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedNoSex, 4, R.drawable.intercourse_no_sex, "No Sex");
        if (isSelectedOnly) {
            if (isSelectedNoSex) {
                noteDataList.add(intercourse1);
            }
        } else {
            noteDataList.add(intercourse1);
        }
        boolean isSelectedUnProtected = periodDatesRowModel.getIntercourse().contains(2 + "");
        NoteRowModelChild intercourse2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedUnProtected, 4, R.drawable.intercourse_unprotected, "Unprotected Sex");
        if (isSelectedOnly) {
            if (isSelectedUnProtected) {
                noteDataList.add(intercourse2);
            }
        } else {
            noteDataList.add(intercourse2);
        }
        boolean isSelectedProtected = periodDatesRowModel.getIntercourse().contains(3 + "");
        NoteRowModelChild intercourse3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedProtected, 4, R.drawable.intercourse_protected, "Protected Sex");
        if (isSelectedOnly) {
            if (isSelectedProtected) {
                noteDataList.add(intercourse3);
            }
        } else {
            noteDataList.add(intercourse3);
        }
        boolean isSelectedHighSexDrive = periodDatesRowModel.getIntercourse().contains(4 + "");
        NoteRowModelChild intercourse4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedHighSexDrive, 4, R.drawable.intercourse_high_sex_drive, "High Sex Drive");
        if (isSelectedOnly) {
            if (isSelectedHighSexDrive) {
                noteDataList.add(intercourse4);
            }
        } else {
            noteDataList.add(intercourse4);
        }
        boolean isSelectedLowSexDrive = periodDatesRowModel.getIntercourse().contains(5 + "");
        NoteRowModelChild intercourse5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedLowSexDrive, 4, R.drawable.intercourse_low_sex_drive, "Low Sex Drive");
        if (isSelectedOnly) {
            if (isSelectedLowSexDrive) {
                noteDataList.add(intercourse5);
            }
        } else {
            noteDataList.add(intercourse5);
        }
        //Symptoms
        boolean isSelectedFeelGood = periodDatesRowModel.getSymptomsSplitted().contains(1 + "");
        NoteRowModelChild symptoms1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedFeelGood, 5, R.drawable.symptoms_feel_good, "Feel Good");
        if (isSelectedOnly) {
            if (isSelectedFeelGood) {
                noteDataList.add(symptoms1);
            }
        } else {
            noteDataList.add(symptoms1);
        }
        boolean isSelectedAbdominalCramps = periodDatesRowModel.getSymptomsSplitted().contains(2 + "");
        NoteRowModelChild symptoms2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedAbdominalCramps, 5, R.drawable.symptoms_abdominal_cramps, "Abdominal Cramps");
        if (isSelectedOnly) {
            if (isSelectedAbdominalCramps) {
                noteDataList.add(symptoms2);
            }
        } else {
            noteDataList.add(symptoms2);
        }
        boolean isSelectedTenderBreast = periodDatesRowModel.getSymptomsSplitted().contains(3 + "");
        NoteRowModelChild symptoms3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedTenderBreast, 5, R.drawable.symptoms_tender_breasts, "Tender Breasts");
        if (isSelectedOnly) {
            if (isSelectedTenderBreast) {
                noteDataList.add(symptoms3);
            }
        } else {
            noteDataList.add(symptoms3);
        }
        boolean isSelectedLowBackPain = periodDatesRowModel.getSymptomsSplitted().contains(4 + "");
        NoteRowModelChild symptoms4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedLowBackPain, 5, R.drawable.symptoms_low_back_pain, "Low Back Pain");
        if (isSelectedOnly) {
            if (isSelectedLowBackPain) {
                noteDataList.add(symptoms4);
            }
        } else {
            noteDataList.add(symptoms4);
        }
        boolean isSelectedBloating = periodDatesRowModel.getSymptomsSplitted().contains(5 + "");
        NoteRowModelChild symptoms5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedBloating, 5, R.drawable.symptoms_bloating, "Bloating");
        if (isSelectedOnly) {
            if (isSelectedBloating) {
                noteDataList.add(symptoms5);
            }
        } else {
            noteDataList.add(symptoms5);
        }
        boolean isSelectedHeadache = periodDatesRowModel.getSymptomsSplitted().contains(6 + "");
        NoteRowModelChild symptoms6 = new NoteRowModelChild(String.valueOf(dateInMillis), 6, isSelectedHeadache, 5, R.drawable.symptoms_headache, "Headache");
        if (isSelectedOnly) {
            if (isSelectedHeadache) {
                noteDataList.add(symptoms6);
            }
        } else {
            noteDataList.add(symptoms6);
        }
        boolean isSelectedAcne = periodDatesRowModel.getSymptomsSplitted().contains(7 + "");
        NoteRowModelChild symptoms7 = new NoteRowModelChild(String.valueOf(dateInMillis), 7, isSelectedAcne, 5, R.drawable.symptoms_acne, "Acne");
        if (isSelectedOnly) {
            if (isSelectedAcne) {
                noteDataList.add(symptoms7);
            }
        } else {
            noteDataList.add(symptoms7);
        }
        boolean isSelectedNausea = periodDatesRowModel.getSymptomsSplitted().contains(8 + "");
        NoteRowModelChild symptoms8 = new NoteRowModelChild(String.valueOf(dateInMillis), 8, isSelectedNausea, 5, R.drawable.symptoms_nausea, "Nausea");
        if (isSelectedOnly) {
            if (isSelectedNausea) {
                noteDataList.add(symptoms8);
            }
        } else {
            noteDataList.add(symptoms8);
        }
        boolean isSelectedFatigue = periodDatesRowModel.getSymptomsSplitted().contains(9 + "");
        NoteRowModelChild symptoms9 = new NoteRowModelChild(String.valueOf(dateInMillis), 9, isSelectedFatigue, 5, R.drawable.symptoms_fatigue, "Fatigue");
        if (isSelectedOnly) {
            if (isSelectedFatigue) {
                noteDataList.add(symptoms9);
            }
        } else {
            noteDataList.add(symptoms9);
        }
        boolean isSelectedInsomnia = periodDatesRowModel.getSymptomsSplitted().contains(10 + "");
        NoteRowModelChild symptoms10 = new NoteRowModelChild(String.valueOf(dateInMillis), 10, isSelectedInsomnia, 5, R.drawable.symptoms_insomnia, "Insomnia");
        if (isSelectedOnly) {
            if (isSelectedInsomnia) {
                noteDataList.add(symptoms10);
            }
        } else {
            noteDataList.add(symptoms10);
        }
        boolean isSelectedConstipation = periodDatesRowModel.getSymptomsSplitted().contains(11 + "");
        NoteRowModelChild symptoms11 = new NoteRowModelChild(String.valueOf(dateInMillis), 11, isSelectedConstipation, 5, R.drawable.symptoms_constipation, "Constipation");
        if (isSelectedOnly) {
            if (isSelectedConstipation) {
                noteDataList.add(symptoms11);
            }
        } else {
            noteDataList.add(symptoms11);
        }
        boolean isSelectedDiarrhea = periodDatesRowModel.getSymptomsSplitted().contains(12 + "");
        NoteRowModelChild symptoms12 = new NoteRowModelChild(String.valueOf(dateInMillis), 12, isSelectedDiarrhea, 5, R.drawable.symptoms_diarrhea, "Diarrhea");
        if (isSelectedOnly) {
            if (isSelectedDiarrhea) {
                noteDataList.add(symptoms12);
            }
        } else {
            noteDataList.add(symptoms12);
        }
        boolean isSelectedGas = periodDatesRowModel.getSymptomsSplitted().contains(13 + "");
        NoteRowModelChild symptoms13 = new NoteRowModelChild(String.valueOf(dateInMillis), 13, isSelectedGas, 5, R.drawable.symptoms_gas, "Gas");
        if (isSelectedOnly) {
            if (isSelectedGas) {
                noteDataList.add(symptoms13);
            }
        } else {
            noteDataList.add(symptoms13);
        }
        //Mood
        boolean isSelectedNormal = Arrays.asList(periodDatesRowModel.getMoods().split(",")).contains(1 + "");
        NoteRowModelChild mood1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedNormal, 6, R.drawable.mood_normal, "Normal");
        if (isSelectedOnly) {
            if (isSelectedNormal) {
                noteDataList.add(mood1);
            }
        } else {
            noteDataList.add(mood1);
        }
        boolean isSelectedHappy = Arrays.asList(periodDatesRowModel.getMoods().split(",")).contains(2 + "");
        NoteRowModelChild mood2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedHappy, 6, R.drawable.mood_happy, "Happy");
        if (isSelectedOnly) {
            if (isSelectedHappy) {
                noteDataList.add(mood2);
            }
        } else {
            noteDataList.add(mood2);
        }
        boolean isSelectedAngry = periodDatesRowModel.getMoods().contains(3 + "");
        NoteRowModelChild mood3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedAngry, 6, R.drawable.mood_angry, "Angry");
        if (isSelectedOnly) {
            if (isSelectedAngry) {
                noteDataList.add(mood3);
            }
        } else {
            noteDataList.add(mood3);
        }
        boolean isSelectedInLove = periodDatesRowModel.getMoods().contains(4 + "");
        NoteRowModelChild mood4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedInLove, 6, R.drawable.mood_in_love, "In Love");
        if (isSelectedOnly) {
            if (isSelectedInLove) {
                noteDataList.add(mood4);
            }
        } else {
            noteDataList.add(mood4);
        }
        boolean isSelectedExhausted = periodDatesRowModel.getMoods().contains(5 + "");
        NoteRowModelChild mood5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedExhausted, 6, R.drawable.mood_exhausted, "Exhausted");
        if (isSelectedOnly) {
            if (isSelectedExhausted) {
                noteDataList.add(mood5);
            }
        } else {
            noteDataList.add(mood5);
        }
        boolean isSelectedSad = periodDatesRowModel.getMoods().contains(6 + "");
        NoteRowModelChild mood6 = new NoteRowModelChild(String.valueOf(dateInMillis), 6, isSelectedSad, 6, R.drawable.mood_sad, "Sad");
        if (isSelectedOnly) {
            if (isSelectedSad) {
                noteDataList.add(mood6);
            }
        } else {
            noteDataList.add(mood6);
        }
        boolean isSelectedDepressed = periodDatesRowModel.getMoods().contains(7 + "");
        NoteRowModelChild mood7 = new NoteRowModelChild(String.valueOf(dateInMillis), 7, isSelectedDepressed, 6, R.drawable.mood_depressed, "Depressed");
        if (isSelectedOnly) {
            if (isSelectedDepressed) {
                noteDataList.add(mood7);
            }
        } else {
            noteDataList.add(mood7);
        }
        boolean isSelectedEmotional = periodDatesRowModel.getMoods().contains(8 + "");
        NoteRowModelChild mood8 = new NoteRowModelChild(String.valueOf(dateInMillis), 8, isSelectedEmotional, 6, R.drawable.mood_emotional, "Emotional");
        if (isSelectedOnly) {
            if (isSelectedEmotional) {
                noteDataList.add(mood8);
            }
        } else {
            noteDataList.add(mood8);
        }
        boolean isSelectedAnxious = periodDatesRowModel.getMoods().contains(9 + "");
        NoteRowModelChild mood9 = new NoteRowModelChild(String.valueOf(dateInMillis), 9, isSelectedAnxious, 6, R.drawable.mood_anxious, "Anxious");
        if (isSelectedOnly) {
            if (isSelectedAnxious) {
                noteDataList.add(mood9);
            }
        } else {
            noteDataList.add(mood9);
        }
        boolean isSelectedNervous = periodDatesRowModel.getMoods().contains(10 + "");
        NoteRowModelChild mood10 = new NoteRowModelChild(String.valueOf(dateInMillis), 10, isSelectedNervous, 6, R.drawable.mood_nervous, "Nervous");
        if (isSelectedOnly) {
            if (isSelectedNervous) {
                noteDataList.add(mood10);
            }
        } else {
            noteDataList.add(mood10);
        }
        boolean isSelectedSick = periodDatesRowModel.getMoods().contains(11 + "");
        NoteRowModelChild mood11 = new NoteRowModelChild(String.valueOf(dateInMillis), 11, isSelectedSick, 6, R.drawable.mood_sick, "Sick");
        if (isSelectedOnly) {
            if (isSelectedSick) {
                noteDataList.add(mood11);
            }
        } else {
            noteDataList.add(mood11);
        }
        boolean isSelectedSleeping = periodDatesRowModel.getMoods().contains(12 + "");
        NoteRowModelChild mood12 = new NoteRowModelChild(String.valueOf(dateInMillis), 12, isSelectedSleeping, 6, R.drawable.mood_sleeping, "Sleeping");
        if (isSelectedOnly) {
            if (isSelectedSleeping) {
                noteDataList.add(mood12);
            }
        } else {
            noteDataList.add(mood12);
        }
        //Vaginal Discharge
        boolean isSelectedNoDischarge = periodDatesRowModel.getVaginalDischarge().contains(1 + "");
        NoteRowModelChild vaginalDischarge1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedNoDischarge, 7, R.drawable.vaginal_discharge_no_discharge, "No Discharge");
        if (isSelectedOnly) {
            if (isSelectedNoDischarge) {
                noteDataList.add(vaginalDischarge1);
            }
        } else {
            noteDataList.add(vaginalDischarge1);
        }
        boolean isSelectedDry = periodDatesRowModel.getVaginalDischarge().contains(2 + "");
        NoteRowModelChild vaginalDischarge2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedDry, 7, R.drawable.vaginal_discharge_dry, "Dry");
        if (isSelectedOnly) {
            if (isSelectedDry) {
                noteDataList.add(vaginalDischarge2);
            }
        } else {
            noteDataList.add(vaginalDischarge2);
        }
        boolean isSelectedSticky = periodDatesRowModel.getVaginalDischarge().contains(3 + "");
        NoteRowModelChild vaginalDischarge3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedSticky, 7, R.drawable.vaginal_discharge_sticky, "Sticky");
        if (isSelectedOnly) {
            if (isSelectedSticky) {
                noteDataList.add(vaginalDischarge3);
            }
        } else {
            noteDataList.add(vaginalDischarge3);
        }
        boolean isSelectedCreamy = periodDatesRowModel.getVaginalDischarge().contains(4 + "");
        NoteRowModelChild vaginalDischarge4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedCreamy, 7, R.drawable.vaginal_discharge_creamy, "Creamy");
        if (isSelectedOnly) {
            if (isSelectedCreamy) {
                noteDataList.add(vaginalDischarge4);
            }
        } else {
            noteDataList.add(vaginalDischarge4);
        }
        boolean isSelectedWatery = periodDatesRowModel.getVaginalDischarge().contains(5 + "");
        NoteRowModelChild vaginalDischarge5 = new NoteRowModelChild(String.valueOf(dateInMillis), 5, isSelectedWatery, 7, R.drawable.vaginal_discharge_watery, "Watery");
        if (isSelectedOnly) {
            if (isSelectedWatery) {
                noteDataList.add(vaginalDischarge5);
            }
        } else {
            noteDataList.add(vaginalDischarge5);
        }
        boolean isSelectedEggWhite = periodDatesRowModel.getVaginalDischarge().contains(6 + "");
        NoteRowModelChild vaginalDischarge6 = new NoteRowModelChild(String.valueOf(dateInMillis), 6, isSelectedEggWhite, 7, R.drawable.vaginal_discharge_egg_white, "Egg White");
        if (isSelectedOnly) {
            if (isSelectedEggWhite) {
                noteDataList.add(vaginalDischarge6);
            }
        } else {
            noteDataList.add(vaginalDischarge6);
        }
        boolean isSelectedSpotting = periodDatesRowModel.getVaginalDischarge().contains(7 + "");
        NoteRowModelChild vaginalDischarge7 = new NoteRowModelChild(String.valueOf(dateInMillis), 7, isSelectedSpotting, 7, R.drawable.vaginal_discharge_spotting, "Spotting");
        if (isSelectedOnly) {
            if (isSelectedSpotting) {
                noteDataList.add(vaginalDischarge7);
            }
        } else {
            noteDataList.add(vaginalDischarge7);
        }
        boolean isSelectedUnusual = periodDatesRowModel.getVaginalDischarge().contains(8 + "");
        NoteRowModelChild vaginalDischarge8 = new NoteRowModelChild(String.valueOf(dateInMillis), 8, isSelectedUnusual, 7, R.drawable.vaginal_discharge_unusual, "Unusual");
        if (isSelectedOnly) {
            if (isSelectedUnusual) {
                noteDataList.add(vaginalDischarge8);
            }
        } else {
            noteDataList.add(vaginalDischarge8);
        }
        //Ovulation
        boolean isSelectedPositiveOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 1;
        NoteRowModelChild ovulation1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedPositiveOvulation, 8, R.drawable.ovulation_positive, "Positive");
        if (isSelectedOnly) {
            if (isSelectedPositiveOvulation) {
                noteDataList.add(ovulation1);
            }
        } else {
            noteDataList.add(ovulation1);
        }
        boolean isSelectedNegativeOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 2;
        NoteRowModelChild ovulation2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedNegativeOvulation, 8, R.drawable.ovulation_negative, "Negative");
        if (isSelectedOnly) {
            if (isSelectedNegativeOvulation) {
                noteDataList.add(ovulation2);
            }
        } else {
            noteDataList.add(ovulation2);
        }
        //Pregnancy
        boolean isSelectedPositivePregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 1;
        NoteRowModelChild pregnancy1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedPositivePregnancy, 9, R.drawable.pregnancy_positive, "Positive");
        if (isSelectedOnly) {
            if (isSelectedPositivePregnancy) {
                noteDataList.add(pregnancy1);
            }
        } else {
            noteDataList.add(pregnancy1);
        }
        boolean isSelectedNegativePregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 2;
        NoteRowModelChild pregnancy2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedNegativePregnancy, 9, R.drawable.pregnancy_negative, "Negative");
        if (isSelectedOnly) {
            if (isSelectedNegativePregnancy) {
                noteDataList.add(pregnancy2);
            }
        } else {
            noteDataList.add(pregnancy2);
        }
        //Fertile
        boolean isSelectedLowFertile = periodDatesRowModel.getEntityModel().getFertile() == 1;
        NoteRowModelChild fertile1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedLowFertile, 10, R.drawable.fertile_low, "Low");
        if (isSelectedOnly) {
            if (isSelectedLowFertile) {
                noteDataList.add(fertile1);
            }
        } else {
            noteDataList.add(fertile1);
        }
        boolean isSelectedHighFertile = periodDatesRowModel.getEntityModel().getFertile() == 2;
        NoteRowModelChild fertile2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedHighFertile, 10, R.drawable.fertile_high, "High");
        if (isSelectedOnly) {
            if (isSelectedHighFertile) {
                noteDataList.add(fertile2);
            }
        } else {
            noteDataList.add(fertile2);
        }
        boolean isSelectedPeakFertile = periodDatesRowModel.getEntityModel().getFertile() == 3;
        NoteRowModelChild fertile3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedPeakFertile, 10, R.drawable.fertile_peak, "Peak");
        if (isSelectedOnly) {
            if (isSelectedPeakFertile) {
                noteDataList.add(fertile3);
            }
        } else {
            noteDataList.add(fertile3);
        }
        //Contraceptive Pill
        boolean isSelectedTakePill = periodDatesRowModel.getCotraceptivePill().contains(1 + "");
        NoteRowModelChild cPill1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedTakePill, 11, R.drawable.contraceptive_pill, "Take pill");
        if (isSelectedOnly) {
            if (isSelectedTakePill) {
                noteDataList.add(cPill1);
            }
        } else {
            noteDataList.add(cPill1);
        }
        boolean isSelectedYesterdayPill = periodDatesRowModel.getCotraceptivePill().contains(2 + "");
        NoteRowModelChild cPill2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedYesterdayPill, 11, R.drawable.contraceptive_pill, "Yesterday");
        if (isSelectedOnly) {
            if (isSelectedYesterdayPill) {
                noteDataList.add(cPill2);
            }
        } else {
            noteDataList.add(cPill2);
        }
        //Lochia Data
        boolean isSelectedRedLochia = periodDatesRowModel.getEntityModel().getLochia() == 1;
        NoteRowModelChild lochia1 = new NoteRowModelChild(String.valueOf(dateInMillis), 1, isSelectedRedLochia, 12, R.drawable.lochia_red, "Red");
        if (isSelectedOnly) {
            if (isSelectedRedLochia) {
                noteDataList.add(lochia1);
            }
        } else {
            noteDataList.add(lochia1);
        }
        boolean isSelectedBrownishPinkLochia = periodDatesRowModel.getEntityModel().getLochia() == 2;
        NoteRowModelChild lochia2 = new NoteRowModelChild(String.valueOf(dateInMillis), 2, isSelectedBrownishPinkLochia, 12, R.drawable.lochia_brownish_pink, "Brownish/Pink");
        if (isSelectedOnly) {
            if (isSelectedBrownishPinkLochia) {
                noteDataList.add(lochia2);
            }
        } else {
            noteDataList.add(lochia2);
        }
        boolean isSelectedYellowishWhiteLochia = periodDatesRowModel.getEntityModel().getLochia() == 3;
        NoteRowModelChild lochia3 = new NoteRowModelChild(String.valueOf(dateInMillis), 3, isSelectedYellowishWhiteLochia, 12, R.drawable.lochia_yellowish_whitish, "Yellowish/Whitish");
        if (isSelectedOnly) {
            if (isSelectedYellowishWhiteLochia) {
                noteDataList.add(lochia3);
            }
        } else {
            noteDataList.add(lochia3);
        }
        boolean isSelectedNoneLochia = periodDatesRowModel.getEntityModel().getLochia() == 4;
        NoteRowModelChild lochia4 = new NoteRowModelChild(String.valueOf(dateInMillis), 4, isSelectedNoneLochia, 12, R.drawable.lochia_none, "None");
        if (isSelectedOnly) {
            if (isSelectedNoneLochia) {
                noteDataList.add(lochia4);
            }
        } else {
            noteDataList.add(lochia4);
        }
        // With isSelectedOnly false the list always has 58 rows: 2 lifestyle, 1 note, 4 flow, 5
        // intercourse, 13 symptoms, 12 moods, 8 discharge, 2 ovulation, 2 pregnancy, 3 fertile, 2
        // pill and 4 lochia.
        return noteDataList;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; a null or blank number shows a toast instead.
     */
    public static void dialPhone(Context context, String phoneNumber) {
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            try {
                context.startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phoneNumber)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppConstants.toastShort(context, "Phone number not found");
        }
    }

    /**
     * Opens a mail app through ACTION_VIEW on a mailto: URI; a null or blank address shows a
     * toast, and a missing handler is printed and ignored.
     */
    public static void sendEmail(Context context, String email) {
        if (email != null && email.trim().length() > 0) {
            try {
                context.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("mailto:" + email)
                ));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppConstants.toastShort(context, "Email id not found");
        }
    }

    /**
     * Passes the address as the q parameter of a Google Maps URL opened with ACTION_VIEW, so a
     * browser or a maps app can handle it; a blank address shows a toast.
     */
    public static void openMap(Context context, String address) {
        if (address != null && address.trim().length() > 0) {
            try {
                String url = "http://maps.google.co.in/maps?q=" + Uri.encode(address);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppConstants.toastShort(context, "Address not found");
        }
    }

    /**
     * Returns the day of the current cycle for date, counting the first day of the period run at
     * or before it as day 1. Only type 1 entries are used, in listMain's order, which is taken to
     * be ascending. Returns 0 when there are no such entries or when date lies before the first or
     * after the last of them; those cases only log.
     */
    public static long getMatchedDate(long date, List<DayDetailModel> listMain) {
        ArrayList<Long> arrayList = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).getType() == CalConstant.DAY_TYPE_PERIOD) {
                arrayList.add(listMain.get(i).getDateInMillis());
            }
        }

        // With no period entries the method only logs the date and returns 0.
        if (arrayList.size() == 0) {
            Log.d("Days", getFormattedDate(date, Constants.DATE_FORMAT_DATE_DB));
        } else {
            // contains and indexOf compare boxed Long values, so date must equal a stored millis
            // exactly, time of day included, to take this branch.
            if (arrayList.contains(date)) {
                int selectedDatePosition = arrayList.indexOf(date);
                // The earliest period entry is day 1 with no walk needed.
                if (selectedDatePosition == 0) {
                    Log.d("Days", "1  Days of cycle");
                    return 1;
                } else {
                    long tempDate;

                    boolean isGet = true;
                    if (selectedDatePosition == 0) {
                        tempDate = arrayList.get(selectedDatePosition);
                        isGet = false;
                    } else {
                        tempDate = arrayList.get(selectedDatePosition);
                    }
                    // walk back until a gap of at least 11 days marks the first day of this period
                    while (isGet) {
                        // Each step compares an entry with the one after it; getDiffDays counts
                        // inclusively, so entries ten calendar days apart give 11 and stop the
                        // walk with tempDate on the later entry, the start of this run. Example:
                        // period days on the 1st–5th and 29th–31st, date the 31st: the 30th/31st
                        // and 29th/30th give 2, the 5th/29th gives 25, so the run starts on the
                        // 29th and the result is getDiffDays(29th, 31st) = 3.
                        if (getCheckDiff(getDiffDays(arrayList.get(selectedDatePosition), tempDate))) {
                            isGet = false;
                        }
                        if (isGet) {
                            // Reaching index 0 without a gap makes the earliest entry the run
                            // start.
                            if (selectedDatePosition != 0) {
                                tempDate = arrayList.get(selectedDatePosition);
                                selectedDatePosition--;
                            } else {
                                tempDate = arrayList.get(selectedDatePosition);
                                isGet = false;
                            }
                        }
                    }
                    long firstPeriodDate = tempDate;
                    // Inclusive count, so the run's first day itself is day 1.
                    long diffDays = getDiffDays(firstPeriodDate, date);
                    Log.d("Days", getDiffDays(firstPeriodDate, date) + " Days of cycle");
                    return diffDays;
                }
            } else {
                // A date after the last period entry only logs the start of the latest run from
                // getLastPeriodDatea and falls through to 0.
                if (arrayList.get(arrayList.size() - 1) < date) {
                    Log.d("Days", getFormattedDate(getLastPeriodDatea(listMain), Constants.DATE_FORMAT_DATE_DB) + "lastperiod");
                } else if (arrayList.get(0) > date) {
                    Log.d("Days", getFormattedDate(date, Constants.DATE_FORMAT_DATE_DB) + " Days of cycle");
                } else {
                    // index counts the entries up to and including date, stopping at the first
                    // later one, so index - 1 is the latest period day before date. Example with
                    // period days on the 1st–5th and 29th–31st and date the 20th: index 5,
                    // position 4 (the 5th), the walk reaches the 1st, and the result is
                    // getDiffDays(1st, 20th) = 20.
                    int index = 0;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (date >= arrayList.get(i)) {
                            index++;
                        } else {
                            break;
                        }
                    }

                    int selectedDatePosition = index - 1;
                    long tempDate;
                    boolean isGet = true;
                    // When that latest earlier entry is the first in the list, it is the run start
                    // and no walk is needed.
                    if (selectedDatePosition == 0) {
                        tempDate = arrayList.get(selectedDatePosition);
                        isGet = false;
                    } else {
                        tempDate = arrayList.get(selectedDatePosition);
                    }

                    while (isGet) {
                        if (getCheckDiff(getDiffDays(arrayList.get(selectedDatePosition), tempDate))) {
                            isGet = false;
                        }
                        if (isGet) {
                            if (selectedDatePosition != 0) {
                                tempDate = arrayList.get(selectedDatePosition);
                                selectedDatePosition--;
                            } else {
                                tempDate = arrayList.get(selectedDatePosition);
                                isGet = false;
                            }
                        }
                    }

                    long firstPeriodDate = tempDate;
                    long diffDays = getDiffDays(firstPeriodDate, date);
                    Log.d("Days", getDiffDays(firstPeriodDate, date) + " Days of cycle");
                    return diffDays;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the first day of the latest run of period days by walking back from the last
     * isPeriod entry in listMain's order with the same ten-day gap rule; a single entry is
     * returned as it is. It needs at least one period entry, which getDays checks with isAnyPeriod
     * before calling.
     */
    public static long getLastPeriodDate(List<PeriodDatesEntityModel> listMain) {
        ArrayList<Long> arrayList = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                arrayList.add(listMain.get(i).getDateInMillis());
            }
        }

        long tempDate;
        // The walk starts at the last entry, so listMain is taken to be in ascending date order;
        // it is not sorted here.
        int index = arrayList.size() - 1;
        boolean isGet = true;
        if (index == 0) {
            tempDate = arrayList.get(index);
            isGet = false;
        } else {
            tempDate = arrayList.get(index);
        }

        while (isGet) {
            if (getCheckDiff(getDiffDays(arrayList.get(index), tempDate))) {
                isGet = false;
            }
            if (isGet) {
                if (index != 0) {
                    tempDate = arrayList.get(index);
                    index--;
                } else {
                    tempDate = arrayList.get(index);
                    isGet = false;
                }
            }
        }
        long firstDay = tempDate;
        Log.i("firstDay", "getLastPeriodDate: " + getFormattedDate(firstDay, Constants.DATE_FORMAT_DATE_DB));
        return firstDay;
    }

    /**
     * Same walk as getLastPeriodDate over type 1 DayDetailModel entries; getMatchedDate calls it
     * only after finding that such entries exist.
     */
    private static long getLastPeriodDatea(List<DayDetailModel> listMain) {
        ArrayList<Long> arrayList = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).getType() == CalConstant.DAY_TYPE_PERIOD) {
                arrayList.add(listMain.get(i).getDateInMillis());
            }
        }

        long tempDate;
        int index = arrayList.size() - 1;
        boolean isGet = true;
        if (index == 0) {
            tempDate = arrayList.get(index);
            isGet = false;
        } else {
            tempDate = arrayList.get(index);
        }

        while (isGet) {
            if (getCheckDiff(getDiffDays(arrayList.get(index), tempDate))) {
                isGet = false;
            }
            if (isGet) {
                if (index != 0) {
                    tempDate = arrayList.get(index);
                    index--;
                } else {
                    tempDate = arrayList.get(index);
                    isGet = false;
                }
            }
        }
        long firstDay = tempDate;
        Log.i("firstDay", "getLastPeriodDate: " + getFormattedDate(firstDay, Constants.DATE_FORMAT_DATE_DB));
        return firstDay;
    }

    /**
     * Counts calendar days inclusively: both times are truncated to local midnight, the
     * millisecond gap is divided by 86,400,000 and rounded, and 1 is added. The same day gives 1, the 1st to
     * the 3rd gives 3, and when to is earlier the result goes negative: the 3rd to the 1st gives
     * -1.
     */
    public static long getDiffDays(long from, long to) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(from);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(to);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);

        long difference = Math.round((calendar2.getTimeInMillis() - calendar1.getTimeInMillis()) / (double) (24 * 60 * 60 * 1000));
        return difference + 1;
    }

    /**
     * Returns the first day of every run of isPeriod dates in ascending order. The dates are
     * sorted, then the scan starts at the latest and walks back to each run's start with the
     * ten-day gap rule, collecting starts from the newest run backwards; the final sort restores
     * ascending order. An empty input returns an empty list because the loop never runs.
     */
    public static ArrayList<Long> getFirstDayOfList(Context context, List<PeriodDatesEntityModel> listMain) {
        ArrayList<Long> arrayData = new ArrayList<>();

        ArrayList<Long> arrayList = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                arrayList.add(listMain.get(i).getDateInMillis());
            }
        }

        // Sorting lets list order stand for time order here, while getLastPeriodDate relies on its
        // caller for that.
        Collections.sort(arrayList, new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return Long.compare(o1, o2);
            }
        });

        long tempDate;
        int index = arrayList.size() - 1;
        while (index >= 0) {
            // At index 0 the walk ends on its first pass and yields the earliest date.
            if (index == 0) {

                tempDate = arrayList.get(index);
                boolean isGet = true;
                while (isGet) {
                    if (getCheckDiff(getDiffDays(arrayList.get(index), tempDate))) {
                        isGet = false;
                    }
                    if (isGet) {
                        if (index != 0) {
                            tempDate = arrayList.get(index);
                            index--;
                        } else {
                            tempDate = arrayList.get(index);
                            isGet = false;
                        }
                    }
                }

            } else {
                tempDate = arrayList.get(index);
                boolean isGet = true;
                while (isGet) {
                    if (getCheckDiff(getDiffDays(arrayList.get(index), tempDate))) {
                        isGet = false;
                    }
                    if (isGet) {
                        if (index != 0) {
                            tempDate = arrayList.get(index);
                            index--;
                        } else {
                            tempDate = arrayList.get(index);
                            isGet = false;
                        }
                    }
                }
            }
            // After a walk that stopped on a gap, index sits on the last day of the preceding run.
            long firstDay = tempDate;

            arrayData.add(firstDay);
            // The next walk starts there; a walk that ended on the earliest day ends the scan.
            if (tempDate == arrayList.get(index)) index--;
        }

        Collections.sort(arrayData, new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return Long.compare(o1, o2);
            }
        });

        return arrayData;
    }

    /**
     * Same run detection as getFirstDayOfList over type 1 DayDetailModel entries, so stored and
     * predicted period days both count. Each first day is paired with the isFromDB flag of its
     * entry, found with indexOf on a DayDetailModel built from the millis alone, so the lookup
     * depends on DayDetailModel equality matching by date.
     */
    public static ArrayList<DaysModel> getFirstDayOfListTemp(Context context, List<DayDetailModel> listMain) {
        ArrayList<DaysModel> arrayData = new ArrayList<>();

        ArrayList<Long> arrayList = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).getType() == CalConstant.DAY_TYPE_PERIOD) {
                arrayList.add(listMain.get(i).getDateInMillis());
            }
        }

        Collections.sort(arrayList, new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return Long.compare(o1, o2);
            }
        });

        long tempDate;
        int index = arrayList.size() - 1;
        while (index >= 0) {
            if (index == 0) {
                tempDate = arrayList.get(index);
                boolean isGet = true;
                while (isGet) {
                    if (getCheckDiff(getDiffDays(arrayList.get(index), tempDate))) {
                        isGet = false;
                    }
                    if (isGet) {
                        if (index != 0) {
                            tempDate = arrayList.get(index);
                            index--;
                        } else {
                            tempDate = arrayList.get(index);
                            isGet = false;
                        }
                    }
                }

            } else {
                tempDate = arrayList.get(index);
                boolean isGet = true;
                while (isGet) {
                    if (getCheckDiff(getDiffDays(arrayList.get(index), tempDate))) {
                        isGet = false;
                    }
                    if (isGet) {
                        if (index != 0) {
                            tempDate = arrayList.get(index);
                            index--;
                        } else {
                            tempDate = arrayList.get(index);
                            isGet = false;
                        }
                    }
                }
            }

            long firstDay = tempDate;

            // listMain is searched as passed; getDays calls this before sorting, so position in
            // listMain carries no date order.
            arrayData.add(new DaysModel(firstDay, listMain.get(listMain.indexOf(new DayDetailModel(firstDay))).isFromDB()));
            // The next walk starts on the last day of the preceding run; the earliest day ends it.
            if (tempDate == arrayList.get(index)) index--;
        }
        // Sorted by millis so getDays handles cycles oldest first.
        Collections.sort(arrayData, new Comparator<DaysModel>() {
            @Override
            public int compare(DaysModel o1, DaysModel o2) {
                return Long.compare(o1.getTimeInMill(), o2.getTimeInMill());
            }
        });
        return arrayData;
    }

    /**
     * Wraps each millis as a type 1 entry with no note and the stored-source flag set, in input
     * order; times are kept as given, without truncation to midnight.
     */
    public static List<DayDetailModel> getDaysPeriod(Context context, List<Long> arrayDays) {

        List<DayDetailModel> days = new ArrayList<>();
        Calendar calendarMonthDate = Calendar.getInstance();
        calendarMonthDate.set(Calendar.MILLISECOND, 0);
        calendarMonthDate.set(Calendar.SECOND, 0);
        calendarMonthDate.set(Calendar.MINUTE, 0);
        calendarMonthDate.set(Calendar.HOUR_OF_DAY, 0);
        Calendar calendarDate = Calendar.getInstance();

        for (int i = 0; i < arrayDays.size(); i++) {
            calendarDate.setTimeInMillis(arrayDays.get(i));

            days.add(new DayDetailModel(calendarDate.getTimeInMillis(), CalConstant.DAY_TYPE_PERIOD, false, true));

        }

        return days;
    }

    /**
     * Returns false as soon as one entry's day, month and year, rebuilt at local midnight, give
     * the same millis as calendarOvulation, and true when none does; calendarOvulation must itself
     * be at midnight to match anything.
     */
    private static boolean compareDaysDate(List<DayDetailModel> days, Calendar calendarOvulation) {
        Calendar calendarDay = Calendar.getInstance();
        calendarDay.set(Calendar.MILLISECOND, 0);
        calendarDay.set(Calendar.SECOND, 0);
        calendarDay.set(Calendar.MINUTE, 0);
        calendarDay.set(Calendar.HOUR_OF_DAY, 0);

        for (int i = 0; i < days.size(); i++) {
            calendarDay.set(Calendar.DATE, days.get(i).getDay());
            calendarDay.set(Calendar.MONTH, days.get(i).getMonth());
            calendarDay.set(Calendar.YEAR, days.get(i).getYear());
            if (calendarOvulation.getTimeInMillis() == calendarDay.getTimeInMillis()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear search returning the index of the first entry on the same calendar day as
     * calendarDateCompare, or -1. It truncates calendarDateCompare to midnight in place, so the
     * caller's Calendar loses its time of day.
     */
    private static int getDaysDatePosition(List<DayDetailModel> days, Calendar calendarDateCompare) {
        Calendar calendarDay = Calendar.getInstance();
        for (int i = 0; i < days.size(); i++) {
            calendarDay.setTimeInMillis(days.get(i).getDateInMillis());
            calendarDay.set(Calendar.MILLISECOND, 0);
            calendarDay.set(Calendar.SECOND, 0);
            calendarDay.set(Calendar.MINUTE, 0);
            calendarDay.set(Calendar.HOUR_OF_DAY, 0);
            calendarDateCompare.set(Calendar.MILLISECOND, 0);
            calendarDateCompare.set(Calendar.SECOND, 0);
            calendarDateCompare.set(Calendar.MINUTE, 0);
            calendarDateCompare.set(Calendar.HOUR_OF_DAY, 0);
            if (calendarDateCompare.getTimeInMillis() == calendarDay.getTimeInMillis()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * True once any row is a period day; getDays uses it to guard getLastPeriodDate.
     */
    private static boolean isAnyPeriod(List<PeriodDatesEntityModel> listMain) {
        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies stored rows one to one, type 1 for period rows and 0 otherwise, keeping the note flag
     * and marking each as stored, exactly as the first loop of getDays does.
     */
    private static List<DayDetailModel> setDBPeriod(List<PeriodDatesEntityModel> listMain) {
        List<DayDetailModel> days = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                days.add(new DayDetailModel(listMain.get(i).getDateInMillis(), CalConstant.DAY_TYPE_PERIOD, listMain.get(i).isNote(), true));
            } else {
                days.add(new DayDetailModel(listMain.get(i).getDateInMillis(), CalConstant.DAY_TYPE_NON, listMain.get(i).isNote(), true));
            }
        }
        return days;
    }

    /**
     * Places ovulation and fertile days between consecutive period starts from getFirstDayOfList.
     * For each start after the first, the ovulation date is that start minus the AppPref ovulation
     * length, and the mark is only added when the previous start falls before that date.
     */
    private static List<DayDetailModel> setDBOvulation(Context context, List<PeriodDatesEntityModel> listMain) {
        List<DayDetailModel> days = new ArrayList<>();
        ArrayList<Long> arrayLongFistDates = AppConstants.getFirstDayOfList(context, listMain);
        Calendar calendarDateCycle = Calendar.getInstance();
        calendarDateCycle.set(Calendar.MILLISECOND, 0);
        calendarDateCycle.set(Calendar.SECOND, 0);
        calendarDateCycle.set(Calendar.MINUTE, 0);
        calendarDateCycle.set(Calendar.HOUR_OF_DAY, 0);

        Calendar calendarOFirst = Calendar.getInstance();
        calendarOFirst.set(Calendar.MILLISECOND, 0);
        calendarOFirst.set(Calendar.SECOND, 0);
        calendarOFirst.set(Calendar.MINUTE, 0);
        calendarOFirst.set(Calendar.HOUR_OF_DAY, 0);
        Calendar calendarOsec = Calendar.getInstance();
        calendarOsec.set(Calendar.MILLISECOND, 0);
        calendarOsec.set(Calendar.SECOND, 0);
        calendarOsec.set(Calendar.MINUTE, 0);
        calendarOsec.set(Calendar.HOUR_OF_DAY, 0);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);

        for (int i = 0; i < arrayLongFistDates.size(); i++) {
            // The first start has no previous start to compare with, so it is skipped.
            if (i != 0) {
                calendarDateCycle.setTimeInMillis(arrayLongFistDates.get(i));

                cal.setTimeInMillis(arrayLongFistDates.get(i - 1));
                // Example: a start on the 29th with ovulation length 14 gives the 15th; a previous
                // start on the 1st is earlier, so the branch runs.
                calendarDateCycle.add(Calendar.DAY_OF_MONTH, -(AppPref.getOvulationLengthh(context)));
                if (cal.getTimeInMillis() < calendarDateCycle.getTimeInMillis()) {
                    // calendarOFirst is read here before it is reset below, so it holds what the
                    // previous pass left, or today at midnight on the first pass; setFertileData
                    // also moves it back by up to five days.
                    int oviPosition = getDaysDatePosition(days, calendarOFirst);
                    if (oviPosition != -1 && days.get(oviPosition).getType() == CalConstant.DAY_TYPE_NON) {

                        // A plain stored day is upgraded to type 3 in place; any other existing
                        // type leads to a new type 3 entry being appended for the same position.
                        days.get(oviPosition).setType(CalConstant.DAY_TYPE_OVULUS);
                        days.get(oviPosition).setFromDB(true);
                    } else {
                        days.add(new DayDetailModel(calendarOFirst.getTimeInMillis(), CalConstant.DAY_TYPE_OVULUS, false, true));
                    }
                }
                calendarOFirst.setTimeInMillis(calendarDateCycle.getTimeInMillis());
                calendarOsec.setTimeInMillis(calendarDateCycle.getTimeInMillis());
                // The two calendars are moved in opposite directions inside setFertileData, which
                // is why two instances are passed.
                setFertileData(days, calendarOFirst, calendarOsec, true);
            }
        }
        return days;
    }

    /**
     * Marks fertile days (type 2) around the ovulation day in calendarOFirst, never on or before
     * lastDate, the last day of the previous period. With isAdd, up to five days before ovulation
     * are marked, stopping at lastDate or at the first entry that already has a non-zero type. The
     * up to four days after ovulation are always processed, and there a non-zero entry is skipped
     * rather than ending the loop; calendarOFirst itself is only read.
     */
    private static void setFertileData(List<DayDetailModel> days, long lastDate, Calendar calendarOFirst, boolean isFromDb, boolean isAdd) {

        Calendar calendarOStart = Calendar.getInstance();
        calendarOStart.setTimeInMillis(calendarOFirst.getTimeInMillis());

        Calendar calendarOEnd = Calendar.getInstance();
        calendarOEnd.setTimeInMillis(calendarOFirst.getTimeInMillis());

        if (isAdd) {
            for (int k = 0; k < 5; k++) {
                calendarOStart.add(Calendar.DAY_OF_MONTH, -1);
                // Example: ovulation on the 15th with lastDate on the 12th marks the 14th and
                // 13th, then the 12th ends the loop.
                if (calendarOStart.getTimeInMillis() <= lastDate) {
                    break;
                } else {
                    int fertilePosition = days.indexOf(new DayDetailModel(calendarOStart.getTimeInMillis()));
                    if (fertilePosition != -1) {
                        if (days.get(fertilePosition).getType() == CalConstant.DAY_TYPE_NON) {
                            // Only the type and source flag change on an existing plain day, so a
                            // stored note flag on it remains.
                            days.get(fertilePosition).setType(CalConstant.DAY_TYPE_FERTILE);
                            days.get(fertilePosition).setFromDB(isFromDb);
                        } else {
                            break;
                        }
                    } else {
                        days.add(new DayDetailModel(calendarOStart.getTimeInMillis(), CalConstant.DAY_TYPE_FERTILE, false, isFromDb));
                    }
                }
            }
        }

        for (int k = 0; k < 4; k++) {
            calendarOEnd.add(Calendar.DAY_OF_MONTH, 1);
            // After-days are kept only when later than lastDate, which matters when the ovulation
            // day itself fell on or before the previous period.
            if (calendarOEnd.getTimeInMillis() > lastDate) {
                int fertilePosition = days.indexOf(new DayDetailModel(calendarOEnd.getTimeInMillis()));
                if (fertilePosition != -1) {
                    if (days.get(fertilePosition).getType() == CalConstant.DAY_TYPE_NON) {
                        days.get(fertilePosition).setType(CalConstant.DAY_TYPE_FERTILE);
                        days.get(fertilePosition).setFromDB(isFromDb);
                    }
                } else {
                    days.add(new DayDetailModel(calendarOEnd.getTimeInMillis(), CalConstant.DAY_TYPE_FERTILE, false, isFromDb));
                }
            }
        }
    }

    /**
     * Four-argument form: moves calendarOFirst back one day at a time for up to five fertile days,
     * stopping at the first entry with a non-zero type, then moves calendarOsec forward for four
     * days, skipping non-zero entries. Both calendars change in place, and when one Calendar is
     * passed for both, as setPredictPeriod does, the forward pass starts from where the backward
     * pass stopped.
     */
    private static void setFertileData(List<DayDetailModel> days, Calendar calendarOFirst, Calendar calendarOsec, boolean isFromDb) {

        for (int k = 0; k < 5; k++) {
            calendarOFirst.add(Calendar.DAY_OF_MONTH, -1);
            int fetPosition = getDaysDatePosition(days, calendarOFirst);
            if (fetPosition != -1) {
                if (days.get(fetPosition).getType() == CalConstant.DAY_TYPE_NON) {
                    days.get(fetPosition).setType(CalConstant.DAY_TYPE_FERTILE);
                    days.get(fetPosition).setFromDB(isFromDb);
                } else {
                    break;
                }
            } else {
                days.add(new DayDetailModel(calendarOFirst.getTimeInMillis(), CalConstant.DAY_TYPE_FERTILE, false, isFromDb));
            }
        }

        for (int k = 0; k < 4; k++) {
            calendarOsec.add(Calendar.DAY_OF_MONTH, 1);
            int fetPositionSec = getDaysDatePosition(days, calendarOsec);
            if (fetPositionSec != -1) {
                if (days.get(fetPositionSec).getType() == CalConstant.DAY_TYPE_NON) {
                    days.get(fetPositionSec).setType(CalConstant.DAY_TYPE_FERTILE);
                    days.get(fetPositionSec).setFromDB(isFromDb);
                }
            } else {
                days.add(new DayDetailModel(calendarOsec.getTimeInMillis(), CalConstant.DAY_TYPE_FERTILE, false, isFromDb));
            }
        }
    }

    /**
     * Projects periods from calendarDateA, which is advanced in place by the cycle length on each
     * pass, until it passes three months from today. Each pass marks period-length days as type 1
     * and the day one ovulation length before the start as type 3, then fertile days; existing
     * entries keep any non-zero type, and every mark is flagged as not stored.
     */
    private static List<DayDetailModel> setPredictPeriod(Context context, List<PeriodDatesEntityModel> listMain, Calendar calendarDateA) {

        List<DayDetailModel> days = new ArrayList<>();

        Calendar calendarDate = Calendar.getInstance();
        calendarDate.set(Calendar.MILLISECOND, 0);
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MINUTE, 0);
        calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        // The end is three months from today, not the end of the third month ahead as in getDays.
        calendarDate.add(Calendar.MONTH, 3);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar calendarOv = Calendar.getInstance();
        calendarOv.set(Calendar.MILLISECOND, 0);
        calendarOv.set(Calendar.SECOND, 0);
        calendarOv.set(Calendar.MINUTE, 0);
        calendarOv.set(Calendar.HOUR_OF_DAY, 0);

        while (!(calendarDateA.getTimeInMillis() > calendarDate.getTimeInMillis())) {
            for (int k = 0; k < AppPref.getPeriodLength(context); k++) {
                cal.setTimeInMillis(calendarDateA.getTimeInMillis());
                cal.add(Calendar.DAY_OF_MONTH, k);
                int periodPosition = getDaysDatePosition(days, cal);
                if (periodPosition != -1) {
                    if (days.get(periodPosition).getType() == CalConstant.DAY_TYPE_NON) {
                        days.get(periodPosition).setType(CalConstant.DAY_TYPE_PERIOD);
                        days.get(periodPosition).setFromDB(false);
                    }
                } else {
                    days.add(new DayDetailModel(cal.getTimeInMillis(), CalConstant.DAY_TYPE_PERIOD, false, false));
                }
            }

            if (!(calendarDateA.getTimeInMillis() > calendarDate.getTimeInMillis())) {
                cal.setTimeInMillis(calendarDateA.getTimeInMillis());
                // Ovulation is placed one AppPref ovulation length before this predicted start.
                cal.add(Calendar.DAY_OF_MONTH, -(AppPref.getOvulationLengthh(context)));
                calendarOv.setTimeInMillis(cal.getTimeInMillis());
                int ovulationPosition = getDaysDatePosition(days, calendarOv);
                if (ovulationPosition != -1) {
                    if (days.get(ovulationPosition).getType() == CalConstant.DAY_TYPE_NON) {
                        days.get(ovulationPosition).setType(CalConstant.DAY_TYPE_OVULUS);
                        days.get(ovulationPosition).setFromDB(false);
                    }
                } else {
                    days.add(new DayDetailModel(calendarOv.getTimeInMillis(), CalConstant.DAY_TYPE_OVULUS, false, false));
                }

                // The same Calendar is passed twice, so the forward fertile pass begins where the
                // backward one stopped.
                setFertileData(days, calendarOv, calendarOv, false);

            }
            // The cycle length must be positive, since this is the only step that moves
            // calendarDateA toward the end.
            calendarDateA.add(Calendar.DAY_OF_MONTH, AppPref.getCycleLength(context));
        }
        return days;
    }

    /**
     * Builds the full calendar list: stored rows, predicted periods up to the last day of the
     * third month after this one, then ovulation and fertile days for every period start, sorted
     * by date. Predictions start one cycle after the first day of the latest stored period, or
     * today when no stored row is a period day.
     */
    public static List<DayDetailModel> getDays(Context context, List<PeriodDatesEntityModel> listMain, ArrayList<Long> arrayLongFistDates) {
        List<DayDetailModel> days = new ArrayList<>();

        Calendar calendarDate = Calendar.getInstance();
        calendarDate.set(Calendar.MILLISECOND, 0);
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MINUTE, 0);
        calendarDate.set(Calendar.HOUR_OF_DAY, 0);

        if (isAnyPeriod(listMain)) {
            // Example: latest stored run starting on the 1st with cycle length 28 puts the first
            // predicted start on the 29th.
            calendarDate.setTimeInMillis(getLastPeriodDate(listMain));
            calendarDate.add(Calendar.DAY_OF_MONTH, AppPref.getCycleLength(context));
        }

        // Stored rows go in first so the prediction loop finds them by date and never overwrites
        // one that already has a non-zero type.
        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                days.add(new DayDetailModel(listMain.get(i).getDateInMillis(), CalConstant.DAY_TYPE_PERIOD, listMain.get(i).isNote(), true));
            } else {
                days.add(new DayDetailModel(listMain.get(i).getDateInMillis(), CalConstant.DAY_TYPE_NON, listMain.get(i).isNote(), true));
            }
        }

        Calendar calendarMonthDate = Calendar.getInstance();
        calendarMonthDate.set(Calendar.MILLISECOND, 0);
        calendarMonthDate.set(Calendar.SECOND, 0);
        calendarMonthDate.set(Calendar.MINUTE, 0);
        calendarMonthDate.set(Calendar.HOUR_OF_DAY, 0);

        Calendar calendarMonthDateStartDefaultMonth = Calendar.getInstance();
        calendarMonthDateStartDefaultMonth.set(Calendar.MILLISECOND, 0);
        calendarMonthDateStartDefaultMonth.set(Calendar.SECOND, 0);
        calendarMonthDateStartDefaultMonth.set(Calendar.MINUTE, 0);
        calendarMonthDateStartDefaultMonth.set(Calendar.HOUR_OF_DAY, 0);

        Calendar calendarMonthDateEndDefaultMonth = Calendar.getInstance();
        calendarMonthDateEndDefaultMonth.set(Calendar.MILLISECOND, 0);
        calendarMonthDateEndDefaultMonth.set(Calendar.SECOND, 0);
        calendarMonthDateEndDefaultMonth.set(Calendar.MINUTE, 0);
        calendarMonthDateEndDefaultMonth.set(Calendar.HOUR_OF_DAY, 0);

        Calendar calendarDefaultMonth = Calendar.getInstance();
        calendarDefaultMonth.set(Calendar.MILLISECOND, 0);
        calendarDefaultMonth.set(Calendar.SECOND, 0);
        calendarDefaultMonth.set(Calendar.MINUTE, 0);
        calendarDefaultMonth.set(Calendar.HOUR_OF_DAY, 0);

        // End of the prediction window: the first of the current month, plus four months, minus
        // one day, which is the last day of the third month after this one; from any day in June
        // it is September 30.
        Calendar calendarDate1 = Calendar.getInstance();
        calendarDate1.set(Calendar.DATE, 1);
        calendarDate1.set(Calendar.MILLISECOND, 0);
        calendarDate1.set(Calendar.SECOND, 0);
        calendarDate1.set(Calendar.MINUTE, 0);
        calendarDate1.set(Calendar.HOUR_OF_DAY, 0);
        calendarDate1.add(Calendar.MONTH, 4);
        calendarDate1.add(Calendar.DATE, -1);

        Calendar calendarDay = Calendar.getInstance();
        calendarDay.set(Calendar.MILLISECOND, 0);
        calendarDay.set(Calendar.SECOND, 0);
        calendarDay.set(Calendar.MINUTE, 0);
        calendarDay.set(Calendar.HOUR_OF_DAY, 0);

        // Each pass marks AppPref period-length days from calendarDate as type 1 unless an entry
        // there already has a non-zero type, then advances by the cycle length; with 28 and 5 from
        // the 1st that fills the 29th–33rd day, the 57th–61st and so on. A start on the last day
        // of the window still gets all its days, even past the window, and the cycle length must
        // be positive for the loop to end.
        while (!(calendarDate.getTimeInMillis() > calendarDate1.getTimeInMillis())) {
            for (int k = 0; k < AppPref.getPeriodLength(context); k++) {
                calendarDay.setTimeInMillis(calendarDate.getTimeInMillis());
                calendarDay.add(Calendar.DAY_OF_MONTH, k);

                int pos = getDaysDatePosition(days, calendarDay);
                if (pos != -1) {
                    if (days.get(pos).getType() == CalConstant.DAY_TYPE_NON) {
                        days.get(pos).setType(CalConstant.DAY_TYPE_PERIOD);
                        days.get(pos).setFromDB(false);
                    }
                } else {
                    days.add(new DayDetailModel(calendarDay.getTimeInMillis(), CalConstant.DAY_TYPE_PERIOD, false, false));
                }
            }
            calendarDate.add(Calendar.DAY_OF_MONTH, AppPref.getCycleLength(context));
        }

        // First days are taken before sorting, from stored and predicted period days alike, each
        // carrying the source flag of its own entry.
        ArrayList<DaysModel> arrayFistDays = AppConstants.getFirstDayOfListTemp(context, days);

        // lastPeriodDate carries over between iterations: when no earlier period day is found it
        // keeps the value from the previous cycle, starting from 0.
        long lastPeriodDate = 0;

        Calendar calendarDateCycle = Calendar.getInstance();

        // The sort makes list position follow date order, which the backward step to the previous
        // period day needs. Entries appended later in the loop land past every sorted index, so
        // those backward steps only pass over sorted entries.
        Collections.sort(days, new Comparator<DayDetailModel>() {
            @Override
            public int compare(DayDetailModel o1, DayDetailModel o2) {
                return Long.compare(o1.getDateInMillis(), o2.getDateInMillis());
            }
        });

        for (int i = 0; i < arrayFistDays.size(); i++) {
            if (days.contains(new DayDetailModel(arrayFistDays.get(i).getTimeInMill()))) {
                int fOvDay = days.indexOf(new DayDetailModel(arrayFistDays.get(i).getTimeInMill()));
                // From the entry just before this first day, the walk steps back to the nearest
                // type 1 entry, the last day of the previous period. A first day at index 0 is
                // skipped entirely, so it gets no ovulation mark.
                fOvDay = fOvDay - 1;
                if (fOvDay >= 0) {
                    boolean isGetPrevious = true;
                    while (isGetPrevious) {
                        if (fOvDay >= 0) {
                            if (days.get(fOvDay).getType() == CalConstant.DAY_TYPE_PERIOD) {
                                isGetPrevious = false;
                            }
                            if (isGetPrevious) {
                                fOvDay = fOvDay - 1;
                            }
                        } else {
                            isGetPrevious = false;
                        }
                    }
                    calendarDateCycle.setTimeInMillis(arrayFistDays.get(i).getTimeInMill());

                    // Ovulation and fertile marks inherit the source flag of the period they
                    // precede, so marks for predicted periods are flagged as predicted and marks
                    // for stored periods as stored.
                    boolean isDB = arrayFistDays.get(i).isDB();

                    if (fOvDay >= 0) {
                        lastPeriodDate = days.get(fOvDay).getDateInMillis();
                    }
                    // Ovulation goes one AppPref ovulation length before this period's first day.
                    // Example: first day the 29th, length 14, previous period ending on the 5th:
                    // the 15th becomes type 3, the 14th back to the 10th become fertile, and the
                    // 16th to 19th follow.
                    calendarDateCycle.add(Calendar.DAY_OF_MONTH, -(AppPref.getOvulationLengthh(context)));
                    // Only when ovulation falls after the previous period does it get type 3 and
                    // the days before it; otherwise only after-days later than lastPeriodDate are
                    // marked.
                    if (lastPeriodDate < calendarDateCycle.getTimeInMillis()) {
                        if (days.contains(new DayDetailModel(calendarDateCycle.getTimeInMillis()))) {
                            int ovulationPosition = days.indexOf(new DayDetailModel(calendarDateCycle.getTimeInMillis()));
                            // An entry that already has a type, such as a period day, keeps it,
                            // and only the four after-days are then marked.
                            if (days.get(ovulationPosition).getType() == CalConstant.DAY_TYPE_NON) {

                                days.get(ovulationPosition).setType(CalConstant.DAY_TYPE_OVULUS);
                                days.get(ovulationPosition).setFromDB(isDB);

                                setFertileData(days, lastPeriodDate, calendarDateCycle, isDB, true);
                            } else {
                                setFertileData(days, lastPeriodDate, calendarDateCycle, isDB, false);
                            }
                        } else {
                            days.add(new DayDetailModel(calendarDateCycle.getTimeInMillis(), CalConstant.DAY_TYPE_OVULUS, false, isDB));
                            setFertileData(days, lastPeriodDate, calendarDateCycle, isDB, true);
                        }
                    } else {
                        // Example: ovulation on the 15th with the previous period ending on the
                        // 17th leaves the 16th and 17th alone and marks the 18th and 19th.
                        setFertileData(days, lastPeriodDate, calendarDateCycle, isDB, false);
                    }
                }
            }
        }

        // Sorted again because ovulation and fertile entries were appended out of date order.
        Collections.sort(days, new Comparator<DayDetailModel>() {
            @Override
            public int compare(DayDetailModel o1, DayDetailModel o2) {

                return Long.compare(o1.getDateInMillis(), o2.getDateInMillis());
            }
        });

        return days;
    }

    /**
     * Threshold for splitting periods: true from 11 up, which with getDiffDays' inclusive count
     * means two period days at least ten calendar days apart belong to separate periods; the 5th
     * and 15th give 11 and split, while the 5th and 14th give 10 and do not.
     */
    public static boolean getCheckDiff(long days) {
        if (days >= 11) {
            return true;
        }
        return false;
    }

}

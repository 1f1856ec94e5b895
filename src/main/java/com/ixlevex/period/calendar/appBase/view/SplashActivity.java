/*
 * Entry screen that seeds the database on a first launch, then, unless the app is ad-free, runs a
 * consent check and an interstitial ad before routing to the disclosure, new-user, device-lock or
 * main screen. onCreate leads to commonCall, either directly or after insertDefaultDataList
 * finishes in the background. commonCall starts a fallback timer and, for ad-supported users,
 * requestConsent, whose paths all end in loadSplashAd. Ad_Show decides whether a timer may
 * navigate or an ad may be shown, and adLoadClaimed lets the ad load start at most once.
 * openMainActivity clears the first and sets the second, and every route to another screen starts
 * in it.
 */
package com.ixlevex.period.calendar.appBase.view;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BetterActivityResult;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created with the activity itself; authenticateApp launches the device credential screen
     * through it and receives the result in a callback.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    private Context context;
    public static boolean isRated;
    public static boolean isRatedFlag;
    /**
     * Gate shared by the delayed runnables and the ad callback: a runnable navigates, and a loaded
     * ad is shown, only while it is true. It is cleared when navigation starts, while a consent
     * form is on screen and just before the ad is shown, and set again by loadSplashAd.
     */
    boolean Ad_Show = true;
    /**
     * Set once the ad load has started or the splash has left, so loadSplashAd runs at most once.
     */
    private boolean adLoadClaimed;
    /**
     * Set in requestConsent and read inside loadForm's callbacks, so loadForm relies on
     * requestConsent having run first.
     */
    ConsentInformation consentInformation;
    private InterstitialAd interstitialAd;
    private ConsentForm consentForm;

    /**
     * Resets the static rating flags and the shared ad counters each time a splash instance is
     * constructed, so each start begins with no ad shown and a count of zero.
     */
    public SplashActivity() {
        isRated = false;
        isRatedFlag = false;
        AdConstants.isAdShown = false;
        AdConstants.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        try {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash);
            ((TextView) findViewById(R.id.versionApp)).setText(AppConstants.getVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a first launch whose default data is not stored yet seeds first, reaching
        // commonCall when that finishes; every other case goes to commonCall at once.
        if (AppPref.isFirstLaunch(context)) {
            if (!AppPref.isDefaultInserted(context)) {
                insertDefaultDataList();
            } else {
                commonCall();
            }
        } else {
            commonCall();
        }


    }

    public void commonCall() {
        if (!AppPref.getIsAdfree()) {
            // The 10 second timer is the fallback if consent or the ad never finish; it navigates
            // only if Ad_Show is still true when it fires.
            new Handler(getMainLooper()).postDelayed(new OpenMainRunnable(), 10000L);
            requestConsent();
        } else {
            // Ad-free users skip consent and ads and see the splash for 3 seconds.
            new Handler(getMainLooper()).postDelayed(new OpenMainRunnable(), 3 * 1000);
        }
    }

    private void insertDefaultDataList() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {

                insertDefaultList();

            }

            @Override
            public void onPostExecute() {
                // Marked as inserted before navigation starts, so a later launch skips seeding
                // even while it still counts as a first launch.
                AppPref.setDefaultInserted(context, true);
                commonCall();
            }

            @Override
            public void onPreExecute() {

            }
        });
    }

    private void insertDefaultList() {
        insertDBVersion();
        addCostCategoryList();
    }

    private void insertDBVersion() {
        // Guarded by its own preference so the version row and the tables are created once,
        // because CREATE TABLE on a table that already exists fails in SQLite.
        if (!AppPref.IsDbVersionInserted(context)) {
            AppDataBase.getAppDatabase(context).dbVersionDao().insert(new DbVersionRowModel(1, "First Install"));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("intercourse")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("symptoms")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("moods")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("vaginalDischarge")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("contraceptivePill")));
            AppPref.setIsDbVersionInserted(context, true);
        }
    }

    /**
     * Builds the DDL for one table; for "moods" it yields CREATE TABLE moods(dateInMillis TEXT,
     * indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue)), so each date and index pair can
     * be stored once.
     */
    private String getCreateTableQuery(String tableName) {
        String query = "CREATE TABLE " + tableName
                + "(dateInMillis TEXT, " +
                "indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))";
        return query;
    }

    private void openMainActivity() {
        try {
            // Clearing Ad_Show stops a pending timer from navigating again, and claiming the ad
            // load stops a late consent callback from starting an ad after the splash has moved
            // on.
            Ad_Show = false;
            adLoadClaimed = true;
            // Routing order: disclosure until the terms are accepted, then user setup on a first
            // launch, otherwise the lock check before the main screen.
            if (AppPref.IsTermsAccept(context)) {
                if (!AppPref.isFirstLaunch(context)) {
                    checkSysLock();
                } else {
                    addUser();
                }
            } else {
                startActivity(new Intent(this, DisclosureActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addCostCategoryList() {
    }


    private void addUser() {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void checkSysLock() {
        // The credential prompt is used only when the device has a secure lock and the app lock
        // preference is on; otherwise the main screen opens directly.
        if (AppConstants.isDeviceSecure(context) && AppPref.isSystemLock(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }
    }


    private void openMainScreen() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    class OpenMainRunnable implements Runnable {

        @Override
        public void run() {
            // Does nothing once navigation has started, a consent form is showing or an ad is
            // being shown, since each of those clears Ad_Show.
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }

    private void authenticateApp() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent i = mKeyguardManager.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.confirm_pattern));
            // A confirmed credential opens the main screen; a cancel or failure closes the splash
            // without opening anything.
            activityLauncher.launch(i, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    openMainScreen();
                } else {
                    finish();
                }
            });
        }
    }

    public void loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this,
                consentForm -> {
                    SplashActivity.this.consentForm = consentForm;
                    // While consent is required the form is shown and Ad_Show is cleared, so the
                    // 10 second timer cannot navigate over it.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(
                                SplashActivity.this,
                                formError -> {
                                    // Handle dismissal by reloading form.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        // Consent was obtained, so loading the ad may go ahead.
                                        // loadForm still runs next and then takes the not-required
                                        // branch, which calls loadSplashAd again; that call returns
                                        // at once.
                                        loadSplashAd();
                                    }
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    // After each dismissal the form is loaded again; once the
                                    // status is no longer required the else branch starts the ad
                                    // load.
                                    loadForm();
                                });
                    } else {
                        loadSplashAd();


                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        // A form that fails to load does not hold up the splash; the ad load
                        // starts anyway.
                        loadSplashAd();
                    }
                }
        );


    }

    public void requestConsent() {
        // Set tag for under age of consent. false means users are not under age
        // of consent.

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        // Both the success path without a form and the error path end in loadSplashAd, so the ad
        // load always starts after the consent step.
        consentInformation.requestConsentInfoUpdate(
                SplashActivity.this,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();

                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");

                        loadSplashAd();
                    }
                },
                formError -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + formError);

                    loadSplashAd();
                });

    }

    /**
     * On its first call before the splash has left, sets Ad_Show back to true, both so a loaded ad
     * may be shown and so the 10 second timer may navigate again.
     */
    public void loadSplashAd() {
        // Later calls from the other consent paths return here, as does any call after
        // openMainActivity has claimed the flag.
        if (adLoadClaimed) {
            return;
        }
        adLoadClaimed = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        // The result arrives in AdMobCallClass.
        InterstitialAd.load(SplashActivity.this, AdConstants.AD_Full, adRequest, new AdMobCallClass());
    }

    /**
     * Handles the interstitial load result; showing, dismissing or failing each end in
     * openMainActivity unless the splash has already moved on.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd pInterstitialAd) {
            // Dismissal and a failure to show both continue to the next screen.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    openMainActivity();
                }
            };
            interstitialAd = pInterstitialAd;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown only if Ad_Show is still true, meaning no navigation has started;
            // clearing it first keeps the pending 10 second timer from leaving the splash while
            // the ad is on screen.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    openMainActivity();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // A failed load waits 3 more seconds and then navigates, unless something has cleared
            // Ad_Show by then.
            new Handler().postDelayed(new OpenMainRetryRunnable(), 3 * 1000);
        }

        class OpenMainRetryRunnable implements Runnable {

            @Override
            public void run() {
                if (Ad_Show) {
                    openMainActivity();
                }
            }
        }
    }
}

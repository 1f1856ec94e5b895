package com.ixlevex.period.calendar.appBase.view;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BetterActivityResult;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

/**
 * Shown by the splash while the terms are not accepted: the disclosure text, the privacy policy
 * and terms links, and an accept button that stores the acceptance and goes on as the splash does
 * (first profile on first launch, else the lock check, then the main screen).
 */
public class DisclosureActivity extends AppCompatActivity {

    /**
     * Registered as a field so the launcher exists before the activity starts.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);
        ((TextView) findViewById(R.id.txtDisclosure)).setText(Constants.DISCLOSURE_DIALOG_DESC);
        findViewById(R.id.txtPrivacyPolicy).setOnClickListener(view -> AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL));
        findViewById(R.id.txtTermsOfService).setOnClickListener(view -> AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL));
        findViewById(R.id.btnAccept).setOnClickListener(view -> {
            AppPref.setIsTermsAccept(context, true);
            if (AppPref.isFirstLaunch(context)) {
                addUser();
            } else {
                checkSysLock();
            }
        });
    }

    private void addUser() {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void checkSysLock() {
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

    /**
     * Asks for the device credential; any result other than OK closes the app.
     */
    private void authenticateApp() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.unlock), getString(R.string.confirm_pattern));
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                openMainScreen();
            } else {
                finish();
            }
        });
    }
}

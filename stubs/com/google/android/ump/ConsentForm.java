/*
 * Stand-in for UMP's ConsentForm (user-messaging-platform is not served here). Consent is never
 * required here and no form is available, so no form exists.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

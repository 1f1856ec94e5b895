/*
 * Stand-in for Google Sign-In's GoogleSignIn entry points (play-services-auth is not used here;
 * no Google server is asked). The signed-in account is kept in the app's private preferences
 * until the client signs out.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EMAIL = "email";
    static final String NAME = "name";
    static final String ID = "id";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /**
     * The account that LocalSignInActivity put in its result; a result without one fails as a
     * cancelled sign-in.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EMAIL) == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EMAIL), data.getStringExtra(NAME), data.getStringExtra(ID)));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences store = store(context);
        if (!store.contains(EMAIL)) {
            return null;
        }
        return new GoogleSignInAccount(store.getString(EMAIL, null), store.getString(NAME, null), store.getString(ID, null));
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("local_google_sign_in", Context.MODE_PRIVATE);
    }
}

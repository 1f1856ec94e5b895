/*
 * Stand-in for Google Sign-In's account chooser (play-services-auth is not used here): it signs
 * in, without showing anything, the local account that this machine's settings name (the system
 * properties signin.email, signin.name and signin.id, with local defaults), remembers it as the
 * signed-in account and returns it to the caller.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("signin.email", "user@localhost");
        String name = System.getProperty("signin.name", "Local User");
        String id = System.getProperty("signin.id", "100000000000000000001");
        GoogleSignIn.store(this).edit()
                .putString(GoogleSignIn.EMAIL, email)
                .putString(GoogleSignIn.NAME, name)
                .putString(GoogleSignIn.ID, id)
                .apply();
        setResult(RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EMAIL, email)
                .putExtra(GoogleSignIn.NAME, name)
                .putExtra(GoogleSignIn.ID, id));
        finish();
    }
}

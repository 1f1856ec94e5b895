/*
 * Runs Google sign-in, then registers the signed-in account with the forum server and keeps the
 * returned profile in AppPref. The caller first calls signIn, which starts the Google sign-in
 * screen with REQUEST_CODE_SIGN_IN. The resulting intent must then go to handleSignInResult, which
 * builds a UserModel and passes it to getSignIn, and getSignIn posts it through
 * ApiService.createUser. Outcomes reach OnLoginListner, and onSuccess receives the value given to
 * setType. signOut clears the stored profile, and if the activity is UserProfile it marks that
 * activity signed out and calls its onBack.
 */
package com.ixlevex.period.calendar.forum.utill;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.forum.ForumFragment;
import com.ixlevex.period.calendar.forum.NewsFrgment;
import com.ixlevex.period.calendar.forum.UserProfile;
import com.ixlevex.period.calendar.forum.model.ResultModel;
import com.ixlevex.period.calendar.forum.model.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignIn {
    public static final String USER_NOT_FOUND = "user not found";
    /**
     * Compared with the server's failure message after the message is trimmed, ignoring case.
     */
    public static final String EMAIL_NOT_ACTIVE = "email not active";
    public static final int postLike = 1;
    public static final int postComment = 2;
    public static final int REQUEST_CODE_USER_PROFILE = 102;
    /**
     * Passed to startActivityForResult by signIn, so the receiving onActivityResult can tell this
     * result apart.
     */
    public static final int REQUEST_CODE_SIGN_IN = 101;
    Activity activity;
    /**
     * Handed back unchanged to onSuccess, so set it with setType before signing in.
     */
    int type;
    ForumFragment fragment;
    NewsFrgment newsFrgment;
    SignIn.OnLoginListner onLoginListner;
    /**
     * When true, buildGoogleSignInClient adds the Drive app-data scope to the sign-in request.
     */
    boolean isFromBackup = false;

    public SignIn(Activity activity) {
        this.activity = activity;
    }

    public SignIn(Activity activity, ForumFragment fragment, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.fragment = fragment;
        this.onLoginListner = onLoginListner;
    }

    public SignIn(Activity activity, NewsFrgment newsFrgment, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.newsFrgment = newsFrgment;
        this.onLoginListner = onLoginListner;
    }

    public SignIn(Activity activity, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.onLoginListner = onLoginListner;
    }

    public SignIn(Activity activity, boolean isFromBackup) {
        this.activity = activity;
        this.isFromBackup = isFromBackup;
    }

    public void setOnLoginListner(OnLoginListner onLoginListner) {
        this.onLoginListner = onLoginListner;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * With no cached Google account, the intent is started from fragment if set, else from
     * newsFrgment, else from the activity, and the result arrives in that component's
     * onActivityResult.
     */
    public void signIn() {
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity);
        if (lastSignedInAccount == null) {
            GoogleSignInClient googleSignInClient = buildGoogleSignInClient();
            if (fragment == null && newsFrgment == null)
                activity.startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
            else {
                if (fragment != null) {
                    fragment.startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
                } else {
                    newsFrgment.startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
                }
            }
        } else {
            // A cached Google account with no stored forum profile is signed out rather than
            // registered again; if a profile is stored, nothing happens.
            if (AppPref.getUserProfile(activity) == null)
                signOut(false);
        }
    }

    /**
     * The flag b goes on to onSignOut and UserProfile.onBack. With a cached Google account, the
     * profile is cleared and callbacks run only after the asynchronous Google sign-out completes;
     * otherwise this happens at once.
     */
    public void signOut(boolean b) {
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity);
        if (lastSignedInAccount != null) {
            buildGoogleSignInClient().signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    AppPref.setUserProfile(activity, null);
                    onLoginListner.onSignOut(b);
                    if (activity instanceof UserProfile) {
                        ((UserProfile) activity).issignout = true;
                        ((UserProfile) activity).onBack(b);
                    }
                }
            });
        } else {
            AppPref.setUserProfile(activity, null);
            onLoginListner.onSignOut(b);
            if (activity instanceof UserProfile) {
                ((UserProfile) activity).issignout = true;
                ((UserProfile) activity).onBack(b);
            }
        }

    }

    /**
     * The call is enqueued, so its callbacks run after this method returns.
     */
    private void getSignIn(UserModel model) {
        ApiService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        Call<ResultModel> call = apiService.createUser(model);
        call.enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response != null && response.body() != null) {
                    // On success, the token of the sent model is copied onto the returned user
                    // model before it is stored.
                    if (response.body().getStatus()) {
                        UserModel userModel = response.body().getUserModel();
                        userModel.setToken(model.getToken());
                        AppPref.setUserProfile(activity, userModel);
                        onLoginListner.onSuccess(type);
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).SetProfile();
                        }
                    } else {
                        // An inactive-email message clears the profile, shows a toast and signs
                        // out without calling onFailed. Any other failure message only calls
                        // onFailed and leaves the Google sign-in in place.
                        if (response.body().getMessage().trim().equalsIgnoreCase(EMAIL_NOT_ACTIVE)) {
                            AppPref.setUserProfile(activity, null);
                            AppConstants.toastShort(activity, activity.getString(R.string.email_not_active));
                            signOut(false);
                        } else {
                            onLoginListner.onFailed();
                        }
                    }
                } else {
                    signOut(false);
                    onLoginListner.onFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                // A network or conversion failure signs out, reports the failure and shows a
                // toast.
                signOut(false);
                onLoginListner.onFailed();
                AppConstants.toastShort(activity, activity.getString(R.string.failedSignIn));

            }
        });
    }


    /**
     * Builds the {@link GoogleSignInClient}, adding the Drive app-data scope
     * when signing in for backup.
     */
    public GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions gso;
        if (isFromBackup) {
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                    .requestEmail()
                    .requestProfile()
                    .requestId()
                    .build();
        } else {
            // Both branches request email, profile and id, which handleSignInResult reads from the
            // account.
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestId()
                    .build();
        }

        return GoogleSignIn.getClient(activity, gso);
    }

    /**
     * Reads the {@link GoogleSignInAccount} from the result intent and
     * registers it with the forum server.
     */
    public void handleSignInResult(Intent intent) {
        if (intent != null) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException when sign-in did not succeed; that exception and
                // any other thrown below, including from the encryption, ends in onFailed.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String email = account.getEmail();
                String name = account.getDisplayName();
                String uId = account.getId();
                Uri photoUrl = account.getPhotoUrl();
                // A missing photo is sent as an empty string rather than null.
                String imageUrl = photoUrl != null ? photoUrl.toString() : "";

                // The Google id, prefixed with SecurityKey.secretKey and a dash, is encrypted with
                // a key from SecurityKey.generateKey, and the result becomes the user id sent to
                // the server.
                String plainUserId = SecurityKey.secretKey + "-" + uId;
                String key = SecurityKey.generateKey();
                String userId = SecurityKey.encryptMsg(plainUserId, key);

                UserModel userModel = new UserModel(userId, email, name, imageUrl, "1");
                getSignIn(userModel);
            } catch (Exception e) {
                onLoginListner.onFailed();
            }
        } else {
            // A null result intent is reported as a failure without contacting the server.
            onLoginListner.onFailed();
        }
    }

    /**
     * onSuccess receives the type set on SignIn, onFailed marks a failed sign-in or registration,
     * and onSignOut receives the flag passed to signOut.
     */
    public interface OnLoginListner {
        void onSuccess(int type);

        void onFailed();

        void onSignOut(boolean b);
    }
}

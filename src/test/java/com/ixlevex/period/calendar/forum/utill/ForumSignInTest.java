/*
 * Checks sign-in and registration against the server process. AppFlow.forumSignIn signs in from
 * MainActivity, and the stored profile is compared with what the server returns. Logout through
 * UserProfile clears it, and a second sign-in must map to the same user id. A helper runs Retrofit
 * calls asynchronously and waits for the answer, also checking that callbacks run on the main
 * looper. A second test shows the server refusing an update whose token does not match the email.
 */
package com.ixlevex.period.calendar.forum.utill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.forum.UserProfile;
import com.ixlevex.period.calendar.forum.model.ResultModel;
import com.ixlevex.period.calendar.forum.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in from MainActivity's profile entry through the Google Sign-In stand-in, and registration
 * with the forum server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumSignInTest {

    private ForumServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = new ForumServer();
        Calendar lastPeriodStart = Calendar.getInstance();
        lastPeriodStart.add(Calendar.DAY_OF_MONTH, -10);
        main = AppFlow.firstStart(lastPeriodStart, 5, 28);
    }

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
        server.close();
    }

    /**
     * Uses enqueue rather than execute so the callback thread can be checked; the one-element
     * arrays let the anonymous callback write values this method reads.
     */
    private static <T> T answer(Call<T> call) throws InterruptedException {
        Object[] body = new Object[1];
        boolean[] onMainThread = new boolean[1];
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onMainThread[0] = Looper.getMainLooper().isCurrentThread();
                body[0] = response.body();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        // Waits until a non-null body has arrived.
        AppFlow.idleUntil(() -> body[0] != null);
        assertTrue("the answer reaches the main thread", onMainThread[0]);
        // The body was kept as Object; the cast returns it as the call's type.
        @SuppressWarnings("unchecked") T result = (T) body[0];
        return result;
    }

    @Test
    public void signedInUserIsRegisteredAndHasAProfile() throws Exception {
        AppFlow.forumSignIn(main);
        UserModel stored = AppPref.getUserProfile(main);
        assertEquals("user@localhost", stored.getEmail());
        assertEquals("Local User", stored.getName());
        // Only non-emptiness of the token is checked, not its value.
        assertFalse(stored.getToken().isEmpty());
        assertEquals("Local User", ((TextView) main.findViewById(R.id.TxtName)).getText().toString());

        ApiService api = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        // UserKey is an inner class of UserProfile, so an enclosing UserProfile instance is needed
        // to create one.
        ResultModel profile = answer(api.getUserProfile(new UserProfile().new UserKey(stored.getId())));
        assertTrue(profile.getStatus());
        assertEquals(stored.getId(), profile.getUserModel().getId());
        assertEquals("user@localhost", profile.getUserModel().getEmail());
        assertEquals("Local User", profile.getUserModel().getName());

        // logged out from the profile, then signed in again: the same user, with the new token
        main.findViewById(R.id.llProfile).performClick();
        Intent toProfile = shadowOf(main).getNextStartedActivityForResult().intent;
        UserProfile userProfile = (UserProfile) AppFlow.start(toProfile);
        userProfile.findViewById(R.id.logout).performClick();
        // OK on the logout confirmation finishes the profile and clears the stored profile before
        // the result reaches MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        AppFlow.idle(0);
        assertTrue(userProfile.isFinishing());
        assertNull(AppPref.getUserProfile(main));
        shadowOf(main).receiveResult(toProfile, shadowOf(userProfile).getResultCode(), shadowOf(userProfile).getResultIntent());
        // After the result the header falls back to the app name.
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.TxtName)).getText().toString());

        AppFlow.forumSignIn(main);
        // The same id after a new sign-in shows the server matched the email to the existing user;
        // the update with the new token must then succeed.
        assertEquals(stored.getId(), AppPref.getUserProfile(main).getId());
        assertTrue(answer(api.updateUserProfile(AppPref.getUserProfile(main))).getStatus());
    }

    @Test
    public void unknownEmailAndTokenAreRefused() throws Exception {
        AppFlow.forumSignIn(main);
        UserModel stored = AppPref.getUserProfile(main);
        ApiService api = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);

        // Same stored email with a wrong token is refused with SignIn.USER_NOT_FOUND, while the
        // same update with the stored token succeeds, so the token alone decides.
        ResultModel refused = answer(api.updateUserProfile(new UserModel(stored.getEmail(), "not-the-token", "Name", "", "", "", "")));
        assertFalse(refused.getStatus());
        assertEquals(SignIn.USER_NOT_FOUND, refused.getMessage());
        assertTrue(answer(api.updateUserProfile(new UserModel(stored.getEmail(), stored.getToken(), "Name", "", "", "", ""))).getStatus());
    }
}

package com.ixlevex.period.calendar.forum.utill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.forum.UserProfile;
import com.ixlevex.period.calendar.forum.model.ResultModel;
import com.ixlevex.period.calendar.forum.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in through the Google Sign-In stand-in and registration with the forum server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumSignInTest {

    private ForumServer server;

    @Before
    public void startServer() throws IOException {
        server = new ForumServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Signs in as MainActivity's profile entry does (MainActivity doesn't compile yet): SignIn
     * built on the activity, the result of request 101 handed to handleSignInResult.
     */
    public static class HostActivity extends Activity implements SignIn.OnLoginListner {
        SignIn signIn;
        boolean signedIn;
        boolean failed;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            signIn = new SignIn(this, this);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null && requestCode == SignIn.REQUEST_CODE_SIGN_IN) {
                signIn.handleSignInResult(data);
            }
        }

        @Override
        public void onSuccess(int type) {
            signedIn = true;
        }

        @Override
        public void onFailed() {
            failed = true;
        }

        @Override
        public void onSignOut(boolean b) {
        }
    }

    private HostActivity signIn() throws InterruptedException {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.signIn.signIn();
        Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity account = Robolectric.buildActivity(LocalSignInActivity.class, chooser).create().get();
        shadowOf(host).receiveResult(chooser, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        ForumServer.idleUntil(() -> host.signedIn || host.failed);
        assertTrue(host.signedIn);
        return host;
    }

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
        ForumServer.idleUntil(() -> body[0] != null);
        assertTrue("the answer reaches the main thread", onMainThread[0]);
        @SuppressWarnings("unchecked") T result = (T) body[0];
        return result;
    }

    @Test
    public void signedInUserIsRegisteredAndHasAProfile() throws InterruptedException {
        HostActivity host = signIn();
        UserModel stored = AppPref.getUserProfile(host);
        assertEquals("user@localhost", stored.getEmail());
        assertEquals("Local User", stored.getName());
        assertFalse(stored.getToken().isEmpty());

        ApiService api = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        ResultModel profile = answer(api.getUserProfile(new UserProfile().new UserKey(stored.getId())));
        assertTrue(profile.getStatus());
        assertEquals(stored.getId(), profile.getUserModel().getId());
        assertEquals("user@localhost", profile.getUserModel().getEmail());
        assertEquals("Local User", profile.getUserModel().getName());

        // signing in again is the same user, with the new token
        host.signIn.signOut(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppPref.getUserProfile(host));
        HostActivity again = signIn();
        assertEquals(stored.getId(), AppPref.getUserProfile(again).getId());
        assertTrue(answer(api.updateUserProfile(AppPref.getUserProfile(again))).getStatus());
    }

    @Test
    public void unknownEmailAndTokenAreRefused() throws InterruptedException {
        UserModel stored = AppPref.getUserProfile(signIn());
        ApiService api = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);

        ResultModel refused = answer(api.updateUserProfile(new UserModel(stored.getEmail(), "not-the-token", "Name", "", "", "", "")));
        assertFalse(refused.getStatus());
        assertEquals(SignIn.USER_NOT_FOUND, refused.getMessage());
        assertTrue(answer(api.updateUserProfile(new UserModel(stored.getEmail(), stored.getToken(), "Name", "", "", "", ""))).getStatus());
    }
}

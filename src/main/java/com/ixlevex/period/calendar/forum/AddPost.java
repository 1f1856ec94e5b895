/*
 * Lets the user write a forum post from a subject and a message and send it to the server, then
 * returns the created post to the screen that opened it. A tap on the post button runs submitPost,
 * which checks both fields. It then sends the request with the stored profile, or it starts
 * sign-in. A sign-in result comes back through onActivityResult and handleSignInResult to
 * onSuccess, which runs submitPost again. The isPost flag is shared by all these paths. It is set
 * when a submission starts and cleared when the request ends, cannot be sent, or sign-in reports
 * failure. On success the activity finishes with RESULT_OK and the post under the "POST_FEED"
 * extra.
 */
package com.ixlevex.period.calendar.forum;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.databinding.ActivityAddPostBinding;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.addPost.AddPostRequest;
import com.ixlevex.period.calendar.forum.model.addPost.AddPostResponse;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPost extends BaseActivityBinding implements SignIn.OnLoginListner {
    private static final String TAG = "AddPostRequest";
    Context context;
    ActivityAddPostBinding binding;
    SignIn signIn;
    /**
     * True from the moment both fields pass the check until the request or sign-in path finishes;
     * taps on the post button are ignored while it is set, so one tap sends at most one request.
     */
    boolean isPost = false;

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_post);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, "Add post");
    }

    @Override
    protected void initMethods() {
        context = this;
        signIn = new SignIn(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.post:
                if (!isPost) submitPost();
                break;
        }
    }

    private void submitPost() {
        // Both fields must be non-empty; if either is empty only a toast is shown and isPost stays
        // false.
        if (!binding.subject.getText().toString().isEmpty() && !binding.message.getText().toString().isEmpty()) {
            isPost = true;
            UserModel userProfile = AppPref.getUserProfile(context);
            // The progress view is shown before the branch so it covers both the network request
            // and the sign-in flow; each callback below hides it again.
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            if (userProfile != null) {
                addPostReq(userProfile);
            } else {
                // There is no stored profile, so sign-in starts; on success onSuccess calls
                // submitPost again, which does not test isPost and so proceeds even though the
                // flag is still set.
                signIn.signIn();
            }
        } else {
            AppConstants.toastShort(context, "Please add subject or message");
        }
    }

    private void addPostReq(UserModel userModel) {
        if (AppConstants.isNetworkAvailable(context)) {
            ApiService request = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            // Subject and message are sent with Java string escaping, so quotes, backslashes and
            // line breaks travel as escape sequences, e.g. a newline becomes a backslash followed
            // by n; the email and token come from the stored profile.
            Call<AddPostResponse> call = request.addPostReq(new AddPostRequest("",
                    StringEscapeUtils.escapeJava(binding.subject.getText().toString()),
                    StringEscapeUtils.escapeJava(binding.message.getText().toString()),
                    userModel.getEmail(),
                    userModel.getToken()));
            call.enqueue(new Callback<AddPostResponse>() {
                @Override
                public void onResponse(Call<AddPostResponse> call, Response<AddPostResponse> response) {
                    if (response.body() != null) {
                        // A true status without a PostFeed is still treated as a failed post.
                        if (response.body().getStatus()) {
                            PostFeed postFeed = response.body().getPostFeed();
                            if (postFeed != null) {
                                onBack(postFeed);
                            } else {
                                AppConstants.toastShort(context, getString(R.string.failedToPost));
                            }
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        } else {
                            // A "user not found" reply, compared ignoring case and surrounding
                            // spaces, means the stored profile was rejected; clearing it and
                            // signing out makes the next attempt go through sign-in.
                            if (response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                AppPref.setUserProfile(context, null);
                                signIn.signOut(false);
                                binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                AppConstants.toastShort(context, "Please sign in again!");
                            } else {
                                binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                AppConstants.toastShort(context, getString(R.string.failedToPost));
                            }
                        }
                    } else {
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        AppConstants.toastShort(context, getString(R.string.failedToPost));
                    }
                    // Reached for every response, including after onBack has already finished the
                    // activity.
                    isPost = false;
                }

                @Override
                public void onFailure(Call<AddPostResponse> call, Throwable throwable) {
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    AppConstants.toastShort(context, getString(R.string.failedToPost));
                    isPost = false;
                }
            });
        } else {
            // No request is made without a network, so the flag is cleared at once.
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            isPost = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SignIn.REQUEST_CODE_SIGN_IN) {
            signIn.handleSignInResult(data);
        }
    }

    /**
     * The type argument is ignored; submitPost reads the fields again and sends the post only if a
     * profile is now stored, otherwise sign-in starts again.
     */
    @Override
    public void onSuccess(int type) {
        submitPost();
    }

    @Override
    public void onSignOut(boolean isSignOut) {
        binding.includeProgress.progressBarView.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        binding.includeProgress.progressBarView.setVisibility(View.GONE);
        AppConstants.toastShort(context, getString(R.string.failedSignIn));
        isPost = false;
    }

    /**
     * Reuses the launching intent as the result, so the caller's result callback receives the new
     * post; ForumFragment inserts it at the top of its list.
     */
    public void onBack(PostFeed postFeed) {
        Intent i = getIntent();
        i.putExtra("POST_FEED", postFeed);
        setResult(RESULT_OK, i);
        finish();
    }
}

/*
 * Displays a forum user's profile fetched from the server. When the profile belongs to the
 * signed-in user, it also lets them edit fields, sign out or delete the account. displayData reads
 * the user id from the intent and compares it with the profile cached in AppPref to decide which
 * owner-only controls show; getUserData then fetches the profile and binds it as the layout model.
 * An edit goes through updateDialog, which writes the value into the bound model, caches that
 * model in AppPref and sends it with updateUserData. Sign-out and account deletion both end in
 * onBack, and isChange makes back navigation return RESULT_OK.
 */
package com.ixlevex.period.calendar.forum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.annotations.SerializedName;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.databinding.ActivityUserProfileBinding;
import com.ixlevex.period.calendar.databinding.DialogUpdateProfileBinding;
import com.ixlevex.period.calendar.forum.model.Removeaccount;
import com.ixlevex.period.calendar.forum.model.ResultModel;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfile extends BaseActivityBinding implements SignIn.OnLoginListner {
    ActivityUserProfileBinding binding;
    /**
     * Extra key for the profile's user id, shared with UserPostsList, UserCommentsList and
     * UserBookmarkList.
     */
    public static String USER_ID = "USER_ID";
    String userId;
    Context context;
    ApiService mAPIService;
    /**
     * Signed-in user's profile read from AppPref in displayData. updateUserData takes the email
     * and token from it rather than from the bound model.
     */
    UserModel userModelPre;
    String TAG = "UserProfile";
    SignIn signIn;
    boolean isFromLoginUser = false;
    /**
     * Set once any edit dialog is confirmed; onBackPressed then returns RESULT_OK so the caller
     * can reload.
     */
    boolean isChange = false;
    public boolean issignout = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.userProfile));
    }

    @Override
    protected void initMethods() {
        init();

    }

    @Override
    protected void setOnClicks() {

    }

    public void init() {
        context = this;
        // displayData runs before mAPIService is assigned. This works because getUserData and
        // updateUserData each create their own ApiService; only deleteAccount uses this field.
        displayData(getIntent());
        mAPIService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
    }

    /**
     * Also called from onNewIntent, so a reused activity switches to the new user id. Each call
     * builds a fresh SignIn and reloads the profile.
     */
    private void displayData(Intent intent) {

        userId = intent.getStringExtra(USER_ID);

        userModelPre = AppPref.getUserProfile(context);

        signIn = new SignIn(this, this);

        // Own profile means the intent id matches the cached id, ignoring case. With no cached
        // profile, every profile is treated as another user's.
        if (userModelPre != null && userId.equalsIgnoreCase(userModelPre.getId()))
            isFromLoginUser = true;
        else
            isFromLoginUser = false;

        // One visibility value drives every owner-only control, including the bookmark count and
        // logout.
        int ownProfileOnly = isFromLoginUser ? View.VISIBLE : View.GONE;
        binding.nameEdit.setVisibility(ownProfileOnly);
        binding.cityEdit.setVisibility(ownProfileOnly);
        binding.bioEdit.setVisibility(ownProfileOnly);
        binding.phoneEdit.setVisibility(ownProfileOnly);
        binding.emailEdit.setVisibility(ownProfileOnly);
        binding.totalBookmark.setVisibility(ownProfileOnly);
        binding.logout.setVisibility(ownProfileOnly);
        getUserData();
    }

    @Override
    public void onClick(View view) {
        // The type codes passed to updateDialog are 1 name, 2 address (City), 3 yourself (Bio), 4
        // phone and 5 email. They must match the switch in updateDialog's OK handler.
        switch (view.getId()) {
            case R.id.nameEdit:
                updateDialog(context, "Name", binding.getModel().getName(), 1);
                break;
            case R.id.cityEdit:
                updateDialog(context, "City", binding.getModel().getAddress(), 2);
                break;
            case R.id.bioEdit:
                updateDialog(context, "Bio", binding.getModel().getYourself(), 3);
                break;

            case R.id.phoneEdit:
                updateDialog(context, "Phone", binding.getModel().getPhone(), 4);
                break;
            case R.id.emailEdit:
                updateDialog(context, "Email", binding.getModel().getEmail(), 5);
                break;
            case R.id.logout:
                logourConfirmationDialog(true);
                break;
            case R.id.llDeleteAc:
                logourConfirmationDialog(false);
                break;
            case R.id.totalComments:
                // Each list screen receives the same user id. The profile is fetched again only
                // when that screen returns IS_CHANGE as true.
                activityLauncher.launch(new Intent(UserProfile.this, UserCommentsList.class)
                        .putExtra(USER_ID, userId), result -> {
                    Intent intent = result.getData();
                    if (intent != null && intent.getBooleanExtra("IS_CHANGE", false))
                        getUserData();
                });
                break;
            case R.id.totalBookmark:
                activityLauncher.launch(new Intent(UserProfile.this, UserBookmarkList.class)
                        .putExtra(USER_ID, userId), result -> {
                    Intent intent = result.getData();
                    if (intent != null && intent.getBooleanExtra("IS_CHANGE", false))
                        getUserData();
                });
                break;
            case R.id.totalPosts:
                activityLauncher.launch(new Intent(UserProfile.this, UserPostsList.class)
                        .putExtra(USER_ID, userId), result -> {
                    Intent intent = result.getData();
                    if (intent != null && intent.getBooleanExtra("IS_CHANGE", false))
                        getUserData();
                });
                break;
        }
    }

    @Override
    public void onSuccess(int type) {

    }

    @Override
    public void onFailed() {

    }
    /**
     * Called back by SignIn; it shows the sign-out message and finishes through onBack with the
     * reported flag.
     */
    @Override
    public void onSignOut(boolean isSignOut) {
        issignout = isSignOut;
        AppConstants.toastShort(context,getString(R.string.signoutMessage));
        onBack(issignout);
    }

    /**
     * The parameter shadows the field of the same name. When it is false, the activity's own
     * intent is returned as RESULT_OK with the "email not active" extra set to true. When it is
     * true, the activity finishes without setting a result here.
     */
    public void onBack(boolean isFromLoginUser){
        if (!isFromLoginUser){
            Intent intent=getIntent();
            intent.putExtra("email not active",true);
            setResult(Activity.RESULT_OK, intent);

        }
        finish();
    }

    /**
     * Fetches the profile for userId and binds it as the layout model, which the edit actions in
     * onClick read from. An empty id or no network shows a toast and sends nothing.
     */
    private void getUserData() {
        if (!userId.isEmpty()) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            if (AppConstants.isNetworkAvailable(context)) {
                RetrofitClientInstance.getRetrofitInstance().create(ApiService.class).getUserProfile(new UserKey(userId)).enqueue(new Callback<ResultModel>() {
                    @Override
                    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                        // Every branch ends with the progress view hidden. The not-found branch
                        // hides it itself because it returns early.
                        if (response.body() != null) {
                            if (response.body().getStatus()) {
                                UserModel userModel = response.body().getUserModel();
                                binding.setModel(response.body().getUserModel());

                                // The Gmail marker shows only when the cached profile has a
                                // non-empty email that equals the fetched email exactly, case
                                // included, unlike the case-insensitive id check in displayData.
                                if (AppPref.getUserProfile(context) != null)
                                    if (!TextUtils.isEmpty(AppPref.getUserProfile(context).getEmail())
                                            && AppPref.getUserProfile(context).getEmail()
                                            .equals(userModel.getEmail()))
                                        binding.userGmail.setVisibility(View.VISIBLE);
                                    else
                                        binding.userGmail.setVisibility(View.GONE);
                                else
                                    binding.userGmail.setVisibility(View.GONE);

                            } else if (response.body().getMessage().trim().equalsIgnoreCase("user profile not found")) {
                                // A status-false reply whose trimmed message is "user profile not
                                // found", in any case, clears the cached profile and signs out
                                // without finishing the activity.
                                AppPref.setUserProfile(context, null);
                                signIn.signOut(false);
                                binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                AppConstants.toastShort(context, "Please sign in again!");
                                return;
                            }
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        } else {
                            AppConstants.toastShort(context, getString(R.string.failedToGetUserProfile));
                        }
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<ResultModel> call, Throwable t) {
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        AppConstants.toastShort(context, getString(R.string.failedToGetUserProfile));
                    }

                });

            } else {
                AppConstants.toastShort(context, getString(R.string.networkUnavailable));
                binding.includeProgress.progressBarView.setVisibility(View.GONE);
            }
        } else {
            AppConstants.toastShort(context, getString(R.string.failedToGetUserProfile));
        }
    }


    /**
     * Request body for getUserProfile, which Gson serializes as a single userid key.
     */
    public class UserKey {

        @SerializedName("userid")
        String userid;

        public UserKey(String userid) {
            this.userid = userid;
        }
    }


    /**
     * The type argument selects the field as in onClick, and type 4 also switches the input to the
     * phone keyboard. OK writes the escaped text into the bound model, caches the model, sends it
     * to the server and closes the dialog.
     */
    public void updateDialog(Context context, String title, String currentValue, int type) {
        DialogUpdateProfileBinding profileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update_profile, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(profileBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // -1 and -2 are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the
        // dialog fills the width and wraps its height.
        dialog.getWindow().setLayout(-1, -2);

        profileBinding.titie.setText(title);
        profileBinding.setModel(currentValue);
        if (type == 4)
            profileBinding.text.setInputType(InputType.TYPE_CLASS_PHONE);

        profileBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profileBinding.text.getText().toString().length() > 0) {
                    // The text is Java-escaped before it is stored. A newline typed in the bio
                    // becomes a backslash followed by n, and a double quote becomes a backslash
                    // followed by the quote.
                    String value = StringEscapeUtils.escapeJava(profileBinding.text.getText().toString());
                    switch (type) {
                        case 1:
                            binding.getModel().setName(value);
                            break;
                        case 2:
                            binding.getModel().setAddress(value);
                            break;
                        case 3:
                            binding.getModel().setYourself(value);
                            break;
                        case 4:
                            binding.getModel().setPhone(value);
                            break;
                        case 5:
                            binding.getModel().setEmail(value);
                            break;
                    }
                }
                // These steps also run when the field was left empty. In that case the model is
                // sent unchanged and isChange is still set.
                isChange = true;
                AppPref.setUserProfile(context, binding.getModel());
                updateUserData(binding.getModel());
                dialog.dismiss();
            }
        });

        profileBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * isFromLogout selects between logout and account deletion; only the message and the OK action
     * differ. Logout signs out and finishes through onBack(false), so the caller receives
     * RESULT_OK with the "email not active" extra.
     */
    private void logourConfirmationDialog(boolean isFromLogout) {
        AppConstants.showTwoButtonDialog(context, context.getString(R.string.app_name),
                isFromLogout ? context.getString(R.string.logout_confirmation) : "Are you sure want to delete your account ?",
                true, true, context.getString(R.string.ok), context.getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        if (isFromLogout) {
                            signIn.signOut(true);
                            onBack(false);
                        } else
                            deleteAccount();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Uses the cached profile's token and email. With no cached profile or no network, it returns
     * without a message. Success signs out and finishes exactly as logout does; a failure shows a
     * toast and hides the progress view.
     */
    private void deleteAccount() {
        if (AppPref.getUserProfile(context) != null && AppConstants.isNetworkAvailable(context)) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            UserModel  userModel = AppPref.getUserProfile(context);
            Removeaccount removeaccount = new Removeaccount(userModel.getToken(),userModel.getEmail());
            Call<ResultModel> call = mAPIService.deleteUserAccount(removeaccount);
            try {
                call.enqueue(new Callback<ResultModel>() {
                    @Override
                    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {

                        if (response.body() != null && response.body().getStatus()) {
                            signIn.signOut(true);
                            onBack(false);
                        } else {
                            if (response.body() != null)
                                Toast.makeText(UserProfile.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultModel> call, Throwable t) {
                        Toast.makeText(UserProfile.this, "User Not Found", Toast.LENGTH_SHORT).show();
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }



    /**
     * The request pairs the email and token from userModelPre with the name, photo URL, address,
     * bio and phone from the edited model.
     */
    private void updateUserData(UserModel userModel) {

        if (!userId.isEmpty()) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            if (AppConstants.isNetworkAvailable(context)) {
                RetrofitClientInstance.getRetrofitInstance().create(ApiService.class).updateUserProfile(new UserModel(
                        userModelPre.getEmail(), userModelPre.getToken(),
                        userModel.getName(), userModel.getPhotourl(),
                        userModel.getAddress(), userModel.getYourself(), userModel.getPhone())).enqueue(new Callback<ResultModel>() {
                    @Override
                    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                        if (response.body() != null)
                            if (response.body().getStatus()) {
                                binding.includeProgress.progressBarView.setVisibility(View.GONE);
                            } else {
                                // A status-false reply whose trimmed message is "user not found",
                                // in any case, clears the cached profile and signs out, as
                                // getUserData does for its own not-found message.
                                if (response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    AppPref.setUserProfile(context, null);
                                    signIn.signOut(false);
                                    AppConstants.toastShort(context, "Please sign in again!");
                                }
                                binding.includeProgress.progressBarView.setVisibility(View.GONE);
                            }
                        else {
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                            AppConstants.toastShort(context, getString(R.string.failedToUpdateUserProfile));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultModel> call, Throwable t) {
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        AppConstants.toastShort(context, getString(R.string.failedToUpdateUserProfile));
                    }

                });

            } else {
                AppConstants.toastShort(context, getString(R.string.networkUnavailable));
                binding.includeProgress.progressBarView.setVisibility(View.GONE);
            }
        } else {
            AppConstants.toastShort(context, getString(R.string.failedToUpdateUserProfile));
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // displayData rereads the user id from the new intent and refreshes the controls and the
        // data.
        super.onNewIntent(intent);
        displayData(intent);
    }

    @Override
    public void onBackPressed() {
        // After any edit, the caller receives RESULT_OK with this activity's intent. Otherwise the
        // default back handling runs and no result is set here.
        if (isChange) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else
            super.onBackPressed();
    }

}

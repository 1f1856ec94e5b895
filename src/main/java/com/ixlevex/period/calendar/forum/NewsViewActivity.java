/*
 * Shows one news item passed in the "POST_FEED" extra and lets the user like or share it. A like
 * runs submitLike, which starts sign-in when no profile is stored and re-runs from onSuccess, then
 * likeNews, which replaces newsItem with the server's copy and marks dataChanged. Sharing with an
 * image loads the photo through Glide, writes it as a JPEG under internal storage and sends it
 * through a FileProvider URI, while text-only sharing sends subject and body. On back, after the
 * back-press ad flow, the updated item is returned as the result only when a like succeeded.
 */
package com.ixlevex.period.calendar.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.appBase.utils.adBackScreenListener;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.ActivityNewsBinding;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.news.NewsItem;
import com.ixlevex.period.calendar.forum.model.news.NewsLikeResponse;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewActivity extends BaseActivityBinding implements SignIn.OnLoginListner {
    ActivityNewsBinding binding;
    NewsItem newsItem;
    ApiService service;
    SignIn signIn;
    /**
     * Set only by a successful like; decides whether onBackPressed returns the item to the caller.
     */
    boolean dataChanged = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        // Banner loading starts right after the layout is inflated, using its banner and shimmer
        // views.
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void setToolbar() {
        setToolbarData(true, getString(R.string.news));

    }

    @Override
    protected void setOnClicks() {
        binding.like.setOnClickListener(this::onClick);
        binding.share.setOnClickListener(this::onClick);
    }

    @Override
    protected void initMethods() {
        signIn = new SignIn(this, this);
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        // The item from the caller drives the bound layout; binding.setModel is called again
        // whenever the server returns a newer copy.
        newsItem = getIntent().getParcelableExtra("POST_FEED");
        binding.setModel(newsItem);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.like) {
            // A new request is built on each tap, and its last argument flips the current state: 0
            // when already liked, 1 otherwise.
            likeRequest = new LikeRequest(newsItem.getFeedid(), 3, newsItem.isLike() ? 0 : 1);
            submitLike();
        } else if (id == R.id.share) {
            shareDialog();
        }
    }

    private void shareDialog() {
        // The image choice is offered only when the item reports a photo; otherwise only text is
        // shared.
        if (newsItem.getPhotourlExist()) {
            AppConstants.showTwoButtonDialog(this, "Share", "Share news with Image?", true, true, "Yes", "No", new OnTwoButtonDialogClick() {
                @Override
                public void onOk() {
                    // The photo is downloaded as a bitmap, and once ready it is written to a file
                    // and shared from saveImage.
                    Glide.with(NewsViewActivity.this)
                            .asBitmap()
                            .load(newsItem.getPhotourl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    saveImage(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

                @Override
                public void onCancel() {
                    // With isWithImage false the path argument is never read.
                    shareImage(NewsViewActivity.this, "", false);
                }
            });
        } else {
            shareImage(NewsViewActivity.this, "", false);
        }
    }

    private String saveImage(Bitmap image) {
        String savedImagePath = null;

        // Images go to a newsFeed folder inside the app's internal files directory, created on
        // first use.
        File storageDir = new File(getFilesDir() + "/newsFeed");
        boolean success = true;
        if (!storageDir.exists()) {
            success = storageDir.mkdirs();
        }
        if (success) {
            // A fixed file name, so each image share overwrites the previous one.
            File imageFile = new File(storageDir, "news_share.jpg");
            savedImagePath = imageFile.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(imageFile);
                image.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
                AppConstants.toastShort(context, "Failed to save image");
                // A write failure shows a toast and returns before any share starts.
                return null;
            }
        }
        shareImage(NewsViewActivity.this, savedImagePath, true);
        return savedImagePath;
    }

    public void shareImage(Context context, String path, boolean isWithImage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI passed as the stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        if (isWithImage) {
            intent.setType("image/*");
            // getUriForFile needs an authority naming a FileProvider declared for the app, and the
            // file must be in a path that provider exposes.
            Uri photoURI = FileProvider.getUriForFile(context, "com.ixlevex.period.calendar.provider", new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        } else {
            intent.setType("text/plain");
        }
        // Subject and body text are sent in both modes, prefixed with a dash.
        intent.putExtra(Intent.EXTRA_TEXT, "-" + newsItem.getSubject() + "\n\n" + newsItem.getText());

        // NEW_TASK lets the chooser start from whatever Context the caller passes.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        context.startActivity(Intent.createChooser(intent, "Share via").setFlags(flags));
    }

    /**
     * Kept as a field so onSuccess can send the same request again once sign-in finishes.
     */
    private LikeRequest likeRequest;

    private void submitLike() {

        if (AppConstants.isNetworkAvailable(context)) {
            UserModel userProfile = AppPref.getUserProfile(context);
            binding.progressView.progressBarView.setVisibility(View.VISIBLE);

            if (userProfile != null) {
                likeNews(userProfile);
            } else signIn.signIn();

        } else {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressView.progressBarView.setVisibility(View.GONE);
        }

    }


    private void likeNews(UserModel userModel) {
        likeRequest.setEmail(userModel.getEmail());
        likeRequest.setToken(userModel.getToken());

        service.likeForNews(likeRequest).enqueue(new Callback<NewsLikeResponse>() {
            @Override
            public void onResponse(Call<NewsLikeResponse> call, Response<NewsLikeResponse> response) {

                if (response.body() != null) {
                    NewsLikeResponse response1 = response.body();
                    if (response1.isStatus()) {
                        dataChanged = true;
                        // The server copy replaces the shown item, and rebinding updates the like
                        // state on screen.
                        newsItem = response1.getNewsItem();
                        binding.setModel(newsItem);
                    } else {
                        // This server message clears the stored profile and signs out; the return
                        // skips the overlay hide below.
                        if (response1.getMessage().trim().equalsIgnoreCase("user not found")) {
                            AppPref.setUserProfile(context, null);
                            signIn.signOut(false);
                            AppConstants.toastShort(context, "Please sign in again!");
                            return;
                        }
                        AppConstants.toastShort(context, getString(R.string.failedtoLike));
                    }
                } else
                    AppConstants.toastShort(context, getString(R.string.failedtoLike));
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<NewsLikeResponse> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedToCommentPost));

            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the sign-in request code
        if (requestCode == SignIn.REQUEST_CODE_SIGN_IN) {
            signIn.handleSignInResult(data);
        }
    }

    @Override
    public void onSuccess(int status) {
        // Resends the pending like, and submitLike reads the profile again.
        submitLike();
    }

    @Override
    public void onSignOut(boolean result) {
        binding.progressView.progressBarView.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        binding.progressView.progressBarView.setVisibility(View.GONE);
        AppConstants.toastShort(context, getString(R.string.failedSignIn));
    }


    @Override
    public void onBackPressed() {

        // Finishing happens only inside the ad callback, so the result is set just before the
        // activity closes.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // Without a successful like no result is set, the caller receives no data and
                // leaves its row unchanged.
                if (dataChanged) {
                    Intent intent = getIntent();
                    intent.putExtra("POST_FEED", newsItem);
                    setResult(RESULT_OK, intent);
                }
                NewsViewActivity.this.finish();
            }
        });


    }
}

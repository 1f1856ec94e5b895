/*
 * Shows a paged news feed whose rows open a detail screen or can be liked. Scrolling near the end
 * or pulling to refresh calls getPostfeedData, which posts a page number and user id to the news
 * API and appends each page to newsItems, the list the adapter draws from. refreshFeedData resets
 * paging and bumps feedGeneration, so callbacks from requests started before the reset are
 * ignored. A like goes through submitLike, which starts sign-in when no profile is stored and
 * re-runs from onSuccess, then likeNews, which swaps in the server's copy of the item. After each
 * page load fitads may put a native ad object at position 1.
 */
package com.ixlevex.period.calendar.forum;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseFragmentBinding;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.FragmentNewsBinding;
import com.ixlevex.period.calendar.forum.adapter.NewsFeedAdapter;
import com.ixlevex.period.calendar.forum.model.GetAll;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.news.GetAllNews;
import com.ixlevex.period.calendar.forum.model.news.NewsItem;
import com.ixlevex.period.calendar.forum.model.news.NewsLikeResponse;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFrgment extends BaseFragmentBinding implements SignIn.OnLoginListner {
    FragmentNewsBinding binding;
    /**
     * Holds NewsItem rows plus at most one ad object from fitads; it is the same list instance the
     * adapter reads, so every change here is followed by a notify call.
     */
    ArrayList<Object> newsItems = new ArrayList<>();
    NewsFeedAdapter newsFeedAdapter;
    ApiService service;
    SignIn signIn;

    /**
     * Gate for loading the next page: set true after a full page or a failed request, and cleared
     * once a load is triggered so further scroll events cannot start a second request before the
     * response arrives.
     */
    private boolean userScrolled = false;
    /**
     * Zero-based page index; page 0 uses the swipe-refresh spinner and later pages use the bottom
     * progress bar.
     */
    int pageno = 0;
    /**
     * Incremented by each reset; each request captures the value at start and drops its response
     * if the value has changed since.
     */
    int feedGeneration = 0;
    LikeRequest likeRequest;
    Object likedItem;

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        // addReq is never shown on this screen.
        binding.addReq.setVisibility(View.GONE);
    }

    @Override
    protected void initMethods() {
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        signIn = new SignIn(getActivity(), this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        newsFeedAdapter = new NewsFeedAdapter(context, newsItems, new NewsFeedAdapter.OnNewsClickListner() {
            @Override
            public void onClick(NewsItem newsItem) {

                // The detail screen returns the possibly updated item under the same "POST_FEED"
                // key; the row is located with indexOf, which compares by equals.
                activityLauncher.launch(new Intent(context, NewsViewActivity.class).putExtra("POST_FEED", newsItem), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        NewsItem updatedItem = data.getParcelableExtra("POST_FEED");
                        int index = newsItems.indexOf(updatedItem);
                        newsItems.set(index, updatedItem);
                        newsFeedAdapter.notifyItemChanged(index);
                    }
                });

            }

            @Override
            public void onLike(LikeRequest likeRequest, int pos) {
                // The request and the tapped item are kept in fields so submitLike can be re-run
                // unchanged from onSuccess once sign-in finishes.
                NewsFrgment.this.likeRequest = likeRequest;
                NewsFrgment.this.likedItem = newsItems.get(pos);
                submitLike();
            }

        });

        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(newsFeedAdapter);

        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int position = linearLayoutManager.findLastVisibleItemPosition();
                // Loads the next page once the last visible row is within four of the end, e.g. 20
                // items with row 16 visible gives 20 <= 20, but never while a refresh is running.
                if (!binding.swipeRefresh.isRefreshing() && userScrolled && (totalItemCount <= (position + 4))) {
                    userScrolled = false;
                    pageno = pageno + 1;
                    getPostfeedData();
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list and invalidates pending requests before asking for page 0 again.
                refreshFeedData();
                getPostfeedData();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again the feed reloads from page 0.
        if (!hidden) {
            refreshFeedData();
            getPostfeedData();
        }
    }


    private void refreshFeedData() {
        this.pageno = 0;
        this.feedGeneration++;
        binding.progressBar.setVisibility(View.GONE);
        newsItems.clear();
        newsFeedAdapter.notifyDataSetChanged();

    }

    private void getPostfeedData() {
        if (pageno > 0) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else
            binding.swipeRefresh.setRefreshing(true);


        if (AppConstants.isNetworkAvailable(context)) {
            UserModel userProfile = AppPref.getUserProfile(context);
            GetAll all = new GetAll();
            all.GetAll(pageno, userProfile != null ? userProfile.getId() : "");
            // Copy of feedGeneration at request time, compared in both callbacks.
            final int generation = feedGeneration;
            service.getAllNews(all).enqueue(new Callback<GetAllNews>() {
                @Override
                public void onResponse(Call<GetAllNews> call, Response<GetAllNews> response) {
                    if (generation != feedGeneration)
                        return;
                    if (response != null && response.body() != null) {
                        List<NewsItem> data = response.body().getData();
                        newsItems.addAll(data);
                        // A page shorter than PAGE_COUNT_NEWS is taken as the last one, so paging
                        // stops.
                        if (data.size() >= Constants.PAGE_COUNT_NEWS) {
                            userScrolled = true;
                        } else
                            userScrolled = false;
                        newsFeedAdapter.notifyDataSetChanged();

                    } else {
                        // A response without a body also ends paging until the next refresh.
                        userScrolled = false;
                    }
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else
                        binding.swipeRefresh.setRefreshing(false);

                    // Runs after every page, but the ad is only added once per reset because
                    // position 1 then holds the ad.
                    fitads();


                }

                @Override
                public void onFailure(Call<GetAllNews> call, Throwable t) {
                    if (generation != feedGeneration)
                        return;
                    // Skips all UI work when the fragment is no longer attached to an activity.
                    if (getActivity() != null) {
                        // Paging stays enabled and the page number is rolled back, so the next
                        // scroll retries the same page: a failed page 3 leaves pageno at 2 and the
                        // next trigger asks for 3 again.
                        userScrolled = true;
                        if (pageno > 0) {
                            pageno = pageno - 1;
                            binding.progressBar.setVisibility(View.GONE);
                        } else
                            binding.swipeRefresh.setRefreshing(false);

                        AppConstants.toastShort(context, getString(R.string.failedToGetMessage));
                    }
                }
            });
        } else {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.GONE);
            } else
                binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void submitLike() {

        if (AppConstants.isNetworkAvailable(context)) {
            UserModel userProfile = AppPref.getUserProfile(context);
            // The overlay stays visible through sign-in; it is hidden by the like callbacks,
            // onSignOut or onFailed.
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
        // Captured now, so a later tap that overwrites likedItem cannot change which row this
        // response updates.
        final Object item = likedItem;
        // The stored profile's email and token are added to the request the adapter built.
        likeRequest.setEmail(userModel.getEmail());
        likeRequest.setToken(userModel.getToken());

        service.likeForNews(likeRequest).enqueue(new Callback<NewsLikeResponse>() {
            @Override
            public void onResponse(Call<NewsLikeResponse> call, Response<NewsLikeResponse> response) {

                if (response.body() != null) {
                    NewsLikeResponse response1 = response.body();
                    if (response1.isStatus()) {
                        // The server returns the updated item, which replaces the row still
                        // holding the item that was tapped, if it is in the list.
                        int index = newsItems.indexOf(item);
                        if (index >= 0) {
                            newsItems.set(index, response1.getNewsItem());
                            newsFeedAdapter.notifyItemChanged(index);
                        }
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
    public void onSuccess(int status) {
        // Re-runs the pending like with the saved likeRequest and likedItem, reading the profile
        // again.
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
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the sign-in request code
        if (requestCode == SignIn.REQUEST_CODE_SIGN_IN) {
            signIn.handleSignInResult(data);
        }
    }

    public void fitads() {
        // Needs at least two entries, since the ad goes between the first and second rows.
        if (newsItems == null || newsItems.size() < 2)
            return;
        // Inserts only when position 1 holds a NewsItem, e.g. [A, B, C] becomes [A, ad, B, C], and
        // a later page leaves the ad where it is.
        if (MainActivity.nativeAd != null && newsItems.get(1) instanceof NewsItem) {

            newsItems.add(1, ((MainActivity) getActivity()).nativeAd);
            newsFeedAdapter.notifyItemInserted(1);
        }
    }
}

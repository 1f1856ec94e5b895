/*
 * Shows a paged list of one user's forum posts; the user id arrives as an intent extra under
 * UserProfile.USER_ID. init wires the adapter, an infinite-scroll listener and swipe-to-refresh,
 * then loads page 0 through getPostfeedData. Each later page is fetched by bumping pageno and
 * calling getPostfeedData again, whose Retrofit callback appends the rows to postFeedList and
 * refreshes the adapter. userScrolled is the shared gate between the scroll listener and the
 * callbacks: the listener closes it before each page request, and a response reopens it only when
 * more rows may exist. Tapping a post opens PostCommnets and applies the returned edit or deletion
 * to the list in place.
 */
package com.ixlevex.period.calendar.forum;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.annotations.SerializedName;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.databinding.ActivityUserPostBinding;
import com.ixlevex.period.calendar.forum.adapter.PostFeedAdapter;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.model.getFeed.GetFeedData;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPostsList  extends BaseActivityBinding {

    ActivityUserPostBinding binding;
    /**
     * Gate for the next page load. A full page or a failed request sets it true. Starting a page
     * load, a short page or a response with no body sets it false.
     */
    private boolean userScrolled = false;
    Context context;
    SignIn signIn;
    String userId;
    /**
     * The adapter is built over this same list, so every change to it must be followed by a notify
     * call on postFeedAdapter.
     */
    ArrayList<PostFeed> postFeedList = new ArrayList<>();
    PostFeedAdapter postFeedAdapter;
    /**
     * Zero-based page index sent as page_count. Page 0 uses the swipe spinner as its indicator,
     * and higher pages use the bottom progress bar.
     */
    int pageno = 0;
    /**
     * Bumped on every refresh from page 0; responses to requests sent before it are dropped.
     */
    private int feedGeneration = 0;
    boolean Ischange = false;
    String TAG="userNoteList";
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_post);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.posts));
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
        // Kept so that onActivityResult can hand sign-in results to it; its listener callbacks do
        // nothing on this screen.
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isSignOut) {


            }


        });
        userId = getIntent().getStringExtra(UserProfile.USER_ID);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        postFeedAdapter = new PostFeedAdapter(context, postFeedList, new PostFeedAdapter.OnPostClickListner() {
            @Override
            public void OnPostClick(PostFeed postFeed) {

                // PostCommnets returns the post under POST_FEED, plus a POST_FEED_DELETE flag. The
                // row is located with indexOf, which relies on PostFeed equality, before any
                // removal so the adapter can be told which position changed.
                activityLauncher.launch(new Intent(context, PostCommnets.class).putExtra("POST_FEED", postFeed), result -> {
                    Intent intent = result.getData();
                    if (intent != null) {
                        PostFeed resultFeed = intent.getParcelableExtra("POST_FEED");
                        boolean isDelete = intent.getBooleanExtra("POST_FEED_DELETE", false);

                        int index = postFeedList.indexOf(resultFeed);
                        if (isDelete) {
                            postFeedList.remove(resultFeed);
                            postFeedAdapter.notifyItemRemoved(index);
                        } else {
                            postFeedList.set(index, resultFeed);
                            postFeedAdapter.notifyItemChanged(index);
                        }
                    }
                });

            }


            @Override
            public void OnDeleteClick(PostFeed postFeed) {


            }

        });
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(postFeedAdapter);

        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = linearLayoutManager.getItemCount();

                int scrollOutItem = linearLayoutManager.findLastVisibleItemPosition();
                // Load the next page once the last visible item is within 4 of the end
                if (!binding.swipeRefresh.isRefreshing() && userScrolled)
                    if (totalItemCount <= (scrollOutItem + 4)) {
                        // The gate is closed before the request, so scroll events that follow
                        // cannot ask for the same next page again while it loads. With 20 items, a
                        // last visible position of 16 triggers a load (20 <= 16 + 4), but position
                        // 15 does not.
                        userScrolled = false;
                        pageno++;
                        getPostfeedData();
                    }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 with an empty list. Bumping feedGeneration makes
                // any page request still in flight drop its response instead of appending old rows
                // to the new list.
                pageno=0;
                feedGeneration++;
                // Hides the bottom bar in case a page load was showing it when the refresh began.
                binding.progressBar.setVisibility(View.GONE);
                postFeedList.clear();
                postFeedAdapter.notifyDataSetChanged();
                getPostfeedData();
            }

        });

        getPostfeedData();
    }

    /**
     * Requests page pageno for userId. The generation captured at send time lets both callbacks
     * ignore a reply that a later refresh has made stale.
     */
    private void getPostfeedData() {

        if (AppConstants.isNetworkAvailable(context)) {
            ApiService mAPIService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);

            // Page 0 shows the pull-to-refresh spinner; later pages show the bottom bar. The
            // callbacks hide whichever one was shown.
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }

            Call<GetFeedData> call = mAPIService.getUserQuestions(new GetAllPostComment(pageno,userId));
            final int generation = feedGeneration;
            call.enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(Call<GetFeedData> call, Response<GetFeedData> response) {
                    if (generation != feedGeneration) return;

                    if (response != null && response.body() != null) {
                        List<PostFeed> data = response.body().getData();
                        postFeedList.addAll(data);

                        // A full page keeps paging open. Any page shorter than
                        // Constants.PAGE_COUNT is taken as the last, so scrolling stops requesting
                        // more.
                        if (data.size() >= Constants.PAGE_COUNT)
                            userScrolled = true;
                        else
                            userScrolled = false;

                        postFeedAdapter.notifyDataSetChanged();
                    } else {
                        userScrolled = false;
                    }
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<GetFeedData> call, Throwable t) {
                    if (generation != feedGeneration) return;
                    // A failed request re-enables paging, so the next scroll retries; pageno is
                    // stepped back, so the retry asks for the same page again.
                    userScrolled = true;

                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                        pageno--;
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }
            });
        } else {
            // Offline, no request is sent; only the indicator for the current page type is reset.
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }



    /**
     * Request body for getUserQuestions, which Gson serializes with the JSON keys page_count and
     * userid.
     */
    public static class GetAllPostComment{
        @SerializedName("page_count")
        private int pageCount;
        @SerializedName("userid")
        String userid;

        public GetAllPostComment(int pageCount, String userid) {
            this.pageCount = pageCount;
            this.userid = userid;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SignIn.REQUEST_CODE_SIGN_IN)
            signIn.handleSignInResult(data);
    }


}

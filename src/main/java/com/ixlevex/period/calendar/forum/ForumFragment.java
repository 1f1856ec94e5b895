/*
 * Shows the forum feed page by page in a RecyclerView, with a banner, and lets the user open, add
 * and search posts. getPostfeedData fetches one page for the current pageno and the stored email.
 * refreshFeedData cancels the request in flight, sets the page back to 0 and clears the list;
 * pull-to-refresh and becoming visible both call it before loading. The scroll listener and the
 * network callbacks share feedCall, pageno, userScrolled and postFeedList. userScrolled is the
 * gate that allows the next page to load: a full page or a failed request sets it again, while a
 * short page or an empty reply clears it. Results from AddPost and PostCommnets come back through
 * activityLauncher and change the list in place.
 */
package com.ixlevex.period.calendar.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseFragmentBinding;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.databinding.FragmentForumBinding;
import com.ixlevex.period.calendar.forum.adapter.PostFeedAdapter;
import com.ixlevex.period.calendar.forum.model.GetAll;
import com.ixlevex.period.calendar.forum.model.UserModel;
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

public class ForumFragment extends BaseFragmentBinding {

    public FragmentForumBinding binding;
    PostFeedAdapter postFeedAdapter;
    /**
     * The adapter's data; every change made here is followed by a matching notify call so the
     * RecyclerView stays in step.
     */
    ArrayList<PostFeed> postFeedList = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; page 0 uses the swipe-refresh spinner, higher
     * pages use the bottom progress bar.
     */
    int pageno = 0;
    String TAG = "ForumFragment";
    SignIn signIn;
    /**
     * True means another page may be requested on the next scroll; the scroll listener clears it
     * before loading, so scroll events during a request cannot ask for the same page twice.
     */
    private boolean userScrolled = false;
    /** The feed request most recently started; replies from any other request are ignored. */
    private Call<GetFeedData> feedCall;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forum,
                container, false);

        // The banner is requested once, when the layout is inflated, into the banner containers of
        // this layout.
        AdConstants.loadBanner(getActivity(),binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    protected void setOnClicks() {
        binding.addReq.setOnClickListener(this::onClick);
    }

    @Override
    protected void initMethods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        postFeedAdapter = new PostFeedAdapter(context, postFeedList, new PostFeedAdapter.OnPostClickListner() {
            @Override
            public void OnPostClick(PostFeed postFeed) {
                // Opening a post waits for its result: "POST_FEED_DELETE" removes the returned
                // post, otherwise it replaces the listed one; both find it with indexOf, so the
                // returned PostFeed must compare equal to the entry in the list.
                activityLauncher.launch(new Intent(context, PostCommnets.class)
                        .putExtra("POST_FEED", postFeed), (ActivityResult result) -> {
                    Intent data = result.getData();
                    if (data != null) {
                        PostFeed updatePostFeed = data.getParcelableExtra("POST_FEED");
                        boolean isDelete = data.getBooleanExtra("POST_FEED_DELETE", false);
                        int index = postFeedList.indexOf(updatePostFeed);
                        if (isDelete) {
                            postFeedList.remove(updatePostFeed);
                            postFeedAdapter.notifyItemRemoved(index);
                        } else {
                            postFeedList.set(index, updatePostFeed);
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
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                // While a first-page refresh is showing, scrolling never starts a page load.
                if (binding.swipeRefresh.isRefreshing()) return;
                // Load the next page once the list is scrolled within 4 items of its end
                if (userScrolled) {
                    // pastVisibleItems holds the last visible position; e.g. with 20 items loaded,
                    // the load starts once position 16 is visible, since 20 <= 16 + 4.
                    if (totalItemCount <= (pastVisibleItems + 4)) {
                        userScrolled = false;
                        pageno = pageno + 1;
                        getPostfeedData();
                    }
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes the reload start from page 0 into an empty list, with any
                // older request cancelled.
                refreshFeedData();
                getPostfeedData();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again the feed is reloaded from the first page.
        if (!hidden) {
            refreshFeedData();
            getPostfeedData();
        }
    }

    private void refreshFeedData() {
        // The forgotten call fails the call != feedCall check in both callbacks, so a late reply
        // or the cancellation's own failure cannot append to the cleared list or step pageno back.
        if (feedCall != null) feedCall.cancel();
        feedCall = null;
        binding.progressBar.setVisibility(View.GONE);
        pageno = 0;
        postFeedList.clear();
        postFeedAdapter.notifyDataSetChanged();
    }

    private void getPostfeedData() {
        // The same pageno test chooses which indicator to hide in each callback, so the one shown
        // here is the one hidden later.
        if (pageno > 0) binding.progressBar.setVisibility(View.VISIBLE);
        else binding.swipeRefresh.setRefreshing(true);
        if (AppConstants.isNetworkAvailable(context)) {
            ApiService request = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            UserModel userProfile = AppPref.getUserProfile(context);
            // Without a stored profile the feed is requested with an empty email.
            String email = userProfile != null ? userProfile.getEmail() : "";
            Call<GetFeedData> call = request.getPostFeedData(new GetAll(pageno, email));
            feedCall = call;
            call.enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(Call<GetFeedData> call, Response<GetFeedData> response) {
                    if (call != feedCall) return;
                    if (response != null && response.body() != null) {
                        List<PostFeed> data = response.body().getData();
                        postFeedList.addAll(data);
                        // A page of at least PAGE_COUNT items means more may follow, so paging is
                        // enabled again; a shorter page ends paging until the next refresh or
                        // failure.
                        if (data.size() >= Constants.PAGE_COUNT) {
                            userScrolled = true;
                        } else {
                            userScrolled = false;
                        }
                        postFeedAdapter.notifyDataSetChanged();
                    } else {
                        userScrolled = false;
                    }
                    if (pageno > 0) binding.progressBar.setVisibility(View.GONE);
                    else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<GetFeedData> call, Throwable throwable) {
                    if (call != feedCall) return;
                    // When the fragment is no longer attached the failure is dropped, leaving
                    // pageno advanced and paging off.
                    if (getActivity() != null) {
                        // After a failure paging is enabled again, so further scrolling retries
                        // the request for the same page.
                        userScrolled = true;
                        if (pageno > 0) binding.progressBar.setVisibility(View.GONE);
                        else binding.swipeRefresh.setRefreshing(false);
                        // On a first-page failure this makes pageno -1, so the next
                        // scroll-triggered load asks for page 0 again.
                        pageno = pageno - 1;
                        AppConstants.toastShort(context, getString(R.string.failedToGetMessage));
                    }
                }
            });
        } else {
            // Unlike onFailure, this path leaves pageno as it is and does not enable paging again.
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) binding.progressBar.setVisibility(View.GONE);
            else binding.swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addReq:
                // Any returned data is taken as a new post: it is inserted at position 0 and the
                // list scrolls there; the result code is not checked.
                activityLauncher.launch(new Intent(context, AddPost.class), (ActivityResult result) -> {
                    if (result.getData() != null) {
                        PostFeed postFeed = result.getData().getParcelableExtra("POST_FEED");
                        postFeedList.add(0, postFeed);
                        postFeedAdapter.notifyItemInserted(0);
                        binding.recyclerList.smoothScrollToPosition(0);
                    }
                });
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.user_profile, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.noReplyMenu:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing NoReplyList instance forward and
                // closes the activities above it instead of stacking another copy.
                startActivity(new Intent(context, NoReplyList.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, and only the sign-in request code is passed on to
        // signIn.
        if (data == null) return;
        if (requestCode == SignIn.REQUEST_CODE_SIGN_IN) {
            signIn.handleSignInResult(data);
        }
    }

    public void getResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SignIn.REQUEST_CODE_USER_PROFILE) {
            boolean clearList = data.getBooleanExtra("email not active", false);
        }
    }


    @Override
    protected void setToolbar() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

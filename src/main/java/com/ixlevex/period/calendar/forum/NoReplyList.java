/*
 * Shows a paged list of forum posts fetched from the "no reply" feed endpoint, with
 * pull-to-refresh, scroll-triggered paging and a toolbar search. `initMethods` wires the adapter
 * to the shared `postFeedList`, then loads page 0. Every load goes through `getPostfeedData`,
 * which sends the current `pageno`, the stored user's email and `searchText`, then either replaces
 * or extends the list. `userScrolled` acts as the gate for loading the next page. `pageno` decides
 * whether the swipe spinner (page 0) or the bottom progress bar (later pages) is shown.
 */
package com.ixlevex.period.calendar.forum;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.databinding.ActivityForumNoReplyBinding;
import com.ixlevex.period.calendar.forum.adapter.PostFeedAdapter;
import com.ixlevex.period.calendar.forum.model.GetAll;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.model.getFeed.GetFeedData;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoReplyList extends BaseActivityBinding {

    ActivityForumNoReplyBinding binding;

    Context context;

    PostFeedAdapter postFeedAdapter;
    /**
     * The adapter is built over this same list instance, so it is always changed in place and
     * followed by `notifyDataSetChanged()`, never reassigned.
     */
    ArrayList<PostFeed> postFeedList = new ArrayList<>();

    /**
     * Gate for scroll paging: set true only after a page of 20 or more items or after a failed
     * request, and cleared as soon as a next-page load starts.
     */
    private boolean userScrolled = false;
    /**
     * Zero-based page index sent to the server; also selects which loading indicator is shown and
     * later hidden.
     */
    int pageno = 0;

    /**
     * Bumped on every reload from page 0; responses to requests sent before it are dropped.
     */
    private int feedGeneration = 0;

    SearchView searchView;

    String TAG = "SerachView";

    /**
     * Query sent with every request; empty means the feed is not filtered.
     */
    String searchText = "";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(NoReplyList.this, R.layout.activity_forum_no_reply);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true,"Not replied");
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

        context = NoReplyList.this;

        AdConstants.loadBanner(NoReplyList.this, binding.frmMainBannerView, binding.frmShimmer,binding.bannerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        // A tap on a post opens `PostCommnets` with the tapped `PostFeed` under the extra key
        // "POST_FEED"; delete taps are ignored on this screen.
        postFeedAdapter = new PostFeedAdapter(context, postFeedList, new PostFeedAdapter.OnPostClickListner() {
            @Override
            public void OnPostClick(PostFeed postFeed) {
                startActivity(new Intent(context, PostCommnets.class)
                        .putExtra("POST_FEED",postFeed));
            }

            @Override
            public void OnDeleteClick(PostFeed postFeed) {

            }
        });
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(postFeedAdapter);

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
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                // load the next page when the list is scrolled close to its end
                if (!binding.swipeRefresh.isRefreshing()) {
                    // This sits inside the `isRefreshing()` check, so no next page is requested
                    // while page 0 is loading or being refreshed.
                    if (userScrolled) {
                        // Worked example: with 20 rows loaded, `totalItemCount` is 20, so the load
                        // fires once the last visible position reaches 16, i.e. within four rows
                        // of the end.
                        if (totalItemCount <= (lastVisibleItemPosition + 4)) {
                            // Cleared before the asynchronous request so further `onScrolled`
                            // calls during the load cannot send duplicate requests for later
                            // pages.
                            userScrolled = false;
                            pageno++;
                            getPostfeedData(false);
                        }
                    }
                }
            }
        });
        // Pull-to-refresh restarts from page 0 and keeps the current `searchText`.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFeedData();
                getPostfeedData(true);
            }
        });

        // `refreshFeedData` must run first so that `pageno` is 0 for the request and for the
        // choice of indicator.
        refreshFeedData();
        getPostfeedData(true);

    }

    /**
     * Empties the list at once so stale rows vanish before the new page arrives; it leaves
     * `searchText` and `userScrolled` untouched.
     */
    private void refreshFeedData() {
        feedGeneration++;
        binding.progressBar.setVisibility(View.GONE);
        pageno = 0;
        postFeedList.clear();
        postFeedAdapter.notifyDataSetChanged();
    }

    /**
     * `isFilter` true replaces the list with the response, false appends it as the next page;
     * callers pass true for page 0 and false for scroll loads.
     */
    private void getPostfeedData(boolean isFilter) {

        if (pageno > 0) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.swipeRefresh.setRefreshing(true);
        }

        if (AppConstants.isNetworkAvailable(context)) {
            ApiService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            UserModel userModel = AppPref.getUserProfile(context);
            GetAll getAll = new GetAll();
            // With no saved profile, an empty email is sent.
            getAll.setGetAllSearch(pageno, userModel != null ? userModel.getEmail() : "", searchText);
            Call<GetFeedData> call = apiService.getPostFeedDataNoReply(getAll);
            final int generation = feedGeneration;

            call.enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(Call<GetFeedData> call, Response<GetFeedData> response) {
                    if (generation != feedGeneration) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        ArrayList<PostFeed> page = new ArrayList<>(response.body().getData());
                        if (isFilter) {
                            postFeedList.clear();
                            postFeedList.addAll(page);
                        } else {
                            postFeedList.addAll(page);
                        }

                        // A full page (20 or more) may have a successor, so paging stays enabled;
                        // for example, a page of 7 items ends paging until the next reload.
                        if (page.size() >= Constants.PAGE_COUNT) {
                            userScrolled = true;
                        } else {
                            userScrolled = false;
                        }

                        postFeedAdapter.notifyDataSetChanged();
                    } else {
                        // A response without a body also stops paging.
                        userScrolled = false;
                    }
                    // Hides whichever indicator was shown at the start of the request, chosen by
                    // the same `pageno` test.
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<GetFeedData> call, Throwable t) {
                    if (generation != feedGeneration) {
                        return;
                    }
                    // Re-arms the scroll trigger so a later scroll near the end can send another
                    // request after a failure.
                    userScrolled = true;
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                        // The failed page is requested again on the next scroll.
                        pageno--;
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }
            });
        } else {
            // When offline, no request is made: a toast is shown and the indicator is hidden right
            // away.
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        searchView(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Connects the menu's search action to this activity's searchable configuration; the field
     * starts collapsed.
     */
    private void searchView(Menu menu) {
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconified(true);
        }

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Closing the search clears the query and reloads the unfiltered feed from page 0.
                searchText = "";
                refreshFeedData();
                getPostfeedData(true);
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding the field clears `searchText`, but the list is not reloaded until a
                // query is submitted or the search is closed.
                searchText = "";
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Blank or whitespace-only queries are ignored; otherwise the trimmed text (e.g. "
                // cramps " becomes "cramps") replaces the results from page 0.
                if (!s.trim().isEmpty()) {
                    searchText = s.trim();
                    userScrolled = false;
                    pageno = 0;
                    refreshFeedData();
                    getPostfeedData(true);
                }

                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone triggers no request; filtering happens only on submit.
                return true;
            }
        });
    }
}

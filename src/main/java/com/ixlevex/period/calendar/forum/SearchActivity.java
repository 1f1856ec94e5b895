/*
 * Searches forum posts through the general feed endpoint, starting empty and loading results only
 * after a query is submitted from the toolbar. A submit stores the trimmed query, resets to page 0
 * and calls `getPostfeedData(true)`, which replaces the list. Scrolling near the end then loads
 * further pages with the same query. The adapter reads the same `postFeedList` that the callbacks
 * fill. `userScrolled` gates paging, and the single progress bar covers every request.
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

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.databinding.ActivitySearchBinding;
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

public class SearchActivity extends BaseActivityBinding {

    ActivitySearchBinding binding;

    Context context;

    PostFeedAdapter postFeedAdapter;
    /**
     * Shared with the adapter by reference, so it is mutated in place and followed by
     * `notifyDataSetChanged()`.
     */
    ArrayList<PostFeed> postFeedList = new ArrayList<>();

    /**
     * Starts false, so no scroll can trigger paging before the first search has returned a full
     * page.
     */
    private boolean userScrolled = false;
    int pageno = 0;
    private int searchGeneration = 0;

    SearchView searchView;

    String TAG = "SerachView";

    /**
     * Query sent with every request, including next-page loads.
     */
    String searchText = "";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(SearchActivity.this, R.layout.activity_search);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, "");
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

        // No request is made here; the list stays empty until the first submitted query.
        context = SearchActivity.this;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        // A tap on a post opens `PostCommnets` with the post under the extra key "POST_FEED";
        // delete taps do nothing.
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
                if (userScrolled && !searchText.isEmpty()) {
                    // Worked example: after one full page, `totalItemCount` is 20, so page 1 is
                    // requested once the last visible position reaches 16.
                    if (totalItemCount <= (lastVisibleItemPosition + 4)) {
                        // Cleared before the request so repeated scroll events during the load do
                        // not queue extra pages.
                        userScrolled = false;
                        pageno++;
                        getPostfeedData(false);
                    }
                }
            }
        });
    }

    private void getPostfeedData(boolean isFilter) {

        // The same bar is used for the first page and for later pages.
        binding.progressBar.setVisibility(View.VISIBLE);

        if (AppConstants.isNetworkAvailable(context)) {
            ApiService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            UserModel userModel = AppPref.getUserProfile(context);
            GetAll getAll = new GetAll();
            // With no saved profile, an empty email is sent.
            getAll.setGetAllSearch(pageno, userModel != null ? userModel.getEmail() : "", searchText);
            Call<GetFeedData> call = apiService.getPostFeedData(getAll);
            final int generation = searchGeneration;

            call.enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(Call<GetFeedData> call, Response<GetFeedData> response) {
                    if (generation != searchGeneration) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        ArrayList<PostFeed> page = new ArrayList<>(response.body().getData());
                        // The old results are cleared only when the new response arrives, so they
                        // stay visible while a new search is loading.
                        if (isFilter) {
                            postFeedList.clear();
                            postFeedList.addAll(page);
                        } else {
                            postFeedList.addAll(page);
                        }

                        // 20 or more items keeps paging enabled; a shorter page marks the end of
                        // the results for this query.
                        if (page.size() >= Constants.PAGE_COUNT) {
                            userScrolled = true;
                        } else {
                            userScrolled = false;
                        }

                        postFeedAdapter.notifyDataSetChanged();
                    } else {
                        userScrolled = false;
                    }

                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<GetFeedData> call, Throwable t) {
                    if (generation != searchGeneration) {
                        return;
                    }
                    // Re-arms the scroll trigger so a later scroll can send another request.
                    if (!isFilter) {
                        pageno--;
                    }
                    userScrolled = true;
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // When offline, a toast is shown and the bar is hidden without sending a request.
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (!isFilter) {
                pageno--;
                userScrolled = true;
            }
            binding.progressBar.setVisibility(View.GONE);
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

    private void searchView(Menu menu) {
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // The field is expanded at once so the user can type immediately on entering the
            // screen.
            searchView.setIconified(false);
        }

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing keeps the current results and `searchText`; returning false leaves the
                // default close behaviour.
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored query when the field is expanded; the displayed results stay
                // until the next submit.
                searchText = "";
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Blank queries are ignored; otherwise the trimmed text becomes the query and page
                // 0 replaces the current results.
                if (!s.trim().isEmpty()) {
                    searchText = s.trim();
                    userScrolled = false;
                    pageno = 0;
                    searchGeneration++;
                    getPostfeedData(true);
                }

                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone sends no request; results change only on submit.
                return true;
            }
        });
    }
}

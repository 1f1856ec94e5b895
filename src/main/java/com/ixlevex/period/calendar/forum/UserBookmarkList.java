/*
 * Shows a paged list of the posts a user has bookmarked, loaded from the forum API and shown
 * through PostFeedAdapter. init wires up the adapter, endless scrolling and pull-to-refresh, then
 * loads page 0. getAllBookmark appends each page to bookmarkList, and the adapter reads that same
 * list. The fields pageno, userScrolled and feedGeneration work together on paging: scrolling near
 * the end moves to the next page, a full page allows another load, and a refresh bumps the
 * generation so that late responses are ignored. Returning from a post, or confirming a delete,
 * can remove an entry and update the empty-state view.
 */
package com.ixlevex.period.calendar.forum;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.databinding.ActivityUserPostBinding;
import com.ixlevex.period.calendar.forum.adapter.PostFeedAdapter;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.addPost.AddPostResponse;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.model.getFeed.GetFeedData;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBookmarkList extends BaseActivityBinding {
    Context context;
    ApiService service;
    UserModel usermodel;
    ActivityUserPostBinding binding;
    String userId;
    /**
     * Set true only when a full page arrives or a request fails, and cleared before each
     * scroll-triggered load, so scrolling starts at most one next-page request at a time.
     */
    private boolean userScrolled = false;
    PostFeedAdapter adapter;
    /**
     * This is the same list instance the adapter displays, so each add, remove or clear here must
     * be followed by the matching notify call.
     */
    ArrayList<PostFeed> bookmarkList = new ArrayList<PostFeed>();
    /**
     * Zero-based page index sent with each request; page 0 uses the swipe-refresh spinner, and
     * later pages use the bottom progress bar.
     */
    int pageno = 0;
    /**
     * Bumped on every refresh from page 0; responses to requests sent before it are dropped.
     */
    private int feedGeneration = 0;
    String TAG = "userNoteList";


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_post);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.bookmark));

    }

    @Override
    protected void initMethods() {
        init();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    public void init() {
        context = this;
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        // The listed user's id; it is sent with every bookmark request and compared with the
        // logged-in user's id.
        userId = getIntent().getStringExtra(UserProfile.USER_ID);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        adapter = new PostFeedAdapter(context, bookmarkList, new PostFeedAdapter.OnPostClickListner() {
            @Override
            public void OnPostClick(PostFeed postFeed) {
                // PostCommnets returns the post, which may have changed; if it is still bookmarked
                // and was not deleted, it replaces the old entry in place, otherwise it is removed
                // and the empty-state view is updated.
                activityLauncher.launch(new Intent(context, PostCommnets.class)
                        .putExtra("POST_FEED", postFeed), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        PostFeed updatedPost = data.getParcelableExtra("POST_FEED");
                        if (updatedPost != null) {
                            boolean isDelete=data.getBooleanExtra("POST_FEED_DELETE",false);
                            // Finds the entry matching the returned copy through PostFeed
                            // equality, since the returned object is a different instance.
                            int index = bookmarkList.indexOf(updatedPost);
                            if (updatedPost.isBookmark()&&!isDelete) {
                                bookmarkList.set(index, updatedPost);
                                adapter.notifyItemChanged(index);
                            } else {
                                bookmarkList.remove(updatedPost);
                                adapter.notifyItemRemoved(index);
                                bookMarkVisible();
                            }
                        }
                    }
                });
            }

            @Override
            public void OnDeleteClick(PostFeed postFeed) {
                // Built from the post's qid, the value -1 and the logged-in user's email and
                // token; usermodel is assigned later in init, before any row can be clicked.
                deletDialog(new LikeRequest(postFeed.getQid(), -1, usermodel.getEmail(), usermodel.getToken()), postFeed);
            }
        });
        usermodel = AppPref.getUserProfile(context);
        try {
           // Delete is enabled only when the listed user is the logged-in user; if userId or the
           // profile is null, the exception is caught and setDelete is not called.
           adapter.setDelete(userId.equalsIgnoreCase(usermodel.getId()));
        }catch (Exception e){
            e.printStackTrace();
        }
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(adapter);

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
                // Despite the variable name, this holds the last visible position; for example,
                // with 20 items loaded and position 16 visible, 20 <= 16 + 4 triggers the next
                // page.
                int firstVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // load the next page when the list end comes within 4 items
                if (!binding.swipeRefresh.isRefreshing())
                    if (userScrolled)
                        if (totalItemCount <= (firstVisibleItemPosition + 4)) {
                            // Clearing the flag before requesting stops the repeated onScrolled
                            // calls that follow from requesting the same page again.
                            userScrolled = false;
                            pageno++;
                            getAllBookmark();
                        }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 0 and empties the list before fetching, so the reload does not
                // append to old items; bumping feedGeneration makes any in-flight response discard
                // itself.
                pageno = 0;
                feedGeneration++;
                binding.progressBar.setVisibility(View.GONE);
                bookmarkList.clear();
                adapter.notifyDataSetChanged();
                getAllBookmark();
            }
        });
        getAllBookmark();
    }

    private void deletDialog(LikeRequest likeRequest, PostFeed postFeed) {
        AppConstants.showTwoButtonDialog(context, context.getString(R.string.app_name),
                context.getString(R.string.delete_record_msg), true, true, context.getString(R.string.ok),
                context.getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {

                        onBookmark(likeRequest, postFeed);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void bookMarkVisible() {
        // Shows the not-found view only when no bookmarks remain, whether after a load, a failure
        // or a removal.
        binding.notFound.setVisibility(bookmarkList.size()>0? View.GONE: View.VISIBLE);
    }
    private void getAllBookmark() {

        if (AppConstants.isNetworkAvailable(context)) {
            // Page 0 shows the pull-to-refresh spinner, and later pages show the bottom progress
            // bar; each callback hides the same indicator.
            if (pageno > 0)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.swipeRefresh.setRefreshing(true);

            // Captured per request so the callbacks can tell whether a refresh has happened since
            // this request was sent.
            final int generation = feedGeneration;
            service.getUserBookmark(new UserPostsList.GetAllPostComment(pageno, userId)).enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(Call<GetFeedData> call, Response<GetFeedData> response) {
                    // A stale response leaves the list and spinners untouched, because the newer
                    // request will handle them.
                    if (generation != feedGeneration) return;
                    if (response != null && response.body() != null) {
                        List<PostFeed> newPostList = response.body().getData();
                        bookmarkList.addAll(newPostList);
                        // A page shorter than Constants.PAGE_COUNT is taken as the last page, so
                        // scrolling stops asking for more until a refresh.
                        if (newPostList.size() >= Constants.PAGE_COUNT) {
                            userScrolled = true;
                        } else userScrolled = false;
                        adapter.notifyDataSetChanged();
                    } else userScrolled = false;

                    if (pageno > 0)
                        binding.progressBar.setVisibility(View.GONE);
                    else binding.swipeRefresh.setRefreshing(false);

                    bookMarkVisible();
                }

                @Override
                public void onFailure(Call<GetFeedData> call, Throwable t) {
                    if (generation != feedGeneration) return;
                    // A failed request re-arms scrolling so the next scroll retries; pageno is
                    // stepped back so the retry asks for the same page.
                    userScrolled = true;
                    if (pageno > 0)
                        binding.progressBar.setVisibility(View.GONE);
                    else binding.swipeRefresh.setRefreshing(false);
                    bookMarkVisible();
                    // Page 0 is never stepped back, so a failed first load retries page 0 itself.
                    if (pageno > 0)
                        pageno--;
                }
            });
        } else {
            // No request is sent offline; only the indicator for the current page is stopped.
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0)
                binding.progressBar.setVisibility(View.GONE);
            else binding.swipeRefresh.setRefreshing(false);
        }


    }

    /**
     * Sends the request built in deletDialog; when the status is true the post is dropped from the
     * list and the adapter, and otherwise a failure toast is shown.
     */
    private void onBookmark(LikeRequest likeRequest, PostFeed commentFeed) {


        service.bookMarkRequest(likeRequest).enqueue(new Callback<AddPostResponse>() {
            @Override
            public void onResponse(Call<AddPostResponse> call, Response<AddPostResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStatus()) {

                        // The index is taken before removal, because notifyItemRemoved needs the
                        // position the item had.
                        int index = bookmarkList.indexOf(commentFeed);
                        bookmarkList.remove(commentFeed);
                        adapter.notifyItemRemoved(index);
                        bookMarkVisible();
                    } else {

                        AppConstants.toastShort(context, getString(R.string.failedToDelete));
                    }
                } else {

                    AppConstants.toastShort(context, getString(R.string.failedToDelete));
                }

                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<AddPostResponse> call, Throwable t) {

                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedToDelete));
            }
        });

    }

}

/*
 * Lists the comments written by one user, loaded page by page from the forum API and shown through
 * the inner AllComentAdapter. init sets up the list, endless scrolling and pull-to-refresh, then
 * loads page 0. getAllComment appends each page to commentFeedArrayList, which the adapter reads
 * directly. pageno, userScrolled and feedGeneration control paging: a full page allows the next
 * load, and a refresh bumps the generation so late responses are dropped. Tapping a row opens the
 * commented post by its qid. The delete button, shown only on the logged-in user's own list, asks
 * for confirmation and then deletes the comment through the API.
 */
package com.ixlevex.period.calendar.forum;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ixlevex.period.calendar.databinding.RowLoginUserCommentBinding;
import com.ixlevex.period.calendar.forum.adapter.PostCommentAdapter;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.ResultModel;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.comments.CommentFeed;
import com.ixlevex.period.calendar.forum.model.comments.GetCommentData;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCommentsList extends BaseActivityBinding {
    Context context;

    ActivityUserPostBinding binding;
    String userId;
    /**
     * True only after a full page arrives or a request fails; scrolling clears it before
     * requesting, and so does a refresh, so at most one scroll load is pending.
     */
    private boolean userScrolled = false;
    AllComentAdapter adapter;
    /**
     * This is the list the inner adapter reads, so every change must be followed by a notify call.
     */
    ArrayList<CommentFeed> commentFeedArrayList = new ArrayList<CommentFeed>();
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
        setToolbarData(true, getString(R.string.comments));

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
        // The listed user's id; it is sent with every comments request and compared with the
        // logged-in profile to decide whether delete buttons appear.
        userId = getIntent().getStringExtra(UserProfile.USER_ID);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        adapter = new AllComentAdapter();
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
                // This holds the last visible position; for example, with 20 comments and position
                // 17 visible, 20 <= 17 + 4 requests the next page.
                int firstVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // load the next page when the list end comes within 4 items
                    if (userScrolled)
                        if (totalItemCount <= (firstVisibleItemPosition + 4)) {
                            // Cleared before the request so that further onScrolled calls do not
                            // fetch the same page twice.
                            userScrolled = false;
                            pageno++;
                            getAllComment();
                        }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting userScrolled blocks scroll loads until page 0 comes back, and the
                // generation bump makes older in-flight responses ignore themselves.
                pageno = 0;
                userScrolled = false;
                feedGeneration++;
                binding.progressBar.setVisibility(View.GONE);
                // Cleared before the fetch so that the page-0 result does not append to stale
                // rows.
                commentFeedArrayList.clear();
                adapter.notifyDataSetChanged();
                getAllComment();
            }
        });
        getAllComment();
    }


    private void getAllComment() {

        if (AppConstants.isNetworkAvailable(context)) {
            // Page 0 shows the swipe-refresh spinner, and later pages show the bottom progress
            // bar; each callback hides the matching one.
            if (pageno > 0)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.swipeRefresh.setRefreshing(true);


            ApiService service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            // Captured for this request; the callbacks compare it with the current value to detect
            // a refresh made after sending.
            final int generation = feedGeneration;

            service.getUserComments(new UserPostsList.GetAllPostComment(pageno, userId)).enqueue(new Callback<GetCommentData>() {
                @Override
                public void onResponse(Call<GetCommentData> call, Response<GetCommentData> response) {
                    // A stale response changes nothing, so it cannot mix old rows into a refreshed
                    // list.
                    if (generation != feedGeneration) return;
                    if (response != null && response.body() != null) {
                        List<CommentFeed> newPostList = response.body().getData();
                        commentFeedArrayList.addAll(newPostList);
                        // A page shorter than Constants.PAGE_COUNT is treated as the last one, and
                        // it stops further scroll loads.
                        if (newPostList.size() >= Constants.PAGE_COUNT) {
                            userScrolled = true;
                        } else userScrolled = false;
                        adapter.notifyDataSetChanged();
                    } else userScrolled = false;

                    if (pageno > 0)
                        binding.progressBar.setVisibility(View.GONE);
                    else binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<GetCommentData> call, Throwable t) {
                    if (generation != feedGeneration) return;
                    // Failure re-arms scrolling and steps pageno back so the next scroll
                    // requests the failed page again.
                    userScrolled = true;
                    if (pageno > 0)
                        binding.progressBar.setVisibility(View.GONE);
                    else binding.swipeRefresh.setRefreshing(false);
                    pageno--;
                }
            });
        } else {
            // No request is sent offline; only the current indicator is stopped, and paging state
            // is left as it was.
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0)
                binding.progressBar.setVisibility(View.GONE);
            else binding.swipeRefresh.setRefreshing(false);
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Only OK starts the delete request; cancel just closes the dialog.
     */
    private void deletDialog(LikeRequest likeRequest, CommentFeed followers) {
        AppConstants.showTwoButtonDialog(context, context.getString(R.string.app_name),
                context.getString(R.string.delete_record_msg), true, true, context.getString(R.string.ok),
                context.getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {

                        deleteQueAndComment(likeRequest, followers);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void deleteQueAndComment(LikeRequest likeRequest,CommentFeed commentFeed) {
        ApiService service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        // The full-screen progress view stays up until either callback hides it.
        binding.progressView.progressBarView.setVisibility(View.VISIBLE);
        service.deleteQueAndComment(likeRequest).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {

                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        // The index is read before removal, because notifyItemRemoved needs the
                        // position the item had.
                        int index = commentFeedArrayList.indexOf(commentFeed);
                        commentFeedArrayList.remove(commentFeed);
                        adapter.notifyItemRemoved(index);
                    } else {

                        AppConstants.toastShort(context, getString(R.string.failedToDelete));
                    }
                } else {

                    AppConstants.toastShort(context, getString(R.string.failedToDelete));
                }

                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {

                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedToDelete));
            }
        });
    }

    /**
     * A non-static inner class that reads the activity's commentFeedArrayList directly instead of
     * keeping its own copy; this also lets its holders call startActivity and deletDialog.
     */
    public class AllComentAdapter extends RecyclerView.Adapter<AllComentAdapter.AllCommentHolder> {
        @NonNull
        @Override
        public AllComentAdapter.AllCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AllCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_login_user_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AllComentAdapter.AllCommentHolder holder, int position) {
            CommentFeed data = commentFeedArrayList.get(position);
            holder.binding.setModel(data);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Returns 0 if the list reference is null.
            return commentFeedArrayList != null ? commentFeedArrayList.size() : 0;
        }

        public class AllCommentHolder extends RecyclerView.ViewHolder {
            RowLoginUserCommentBinding binding;

            public AllCommentHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the row_login_user_comment layout that was inflated in onCreateViewHolder.
                binding = DataBindingUtil.bind(itemView);
                try {

                    // Set once, when the holder is created; userId does not change during the
                    // screen's life, so reused holders stay correct. If userId or the profile is
                    // null, the exception is caught and the layout's own visibility stays.
                    binding.delete.setVisibility(userId.equalsIgnoreCase(AppPref.getUserProfile(context).getId()) ? View.VISIBLE:View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click can arrive after the row was removed or while layout is pending,
                        // when the holder has no adapter position.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        startActivity(new Intent(context, PostCommnets.class)
                                .putExtra("POST_FEED_ID", commentFeedArrayList.get(getAdapterPosition()).getQid()));
                    }
                });
              binding.delete.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // The profile is read at click time, so the request carries the current
                      // email and token.
                      UserModel usermodel = AppPref.getUserProfile(context);
                      int position = getAdapterPosition();
                      if (position == RecyclerView.NO_POSITION) return;
                      CommentFeed commentFeed = commentFeedArrayList.get(position);

                      // The delete request is built from the comment's commentid and
                      // PostCommentAdapter.isForComment, together with the user's email and token.
                      deletDialog(new LikeRequest(commentFeed.getCommentid(), PostCommentAdapter.isForComment, usermodel.getEmail(), usermodel.getToken()), commentFeed);

                  }
              });
            }
        }
    }
}

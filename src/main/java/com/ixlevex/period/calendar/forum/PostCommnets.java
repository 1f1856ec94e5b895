/*
 * Shows one forum post with its paged comments and handles every action on them. initMethods gets
 * the post from the intent or from the server, then setAdapter builds the list and fetches page 0;
 * later pages come from the scroll listener, guarded by userScrolled and pageno. Comment, like,
 * bookmark, spam and delete requests follow one pattern: check the network, show the progress
 * view, sign in first when no profile is stored, then call ApiService and update
 * commentFeedArrayList and row 0. likeRequest, likePos and the SignIn type carry a waiting action
 * across sign-in, so onSuccess can replay it.
 */
package com.ixlevex.period.calendar.forum;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.adBackScreenListener;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.ActivityPostCommnetBinding;
import com.ixlevex.period.calendar.databinding.DialogUserLoginBinding;
import com.ixlevex.period.calendar.forum.adapter.PostCommentAdapter;
import com.ixlevex.period.calendar.forum.model.GetAll;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.ResultModel;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.addPost.AddPostResponse;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.model.comments.CommentFeed;
import com.ixlevex.period.calendar.forum.model.comments.CommentRequest;
import com.ixlevex.period.calendar.forum.model.comments.CommentResponse;
import com.ixlevex.period.calendar.forum.model.comments.GetCommentData;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A post with its comments. Opened with the post under Constants.POST_FEED, or with its qid under
 * Constants.POST_FEED_ID; on back it hands the updated post to the caller under POST_FEED, with
 * POST_FEED_DELETE true once the post was deleted here.
 */
public class PostCommnets extends BaseActivityBinding implements PostCommentAdapter.OnCommentSubmit, SignIn.OnLoginListner {

    ActivityPostCommnetBinding binding;
    ApiService service;
    SignIn signIn;
    PostFeed postFeed;
    PostCommentAdapter adapter;
    /**
     * The backing list is shared with the adapter. The comment at index i is shown at adapter
     * position i + 2, as the notify and scroll calls below assume, and position 0 is the post.
     */
    ArrayList<CommentFeed> commentFeedArrayList = new ArrayList<>();
    AdView adView;
    /**
     * The comment being replied to, shown in the tag above the text box; null for a plain comment.
     */
    CommentFeed replyComment;
    /**
     * The last like, bookmark, spam or delete request and its comment index, kept so that it is
     * sent again after sign-in.
     */
    LikeRequest likeRequest;
    int likePos;
    /**
     * Sort order of the comments: true uses CommentFeed.oldest and false uses CommentFeed.newest.
     * onSort changes it.
     */
    boolean isOldest = true;
    /**
     * Set only when the post itself is deleted here, and sent back with POST_FEED_DELETE.
     */
    boolean isDelete = false;
    /**
     * Guards against double submission of a comment while one is being sent.
     */
    boolean isPost = false;
    /**
     * True while another page may be fetched. It is cleared when a page request starts or a short
     * page arrives, so the scroll listener asks for each page at most once.
     */
    private boolean userScrolled = false;
    /**
     * Zero-based page index sent in GetAll. It is advanced before a fetch and stepped back when
     * that fetch fails.
     */
    int pageno = 0;

    @Override
    protected void setBinding() {
        // The bottom banner loads into the layout's own frame, with its shimmer placeholder,
        // separate from the in-list adView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_commnet);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void setToolbar() {
        setToolbarData(true, getString(R.string.comments));
    }

    @Override
    protected void setOnClicks() {
        binding.postComment.setOnClickListener(this::onClick);
        binding.closeTag.setOnClickListener(this::onClick);
    }

    @Override
    protected void initMethods() {
        // SignIn reports back to this activity as its OnLoginListner, and onSuccess then replays
        // the action that needed sign-in.
        signIn = new SignIn(this, this);
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        setUserLetter();

        // The ad row of the list shows this one banner.
        adView = new AdView(this);
        adView.setAdUnitId(AdConstants.AD_Banner);
        // For ad-free users the view is still created and passed to the adapter, but no ad is ever
        // requested.
        if (!AppPref.getIsAdfree())
            adView.loadAd(new AdRequest.Builder().build());

        // A caller that passes the whole post skips the fetch. Otherwise the id extra is loaded
        // first and setAdapter runs from its callback, so adapter stays null until then.
        postFeed = getIntent().getParcelableExtra(Constants.POST_FEED);
        if (postFeed != null) {
            setAdapter();
        } else {
            getPostById(getIntent().getStringExtra(Constants.POST_FEED_ID));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.postComment) {
            // isPost blocks a second tap while a comment is being sent or is waiting for sign-in.
            if (!isPost) submitComment();
        } else if (id == R.id.closeTag) {
            setReplyComment(null);
        }
    }

    /**
     * The first letter of the signed-in user's name beside the text box; empty when no one is
     * signed in.
     */
    private void setUserLetter() {
        UserModel userModel = AppPref.getUserProfile(context);
        // For example, a stored name beginning with "s" shows "S".
        binding.textLetter.setText(userModel != null ? userModel.getName().substring(0, 1).toUpperCase() : "");
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The adapter holds the same list and post objects, so changes made here show once a
        // notify call follows.
        adapter = new PostCommentAdapter(context, postFeed, commentFeedArrayList, this, adView);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(adapter);

        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 22 items and row 18 last visible, 22 <= 18 + 4 holds, so the next
                // page is requested.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Load the next page once the last visible row is within 4 of the end.
                if (userScrolled && totalItemCount <= (lastVisibleItemPosition + 4)) {
                    // Cleared first, so further scroll events cannot request the same page while
                    // it loads.
                    userScrolled = false;
                    pageno++;
                    getAllComments();
                }
            }
        });

        // Page 0 is fetched once the listener is in place. userScrolled is still false, so
        // scrolling cannot start a second fetch before this one answers.
        getAllComments();
    }

    /**
     * Loads the post by its qid, for callers that have only the id, then its comments; without the
     * post there is nothing to show, so the screen closes.
     */
    private void getPostById(String qid) {
        if (AppConstants.isNetworkAvailable(context)) {
            binding.progressView.progressBarView.setVisibility(View.VISIBLE);
            // The post is looked up with a CommentRequest that holds only the qid.
            service.getQuestionsById(new CommentRequest(qid)).enqueue(new Callback<PostFeed>() {
                @Override
                public void onResponse(Call<PostFeed> call, Response<PostFeed> response) {
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    if (response.body() != null) {
                        postFeed = response.body();
                        setAdapter();
                    } else {
                        AppConstants.toastShort(context, getString(R.string.failedToGetMessage));
                        // An empty body is handled like a failure: a toast, then the screen
                        // closes.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<PostFeed> call, Throwable t) {
                    AppConstants.toastShort(context, getString(R.string.failedToGetMessage));
                    finish();
                }
            });
        } else {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            finish();
        }
    }

    /**
     * Fetches comment page pageno of the post and appends it in the chosen order. Page 0 shows the
     * full progress view, later pages the bottom progress bar.
     */
    private void getAllComments() {
        if (AppConstants.isNetworkAvailable(context)) {
            // pageno > 0 means rows will be appended, so the small bottom bar shows instead of the
            // full overlay.
            if (pageno > 0)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.progressView.progressBarView.setVisibility(View.VISIBLE);

            UserModel userModel = AppPref.getUserProfile(context);
            // A signed-out user sends an empty email; the request still names the page and the
            // post's qid.
            GetAll getAll = new GetAll(pageno, userModel != null ? userModel.getEmail() : "", postFeed.getQid());
            service.getAllComment(getAll).enqueue(new Callback<GetCommentData>() {
                @Override
                public void onResponse(Call<GetCommentData> call, Response<GetCommentData> response) {
                    if (response.body() != null) {
                        // A page shorter than Constants.PAGE_COUNT marks the last one, so paging
                        // stops until the screen is reopened.
                        List<CommentFeed> data = response.body().getData();
                        // The new page is appended and then the whole list is resorted, so new
                        // rows can land anywhere in the order.
                        commentFeedArrayList.addAll(data);
                        sortComments();
                        // A full page may have a successor, so paging stays on.
                        userScrolled = data.size() >= Constants.PAGE_COUNT;
                    } else {
                        // With no body, paging stops, while pageno keeps its advanced value.
                        userScrolled = false;
                    }
                    hideListProgress();
                }

                @Override
                public void onFailure(Call<GetCommentData> call, Throwable t) {
                    // Re-arms paging so the next scroll retries.
                    userScrolled = true;
                    // hideListProgress runs before the decrement, so it hides the same indicator
                    // that was shown for this page.
                    hideListProgress();
                    // Stepping back makes the retry ask for the same page. For page 0 this gives
                    // -1, and the next increment asks for page 0 again.
                    pageno--;
                }
            });
        } else {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            // Offline on page 0 only shows the toast. For a later page, the advance is undone and
            // paging is re-armed for the next scroll.
            if (pageno > 0) {
                pageno--;
                userScrolled = true;
            }
        }
    }

    private void hideListProgress() {
        // This needs the same pageno as when the indicator was shown, which is why the failure
        // path decrements only after calling it.
        if (pageno > 0)
            binding.progressBar.setVisibility(View.GONE);
        else
            binding.progressView.progressBarView.setVisibility(View.GONE);
    }

    private void sortComments() {
        // Sorts in place and redraws every row, since any comment may have moved.
        Collections.sort(commentFeedArrayList, isOldest ? CommentFeed.oldest : CommentFeed.newest);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the reply tag with the name of the comment replied to, or hides it for null.
     */
    private void setReplyComment(CommentFeed commentFeed) {
        replyComment = commentFeed;
        if (commentFeed != null) {
            binding.tagName.setText(commentFeed.getName());
            binding.tagAttachView.setVisibility(View.VISIBLE);
            // Focus moves to the text box so the reply can be typed at once.
            binding.commentText.requestFocus();
        } else {
            binding.tagAttachView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the typed text as a comment, or as a reply to replyComment; with no stored profile it
     * waits for sign-in, and onSuccess sends it then.
     */
    private void submitComment() {
        // Text made only of whitespace counts as empty.
        String text = binding.commentText.getText().toString().trim();
        if (text.isEmpty()) {
            AppConstants.toastShort(context, "Please write a comment");
            return;
        }
        if (!AppConstants.isNetworkAvailable(context)) {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            return;
        }
        // Set before the sign-in branch, so the button stays locked until the send finishes or
        // sign-in ends. onFailed and onSignOut clear it on those paths.
        isPost = true;
        binding.progressView.progressBarView.setVisibility(View.VISIBLE);
        UserModel userModel = AppPref.getUserProfile(context);
        if (userModel == null) {
            // The postComment type tells onSuccess to call submitComment again, which reads the
            // text box afresh.
            signIn.setType(SignIn.postComment);
            signIn.signIn();
            return;
        }
        // Escaped as AddPost escapes posts; the rows show it unescaped.
        CommentRequest commentRequest = new CommentRequest("", replyComment != null ? replyComment.getCommentid() : "",
                StringEscapeUtils.escapeJava(text), postFeed.getQid(), userModel.getEmail(), userModel.getToken());
        // The second argument of the request is the id of the comment replied to, or empty for a
        // top-level comment. The post qid and the user's email and token follow the escaped text.
        service.addPostComment(commentRequest).enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                CommentResponse body = response.body();
                if (body != null && body.getStatus() && body.getCommentFeed() != null) {
                    CommentFeed commentFeed = body.getCommentFeed();
                    // The new comment is added and the list resorted, so indexOf finds the index
                    // where it landed.
                    commentFeedArrayList.add(commentFeed);
                    sortComments();
                    postFeed.setTotalcomments(postFeed.getTotalcomments() + 1);
                    postFeed.setCommenttimestamp(commentFeed.getTimestamp());
                    // Row 0 shows the post, whose comment count and last-comment time have just
                    // changed.
                    adapter.notifyItemChanged(0);
                    // Adding 2 turns the list index into the adapter position. For example, a
                    // comment sorted to index 3 scrolls to row 5.
                    binding.recyclerList.scrollToPosition(commentFeedArrayList.indexOf(commentFeed) + 2);
                    binding.commentText.setText("");
                    setReplyComment(null);
                    AppConstants.hideKeyboard(context, binding.commentText);
                } else if (body == null || !isUserNotFound(body.getMessage())) {
                    AppConstants.toastShort(context, getString(R.string.failedToCommentPost));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
                // Cleared on every server reply, so the button works again.
                isPost = false;
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedToCommentPost));
                isPost = false;
            }
        });
    }

    /**
     * A stale account (the server no longer knows the email and token) is cleared and signed out,
     * as the other forum screens do.
     */
    private boolean isUserNotFound(String message) {
        // The message is trimmed and compared without case against SignIn.USER_NOT_FOUND; a null
        // message never matches.
        if (message != null && message.trim().equalsIgnoreCase(SignIn.USER_NOT_FOUND)) {
            // The profile is cleared first, so setUserLetter below shows no letter and the next
            // action goes through sign-in.
            AppPref.setUserProfile(context, null);
            signIn.signOut(false);
            setUserLetter();
            AppConstants.toastShort(context, "Please sign in again!");
            return true;
        }
        return false;
    }

    /**
     * A reply tap in a comment row.
     */
    @Override
    public void onCommentSubmit(CommentFeed commentFeed) {
        setReplyComment(commentFeed);
    }

    /**
     * Every action of the rows: like (post or comment), bookmark, and, after the adapter's
     * confirmation, spam and delete. pos is the comment index for comment actions.
     */
    @Override
    public void onLike(LikeRequest likeRequest, int pos) {
        // Stored before any check, so onSuccess can replay this exact request after sign-in.
        this.likeRequest = likeRequest;
        this.likePos = pos;
        // Offline returns before the progress view is shown, so nothing needs hiding.
        if (!AppConstants.isNetworkAvailable(context)) {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            return;
        }
        binding.progressView.progressBarView.setVisibility(View.VISIBLE);
        UserModel userModel = AppPref.getUserProfile(context);
        if (userModel == null) {
            signIn.setType(SignIn.postLike);
            signIn.signIn();
            return;
        }
        // Credentials are filled in here, so a request built by the adapter carries no user data
        // of its own.
        likeRequest.setEmail(userModel.getEmail());
        likeRequest.setToken(userModel.getToken());
        switch (likeRequest.getRequestType()) {
            case PostCommentAdapter.LIKE_REQUEST:
                // Only likes split on type. A bookmark always goes to the post, while spam and
                // delete send likeRequest as it stands.
                if (likeRequest.getType() == PostCommentAdapter.isForComment)
                    likeComment(pos);
                else
                    likePost(service.likeForQueRequest(likeRequest));
                break;
            case PostCommentAdapter.BOOJMARK_REQUEST:
                likePost(service.bookMarkRequest(likeRequest));
                break;
            case PostCommentAdapter.SPAM_REQUEST:
                markAsSpam();
                break;
            case PostCommentAdapter.DELETE_REQUEST:
                delete(pos);
                break;
        }
    }

    /**
     * Like or bookmark of the post: the post the server returns replaces the shown one.
     */
    private void likePost(Call<AddPostResponse> call) {
        // Shared by post likes and bookmarks; both answer with the whole updated post.
        call.enqueue(new Callback<AddPostResponse>() {
            @Override
            public void onResponse(Call<AddPostResponse> call, Response<AddPostResponse> response) {
                AddPostResponse body = response.body();
                if (body != null && body.getStatus() && body.getPostFeed() != null) {
                    // The returned post replaces the local one and is also pushed into the
                    // adapter, which keeps its own reference.
                    postFeed = body.getPostFeed();
                    adapter.setPostFeed(postFeed);
                    adapter.notifyItemChanged(0);
                } else if (body == null || !isUserNotFound(body.getMessage())) {
                    AppConstants.toastShort(context, getString(R.string.failedtoLike));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<AddPostResponse> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedtoLike));
            }
        });
    }

    /**
     * Likes the comment at list index pos, as captured when the row was tapped.
     */
    private void likeComment(int pos) {
        service.likeForCommentRequest(likeRequest).enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                CommentResponse body = response.body();
                if (body != null && body.getStatus() && body.getCommentFeed() != null) {
                    // The server's copy of the comment replaces the one at pos, and its row at pos
                    // + 2 is redrawn.
                    commentFeedArrayList.set(pos, body.getCommentFeed());
                    adapter.notifyItemChanged(pos + 2);
                } else if (body == null || !isUserNotFound(body.getMessage())) {
                    AppConstants.toastShort(context, getString(R.string.failedtoLike));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedtoLike));
            }
        });
    }

    private void markAsSpam() {
        // Reports for a post and for a comment both go to the same endpoint, with the request as
        // the adapter built it.
        service.insertAbuseLog(likeRequest).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                ResultModel body = response.body();
                if (body != null && body.getStatus()) {
                    AppConstants.toastShort(context, getString(R.string.spamReported));
                } else if (body == null || !isUserNotFound(body.getMessage())) {
                    AppConstants.toastShort(context, getString(R.string.failedToReport));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedToReport));
            }
        });
    }

    /**
     * Deletes the post, which closes the screen with POST_FEED_DELETE, or the comment at pos.
     */
    private void delete(int pos) {
        service.deleteQueAndComment(likeRequest).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                ResultModel body = response.body();
                // Progress is hidden first, because the post branch may close the screen.
                binding.progressView.progressBarView.setVisibility(View.GONE);
                if (body != null && body.getStatus()) {
                    if (likeRequest.getType() == PostCommentAdapter.isForComment) {
                        // Removing at pos and notifying at pos + 2 keeps list and adapter
                        // positions in step; the count shown in row 0 then drops by one.
                        commentFeedArrayList.remove(pos);
                        adapter.notifyItemRemoved(pos + 2);
                        postFeed.setTotalcomments(postFeed.getTotalcomments() - 1);
                        adapter.notifyItemChanged(0);
                    } else {
                        // isDelete makes onBack tell the caller to drop the post.
                        isDelete = true;
                        onBack();
                    }
                } else if (body == null || !isUserNotFound(body.getMessage())) {
                    AppConstants.toastShort(context, getString(R.string.failedToDelete));
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedToDelete));
            }
        });
    }

    @Override
    public void onSort(boolean oldest) {
        // Resorts the comments already loaded; later pages follow the same order because
        // getAllComments calls sortComments.
        isOldest = oldest;
        sortComments();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the sign-in request code
        if (requestCode == SignIn.REQUEST_CODE_SIGN_IN) {
            // Results for other request codes only reach the base class.
            signIn.handleSignInResult(data);
        }
    }

    /**
     * Signed in: the action that waited for it is sent now.
     */
    @Override
    public void onSuccess(int type) {
        setUserLetter();
        // The letter and the post row are refreshed before the waiting action is replayed.
        adapter.notifyItemChanged(0);
        // Any type other than postComment replays the stored likeRequest with its likePos.
        if (type == SignIn.postComment)
            submitComment();
        else
            onLike(likeRequest, likePos);
    }

    @Override
    public void onFailed() {
        binding.progressView.progressBarView.setVisibility(View.GONE);
        AppConstants.toastShort(context, getString(R.string.failedSignIn));
        // Unlocks the comment button that submitComment locked before sign-in.
        isPost = false;
    }

    @Override
    public void onSignOut(boolean isSignOut) {
        // A sign-out also ends a waiting action: progress is hidden and the button unlocked.
        binding.progressView.progressBarView.setVisibility(View.GONE);
        isPost = false;
    }

    @Override
    public void onBackPressed() {
        // The result is set just before finish, after the back-press ad flow.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                onBack();
            }
        });
    }

    /**
     * Hands the post, as it now stands, back to the caller and closes.
     */
    private void onBack() {
        // The launching intent itself is reused as the result, so its own extras, such as any
        // POST_FEED_ID, go back too.
        Intent intent = getIntent();
        intent.putExtra(Constants.POST_FEED, postFeed);
        intent.putExtra(Constants.POST_FEED_DELETE, isDelete);
        // RESULT_OK is sent on every back path, delete or not; the caller tells them apart by
        // POST_FEED_DELETE.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The sign-in dialog: sign-in starts only once the terms box is ticked, otherwise the terms
     * message shows; cancel just closes it.
     */
    public static void OpenSettingDialog(Context context, SignIn signIn) {
        // Inflated with no parent, so the size comes from the window layout set below.
        DialogUserLoginBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_user_login, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // The transparent window background leaves only the layout's own drawing visible; width
        // fills the screen and height wraps the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Ticking the box hides the terms error. Unticking leaves it hidden until the next sign-in
        // tap.
        dialogBinding.llCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) dialogBinding.error.setVisibility(View.GONE);
        });
        dialogBinding.llSignIn.setOnClickListener(v -> {
            if (dialogBinding.llCheck.isChecked()) {
                // Dismissed before signIn.signIn, so the dialog does not stay behind the sign-in
                // flow.
                dialog.dismiss();
                signIn.signIn();
            } else {
                dialogBinding.error.setVisibility(View.VISIBLE);
            }
        });
        dialogBinding.llCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}

/*
 * Shows one post with its comments as a single list with a fixed layout: position 0 is the post
 * header, position 1 holds a shared banner AdView, and each later position p shows comment p-2.
 * getItemViewType assigns those types, and onCreateViewHolder inflates a layout for each type.
 * onBindViewHolder binds the PostFeed, moves the AdView into its card, or binds a CommentFeed.
 * Likes, bookmarks, spam reports and deletes on the post and on comments are all sent as a
 * LikeRequest through OnCommentSubmit.onLike, with spam reports and deletes sent only after a
 * confirm dialog. Reply and sort taps go to the other callbacks, and profile taps open
 * UserProfile.
 */
package com.ixlevex.period.calendar.forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.databinding.RowCommentBinding;
import com.ixlevex.period.calendar.databinding.RowPostCommentBinding;
import com.ixlevex.period.calendar.forum.UserProfile;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.model.comments.CommentFeed;

import java.util.ArrayList;

public class PostCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_POST = 0;
    private static final int VIEW_TYPE_COMMENT = 1;

    /**
     * Target-kind codes passed as the second LikeRequest argument: isForQue for the post itself,
     * isForComment for a comment.
     */
    public static final  int isForComment =2;
    public static final  int isForQue =1;
    Context context;
    ArrayList<CommentFeed> commentFeedArrayList = new ArrayList<>();
    PostFeed postFeed = new PostFeed();
    OnCommentSubmit onCommentSubmit;
    /**
     * Request-type codes; because likes, bookmarks, spam reports and deletes all go through
     * onLike, this value is what tells them apart.
     */
    public final static int LIKE_REQUEST = 1;
    public final static int BOOJMARK_REQUEST = 2;
    public final static int DELETE_REQUEST = 3;
    public final static int SPAM_REQUEST = 0;
    /**
     * Reloaded from AppPref on each header bind and on each comment menu, so it reflects the
     * currently stored profile rather than a value fixed at construction.
     */
    UserModel userModel = new UserModel();
    /**
     * One AdView instance for the whole adapter; it is moved into whichever ad card is being
     * bound.
     */
    AdView adView;
    public PostCommentAdapter(Context context, PostFeed postFeed, ArrayList<CommentFeed> commentFeedArrayList, OnCommentSubmit onCommentSubmit, AdView adView) {
        this.context = context;
        // The field initializers above are replaced by these arguments, so the list and post
        // passed in are the ones read on every bind and click.
        this.commentFeedArrayList = commentFeedArrayList;
        this.onCommentSubmit = onCommentSubmit;
        this.postFeed = postFeed;
        this.adView = adView;
    }

    /**
     * Replaces the header model only; the header row shows it after the next bind of position 0.
     */
    public void setPostFeed(PostFeed postFeed) {
        this.postFeed = postFeed;
    }

    public PostFeed getPostFeed() {
        return postFeed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_TYPE_POST (0) is the header type; 2 is the ad slot.
        if (viewType == VIEW_TYPE_POST) {
            return new PostFeedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_comment, parent, false));
        }else if(viewType == 2){
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_admedium, parent, false));
        }
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == VIEW_TYPE_POST) {
            PostFeedHolder  postFeedHolder = ((PostFeedHolder) holder);


            userModel = AppPref.getUserProfile(context);

            // The delete button shows only when the stored user id is non-null, non-empty and
            // equals the post's user id ignoring case; a missing profile hides it.
            if (userModel != null && userModel.getId() != null && !userModel.getId().isEmpty() && userModel.getId().equalsIgnoreCase(postFeed.getUserid())) {
                postFeedHolder.binding.deletePost.setVisibility(View.VISIBLE);
            } else {
                postFeedHolder.binding.deletePost.setVisibility(View.GONE);
            }
            postFeedHolder.binding.setModel(postFeed);
            postFeedHolder.binding.executePendingBindings();
        }
        else if(getItemViewType(position) == 2){


            ViewGroup adCard = (ViewGroup) ((AdViewHolder) holder).itemView;


            // Clears whatever the recycled card held before, so it never holds more than the one
            // AdView.
            if (adCard.getChildCount() > 0)
                adCard.removeAllViews();

            // A View may have only one parent and addView throws if it already has one, so the
            // shared AdView is detached from its previous card first.
            if(adView.getParent()!=null)
                ((ViewGroup)adView.getParent()).removeView(adView);

            adCard.addView(adView);
        }
        else {

            CommentHolder postFeedHolder = ((CommentHolder) holder);
            // Comments start after the two fixed rows; for example, position 5 binds
            // commentFeedArrayList.get(3).
            CommentFeed commentFeed = commentFeedArrayList.get(position-2);
            postFeedHolder.binding.setModel(commentFeed);
            postFeedHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The header and ad rows are always present, so an empty comment list still gives a count
        // of 2.
        return commentFeedArrayList.size()+2;
    }


    public interface OnCommentSubmit {
        void onCommentSubmit(CommentFeed commentFeed);
        void onLike(LikeRequest likeRequest, int pos);
        void onSort(boolean oldest);
    }

    public class PostFeedHolder extends RecyclerView.ViewHolder {

        RowPostCommentBinding binding;

        public PostFeedHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSort(v);
                }
            });


            binding.markAsSpam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Post actions carry the question id and report position 0, the header row.
                    spamDialog(new LikeRequest(postFeed.getQid(),

                            isForQue,
                            SPAM_REQUEST), 0);
                }
            });

            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles the like: sends 1 when the post is not yet liked and 0 when it is.
                    onCommentSubmit.onLike(new LikeRequest(postFeed.getQid(), isForQue,LIKE_REQUEST,!postFeed.isLike() ? 1:0), 0);
                }
            });
            binding.userProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((Activity) context).startActivity(new Intent(context, UserProfile.class).putExtra(UserProfile.USER_ID, postFeed.getUserid()));

                }
            });
            binding.deletePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletDialog(new LikeRequest(postFeed.getQid(), isForQue, DELETE_REQUEST), 0);
                }
            });
            binding.bookMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Bookmarks pass -1 as the kind code instead of isForQue and are sent without
                    // a confirm dialog.
                    onCommentSubmit.onLike(new LikeRequest(postFeed.getQid(),-1, BOOJMARK_REQUEST), 0);
                }
            });
        }

        private void onSort(View v) {

            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.inflate(R.menu.sort_action);

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    int itemId = item.getItemId();
                    if (itemId == R.id.oldest) {
                        onCommentSubmit.onSort(true);
                    } else if (itemId == R.id.newest) {
                        onCommentSubmit.onSort(false);
                    }
                    // Returning false leaves the menu click unconsumed; the choice has already
                    // gone to onSort, true for oldest first and false for newest.
                    return false;
                }
            });
            popupMenu.show();
        }
    }

    /**
     * Plain holder; its item view is emptied and filled with the shared AdView in
     * onBindViewHolder.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {


        AdViewHolder(View itemView)         {
            super(itemView);


           }
    }

    public class CommentHolder extends RecyclerView.ViewHolder {

        RowCommentBinding binding;

        public CommentHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Subtracting 2 turns the adapter position into a comment index, matching the
                    // layout used in onBindViewHolder.
                    onCommentSubmit.onCommentSubmit(commentFeedArrayList.get(getAdapterPosition()-2));
                }
            });

            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    CommentFeed commentFeed = commentFeedArrayList.get(getAdapterPosition()-2);
                    onCommentSubmit.onLike(new LikeRequest(commentFeed.getCommentid(),

                            isForComment,

                            LIKE_REQUEST,
                            !commentFeed.isLike() ? 1:0), getAdapterPosition()-2);
                }
            });
            binding.userProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    ((Activity) context).startActivity(new Intent(context, UserProfile.class).putExtra(UserProfile.USER_ID, commentFeedArrayList.get(getAdapterPosition()-2).getUserid()));

                }
            });

            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onMore(v);

                }
            });
        }

        private void onMore(View v) {
            // Checked before the menu is built because the owner test below reads the comment at
            // this position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.inflate(R.menu.comment_action);


            userModel = AppPref.getUserProfile(context);

            // Delete shows only for the comment's author, using the same id check as the post
            // header.
            if (userModel != null && userModel.getId() != null && !userModel.getId().isEmpty() && userModel.getId().equalsIgnoreCase(commentFeedArrayList.get(getAdapterPosition()-2).getUserid())) {
                popupMenu.getMenu().findItem(R.id.delete).setVisible(true);
            } else {
                popupMenu.getMenu().findItem(R.id.delete).setVisible(false);
            }

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Checked again because the row can move or be removed while the popup is
                    // open; the position is read at click time, so the request targets the row's
                    // current comment.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
                    int itemId = item.getItemId();
                    if (itemId == R.id.markAdSpam) {
                        spamDialog(new LikeRequest(commentFeedArrayList.get(getAdapterPosition()-2).getCommentid(), isForComment,SPAM_REQUEST), getAdapterPosition()-2);
                    } else if (itemId == R.id.delete) {
                        deletDialog(new LikeRequest(commentFeedArrayList.get(getAdapterPosition() - 2).getCommentid(), isForComment, DELETE_REQUEST), getAdapterPosition() - 2);
                    }


                    return false;
                }
            });
            popupMenu.show();
        }
    }


    /**
     * Shows a confirm dialog and forwards the prebuilt request to onLike only on OK; cancel does
     * nothing. The position is fixed when the dialog opens.
     */
    private void spamDialog(LikeRequest likeRequest,int pos) {

        AppConstants.showTwoButtonDialog(this.context, "Mark as spam", this.context.getString(R.string.spamConfirm), true, true, this.context.getString(R.string.ok), this.context.getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                onCommentSubmit.onLike(likeRequest, pos);

            }

            @Override
            public void onCancel() {

            }
        });

        }

    /**
     * Same confirm flow as spamDialog, titled with the app name and showing the delete message.
     */
    private void deletDialog(LikeRequest likeRequest,int pos) {

        AppConstants.showTwoButtonDialog(this.context, this.context.getString(R.string.app_name), this.context.getString(R.string.delete_record_msg), true, true, this.context.getString(R.string.ok), this.context.getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                onCommentSubmit.onLike(likeRequest, pos);

            }

            @Override
            public void onCancel() {

            }
        });

    }
    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 1, 2 and 3 give types 0 (post), 2 (ad), 1 and 1 (comments).
        if(position==0){
            return VIEW_TYPE_POST;
        }else if(position==1){
            return 2;
        }
        else
        return VIEW_TYPE_COMMENT;
    }
}

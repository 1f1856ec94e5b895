/*
 * Shows a list of posts, one data-bound row for each PostFeed, and reports row taps and delete
 * taps to the OnPostClickListner given at construction. Each holder reads the shared list at its
 * current adapter position when clicked.
 */
package com.ixlevex.period.calendar.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.databinding.RowPostFeedBinding;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;

import java.util.ArrayList;

public class PostFeedAdapter extends RecyclerView.Adapter<PostFeedAdapter.PostFeedHolder> {

    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    Context context;
    ArrayList<PostFeed> postFeedList;
    OnPostClickListner onPostClickListner;
    boolean isDelete=false;
    /**
     * isDelete is read only when a holder is created, so a change affects only rows created
     * afterwards; holders already built keep their delete button visibility.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Swaps the list reference without notifying RecyclerView; the click handlers read the new
     * list at once.
     */
    public void setList(ArrayList<PostFeed> postFeedList) {
        this.postFeedList = postFeedList;
    }

    public PostFeedAdapter(Context context, ArrayList<PostFeed> postFeedList, OnPostClickListner onPostClickListner) {
        this.context = context;
        this.postFeedList = postFeedList;
        this.onPostClickListner = onPostClickListner;
    }

    @Override
    public PostFeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostFeedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(PostFeedHolder holder, int position) {
        holder.binding.setModel(postFeedList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return postFeedList.size();
    }

    public interface OnPostClickListner {
        void OnPostClick(PostFeed postFeed);
        void OnDeleteClick(PostFeed postFeed);
    }


    public class PostFeedHolder extends RecyclerView.ViewHolder {
        RowPostFeedBinding binding;

        public PostFeedHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Visibility is set once for each holder, not on each bind, so a recycled holder keeps
            // the value it was created with.
            binding.delete.setVisibility(isDelete?View.VISIBLE:View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps on a row that is being removed, whose position is NO_POSITION.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    onPostClickListner.OnPostClick(postFeedList.get(getAdapterPosition()));
                }
            });

            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() may be -1 during removal animations, so such taps are
                    // ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Hands over the PostFeed itself; the adapter does not remove it from the list
                    // here.
                    onPostClickListner.OnDeleteClick(postFeedList.get(position));
                }
            });
        }
    }
}

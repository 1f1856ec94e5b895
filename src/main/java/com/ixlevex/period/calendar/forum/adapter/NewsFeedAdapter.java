/*
 * Shows a feed that mixes news items with native ads in one list, choosing a row layout for each
 * element by its runtime type. getItemViewType tags each NewsItem as VIEW_TYPE_ITEM and everything
 * else as VIEW_TYPE_NATIVE. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * either binds the item through data binding or fills the ad view. Row taps and like taps read the
 * shared list at the holder's adapter position and report to the OnNewsClickListner given at
 * construction.
 */
package com.ixlevex.period.calendar.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.databinding.RowNewsFeedBinding;
import com.ixlevex.period.calendar.forum.model.LikeBookmark.LikeRequest;
import com.ixlevex.period.calendar.forum.model.UnifiedNativeAdViewHolder;
import com.ixlevex.period.calendar.forum.model.news.NewsItem;

import java.util.ArrayList;

public class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
/**
 * VIEW_TYPE_NATIVE and VIEW_TYPE_ITEM are the constants this adapter actually uses.
 */
private static final int VIEW_TYPE_NATIVE = 1;
    private static final int VIEW_TYPE_ITEM = 0;
    Context context;
    /**
     * Holds NewsItem and NativeAd objects side by side; any element that is not a NewsItem is cast
     * to NativeAd when bound, so only those two types may appear.
     */
    ArrayList<Object> postFeedList;

    OnNewsClickListner onNewsClickListner;
    boolean isDelete=false;
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Swaps the list reference only and makes no notify call, so rows already on screen keep their
     * old bindings until RecyclerView is told of the change; click handlers read the new list at
     * once.
     */
    public void setList(ArrayList<Object> postFeedList) {
        this.postFeedList = postFeedList;
    }

    public NewsFeedAdapter(Context context, ArrayList<Object> postFeedList, OnNewsClickListner onNewsClickListner) {
        this.context = context;
        this.postFeedList = postFeedList;
        this.onNewsClickListner = onNewsClickListner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than VIEW_TYPE_ITEM, not just VIEW_TYPE_NATIVE, gets the native ad
        // layout.
        if (viewType == VIEW_TYPE_ITEM) {
            viewHolder = getViewHolder(parent, inflater);

        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_admob_native_medium_new, parent, false);

            viewHolder = new UnifiedNativeAdViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Works out the type again from the element itself, so the cast below matches the holder
        // created for that type.
        if(getItemViewType(position)==VIEW_TYPE_ITEM) {
            NewsFeedHolder newsFeedHolder=      ((NewsFeedHolder)holder);
            newsFeedHolder.binding.setModel((NewsItem)postFeedList.get(position));
            // executePendingBindings applies the model now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            newsFeedHolder.binding.executePendingBindings();
            return;
        }
        // Reached for every element that is not a NewsItem.
        NativeAd nativeAd = (NativeAd)postFeedList.get(position);
        AdConstants.populateMedium(nativeAd,((UnifiedNativeAdViewHolder)holder).getAdView());
    }

    @Override
    public int getItemCount() {
        return postFeedList.size();
    }

    public interface OnNewsClickListner {
        void onClick(NewsItem postFeed);
        void onLike(LikeRequest likeRequest, int pos);
    }


    public class NewsFeedHolder extends RecyclerView.ViewHolder {
        RowNewsFeedBinding binding;

        public NewsFeedHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() can be NO_POSITION (-1) if the row is tapped while
                    // being removed, so such taps are ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    onNewsClickListner.onClick((NewsItem) postFeedList.get(pos));
                }
            });

            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    NewsItem newsItem = (NewsItem) postFeedList.get(pos);
                    // The third argument toggles the current state: an unliked item (isLike false)
                    // sends 1 and a liked one sends 0. The adapter position is passed along so the
                    // listener can update that row.
                    onNewsClickListner.onLike(new LikeRequest(newsItem.getFeedid(),
                            3,
                            !newsItem.isLike() ? 1 : 0), pos);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
      // Example: a list of [NewsItem, NativeAd, NewsItem] yields types 0, 1, 0.
      if(postFeedList.get(position) instanceof NewsItem){
          return VIEW_TYPE_ITEM;
      }else{
          return VIEW_TYPE_NATIVE;
      }
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new NewsFeedHolder(inflater.inflate(R.layout.row_news_feed, parent, false));
    }

}

/*
 * Gson response wrapper for the news feed request: the JSON "data" array is read into a list of
 * NewsItem.
 */
package com.ixlevex.period.calendar.forum.model.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllNews {


    @SerializedName("data")
    private List<NewsItem> newsItems;

    public void setData(List<NewsItem> data){
        this.newsItems = data;
    }
    public List<NewsItem> getData(){
        return newsItems;
    }

}

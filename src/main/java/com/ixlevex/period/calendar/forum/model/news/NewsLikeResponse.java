package com.ixlevex.period.calendar.forum.model.news;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a news like or unlike; the updated item arrives under the JSON key "data".
 */
public class NewsLikeResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private NewsItem newsItem;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }
}

/*
 * Models one news feed entry as the server returns it and lets it be passed through an Android
 * Parcel. Gson fills the fields by their JSON keys and keeps every value as a String. A few
 * getters turn those strings into a formatted date, a liked flag and a check for whether a photo
 * URL is present. The Parcel constructor and writeToParcel must handle the eight fields in the
 * same order. Equality and hashing look only at feedid, so two entries with the same feed id count
 * as the same item in lists and sets.
 */
package com.ixlevex.period.calendar.forum.model.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;

import java.util.Objects;

public class NewsItem implements Parcelable {

    @SerializedName("photourl")
    private String photourl;
    /**
     * Holds a numeric string that isLike parses; a value of 1 makes isLike return true.
     */
    @SerializedName("isUserLiked")
    private String isUserLiked;
    @SerializedName("is_active")
    private String isActive;
    @SerializedName("feedid")
    private String feedid;
    @SerializedName("subject")
    private String subject;
    @SerializedName("text")
    private String text;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("likes")
    private String likes;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order in one
     * place but not the other shifts every later value into the wrong field.
     */
    protected NewsItem(Parcel in) {
        photourl = in.readString();
        isUserLiked = in.readString();
        isActive = in.readString();
        feedid = in.readString();
        subject = in.readString();
        text = in.readString();
        timestamp = in.readString();
        likes = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild entries and arrays from a Parcel.
     */
    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setIsUserLiked(String isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public String getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public String getFeedid() {
        return feedid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        // Logs the subject length, or "null" when subject is null, before the return.
        Log.i("getSubject", "getSubject: "+(subject == null ? "null" : subject.length()));
        return subject;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Parses timestamp as milliseconds; a null or non-numeric value leaves millis at 0, so the
     * date for 0 milliseconds is formatted instead of throwing. Unlike TimeAgo, this applies no
     * conversion from seconds.
     */
    public String getTimestampDate() {
        long millis = 0;
        try {
            millis = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return AppConstants.getFormattedDate(millis, Constants.DATE_FORMAT_DATE);
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getLikes() {
        return likes;
    }

    /**
     * Integer.parseInt throws NumberFormatException when isUserLiked is null or not numeric; any
     * number other than 1 gives false.
     */
    public boolean isLike() {
        return Integer.parseInt(this.isUserLiked) == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(photourl);
        parcel.writeString(isUserLiked);
        parcel.writeString(isActive);
        parcel.writeString(feedid);
        parcel.writeString(subject);
        parcel.writeString(text);
        parcel.writeString(timestamp);
        parcel.writeString(likes);
    }

    @Override
    public boolean equals(Object obj) {
        // Once the classes match, only feedid is compared, ignoring case; the other fields do not
        // affect equality.
        if (obj == null || NewsItem.this.getClass() != obj.getClass()) {
            return false;
        } else {
            NewsItem newsItem = (NewsItem) obj;
            return this.feedid.equalsIgnoreCase(newsItem.feedid);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(feedid);
    }

    /**
     * True only when photourl is both non-null and non-empty.
     */
    public boolean getPhotourlExist() {
        return photourl != null && !photourl.isEmpty();
    }
}

/*
 * Represents one forum post that Gson fills from server JSON and that is passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same fifteen
 * fields in the same order, so the two must change together. Like and bookmark flags arrive as
 * strings and become booleans by parsing, and display helpers supply a name fallback and relative
 * time text. Equality and hashing use only qid, so two instances with the same qid count as one
 * post in sets and list lookups.
 */
package com.ixlevex.period.calendar.forum.model.addPost;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixlevex.period.calendar.forum.utill.TimeAgo;

import java.util.Objects;

public class PostFeed implements Parcelable {

	@SerializedName("photourl")
	private String photourl;

	@SerializedName("subject")
	private String subject;

	@SerializedName("is_abuse")
	private String isAbuse;

	@SerializedName("name")
	private String name;

	@SerializedName("totalcomments")
	private int totalcomments;

	@SerializedName("text")
	private String text;

	@SerializedName("qid")
	private String qid;

	@SerializedName("userid")
	private String userid;

	@SerializedName("timestamp")
	private String timestamp;

	@SerializedName("likes")
	private String likes;

	@SerializedName("isUserLiked")
	private String isUserLiked;

	@SerializedName("isUsermarked")
	private String isUsermarked;

	@SerializedName("userphotourl")
	private String userphotourl;

	@SerializedName("commenttimestamp")
	private String commenttimestamp;

	@SerializedName("lastCommentName")
	private String lastCommentName;

	/**
	 * Android looks up this static field to rebuild PostFeed instances from a Parcel; it delegates
	 * to the protected Parcel constructor.
	 */
	public static final Creator<PostFeed> CREATOR = new Creator<PostFeed>() {
		@Override
		public PostFeed createFromParcel(Parcel in) {
			return new PostFeed(in);
		}

		@Override
		public PostFeed[] newArray(int size) {
			return new PostFeed[size];
		}
	};

	/**
	 * Fields are read in exactly the order writeToParcel writes them. Parcel values carry no
	 * names, so a change in order puts values into the wrong fields without any error.
	 */
	protected PostFeed(Parcel in) {
		photourl = in.readString();
		subject = in.readString();
		isAbuse = in.readString();
		name = in.readString();
		totalcomments = in.readInt();
		text = in.readString();
		qid = in.readString();
		userid = in.readString();
		timestamp = in.readString();
		likes = in.readString();
		isUserLiked = in.readString();
		isUsermarked = in.readString();
		userphotourl = in.readString();
		commenttimestamp = in.readString();
		lastCommentName = in.readString();
	}

	/**
	 * Gson can use this no-argument constructor; every field stays null or zero until it is
	 * filled.
	 */
	public PostFeed() {
	}

	public String getPhotourl() {
		return photourl;
	}

	public String getSubject() {
		return subject;
	}

	public String getIsAbuse() {
		return isAbuse;
	}

	public String getName() {
		// A missing, blank or whitespace-only name shows as "NoName".
		if (name == null || name.trim().isEmpty()){
			return "NoName";
		}
		return name;
	}

	public void setTotalcomments(int totalcomments) {
		this.totalcomments = totalcomments;
	}

	public int getTotalcomments() {
		return totalcomments;
	}

	public String getText() {
		return text;
	}

	public String getQid() {
		return qid;
	}

	public String getUserid() {
		return userid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getLikes() {
		return likes;
	}

	public String isUserLiked() {
		return isUserLiked;
	}

	public String isUsermarked() {
		return isUsermarked;
	}

	/**
	 * Parses the string flag and treats only the value 1 as liked, so "0" or "2" give false. Null
	 * or non-numeric text makes Integer.parseInt throw NumberFormatException.
	 */
	public boolean isLike() {
		return Integer.parseInt(isUserLiked) == 1;
	}

	public String getIsUsermarked() {
		return isUsermarked;
	}

	/**
	 * Applies the same rule to isUsermarked: "1" means bookmarked, and any other number does not.
	 */
	public boolean isBookmark() {
		return Integer.parseInt(isUsermarked) == 1;
	}

	public String getUserphotourl() {
		return userphotourl;
	}

	public String getCommenttimestamp() {
		return commenttimestamp;
	}

	public void setCommenttimestamp(String commenttimestamp){
		this.commenttimestamp = commenttimestamp;
	}

	public String getLastCommentName() {
		return lastCommentName;
	}

	@Override
	public String toString() {
		return
				"PostFeed{" +
						"photourl = '" + photourl + '\'' + "," +
						"subject = '" + subject + '\'' + "," +
						"is_abuse = '" + isAbuse + '\'' + "," +
						"name = '" + name + '\'' + "," +
						"totalcomments = '" + totalcomments + '\'' + "," +
						"text = '" + text + '\'' + "," +
						"qid = '" + qid + '\'' + "," +
						"userid = '" + userid + '\'' + "," +
						"timestamp = '" + timestamp + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in the order the Parcel constructor reads. totalcomments is the only int and uses
	 * writeInt; the other fields are written as strings, which may be null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(photourl);
		dest.writeString(subject);
		dest.writeString(isAbuse);
		dest.writeString(name);
		dest.writeInt(totalcomments);
		dest.writeString(text);
		dest.writeString(qid);
		dest.writeString(userid);
		dest.writeString(timestamp);
		dest.writeString(likes);
		dest.writeString(isUserLiked);
		dest.writeString(isUsermarked);
		dest.writeString(userphotourl);
		dest.writeString(commenttimestamp);
		dest.writeString(lastCommentName);
	}

	/**
	 * True for one or more comments; zero or a negative count gives false.
	 */
	public boolean isCommentExist() {
		return totalcomments > 0;
	}

	/**
	 * Uses the latest comment time when it is non-null and non-empty, so a post with comments
	 * shows when it was last commented on. Otherwise it falls back to the post's own timestamp.
	 */
	public String dateString() {
				if (commenttimestamp != null && !commenttimestamp.isEmpty()) {
			return  TimeAgo.getTimeAgo(commenttimestamp);
		}
				return TimeAgo.getTimeAgo(timestamp);
			}

	/**
	 * Compares only qid through Objects.equals, so two posts that both have a null qid are equal.
	 * Null or any non-PostFeed object gives false.
	 */
	@Override
	public boolean equals(Object o) {

		if (!(o instanceof PostFeed)) {
			return false;
		}

		PostFeed feed = (PostFeed) o;

		return Objects.equals(getQid(),feed.getQid());

	}

	@Override
	public int hashCode() {
		return Objects.hash(getQid());
	}
}

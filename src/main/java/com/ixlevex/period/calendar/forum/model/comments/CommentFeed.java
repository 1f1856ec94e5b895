/*
 * Represents one comment on a forum post as Gson reads it, with display helpers: a name fallback,
 * HTML text prefixed with the replied-to name, and two timestamp comparators for sorting. Identity
 * is the commentid alone, through equals and hashCode.
 */
package com.ixlevex.period.calendar.forum.model.comments;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Objects;

public class CommentFeed {

	@SerializedName("photourl")
	private String photourl;

	/**
	 * This field is filled from the JSON key "parentname", and getHtmlText shows it after an @ as
	 * the name being replied to.
	 */
	@SerializedName("parentname")
	private String parentcommentid;

	@SerializedName("name")
	private String name;

	@SerializedName("commentid")
	private String commentid;

	@SerializedName("text")
	private String text;

	@SerializedName("userid")
	private String userid;

	@SerializedName("timestamp")
	private String timestamp;

	@SerializedName("likes")
	private String likes;

	@SerializedName("qid")
	private String qid;

	@SerializedName("subject")
	private String subject;

	@SerializedName("isUserLiked")
	private String isUserLiked;


	@SerializedName("userphotourl")
	private String userphotourl;

	public String getPhotourl() {
		return photourl;
	}

	public String getParentcommentid() {
		return parentcommentid;
	}

	public String getName() {
		// A missing, blank or whitespace-only name shows as "NoName".
		if (name == null || name.trim().isEmpty()){
			return "NoName";
		}
		return name;
	}

	public String getCommentid() {
		return commentid;
	}

	public String getText() {
		return text;
	}

	public Spanned getHtmlText(String text) {
		return Html.fromHtml((parentcommentid.isEmpty() ? "" : "<font color=#145A14><b>@" + Html.escapeHtml(parentcommentid) + ",</b></font>") + Html.escapeHtml(String.valueOf(text)));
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

	public boolean isLike() {
		return  Integer.parseInt(isUserLiked) == 1;
	}

	public String getQid() {
		return qid;
	}
	public String getSubject() {
		return subject;
	}

	public String getUserphotourl() {
		return userphotourl;
	}
	/**
	 * Only commentid decides equality, with hashCode hashing the same value.
	 */
	@Override
	public boolean equals(Object o) {

		if (!(o instanceof CommentFeed)) {
			return false;
		}

		CommentFeed feed = (CommentFeed) o;

		return Objects.equals(getCommentid(),feed.getCommentid());

	}

	@Override
	public int hashCode() {
		return Objects.hash(getCommentid());
	}

	@Override
	public String toString() {
		return 
				"CommentFeed{" +
						"photourl = '" + photourl + '\'' + "," +
						"parentcommentid = '" + parentcommentid + '\'' + "," +
						"name = '" + name + '\'' + "," +
						"commentid = '" + commentid + '\'' + "," +
						"text = '" + text + '\'' + "," +
						"userid = '" + userid + '\'' + "," +
						"timestamp = '" + timestamp + '\'' +
						"}";
	}

	/**
	 * Sorts ascending by timestamp parsed as a long, so the earliest comment comes first. A
	 * timestamp that is not a whole number makes Long.parseLong throw during the sort.
	 */
	public static Comparator<CommentFeed> oldest = new Comparator<CommentFeed>() {

		@Override
		public int compare(CommentFeed o1, CommentFeed o2) {
			return Long.compare(Long.parseLong(o1.getTimestamp()), Long.parseLong(o2.getTimestamp()));
		}
	};

	/**
	 * Swaps the arguments of the same comparison, so the newest comment comes first.
	 */
	public static Comparator<CommentFeed> newest = new Comparator<CommentFeed>() {

		@Override
		public int compare(CommentFeed o1, CommentFeed o2) {

			return Long.compare(Long.parseLong(o2.getTimestamp()), Long.parseLong(o1.getTimestamp()));
		}
	};
}

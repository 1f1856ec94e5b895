/*
 * Builds the request body for comment calls, which Gson serializes under the listed JSON keys. The
 * one-argument constructor sets only qid and leaves the other fields null, which Gson by default
 * omits. The six-argument constructor fills every field, and parentcommentid can name the comment
 * being replied to.
 */
package com.ixlevex.period.calendar.forum.model.comments;

import com.google.gson.annotations.SerializedName;

public class CommentRequest {
	
	@SerializedName("photourl")
	private String photourl;

	@SerializedName("parentcommentid")
	private String parentcommentid;

	@SerializedName("text")
	private String text;

	@SerializedName("qid")
	private String qid;

	@SerializedName("email")
	private String email;

	@SerializedName("token")
	private String token;

	public CommentRequest(String qid) {
		this.qid = qid;
	}

	public CommentRequest(String photourl, String parentcommentid, String text, String qid, String email, String token) {
		this.photourl = photourl;
		this.parentcommentid = parentcommentid;
		this.text = text;
		this.qid = qid;
		this.email = email;
		this.token = token;
	}

	public String getPhotourl() {
		return photourl;
	}

	public String getParentcommentid() {
		return parentcommentid;
	}

	public String getText() {
		return text;
	}

	public String getQid() {
		return qid;
	}

	public String getEmail() {
		return email;
	}

	public String getToken() {
		return token;
	}
}

/*
 * Carries the five values of a new forum post (photo URL, subject, body text, email and token) as
 * a Gson request body with no setters. Each JSON key is fixed by its @SerializedName, so renaming
 * a Java field leaves the wire format unchanged.
 */
package com.ixlevex.period.calendar.forum.model.addPost;

import com.google.gson.annotations.SerializedName;

public class AddPostRequest {
	
	@SerializedName("photourl")
	private String photourl;

	@SerializedName("subject")
	private String subject;

	@SerializedName("text")
	private String text;

	@SerializedName("email")
	private String email;

	@SerializedName("token")
	private String token;

	/**
	 * Values are stored as given, with no checks. A null argument becomes a null field, which Gson
	 * by default leaves out of the JSON.
	 */
	public AddPostRequest(String photourl, String subject, String text, String email, String token) {
		this.photourl = photourl;
		this.subject = subject;
		this.text = text;
		this.email = email;
		this.token = token;
	}

	public String getPhotourl() {
		return photourl;
	}

	public String getSubject() {
		return subject;
	}

	public String getText() {
		return text;
	}

	public String getEmail() {
		return email;
	}

	public String getToken() {
		return token;
	}

	@Override
	public String toString() {
		return 
				"AddPostRequest{" +
						"photourl = '" + photourl + '\'' + "," +
						"subject = '" + subject + '\'' + "," +
						"text = '" + text + '\'' + "," +
						"email = '" + email + '\'' + "," +
						"token = '" + token + '\'' +
						"}";
	}
}

/*
 * Holds the server's reply to a new post as Gson reads it: a status flag, a message, and the
 * created post under the "data" key. Fields are set only by deserialization.
 */
package com.ixlevex.period.calendar.forum.model.addPost;

import com.google.gson.annotations.SerializedName;

public class AddPostResponse {

	@SerializedName("data")
	private PostFeed postFeed;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public PostFeed getPostFeed() {
		return postFeed;
	}

	public String getMessage() {
		return message;
	}

	public boolean getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return 
				"AddPostResponse{" +
						"postFeed = '" + postFeed + '\'' + "," +
						"message = '" + message + '\'' + "," +
						"status = '" + status + '\'' +
						"}";
	}
}

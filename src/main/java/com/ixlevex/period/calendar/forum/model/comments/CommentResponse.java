/*
 * Holds the server's reply to a comment request as Gson reads it: a status flag, a message, and
 * the resulting comment under the "data" key. Fields are set only by deserialization.
 */
package com.ixlevex.period.calendar.forum.model.comments;

import com.google.gson.annotations.SerializedName;

public class CommentResponse {

	@SerializedName("data")
	private CommentFeed commentFeed;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public CommentFeed getCommentFeed() {
		return commentFeed;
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
				"CommentResponse{" +
						"commentFeed = '" + commentFeed + '\'' + "," +
						"message = '" + message + '\'' + "," +
						"status = '" + status + '\'' +
						"}";
	}
}

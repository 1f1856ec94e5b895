/*
 * Wraps the JSON "data" array of comments, which Gson reads into a list. getData returns that same
 * list, which is null when the key is absent.
 */
package com.ixlevex.period.calendar.forum.model.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCommentData {

	@SerializedName("data")
	private List<CommentFeed> data;

	public List<CommentFeed> getData() {
		return data;
	}

	@Override
	public String toString() {
		return
				"GetFeedData{" +
						"data = '" + data + '\'' +
						"}";
	}
}

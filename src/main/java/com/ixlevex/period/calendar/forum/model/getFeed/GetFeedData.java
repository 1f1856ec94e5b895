/*
 * Wraps the JSON "data" array of posts, which Gson reads into a list of PostFeed. getData returns
 * that list as held, and it is null when the response lacks the key.
 */
package com.ixlevex.period.calendar.forum.model.getFeed;

import com.google.gson.annotations.SerializedName;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;

import java.util.List;

public class GetFeedData {

	@SerializedName("data")
	private List<PostFeed> data;
	
	public List<PostFeed> getData() {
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

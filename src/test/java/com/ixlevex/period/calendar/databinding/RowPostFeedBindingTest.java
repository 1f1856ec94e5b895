package com.ixlevex.period.calendar.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;

import org.apache.commons.lang3.StringEscapeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A feed row shows a post's subject and text as they were typed, not as AddPost escaped them. */
@RunWith(RobolectricTestRunner.class)
public class RowPostFeedBindingTest {

    @Test
    public void showsTheEscapedPostAsTyped() {
        String subject = "Cramps \"again\"";
        String text = "Day one\nDay two \\ worse";
        // The post as the server hands it back: its texts as AddPost sent them.
        JsonObject json = new JsonObject();
        json.addProperty("subject", StringEscapeUtils.escapeJava(subject));
        json.addProperty("text", StringEscapeUtils.escapeJava(text));
        json.addProperty("totalcomments", 0);
        json.addProperty("timestamp", "1700000000");
        PostFeed post = new Gson().fromJson(json, PostFeed.class);

        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Until the app's mapper compiles: DataBindingUtil.inflate(inflater, R.layout.row_post_feed, null, false)
        RowPostFeedBinding binding = new RowPostFeedBindingImpl(null, inflater.inflate(R.layout.row_post_feed, null, false));
        binding.setModel(post);
        binding.executePendingBindings();

        ViewGroup texts = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        ViewGroup column = (ViewGroup) texts.getChildAt(1);
        assertEquals(subject, ((TextView) column.getChildAt(0)).getText().toString());
        assertEquals(text, ((TextView) column.getChildAt(1)).getText().toString());
    }
}

/*
 * Drives PostCommnets on its own, without MainActivity. The test registers a user and adds a post
 * with synchronous ApiService calls against the server process, stores the profile, and opens the
 * screen with the post as an extra. It then comments, replies and likes, and checks the result
 * intent the screen sets on back. That intent is what an opener reads to update its list.
 */
package com.ixlevex.period.calendar.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.model.addPost.AddPostRequest;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.utill.ApiService;
import com.ixlevex.period.calendar.forum.utill.ForumServer;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * The post screen against the forum server's stand-in, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommnetsTest {

    private ForumServer server;

    @Before
    public void startServer() throws IOException {
        // A new process per test gives each test an empty store.
        server = new ForumServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void click(RecyclerView list, int position, int id) throws InterruptedException {
        AppFlow.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void commentReplyAndLikeReachTheOpener() throws IOException, InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        // registered as SignIn registers, the profile stored as SignIn stores it
        UserModel user = api.createUser(new UserModel("token-1", "ann@localhost", "Ann", "", "1")).execute().body().getUserModel();
        // The token is set on the returned user before storing it, so the stored profile carries
        // the token the requests use.
        user.setToken("token-1");
        AppPref.setUserProfile(context, user);
        // execute() runs the request on the test thread; the returned PostFeed is the screen's
        // input and the value the result is compared with.
        PostFeed post = api.addPostReq(new AddPostRequest("", "Cramps", "Any tips?", "ann@localhost", "token-1")).execute().body().getPostFeed();

        PostCommnets screen = Robolectric.buildActivity(PostCommnets.class,
                new Intent(context, PostCommnets.class).putExtra(Constants.POST_FEED, post)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerList);

        screen.binding.commentText.setText("Try a warm bath");
        screen.binding.postComment.performClick();
        // Three rows after one comment, with the comment at position 2.
        AppFlow.idleUntil(() -> list.getAdapter().getItemCount() == 3);

        // reply to the first comment: the tag names its writer
        click(list, 2, R.id.reply);
        assertEquals(View.VISIBLE, screen.binding.tagAttachView.getVisibility());
        assertEquals("Ann", screen.binding.tagName.getText().toString());
        screen.binding.commentText.setText("And \"rest\"");
        screen.binding.postComment.performClick();
        AppFlow.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, screen.binding.tagAttachView.getVisibility());
        // commentFeedArrayList keeps posting order: the first comment has an empty parent and the
        // reply's parent reads Ann, the writer's name.
        assertEquals("", screen.commentFeedArrayList.get(0).getParentcommentid());
        assertEquals("Ann", screen.commentFeedArrayList.get(1).getParentcommentid());
        // The stored reply has its quotes escaped with backslashes, unlike what was typed.
        assertEquals("And \\\"rest\\\"", screen.commentFeedArrayList.get(1).getText());

        // Like on row 0 likes the post itself.
        click(list, 0, R.id.like);
        AppFlow.idleUntil(() -> screen.postFeed.isLike());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        PostFeed updated = result.getParcelableExtra(Constants.POST_FEED);
        // The default of true makes the check fail if the delete flag is missing, not only if it
        // is true.
        assertFalse(result.getBooleanExtra(Constants.POST_FEED_DELETE, true));
        assertEquals(post, updated);
        // Two comments, the comment and its reply, and likes is "1" after one like.
        assertEquals(2, updated.getTotalcomments());
        assertTrue(updated.isLike());
        assertEquals("1", updated.getLikes());
    }
}

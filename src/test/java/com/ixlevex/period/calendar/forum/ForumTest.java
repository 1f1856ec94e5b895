/*
 * Drives the forum end to end under Robolectric. Each test starts a new server process and a
 * first-run MainActivity with a signed-in forum user. It then clicks through the feed, AddPost,
 * PostCommnets, search, the no-reply list and the profile, checking both what the screens hold and
 * what the server returns when a list is reloaded. Screens started for a result are built by hand
 * from the recorded intent, and their result is handed back with receiveResult so the caller's
 * result handling runs as on a device. Server answers arrive asynchronously, so every check first
 * waits with AppFlow.idleUntil on a visible condition.
 */
package com.ixlevex.period.calendar.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.utill.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The forum from MainActivity's Forum tab against the forum server's stand-in, for a user signed
 * in from the tab's profile entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * Created before MainActivity so the Retrofit base URL already points at this server when the
     * app sends its first request; closed after each test, which clears that URL.
     */
    private ForumServer server;
    private MainActivity main;
    /**
     * The fragment registered under tag "5" in MainActivity's fragment manager; tests read its
     * binding and postFeedList directly.
     */
    private ForumFragment forum;

    @Before
    public void start() throws Exception {
        server = new ForumServer();
        Calendar lastPeriodStart = Calendar.getInstance();
        lastPeriodStart.add(Calendar.DAY_OF_MONTH, -10);
        main = AppFlow.firstStart(lastPeriodStart, 5, 28);
        AppFlow.forumSignIn(main);
        forum = (ForumFragment) main.getSupportFragmentManager().findFragmentByTag("5");
        // Waits for the first feed load to end so each test starts from a settled, empty feed on a
        // new server store.
        AppFlow.idleUntil(() -> !forum.binding.swipeRefresh.isRefreshing());
    }

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
        // The server goes last, after the database is closed, and its close resets the shared base
        // URL to null for the next test.
        server.close();
    }

    /** The feed's add button, then AddPost with the subject and message typed and sent. */
    private AddPost addPost(String subject, String message) throws Exception {
        forum.binding.addReq.performClick();
        // Robolectric only records the request, so the test takes the intent started for a result
        // and builds AddPost itself.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        AddPost addPost = (AddPost) AppFlow.start(intent);
        addPost.binding.subject.setText(subject);
        addPost.binding.message.setText(message);
        addPost.findViewById(R.id.post).performClick();
        // A refused post, such as one with an empty subject, never finishes, so after the wait the
        // if skips delivery and the still-open screen is returned for the caller to inspect.
        AppFlow.idleUntil(addPost::isFinishing);
        if (addPost.isFinishing()) {
            // Delivers AddPost's result code and intent to MainActivity under the original intent;
            // the feed shows the new post from this result before any reload, as the count check
            // after two posts expects.
            shadowOf(main).receiveResult(intent, shadowOf(addPost).getResultCode(), shadowOf(addPost).getResultIntent());
        }
        return addPost;
    }

    /** The row's view once the list has laid it out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView creates holders only after layout, so this polls until a holder exists; the
        // assert gives a readable failure if the wait ran out.
        AppFlow.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        return holder.itemView;
    }

    /** Runs the screen's request, then hands its result to the caller as Android would. */
    private static Activity openForResult(Activity caller, Runnable click) throws Exception {
        // The click must start a screen for a result; the next recorded request is taken from the
        // caller and the screen built from its intent.
        click.run();
        return AppFlow.start(shadowOf(caller).getNextStartedActivityForResult().intent);
    }

    private static void back(Activity caller, Activity screen) {
        // Back finishes the screen with whatever result it set; receiveResult then passes that
        // code and intent to the caller under the screen's own starting intent.
        screen.onBackPressed();
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Opens the feed's post at position, comments on it, replies to that comment and likes it. */
    private PostCommnets commentReplyAndLike(int position) throws Exception {
        // Opening from a feed row makes MainActivity the caller, so a later back() reports the
        // post's changes to the feed.
        View feedRow = row(forum.binding.recyclerList, position);
        PostCommnets post = (PostCommnets) openForResult(main, feedRow::performClick);
        post.binding.commentText.setText("A warm bath");
        post.binding.postComment.performClick();
        // commentFeedArrayList holds comments only, while the list also shows the post: after one
        // comment the adapter has three rows and the comment is at position 2; row 0 carries the
        // post's own like, bookmark, delete and author buttons.
        AppFlow.idleUntil(() -> post.commentFeedArrayList.size() == 1);
        // Reply on that comment tags it, so the next send is posted as a reply to it and the
        // comment list grows to two.
        row(post.binding.recyclerList, 2).findViewById(R.id.reply).performClick();
        post.binding.commentText.setText("And rest");
        post.binding.postComment.performClick();
        AppFlow.idleUntil(() -> post.commentFeedArrayList.size() == 2);
        // Like on row 0 likes the post, not a comment; the wait reads the screen's postFeed flag,
        // which later reaches the feed through the screen's result.
        row(post.binding.recyclerList, 0).findViewById(R.id.like).performClick();
        AppFlow.idleUntil(() -> post.postFeed.isLike());
        return post;
    }

    private Activity menu(int id) throws Exception {
        // Selects an options item as the framework would from the options panel; the item must
        // start a plain activity, which is then built from the recorded intent.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
        return AppFlow.start(shadowOf(main).getNextStartedActivity());
    }

    /** The profile's name edit: the dialog with the new name typed, then OK and the server's answer. */
    private static void rename(UserProfile profile, String name) throws InterruptedException {
        profile.findViewById(R.id.nameEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText(name);
        dialog.findViewById(R.id.btnOk).performClick();
        // The hidden progress bar is taken as the end of the name-change request.
        AppFlow.idleUntil(() -> profile.binding.includeProgress.progressBarView.getVisibility() == View.GONE);
    }

    private static String text(Activity activity, int id) {
        // Each count view is a container whose first child is the TextView with the number, so
        // this returns that child's text.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void twoPostsAreAddedAndShownInTheFeed() throws Exception {
        // Quotes, a newline and a backslash make any escaping visible in the row.
        String typed = "Tired \"all\" day\nand night \\ worse";
        addPost("Cramps", "Any tips?");
        addPost("Sleep", typed);
        // Both posts are already in the adapter from AddPost's results, newest at index 0, before
        // any reload.
        assertEquals(2, forum.binding.recyclerList.getAdapter().getItemCount());
        assertEquals("Sleep", forum.postFeedList.get(0).getSubject());

        // back on the tab the feed comes from the server, newest first
        main.findViewById(R.id.linToday).performClick();
        main.findViewById(R.id.linForum).performClick();
        AppFlow.idleUntil(() -> forum.postFeedList.size() == 2);
        row(forum.binding.recyclerList, 1);
        assertEquals("Sleep", forum.postFeedList.get(0).getSubject());
        assertEquals("Cramps", forum.postFeedList.get(1).getSubject());
        // the row shows the message as typed, not as AddPost escaped it for the server
        ArrayList<View> shown = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // exactly one match means the row holds the unescaped message.
        row(forum.binding.recyclerList, 0).findViewsWithText(shown, typed, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void anEmptySubjectIsRefusedWithoutARequest() throws Exception {
        // A message with an empty subject is enough for the refusal: AddPost stays open, shows the
        // toast, and the progress bar never shows.
        AddPost addPost = addPost("", "Any tips?");
        assertFalse(addPost.isFinishing());
        assertEquals("Please add subject or message", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, addPost.binding.includeProgress.progressBarView.getVisibility());

        // Reloading from the server confirms nothing was stored.
        main.findViewById(R.id.linToday).performClick();
        main.findViewById(R.id.linForum).performClick();
        AppFlow.idleUntil(() -> !forum.binding.swipeRefresh.isRefreshing());
        assertEquals(0, forum.postFeedList.size());
    }

    @Test
    public void aPostOpenedFromTheFeedIsCommentedLikedAndBookmarked() throws Exception {
        addPost("Cramps", "Any tips?");
        // commentReplyAndLike leaves one comment and one reply, so the post's total is 2.
        PostCommnets post = commentReplyAndLike(0);
        row(post.binding.recyclerList, 0).findViewById(R.id.bookMark).performClick();
        AppFlow.idleUntil(() -> post.postFeed.isBookmark());
        // back() hands the post's result to MainActivity; the first feed item must then carry the
        // comment count, like and bookmark without a reload.
        back(main, post);

        PostFeed shown = forum.postFeedList.get(0);
        assertEquals(2, shown.getTotalcomments());
        assertTrue(shown.isLike());
        assertTrue(shown.isBookmark());
    }

    @Test
    public void searchFindsOnePostAndTheNoReplyListTheOther() throws Exception {
        addPost("Cramps", "Any tips?");
        addPost("Sleep", "Tired all day");
        // Newest is first, so position 1 is Cramps; only Cramps gets comments and Sleep stays
        // without replies.
        back(main, commentReplyAndLike(1));

        SearchActivity search = (SearchActivity) menu(R.id.search);
        AppFlow.idle(0);
        // Leading and trailing spaces and lower case must still match only Cramps.
        search.searchView.setQuery(" cramps ", true);
        AppFlow.idleUntil(() -> search.postFeedList.size() > 0);
        assertEquals(1, search.postFeedList.size());
        assertEquals("Cramps", search.postFeedList.get(0).getSubject());
        row(search.binding.recyclerList, 0);

        // The no-reply list must hold only Sleep, the post nobody commented on.
        NoReplyList noReply = (NoReplyList) menu(R.id.noReplyMenu);
        AppFlow.idleUntil(() -> !noReply.binding.swipeRefresh.isRefreshing());
        assertEquals(1, noReply.postFeedList.size());
        assertEquals("Sleep", noReply.postFeedList.get(0).getSubject());
    }

    @Test
    public void theProfileShowsTheCountsAndListsAndTakesANewName() throws Exception {
        addPost("Cramps", "Any tips?");
        addPost("Sleep", "Tired all day");
        // The comment, reply and like go to position 1, Cramps, and the bookmark below goes to the
        // same post.
        PostCommnets post = commentReplyAndLike(1);
        row(post.binding.recyclerList, 0).findViewById(R.id.bookMark).performClick();
        AppFlow.idleUntil(() -> post.postFeed.isBookmark());
        // the author's picture opens the author's profile
        row(post.binding.recyclerList, 0).findViewById(R.id.userProfile).performClick();
        // Only the intent is checked; the author profile is never built, so back() returns
        // straight to MainActivity.
        Intent author = shadowOf(post).getNextStartedActivity();
        assertEquals(AppPref.getUserProfile(main).getId(), author.getStringExtra(UserProfile.USER_ID));
        back(main, post);

        UserProfile profile = (UserProfile) openForResult(main, main.findViewById(R.id.llProfile)::performClick);
        AppFlow.idleUntil(() -> profile.binding.getModel() != null);
        // Counts: two posts by this user, the comment plus the reply, and one bookmark.
        assertEquals("2", text(profile, R.id.totalPosts));
        assertEquals("2", text(profile, R.id.totalComments));
        assertEquals("1", text(profile, R.id.totalBookmark));
        int[] lists = {R.id.totalPosts, R.id.totalComments, R.id.totalBookmark};
        int[] rows = {2, 2, 1};
        for (int i = 0; i < lists.length; i++) {
            int id = lists[i];
            // Each count opens its own list screen for a result from the profile; its row count
            // must match the number shown.
            Activity list = openForResult(profile, () -> profile.findViewById(id).performClick());
            RecyclerView recycler = list.findViewById(R.id.recyclerList);
            // Waiting for the last row ensures the adapter has the server's list before its count
            // is read.
            row(recycler, rows[i] - 1);
            assertEquals(rows[i], recycler.getAdapter().getItemCount());
        }

        rename(profile, "Ann");
        // back() hands the profile's result to MainActivity, whose header must then read the new
        // name.
        back(main, profile);
        assertEquals("Ann", ((TextView) main.findViewById(R.id.TxtName)).getText().toString());

        // the server has the new name: the profile shows it when opened again
        UserProfile again = (UserProfile) openForResult(main, main.findViewById(R.id.llProfile)::performClick);
        AppFlow.idleUntil(() -> again.binding.getModel() != null);
        assertEquals("Ann", again.binding.getModel().getName());
    }

    @Test
    public void aRenamedAccountIsDeletedFromTheServer() throws Exception {
        // Kept to compare with the id the server gives after the account is deleted.
        String id = AppPref.getUserProfile(main).getId();
        UserProfile profile = (UserProfile) openForResult(main, main.findViewById(R.id.llProfile)::performClick);
        AppFlow.idleUntil(() -> profile.binding.getModel() != null);
        rename(profile, "Ann");
        profile.findViewById(R.id.llDeleteAc).performClick();
        // OK on the delete confirmation; the profile finishing is the signal the delete has run.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        AppFlow.idleUntil(profile::isFinishing);
        assertTrue(profile.isFinishing());

        // signed in again, the server registers the account as a new user
        AppFlow.forumSignIn(main);
        assertNotEquals(id, AppPref.getUserProfile(main).getId());
    }

    @Test
    public void aPostIsDeletedFromItsScreen() throws Exception {
        addPost("Cramps", "Any tips?");
        addPost("Sleep", "Tired all day");
        // Position 0 is Sleep, the newer post, so deleting it must leave Cramps.
        View feedRow = row(forum.binding.recyclerList, 0);
        PostCommnets post = (PostCommnets) openForResult(main, feedRow::performClick);
        row(post.binding.recyclerList, 0).findViewById(R.id.deletePost).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        AppFlow.idleUntil(post::isFinishing);
        // Same hand delivery as back(), but after a finish caused by the delete rather than the
        // back key.
        shadowOf(main).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());

        // The feed drops the post from the result alone; the reload below checks that the server
        // removed it too.
        assertEquals(1, forum.postFeedList.size());
        assertEquals("Cramps", forum.postFeedList.get(0).getSubject());
        main.findViewById(R.id.linToday).performClick();
        main.findViewById(R.id.linForum).performClick();
        AppFlow.idleUntil(() -> !forum.binding.swipeRefresh.isRefreshing());
        assertEquals(1, forum.postFeedList.size());
    }
}

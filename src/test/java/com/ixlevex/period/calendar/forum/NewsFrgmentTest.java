/*
 * Checks MainActivity's News tab while the server process serves the news list. It covers paging,
 * the like button with its sign-in step, like state carried between the list and NewsViewActivity,
 * and the two share intents. Setup opens the tab and waits for the first five items. Helpers read
 * items from the fragment's newsItems and tell the like icons apart by the resource their drawable
 * was created from.
 */
package com.ixlevex.period.calendar.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.forum.model.news.NewsItem;
import com.ixlevex.period.calendar.forum.utill.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The News tab from the main screen against the forum server's stand-in and its news.json.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFrgmentTest {

    private ForumServer server;
    private MainActivity main;
    private NewsFrgment news;
    /**
     * The fragment's RecyclerView, which every helper waits on and reads holders from.
     */
    private RecyclerView list;

    @Before
    public void openNewsTab() throws Exception {
        server = new ForumServer();
        Calendar lastPeriod = Calendar.getInstance();
        lastPeriod.add(Calendar.DAY_OF_MONTH, -10);
        main = AppFlow.firstStart(lastPeriod, 5, 28);
        main.findViewById(R.id.linNews).performClick();
        news = (NewsFrgment) main.getSupportFragmentManager().findFragmentByTag("4");
        list = news.binding.recyclerList;
        AppFlow.idleUntil(() -> list.getAdapter().getItemCount() >= 5);
    }

    @After
    public void tearDown() {
        server.close();
        AppFlow.closeDatabase();
    }

    private NewsItem item(int position) {
        // The cast holds only while no ad entry sits in newsItems; the paging test checks that no
        // ad was loaded.
        return (NewsItem) news.newsItems.get(position);
    }

    private ImageView rowLike(int position) throws InterruptedException {
        AppFlow.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.like);
    }

    private static int drawn(ImageView view) {
        // Returns the drawable's source resource id, so a test can tell like from like_fill.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Opens the detail screen of the row as a tap does. */
    private NewsViewActivity openDetail(int position) throws Exception {
        AppFlow.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Clears the other recorded starts so later checks on main's started activities begin
        // empty.
        shadowOf(main).clearNextStartedActivities();
        return (NewsViewActivity) AppFlow.start(intent);
    }

    @Test
    public void listsTwoPagesNewestFirstWithNoAdSlot() throws InterruptedException {
        // The first load gives five rows; scrolling to the fifth brings in a second page, making
        // ten.
        list.scrollToPosition(4);
        AppFlow.idleUntil(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            // Feed ids run from "12" at index 0 down to "3" at index 9, newest first across both
            // pages.
            assertEquals(String.valueOf(12 - i), item(i).getFeedid());
        }
        // no ad loads, so index 1 stays a news row (checked in the loop)
        assertNull(MainActivity.nativeAd);
    }

    @Test
    public void likeShowsInTheRowAndTheDetailScreen() throws Exception {
        // the first like asks for sign-in, then goes on
        rowLike(0).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        // The sign-in screen is built from the chooser's intent, and its result code and intent
        // are passed back to MainActivity to complete the pending like.
        Activity account = Robolectric.buildActivity(LocalSignInActivity.class, chooser.intent).create().get();
        shadowOf(main).receiveResult(chooser.intent, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        AppFlow.idleUntil(() -> item(0).isLike());
        // Likes is a string counter: "1" after this like, "0" again after the unlike on the detail
        // screen.
        assertEquals("1", item(0).getLikes());
        AppFlow.idle(0);
        assertEquals(R.drawable.like_fill, drawn(rowLike(0)));

        NewsViewActivity detail = openDetail(0);
        ImageView like = detail.findViewById(R.id.like);
        assertEquals(R.drawable.like_fill, drawn(like));
        like.performClick();
        // The detail screen opens with like_fill for the same item; clicking unlikes it and the
        // icon switches to like.
        AppFlow.idleUntil(() -> !detail.newsItem.isLike());
        assertEquals("0", detail.newsItem.getLikes());
        assertEquals(R.drawable.like, drawn(like));

        // back on the list the row shows the unlike made on the detail screen
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // Only the detail screen's result carries the unlike back; item(0) is then unliked without
        // a reload.
        shadowOf(main).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppFlow.idle(0);
        assertFalse(item(0).isLike());
        assertEquals(R.drawable.like, drawn(rowLike(0)));
    }

    @Test
    public void shareBuildsTextOrTextAndImageIntent() throws Exception {
        NewsViewActivity detail = openDetail(0);
        // Expected share text: a dash, the subject, a blank line, then the item's text.
        String text = "-" + item(0).getSubject() + "\n\n" + item(0).getText();

        detail.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // Cancel in the share dialog sends plain text; the started chooser carries the actual send
        // intent in EXTRA_INTENT.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent[] started = new Intent[1];
        // The image share starts only once the image is ready, so the test polls and keeps the
        // started intent in a one-element array the lambda can write.
        AppFlow.idleUntil(() -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null);
        send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.ixlevex.period.calendar.provider/newsFeed/news_share.jpg", image.toString());
        // Reading one byte through the content URI shows the provider serves a non-empty file.
        assertTrue(detail.getContentResolver().openInputStream(image).read() >= 0);
    }
}

/*
 * Feeds data maps straight into MyFirebaseMessagingService.onMessageReceived and inspects the
 * notifications Robolectric records. A type "1" message with an image posts its notification once
 * the image has loaded, and tapping it opens MainActivity on the News tab. Type "99" stores ad
 * unit settings and posts nothing. Type "2" notifies without the tab flag, and a map holding only
 * a title still notifies.
 */
package com.ixlevex.period.calendar.forum.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.adModel;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.forum.utill.ForumServer;
import com.ixlevex.period.calendar.forum.utill.RetrofitClientInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.Map;

/**
 * Data messages handed to the app's messaging service, as the messaging server would hand them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
    }

    private static MyFirebaseMessagingService service() {
        // A new service per call, created through Robolectric so its onCreate has run.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private static ShadowNotificationManager notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void newsMessageShowsANotificationThatOpensTheNewsTab() throws Exception {
        Calendar lastPeriod = Calendar.getInstance();
        lastPeriod.add(Calendar.DAY_OF_MONTH, -10);
        MainActivity first = AppFlow.firstStart(lastPeriod, 5, 28);

        try (ForumServer server = new ForumServer()) {
            MyFirebaseMessagingService service = service();
            // The image URL is built from the Retrofit base URL the server set, so the load
            // reaches the server process while it is open.
            String image = RetrofitClientInstance.getRetrofitInstance().baseUrl() + "news_images/doctor.png";
            service.onMessageReceived(new RemoteMessage(Map.of("title", "New article",
                    "message", "Read about cycle length", "image", image, "type", "1")));
            // with an image the notification is shown once the image has loaded
            AppFlow.idleUntil(() -> notifications(service).size() == 1);
        }
        Notification shown = notifications(first).getAllNotifications().get(0);
        assertEquals("New article", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read about cycle length", shown.extras.getString(Notification.EXTRA_TEXT));

        // The PendingIntent's saved intent is what a tap would start; here its NOTIFICATION_TAB
        // extra is true.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertTrue(tap.getBooleanExtra("NOTIFICATION_TAB", false));
        MainActivity main = (MainActivity) AppFlow.start(tap);
        // Waits for the tag "4" fragment, then checks that the News button is selected, that
        // fragment shown and the tag "1" fragment hidden.
        AppFlow.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("4") != null);
        AppFlow.idle(0);
        assertTrue(main.findViewById(com.ixlevex.period.calendar.R.id.linNews).isSelected());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("4").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1").isHidden());
    }

    @Test
    public void type99StoresTheAdSettingsAndOtherTypesOpenTheStartTab() {
        MyFirebaseMessagingService service = service();
        // The four settings must come back from AppPref.getAdModel under matching getters, and no
        // notification may be posted.
        service.onMessageReceived(new RemoteMessage(Map.of("type", "99", "banner", "banner-unit",
                "interstitial", "full-unit", "native_ad", "native-unit", "app_id", "app-1")));
        adModel stored = AppPref.getAdModel();
        assertEquals("banner-unit", stored.getBanner());
        assertEquals("full-unit", stored.getInterstitial());
        assertEquals("native-unit", stored.getNativeAd());
        assertEquals("app-1", stored.getAppId());
        assertEquals(0, notifications(service).size());

        service.onMessageReceived(new RemoteMessage(Map.of("title", "Tip",
                "message", "Drink water", "image", "", "type", "2")));
        // With an empty image no load is awaited, so the notification is read at once.
        Notification shown = notifications(service).getAllNotifications().get(0);
        // The default of true makes the check fail unless the extra is present and false.
        assertFalse(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("NOTIFICATION_TAB", true));

        // A message with neither a type nor a text still shows its title.
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Untyped")));
        assertEquals("Untyped", notifications(service).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}

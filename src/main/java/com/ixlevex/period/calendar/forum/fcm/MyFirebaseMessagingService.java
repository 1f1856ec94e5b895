/*
 * Receives Firebase Cloud Messaging data messages and either stores ad unit settings or shows a
 * custom-layout notification. onMessageReceived reads the data map: a type of "99" fills an
 * adModel and passes it to AppPref, and any other payload goes to createNotification.
 * createNotification builds the intent, the channel and the small and expanded views. With an
 * image URL, the notification is posted only after Glide loads the image on the main thread;
 * without one, it is posted at once. A new token leads to a subscription to the "All" topic.
 */
package com.ixlevex.period.calendar.forum.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.adModel;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * A message whose data map is empty gets no handling beyond the log line, so a payload sent
     * only as a notification block is not shown by this method.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "onMessageReceived" );

        if (remoteMessage.getData().size() > 0) {
            // A data message without a "type" key is shown as a notification.
            if ("99".equals(remoteMessage.getData().get("type"))) {

                // Type "99" carries ad unit configuration instead of a user notification
                adModel adModel = new adModel();
                // Each key is read as it is; a key missing from the payload passes null to its
                // setter, and the model is then saved whole through AppPref.setAdModel.
                adModel.setAppOpen(remoteMessage.getData().get("app_open"));
                adModel.setInterstitial(remoteMessage.getData().get("interstitial"));
                adModel.setBanner(remoteMessage.getData().get("banner"));
                adModel.setNativeAd(remoteMessage.getData().get("native_ad"));
                adModel.setRewarded(remoteMessage.getData().get("rewarded"));

                adModel.setPublisherId(remoteMessage.getData().get("publisher_id"));
                adModel.setAppId(remoteMessage.getData().get("app_id"));
                adModel.setAdType(remoteMessage.getData().get("ad_type"));

                AppPref.setAdModel(adModel);


                Log.e(TAG, "type:" + remoteMessage.getData().get("type"));

            } else {

                // A missing key gives null here; createNotification accepts a null title, null
                // content and a null or empty image URL.
                String title = remoteMessage.getData().get("title");
                String message = remoteMessage.getData().get("message");
                String image = remoteMessage.getData().get("image");
                String type = remoteMessage.getData().get("type");
                Log.d(TAG, "Message Notification Body: " + title + message + image);


                // The type goes on unchanged; a null type opens the start tab.
                createNotification(this, title, message, image, type);

            }
        }
    }


    /**
     * Used both as the pending intent request code and as the notify() id. A new notification
     * therefore replaces the one already shown, and FLAG_UPDATE_CURRENT gives the earlier pending
     * intent the newest extras.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * Builds and posts a single notification; with an image it returns before the image loads, and
     * posting then happens later on the main thread.
     */
    public static void createNotification(Context context, String notificationTitle,
                                          String notificationContent, final String imageUrl, String type) {
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.default_notification_channel_id));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final Intent intent = new Intent(context, MainActivity.class);

        // Type "1", in any letter case, asks MainActivity to open on its notification tab; any
        // other value, or none, asks it not to.
        if ("1".equalsIgnoreCase(type)) {
            intent.putExtra("NOTIFICATION_TAB", true);
        } else {
            intent.putExtra("NOTIFICATION_TAB", false);
        }

        // FLAG_IMMUTABLE exists from API 23, so it is added only there; on older versions the
        // intent is only updated in place.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // Channels exist from Android O. Creating the channel on every call does no harm, because
        // a repeat call with an existing id does not reset its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getResources().getString(R.string.default_notification_channel_id), context.getResources().getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The values alternate off and on times in milliseconds: wait 100, vibrate 200, wait
            // 300.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The small layout serves the collapsed state; the large one, which also has the image
        // slot, serves the expanded state.
        final RemoteViews notificationLayoutSmall = new RemoteViews(context.getPackageName(), R.layout.notification_small);
        final RemoteViews notificationLayoutExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_large);
        String previewTxt = "";
        // Content over 120 characters is cut to 120, and a "Read More..." line marked up as HTML
        // is added. Content of exactly 120 characters stays whole, and no content leaves it empty.
        if (notificationContent != null && notificationContent.length() > 120) {
            previewTxt = notificationContent.substring(0, 120) + "\n\n<font color=#f070b3>Read More...</font>";
        } else if (notificationContent != null) {
            previewTxt = notificationContent;
        }
        notificationLayoutSmall.setTextViewText(R.id.title, notificationTitle);
        notificationLayoutSmall.setTextViewText(R.id.text, previewTxt);
        notificationLayoutExpanded.setTextViewText(R.id.title, notificationTitle);
        // Only the expanded view parses the HTML, so the coloured Read More line is rendered
        // there; the small view and the content text get the string with its markup unchanged.
        notificationLayoutExpanded.setTextViewText(R.id.text, Html.fromHtml(previewTxt));
        notificationLayoutExpanded.setTextViewText(R.id.text, Html.fromHtml(previewTxt));
        // DecoratedCustomViewStyle keeps the system header and actions around the custom views;
        // auto-cancel removes the notification when it is tapped.
        notificationBuilder.setContentTitle(notificationTitle)
                .setContentText(previewTxt)
                .setSmallIcon(R.drawable.notification)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(notificationLayoutSmall)
                .setCustomBigContentView(notificationLayoutExpanded)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The target posts the notification once Glide has loaded the image
            final NotificationTarget notificationTarget = new NotificationTarget(context, R.id.image, notificationLayoutExpanded, notificationBuilder.build(), NOTIFICATION_ID);

            // Glide requires into() to be called on the main thread, and onMessageReceived runs
            // off it, so the load is posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .into(notificationTarget);
                }
            });
        } else {
            // Without an image, the expanded layout's image slot is hidden so that it takes no
            // space, and the notification is posted right away.
            notificationLayoutExpanded.setViewVisibility(R.id.image, View.GONE);
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }


    /**
     * Blocking HTTP fetch that decodes the response body into a Bitmap, so it must run off the
     * main thread. Any exception, such as a malformed URL or a network error, is logged and
     * returns null; a body that is not an image also gives null from decodeStream.
     */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            return BitmapFactory.decodeStream(connection.getInputStream());

        } catch (Exception e) {
            Log.e("awesome", "Error in getting notification image: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Called when FCM issues a new registration token; here the token is neither stored nor sent,
     * and serves only to trigger the topic subscription.
     */
    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token");
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String saveCurrentDateTokenKey) {

        // Subscribing to "All" lets messages sent to that topic reach this device; the outcome is
        // only logged, and a failed subscription is not retried here.
        FirebaseMessaging.getInstance().subscribeToTopic("All")
                .addOnCompleteListener(task -> Log.d(TAG, "subscribeToTopic onComplete" + task.isSuccessful()));

    }

    /**
     * Text-only notification under a fixed title string. It uses request code 0 and notification
     * id 0, so it does not replace the notification posted by createNotification.
     */
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent fire only once; CLEAR_TOP brings an existing
        // MainActivity to the front instead of stacking a new one above it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.fcm_message))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // This channel asks for default importance; if createNotification already made the same
        // id, that channel keeps its high importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}

/*
 * Runs the pro version through the app's real screens, reached by way of AppFlow. One test opens
 * the pro screen from Settings, checks its texts, and taps Buy with no store connection available.
 * The other sets the ad-free flag before the launcher runs, checks the splash's 3-second timing,
 * and shows that no banner view is added on the main screen or in Settings. Each test closes the
 * shared database afterwards.
 */
package com.ixlevex.period.calendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The pro version: no store runs here, so the app stays unpaid; only a test sets it ad-free. */
@RunWith(RobolectricTestRunner.class)
public class ProVersionPurchaseTest {

    @After
    public void tearDown() {
        // The database lives once per process, so it is closed here before the next test starts a
        // new app.
        AppFlow.closeDatabase();
    }

    @Test
    public void theProScreenFromSettingsReportsUnpaid() throws Exception {
        // Today as the last period start, a 5-day period and a 28-day cycle.
        MainActivity main = AppFlow.firstStart(Calendar.getInstance(), 5, 28);
        Activity settings = openSettings(main);
        settings.findViewById(R.id.cardProVersion).performClick();
        Activity pro = AppFlow.next(settings);
        // One second of looper time lets the new screen finish its posted work before its texts
        // are read.
        AppFlow.idle(1_000);

        assertEquals(ProVersionPurchaseActivity.class, pro.getClass());
        assertEquals(pro.getString(R.string.proTitle), ((TextView) pro.findViewById(R.id.textDesc)).getText().toString());
        assertEquals(pro.getString(R.string.proDesc), ((TextView) pro.findViewById(R.id.textDesc1)).getText().toString());
        assertFalse(AppPref.getIsAdfree());

        // Buy finds no store connection: the code's own message, and still unpaid.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        AppFlow.idle(1_000);
        // The expected text is the literal string shown by the code, not a string resource.
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        assertFalse(AppPref.getIsAdfree());
    }

    @Test
    public void adFreeTakesTheSplashsThreeSecondPathAndRequestsNoBanner() throws Exception {
        AppPref.setIsAdfree(true);
        SplashActivity splash = AppFlow.seededSplash();
        // At 2,900 ms after seeding nothing has started yet; 100 ms more makes 3,000 ms, and the
        // disclosure is started, so the ad-free path waits exactly three seconds.
        AppFlow.idle(2_900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppFlow.idle(100);
        DisclosureActivity disclosure = (DisclosureActivity) AppFlow.next(splash);
        // On the ad-free path the splash never sets consentInformation.
        assertNull(splash.consentInformation);

        AppFlow.accept(disclosure);
        AddEditUserActivity user = (AddEditUserActivity) AppFlow.next(disclosure);
        AppFlow.enterProfile(user, Calendar.getInstance(), 5, 28);
        MainActivity main = (MainActivity) AppFlow.next(user);
        // This waits for the fragment tagged "2", not "1" as AppFlow.settle does, because the
        // banner being checked sits in that fragment.
        AppFlow.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("2") != null);
        AppFlow.idle(1_000);
        // No child in either bannerView means no banner was requested on either screen.
        assertEquals(0, ((ViewGroup) main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.bannerView)).getChildCount());
        assertEquals(0, ((ViewGroup) openSettings(main).findViewById(R.id.bannerView)).getChildCount());
    }

    private static Activity openSettings(MainActivity main) throws Exception {
        // Selecting the drawer's settings item makes MainActivity start Settings for a result, so
        // it is read back from getNextStartedActivityForResult.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_setting));
        return AppFlow.start(shadowOf(main).getNextStartedActivityForResult().intent);
    }
}

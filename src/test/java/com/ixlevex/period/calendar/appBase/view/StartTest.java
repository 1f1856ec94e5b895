package com.ixlevex.period.calendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, disclosure, first profile and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
    }

    @Test
    public void firstStartGoesThroughTheDisclosureAndTheFirstProfileToTheMainScreen() throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -10);
        MainActivity main = AppFlow.firstStart(start, 4, 30);

        assertTrue(AppPref.IsTermsAccept(main));
        assertFalse(AppPref.isFirstLaunch(main));
        assertEquals(4, AppPref.getPeriodLength(main));
        assertEquals(30, AppPref.getCycleLength(main));
        // the splash's first-run tables, and the profile's period days from the chosen date
        AppDataBase db = AppDataBase.getAppDatabase(main);
        assertEquals(5, db.noteDao().executeQuery(new SimpleSQLiteQuery("select count(*) from sqlite_master where type = 'table' and name in "
                + "('intercourse', 'symptoms', 'moods', 'vaginalDischarge', 'contraceptivePill')")));
        List<PeriodDatesEntityModel> days = db.periodDateDao().getAll();
        assertEquals(4, days.size());
        assertEquals(new CalendarDay(start).getTimeInMillis(), days.get(0).getDateInMillis());
        assertTrue(main.findViewById(R.id.linToday).isSelected());
    }

    @Test
    public void secondStartGoesFromTheSplashStraightToTheMainScreen() throws Exception {
        AppFlow.firstStart(Calendar.getInstance(), 5, 28).finish();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppFlow.idle(4_000);
        assertTrue(AppFlow.next(splash) instanceof MainActivity);
    }

    @Test
    public void theFirstProfileRefusesALastPeriodDateInTheFuture() throws Exception {
        AppPref.setIsTermsAccept(RuntimeEnvironment.getApplication(), true);
        AddEditUserActivity user = Robolectric.buildActivity(AddEditUserActivity.class).setup().get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        user.findViewById(R.id.linLastPeriodDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        user.findViewById(R.id.linNext).performClick();

        long today = new CalendarDay(Calendar.getInstance()).getTimeInMillis();
        assertEquals(today, Long.parseLong(AppPref.getLastPeriodStart(user)));
        assertEquals(today, AppDataBase.getAppDatabase(user).periodDateDao().getAll().get(0).getDateInMillis());
    }
}

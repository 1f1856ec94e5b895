/*
 * Builds three logged periods through a first start plus direct inserts, opens the charts screen
 * from the main screen's chart action, and checks the report rows, their averages, the stacked bar
 * chart and the weight and temperature line charts. openCharts stores the three start dates in
 * fields that the tests then use to build the expected ranges. day cuts a date to the start of its
 * day, so every inserted row and expected date shares the same time of day.
 */
package com.ixlevex.period.calendar.appBase.view.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The charts screen from the main screen's chart action, over three logged periods: starts 28 and
 * 30 days apart, periods of 5, 4 and 3 days (the last from the first profile, cycle length 29),
 * and two weights.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartPagerTest {

    /**
     * Start of the oldest period, 28 days before second; each openCharts call sets it again.
     */
    private Calendar first;
    /**
     * Start of the middle period, 30 days before third.
     */
    private Calendar second;
    /**
     * The newest start, the one the first profile saves, cut to the start of its day.
     */
    private Calendar third;

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
    }

    @Test
    public void theReportListsEachCycleWithItsLengthsAndTheirAverages() throws Exception {
        ChartPagerActivity charts = openCharts();
        RecyclerView recycler = charts.findViewById(R.id.recycler);
        assertEquals(3, recycler.getAdapter().getItemCount());
        // Newest first: the profile's period with the settings' cycle, then 30 and 28 days.
        assertRow(recycler, 0, third, day(third, 28), "29 Days", "3 Days");
        // A cycle's last day is the day before the next start. The newest cycle has no next start,
        // so its row above ends at its start plus 28, the last day of the 29-day cycle from the
        // settings.
        assertRow(recycler, 1, second, day(third, -1), "30 Days", "4 Days");
        assertRow(recycler, 2, first, day(second, -1), "28 Days", "5 Days");
        // The averages sit in the first child of the list's parent, each a label and value pair:
        // cycle (29 + 30 + 28) / 3 = 29, period (3 + 4 + 5) / 3 = 4.
        ViewGroup averages = (ViewGroup) ((ViewGroup) recycler.getParent()).getChildAt(0);
        assertEquals("29 Days", text(((ViewGroup) averages.getChildAt(0)).getChildAt(1)));
        assertEquals("4 Days", text(((ViewGroup) averages.getChildAt(1)).getChildAt(1)));
        // No ad fills: the slot stays empty.
        assertEquals(0, ((ViewGroup) ((ViewGroup) recycler.getParent()).findViewById(R.id.flAdPlaceHolder)).getChildCount());

        charts.findViewById(R.id.imgBack).performClick();
        // The back arrow finishes the screen.
        assertTrue(charts.isFinishing());
    }

    @Test
    public void aTwoDayPeriodBetweenTwoOthersKeepsItsOwnCycle() throws Exception {
        ChartPagerActivity charts = openCharts(2);
        RecyclerView recycler = charts.findViewById(R.id.recycler);
        assertEquals(3, recycler.getAdapter().getItemCount());
        // The second period is now 2 days long, but its cycle still runs 30 days to the third
        // start.
        assertRow(recycler, 1, second, day(third, -1), "30 Days", "2 Days");
        assertRow(recycler, 2, first, day(second, -1), "28 Days", "5 Days");
        ViewGroup averages = (ViewGroup) ((ViewGroup) recycler.getParent()).getChildAt(0);
        assertEquals("29 Days", text(((ViewGroup) averages.getChildAt(0)).getChildAt(1)));
        // The period average becomes (3 + 2 + 5) / 3 = 10 / 3, shown as 3 days, while the cycle
        // average stays 29.
        assertEquals("3 Days", text(((ViewGroup) averages.getChildAt(1)).getChildAt(1)));
    }

    @Test
    public void aCycleOverTheSpringClockChangeKeepsItsLength() throws Exception {
        // The default zone is saved and restored in finally, so a failing assert doesn't leave
        // later tests on New York time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // New York's clocks went forward on 8 March 2026, inside the first cycle.
            Calendar last = Calendar.getInstance();
            // Only the date is set here; day(last, 0) then clears the time of day. The 28-day
            // first cycle is then one hour short of 28 × 24 hours in milliseconds, so dividing its
            // span by a whole day's milliseconds and truncating would give 27.
            last.set(2026, Calendar.APRIL, 12);
            RecyclerView recycler = openCharts(day(last, 0), 4).findViewById(R.id.recycler);
            assertRow(recycler, 2, first, day(second, -1), "28 Days", "5 Days");
            assertRow(recycler, 1, second, day(third, -1), "30 Days", "4 Days");
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theBarChartStacksPeriodDaysUnderTheRestOfEachCycle() throws Exception {
        ChartPagerActivity charts = openCharts();
        // Switches to the chart page; the idle lets its charts take their data.
        charts.findViewById(R.id.txtChart).performClick();
        AppFlow.idle(0);
        BarChart bars = charts.findViewById(R.id.chartPeriod);
        IBarDataSet set = bars.getData().getDataSets().get(0);
        assertEquals(3, set.getEntryCount());
        // Each bar stacks the period days under the rest of the cycle, newest first: 3 + 26 = 29,
        // 4 + 26 = 30, 5 + 23 = 28.
        float[][] stacks = {{3, 26}, {4, 26}, {5, 23}};
        for (int i = 0; i < 3; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            // The x value is the bar's index.
            assertEquals(i, entry.getX(), 0);
            assertEquals(stacks[i][0], entry.getYVals()[0], 0);
            assertEquals(stacks[i][1], entry.getYVals()[1], 0);
        }
        // No ad fills: the page's ad card keeps only its placeholder.
        ViewGroup card = ((View) bars.getParent()).findViewById(R.id.cardNative);
        assertEquals(R.id.flAdPlaceHolder, card.getChildAt(0).getId());
    }

    @Test
    public void theLineChartShowsTheWeightsInTheSettingsUnit() throws Exception {
        ChartPagerActivity charts = openCharts();
        charts.findViewById(R.id.txtChart).performClick();
        AppFlow.idle(0);
        LineChart line = charts.findViewById(R.id.lineChart);
        // Weights in day order, in kg before the unit is changed.
        assertEquals(List.of(60.5f, 62f), values(line));

        charts.findViewById(R.id.txtTemperature).performClick();
        // The temperature tab swaps the same chart's data for the single 36.6 reading.
        assertEquals(List.of(36.6f), values(line));

        // With pounds chosen, reopening the weight tab converts the weights: 60.5 × 2.2046 =
        // 133.3783 and 62 × 2.2046 = 136.6852. Each is computed in double and then cast to float
        // for the exact comparison.
        AppPref.setKgMeasurement(charts, false);
        charts.findViewById(R.id.txtWeight).performClick();
        assertEquals(List.of((float) (60.5 * 2.2046), (float) (62 * 2.2046)), values(line));
    }

    private ChartPagerActivity openCharts() throws Exception {
        return openCharts(4);
    }

    private ChartPagerActivity openCharts(int secondLength) throws Exception {
        // By default the last period starts ten days back, cut to the start of that day.
        return openCharts(day(Calendar.getInstance(), -10), secondLength);
    }

    /**
     * A first start whose profile holds the last period, on lastStart, the two earlier periods (the second
     * secondLength days long) marked as the calendar's edit mode inserts them, the weights and a
     * temperature as the note screen inserts them on days without a row, then the chart action on
     * the main screen.
     */
    private ChartPagerActivity openCharts(Calendar lastStart, int secondLength) throws Exception {
        // Second lies 30 days before third, and first 28 days before second, giving the cycle
        // lengths the report checks.
        third = lastStart;
        second = day(third, -30);
        first = day(second, -28);
        // The profile saves the third period, 3 days long, and a cycle length of 29, which the
        // newest row then uses.
        MainActivity main = AppFlow.firstStart(third, 3, 29);
        AppDataBase db = AppDataBase.getAppDatabase(main);
        // Five period days from first, then secondLength days from second, each a row flagged as a
        // period day.
        for (int i = 0; i < 5; i++) {
            db.periodDateDao().insert(new PeriodDatesEntityModel(day(first, i).getTimeInMillis(), true));
        }
        for (int i = 0; i < secondLength; i++) {
            db.periodDateDao().insert(new PeriodDatesEntityModel(day(second, i).getTimeInMillis(), true));
        }
        // Weights on day 12 of the first and second cycles and a temperature on day 14 of the
        // second, each in a row flagged as no period day but marked as a note.
        db.periodDateDao().insert(note(day(first, 12), 60.5, 0));
        db.periodDateDao().insert(note(day(second, 12), 62, 0));
        db.periodDateDao().insert(note(day(second, 14), 0, 36.6));

        main.findViewById(R.id.imgChart).performClick();
        Intent intent;
        // Skips started intents that have no component until it reaches the explicit one for the
        // charts screen.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (intent.getComponent() == null);
        ChartPagerActivity charts = (ChartPagerActivity) AppFlow.start(intent);
        // Waits for the list to exist, then idles a further second so its rows and averages are
        // bound.
        AppFlow.idleUntil(() -> charts.findViewById(R.id.recycler) != null);
        AppFlow.idle(1_000);
        return charts;
    }

    private static PeriodDatesEntityModel note(Calendar day, double weight, double temperature) {
        PeriodDatesEntityModel row = new PeriodDatesEntityModel(day.getTimeInMillis(), false);
        row.setNote(true);
        row.setWeight(weight);
        row.setTemprature(temperature);
        return row;
    }

    private static Calendar day(Calendar from, int days) {
        // Works on a clone, so the caller's Calendar keeps its value. The time fields are then
        // zeroed, putting every row and expected date at the start of its day in the default zone.
        Calendar day = (Calendar) from.clone();
        day.add(Calendar.DATE, days);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private void assertRow(RecyclerView recycler, int position, Calendar start, Calendar end, String cycle, String period) {
        // The row must already be laid out, which the idles in openCharts provide.
        ViewGroup row = (ViewGroup) recycler.getLayoutManager().findViewByPosition(position);
        String format = AppPref.getDateFormat(recycler.getContext());
        // The first child shows the start and end dates in the user's date format, joined by " -
        // ".
        assertEquals(AppConstants.getFormattedDate(start.getTimeInMillis(), format) + " - "
                + AppConstants.getFormattedDate(end.getTimeInMillis(), format), text(row.getChildAt(0)));
        // The second child alternates labels and values: child 1 holds the cycle length, child 3
        // the period length.
        ViewGroup lengths = (ViewGroup) row.getChildAt(1);
        assertEquals(cycle, text(lengths.getChildAt(1)));
        assertEquals(period, text(lengths.getChildAt(3)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static List<Float> values(LineChart line) {
        List<Float> values = new ArrayList<>();
        ILineDataSet set = line.getData().getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            // The y value of each entry in the first data set, in entry order.
            values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }
}

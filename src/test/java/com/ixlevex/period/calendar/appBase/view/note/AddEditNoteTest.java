package com.ixlevex.period.calendar.appBase.view.note;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A day's notes from the Today tab's "add note": the option groups, the weight and diary sheets,
 * Save, and the day shown again. A screen large enough to lay out every group and option.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h4000dp")
public class AddEditNoteTest {

    /** Group positions on a period day's note screen. */
    public static final int WEIGHT = 0, DIARY = 1, FLOW = 2, SYMPTOMS = 4, MOODS = 5, OVULATION = 7, PILL = 10;

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
    }

    @Test
    public void aLoggedDayShowsAgainWhenReopenedAndOnTheTodayTab() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);   // today is a period day

        logTheDay(main);

        assertEquals(Arrays.asList("60  kg", "Note", "Medium", "Abdominal Cramps", "Bloating", "Sick"),
                texts(main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.recycler)));
        assertEquals(Arrays.asList("60  kg", "Note, A calm day", "Medium", "Abdominal Cramps", "Bloating", "Sick"),
                selected(openNote(main)));
    }

    @Test
    public void aWeightOf60KgShowsInPoundsWithLbChosen() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        logDay(main, note -> {
            option(note, WEIGHT, 0).performClick();
            enter("60");
        });

        AppPref.setKgMeasurement(main, false);

        assertEquals(Arrays.asList("132.28 lb", "Note"), selected(openNote(main)));   // 60 × 2.2046
    }

    /** Logs medium flow, two symptoms, mood 11, 60 kg and a diary note for the selected period day. */
    public static void logTheDay(MainActivity main) throws Exception {
        logDay(main, note -> {
            option(note, FLOW, 1).performClick();      // Medium
            option(note, SYMPTOMS, 1).performClick();  // Abdominal Cramps
            option(note, SYMPTOMS, 4).performClick();  // Bloating
            option(note, MOODS, 10).performClick();    // mood 11, Sick
            option(note, WEIGHT, 0).performClick();
            enter("60");
            row(list(note), DIARY).performClick();
            enter("A calm day");
        });
    }

    public static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    /** The Today tab's "add note" for the selected day. */
    public static Activity openNote(MainActivity main) throws Exception {
        main.findViewById(R.id.cardAddNote).performClick();
        Activity note = AppFlow.start(shadowOf(main).getNextStartedActivityForResult().intent);
        settle();
        return note;
    }

    /** Opens the note screen for the selected day, makes the entries, saves and hands the result back. */
    public static void logDay(MainActivity main, Consumer<Activity> entries) throws Exception {
        main.findViewById(R.id.cardAddNote).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity note = AppFlow.start(intent);
        settle();
        entries.accept(note);
        note.findViewById(R.id.imgAdd).performClick();
        AppFlow.idleUntil(note::isFinishing);
        shadowOf(main).receiveResult(intent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        AppFlow.idle(100);
    }

    /**
     * Runs the main looper until the app's background jobs (BackgroundAsync, one after another)
     * have reported, and those their reports start.
     */
    public static void settle() throws InterruptedException {
        for (int round = 0; round < 2; round++) {
            boolean[] done = {false};
            new BackgroundAsync(RuntimeEnvironment.getApplication(), false, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void doInBackground() {
                }

                @Override
                public void onPostExecute() {
                    done[0] = true;
                }
            });
            AppFlow.idleUntil(() -> done[0]);
        }
    }

    public static RecyclerView list(Activity screen) {
        AppFlow.idle(100);
        return screen.findViewById(R.id.recycler);
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View option(Activity screen, int group, int option) {
        return row(row(list(screen), group).findViewById(R.id.recycler), option);
    }

    /** Types the value into the open sheet's field and saves it. */
    public static void enter(String value) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppFlow.idle(100);
        editText(sheet.getWindow().getDecorView()).setText(value);
        sheet.findViewById(R.id.btnSave).performClick();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** The texts a view shows, joined with ", ". */
    public static String text(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty())
                texts.add(text);
        }
        return String.join(", ", texts);
    }

    /** The text of each row of a list. */
    public static List<String> texts(RecyclerView list) {
        AppFlow.idle(100);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            texts.add(text(row(list, i)));
        return texts;
    }

    /** The options a note or filter screen shows selected, and its diary note. */
    public static List<String> selected(Activity screen) {
        List<String> selected = new ArrayList<>();
        RecyclerView groups = list(screen);
        for (int g = 0; g < groups.getAdapter().getItemCount(); g++) {
            RecyclerView options = row(groups, g).findViewById(R.id.recycler);
            if (options == null)
                selected.add(text(row(groups, g)));
            for (int o = 0; options != null && o < options.getAdapter().getItemCount(); o++)
                if (row(options, o).findViewById(R.id.imgBg).getVisibility() == View.VISIBLE)
                    selected.add(text(row(options, o)));
        }
        return selected;
    }
}

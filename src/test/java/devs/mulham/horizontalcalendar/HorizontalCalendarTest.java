package devs.mulham.horizontalcalendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HorizontalCalendarTest {

    @Test
    public void reportsTheTappedDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        HorizontalCalendarView strip = new HorizontalCalendarView(activity, null);
        strip.setId(1);
        root.addView(strip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.setContentView(root);
        // Built as the Today tab builds it.
        HorizontalCalendar calendar = new HorizontalCalendar.Builder(root, 1)
                .range(new GregorianCalendar(2024, Calendar.MARCH, 1), new GregorianCalendar(2024, Calendar.MARCH, 31))
                .datesNumberOnScreen(7)
                .configure()
                .formatTopText("MMM")
                .formatMiddleText("dd")
                .formatBottomText("EEE")
                .showTopText(true)
                .showBottomText(true)
                .textColor(Color.LTGRAY, Color.WHITE)
                .colorTextMiddle(Color.LTGRAY, Color.YELLOW)
                .end()
                .defaultSelectedDate(new GregorianCalendar(2024, Calendar.MARCH, 10))
                .addEventsMap(new HashMap<>())
                .build();
        List<Object> reported = new ArrayList<>();
        calendar.setCalendarListener((date, position) -> reported.addAll(Arrays.asList(date.get(Calendar.DAY_OF_MONTH), position)));
        ShadowLooper.idleMainLooper();

        // March 12 is two days right of the centred March 10.
        strip.findViewHolderForAdapterPosition(11).itemView.performClick();

        assertEquals(Arrays.asList(12, 11), reported);
        assertEquals(11, calendar.getSelectedDatePosition());
        assertEquals(Calendar.MARCH, calendar.getSelectedDate().get(Calendar.MONTH));
    }
}

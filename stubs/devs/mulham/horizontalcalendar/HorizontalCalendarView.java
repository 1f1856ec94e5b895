/*
 * Stand-in for HorizontalCalendar's view (devs.mulham.horizontalcalendar is not served here): the
 * horizontal list a layout declares for the strip; HorizontalCalendar.Builder finds it by id and
 * fills it.
 */
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalCalendarView extends RecyclerView {

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}

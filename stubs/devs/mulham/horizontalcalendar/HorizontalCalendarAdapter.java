/*
 * Stand-in for HorizontalCalendar's day adapter (devs.mulham.horizontalcalendar is not served
 * here): one cell per day of the range, its three lines in the configured formats and colours, a
 * ring round the day's number in the colour of its type in the events map, and a tap selecting it.
 */
package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalConstant;
import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class HorizontalCalendarAdapter extends RecyclerView.Adapter<HorizontalCalendarAdapter.DayViewHolder> {

    private final HorizontalCalendar horizontalCalendar;
    HashMap<CalendarDay, DayDetailModel> eventsMap;

    HorizontalCalendarAdapter(HorizontalCalendar horizontalCalendar, HashMap<CalendarDay, DayDetailModel> eventsMap) {
        this.horizontalCalendar = horizontalCalendar;
        this.eventsMap = eventsMap;
    }

    /**
     * The day's entry in map, or an entry of no type for that day.
     */
    public DayDetailModel getDayDetails(CalendarDay day, HashMap<CalendarDay, DayDetailModel> map) {
        return map.containsKey(day) ? map.get(day) : new DayDetailModel(day.getTimeInMillis());
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // The layout manager knows the strip's width already while the strip measures itself.
        int width = ((RecyclerView) parent).getLayoutManager().getWidth();
        cell.setLayoutParams(new RecyclerView.LayoutParams(width / horizontalCalendar.datesNumberOnScreen, ViewGroup.LayoutParams.WRAP_CONTENT));
        DayViewHolder holder = new DayViewHolder(cell);
        cell.setOnClickListener(v -> horizontalCalendar.selectDate(holder.getAdapterPosition(), true, true));
        return holder;
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        HorizontalCalendar.ConfigBuilder config = horizontalCalendar.config;
        Calendar date = horizontalCalendar.getDateAt(position);
        boolean selected = position == horizontalCalendar.selectedPosition;
        holder.top.setText(format(config.formatTopText, date));
        holder.middle.setText(format(config.formatMiddleText, date));
        holder.bottom.setText(format(config.formatBottomText, date));
        holder.top.setVisibility(config.showTopText ? View.VISIBLE : View.GONE);
        holder.bottom.setVisibility(config.showBottomText ? View.VISIBLE : View.GONE);
        int textColor = selected ? config.selectedTextColor : config.textColor;
        holder.top.setTextColor(textColor);
        holder.bottom.setTextColor(textColor);
        holder.middle.setTextColor(selected ? config.selectedMiddleTextColor : config.middleTextColor);

        int type = getDayDetails(new CalendarDay(date), eventsMap).getType();
        GradientDrawable ring = null;
        if (type == CalConstant.DAY_TYPE_PERIOD || type == CalConstant.DAY_TYPE_FERTILE || type == CalConstant.DAY_TYPE_OVULUS) {
            ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(4, type == CalConstant.DAY_TYPE_PERIOD ? Color.RED : Color.GREEN);
        }
        holder.middle.setBackground(ring);
    }

    private static String format(String pattern, Calendar date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date.getTime());
    }

    @Override
    public int getItemCount() {
        return horizontalCalendar.numberOfDates;
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView top;
        final TextView middle;
        final TextView bottom;

        DayViewHolder(LinearLayout cell) {
            super(cell);
            top = addLine(cell, 12);
            middle = addLine(cell, 20);
            bottom = addLine(cell, 12);
        }

        private static TextView addLine(LinearLayout cell, int textSize) {
            TextView line = new TextView(cell.getContext());
            line.setGravity(Gravity.CENTER);
            line.setTextSize(textSize);
            cell.addView(line);
            return line;
        }
    }
}

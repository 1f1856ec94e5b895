/*
 * Draws one month: its title on top, then the days in rows of seven starting at the week start the
 * adapter gives. A day in the event map gets a circle in its type's colour, filled when it comes
 * from logged dates and only outlined when it is predicted; a day with a note gets a dot. Selected
 * days are period days in edit mode and the tapped day otherwise. A tap is turned into the day
 * under it and handed to the OnDayClickListener.
 */
package jutt.com.zcalenderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.mycalcommon.CalConstant;
import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class SimpleMonthView extends View {

    static final int HEADER_HEIGHT_DP = 40;
    static final int ROW_HEIGHT_DP = 44;
    private static final int MAX_ROWS = 6;

    private final boolean forEdit;
    private final float density;
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int year;
    private int month;
    private int numDays;
    /** Empty cells before day 1 in the first row. */
    private int dayOffset;
    private int numRows = MAX_ROWS;
    private String title = "";
    private boolean showMonthInfo;
    private ArrayList<CalendarDay> selectedDays = new ArrayList<>();
    private HashMap<CalendarDay, DayDetailModel> eventSymbols = new HashMap<>();
    private OnDayClickListener mOnDayClickListener;

    public SimpleMonthView(Context context, TypedArray typedArray, boolean forEdit) {
        super(context);
        this.forEdit = forEdit;
        density = context.getResources().getDisplayMetrics().density;
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);
        titlePaint.setTextSize(16 * density);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextSize(14 * density);
        markPaint.setStrokeWidth(2 * density);
    }

    /**
     * Clears what the last bound month left, since the adapter skips setEventSymbols for months
     * without entries.
     */
    public void reuse() {
        eventSymbols = new HashMap<>();
        requestLayout();
    }

    public void setMonthParams(HashMap<String, Integer> params) {
        year = params.get("year");
        month = params.get("month");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        numDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayOffset = (calendar.get(Calendar.DAY_OF_WEEK) - params.get("week_start") + 7) % 7;
        numRows = (dayOffset + numDays + 6) / 7;
        title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * While the list is dragged the month's name is shown large over the grid.
     */
    public void showMothInfo(boolean show) {
        showMonthInfo = show;
    }

    public void setSelectedDays(ArrayList<CalendarDay> selectedDays) {
        this.selectedDays = selectedDays;
    }

    public void setEventSymbols(HashMap<CalendarDay, DayDetailModel> eventSymbols) {
        this.eventSymbols = eventSymbols;
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        mOnDayClickListener = onDayClickListener;
    }

    /**
     * Six rows whatever the month needs, unless the ZCalenderView it sits in lets the height
     * follow the month.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = getParent() instanceof ZCalenderView && !((ZCalenderView) getParent()).enableHeightResize ? MAX_ROWS : numRows;
        int height = (int) ((HEADER_HEIGHT_DP + rows * ROW_HEIGHT_DP) * density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float colWidth = getWidth() / 7f;
        float rowHeight = ROW_HEIGHT_DP * density;
        float header = HEADER_HEIGHT_DP * density;
        float radius = Math.min(colWidth, rowHeight) / 2 - 4 * density;
        float textOffset = -(dayPaint.ascent() + dayPaint.descent()) / 2;
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.textColorRegular));
        canvas.drawText(title, getWidth() / 2f, header / 2 + textOffset, titlePaint);

        for (int day = 1; day <= numDays; day++) {
            int cell = dayOffset + day - 1;
            float cx = colWidth * (cell % 7 + 0.5f);
            float cy = header + rowHeight * (cell / 7 + 0.5f);
            CalendarDay calendarDay = new CalendarDay(year, month, day);
            DayDetailModel detail = eventSymbols.get(calendarDay);
            int textColor = ContextCompat.getColor(getContext(), R.color.textColorRegular);
            if (detail != null && typeColor(detail.getType()) != 0) {
                int color = ContextCompat.getColor(getContext(), typeColor(detail.getType()));
                markPaint.setColor(color);
                markPaint.setStyle(detail.isFromDB() ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, markPaint);
                textColor = detail.isFromDB() ? Color.WHITE : color;
            }
            if (selectedDays.contains(calendarDay)) {
                if (forEdit) {
                    markPaint.setColor(ContextCompat.getColor(getContext(), R.color.period));
                    markPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cx, cy, radius, markPaint);
                    textColor = Color.WHITE;
                } else {
                    markPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                    markPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(cx, cy, radius + 2 * density, markPaint);
                }
            }
            if (detail != null && detail.isNote()) {
                markPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue));
                markPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy + radius - 3 * density, 2 * density, markPaint);
            }
            dayPaint.setColor(textColor);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, dayPaint);
        }

        if (showMonthInfo) {
            canvas.drawColor(0xB0FFFFFF);
            canvas.drawText(title, getWidth() / 2f, getHeight() / 2f, titlePaint);
        }
    }

    private static int typeColor(int type) {
        switch (type) {
            case CalConstant.DAY_TYPE_PERIOD:
                return R.color.period;
            case CalConstant.DAY_TYPE_FERTILE:
                return R.color.fertile;
            case CalConstant.DAY_TYPE_OVULUS:
                return R.color.ovulation;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CalendarDay day = getDayFromLocation(event.getX(), event.getY());
            DayDetailModel detail = null;
            if (day != null) {
                detail = eventSymbols.containsKey(day) ? eventSymbols.get(day) : new DayDetailModel(day.getTimeInMillis());
            }
            mOnDayClickListener.onDayClick(this, day, detail);
        }
        return true;
    }

    /**
     * The day drawn in the cell under (x, y), or null over the title or an empty cell.
     */
    private CalendarDay getDayFromLocation(float x, float y) {
        float header = HEADER_HEIGHT_DP * density;
        if (y < header || x < 0 || x >= getWidth()) {
            return null;
        }
        int row = (int) ((y - header) / (ROW_HEIGHT_DP * density));
        int day = row * 7 + (int) (x * 7 / getWidth()) - dayOffset + 1;
        if (day < 1 || day > numDays) {
            return null;
        }
        return new CalendarDay(year, month, day);
    }

    public interface OnDayClickListener {
        void onDayClick(SimpleMonthView simpleMonthView, CalendarDay calendarDay, DayDetailModel dayDetailModel);
    }
}

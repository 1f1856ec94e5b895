/*
 * Builds the texts and icon of a MainInfo for a selected date from a list of day entries, each
 * with a date, a type and an isFromDB flag. getSelectedDateStatus is the only entry point. It
 * handles dates before the first entry itself. Otherwise it passes the selected day to a builder
 * chosen by the day's type, or, for a day not in the list, to the unknown-day builder at the first
 * later entry. Each builder makes a fresh MainInfo, so calls share no state.
 */
package com.ixlevex.period.calendar.appBase.utils;

import com.example.mycalcommon.CalConstant;
import com.example.mycalcommon.DayDetailModel;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.MainInfo;

import java.util.ArrayList;
import java.util.List;

public class GetMainInfo {

    /**
     * mList must hold at least one entry, because its first date is read before any other check;
     * an empty list throws IndexOutOfBoundsException. arrayFistDates is read only for period days
     * flagged isFromDB.
     */
    public static MainInfo getSelectedDateStatus(long selectedTime, List<DayDetailModel> mList, DayDetailModel dayDetailModel, ArrayList<Long> arrayFistDates) {
        MainInfo info = new MainInfo();


        int nearpostion = 0;

        if (selectedTime >= mList.get(0).getDateInMillis()) {
            // indexOf is only used when contains below is true, so its -1 for a missing entry
            // never reaches the scan.
            int selectedIndex = mList.indexOf(dayDetailModel);


            if (mList.contains(dayDetailModel)) {
                // type 1 is a period day, type 3 an ovulation day
                if (dayDetailModel.getType() == CalConstant.DAY_TYPE_PERIOD || dayDetailModel.getType() == CalConstant.DAY_TYPE_OVULUS) {
                    if (dayDetailModel.getType() == CalConstant.DAY_TYPE_PERIOD) {
                        info = selectedIsPeriod(selectedTime, dayDetailModel, mList, arrayFistDates);
                    } else if (dayDetailModel.getType() == CalConstant.DAY_TYPE_OVULUS) {
                        info = selectedIsOvulation(dayDetailModel);
                    }
                } else {
                    info = selectedIsUnknown(dayDetailModel, selectedIndex, selectedTime, mList);
                }
            } else {
                // Stops at the first entry whose date is after selectedTime, or at mList.size() if
                // there is none. With entries dated 1, 5 and 9 and a selected time of 6,
                // nearpostion ends at 2. With a selected time of 9 or later it ends at 3, which
                // selectedIsUnknown reports as no predicted period.
                while (nearpostion < mList.size() && selectedTime >= mList.get(nearpostion).getDateInMillis()) {
                    nearpostion++;
                }
                info = selectedIsUnknown(dayDetailModel, nearpostion, selectedTime, mList);

            }

        } else {
            // Dates before the first entry get a fixed prompt to log past periods, with the icon
            // shown.
            info.setDayStatus("Add past periods dates");
            info.setCommentStatus("Predictions will be more accurate if you log your past periods.");
            info.setTopText("No Periods");
            info.setIconVisible(true);
            info.setIcon(R.drawable.period_progress);
        }
        return info;
    }

    /**
     * A period day flagged isFromDB is the current period, with the icon hidden, when selectedTime
     * is at or after the last value in arrayFistDates, and a past period otherwise. Any unflagged
     * period day is a prediction. arrayFistDates must be non-empty for flagged days, or reading
     * its last value throws.
     */
    private static MainInfo selectedIsPeriod(long selectedTime, DayDetailModel dayDetailModel, List<DayDetailModel> mList, ArrayList<Long> arrayFistDates) {

        MainInfo info = new MainInfo();

        info.setIconVisible(true);
        info.setCommentStatus("");

        if (dayDetailModel.isFromDB()) {
            if (selectedTime >= arrayFistDates.get(arrayFistDates.size() - 1)) {
                info.setTopText("Period");
                info.setIconVisible(false);
            } else {
                info.setTopText("Past: Period");
                info.setIcon(R.drawable.period_progress);
            }
        } else {
            info.setIcon(R.drawable.predicted_progress);
            info.setTopText("Prediction: Period");
        }
        info.setDayStatus("Day " + AppConstants.getMatchedDate(selectedTime, mList));

        return info;

    }

    /**
     * Flagged days read as a past chance to conceive and unflagged ones as a predicted high
     * chance; the day status is always "Ovulation".
     */
    private static MainInfo selectedIsOvulation(DayDetailModel dayDetailModel) {

        MainInfo info = new MainInfo();

        info.setIconVisible(true);
        if (dayDetailModel.isFromDB()) {
            info.setIcon(R.drawable.period_progress);
            info.setTopText("Past: Cycle");
            info.setCommentStatus("Was a chance to conceive");

        } else {
            info.setIcon(R.drawable.predicted_progress);
            info.setTopText("Prediction");
            info.setCommentStatus("High chance to conceive");
        }

        info.setDayStatus("Ovulation");
        return info;
    }

    /**
     * Scans forward from nearpostion to the first period or ovulation entry and reports the
     * countdown to it. The selected day's own fertile type only picks the chance-to-conceive text.
     */
    private static MainInfo selectedIsUnknown(DayDetailModel dayDetailModel, int nearpostion, long selectedTime, List<DayDetailModel> mList) {

        MainInfo info = new MainInfo();

        info.setIconVisible(false);

        if (nearpostion < mList.size()) {
            // The scan ends at one of the two breaks or at the end of the list. If no period or
            // ovulation entry follows, only the hidden icon is set and every other field keeps
            // what a new MainInfo holds.
            while (nearpostion < mList.size() && (mList.get(nearpostion).getType() != CalConstant.DAY_TYPE_PERIOD || mList.get(nearpostion).getType() != CalConstant.DAY_TYPE_OVULUS)) {
                if (mList.get(nearpostion).getType() == CalConstant.DAY_TYPE_PERIOD) {

                    if (mList.get(nearpostion).isFromDB()) {
                        info.setDayStatus("Day " + AppConstants.getMatchedDate(selectedTime, mList));
                        info.setIcon(R.drawable.period_progress);
                        info.setTopText("Past: Cycle");
                        info.setIconVisible(true);

                    } else {

                        // One is taken off the day difference, so a getDiffDays result of 5 shows
                        // "4 Days" and a result of 2 shows "1 Day". Any value of 1 or less,
                        // including 0, takes the singular form.
                        long diffDays = AppConstants.getDiffDays(selectedTime, mList.get(nearpostion).getDateInMillis()) - 1;

                        if (diffDays > 1) {
                            info.setDayStatus(diffDays + " Days");
                        } else {
                            info.setDayStatus(diffDays + " Day");

                        }
                        info.setIcon(R.drawable.predicted_progress);
                        info.setTopText("Period in");

                        info.setIconVisible(false);

                    }
                    info.setCommentStatus("");

                    // A fertile selected day before a period is high chance; the same day before
                    // an ovulation entry is medium chance.
                    if (dayDetailModel.getType() == CalConstant.DAY_TYPE_FERTILE) {
                        info.setCommentStatus("High chance to conceive");
                    } else {
                        info.setCommentStatus("Low chance to conceive");
                    }


                    break;
                } else if (mList.get(nearpostion).getType() == CalConstant.DAY_TYPE_OVULUS) {

                    if (mList.get(nearpostion).isFromDB()) {

                        info.setDayStatus("Day " + AppConstants.getMatchedDate(selectedTime, mList));
                        info.setIcon(R.drawable.period_progress);
                        info.setTopText("Past: Cycle");
                        info.setIconVisible(true);
                    } else {

                        long diffDays = AppConstants.getDiffDays(selectedTime, mList.get(nearpostion).getDateInMillis()) - 1;
                        if (diffDays > 1) {
                            info.setDayStatus(diffDays + " Days");
                        } else {
                            info.setDayStatus(diffDays + " Day");

                        }
                        info.setIcon(R.drawable.predicted_progress);
                        info.setTopText("Ovulation in");
                        info.setIconVisible(false);
                    }


                    info.setCommentStatus("");
                    if (dayDetailModel.getType() == CalConstant.DAY_TYPE_FERTILE) {
                        info.setCommentStatus("Medium chance to conceive");
                    } else {
                        info.setCommentStatus("Low chance to conceive");
                    }

                    break;
                }
                nearpostion++;
            }
        } else {

            // Reached only when the scan would start past the last entry, as happens when every
            // entry is dated on or before the selected time.
            info.setIconVisible(false);
            info.setDayStatus("No predicted period to show");
            info.setIcon(R.drawable.period_progress);
            info.setTopText("No Periods");
            info.setCommentStatus("Predictions will be more accurate if you log your past periods.");

        }


        return info;
    }
}

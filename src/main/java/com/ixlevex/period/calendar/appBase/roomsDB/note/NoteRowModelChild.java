/*
 * Holds one selectable option row within a note section: a date, an index, selection state, an
 * icon resource id and a title. It is observable for data binding and can be passed as a Parcel.
 * Only setSelected fires notifyChange, so bound views refresh on selection changes alone. The
 * display getters join title with titleExtra. For rows with viewTypeForWeight 1, they read title
 * as a number and convert it using the unit preference in AppPref: indexValue 1 is a weight and
 * indexValue 2 is a temperature.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.note;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.MyApp;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;

public class NoteRowModelChild extends BaseObservable implements Parcelable {


    private String dateInMillis = "";
    private int indexValue = -1;
    private boolean isSelected;
    private int viewType;

    private int imgResId;
    private String title = "";
    private String titleExtra = "";
    /**
     * When this is 1, indexValue 1 marks a weight row and indexValue 2 a temperature row in
     * getTitleByUnit and getTitleWithExtratext.
     */
    private int viewTypeForWeight;

    public NoteRowModelChild() {
    }

    public NoteRowModelChild(String dateInMillis, int indexValue, boolean isSelected, int viewType, int imgResId, String title) {
        this.dateInMillis = dateInMillis;
        this.indexValue = indexValue;
        this.isSelected = isSelected;
        this.viewType = viewType;
        this.imgResId = imgResId;
        this.title = title;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. titleExtra is not in the
     * parcel, so a recreated object keeps its empty default.
     */
    protected NoteRowModelChild(Parcel in) {
        dateInMillis = in.readString();
        indexValue = in.readInt();
        isSelected = in.readByte() != 0;
        viewType = in.readInt();
        viewTypeForWeight = in.readInt();
        imgResId = in.readInt();
        title = in.readString();
    }

    public static final Creator<NoteRowModelChild> CREATOR = new Creator<NoteRowModelChild>() {
        @Override
        public NoteRowModelChild createFromParcel(Parcel in) {
            return new NoteRowModelChild(in);
        }

        @Override
        public NoteRowModelChild[] newArray(int size) {
            return new NoteRowModelChild[size];
        }
    };

    public String getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(String dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public int getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(int indexValue) {
        this.indexValue = indexValue;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // notifyChange signals every bound property, not just the @Bindable isSelected.
        notifyChange();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleExtra() {
        return titleExtra;
    }

    public void setTitleExtra(String titleExtra) {
        this.titleExtra = titleExtra;
    }

    public int getSelectedColor()
    {
        // Returns black whatever isSelected is, and looks the colour up through the application
        // singleton rather than a passed Context.
        return MyApp.getInstance().getResources().getColor(R.color.black);
    }

    public String getTitleWithExtra()
    {
        // The extra is appended only when it is non-blank after trimming. For example, title
        // "Headache" with titleExtra "  " returns just "Headache".
        if(getTitleExtra()!=null && getTitleExtra().trim().length()>0)
        {
            return title + " "+titleExtra;
        }
        else
        {
            return title;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor.
        dest.writeString(dateInMillis);
        dest.writeInt(indexValue);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeInt(viewTypeForWeight);
        dest.writeInt(imgResId);
        dest.writeString(title);
    }

    public int getViewTypeForWeight() {
        return viewTypeForWeight;
    }

    public void setViewTypeForWeight(int viewTypeForWeight) {
        this.viewTypeForWeight = viewTypeForWeight;
    }

    public String getTitleByUnit(Context context) {
        // On these branches title must hold a number, because Double.parseDouble throws
        // NumberFormatException otherwise.
        if (viewTypeForWeight == 1 && indexValue == 1 && isSelected) {

            // title is treated as kilograms and formatted directly when the kg preference is set;
            // otherwise it is converted to pounds first.
            if (AppPref.isKgMeasurement(context))
                return AppConstants.getFormattedPrice(Double.parseDouble(title));
            else
                return AppConstants.getFormattedPrice(AppConstants.getKgToLb(Double.parseDouble(title)));

        } else if (viewTypeForWeight == 1 && indexValue == 2 && isSelected) {

            // Likewise, title is treated as Celsius and converted to Fahrenheit only when the
            // Celsius preference is off.
            if (AppPref.isCelsMeasurement(context))
                return AppConstants.getFormattedPrice(Double.parseDouble(title));
            else
                return AppConstants.getFormattedPrice(AppConstants.getCelsiusToFahrenheit(Double.parseDouble(title)));
        }
        // Unselected rows and rows that are not weight or temperature rows show the raw title.
        return title;
    }

    public String getTitleWithExtratext(Context context) {
        String weightTitle = "Weight";
        String tempTitle = "Temperature";
        // An unselected weight row shows the label "Weight" in place of a value.
        if (viewTypeForWeight == 1 && indexValue == 1) {
            if (isSelected) {
                weightTitle = "";
                if (AppPref.isKgMeasurement(context))
                    weightTitle = AppConstants.getFormattedPrice(Double.parseDouble(title));
                else
                    weightTitle = AppConstants.getFormattedPrice(AppConstants.getKgToLb(Double.parseDouble(title)));

                // The unit suffix comes from a second read of the same preference. For example,
                // title "60" with the kg preference set gives getFormattedPrice(60.0) followed by
                // the kg suffix.
                weightTitle += " " + (AppPref.isKgMeasurement(context) ? " kg" : "lb");
            }
            return weightTitle;
        } else if (viewTypeForWeight == 1 && indexValue == 2) {
            if (isSelected) {
                tempTitle = "";
                if (AppPref.isCelsMeasurement(context))

                    tempTitle = AppConstants.getFormattedPrice(Double.parseDouble(title));
                else
                    tempTitle = AppConstants.getFormattedPrice(AppConstants.getCelsiusToFahrenheit(Double.parseDouble(title)));

                // An unselected temperature row falls through to return the "Temperature" label
                // unchanged.
                tempTitle += " " + (AppPref.isCelsMeasurement(context) ? "°c" : "°f");
            }
            return tempTitle;
        } else if (getTitleExtra() != null && getTitleExtra().trim().length() > 0) {
            return title + " " + titleExtra;
        } else {
            return title;
        }
    }
}

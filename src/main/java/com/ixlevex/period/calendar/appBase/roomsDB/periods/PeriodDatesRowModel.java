/*
 * Wraps a `PeriodDatesEntityModel` together with five text fields for a day's contraceptive pill,
 * intercourse, moods, symptoms and vaginal discharge, as an observable model that can be passed in
 * a `Parcel`. Only the five strings are written to and read from the parcel, in one fixed order.
 * The entity model is created on first access when none has been set.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.periods;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Arrays;
import java.util.List;

public class PeriodDatesRowModel extends BaseObservable implements Parcelable {

    /**
     * Not parcelled: a copy rebuilt from a `Parcel` starts with no entity and gets a blank one
     * from `getEntityModel`.
     */
    private PeriodDatesEntityModel entityModel;
    private String cotraceptivePill = "";
    private String intercourse = "";
    private String moods = "";
    private String symptoms = "";
    private String vaginalDischarge = "";


    public PeriodDatesRowModel() {
    }


    /**
     * Reads must follow the exact order used in `writeToParcel`; reordering either side shifts
     * every value into the wrong field.
     */
    protected PeriodDatesRowModel(Parcel in) {
        cotraceptivePill = in.readString();
        intercourse = in.readString();
        moods = in.readString();
        symptoms = in.readString();
        vaginalDischarge = in.readString();
    }

    public PeriodDatesEntityModel getEntityModel() {
        // Created lazily so callers never receive null; once set to null through the setter, the
        // next call creates a blank entity.
        if (entityModel == null)
            entityModel = new PeriodDatesEntityModel();
        return entityModel;
    }

    public void setEntityModel(PeriodDatesEntityModel entityModel) {
        this.entityModel = entityModel;
    }

    public String getCotraceptivePill() {
        return cotraceptivePill;
    }

    public void setCotraceptivePill(String cotraceptivePill) {
        this.cotraceptivePill = cotraceptivePill;
    }

    public String getIntercourse() {
        return intercourse;
    }

    public void setIntercourse(String intercourse) {
        this.intercourse = intercourse;
    }

    public String getMoods() {
        return moods;
    }

    public void setMoods(String moods) {
        this.moods = moods;
    }

    public String getSymptoms() {
        return symptoms;
    }

    /**
     * Splits on commas: "a,b" gives ["a","b"], and null or "" gives an empty list. Trailing empty
     * parts are dropped, so "a,b," also gives two items, and the list from `Arrays.asList` is
     * fixed-size.
     */
    public List<String> getSymptomsSplitted() {
        String[] ss = {};
        if (symptoms != null && symptoms.length() > 0)
            ss = symptoms.split(",");
        return Arrays.asList(ss);
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getVaginalDischarge() {
        return vaginalDischarge;
    }

    public void setVaginalDischarge(String vaginalDischarge) {
        this.vaginalDischarge = vaginalDischarge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order matches the reads in the `Parcel` constructor.
        dest.writeString(cotraceptivePill);
        dest.writeString(intercourse);
        dest.writeString(moods);
        dest.writeString(symptoms);
        dest.writeString(vaginalDischarge);
    }

    public static final Creator<PeriodDatesRowModel> CREATOR = new Creator<PeriodDatesRowModel>() {
        @Override
        public PeriodDatesRowModel createFromParcel(Parcel in) {
            return new PeriodDatesRowModel(in);
        }

        @Override
        public PeriodDatesRowModel[] newArray(int size) {
            return new PeriodDatesRowModel[size];
        }
    };
}

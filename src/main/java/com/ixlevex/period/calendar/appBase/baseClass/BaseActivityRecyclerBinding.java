package com.ixlevex.period.calendar.appBase.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the data-binding screens built around a list. onCreate sets context, then runs
 * setBinding, setToolbar, fillData, setRecycler, setOnClicks, callApi and initMethods: the list is
 * filled before the adapter is built on it.
 */
public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

    protected Context context;
    /**
     * Built as a field so that it is registered before the activity starts.
     */
    protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setBinding();
        setToolbar();
        fillData();
        setRecycler();
        setOnClicks();
        callApi();
        initMethods();
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void fillData();

    protected abstract void setRecycler();

    protected abstract void setOnClicks();

    protected abstract void callApi();

    protected abstract void initMethods();
}

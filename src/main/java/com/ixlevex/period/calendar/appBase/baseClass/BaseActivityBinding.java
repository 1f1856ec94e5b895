package com.ixlevex.period.calendar.appBase.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the data-binding screens. onCreate sets context, then runs setBinding, setToolbar,
 * setOnClicks and initMethods in that order, so each step can use what the earlier ones built.
 */
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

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
        setOnClicks();
        initMethods();
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    /**
     * Puts title in the window's action bar, with the up arrow when isBack is set; the screens that
     * call this have no toolbar of their own.
     */
    protected void setToolbarData(boolean isBack, String title) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(isBack);
        getSupportActionBar().setTitle(title);
    }

    /**
     * The up arrow goes back like the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

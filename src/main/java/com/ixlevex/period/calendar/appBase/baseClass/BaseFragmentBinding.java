package com.ixlevex.period.calendar.appBase.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the data-binding fragments. onCreateView sets context, then runs setBinding, setToolbar,
 * setOnClicks and initMethods, and returns getViewBinding's view.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    protected Context context;
    /**
     * Built as a field so that it is registered before the fragment is created.
     */
    protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        return getViewBinding();
    }

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract View getViewBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();
}

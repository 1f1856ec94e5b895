package com.ixlevex.period.calendar.appBase.baseClass;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Wraps an activity-result launcher so that each launch carries its own callback. The launcher is
 * registered when this object is built, which must happen before the activity or fragment starts,
 * so callers create it as a field.
 */
public class BetterActivityResult<Input, Result> {

    private final ActivityResultLauncher<Input> launcher;
    /**
     * The callback of the latest launch; a result that arrives after the screen was recreated has
     * none and is dropped.
     */
    private OnActivityResult<Result> onActivityResult;

    /**
     * Registers a start-for-result launcher on an activity or a fragment.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    /**
     * Launches input; callback gets the result when the launched screen finishes.
     */
    public void launch(Input input, OnActivityResult<Result> callback) {
        onActivityResult = callback;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}

/*
 * Stand-in for the data-binding adapters' CompoundButtonBindingAdapter (androidx.databinding:databinding-adapters
 * is not served here).
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button only when that changes it, so its listener hears no echo. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}

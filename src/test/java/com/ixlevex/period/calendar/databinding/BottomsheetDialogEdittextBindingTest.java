package com.ixlevex.period.calendar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weight/temperature sheet of the note screen: its binding follows its model both ways. */
@RunWith(RobolectricTestRunner.class)
public class BottomsheetDialogEdittextBindingTest {

    private static BottomsheetDialogEdittextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_edittext, null, false);
    }

    @Test
    public void showsTheModelAndFollowsItsChangesBothWays() {
        BottomsheetDialogEdittextBinding binding = inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ViewGroup root = (ViewGroup) binding.getRoot();
        TextView title = (TextView) root.getChildAt(0);
        ImageView icon = (ImageView) root.getChildAt(1);
        EditText value = (EditText) root.getChildAt(3);
        TextView unit = (TextView) root.getChildAt(4);

        BottomSheetEditTextModel model = new BottomSheetEditTextModel(true, "60");
        binding.setModel(model);
        binding.executePendingBindings();
        assertEquals("Weight", title.getText().toString());
        assertEquals("60", value.getText().toString());
        assertEquals("kg", unit.getText().toString());
        assertNotNull(icon.getDrawable());

        // setWeight notifies: the views follow on the next pass, not at once.
        model.setWeight(false);
        assertEquals("Weight", title.getText().toString());
        binding.executePendingBindings();
        assertEquals("Temperature", title.getText().toString());
        assertEquals("\u00B0c", unit.getText().toString());

        // Typed text reaches the model; the rebind it causes leaves the field and its cursor alone.
        value.setText("36.6");
        value.setSelection(4);
        assertEquals("36.6", model.getValue());
        binding.executePendingBindings();
        assertEquals(4, value.getSelectionStart());
    }
}

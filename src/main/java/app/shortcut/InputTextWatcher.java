/*
 * Ties an error label's visibility to whether one text field is empty, checked again after each
 * edit; the other two callbacks do nothing.
 */
package app.shortcut;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import lombok.RequiredArgsConstructor;

/**
 * Attached after a failed save: the error text hides once the field has text and shows again when
 * it is emptied.
 */
@RequiredArgsConstructor
public final class InputTextWatcher implements TextWatcher {
    public final ShortcutDialog dialog;
    public final EditText editText;
    public final TextView errorTextView;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field, not the Editable passed in: deleting the last character gives length 0
        // and VISIBLE, and typing one gives GONE, which also removes the label's space from the
        // layout.
        errorTextView.setVisibility(editText.length() == 0 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Save handler for a dialog opened without a shortcut. It checks the two fields, builds a new
 * Shortcut from them and starts an AddShortcutRunnable on a new thread. If either field is empty,
 * watchers are attached to both fields, the error text is shown and the dialog stays open. On
 * success it sets HMTShortcutService.reloadRequested and closes the dialog without waiting for the
 * insert.
 */
package app.shortcut;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.model.Shortcut;
import com.galbedex.textshortcut.service.HMTShortcutService;

import java.util.Objects;

import ui.menu.ViewModelProvider;

public final class SaveNewClickListener implements View.OnClickListener {

    public final ShortcutDialog shortcutDialog;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView errorTextView;

    public SaveNewClickListener(ShortcutDialog shortcutDialog, EditText firstEditText, EditText secondEditText, TextView errorTextView) {
        this.shortcutDialog = shortcutDialog;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.errorTextView = errorTextView;
    }

    @Override
    public final void onClick(View view) {
        ShortcutDialog dialog = shortcutDialog;
        EditText firstEdt = firstEditText;
        EditText secondEdt = secondEditText;
        TextView errorTv = errorTextView;
        Objects.requireNonNull(dialog);
        // Only the length is compared, so a field of spaces passes; an empty key with value "b"
        // shows the error.
        if (firstEdt.getText().length() == 0 || secondEdt.getText().length() == 0) {
            firstEdt.addTextChangedListener(new InputTextWatcher(dialog, firstEdt, errorTv));
            secondEdt.addTextChangedListener(new InputTextWatcher(dialog, secondEdt, errorTv));
            errorTv.setVisibility(View.VISIBLE);
        } else {
            ShortcutController viewModel = ViewModelProvider.obtainVM();
            // A fresh object is built from the two texts; the dialog's own shortcut field is not
            // read.
            Shortcut shortcut = new Shortcut(firstEdt.getText().toString(), secondEdt.getText().toString());
            Objects.requireNonNull(viewModel);
            new Thread(new AddShortcutRunnable(viewModel, shortcut)).start();
            // The flag is set as soon as the insert thread starts, not after the row is written.
            HMTShortcutService.reloadRequested = true;
            dialog.dismiss();
        }
    }
}

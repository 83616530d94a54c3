/*
 * Save handler for a dialog opened on an existing shortcut. It checks the two fields, writes them
 * into the dialog's shortcut and starts an UpdateShortcutRunnable on a new thread. If either field
 * is empty, watchers are attached to both fields, the error text is shown and the dialog stays
 * open. On success it sets HMTShortcutService.reloadRequested and closes the dialog at once,
 * without waiting for the update thread.
 */
package app.shortcut;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.model.Shortcut;
import com.galbedex.textshortcut.service.HMTShortcutService;

import java.util.Objects;

import ui.menu.ViewModelProvider;

public final class SaveEditClickListener implements View.OnClickListener {

    public final ShortcutDialog shortcutDialog;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView errorTextView;

    public SaveEditClickListener(ShortcutDialog shortcutDialog, EditText firstEditText, EditText secondEditText, TextView errorTextView) {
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
        // Only the length is compared, so a field holding just spaces counts as filled; a key "a"
        // with an empty value takes the error branch.
        if (firstEdt.getText().length() == 0 || secondEdt.getText().length() == 0) {
            firstEdt.addTextChangedListener(new InputTextWatcher(dialog, firstEdt, errorTv));
            secondEdt.addTextChangedListener(new InputTextWatcher(dialog, secondEdt, errorTv));
            errorTv.setVisibility(View.VISIBLE);
        } else {
            // The dialog's Shortcut object is changed in place, so the update gets the same object
            // with its existing id.
            dialog.shortcut.key = firstEdt.getText().toString();
            dialog.shortcut.value = secondEdt.getText().toString();
            ShortcutController viewModel = ViewModelProvider.obtainVM();
            Shortcut shortcut = dialog.shortcut;
            Objects.requireNonNull(viewModel);
            new Thread(new UpdateShortcutRunnable(viewModel, shortcut)).start();
            // The flag is set right after the thread starts, so it can be true before the row is
            // written.
            HMTShortcutService.reloadRequested = true;
            dialog.dismiss();
        }
    }
}

package app.shortcut;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.model.Shortcut;
import com.galbedex.textshortcut.service.HMTShortcutService;

import java.util.Objects;

import ui.menu.ViewModelProvider;

/**
 * Save handler for a new shortcut: builds a Shortcut from the two texts and inserts it on a
 * background thread.
 */
public final class SaveNewClickListener implements View.OnClickListener {

    public final ShortcutDialog shortcutDialog;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView errorTextView;

    public SaveNewClickListener(ShortcutDialog shortcutDialog, EditText editText, EditText editText2, TextView textView) {
        this.shortcutDialog = shortcutDialog;
        this.firstEditText = editText;
        this.secondEditText = editText2;
        this.errorTextView = textView;
    }

    @Override
    public final void onClick(View view) {
        ShortcutDialog dialog = shortcutDialog;
        EditText firstEdt = firstEditText;
        EditText seconEdt = secondEditText;
        TextView errorTv = errorTextView;
        Objects.requireNonNull(dialog);
        // An empty field blocks saving; the error text is shown and watchers are attached to both
        // fields instead.
        if (firstEdt.getText().length() == 0 || seconEdt.getText().length() == 0) {
            firstEdt.addTextChangedListener(new InputTextWatcher(dialog, firstEdt, errorTv));
            seconEdt.addTextChangedListener(new InputTextWatcher(dialog, seconEdt, errorTv));
            errorTv.setVisibility(View.VISIBLE);
        } else {
            ShortcutController viewModel = ViewModelProvider.obtainVM();
            Shortcut shortcut = new Shortcut(firstEdt.getText().toString(), seconEdt.getText().toString());
            Objects.requireNonNull(viewModel);
            // The insert runs on its own thread, so the flag is set and the dialog closes without
            // waiting for the write.
            new Thread(new AddShortcutRunnable(viewModel, shortcut)).start();
            HMTShortcutService.reloadRequested = true;
            dialog.dismiss();
        }
    }
}

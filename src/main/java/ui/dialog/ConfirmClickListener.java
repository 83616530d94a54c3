/*
 * Handles the delete button of a confirmation dialog: it fetches the shared ShortcutController,
 * deletes the held shortcut on a new background thread, flags the shortcut service to reload, then
 * closes the dialog.
 */
package ui.dialog;

import android.content.DialogInterface;

import app.listener.ShortcutHolder;
import app.model.Shortcut;
import app.shortcut.DeleteShortcutRunnable;
import app.shortcut.ShortcutController;

import com.galbedex.textshortcut.service.HMTShortcutService;

import java.util.Objects;

import ui.menu.ViewModelProvider;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmClickListener(ShortcutHolder dialogData) {
        this.dialogData = dialogData;
    }
    public final ShortcutHolder dialogData;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Shortcut shortcut = dialogData.shortcut;
        ShortcutController vm = ViewModelProvider.obtainVM();
        Objects.requireNonNull(vm);
        new Thread(new DeleteShortcutRunnable( vm, shortcut )).start();
        HMTShortcutService.reloadRequested = true;
        // The dialog closes without waiting for the delete thread to finish.
        dialog.dismiss();
    }
}

/*
 * Click listener for the dialog's cancel button; it closes the dialog without saving anything.
 */
package app.shortcut;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final ShortcutDialog dialog;

    public CancelClickListener(ShortcutDialog shortcutDialog) {
        this.dialog = shortcutDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

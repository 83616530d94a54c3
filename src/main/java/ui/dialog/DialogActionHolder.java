/*
 * Popup-menu listener for one shortcut: the edit item opens a ShortcutDialog for it, and any other
 * item opens a confirmation dialog whose delete button goes to ConfirmClickListener and whose
 * cancel button only dismisses.
 */
package ui.dialog;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.listener.ShortcutHolder;
import app.listener.ShortcutMenuAction;
import app.shortcut.ShortcutDialog;

import com.galbedex.textshortcut.R;

public final class DialogActionHolder implements PopupMenu.OnMenuItemClickListener
{
    public final ShortcutMenuAction target;

    public DialogActionHolder(ShortcutMenuAction target) {
        this.target = target;
    }

    /**
     * Edit opens the dialog prefilled with the shortcut; delete asks for confirmation first.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // getContext returns null while the fragment is detached, and that value is passed to the
        // dialogs unchanged.
        Context context = target.fragment.getContext();
        if (item.getItemId() == R.id.menuEdit) {
            new ShortcutDialog(context, target.shortcut).show();
        } else {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.delete, new ConfirmClickListener(new ShortcutHolder(target.shortcut)))
                    .setNegativeButton(R.string.cancel, DismissClickListener.instance)
                    .show();
        }
        // Returns true for every item, marking the click as handled.
        return true;
    }
}

/*
 * Background task that reads every shortcut with the DAO's getAll and posts the result into the
 * controller's items.
 */
package app.shortcut;

import app.dao.ShortcutDaoImpl;
import app.shared.BaseViewModel;
import app.model.Shortcut;
import com.galbedex.textshortcut.database.DBMain;

import java.util.Objects;

public final class LoadShortcutsRunnable implements Runnable {

    public final ShortcutController shortcutController;

    public LoadShortcutsRunnable(ShortcutController shortcutController) {
        this.shortcutController = shortcutController;
    }

    @Override
    public final void run() {
        BaseViewModel<Shortcut> controller = shortcutController;
        Objects.requireNonNull(controller);
        // Posted rather than set directly because run() executes on the worker thread that
        // loadShortcuts starts.
        controller.items.postValue(((ShortcutDaoImpl) DBMain.getInstance().getShortcutDao()).getAll());
    }
}

/*
 * Background task that updates one shortcut through the DAO's update adapter and then reloads the
 * controller's list. database.g() runs only after the update succeeds, while database.e() runs in
 * every case. If the update throws, the statement is passed to the adapter's d(), and the
 * exception leaves run() before any reload.
 */
package app.shortcut;

import a.s.b_2;
import a.u.a.f.e;

import app.dao.ShortcutDaoImpl;
import app.model.Shortcut;
import com.galbedex.textshortcut.database.DBMain;

import java.util.Objects;

public final class UpdateShortcutRunnable implements Runnable {

    public final ShortcutController shortcutController;
    public final Shortcut item;

    public UpdateShortcutRunnable(ShortcutController shortcutController, Shortcut shortcut) {
        this.shortcutController = shortcutController;
        this.item = shortcut;
    }

    @Override
    public final void run() {
        ShortcutController controller = shortcutController;
        Shortcut shortcut = item;
        // Fails with NullPointerException before any database work if no controller was given.
        Objects.requireNonNull(controller);
        ShortcutDaoImpl daoImpl = (ShortcutDaoImpl) DBMain.getInstance().getShortcutDao();
        daoImpl.database.b();
        try {
            // Update with the adapter's shared statement, then hand the statement back
            b_2 updateAdapter = daoImpl.updateAdapter;
            e statement = updateAdapter.a();
            try {
                updateAdapter.e(statement, shortcut);
                // Unlike the insert path, this runs statement.e() instead of calling executeInsert
                // on statement.c.
                statement.e();
            } catch (Throwable th) {
                updateAdapter.d(statement);
                throw th;
            }
            // a.set(false) runs only when the statement used is the adapter's own field c.
            if (statement == updateAdapter.c) {
                updateAdapter.a.set(false);
            }
            daoImpl.database.g();
        } finally {
            daoImpl.database.e();
        }
        controller.loadShortcuts();
    }
}

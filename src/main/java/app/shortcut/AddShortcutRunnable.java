/*
 * Background task that inserts one shortcut through the DAO's insert adapter and then asks the
 * controller to reload the list. The insert is wrapped so that database.g() runs only after the
 * insert succeeds, while database.e() runs in every case. If the insert throws, the statement is
 * passed to the adapter's d(), and the exception leaves run() before any reload.
 */
package app.shortcut;

import a.s.c_2;
import a.u.a.f.e;

import app.dao.ShortcutDaoImpl;
import app.model.Shortcut;
import com.galbedex.textshortcut.database.DBMain;

import java.util.Objects;

public final class AddShortcutRunnable implements Runnable {

    public final ShortcutController shortcutController;
    public final Shortcut item;

    public AddShortcutRunnable(ShortcutController shortcutController, Shortcut shortcut) {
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
            // Insert with the adapter's shared statement, then hand the statement back
            c_2 insertAdapter = daoImpl.insertAdapter;
            e statement = insertAdapter.a();
            try {
                insertAdapter.e(statement, shortcut);
                statement.c.executeInsert();
            } catch (Throwable th) {
                insertAdapter.d(statement);
                throw th;
            }
            // a.set(false) runs only when the statement used is the adapter's own field c.
            if (statement == insertAdapter.c) {
                insertAdapter.a.set(false);
            }
            daoImpl.database.g();
        } finally {
            daoImpl.database.e();
        }
        // Runs only after a successful insert; it starts yet another thread for the reload.
        controller.loadShortcuts();
    }
}

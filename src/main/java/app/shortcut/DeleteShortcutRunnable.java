/*
 * Background task that deletes a shortcut by its id through the DAO's delete statement and then
 * reloads the controller's list. The statement is taken before database.b() is called.
 * database.e() runs on both the success path and the failure path. The statement goes to d() only
 * on failure, and the rethrown exception skips the reload.
 */
package app.shortcut;

import a.s.h;
import a.u.a.f.e;

import app.dao.ShortcutDao;
import app.dao.ShortcutDaoImpl;
import app.model.Shortcut;
import com.galbedex.textshortcut.database.DBMain;

import java.util.Objects;

public final class DeleteShortcutRunnable implements Runnable {

    public final ShortcutController shortcutController;
    public final Shortcut item;

    public DeleteShortcutRunnable(ShortcutController shortcutController, Shortcut shortcut) {
        this.shortcutController = shortcutController;
        this.item = shortcut;
    }

    @Override
    public final void run() {
        ShortcutController controller = shortcutController;
        Shortcut shortcut = item;
        Objects.requireNonNull(controller);
        ShortcutDao shortcutDao = DBMain.getInstance().getShortcutDao();
        // Only the id is used from the shortcut; a null id is bound as SQL NULL.
        String id = shortcut.id;
        ShortcutDaoImpl daoImpl = (ShortcutDaoImpl) shortcutDao;
        e statement = daoImpl.deleteStatement.a();
        daoImpl.database.b();
        try {
            // Bind the id as the single statement argument
            if (id == null) {
                statement.b.bindNull(1);
            } else {
                statement.b.bindString(1, id);
            }
            statement.e();
            daoImpl.database.g();
        } catch (Throwable th) {
            daoImpl.database.e();
            daoImpl.deleteStatement.d(statement);
            throw th;
        }
        daoImpl.database.e();
        // a.set(false) runs only when the statement used is the holder's field c.
        h deleteStatement = daoImpl.deleteStatement;
        if (statement == deleteStatement.c) {
            deleteStatement.a.set(false);
        }
        // Reloads after the delete so the posted list no longer holds the removed row.
        controller.loadShortcuts();
    }
}

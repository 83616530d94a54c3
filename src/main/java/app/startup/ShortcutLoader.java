/*
 * Runnable that loads every stored shortcut and puts each one's key and value into the service's
 * shortcuts map.
 */
package app.startup;

import android.util.Log;

import app.dao.ShortcutDaoImpl;
import app.model.Shortcut;

import com.galbedex.textshortcut.database.DBMain;
import com.galbedex.textshortcut.service.HMTShortcutService;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutLoader implements Runnable {
    public final HMTShortcutService service;

    @Override
    public final void run() {
        Log.d(HMTShortcutService.TAG, "onCreate: load shortcuts");
        // The cast is needed because getAll is declared only on the implementation, as the
        // ShortcutDao interface has no methods.
        for (Shortcut shortcut : ((ShortcutDaoImpl) DBMain.getInstance().getShortcutDao()).getAll()) {
            service.shortcuts.put(shortcut.key, shortcut.value);
        }
    }
}

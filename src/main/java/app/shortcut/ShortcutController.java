/*
 * View model for shortcuts; each call to loadShortcuts reloads the list on a fresh thread through
 * LoadShortcutsRunnable.
 */
package app.shortcut;

import app.shared.BaseViewModel;
import app.model.Shortcut;

public class ShortcutController extends BaseViewModel<Shortcut> {

    public void loadShortcuts() {
        Thread loadThread = new Thread(new LoadShortcutsRunnable(this));
        loadThread.start();
    }
}

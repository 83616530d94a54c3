/*
 * Returns the single ShortcutController kept in the AppCache map under its canonical class name.
 * It is created on the first request through the AppCache instance's view model factory and stored
 * for later calls.
 */
package ui.menu;

import androidx.lifecycle.ViewModel;

import android.util.Log;

import app.shared.AppCache;
import app.shortcut.ShortcutController;

import java.util.HashMap;

public final class ViewModelProvider {

    public static ShortcutController obtainVM() {
        if (AppCache.getCache().get(ShortcutController.class.getCanonicalName()) == null) {
            HashMap<String, Object> map = AppCache.getCache();
            String canonicalName = ShortcutController.class.getCanonicalName();
            ViewModel viewModel;
            try {
                if (AppCache.instance == null) {
                    AppCache.instance = new AppCache();
                }
                viewModel = AppCache.instance.viewModelFactory.create(ShortcutController.class);
            } catch (Exception e) {
                Log.e("ProviderVMBase", "createVM: ======================================");
                Log.e("ProviderVMBase", "createVM: ========VMProvider.init(applicationContext) missing?===========");
                e.printStackTrace();
                // Any creation failure becomes a RuntimeException after the logs, so a failed
                // create never hands a null controller to callers.
                throw new RuntimeException("Can not init " + ShortcutController.class.getName() + ", read previous log!");
            }
            map.put(canonicalName, viewModel);
        }
        return (ShortcutController) AppCache.getCache().get(ShortcutController.class.getCanonicalName());
    }

}

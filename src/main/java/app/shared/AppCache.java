/*
 * Process-wide holder: a static instance carrying the view model factory, plus a static map
 * created on the first getCache call.
 */
package app.shared;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public class AppCache {
    public ViewModelProvider.AndroidViewModelFactory viewModelFactory;
    public static AppCache instance;
    public static HashMap<String, Object> cache;
    public static HashMap<String, Object> getCache() {
        if (cache == null) { cache = new HashMap<>(); }
        return cache;
    }
}

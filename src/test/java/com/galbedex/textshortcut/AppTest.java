/*
 * Shared base for the Robolectric tests: start takes ActivityMainNav through setup's create, start
 * and resume; the helpers click through the list and the dialog; await waits for work posted back
 * from other threads; and resetStatics clears static state after each test.
 */
package com.galbedex.textshortcut;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.ShortcutDaoImpl;
import app.model.Shortcut;
import app.shared.AppCache;

import com.galbedex.textshortcut.database.DBMain;
import com.galbedex.textshortcut.service.HMTShortcutService;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does and drives it as a person would; the app's writes and loads run
 * on other threads, so each step waits for its result.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void resetStatics() {
        // These outlive a test's application.
        DBMain.instance = null;
        AppCache.cache = null;
        HMTShortcutService.reloadRequested = false;
    }

    public static ActivityMainNav start() {
        return Robolectric.buildActivity(ActivityMainNav.class).setup().get();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 passes of 20 ms, about 5 s; each pass runs the main looper's queued tasks, so
        // results posted from worker threads reach the views.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more check after the loop, so a condition that is still false after about 5 s fails
        // the test here.
        assertTrue(condition.getAsBoolean());
    }

    public static RecyclerView list(ActivityMainNav activity) {
        return activity.findViewById(R.id.rcvItemList);
    }

    public static View dialog() {
        // The latest dialog shown, so a call must follow the click that opened the wanted dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Fills the dialog's fields and presses Save. */
    public static void save(String key, String value) {
        ((EditText) dialog().findViewById(R.id.edtOne)).setText(key);
        ((EditText) dialog().findViewById(R.id.edtTwo)).setText(value);
        dialog().findViewById(R.id.btSave).performClick();
    }

    /** Adds a shortcut through the list's add button and waits for its row. */
    public static void add(ActivityMainNav activity, String key, String value) throws InterruptedException {
        // Counted before the click, so the wait below looks for exactly one more row.
        int rows = list(activity).getAdapter().getItemCount();
        activity.findViewById(R.id.btAdd).performClick();
        save(key, value);
        // Both counts must grow, because the adapter can hold the new item before the list has
        // laid out its row.
        await(() -> list(activity).getAdapter().getItemCount() == rows + 1 && list(activity).getChildCount() == rows + 1);
    }

    /** What the database holds, key to value, read off the main thread as the app reads it. */
    public static Map<String, String> stored() throws Exception {
        // Keyed by shortcut key, so two rows with the same key would show as one entry holding the
        // later value.
        Map<String, String> stored = new TreeMap<>();
        // Runs on a pool thread because the database refuses the main thread; get blocks until the
        // rows are read.
        for (Shortcut shortcut : CompletableFuture.supplyAsync(
                () -> ((ShortcutDaoImpl) DBMain.getInstance().getShortcutDao()).getAll()).get()) {
            stored.put(shortcut.key, shortcut.value);
        }
        return stored;
    }
}

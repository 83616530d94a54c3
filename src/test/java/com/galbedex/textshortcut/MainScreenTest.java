/*
 * Checks the main screen right after start: the database is set, the list fragment is the
 * navigation host's primary fragment, the title and Up button are right, and the attention card
 * follows the system accessibility settings across pause and resume.
 */
package com.galbedex.textshortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.galbedex.textshortcut.database.DBMain;
import com.galbedex.textshortcut.fragment.FmShortcutList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTest {
    /** Counts the list as some other destination than the start one. */
    public static class ListNotAtStart extends ActivityMainNav {
        @Override
        public int getStartDestinationId() {
            return R.id.toolbar;
        }
    }

    @Test
    public void startShowsTheShortcutListUnderItsLabelWithoutUpButton() {
        ActivityMainNav activity = start();
        assertNotNull(DBMain.getInstance());
        assertTrue(activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FmShortcutList);
        assertEquals("Shortcuts", activity.getSupportActionBar().getTitle().toString());
        // Masking with DISPLAY_HOME_AS_UP isolates the Up flag; 0 means it is off on the start
        // screen.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        // The subclass reports another start destination, so the list no longer counts as the
        // start and Up must be on.
        ActionBar bar = Robolectric.buildActivity(ListNotAtStart.class).setup().get().getSupportActionBar();
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void attentionCardShowsUntilTheServiceIsEnabledAndItsButtonOpensSettings() {
        ActivityController<ActivityMainNav> controller = Robolectric.buildActivity(ActivityMainNav.class).setup();
        View card = controller.get().findViewById(R.id.cvAttention);
        // Nothing has enabled the service yet, so the card shows.
        assertEquals(View.VISIBLE, card.getVisibility());

        controller.get().findViewById(R.id.btGrantPermission).performClick();
        // getNextStartedActivity reads the intent that Robolectric recorded, since no settings
        // screen really opens.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS,
                shadowOf(controller.get()).getNextStartedActivity().getAction());

        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "other/other.Service");
        // Pause then resume makes the activity check again; another service being on is not enough
        // to hide the card.
        controller.pause().resume();
        assertEquals(View.VISIBLE, card.getVisibility());

        // Services are listed as package/class joined by ':'; with this service listed and
        // accessibility on, the card hides.
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other/other.Service:com.galbedex.textshortcut/com.galbedex.textshortcut.service.HMTShortcutService");
        controller.pause().resume();
        assertEquals(View.GONE, card.getVisibility());

        // Turning the master switch off brings the card back, although the service is still
        // listed.
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        controller.pause().resume();
        assertEquals(View.VISIBLE, card.getVisibility());
    }
}

/*
 * Stores two shortcuts, starts the service and waits until its loader has both; type then feeds
 * one text-change event for a fake field and returns the texts of the SET_TEXT actions the service
 * performed on it.
 */
package com.galbedex.textshortcut.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.model.Shortcut;
import app.shortcut.AddShortcutRunnable;

import com.galbedex.textshortcut.ActivityMainNav;
import com.galbedex.textshortcut.AppTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import ui.menu.ViewModelProvider;

public class HMTShortcutServiceTest extends AppTest {
    private HMTShortcutService service;

    @Before
    public void createServiceOverTwoShortcuts() throws InterruptedException {
        // Added before the service exists, so the loader started in its onCreate finds both.
        new AddShortcutRunnable(ViewModelProvider.obtainVM(), new Shortcut("btw", "by the way")).run();
        new AddShortcutRunnable(ViewModelProvider.obtainVM(), new Shortcut("omw", "on my way")).run();
        service = Robolectric.setupService(HMTShortcutService.class);
        await(() -> service.shortcuts.size() == 2);
    }

    /** Types the text into a field and returns the texts that the service set there. */
    private List<CharSequence> type(String text) {
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setText(text);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        // The public event API takes only a View as source, so the shadow attaches the node
        // directly.
        shadowOf(event).setSourceNode(field);
        service.onAccessibilityEvent(event);
        return shadowOf(field).getPerformedActionsWithArgs().stream()
                .filter(action -> action.first == AccessibilityNodeInfo.ACTION_SET_TEXT)
                .map(action -> action.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE))
                .toList();
    }

    @Test
    public void textEndingWithAKeyGetsTheKeyReplacedByItsText() {
        // A single action: one key matched and the service stopped after it.
        assertEquals(List.of("see you by the way"), type("see you btw"));
    }

    @Test
    public void textEndingInNoKeyIsLeftAlone() {
        // btw occurs but not at the end, so endsWith fails for both keys.
        assertTrue(type("btw is early").isEmpty());
    }

    @Test
    public void shortcutAddedOnTheMainScreenExpandsAfterTheReload() throws InterruptedException {
        ActivityMainNav activity = start();
        add(activity, "ty", "thank you");
        // Saving on the main screen sets the flag; the service only reads it on its next event.
        assertTrue(HMTShortcutService.reloadRequested);
        // This event runs the reload first, so 'ty' already expands: 2 - 2 = 0 characters are
        // kept, then 'thank you' is appended.
        assertEquals(List.of("thank you"), type("ty"));
        assertFalse(HMTShortcutService.reloadRequested);
    }
}

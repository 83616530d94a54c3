/*
 * Watches text-change events from any app and, when a field's text ends with a stored key, sets
 * the field to that text with the key replaced by its value; shortcuts is filled by a loader
 * thread at creation and refilled on the first event after reloadRequested is set.
 */
package com.galbedex.textshortcut.service;

import android.accessibilityservice.AccessibilityService;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.startup.ShortcutLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replaces a typed shortcut key at the end of a text field with its text, in any app.
 */
public class HMTShortcutService extends AccessibilityService {
    public static final String TAG = "HMTShortcutService";
    /**
     * Set after a shortcut is added, edited or deleted: the shortcuts are loaded again before the
     * next expansion.
     */
    public static volatile boolean reloadRequested;

    public final Map<String, String> shortcuts = new ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Not awaited, so events that arrive before the loader finishes may find no shortcuts and
        // change nothing.
        new Thread(new ShortcutLoader(this)).start();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        AccessibilityNodeInfo node = event.getSource();
        if (event.getEventType() != AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED || node == null || node.getText() == null) {
            return;
        }
        // Cleared before reloading, so a request made during the reload stays set and triggers
        // another reload on the next event.
        if (reloadRequested) {
            reloadRequested = false;
            reload();
        }
        String text = node.getText().toString();
        // If several keys match, the first one the map yields wins, and ConcurrentHashMap promises
        // no order.
        for (Map.Entry<String, String> shortcut : shortcuts.entrySet()) {
            if (text.endsWith(shortcut.getKey())) {
                Bundle arguments = new Bundle();
                // Example: 'see you btw' with key 'btw' keeps the first 11 - 3 = 8 characters,
                // 'see you ', and appends 'by the way'.
                arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                        text.substring(0, text.length() - shortcut.getKey().length()) + shortcut.getValue());
                node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
                return;
            }
        }
    }

    /** The database refuses the main thread, so the loader runs on its own thread and is awaited. */
    private void reload() {
        // Emptied first, so a deleted shortcut does not outlive the reload.
        shortcuts.clear();
        Thread loader = new Thread(new ShortcutLoader(this));
        loader.start();
        try {
            loader.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onInterrupt() {
    }
}

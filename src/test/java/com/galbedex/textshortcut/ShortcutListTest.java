/*
 * Drives the shortcut list through AppTest's helpers as a user would: adding rows, rejecting an
 * empty field, and editing and deleting from each row's popup menu, checking both the visible rows
 * and what stored reads back.
 */
package com.galbedex.textshortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ShortcutListTest extends AppTest {
    /**
     * A laid-out row as 'key=value' from its two text views, e.g. 'btw=by the way'.
     */
    private static String row(ActivityMainNav activity, int position) {
        View row = list(activity).getChildAt(position);
        return ((TextView) row.findViewById(R.id.tvKey)).getText() + "=" + ((TextView) row.findViewById(R.id.tvValue)).getText();
    }

    /** Opens the row's popup menu and clicks its item at the given position (0 edit, 1 delete). */
    private static void popupItem(ActivityMainNav activity, int row, int item) {
        list(activity).getChildAt(row).findViewById(R.id.imbtMenu).performClick();
        // The latest popup window that Robolectric tracked; its content view is a ListView of the
        // menu's items.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The item index doubles as the row id; no view is needed for the click.
        menu.performItemClick(null, item, item);
    }

    @Test
    public void addedShortcutsShowWithKeyAndValueAndAreStored() throws Exception {
        ActivityMainNav activity = start();
        add(activity, "btw", "by the way");
        add(activity, "omw", "on my way");
        // Row 0 is the first shortcut added, row 1 the second.
        assertEquals("btw=by the way", row(activity, 0));
        assertEquals("omw=on my way", row(activity, 1));
        assertEquals(Map.of("btw", "by the way", "omw", "on my way"), stored());
    }

    @Test
    public void emptyFieldStoresNothingAndShowsTheErrorUntilTyped() throws Exception {
        ActivityMainNav activity = start();
        activity.findViewById(R.id.btAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView error = dialog.findViewById(R.id.tvError);
        // Hidden when the dialog opens; only a failed save shows it.
        assertEquals(View.GONE, error.getVisibility());
        // An empty text counts as empty input even when a key is given: nothing is stored, the
        // dialog stays open and the error shows.
        save("btw", "");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(dialog.isShowing());

        EditText value = dialog.findViewById(R.id.edtTwo);
        value.setText("by the way");
        // setText runs the text watcher at once, so visibility can be checked without await.
        assertEquals(View.GONE, error.getVisibility());
        value.setText("");
        assertEquals(View.VISIBLE, error.getVisibility());

        // Cancel closes the dialog and writes nothing, so stored is still empty.
        dialog.findViewById(R.id.btCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void editFromTheRowPopupUpdatesTheRow() throws Exception {
        ActivityMainNav activity = start();
        add(activity, "btw", "by the way");
        // Item 0 is edit; the dialog opens filled with the row's key and text.
        popupItem(activity, 0, 0);
        assertEquals("btw", ((EditText) dialog().findViewById(R.id.edtOne)).getText().toString());
        assertEquals("by the way", ((EditText) dialog().findViewById(R.id.edtTwo)).getText().toString());
        // Same key with new text: stored then holds one entry, so the row is updated in place and
        // no second row is added.
        save("btw", "between");
        // Waits on the row text, since the update reaches the list from another thread.
        await(() -> row(activity, 0).equals("btw=between"));
        assertEquals(Map.of("btw", "between"), stored());
    }

    @Test
    public void deleteAsksFirstThenCancelKeepsAndConfirmRemoves() throws Exception {
        ActivityMainNav activity = start();
        add(activity, "btw", "by the way");
        add(activity, "omw", "on my way");

        popupItem(activity, 0, 1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative cancels: the dialog closes and both shortcuts stay stored.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !confirm.isShowing());
        assertEquals(2, stored().size());

        // Item 1 is delete; the positive button confirms, which removes btw so omw moves up to row
        // 0.
        popupItem(activity, 0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 1 && list(activity).getChildCount() == 1);
        assertEquals("omw=on my way", row(activity, 0));
        assertEquals(Map.of("omw", "on my way"), stored());
    }
}

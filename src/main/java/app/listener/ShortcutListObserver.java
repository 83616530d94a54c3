/*
 * Pushes each new shortcut list from the observed data into the fragment's adapter and redraws all
 * rows.
 */
package app.listener;

import androidx.lifecycle.Observer;

import app.model.Shortcut;

import com.galbedex.textshortcut.fragment.FmShortcutList;

import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutListObserver implements Observer<List<Shortcut>> {
    public final FmShortcutList fragment;

    /**
     * Shows the new list in the fragment's rows.
     */
    @Override
    public void onChanged(List<Shortcut> shortcuts) {
        // The adapter keeps this same list object, nothing is copied, and every row is redrawn
        // after.
        fragment.getAdapter().items = shortcuts;
        fragment.getAdapter().notifyDataSetChanged();
    }
}

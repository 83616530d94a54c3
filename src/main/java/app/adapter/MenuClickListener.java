/*
 * Opens a popup menu for one shortcut row when its menu button is tapped. The item, the fragment
 * reference and the context are read from the holder at click time, so a holder that has been
 * rebound acts on the item it shows now. Menu picks go to a DialogActionHolder that wraps the
 * fragment and the shortcut.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.listener.ShortcutListRef;
import app.listener.ShortcutMenuAction;
import app.model.Shortcut;

import com.galbedex.textshortcut.R;
import com.galbedex.textshortcut.fragment.FmShortcutList;

import ui.dialog.DialogActionHolder;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Shared with the holder, not copied; holder.shortcutRef must be assigned before a click, or
     * reading its fragment throws a NullPointerException.
     */
    public final ShortcutViewHolder holder;

    @Override
    public final void onClick(View view) {
        ShortcutListRef shortcutRef = holder.shortcutRef;
        Shortcut shortcut = holder.item;
        FmShortcutList fragment = shortcutRef.fragment;
        // Open the shortcut's context menu anchored at the menu button
        if (view.getId() == R.id.imbtMenu) {
            // The fragment must be attached, since its context is both the popup's context and its
            // theme source.
            Context context = fragment.getContext();
            ShortcutMenuAction action = new ShortcutMenuAction(fragment, shortcut);
            PopupMenu popup = new PopupMenu(context, view);
            popup.getMenuInflater().inflate(R.menu.shortcut_context_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new DialogActionHolder(action));
            popup.show();
        }
    }
}

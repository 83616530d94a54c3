package app.adapter;

import a.b.g.f;
import a.b.h.p0;

import android.content.Context;
import android.view.View;

import app.listener.ShortcutListRef;
import app.listener.ShortcutMenuAction;
import app.model.Shortcut;

import com.galbedex.textshortcut.R;
import com.galbedex.textshortcut.fragment.FmShortcutList;

import ui.dialog.DialogActionHolder;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class MenuClickListener implements View.OnClickListener {
    public final ShortcutViewHolder holder;

    @Override
    public final void onClick(View view) {
        ShortcutListRef shortcutRef = holder.shortcutRef;
        // The item is read when the click happens, so a recycled holder opens the menu for its
        // current shortcut.
        Shortcut shortcut = holder.item;
        FmShortcutList fragment = shortcutRef.fragment;
        // Open the shortcut's context menu anchored at the menu button
        if (view.getId() == R.id.imbtMenu) {
            Context context = fragment.k();
            ShortcutMenuAction action = new ShortcutMenuAction(fragment, shortcut);
            p0 popup = new p0(context, view);
            new f(popup.a).inflate(R.menu.shortcut_context_menu, popup.b);
            // Menu item clicks go to DialogActionHolder, with the fragment and this row's shortcut
            // captured.
            popup.d = new DialogActionHolder(action);
            if (!popup.c.f()) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
        }
    }
}

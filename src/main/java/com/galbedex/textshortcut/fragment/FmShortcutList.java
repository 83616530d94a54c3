/*
 * Gives the base list fragment this screen's layout, a ShortcutAdapter and a vertical
 * LinearLayoutManager, then hooks up the add button and, once the activity exists, subscribes the
 * list to the controller's items before asking for a load.
 */
package com.galbedex.textshortcut.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ShortcutListObserver;
import app.listener.ShortcutListRef;
import app.listener.ShowInfoClickListener;
import app.model.Shortcut;
import app.shortcut.ShortcutController;
import app.shortcut.ui.ShortcutAdapter;

import com.galbedex.textshortcut.R;

import ui.list.BaseListFragment;
import ui.menu.ViewModelProvider;

/**
 * The main screen's list of shortcuts, with the button that adds one.
 */
public class FmShortcutList extends BaseListFragment<Shortcut, ShortcutAdapter> {
    @Override
    public int getLayoutResId() {
        return R.layout.layout_fragment_shortcut_list;
    }

    @Override
    public ShortcutAdapter createAdapter() {
        return new ShortcutAdapter(getContext());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onAdapterReady(ShortcutAdapter adapter) {
        adapter.shortcutRef = new ShortcutListRef(this);
    }

    @Override
    public void onViewCreated(View view) {
        // Looked up in this fragment's own view; in the tests a click here opens the dialog that
        // save then fills.
        view.findViewById(R.id.btAdd).setOnClickListener(new ShowInfoClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ShortcutController controller = ViewModelProvider.obtainVM();
        // Bound to the view's lifecycle rather than the fragment's, so updates stop when the view
        // is destroyed and a new view gets its own observer.
        controller.items.observe(getViewLifecycleOwner(), new ShortcutListObserver(this));
        // Requested after observing, so the loaded list reaches an observer that is already in
        // place; the tests wait for rows because the load finishes off the main thread.
        controller.loadShortcuts();
    }
}

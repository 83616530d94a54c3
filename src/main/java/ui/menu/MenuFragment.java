/*
 * Menu screen base built on the list fragment. It shows MenuItem entries in a four-column grid,
 * gives the adapter a reference back to itself for clicks, and fills the adapter with the list
 * from createMenuItems when it is first built. Subclasses override createMenuItems to supply real
 * entries; the default returns two titles without actions.
 */
package ui.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.textshortcut.R;

import java.util.ArrayList;
import java.util.List;

import ui.list.BaseListFragment;

public abstract class MenuFragment extends BaseListFragment<MenuItem, MenuAdapter>
{
    // region Helper
    public MenuAdapter newMenuAdapter() {
        return new MenuAdapter(getContext());
    }

    @Override
    public MenuAdapter newAdapter(Context context) {
        // getAdapter calls newAdapter, so in practice this route, not createAdapter, builds the
        // adapter.
        return newMenuAdapter();
    }

    @Override
    public MenuAdapter createAdapter() {
        return new MenuAdapter(getContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_fragment_list;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rcvItemList;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager()
    {
        final Context context = getContext();

        MenuSpanSizeLookup sizeLookup = new MenuSpanSizeLookup(this);

        // Four spans per row, with a lookup that returns 1 for each item, put four items in each
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setSpanSizeLookup(sizeLookup);
        return layoutManager;
    }

    @Override
    public void onAdapterReady(MenuAdapter adapter) {
        // This is set before any holder is created, so every holder copies a non-null reference.
        adapter.fragmentRef = new MenuFragmentRef(this);

        // Add item here
        getAdapter().items = createMenuItems();
        getAdapter().notifyDataSetChanged();
    }

    public List<MenuItem> createMenuItems()
    {
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem("Menu 1", null));
        items.add(new MenuItem("Menu 2", null));
        return items;
    }

    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The parent has already set a layout manager; this replaces it with an equivalent new
        // grid.
        RecyclerView recyclerView = view.findViewById(R.id.rcvItemList);
        final Context context = getContext();
        MenuSpanSizeLookup sizeLookup = new MenuSpanSizeLookup(this);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setSpanSizeLookup(sizeLookup);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    // region Override Fragment
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    // endregion
}

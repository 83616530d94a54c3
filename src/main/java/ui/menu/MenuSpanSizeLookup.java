/*
 * Gives every grid position a width of one span, after checking that the adapter has a non-null
 * item at that position.
 */
package ui.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

public class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public final MenuFragment fragment;

    public MenuSpanSizeLookup(MenuFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {

        MenuAdapter adapter = fragment.getAdapter();

        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // Fails fast on a null entry; an out-of-range position throws from get.
        Objects.requireNonNull(adapter.items.get(position));

        return 1;

    }
}

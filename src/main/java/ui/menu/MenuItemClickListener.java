package ui.menu;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuViewHolder holder;

    public MenuItemClickListener(MenuViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MenuFragmentRef ref = holder.fragmentRef;
        // Holders created while the adapter had no fragmentRef carry a null ref and ignore clicks.
        if (ref != null) {
            MenuItem menuItem = holder.item;

            // click menu

            MenuFragment fragment = ref.fragment;
            Objects.requireNonNull(fragment);

            // An item with an action runs it; one without navigates.
            if (menuItem.action != null) {
                menuItem.action.run();
            } else {
                try {
                    // Navigation failures are logged and toasted instead of escaping the click
                    // handler.
                    fragment.getNavController().navigate(0);
                } catch (Exception e) {
                    Log.e("FmBase", "navTo: ", e);
                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}

/*
 * Wraps a MenuFragment so that menu holders and click listeners can reach it.
 */
package ui.menu;

public final class MenuFragmentRef {
    public final MenuFragment fragment;

    public MenuFragmentRef(MenuFragment fragment) {
        this.fragment = fragment;
    }
}

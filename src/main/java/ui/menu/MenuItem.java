/*
 * A menu entry's title and optional action; a null action makes a click navigate instead.
 */
package ui.menu;

import ui.dialog.DialogAction;

public class MenuItem {
    public String title;
    public DialogAction action;

    public MenuItem(String title, DialogAction action) {
        this.title = title;
        this.action = action;
    }
}

/*
 * Parameterless callback that a menu item runs when it is clicked.
 */
package ui.dialog;

public interface DialogAction {
    void run();
}

/*
 * Click listener that opens the system accessibility settings screen from the main activity with
 * startActivityForResult, using request code 0.
 */
package app.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.galbedex.textshortcut.ActivityMainNav;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {

    public final ActivityMainNav mainActivity;

    public SettingsClickListener(ActivityMainNav activityMainNav) {
        this.mainActivity = activityMainNav;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = mainActivity;
        // A listener built with a null activity throws NullPointerException on click.
        Objects.requireNonNull(activity);
        activity.startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 0);
    }
}

package app.nav;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.galbedex.textshortcut.R;

/**
 * Registered by ActivityBase.setupNavController; the controller calls it at once for the
 * destination already on top.
 */
public final class NavChangeListener implements NavController.OnDestinationChangedListener {

    public final ActivityBase activity;

    public NavChangeListener(ActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActivityBase activityBase = activity;
        try {
            // The host fragment is looked up only once and cached on the activity, so later calls
            // reuse it.
            if (activityBase.navHostFragment == null) {
                activityBase.navHostFragment = activityBase.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            }
            // The back stack size is only logged; an empty stack is logged as 0.
            int backStack = activityBase.navHostFragment.getChildFragmentManager().getBackStackEntryCount();
            Log.d("ActivityBaseGraph", "onNavChangeListenerChild: "
                    + backStack);
            // Up button everywhere except on the start destination
            if (destination.getId() != activityBase.getStartDestinationId()) {
                activityBase.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                activityBase.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

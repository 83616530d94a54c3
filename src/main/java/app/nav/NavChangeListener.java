package app.nav;

import a.k.b.a_2;
import a.q.j;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;

import com.galbedex.textshortcut.R;

import java.util.ArrayList;

/**
 * Registered by ActivityBase.setupNavController, which also calls it once directly for the
 * destination already on top.
 */
public final class NavChangeListener implements NavController.b_2 {

    public final ActivityBase activity;

    public NavChangeListener(ActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override
    public final void a(NavController controller, j destination, Bundle arguments) {
        ActivityBase activityBase = activity;
        try {
            // The host fragment is looked up only once and cached on the activity, so later calls
            // reuse it.
            if (activityBase.navHostFragment == null) {
                activityBase.navHostFragment = activityBase.g.a.e.G(R.id.nav_host_fragment);
            }
            // The back stack size is only logged; a null stack is logged as 0.
            ArrayList<a_2> backStack = activityBase.navHostFragment.j().d;
            Log.d("ActivityBaseGraph", "onNavChangeListenerChild: "
                    + (backStack != null ? backStack.size() : 0));
            // Up button everywhere except on the start destination
            if (destination.d != activityBase.getStartDestinationId()) {
                activityBase.o().m(true);
            } else {
                activityBase.o().m(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

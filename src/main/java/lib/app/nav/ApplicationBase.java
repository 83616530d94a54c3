package lib.app.nav;

import android.app.Application;

/**
 * The app's Application base; ApplicationMain extends it.
 */
public class ApplicationBase extends Application {
}

/*
 * At startup, builds the single DBMain object once and stores it in DBMain.instance. Then it makes
 * sure the shared AppCache exists and gives it the application's view model factory. The database
 * step puts the application context, a name, an empty migration container, a journal mode and the
 * IO executor into a configuration. It loads the implementation class by name, passes the
 * configuration to d, keeps the result in c, then copies settings onto the database's fields. Each
 * step is skipped when its instance already exists, so later onCreate calls keep the first
 * objects.
 */
package com.galbedex.textshortcut;

import a.s.e;
import a.u.a.f.b_2;
import a.u.a.f.c_2;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ViewModelProvider;

import lib.app.nav.ApplicationBase;
import app.shared.AppCache;

import com.galbedex.textshortcut.database.DBMain;

import java.util.concurrent.Executor;

public class ApplicationMain extends ApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();

        //------------- Room -------------//
        if (DBMain.instance == null) {
            Context applicationContext = this.getApplicationContext();
            e.c_2 migrationContainer = new e.c_2();
            e.b_2 journalMode = e.b_2.TRUNCATE;
            e.b_2 writeAheadLogging = e.b_2.WRITE_AHEAD_LOGGING;
            // A null context stops startup with this exception before any database object is
            // built.
            if (applicationContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
            c_2 factory = new c_2();
            a.s.a_2 configuration = new a.s.a_2(applicationContext, "com.example.textshortcut", factory,
                    migrationContainer, null, false, journalMode, ioExecutor, false, null);

            // Locate the generated DBMain implementation class by name
            String packageName = DBMain.class.getPackage().getName();
            String canonicalName = DBMain.class.getCanonicalName();
            // An empty package means the class is in the default package, and the name is then
            // used unchanged.
            boolean emptyPackage = packageName.isEmpty();
            boolean writeAheadLoggingEnabled = true;
            // For com.galbedex.textshortcut.database.DBMain, dropping the package leaves DBMain and
            // the result is DBMain_Impl. A nested Outer.Inner would become Outer_Inner_Impl.
            String implName = (!emptyPackage ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object implInstance;
            try {
                // newInstance needs an accessible no-argument constructor, and each reflection
                // failure is rethrown as an unchecked RuntimeException that names DBMain.
                implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName)
                        .newInstance();
            } catch (ClassNotFoundException ex) {
                throw new RuntimeException("cannot find implementation for " + DBMain.class.getCanonicalName()
                        + ". " + implName + " does not exist");
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Cannot access the constructor" + DBMain.class.getCanonicalName());
            } catch (InstantiationException ex) {
                throw new RuntimeException("Failed to create an instance of " + DBMain.class.getCanonicalName());
            }
            e database = (e) implInstance;
            a.u.a.c_2 openHelper = database.c = database.d(configuration);
            // The flag starts true and is cleared unless configuration.e is the
            // WRITE_AHEAD_LOGGING value. The same flag then goes to the helper and to the database
            // field f.
            if (configuration.e != writeAheadLogging) {
                writeAheadLoggingEnabled = false;
            }
            ((b_2) openHelper).a.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            database.g = null;
            database.b = configuration.f;
            database.e = false;
            database.f = writeAheadLoggingEnabled;
            // Assigned only after every field is set, so code that reads DBMain.instance gets a
            // configured object.
            DBMain.instance = (DBMain) database;
        }

        //-------- Application Shared --------//
        if (AppCache.instance == null) { AppCache.instance = new AppCache(); }
        AppCache appCache = AppCache.instance;
        // getInstance(this) binds the factory to this Application object.
        appCache.viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
    }
}

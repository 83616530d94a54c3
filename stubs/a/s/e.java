package a.s;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in (stubs/) for the Room database base class that DBMain extends, on android.database.sqlite.
 */
public abstract class e {
    /** Query executor. */
    public Executor b;
    /** Open helper, made by d(configuration). */
    public a.u.a.c_2 c;
    /** Whether queries may run on the main thread. */
    public boolean e;
    /** Whether write-ahead logging is on. */
    public boolean f;
    /** Callbacks. */
    public List g;

    /**
     * Nothing here calls d, unlike Room's init, so c stays null until it is assigned.
     */
    public abstract a.u.a.c_2 d(a_2 configuration);

    /** Refuses the main thread unless main-thread queries are allowed. */
    public void a() {
        if (!e && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread.");
        }
    }

    /** Begins a transaction. */
    public void b() {
        // Begins at once, while Room's beginTransaction first refuses the main thread.
        writable().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void g() {
        writable().setTransactionSuccessful();
    }

    /** Ends the current transaction: it commits when marked successful, else rolls back. */
    public void e() {
        writable().endTransaction();
    }

    SQLiteDatabase writable() {
        return ((a.u.a.f.b_2) c).a().database;
    }

    /** Migration container. */
    public static class c_2 {
    }

    /** Journal mode. */
    public enum b_2 { TRUNCATE, WRITE_AHEAD_LOGGING }
}

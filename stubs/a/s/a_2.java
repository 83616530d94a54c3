package a.s;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in (stubs/) for Room's database configuration: keeps what the database class reads.
 */
public class a_2 {
    public final Context context;
    public final String name;
    /** Journal mode. */
    public final e.b_2 e;
    /** Query executor. */
    public final Executor f;

    /**
     * Keeps four arguments, while Room's configuration keeps every argument as a field.
     */
    public a_2(Context context, String name, a.u.a.f.c_2 factory, e.c_2 migrationContainer, List callbacks,
            boolean allowMainThreadQueries, e.b_2 journalMode, Executor queryExecutor, boolean requireMigration,
            Set migrationNotRequiredFrom) {
        this.context = context;
        this.name = name;
        this.e = journalMode;
        this.f = queryExecutor;
    }
}

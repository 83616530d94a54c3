/*
 * Wraps one compiled SQLiteStatement; both fields refer to it.
 */
package a.u.a.f;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in (stubs/) for Room's statement: b and c are the same compiled statement.
 */
public class e {
    public final SQLiteProgram b;
    public final SQLiteStatement c;

    public e(SQLiteStatement statement) {
        this.b = statement;
        this.c = statement;
    }

    /** Executes an UPDATE or DELETE; returns the rows it changed. */
    public int e() {
        return c.executeUpdateDelete();
    }
}

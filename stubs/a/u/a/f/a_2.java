package a.u.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in (stubs/) for Room's database over SQLiteDatabase.
 */
public class a_2 {
    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs the query. */
    public Cursor i(a.s.g query) {
        // Binds no arguments, unlike Room, which binds the query's arguments first.
        return database.rawQuery(query.b, null);
    }
}

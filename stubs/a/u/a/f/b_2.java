package a.u.a.f;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in (stubs/) for Room's open helper over SQLiteOpenHelper.
 */
public class b_2 implements a.u.a.c_2 {
    public final SQLiteOpenHelper a;

    public b_2(SQLiteOpenHelper helper) {
        this.a = helper;
    }

    /** The writable database. */
    public a_2 a() {
        return new a_2(a.getWritableDatabase());
    }
}

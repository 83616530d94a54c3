/*
 * Has no handle methods, unlike Room's update adapter.
 */
package a.s;

/**
 * Stand-in (stubs/) for Room's update adapter: a shared statement that binds an entity.
 */
public abstract class b_2 extends h {
    public b_2(e database) {
        super(database);
    }

    /** Binds the entity o to the statement. */
    public abstract void e(a.u.a.f.e stmt, Object o);
}

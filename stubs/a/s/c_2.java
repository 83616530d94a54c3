/*
 * Has no insert methods, unlike Room's insertion adapter.
 */
package a.s;

/**
 * Stand-in (stubs/) for Room's insertion adapter: a shared statement that binds an entity.
 */
public abstract class c_2 extends h {
    public c_2(e database) {
        super(database);
    }

    /** Binds the entity o to the statement. */
    public abstract void e(a.u.a.f.e stmt, Object o);
}

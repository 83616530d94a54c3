package a.s;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in (stubs/) for Room's shared prepared statement: one compiled statement is handed out
 * while it is free, a new one while it is in use.
 */
public abstract class h {
    /** Whether the cached statement is in use. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final e b;
    /** The cached statement. */
    public volatile a.u.a.f.e c;

    public h(e database) {
        this.b = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Acquires a statement. */
    public a.u.a.f.e a() {
        // Unlike Room's acquire, this skips the main-thread check.
        if (!a.compareAndSet(false, true)) {
            return compile();
        }
        if (c == null) {
            c = compile();
        }
        return c;
    }

    /** Releases a statement. */
    public void d(a.u.a.f.e statement) {
        if (statement == c) {
            a.set(false);
        }
    }

    a.u.a.f.e compile() {
        return new a.u.a.f.e(b.writable().compileStatement(c()));
    }
}

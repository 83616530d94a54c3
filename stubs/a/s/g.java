package a.s;

import java.util.TreeMap;

/**
 * Stand-in (stubs/) for Room's pooled query: SQL with its argument count, kept in a pool by
 * capacity for reuse.
 */
public class g {
    /** The pool, by capacity; guarded by itself. */
    public static final TreeMap<Integer, g> j = new TreeMap<>();
    /** Capacity. */
    public final int a;
    /** SQL. */
    public String b;
    /** Argument count. */
    public int i;

    public g(int capacity) {
        this.a = capacity;
    }

    /** Releases this query into the pool. */
    public void l() {
        // Never pruned, unlike Room's pool, which is trimmed past a limit.
        synchronized (j) {
            j.put(a, this);
        }
    }
}

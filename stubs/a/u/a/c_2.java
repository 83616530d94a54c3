package a.u.a;

/**
 * Stand-in (stubs/) for Room's open helper type.
 */
public interface c_2 {
}

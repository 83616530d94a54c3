package a.u.a.f;

/**
 * Stand-in (stubs/) for Room's open helper factory; DBMain_Impl makes the open helper itself.
 */
public class c_2 {
}

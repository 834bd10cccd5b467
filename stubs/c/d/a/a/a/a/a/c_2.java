package c.d.a.a.a.a.a;

/** Stand-in for the artwork-source library's content provider client type. */
public interface c_2 {
}

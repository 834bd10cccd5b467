package f.a;

/** Stand-in for the coroutine library's job type; M is the implementation. */
public interface I {
}

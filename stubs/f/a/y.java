package f.a;

/** Stand-in for the coroutine library's disposable handle: a() takes back what it was returned for. */
public interface y {
    void a();
}

package j;

/** Stand-in for the I/O library's buffered source. */
public interface j_2 extends B {
}

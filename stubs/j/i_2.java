package j;

/** Stand-in for the I/O library's buffered sink. */
public interface i_2 extends z {
}

package b.D;

/** Stand-in for the background-work library's backoff policy, in code order. */
public enum a_2 {
    EXPONENTIAL,
    LINEAR
}

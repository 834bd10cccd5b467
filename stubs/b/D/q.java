package b.D;

/** Stand-in for the background-work library's work state; the stored code is the ordinal. */
public enum q {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}

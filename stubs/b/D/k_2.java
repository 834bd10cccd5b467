package b.D;

/** Stand-in for the background-work library's network type, in code order. */
public enum k_2 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}

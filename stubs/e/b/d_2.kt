package e.b

/**
 * Stand-in for the Kotlin runtime's continuation: what runs next, in its context; contravariant in
 * T like the original, so a continuation of Any? serves any T.
 */
interface d_2<in T> {
    val context: f_2

    /** Resumes with result: a value, or an e.d_2.a_2 failure. */
    fun a(result: Any?)
}

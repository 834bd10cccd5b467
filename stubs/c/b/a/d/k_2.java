package c.b.a.d;

/** Stand-in for the image library's signature option: a parameter type of the request options. */
public class k_2 {
}

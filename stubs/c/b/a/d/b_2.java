package c.b.a.d;

/** Stand-in for the image library's decode strategy (stored under two option keys): a parameter type of the request options. */
public class b_2 {
}

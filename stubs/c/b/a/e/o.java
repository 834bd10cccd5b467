package c.b.a.e;

/** Stand-in for the image library's request-manager tree node: a request manager's place among its host's. */
public class o {
}

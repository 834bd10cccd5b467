package c.b.a.h;

/** Stand-in for the image library's request options: the options type a request manager keeps. */
public class h_2 extends a_2<h_2> {
    public h_2() {
    }
}

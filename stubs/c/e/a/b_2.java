package c.e.a;

/** Stand-in for the list library's adapter: only its selection (field i). */
public class b_2 {

    public final a_2 i = new a_2();
}

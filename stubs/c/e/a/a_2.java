package c.e.a;

import java.util.Set;
import java.util.TreeSet;

/** Stand-in for the list library's selection: the selected positions (a); b() deselects all. */
public class a_2 {

    public final Set<Integer> a = new TreeSet<>();

    public void b() {
        a.clear();
    }
}

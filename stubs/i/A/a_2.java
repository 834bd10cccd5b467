package i.A;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the HTTP library's header builder: collects header names and values as given. */
public final class a_2 {

    /** Names and values in the order added: name, value, name, value, ... */
    public final List<String> a = new ArrayList<>();

    /** Adds a header without checking its name or value. */
    public a_2 b(String name, String value) {
        a.add(name);
        a.add(value);
        return this;
    }
}

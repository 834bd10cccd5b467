package c.e.a.c;

/** Stand-in for the list library's event hook: the base type of the click, long-click, touch and custom hooks. */
public interface c_2<Item> {
}

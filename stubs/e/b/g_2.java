package e.b;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kotlin runtime's context-plus step (b): adds an element to a context, in place of
 * any element under the same key, so folding one context into another sums them.
 */
public final class g_2 implements Function2<f_2, f_2.a, f_2> {
    public static final g_2 b = new g_2();

    private g_2() {
    }

    @Override
    public f_2 invoke(f_2 context, f_2.a element) {
        List<f_2.a> elements = context.fold(new ArrayList<f_2.a>(), (list, other) -> {
            if (other.getKey() != element.getKey()) {
                list.add(other);
            }
            return list;
        });
        elements.add(element);
        return elements.size() == 1 ? element : new c_2(elements);
    }
}

/*
 * No equals or hashCode here, unlike Kotlin's combined context, which compares elements.
 */
package e.b;

import kotlin.jvm.functions.Function2;

import java.util.List;

/** Stand-in for the Kotlin runtime's combined coroutine context: several elements, in the order added. */
final class c_2 implements f_2 {
    private final List<f_2.a> elements;

    c_2(List<f_2.a> elements) {
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends f_2.a> E get(f_2.b<E> key) {
        for (f_2.a element : elements) {
            if (element.getKey() == key) {
                return (E) element;
            }
        }
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super f_2.a, ? extends R> op) {
        R result = initial;
        for (f_2.a element : elements) {
            result = op.invoke(result, element);
        }
        return result;
    }
}

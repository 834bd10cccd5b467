package c.d.a.b.l.a;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the media library's default content metadata: named raw values. */
public final class m_2 implements k_2 {

    public final Map<String, byte[]> c_4;

    public m_2(Map<String, byte[]> values) {
        c_4 = new HashMap<>(values);
    }
}

/*
 * Empties a pooled list on release, so reuse starts with no elements.
 */
package c.b.a.t.k;

import java.util.List;

public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> object) {
        object.clear();
    }
}

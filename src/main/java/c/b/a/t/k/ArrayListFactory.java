/*
 * Supplies a new, empty ArrayList each time a pool needs one.
 */
package c.b.a.t.k;

import java.util.ArrayList;

public class ArrayListFactory<T> implements FactoryPools.Factory<ArrayList<T>> {
    @Override
    public ArrayList<T> create() {
        return new ArrayList<T>();
    }
}

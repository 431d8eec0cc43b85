/*
 * Checks the pool built by FactoryPools.build: an object taken from an empty pool comes from the
 * factory, releasing it puts it back and marks it recycled through its state verifier, and the
 * next acquire hands back that same object with the recycled mark cleared.
 */
package com.brinora.thirdparty;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import c.b.a.t.k.FactoryPools;
import c.b.a.t.k.StateVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The project's copy of Glide's object pool: a released object is marked recycled and handed out again. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * The smallest Poolable there is: the pool marks and clears its recycled state through the
     * verifier that getVerifier returns.
     */
    static class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void releasedObjectIsRecycledThenReused() {
        Pools.Pool<Item> pool = FactoryPools.build(2, Item::new);
        Item item = pool.acquire();

        assertTrue(pool.release(item));
        assertThrows(IllegalStateException.class, item.verifier::throwIfRecycled);

        assertSame(item, pool.acquire());
        item.verifier.throwIfRecycled();
    }
}

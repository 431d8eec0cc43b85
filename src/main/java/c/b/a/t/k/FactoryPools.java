/*
 * Wraps a fixed-size androidx pool so that acquire never returns null, because an empty pool falls
 * back to the factory. Objects that implement Poolable have their verifier flag cleared on acquire
 * and set on release. Release also runs the resetter before it hands the object back to the inner
 * pool.
 */
package c.b.a.t.k;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

  public static <T extends Poolable> Pools.Pool<T> build( int size, Factory<T> factory) {
    // Uses a thread-safe pool of the given capacity with the no-op resetter, so released objects
    // keep their contents.
    return new FactoryPool<T>(new Pools.SynchronizedPool<T>(size), factory, build());
  }

  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool( Pools.Pool<T> pool,  Factory<T> factory,
         Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          // The message is built but never logged.
          String message = "Created new " + result.getClass();
        }
      }
      // getVerifier must return a DefaultStateVerifier, or this cast throws ClassCastException.
      // Clearing the flag lets throwIfRecycled pass again.
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).setRecycled(false );
      }
      return result;
    }

    @Override
    public boolean release( T instance) {
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).setRecycled(true );
      }
      resetter.reset(instance);
      // Returns false when the inner pool is already full, and the object is then simply dropped.
      return pool.release(instance);
    }
  }

  
  public interface Poolable {
     StateVerifier getVerifier();
  }

  public interface Factory<T> {
    T create();
  }

  public interface Resetter<T> {
    void reset( T object);
  }

  private static final String TAG = "FactoryPools";

  private static <T> Resetter<T> build() {
    return (Resetter<T>) EMPTY_RESETTER;
  }

  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    public void reset( Object object) {
      // Do nothing.
    }
  };
}

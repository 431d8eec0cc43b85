package c.b.a.t.k;

import android.util.Log;

public final class FactoryPools {

  public static <T extends Poolable> b.h.l.b_2<T> build( int size, Factory<T> factory) {
    return new FactoryPool<T>(new b.h.l.d_2<T>(size), factory, build());
  }

  public static final class FactoryPool<T> implements b.h.l.b_2<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final b.h.l.b_2<T> pool;

    public FactoryPool( b.h.l.b_2<T> pool,  Factory<T> factory,
         Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T b() {
      T result = pool.b();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          // The message is built but never logged.
          String message = "Created new " + result.getClass();
        }
      }
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).setRecycled(false );
      }
      return result;
    }

    @Override
    public boolean a( T instance) {
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).setRecycled(true );
      }
      resetter.reset(instance);
      return pool.a(instance);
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

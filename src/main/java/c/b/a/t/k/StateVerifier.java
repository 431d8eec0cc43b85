/*
 * Tracks whether a pooled object has been released, so later use can be rejected.
 */
package c.b.a.t.k;

@SuppressWarnings("unused")
public abstract class StateVerifier {

    /**
     * The private constructor means only nested subclasses can extend this class.
     */
    private StateVerifier() {
    }

    public abstract void throwIfRecycled();

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile, so a release on one thread is seen by checks on another.
         */
        public volatile boolean isReleased;

        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }

        }
    }
}

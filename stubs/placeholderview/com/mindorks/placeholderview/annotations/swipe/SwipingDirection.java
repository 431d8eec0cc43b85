// Stand-in for the mindorks PlaceHolderView library (not served by any registry): the @SwipingDirection marker
// on QuickResCard's swipe handlers. Its hand-written binders call those handlers, so nothing reads it.
package com.mindorks.placeholderview.annotations.swipe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface SwipingDirection {
}

// Stand-in for the mindorks PlaceHolderView library (not served by any registry): the @Layout marker
// that QuickResCard and its binders carry. The binders are written by hand, so nothing reads it.
package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Layout {
    int value();
}

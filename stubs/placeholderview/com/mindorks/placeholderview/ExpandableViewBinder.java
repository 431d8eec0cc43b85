// Stand-in for the mindorks PlaceHolderView library (not served by any registry): the base of a binder
// for a card that expands and collapses (QuickResCard$ExpandableViewBinder toggles it on a click).
// No view here holds expandable cards, so whether a card is a parent or a single top one is not kept.
package com.mindorks.placeholderview;

public abstract class ExpandableViewBinder<T, V> extends ViewBinder<T, V> {
    private boolean expanded;

    public ExpandableViewBinder(T resolver, int layoutId, boolean nullable, boolean isParent, boolean isSingleTop) {
        super(resolver, layoutId, nullable);
    }

    protected boolean isExpanded() {
        return expanded;
    }

    protected void expand() {
        expanded = true;
        bindExpand(getResolver());
    }

    protected void collapse() {
        expanded = false;
        bindCollapse(getResolver());
    }

    protected abstract void bindExpand(T resolver);

    protected abstract void bindCollapse(T resolver);

    protected abstract void bindToggle(T resolver, V view);

    protected abstract void bindParentPosition(int position);

    protected abstract void bindChildPosition(int position);

    @Deprecated
    protected abstract void bindAnimation(int deltaX, int deltaY, V view);
}

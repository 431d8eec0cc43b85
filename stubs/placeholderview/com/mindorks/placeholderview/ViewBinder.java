// Stand-in for the mindorks PlaceHolderView library (not served by any registry): the base of the
// binders that the app writes for a card class (QuickResCard$ViewBinder ...). A view finds the binder
// by the card's class name, inflates the binder's layout and has the binder bind the card to it.
package com.mindorks.placeholderview;

import android.view.animation.Animation;

public abstract class ViewBinder<T, V> {
    private T resolver;
    private final int layoutId;
    private final boolean nullable;
    private Animation animationResolver;

    public ViewBinder(T resolver, int layoutId, boolean nullable) {
        this.resolver = resolver;
        this.layoutId = layoutId;
        this.nullable = nullable;
    }

    protected T getResolver() {
        return resolver;
    }

    protected void setResolver(T resolver) {
        this.resolver = resolver;
    }

    protected boolean isNullable() {
        return nullable;
    }

    protected void setAnimationResolver(Animation animation) {
        animationResolver = animation;
    }

    int getLayoutId() {
        return layoutId;
    }

    void bindView(V view, int position) {
        bindViews(resolver, view);
        bindViewPosition(resolver, position);
        bindClick(resolver, view);
        bindLongClick(resolver, view);
        resolveView(resolver);
        if (animationResolver != null && view instanceof android.view.View) {
            ((android.view.View) view).startAnimation(animationResolver);
        }
    }

    protected abstract void bindViewPosition(T resolver, int position);

    protected abstract void bindViews(T resolver, V view);

    protected abstract void bindClick(T resolver, V view);

    protected abstract void bindLongClick(T resolver, V view);

    protected abstract void resolveView(T resolver);

    protected abstract void recycleView();

    protected abstract void unbind();
}

package com.brinora.view.quickResponse

import com.mindorks.placeholderview.annotations.Keep

// The placeholder view library resolves this binder by its class name.
@Keep
class `QuickResCard$LoadMoreViewBinder`(card: QuickResCard) : `QuickResCard$ViewBinder`(card) {

    fun bindLoadMore(card: QuickResCard) {

    }
}

/*
 * Callback that receives the adapter position of a tapped gallery item.
 */
package com.brinora.view.trustbagde

interface ItemclickListner {
    fun clickItem(pos: Int)
}

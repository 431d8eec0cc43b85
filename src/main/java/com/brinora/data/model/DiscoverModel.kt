/*
 * Describes one discover entry: icon, title, optional count and landing value.
 */
package com.brinora.data.model

data class DiscoverModel(val icon:Int,val title:Int,val count:String?,val landing:Int)

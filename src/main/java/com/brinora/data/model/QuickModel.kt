/*
 * Bundles a count string with four integer values; only icon cannot be reassigned.
 */
package com.brinora.data.model

data class QuickModel(

        var count:String,
        var quickTxt : Int,
        var desceription : Int,
        var landing : Int,
        val icon : Int)

/*
 * Describes one dashboard row; profileCount defaults to an empty string.
 */
package com.brinora.data.model

import java.util.ArrayList

data class DashboardModel(var viewType:Int, var list:ArrayList<*>, var orientation:Boolean, var title:Int, var profileCount:String="")

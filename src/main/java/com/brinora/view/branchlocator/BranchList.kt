/*
 * Holds one branch's location and contact details, and is Serializable so a list of branches can
 * be passed in an Intent bundle.
 */
package com.brinora.view.branchlocator

import java.io.Serializable

class BranchList : Serializable {
    lateinit var country: String
    lateinit var state: String
    lateinit var tag: String
    var city: String? = null
    var locality: String? = null
    var address: String? = null
    var phoneNo: String? = null
    lateinit var email: String
    var latitude: String? = null
    var longitude: String? = null

    companion object {
        const val serialVersionUID = 1L
    }
}

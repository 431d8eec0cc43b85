/*
 * Holds visibility preferences as groups of maps from a key to an attribute map, plus a status
 * object.
 */
package com.brinora.data.model

import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps insertion order, so each group iterates in the order its entries were added.
 */
data class WHOCANSEEME(
    val FIELDS: LinkedHashMap<String,LinkedHashMap<String, Any>>,
    val BASICPREFERENCE: LinkedHashMap<String,LinkedHashMap<String, Any>>,
    val RELIGIOUSPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>>,
    val LOCATIONPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>>,
    val PROFESSIONALPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>>,
    val HABITSPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>>,
    val WCSMSTATUS: WCSMSTATUS
)

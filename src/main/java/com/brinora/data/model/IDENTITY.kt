/*
 * Holds seven mutable strings for one identity entry: its front and back sides, category, status,
 * title, subtitle and substatus.
 */
package com.brinora.data.model

data class IDENTITY(var IDENTITYFRONTSIDE: String,
                    var IDENTITYBACKSIDE: String,
                    var IDENTITYCATEGORY: String,
                    var IDENTITYSTATUS: String,
                    var IDENTITYTITLE: String,
                    var IDENTITYSUBTITLE: String,
                    var IDENTITYSUBSTATUS: String)

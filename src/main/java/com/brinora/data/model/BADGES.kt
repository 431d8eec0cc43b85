/*
 * A profile's badges come in four sections; the CONTACT section holds two strings, CONTACTVERIFIED
 * and CONTACTSTATUS.
 */
package com.brinora.data.model

data class BADGES(var CONTACT: CONTACT,
                  var IDENTITY: IDENTITY,
                  var PROFESSIONAL: PROFESSIONAL,
                  var PROFILE: PROFILE)

data class CONTACT(var CONTACTVERIFIED: String,
                   var CONTACTSTATUS: String)

/*
 * Models an inspiration card with its text, source and an optional Quote, extending
 * BaseGuidanceCardModel; as a plain class it compares by reference, unlike the data classes around
 * it.
 */
package com.evviren.mooncalendar.app.network.response

class Inspiration(
    val _id: String,
    val inspiration: String,
    val quotedFrom: String,
    val quote: Quote?
): BaseGuidanceCardModel()

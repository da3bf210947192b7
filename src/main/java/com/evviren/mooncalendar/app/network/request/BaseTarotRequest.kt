/*
 * Open base class that subclasses extend to inherit a shared offset value.
 */
package com.evviren.mooncalendar.app.network.request

open class BaseTarotRequest(val offset: Int)

/*
 * An Exception subclass with no message, cause or members of its own.
 */
package com.evviren.mooncalendar.app.exceptions

class BillingNotAvailableException : Exception()

/*
 * Holds a success flag that starts false; its setter is private, so outside code can only read it.
 */
package com.evviren.mooncalendar.app.network.response

class Status {
    var success = false
        private set
}

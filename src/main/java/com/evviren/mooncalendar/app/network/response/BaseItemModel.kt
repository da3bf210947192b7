/*
 * Four Int scores start at zero; private setters leave them read-only to subclasses and callers.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

open class BaseItemModel : Serializable {
    var business: Int = 0
        private set
    var family: Int = 0
        private set
    var health: Int = 0
        private set
    var relations: Int = 0
        private set
}

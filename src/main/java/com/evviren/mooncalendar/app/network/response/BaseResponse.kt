/*
 * Response base: status starts null, and only this class may set it.
 */
package com.evviren.mooncalendar.app.network.response

open class BaseResponse {

    var status: Status? = null
        private set
}

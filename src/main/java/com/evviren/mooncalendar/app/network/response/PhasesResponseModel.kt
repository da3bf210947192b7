/*
 * Wraps a single PhasesData payload in a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class PhasesResponseModel (
	val data: PhasesData,
	) : BaseResponse()

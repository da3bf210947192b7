/*
 * Purchase outcome: Success carries purchases, Error an exception with response code, NONE
 * neither.
 */
package com.evviren.mooncalendar.app.core

import com.android.billingclient.api.Purchase

sealed class PurchaseState {
	data class Success(
		val purchases: List<Purchase>
	) : PurchaseState()

	data class Error(
		val exception: Throwable,
		val responseCode: Int
	) : PurchaseState()

	object NONE : PurchaseState()
}

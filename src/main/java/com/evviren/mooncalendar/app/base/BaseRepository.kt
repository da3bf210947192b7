/*
 * Runs the given suspending call and returns its result unchanged.
 */
package com.evviren.mooncalendar.app.base

abstract class BaseRepository {
  suspend fun <T: Any> apiRequest(call: suspend () -> T) = call()
}

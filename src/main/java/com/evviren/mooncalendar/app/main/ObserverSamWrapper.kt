/*
 * Adapts a plain function into a LiveData Observer, passing each onChanged value, null included,
 * straight to that function.
 */
package com.evviren.mooncalendar.app.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * liveData Observe{}
 */
internal class ObserverSamWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // 是否相同
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function, matching equals, which treats two adapters as equal when their
     * function delegates are equal.
     */
    override fun hashCode() = functionDelegate.hashCode()

    // 监听 LiveData
    override fun onChanged(p0: Any?) = function(p0)
}

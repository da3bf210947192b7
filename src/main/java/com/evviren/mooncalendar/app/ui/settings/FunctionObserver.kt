/*
 * Adapts a one-argument function into a lifecycle Observer that hands each changed value to it.
 */
package com.evviren.mooncalendar.app.ui.settings

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }


    /**
     * Two adapters wrapping the same function compare equal, so code that looks observers up by
     * equality treats them as one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate


    override fun hashCode() = functionDelegate.hashCode()

}

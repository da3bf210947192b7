/*
 * Adapts a lambda to a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of the same function count as one observer.
 */
package com.evviren.mooncalendar.app.ui.calendar

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SignViewPagerFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equal only to observers that are also FunctionAdapters wrapping an equal function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

package com.evviren.mooncalendar.app.ui.astrology

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to the wrapped function.
 */
class BirthDetailsFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) { function(value) }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean { return (other is BirthDetailsFragmentObserver<*> && function == other.function) }
    override fun hashCode(): Int { return function.hashCode() }
}

// Stand-in for the Adapty Android SDK (io.adapty:android-sdk), which the registry does not serve.
package com.adapty.utils

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: Exception) : AdaptyResult<Nothing>()
}

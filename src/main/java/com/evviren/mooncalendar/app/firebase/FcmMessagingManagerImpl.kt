/*
 * Keeps this device's push token registered with the server. Tokens passed to emitNewToken go into
 * a shared flow that is collected from init, and each distinct token starts sendTokenToServer.
 * That function reads the user id once, sends it with the token through the repository on the IO
 * dispatcher, and stores the token locally only if the call did not throw. checkFcmToken compares
 * the platform's current token with the stored one and sends it when they differ.
 */
package com.evviren.mooncalendar.app.firebase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.evviren.mooncalendar.app.network.request.SendTokenRequestModel
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@Singleton
class FcmMessagingManagerImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val repository: FirebaseRepository
): FcmMessagingManager {
    /**
     * Has no replay or extra buffer, so emit suspends until the collector started in init has
     * taken the value.
     */
    private val newToken: MutableSharedFlow<String> = MutableSharedFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeNewToken() {
        // distinctUntilChanged drops a token equal to the one before it, so the same token emitted
        // twice in a row is sent once.
        newToken
            .distinctUntilChanged()
            .catch { LogUtil.logError(it) }
            .onEach { sendTokenToServer(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(coroutineScope)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun sendTokenToServer(token: String) {
        // take(1) uses only the first user id, so each call makes one request and then completes.
        AppUtil.getUserId(context)
            .take(1)
            .flatMapConcat {
                flow {
                    emit(repository.sendFcmToken(SendTokenRequestModel(it, token)))
                }
            }
            .catch { LogUtil.logError(it) }
            .onEach {
                // Reached only after sendFcmToken returns, because the catch above ends the flow
                // on an exception and this token is then never stored.
                AndroidUtil.setFcmToken(context, token)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(coroutineScope)
    }

    override fun emitNewToken(token: String) {
        coroutineScope.launch {
            newToken.emit(token)
        }
    }

    override fun checkFcmToken() {
        // The listener runs asynchronously, and a failed task sends and stores nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val fcmToken = it.result
                val token = AndroidUtil.getFcmToken(context)
                // Re-sends only when the current token differs from the one last stored after a
                // successful send, so a token whose send failed is sent again.
                if (token != fcmToken) {
                    sendTokenToServer(fcmToken!!)
                }
            }
        }
    }

    /**
     * Starts the collector when the singleton is built, so tokens from emitNewToken have a
     * subscriber.
     */
    init {
        observeNewToken()
    }
}

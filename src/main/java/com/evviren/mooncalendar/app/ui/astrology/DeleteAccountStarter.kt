/*
 * Starts account deletion: it reads the user id, asks the fragment's view model to delete that
 * account, and closes the dialog.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.app.AlertDialog
import android.content.Context
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class DeleteAccountStarter(
    private val context: Context,
    private val fragment: BirthDetailsFragment,
    private val alertBuilder: AlertDialog
) {
    operator fun invoke(unit: Unit) {
        // take(1) ends the flow after the first id, so deleteAccount runs at most once per call;
        // flowOn moves both the lookup and the delete onto IO.
        AppUtil.getUserId(context).take(1)
            .onEach { userId ->
                fragment.viewModel.deleteAccount(userId)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(fragment.viewLifeCycleScope())
        // This runs at once, without waiting for the deletion.
        alertBuilder.dismiss()
    }
}

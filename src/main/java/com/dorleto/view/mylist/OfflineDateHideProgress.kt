/*
 * Hides the owner's progress bar with GONE, so it also stops taking up layout space.
 */
package com.dorleto.view.mylist

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class OfflineDateHideProgress(
    private val owner: ActMyList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.binding.progressBar.visibility = View.GONE
    }
}

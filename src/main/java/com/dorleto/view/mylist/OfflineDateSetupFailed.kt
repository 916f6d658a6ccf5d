/*
 * Shows a toast saying the classifier could not be initialized, then finishes the owner's activity
 * instead of leaving it without a working detector.
 */
package com.dorleto.view.mylist

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class OfflineDateSetupFailed(
    private val owner: ActMyList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(owner.requireContext(), "Classifier could not be initialized", Toast.LENGTH_SHORT).show()
        owner.requireActivity().finish()
    }
}

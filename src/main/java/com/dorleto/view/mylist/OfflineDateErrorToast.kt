/*
 * Shows a short generic error toast through the owner's context, and unlike the other failure
 * blocks it leaves the activity open.
 */
package com.dorleto.view.mylist

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class OfflineDateErrorToast(
    private val owner: ActMyList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(owner.requireContext(), "An error occurred", Toast.LENGTH_SHORT).show()
    }
}

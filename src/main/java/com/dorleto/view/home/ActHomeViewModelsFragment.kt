/*
 * Returns the same fragment it was built with on every call.
 */
package com.dorleto.view.home

import androidx.fragment.app.Fragment

class ActHomeViewModelsFragment(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke() = thisViewModels
}

/*
 * Always returns the fragment it was built with; ActHistory uses it as its ViewModel store owner.
 */
package com.dorleto.view.history

import androidx.fragment.app.Fragment

class ActHistoryViewModelsFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/*
 * Function object that returns the fragment it was built with, on every call.
 */
package com.dorleto.view.mylist

import androidx.fragment.app.Fragment

class ActMyListBoxCountViewModelsFragment(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}

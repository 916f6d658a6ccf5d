/*
 * Function object that returns the fragment it was built with, on every call.
 */
package com.dorleto.view.mylist

import androidx.fragment.app.Fragment

public class ActMyListDeviceScanViewModelsFragment(
    private val fragment: Fragment
) : () -> Fragment {
    public override fun invoke(): Fragment = this.fragment
}

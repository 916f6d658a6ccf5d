package com.dorleto.view.mylist

import androidx.fragment.app.Fragment

class FragmentProvider3(private val thisViewModels: Fragment) :
    kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}

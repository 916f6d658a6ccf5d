/*
 * Declares the singleton dependency graph, built through Factory.create with the Application bound
 * as an instance. It extends seven injector interfaces, one for each listed screen class, and
 * exposes the repository and the ViewModel factory as accessors.
 */
package com.dorleto.di.module

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.view.myaccount.MyAccount_GeneratedInjector
import com.dorleto.view.mylist.ActMyList_GeneratedInjector
import com.dorleto.view.otpverify.ActOTPVerify_GeneratedInjector
import com.dorleto.view.requestcategory.ActRequestCategory_GeneratedInjector
import com.dorleto.view.signin.SignIn_GeneratedInjector
import com.dorleto.view.splash.ActSplash_GeneratedInjector
import com.dorleto.view.thankyou.ActThankYou_GeneratedInjector
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Application-level dependency container: network (Retrofit/OkHttp), Room, the repository
 * and the ViewModel factory the screens get their ViewModels from.
 */
@Singleton
@Component
interface ApplicationComponent : ActSplash_GeneratedInjector, ActRequestCategory_GeneratedInjector,
    ActOTPVerify_GeneratedInjector, ActThankYou_GeneratedInjector, ActMyList_GeneratedInjector,
    MyAccount_GeneratedInjector, SignIn_GeneratedInjector {

    fun mainAppRepository(): MainAppRepository

    /**
     * The implementation returns a new factory object per call, and every one of them reads the
     * same provider map.
     */
    fun viewModelFactory(): ViewModelProvider.Factory

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): ApplicationComponent
    }
}

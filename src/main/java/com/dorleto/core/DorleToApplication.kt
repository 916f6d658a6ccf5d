package com.dorleto.core

import android.graphics.Bitmap
import com.dorleto.di.module.ApplicationComponent
import com.dorleto.di.module.DaggerApplicationComponent
import com.orhanobut.hawk.GsonParser
import com.orhanobut.hawk.Hawk
import com.google.gson.GsonBuilder
import dagger.hilt.android.HiltAndroidApp

/**
 * Application class. It must be annotated with @HiltAndroidApp.
 * @HiltAndroidApp triggers Hilt code generation, including a base class that serves as the application-level dependency container.
 *
 * @property applicationComponent : Dagger ApplicationComponent, created in onCreate.
 */
@HiltAndroidApp
class DorleToApplication : Hilt_DorleToApplication() {

  lateinit var applicationComponent: ApplicationComponent

  override fun onCreate() {
    super.onCreate()
    /* Hawk Common Init Config */
    Hawk.init(applicationContext)
      .setParser(GsonParser(GsonBuilder().registerTypeHierarchyAdapter(Bitmap::class.java, BitmapTypeAdapter).create()))
      .build()
    applicationComponent = DaggerApplicationComponent.factory().create(this)
  }

}

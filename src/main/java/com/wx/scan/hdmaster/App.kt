/*
 * Initialises the application once per process: stores itself in instance, sets up MMKV storage,
 * then starts Koin with the app context and appModule.
 */
package com.wx.scan.hdmaster

import android.app.Application
import com.tencent.mmkv.MMKV
import com.wx.scan.hdmaster.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    companion object {
        lateinit var instance: App
    }
}

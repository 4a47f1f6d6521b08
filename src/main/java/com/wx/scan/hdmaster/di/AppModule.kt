/*
 * Koin graph for the app: one shared database and one remote data source feed a single repository,
 * which both view models receive.
 */
package com.wx.scan.hdmaster.di

import com.wx.scan.hdmaster.dao.FileDatabase
import com.wx.scan.hdmaster.repository.CameraRepository
import com.wx.scan.hdmaster.repository.datasource.RemoteDataSource
import com.wx.scan.hdmaster.vm.CameraViewModel
import com.wx.scan.hdmaster.vm.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single { FileDatabase(androidContext()) }
    single { RemoteDataSource() }
    // Both get() calls resolve by parameter type, the database first and then the remote source.
    single { CameraRepository(get(), get()) }
    viewModel { CameraViewModel(get()) }
    viewModel { MainViewModel(get()) }
}

/*
 * Fetches the update settings for this package from the remote source on the view model's scope,
 * and publishes a successful result through data.
 */
package com.wx.scan.hdmaster.vm

import androidx.lifecycle.MutableLiveData
import com.wx.scan.hdmaster.App
import com.wx.scan.hdmaster.bean.UpdateBean
import com.wx.scan.hdmaster.bean.UpdateRequest
import com.wx.scan.hdmaster.bean.base.GQResultData
import com.wx.scan.hdmaster.repository.datasource.RemoteDataSource
import com.wx.scan.hdmaster.vm.base.BaseViewModel

class MainViewModel(private val remoteDataSource: RemoteDataSource) : BaseViewModel() {
    //更新配置
    val data = MutableLiveData<UpdateBean>()

    fun getUpdateStatu() = launchUI {
        val result = remoteDataSource.getUpdateStatu(UpdateRequest(App.instance.packageName, "version_config"))
        // Any other result leaves data unchanged, so observers hear nothing.
        if (result is GQResultData.Success) data.value = result.data
    }
}

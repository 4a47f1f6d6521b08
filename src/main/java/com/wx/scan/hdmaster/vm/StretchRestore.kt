/*
 * Runs the stretch-restore request on the IO dispatcher, then stores the data of a Success result
 * in stretchRestoreData; any other result leaves it unchanged.
 */
package com.wx.scan.hdmaster.vm

import com.wx.scan.hdmaster.bean.base.GQResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**拉伸复原逻辑*/
suspend fun stretchRestore(model: CameraViewModel,accessToken:String,body: HashMap<String,Any>){
    val data = withContext(Dispatchers.IO){
        stretchRestoreResult(model,accessToken,body)
    }
    if(data is GQResultData.Success){
        model.stretchRestoreData.value = data.data
    }
}

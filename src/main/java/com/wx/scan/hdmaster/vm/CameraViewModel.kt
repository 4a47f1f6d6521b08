/*
 * Serves the camera screen's data to its UI through MutableLiveData fields. The translation
 * languages, capture functions and card types are built in memory, while file records and the two
 * network requests go through CameraRepository. Each public method runs its work inside launchUI
 * from BaseViewModel and publishes its result by assigning a LiveData value. After insert, update
 * or delete, the method calls queryFileList so that fileList is reloaded from the repository.
 * deleteFile and insertFile first edit the current fileList value, so queryFileList must have set
 * that value before either of them runs.
 */
package com.wx.scan.hdmaster.vm

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.wx.scan.hdmaster.bean.CardTypeBean
import com.wx.scan.hdmaster.bean.StretchRestoreResponse
import com.wx.scan.hdmaster.bean.TranslationBean
import com.wx.scan.hdmaster.bean.TranslationResponse
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.repository.CameraRepository
import com.wx.scan.hdmaster.vm.base.BaseViewModel

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.wx.scan.hdmaster.vm.getTranslation as postTranslation

class CameraViewModel(val cameraRepository: CameraRepository) :
    BaseViewModel() {
    //翻译语言列表
    var tanslations = MutableLiveData<MutableList<TranslationBean>>()

    //拍照功能列表
    var functions = MutableLiveData<MutableList<String>>()

    //文件列表
    var fileList = MutableLiveData<MutableList<FileDaoBean>>()

    //卡片类型
    var cardTypes = MutableLiveData<MutableList<CardTypeBean>>()

    //文档扫描状态
    var status = MutableLiveData<String>()

    /**
     * This holds the outcome of deleteFile: the deleted file's creatTime, 0 when the result is
     * -4, or -1 on failure.
     */
    var id = MutableLiveData<Long>()

    //photoDaoBean文件
    var fileBean = MutableLiveData<FileDaoBean>()

    var tanslationsError = MutableLiveData<Boolean>()

    fun getTranslations() = launchUI {
        // The field is replaced with a new MutableLiveData, so only observers attached after this
        // call receive the list.
        tanslations = MutableLiveData()
        val tranlates = mutableListOf<TranslationBean>()
        tranlates.apply {
            // The list holds 22 entries, and both the first and the last entry are blank.
            add(TranslationBean("", ""))
            add(TranslationBean("自动检测", "auto"))
            add(TranslationBean("英语", "en"))
            add(TranslationBean("中文", "zh"))
            add(TranslationBean("日语", "jp"))
            add(TranslationBean("韩语", "kor"))
            add(TranslationBean("葡萄牙语", "pt"))
            add(TranslationBean("法语", "fra"))
            add(TranslationBean("德语", "de"))
            add(TranslationBean("意大利语", "it"))
            add(TranslationBean("西班牙", "spa"))
            add(TranslationBean("俄语", "ru"))
            add(TranslationBean("荷兰语", "nl"))
            add(TranslationBean("马来语", "may"))
            add(TranslationBean("瑞典语", "swe"))
            add(TranslationBean("印尼语", "id"))
            add(TranslationBean("波兰语", "pl"))
            add(TranslationBean("罗马尼亚语", "rom"))
            add(TranslationBean("土耳其语", "tr"))
            add(TranslationBean("希腊语", "el"))
            add(TranslationBean("匈牙利语", "hu"))
            add(TranslationBean("", ""))
        }
        tanslations.value = tranlates
    }

    fun getFuncationData(isAgain: Int, contentType: Int) = launchUI {
        val mFunctions = mutableListOf<String>()
        // When isAgain is 0, all five functions are listed. Otherwise only the single entry
        // matching contentType 0x00 to 0x04 is added, and any other contentType leaves the list
        // empty.
        if (0 == isAgain) {
            //将所有功能都加入到集合中：文档扫描/文字提取/电子证件/扫描二维码/拍照翻译
            mFunctions.add("文档扫描")
            mFunctions.add("文字提取")
            mFunctions.add("电子证件")
            mFunctions.add("扫描二维码")
            mFunctions.add("拍照翻译")
        } else {
            when (contentType) {
                0x00 -> mFunctions.add("文档扫描")
                0x01 -> mFunctions.add("文字提取")
                0x02 -> mFunctions.add("电子证件")
                0x03 -> mFunctions.add("扫描二维码")
                0x04 -> mFunctions.add("拍照翻译")
            }
        }
        functions.value = mFunctions
    }

    /**
     * The key argument is not passed on, so every call loads the full list from queryAllFiles.
     */
    fun queryFileList(key: String? = null) = launchUI {
        cameraRepository.queryAllFiles().let {
            fileList.value = it
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun getCardType() = launchUI {
        val cards = mutableListOf<CardTypeBean>()
        cards.apply {
            // Only this first entry has its flag set to true. All other card types start with
            // false.
            add(CardTypeBean("银行卡", true))
            add(CardTypeBean("身份证", false))
            add(CardTypeBean("户口本", false))
            add(CardTypeBean("户口本(双拼)", false))
            add(CardTypeBean("护照", false))
            add(CardTypeBean("驾驶证", false))
            add(CardTypeBean("行驶证", false))
            add(CardTypeBean("卡证", false))
            add(CardTypeBean("卡证(双拼)", false))
        }
        cardTypes.value = cards
    }

    fun queryFile(fileId: Int) = launchUI {
        cameraRepository.queryFile(fileId).let {
            // The !! throws if the repository returns null for fileId.
            fileBean.value = it!!
        }
    }

    fun deleteFile(photoDaoBean: FileDaoBean, keyEvent: String) = launchUI {
        //删除文件
        val rawResult = cameraRepository.deleteFile(photoDaoBean)

        //判断文件是否删除成功
        if (rawResult != -2 && rawResult != -3) {
            //删除文件成功，重新更新数据集合，
            fileList.value!!.remove(photoDaoBean)
            // The local removal updates the list that is already shown, and this reload then
            // replaces it with the repository's contents.
            queryFileList(keyEvent)
            //给用户一个归属提示
            if (rawResult != -4) id.value = photoDaoBean.creatTime
            else id.value = 0L
        } else {
            //文件删除失败，请重新删除
            id.value = -1
        }
    }

    fun insertFile(photoDaoBean: FileDaoBean, keyEvent: String) = launchUI {
        //保存数据库
        photoDaoBean.id = cameraRepository.insertFile(photoDaoBean).toInt()
        if (photoDaoBean.id > 0) fileList.value!!.add(photoDaoBean)
        //重新获取文件数据
        queryFileList(keyEvent)
    }

    fun updateFile(photoDaoBean: FileDaoBean, keyEvent: String) = launchUI {
        //保存数据库
        photoDaoBean.id = cameraRepository.updateFile(photoDaoBean)
        //重新获取文件数据
        queryFileList(keyEvent)
    }

    val stretchRestoreData = MutableLiveData<StretchRestoreResponse>()
    /**
     * The repository receives stretchRestoreData itself and is responsible for posting the
     * response into it.
     */
    fun stretchRestore(access_token: String, body: HashMap<String, String>) = launchUI {
        cameraRepository.stretchRestore(access_token, body, stretchRestoreData)
    }

    val translation = MutableLiveData<TranslationResponse>()
    fun getTranslation(
        access_token: String,
        mRequstBody: HashMap<String, RequestBody>,
        request_img_part: MultipartBody.Part
    ) = launchUI {
        // The alias makes this call resolve to the imported top-level getTranslation. An unaliased
        // call with the same three arguments would resolve to this member method and recurse.
        postTranslation(access_token, mRequstBody, request_img_part)
    }
}

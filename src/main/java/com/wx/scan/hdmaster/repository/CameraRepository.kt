/*
 * Sits between the view models and two sources. Database calls run on Dispatchers.IO inside
 * withContext. Server calls go through safeApiCall, which wraps each RemoteDataSource response in
 * a GQResultData. The repository holds no state beyond the two injected sources, so its methods
 * need no call order.
 */
package com.wx.scan.hdmaster.repository

import androidx.lifecycle.MutableLiveData
import com.wx.scan.hdmaster.bean.StretchRestoreResponse
import com.wx.scan.hdmaster.bean.TranslationResponse
import com.wx.scan.hdmaster.bean.base.GQResultData
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.dao.FileDatabase
import com.wx.scan.hdmaster.repository.datasource.RemoteDataSource
import com.wx.scan.hdmaster.util.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/** The saved scans in the database and the server calls the camera screens make. */
class CameraRepository(private val database: FileDatabase, private val remoteDataSource: RemoteDataSource) {

    suspend fun queryAllFiles(): MutableList<FileDaoBean> = withContext(Dispatchers.IO) { database.queryAll() }

    /**
     * An alias for queryAllFiles that adds no filtering.
     */
    suspend fun getFileList(): MutableList<FileDaoBean> = queryAllFiles()

    suspend fun queryFile(id: Int): FileDaoBean? = withContext(Dispatchers.IO) { database.query(id) }

    /** Returns the new row's id, or -1 when it could not be saved. */
    suspend fun insertFile(bean: FileDaoBean): Long = withContext(Dispatchers.IO) { database.insert(bean) }

    /** Returns the id of the saved row. */
    suspend fun updateFile(bean: FileDaoBean): Int = withContext(Dispatchers.IO) {
        database.update(bean)
        // This returns the bean's own id, whatever update reports, so the caller gets the id back
        // even when no row changed.
        bean.id
    }

    /** Returns how many rows were deleted. */
    suspend fun deleteFile(bean: FileDaoBean): Int = withContext(Dispatchers.IO) { database.delete(bean) }

    /**
     * Each value is converted with toString() so this overload can reuse the String-valued remote
     * call; for example, 2 becomes "2".
     */
    suspend fun stretchRestore(accessToken: String, body: HashMap<String, Any>): GQResultData<StretchRestoreResponse> =
        safeApiCall { remoteDataSource.stretchRestore(accessToken, HashMap(body.mapValues { it.value.toString() })) }

    suspend fun stretchRestore(
        accessToken: String,
        body: HashMap<String, String>,
        data: MutableLiveData<StretchRestoreResponse>
    ) {
        val result = safeApiCall { remoteDataSource.stretchRestore(accessToken, body) }
        // Only a Success result updates the LiveData, and failures are dropped silently. Setting
        // value needs the caller to be on the main thread.
        if (result is GQResultData.Success) data.value = result.data
    }

    suspend fun getTranslation(
        accessToken: String,
        body: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): GQResultData<TranslationResponse> = safeApiCall { remoteDataSource.getTranslation(accessToken, body, image) }
}

/*
 * Drives CameraViewModel's file calls against the FileDatabase from Koin, and checks that each
 * change reaches both the database and the view model's LiveData.
 */
package com.wx.scan.hdmaster

import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.dao.FileDatabase
import com.wx.scan.hdmaster.vm.CameraViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraViewModelFilesTest : AppTestSupport() {
    @Test
    fun fileCallsGoThroughTheDatabase() {
        val db = KoinContextHandler.get().get<FileDatabase>()
        val vm = KoinContextHandler.get().get<CameraViewModel>()
        db.insert(FileDaoBean(title = "old", creatTime = 1))
        vm.queryFileList()
        // These calls finish asynchronously, so each step waits on its LiveData instead of
        // asserting at once.
        waitFor { vm.fileList.value?.map { it.title } == listOf("old") }

        val bean = FileDaoBean(title = "new", creatTime = 2)
        vm.insertFile(bean, "insert")
        // bean.id > 0 shows that the insert writes the new row id back into the passed object,
        // which the later calls use.
        waitFor { vm.fileList.value?.size == 2 && bean.id > 0 }
        vm.queryFile(bean.id)
        waitFor { vm.fileBean.value?.title == "new" }

        bean.title = "renamed"
        vm.updateFile(bean, "update")
        waitFor { db.query(bean.id)?.title == "renamed" && vm.fileList.value?.any { it.title == "renamed" } == true }

        vm.deleteFile(bean, "delete")
        // vm.id is expected to hold 2L once the delete is done, and the list to shrink back to one
        // entry.
        waitFor { vm.id.value == 2L && vm.fileList.value?.size == 1 }
        assertNull(db.query(bean.id))
        assertEquals(listOf("old"), db.queryAll().map { it.title })
    }
}

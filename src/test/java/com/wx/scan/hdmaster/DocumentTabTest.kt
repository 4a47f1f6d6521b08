/*
 * Drives the documents tab of MainActivity against a seeded FileDatabase. The tests cover browsing
 * folders, opening documents, choosing rows, sharing, deleting, renaming, sorting, searching,
 * adding folders and the refresh flag. Each test starts from the same tree at the root. The tests
 * read the screen through titles, which idles the main looper and collects the tv_title of the
 * rows that are laid out. A folder's contents live only as JSON in its fileDaoBeans, so stored and
 * children read changes back from the database.
 */
package com.wx.scan.hdmaster

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.dao.FileDatabase
import com.wx.scan.hdmaster.ui.main.MainActivity
import com.wx.scan.hdmaster.ui.mine.DocumentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.ui.home.GQScanComplateActivity
import com.wx.scan.hdmaster.ui.mine.GQSearchActivity
import com.wx.scan.hdmaster.ui.mine.PreviewPhotoActivity
import com.wx.scan.hdmaster.util.MmkvUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DocumentTabTest : AppTestSupport() {
    private lateinit var db: FileDatabase
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private lateinit var fragment: DocumentFragment
    /**
     * The h1200dp qualifier makes the screen tall enough for every row to be laid out, because
     * titles and row only see the RecyclerView's attached children.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.rv_document)

    @Before
    fun openDocumentsTab() {
        db = KoinContextHandler.get().get<FileDatabase>()
        // The tree is: root A, F and B; F holds C and the folder G; G holds D. Only root rows are
        // inserted, and the children travel as JSON.
        val d = FileDaoBean(title = "D", creatTime = 100, updateTime = 1, images = image("d"))
        val g = FileDaoBean(title = "G", creatTime = 200, isFolder = true, level = 1, fileDaoBeans = Gson().toJson(listOf(d)))
        val c = FileDaoBean(title = "C", creatTime = 150, updateTime = 2, images = image("c"), level = 1)
        db.insert(FileDaoBean(title = "A", creatTime = 1000, updateTime = 30, images = image("a")))
        db.insert(FileDaoBean(title = "F", creatTime = 2000, updateTime = 10, isFolder = true, fileDaoBeans = Gson().toJson(listOf(c, g))))
        db.insert(FileDaoBean(title = "B", creatTime = 3000, updateTime = 20, images = image("b"), type = 4))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.findViewById<View>(R.id.tv_tab_document).performClick()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        // The root lists the newest creatTime first: B at 3000, F at 2000, A at 1000.
        waitFor { titles() == listOf("B", "F", "A") }
    }

    /** A JSON array holding the path of a small picture file. */
    private fun image(name: String): String {
        // The file holds only its name as text, because the tests need an existing path, not a
        // real picture.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "$name.jpg").apply { writeText(name) }
        return Gson().toJson(listOf(file.absolutePath))
    }

    private fun titles(): List<String> {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // mapNotNull drops rows without tv_title, such as an empty placeholder, so an empty level
        // reads as an empty list.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }
    }

    /**
     * Calls titles only to idle the looper. It throws if no laid-out row has that title.
     */
    private fun row(title: String): View = titles().let { (0 until list.childCount) }.map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_title).text == title }

    private fun visible(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun opensFoldersAndGoesBack() {
        row("F").performClick()
        // The result is sorted because only the set of children is checked, not their order.
        assertEquals(listOf("C", "G"), titles().sorted())
        row("G").performClick()
        assertEquals(listOf("D"), titles())
        // Each tap climbs one level: from G to F, then from F to the root.
        activity.findViewById<View>(R.id.tv_back_level).performClick()
        assertEquals(listOf("C", "G"), titles().sorted())
        activity.findViewById<View>(R.id.tv_back_level).performClick()
        assertEquals(listOf("B", "F", "A"), titles())
    }

    private fun stored(title: String) = db.queryAll().firstOrNull { it.title == title }

    /**
     * Reads a folder's children from the stored JSON, and throws if the folder is not stored.
     */
    private fun children(folder: String): List<FileDaoBean> =
        Gson().fromJson(stored(folder)!!.fileDaoBeans, Array<FileDaoBean>::class.java).toList()

    private fun check(title: String) = row(title).findViewById<View>(R.id.iv_check).performClick()

    /** Confirms the latest plain dialog (a tip or a text entry), typing text first when given. */
    private fun confirm(text: String? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        if (text != null) dialog.findViewById<EditText>(R.id.et_content).setText(text)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Idling lets the work posted by the click run before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * True when no progress dialog exists or when it is closed.
     */
    private fun progressClosed() = fragment.progressDialog?.isShowing != true

    /**
     * The cast throws when no fragment has that tag.
     */
    private fun dialogFragment(tag: String) = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment

    @Test
    fun pullToRefreshReloadsTheRoot() {
        // E reaches only the database, so it can appear only after a reload.
        db.insert(FileDaoBean(title = "E", creatTime = 4000))
        val layout = activity.findViewById<View>(R.id.sry_content)
        val t = SystemClock.uptimeMillis()
        // A drag from y 10 down to 600 at x 50, with every event sharing one timestamp, triggers
        // the refresh.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0)) }
        // E, created at 4000, sorts first.
        waitFor { titles() == listOf("E", "B", "F", "A") }
    }

    @Test
    fun opensDocumentsWithTheirIdAndPhotos() {
        row("A").performClick()
        // nextStartedActivity removes the intent it returns, so each read sees the next start.
        var started = shadowOf(activity).nextStartedActivity
        // A has no type set and opens GQScanComplateActivity; B, with type 4, opens
        // PreviewPhotoActivity instead.
        assertEquals(GQScanComplateActivity::class.java.name, started.component!!.className)
        assertEquals(stored("A")!!.id, started.getIntExtra("id", -1))
        assertEquals("A", started.getParcelableExtra<Photo>("photos")!!.title)
        row("B").performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewPhotoActivity::class.java.name, started.component!!.className)
        assertEquals("B", started.getParcelableExtra<Photo>("photos")!!.title)
        row("F").performClick()
        row("C").performClick()
        started = shadowOf(activity).nextStartedActivity
        // C is not a row of its own, so the id passed is F's, the stored row that holds C.
        assertEquals(stored("F")!!.id, started.getIntExtra("id", -1))
        assertEquals("C", started.getParcelableExtra<Photo>("photos")!!.title)
    }

    @Test
    fun choosingRowsShowsTheSelectionBars() {
        check("A")
        // Choosing one row swaps the top bar for the selection bars.
        assertTrue(visible(R.id.ly_top_file) && visible(R.id.ly_buttom_action) && !visible(R.id.ly_top))
        assertTrue(visible(R.id.tv_rename))
        check("B")
        // Rename shows with one row chosen and hides once two are chosen.
        assertFalse(visible(R.id.tv_rename))
        activity.findViewById<View>(R.id.tv_all_selector).performClick()
        assertTrue(fragment.getDatas().all { it.isChoose })
        activity.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(fragment.getDatas().none { it.isChoose } && visible(R.id.ly_top) && !visible(R.id.ly_buttom_action))
        row("F").performClick()
        // Choosing works the same way inside a folder.
        check("C")
        assertTrue(visible(R.id.ly_buttom_action))
    }

    @Test
    fun sharesTheChosenFiles() {
        check("A")
        check("B")
        activity.findViewById<View>(R.id.tv_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // The chooser wraps the real send intent, which carries one URI per chosen file.
        assertEquals(2, send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)
    }

    @Test
    fun deletesChosenDocumentsAtEveryLevelButNoFolder() {
        check("A")
        activity.findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        // The row leaves both the screen and the database, and the progress dialog closes when the
        // delete is done.
        waitFor { titles() == listOf("B", "F") && stored("A") == null && progressClosed() }
        row("F").performClick()
        row("G").performClick()
        check("D")
        activity.findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        // Deleting D empties G's screen and rewrites G's children inside F's stored JSON to an
        // empty array.
        waitFor { titles().isEmpty() && Gson().fromJson(children("F").single { it.title == "G" }.fileDaoBeans, Array<FileDaoBean>::class.java).isEmpty() }
        activity.findViewById<View>(R.id.tv_back_level).performClick()
        check("C")
        check("G")
        activity.findViewById<View>(R.id.tv_delete).performClick()
        // With a folder among the chosen rows, delete only shows this tip. Confirming the tip
        // leaves both children in place.
        assertEquals("该操作不支持删除文件夹", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text)
        confirm()
        assertEquals(listOf("C", "G"), children("F").map { it.title }.sorted())
    }

    @Test
    fun renamesAtEveryLevelAndSaves() {
        check("A")
        activity.findViewById<View>(R.id.tv_rename).performClick()
        // The rename dialog opens holding the current title.
        assertEquals("A", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).text.toString())
        confirm("A2")
        waitFor { stored("A2") != null && titles().contains("A2") && progressClosed() }
        row("F").performClick()
        check("C")
        activity.findViewById<View>(R.id.tv_rename).performClick()
        confirm("C2")
        // A nested rename is saved into F's JSON, not to a row of its own.
        waitFor { children("F").any { it.title == "C2" } && titles().contains("C2") }
    }

    @Test
    fun sortsTheCurrentLevelInEachOrder() {
        // 合 (he) comes before 工 (gong) by code point, after it by pinyin.
        db.insert(FileDaoBean(title = "合同", creatTime = 500, updateTime = 5))
        db.insert(FileDaoBean(title = "工作", creatTime = 2500, updateTime = 25))
        // Setting the refresh flag and then pausing and resuming makes the tab reload and pick up
        // the two new rows.
        MmkvUtil.set("isrefresh", true)
        controller.pause().resume()
        waitFor { titles().size == 5 }
        // By creatTime the roots are 合同 500, A 1000, F 2000, 工作 2500, B 3000. By updateTime they
        // are 合同 5, F 10, B 20, 工作 25, A 30. The six rows give creatTime descending and then
        // ascending, updateTime descending and then ascending, and title ascending and then
        // descending, with 工作 before 合同.
        val orders = listOf(
            listOf("B", "工作", "F", "A", "合同"), listOf("合同", "A", "F", "工作", "B"),
            listOf("A", "工作", "B", "F", "合同"), listOf("合同", "F", "B", "工作", "A"),
            listOf("A", "B", "F", "工作", "合同"), listOf("合同", "工作", "F", "B", "A")
        )
        val rows = listOf(R.id.ll_sort_0, R.id.ll_sort_1, R.id.ll_sort_2, R.id.ll_sort_3, R.id.ll_sort_4, R.id.ll_sort_5)
        orders.forEachIndexed { i, order ->
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 2000)
            activity.findViewById<View>(R.id.iv_sort).performClick()
            // Each pick opens the sort dialog again and taps row i.
            dialogFragment("sortDialog").requireView().findViewById<View>(rows[i]).performClick()
            assertEquals("order $i", order, titles())
        }
    }

    @Test
    fun searchOpensTheSearchScreenOrToastsOnBlank() {
        activity.findViewById<View>(R.id.iv_search).performClick()
        val search = activity.findViewById<EditText>(R.id.et_search_content)
        search.setText("  ")
        // Blank input is refused with a toast and opens nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        search.setText(" C ")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GQSearchActivity::class.java.name, started.component!!.className)
        // The keyword arrives trimmed.
        assertEquals("C", started.getStringExtra("keyword"))
    }

    @Test
    fun addsFoldersAtTheRootAndInAFolder() {
        activity.findViewById<View>(R.id.iv_add_fold).performClick()
        confirm("N")
        // A folder added at the root becomes its own stored row with isFolder set.
        waitFor { titles().contains("N") && stored("N")?.isFolder == true }
        row("F").performClick()
        activity.findViewById<View>(R.id.iv_add_fold).performClick()
        confirm("M")
        // Inside F, the new folder is added to F's JSON instead.
        waitFor { titles().contains("M") && children("F").any { it.title == "M" && it.isFolder } }
    }

    @Test
    fun folderMenuRenamesAndDeletesAfterTheTip() {
        row("F").findViewById<View>(R.id.iv_fold_more).performClick()
        // The per-folder menu is a dialog fragment found by the tag moreFoldDialog.
        dialogFragment("moreFoldDialog").requireView().findViewById<View>(R.id.tv_rename).performClick()
        confirm("F2")
        waitFor { stored("F2") != null && titles().contains("F2") && progressClosed() }
        row("F2").findViewById<View>(R.id.iv_fold_more).performClick()
        dialogFragment("moreFoldDialog").requireView().findViewById<View>(R.id.tv_delete_fold).performClick()
        // Unlike the delete bar, this menu deletes a folder once its own tip is confirmed.
        assertEquals("确定删除该文件夹吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text)
        confirm()
        // F2 and its contents go, which leaves B and then A.
        waitFor { stored("F2") == null && titles() == listOf("B", "A") && progressClosed() }
    }

    @Test
    fun refreshFlagReturnsToTheRootAndReloadsOnce() {
        row("F").performClick()
        db.insert(FileDaoBean(title = "E", creatTime = 4000))
        MmkvUtil.set("isrefresh", true)
        // Resuming with the flag set goes back to the root and reloads, even though F was open
        // when E was inserted.
        controller.pause().resume()
        waitFor { titles() == listOf("E", "B", "F", "A") }
        // The flag reads false again, and the hidden back-level button shows that the root is
        // current.
        assertFalse(MmkvUtil.getBooleanNew("isrefresh") || visible(R.id.tv_back_level))
    }
}

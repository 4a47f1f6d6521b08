/*
 * Stores saved scans in one SQLite table, files, and maps its rows to and from FileDaoBean. Writes
 * go through values(), which fills every column except id, so SQLite assigns ids; isChoose and
 * isAddLayout have no columns and are never stored. Reads go through readAll(), which walks a
 * cursor into new beans. Each call runs synchronously on the calling thread and opens the helper's
 * database when first needed.
 */
package com.wx.scan.hdmaster.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The saved scans and folders, one row per level-0 FileDaoBean. */
class FileDatabase(context: Context) : SQLiteOpenHelper(context, "scan_files.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE files (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, " +
                "creatTime INTEGER, updateTime INTEGER, isFolder INTEGER NOT NULL, level INTEGER NOT NULL, " +
                "type INTEGER NOT NULL, cardType TEXT NOT NULL, images TEXT, fileDaoBeans TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun queryAll(): MutableList<FileDaoBean> =
        readableDatabase.query("files", null, null, null, null, null, "id").use { readAll(it) }

    fun query(id: Int): FileDaoBean? =
        readableDatabase.query("files", null, "id = ?", arrayOf(id.toString()), null, null, null)
            .use { readAll(it).firstOrNull() }

    /**
     * Returns the new row id, or -1 if SQLite fails to insert the row.
     */
    fun insert(bean: FileDaoBean): Long = writableDatabase.insert("files", null, values(bean))

    /**
     * Matches on bean.id and returns the number of rows changed: 0 for a bean never inserted,
     * since its id is still 0 and AUTOINCREMENT ids start at 1.
     */
    fun update(bean: FileDaoBean): Int =
        writableDatabase.update("files", values(bean), "id = ?", arrayOf(bean.id.toString()))

    fun delete(bean: FileDaoBean): Int = writableDatabase.delete("files", "id = ?", arrayOf(bean.id.toString()))

    private fun values(bean: FileDaoBean) = ContentValues().apply {
        put("title", bean.title)
        put("creatTime", bean.creatTime)
        put("updateTime", bean.updateTime)
        // A Boolean is stored as 1 or 0, which readAll turns back into true or false by comparing
        // with 1.
        put("isFolder", bean.isFolder)
        put("level", bean.level)
        put("type", bean.type)
        put("cardType", bean.cardType)
        put("images", bean.images)
        put("fileDaoBeans", bean.fileDaoBeans)
    }

    private fun readAll(cursor: Cursor): MutableList<FileDaoBean> {
        val list = mutableListOf<FileDaoBean>()
        // The nullable time columns read back as null rather than 0 when no value was stored.
        fun long(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        fun string(name: String) = cursor.getString(cursor.getColumnIndexOrThrow(name))
        fun int(name: String) = cursor.getInt(cursor.getColumnIndexOrThrow(name))
        while (cursor.moveToNext()) {
            list.add(
                FileDaoBean(
                    id = int("id"), title = string("title"), creatTime = long("creatTime"),
                    updateTime = long("updateTime"), isFolder = int("isFolder") == 1, level = int("level"),
                    type = int("type"), cardType = string("cardType"), images = string("images"),
                    fileDaoBeans = string("fileDaoBeans")
                )
            )
        }
        return list
    }
}

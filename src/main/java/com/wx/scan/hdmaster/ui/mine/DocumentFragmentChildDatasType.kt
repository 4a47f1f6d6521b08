/*
 * Gson TypeToken that keeps the List<FileDaoBean> element type at runtime.
 */
package com.wx.scan.hdmaster.ui.mine

import com.google.gson.reflect.TypeToken
import com.wx.scan.hdmaster.dao.FileDaoBean

class DocumentFragmentChildDatasType : TypeToken<List<FileDaoBean>>()

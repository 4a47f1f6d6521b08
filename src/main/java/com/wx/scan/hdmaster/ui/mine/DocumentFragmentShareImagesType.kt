/*
 * Gson type token for List<String>, keeping the element type available at runtime.
 */
package com.wx.scan.hdmaster.ui.mine

import com.google.gson.reflect.TypeToken

class DocumentFragmentShareImagesType : TypeToken<List<String>>() {}

/*
 * Gson TypeToken that keeps the List<String> element type at runtime.
 */
package com.wx.scan.hdmaster.ui.mine

import com.google.gson.reflect.TypeToken

class DocumentFragmentScanImagesType : TypeToken<List<String>>()

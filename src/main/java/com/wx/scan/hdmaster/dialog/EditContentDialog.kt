/*
 * Asks for a line of text under a title and hint, and passes the typed text to confirmListen when
 * confirm is tapped. Title, hint and preset content are written into the views on every start, and
 * by setContent while showing.
 */
package com.wx.scan.hdmaster.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.wx.scan.hdmaster.R

/** Asks for a text; confirm hands it to confirmListen. */
class EditContentDialog(
    context: Context,
    private var title: String,
    private var hint: String = "",
    private var content: String = ""
) : PSBaseDialog(context) {
    interface OnClickListen {
        fun onClickConfrim(content: String)
    }

    var confirmListen: OnClickListen? = null

    override fun getContentViewId() = R.layout.dialog_edit_content

    override fun init() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            confirmListen?.onClickConfrim(findViewById<EditText>(R.id.et_content).text.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Every showing resets the field to content, so text typed in an earlier showing is not
        // kept.
        showTexts()
    }

    fun setContent(title: String, hint: String = "", content: String = "") {
        this.title = title
        this.hint = hint
        this.content = content
        if (isShowing) showTexts()
    }

    private fun showTexts() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<EditText>(R.id.et_content).apply {
            this.hint = this@EditContentDialog.hint
            setText(content)
            // Puts the cursor after the preset text, e.g. at position 5 for a five-character
            // content.
            setSelection(content.length)
        }
    }

    override fun setEnterAnim(): AnimatorSet? = null

    override fun setExitAnim(): AnimatorSet? = null

    override fun setWidthScale() = 0.8f
}

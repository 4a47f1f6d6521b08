/*
 * Shows a tip dialog with a title, a text, and cancel and confirm buttons, built on PSBaseDialog.
 * Title and text can be set before or while it is showing: onStart writes them into the views, and
 * the setters rewrite them at once if it is already showing. The confirm listener lasts for one
 * showing only, since the dismiss listener clears it, so it must be set again before each show.
 */
package com.wx.scan.hdmaster.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.wx.scan.hdmaster.R;

/** A tip with a title and a text (type), and a confirm button that tells confirmListen. */
public class CommonTipDialog extends PSBaseDialog {
    public interface OnClickListen {
        void onClickConfrim();
    }

    private String title;
    private String type;
    private OnClickListen confirmListen;

    public CommonTipDialog(Context context) {
        this(context, "温馨提示", "", true);
    }

    /**
     * A Dialog holds a single dismiss listener, so a caller's own setOnDismissListener replaces
     * the one set here.
     */
    public CommonTipDialog(Context context, String title, String type, boolean cancelable) {
        super(context);
        this.title = title;
        this.type = type;
        setCancelable(cancelable);
        // A listener serves one showing, so a later plain tip cannot run an earlier confirm.
        setOnDismissListener(dialog -> confirmListen = null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_common_tip;
    }

    @Override
    protected void init() {
        // Cancel only dismisses, which clears confirmListen without running it.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is read before dismiss, because dismissing clears confirmListen through
            // the dismiss listener.
            OnClickListen listen = confirmListen;
            dismiss();
            if (listen != null) {
                listen.onClickConfrim();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        showTexts();
    }

    private void showTexts() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(type);
    }

    public void showDialog(FragmentManager manager) {
        show();
    }

    public void setContent(String content, boolean cancelable) {
        setType(content);
        setCancelable(cancelable);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        if (isShowing()) showTexts();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        if (isShowing()) showTexts();
    }

    public OnClickListen getConfirmListen() {
        return confirmListen;
    }

    public void setConfirmListen(OnClickListen confirmListen) {
        this.confirmListen = confirmListen;
    }

    @Override
    public AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    public AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    public float setWidthScale() {
        // The dialog takes 80% of the screen width, e.g. 864 px on a 1080 px screen.
        return 0.8f;
    }
}

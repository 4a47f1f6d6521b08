/*
 * Declares accessors for the child views of an ad template layout: the root view group, the image
 * or video area, playback controls, a skip countdown, a close button, text fields, and app info,
 * mark and score views. Apart from one orientation setter and one int getter, every member returns
 * a view.
 */
package mimo.sdk.core.ad.base.template.common.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import mimo.sdk.core.ad.base.video.common.view.TemplateVideoView;

import com.miui.zeus.mimo.sdk.ad.interstitial.view.InterstitialSkipCountDownView;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.MimoTemplateAppInfoView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

public interface TemplateViewHolder {

    ViewGroup get();

    /**
     * This interface does not constrain the int's values; each implementation decides how to
     * interpret it.
     */
    void setScreenOrientation(int screenOrientation);

    ImageView getImageView();

    FrameLayout getImageVideoContainer();

    TemplateVideoView getVideoView();

    ImageView getVideoBackgroundView();

    ProgressBar getVideoProgressView();

    InterstitialSkipCountDownView getSkipCountDownView();

    ImageView getCloseBtnView();

    TextView getBrandView();

    MimoTemplateFiveElementsView getFiveElementsView();

    /**
     * Returns a ViewFlipper rather than an ImageView, so the icon slot can hold more than one
     * child.
     */
    ViewFlipper getAppIconView();

    int getAppIconRoundingRadius();

    TextView getSummaryView();

    TextView getDownloadView();

    EventRecordRelativeLayout getAdContainer();

    ViewGroup getBottomContentView();

    TextView getDspView();

    ImageView getVolumeBtnView();

    MimoTemplateAppInfoView getAppInfoView();

    MimoTemplateMarkView getMarkView();

    MimoTemplateScoreView getScoreView();

}

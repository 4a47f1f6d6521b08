/*
 * Callbacks for video playback stages, tracked events, clicks and display; onViewClick comes with
 * and without a String argument.
 */
package mimo.sdk.core.ad.base.template.common.view;

import android.view.View;

public interface VideoAdListener {

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onEventTrack(View view, String s);

    void onViewClick(View view, String s);

    void onViewClick(View view);

    void onShow();

}

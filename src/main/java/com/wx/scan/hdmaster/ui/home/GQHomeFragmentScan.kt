/*
 * Home screen fragment that links each scan entry to the camera screen, checks for app updates,
 * optionally loads a native ad and runs an endlessly scrolling banner. Each entry button logs an
 * analytics event and starts the camera with a content type code under request 700. When the
 * camera answers with result 701, the returned Photo is forwarded to GQTensileActivity. The MMKV
 * flag "isFirst" is set true when the camera or settings screen is opened and is reset to false
 * only by that 701 result. The banner loop started in initView must be removed in onDestroyView.
 */
package com.wx.scan.hdmaster.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.talrevo.base.YSky
import com.talrevo.luck.na_and_vi.LuckSource
import com.umeng.analytics.MobclickAgent
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.bean.UpdateBean
import com.wx.scan.hdmaster.bean.UpdateInfoBean
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.dialog.GQNewVersionDialog
import com.wx.scan.hdmaster.ui.base.BaseVMFragment
import com.wx.scan.hdmaster.ui.camera.GQCameraNewActivity
import com.wx.scan.hdmaster.ui.mine.ProtectActivity
import com.wx.scan.hdmaster.util.AppSizeUtils
import com.wx.scan.hdmaster.util.MmkvUtil
import com.wx.scan.hdmaster.util.QSMAppUtils
import com.wx.scan.hdmaster.util.RxUtils
import com.wx.scan.hdmaster.util.StatusBarUtil
import com.wx.scan.hdmaster.vm.MainViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class GQHomeFragmentScan : BaseVMFragment<MainViewModel>() {
    /**
     * Banner images are picked by page position modulo this list's size, so the two images
     * alternate.
     */
    val bannerList = arrayListOf<Int>(R.mipmap.ic_banner_two, R.mipmap.ic_banner_one)
    var deepSize = 1.0

    var mVersionDialogPS: GQNewVersionDialog? = null

    /**
     * This no-argument Handler uses the looper of the thread that creates the fragment, and it
     * runs the banner runnable.
     */
    var handler = Handler()
    /**
     * Assigned in initBanner. The runnable posts itself again, so it must be removed before the
     * view goes away.
     */
    var run: Runnable? = null

    override fun startObserve() {
        mViewModel.data.observe(this, Observer<UpdateBean> {
            // configValue holds JSON for UpdateInfoBean. The observer returns silently if status
            // is not 1, if parsing yields null or if versionId is null.
            val beanInfo = Gson().fromJson<UpdateInfoBean>(it.configValue, UpdateInfoBean::class.java)
            if (it.status != 1 || beanInfo == null || beanInfo.versionId == null) return@Observer
            val newVersionName: String = beanInfo.versionId!!
            val appNowVersionName = QSMAppUtils.getAppVersionName()
            // The dialog is built and shown only when AppSizeUtils.isUpdata returns true for the
            // installed version name against the remote versionId.
            if (AppSizeUtils.isUpdata(appNowVersionName, newVersionName)) {
                mVersionDialogPS = GQNewVersionDialog(
                    requireActivity(),
                    beanInfo.versionId,
                    beanInfo.versionBody,
                    beanInfo.downloadUrl,
                    beanInfo.mustUpdate,
                )
                mVersionDialogPS!!.show()
            }
        })
    }

    override fun initData() {
        // Only starts the request. The result arrives through the data observer registered in
        // startObserve.
        mViewModel.getUpdateStatu()
        // The ad is built only when both YSky checks pass. It is preloaded into fl_container, so
        // the view must already exist.
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            LuckSource.Builder(
                this.context as Activity,
                YSky.findXBeanByPositionId(YSky.decode(YSky.XT_NATIVE))
            )
                .setViewGroup(requireView().findViewById<FrameLayout>(R.id.fl_container))
                .setPreload(true)
                .builder()
                .load()
        }
    }

    override fun initView() {
        StatusBarUtil.setMargin(requireActivity(), requireView().findViewById<LinearLayout>(R.id.ll_home_top))
        // Content type codes by button: ll_home0 sends 0, ll_home3 sends 4, ll_home1 sends 1,
        // ll_qrcode sends 3 and ll_dzzj sends 2. Each code reaches the camera as the "contentType"
        // extra.
        RxUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.ll_home0), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(), "wdsm");
                toCamera(0)
            }
        })
        RxUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.ll_home3), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(), "pzfy");
                toCamera(4)
            }
        })
        RxUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.ll_home1), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(), "ptsz");
                toCamera(1)
            }
        })

        RxUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.ll_qrcode), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(), "qrcode");
                toCamera(3)
            }
        })
        RxUtils.doubleClick(requireView().findViewById<ImageView>(R.id.iv_setting), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MmkvUtil.set("isFirst", true)
                MobclickAgent.onEvent(requireActivity(), "yjsmw_setting");
                startActivity(Intent(requireActivity(), ProtectActivity::class.java))
            }
        })
        //格式转换
        RxUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.ly_conversion), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(), "zysmds_conversion");
                // Request code 10 is not handled in onActivityResult, so whatever this screen
                // returns is ignored.
                startActivityForResult(
                    Intent(requireActivity(), GQPhotoFormatListActivity::class.java),
                    10
                )
            }
        })

        //电子证件
        RxUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.ll_dzzj), object : RxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(), "dzzj");
                toCamera(2)
            }
        })

        initBanner()

    }

    private fun initBanner() {
        // The adapter reports Int.MAX_VALUE pages, so starting at 0 and adding 1 every tick
        // scrolls forward without reaching the end for practical purposes.
        requireView().findViewById<ViewPager>(R.id.vpager).adapter = Myadapter()
        requireView().findViewById<ViewPager>(R.id.vpager).currentItem = 0
        // advances the banner one page every 3 seconds
        run = Runnable {
            // The runnable reads and increments the page, then schedules itself again after 3000
            // ms. requireView would throw if it ran after the view was destroyed.
            requireView().findViewById<ViewPager>(R.id.vpager).currentItem =
                requireView().findViewById<ViewPager>(R.id.vpager).currentItem + 1
            handler.postDelayed(run, 3000)
        }

        handler.postDelayed(run, 3000)
    }

    private fun toCamera(type: Int) {
        // The flag is set before launch and cleared only when the camera replies with result 701.
        MmkvUtil.set("isFirst", true)
        val intent = Intent(requireContext(), GQCameraNewActivity::class.java)
        intent.putExtra("contentType", type)
        startActivityForResult(intent, 700)
    }

    inner class Myadapter : PagerAdapter() {

        /**
         * The reported count is effectively unlimited, so the real content comes from position
         * modulo bannerList.size in instantiateItem.
         */
        override fun getCount(): Int = Int.MAX_VALUE

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        /**
         * Removes the same ImageView that instantiateItem added. isViewFromObject matches pages by
         * identity.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(activity!!)
            // Each page gets a fresh ImageView. Page 0 shows ic_banner_two, page 1 shows
            // ic_banner_one, and page 5 gives 5 % 2 = 1, so it shows ic_banner_one.
            imageView.setImageResource(bannerList[position % bannerList.size])
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            container.addView(imageView)
            return imageView
        }
    }

    override fun setLayoutResId(): Int {
        return R.layout.ps_fragment_home_sup
    }


    override fun initVM(): MainViewModel? {
        // Koin resolves MainViewModel with no qualifier and no parameters.
        return getViewModel(
            MainViewModel::class,
            null,
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 700 with result 701 is handled. If an intent comes back without the
        // "photos" extra, the !! throws.
        if (requestCode == 700 && resultCode == 701) {
            MmkvUtil.set("isFirst", false)

            if (data != null) {
                val photo = data.getParcelableExtra<Photo>("photos")!!

                startActivity(
                    Intent(requireActivity(), GQTensileActivity::class.java).putExtra(
                        "photos",
                        photo
                    )
                )

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the self-posting banner runnable. The second call clears any other pending
        // callbacks and messages on this handler.
        handler.removeCallbacks(run)
        handler.removeCallbacksAndMessages(null)
    }
}

/*
 * Previews a document kept as a local PDF and offers a high-quality copy that is unlocked through
 * a reward video or a share. onCreate reads the intent extras, checks whether the PDF already
 * exists in the document directory and sets inherited ad flags before building the views.
 * initViews then hands the title-based name to PageTracker.loadLocalDoc, and openPdf shows the
 * file from storage. Listener and callback objects outside the class drive the download flow
 * through the static helpers at the end. Main-thread EventBus events resume a waiting download,
 * report ad removal, retry a reward check or close the page after an ad.
 */
package com.syrerex.net.zsd.office;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.bytedance.msdk.api.TToast;
import com.joanzapata.pdfview.PDFView;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyRemoveAdsEvent;
import com.syrerex.net.zsd.base.bean.NotifyRewardVerifyRetryEvent;
import com.syrerex.net.zsd.base.bean.NotifyWpsDocDLEvent;
import com.syrerex.net.zsd.base.bean.PageAdCloseEventMessage;
import com.syrerex.net.zsd.riji.activity.BeiZhuListActivity;
import com.syrerex.net.zsd.riji.activity.NoteActivity;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdDisplayHelper;
import unnamed.DownloadClickListener;
import unnamed.WpsBackClickListener;
import unnamed.DocDraftClickListener;
import unnamed.DocLoadCallback;
import unnamed.PdfLoadListener;
import unnamed.DocDownloadCallback;
import unnamed.AppLogger;
import unnamed.AppConfig;
import unnamed.DataHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Analytics;
import unnamed.PageTracker;

/**
 * 文档预览
 */
public class WpsDocActivity extends BaseActivity {
    public static final String TAG = "zkf-WpsDocActivity";
    public RelativeLayout relativeContainer;
    public PDFView pdfView;
    public String fileName;
    public TextView downloadButton;
    public RelativeLayout emptyLayout;
    public FrameLayout bannerContainer;
    /**
     * Set at the end of onCreate, after the views are built and tracking is done.
     */
    public long startTime;
    public boolean isLoaded;
    public boolean hasShared = false;
    public boolean isAdLoaded;
    public boolean isRewarded;
    public boolean isPrintFile;
    /**
     * Changed only through addClickCount and read through getClickCount.
     */
    public int clickCount;

    /**
     * 判断文件是否已经下载了
     */
    public boolean docDownloaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both extras are read before checkDocDownloaded, which builds its path from fileName.
        fileName = getIntent().getStringExtra("fileName");
        isPrintFile = getIntent().getBooleanExtra("isPrintFile", false);
        checkDocDownloaded();
        String moduleName = getIntent().getStringExtra("moduleName");
        // contains on the joined list is a substring test, so a module name that is only part of
        // one entry, such as "故事", also counts. Only firstLaunch depends on the module. All three
        // flags are set before super.onCreate, so the base class already sees them when its
        // onCreate runs.
        if (moduleName != null &&
                "学习经验,笑话趣味故事,故事首页,要点详解，巩固刷题".contains(moduleName)) {
            firstLaunch = true;
            splashAdReady = false;
            needLoadAdForDLDoc = false;
        } else {
            firstLaunch = false;
            splashAdReady = false;
            needLoadAdForDLDoc = false;
        }
        Analytics.report();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpsdoc);
        setupWhiteStatusBar();
        initViews();
        PageTracker.trackPage(this, TAG);
        startTime = System.currentTimeMillis();
        // The interstitial is requested only after the views and the tracking call are in place.
        requestInterstitialWithCooldown();
    }

    /**
     * 判断当前文档 是否已经下载
     */
    private void checkDocDownloaded() {
        // For a fileName of "unit3", this checks "<docDir>/unit3.pdf". The result is refreshed
        // only here and through refreshDocDownloaded.
        String fName = fileName + ".pdf";
        File f = new File(AdDisplayHelper.getDocDir() + File.separator + fName);
        docDownloaded = f.exists();
        AppLogger.info("zkf", "文档是否存在-docFileDownloaded：" + docDownloaded);
    }

    public void initViews() {
        setSupportActionBar(findViewById(R.id.toolbar));
        // 下载按钮
        downloadButton = findViewById(R.id.tv_download);
        // The button is hidden or shown by the DataHelper setting, and the click listener is
        // attached in both cases.
        if (DataHelper.getInstance().needAdjustHideAdver()) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        bannerContainer = findViewById(R.id.banner_container);
        // 返回
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new WpsBackClickListener(this));
        // 文档名称
        AppLogger.debug("zkf", "传递进来的文件名=" + fileName);
        AppLogger.debug("zkf", "传递进来的文件 x5 enable=" + DataHelper.getInstance().x5Enabled);

        // 标题
        TextView tv_title = findViewById(R.id.tv_title);
        // As in the plain PDF preview, the title drops everything from the first ".pdf" on. This
        // trimmed fName, not the raw fileName, is what loadLocalDoc and its callback receive.
        String fName = fileName;
        // 标题去掉后缀名
        if (fileName.contains(".pdf")) {
            fName = fileName.substring(0, fileName.indexOf(".pdf"));
        }
        tv_title.setText(fName);

        // 草稿
        findViewById(R.id.ll_caogao).setOnClickListener(new DocDraftClickListener(this));
        // 文档预览
        pdfView = findViewById(R.id.mSuperFileView);
        emptyLayout = findViewById(R.id.rl_empty);
        // The empty-state layout starts hidden whenever the page opens.
        emptyLayout.setVisibility(View.GONE);
        AppLogger.debug("zkf", "这个title：" + fName);
        // 获取本地PDF文档预览
        PageTracker.loadLocalDoc(fName, new DocLoadCallback(this, fName));
    }

    private void closeActivity() {
        finish();
    }

    private void openPdf(String fName) {
        // The extension is appended and the name is joined straight onto docDir with no separator,
        // so docDir must end with its own separator: "unit3" opens docDir + "unit3.pdf".
        fName = fName + ".pdf";
        // 直接打开
        String filePath = AppConfig.storage.docDir + fName;
        File file = new File(filePath);
        AppLogger.debug(TAG, "filePath:" + filePath);
        // PdfLoadListener receives this activity and is registered through onLoad, so it gets
        // control when the file has finished loading.
        pdfView.fromFile(file).showMinimap(false).enableSwipe(true).onLoad(new PdfLoadListener(this)).load();
    }

    public boolean isDownloading;
    /**
     * While true, notifyDownload acts on the next download event, and notifyRewardRetry offers the
     * reward dialog instead of the share one.
     */
    public boolean waitingDownload;
    /**
     * Written only through setRewardRequested.
     */
    public boolean rewardRequested;

    /**
     * 看激励视频后下载：视频关闭时 RewardAdListener 见 pendingDocDownload 发 NotifyWpsDocDLEvent
     */
    private void showDownloadRewardAd() {
        // The download is marked pending before the loading dialog and the ad start, so the flag
        // is already set whenever the ad ends.
        pendingDocDownload = true;
        showLoadingDialog();
        loadRewardAdAndShow();
    }

    /**
     * 分享后下载
     */
    private void showDownloadShareDialog() {
        // The share path sets the same pending flag, before its dialog opens.
        pendingDocDownload = true;
        showShareDialog("分享给好友后即可下载高清文档");
    }

    /**
     * 请求下载当前文档
     */
    private void requestDownload() {
        // The request uses the raw fileName, unlike loadLocalDoc, which gets the trimmed title.
        PageTracker.requestDocDownload(fileName, new DocDownloadCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDownload(NotifyWpsDocDLEvent event) {
        if (event == null) return;
        if (waitingDownload) {
            // The flag is cleared before acting, so a second event for the same wait does nothing.
            // Events that arrive when nothing is waiting are ignored.
            waitingDownload = false;
            if (event.isAvailable()) {
                requestDownload();
            } else {
                TToast.show(WpsDocActivity.this, "服务器开小差了，请稍后重试～");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRemoveAds(NotifyRemoveAdsEvent event) {
        if (event == null) return;
        showBlockAdNotice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRewardRetry(NotifyRewardVerifyRetryEvent event) {
        if (event == null) return;
        // A retry during a pending download offers the reward dialog again; otherwise the share
        // variant is shown.
        if (waitingDownload) {
            showExitRewardDialog();
        } else {
            showExitRewardShareDialog();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        Analytics.report();
        handleBackExit();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is rebuilt on every resume from the last disk check: "open" when the PDF
        // exists and "download" when it does not.
        if (docDownloaded) {
            downloadButton.setText("打开\n高清文档");
        } else {
            downloadButton.setText("下载\n高清文档");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_doc, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, including ids not listed here, returns true, so no menu item falls through
        // to the default handling.
        switch (item.getItemId()) {
            case R.id.action_beizhu:
                Intent intent = new Intent(WpsDocActivity.this, NoteActivity.class);
                intent.putExtra("fileName", fileName);
                startActivity(intent);
                break;
            case R.id.action_look_all_beizhu:
                intent = new Intent(WpsDocActivity.this, BeiZhuListActivity.class);
                startActivity(intent);
                // This preview finishes after starting the list, so backing out of the list does
                // not return here.
                finish();
                break;
            case R.id.action_look_downloaded:
                // The tip reflects docDownloaded as last checked and does not look at the disk
                // again.
                if (docDownloaded) {
                    AdDisplayHelper.showTip("文件已下载！(文件位置：文件管理-手机存储-documents[文档]目录下)", findViewById(R.id.main));
                } else {
                    AdDisplayHelper.showTip("文件未下载！", findViewById(R.id.main));
                }
                break;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageAdClosed(PageAdCloseEventMessage event) {
        if (event == null) return;
        int flag = event.getFlag();
        // Flags -3 and 3 close the page, while 2 and any other value leave it open.
        switch (flag) {
            case -3:
                closeActivity();
                break;
            case 2:
                break;
            case 3:
                closeActivity();
                break;
        }
    }

    @Override
    public void onAdClosed(int status) {
        // Keep this in step with onPageAdClosed, which handles the same flags.
        switch (status) {
            case -3:
                closeActivity();
                break;
            case 2:
                break;
            case 3:
                closeActivity();
                break;
        }
    }

    /**
     * The static helpers below let outside listener and callback classes read and change this
     * activity's state and call its private methods. Each setter returns the value it stored.
     */
    public static boolean isDocDownloaded(WpsDocActivity activity) {
        return activity.docDownloaded;
    }

    public static String getFileName(WpsDocActivity activity) {
        return activity.fileName;
    }

    public static int getClickCount(WpsDocActivity activity) {
        return activity.clickCount;
    }

    public static TextView getDownloadButton(WpsDocActivity activity) {
        return activity.downloadButton;
    }

    /**
     * Re-runs the disk check, whose result is read by onResume and by the downloaded-file menu
     * item.
     */
    public static void refreshDocDownloaded(WpsDocActivity activity) {
        activity.checkDocDownloaded();
    }

    public static void requestRewardAd(WpsDocActivity activity) {
        activity.showDownloadRewardAd();
    }

    /**
     * adStage is an inherited field that is never assigned in this class.
     */
    public static int getAdStage(WpsDocActivity activity) {
        return activity.adStage;
    }

    public static void requestShareDialog(WpsDocActivity activity) {
        activity.showDownloadShareDialog();
    }

    public static void backFromListener(WpsDocActivity activity) {
        activity.handleBack();
    }

    public static void openPdfFrom(WpsDocActivity activity, String fName) {
        activity.openPdf(fName);
    }

    public static boolean setNeedLoadAdForDLDoc(WpsDocActivity activity, boolean ready) {
        activity.needLoadAdForDLDoc = ready;
        return ready;
    }

    /**
     * Performs the same assignment as setNeedLoadAdForDLDoc.
     */
    public static boolean markNeedLoadAdForDLDoc(WpsDocActivity activity, boolean ready) {
        activity.needLoadAdForDLDoc = ready;
        return ready;
    }

    public static boolean setRewardRequested(WpsDocActivity activity, boolean requested) {
        activity.rewardRequested = requested;
        return requested;
    }

    public static int addClickCount(WpsDocActivity activity, int count) {
        // Adds count and returns the new total: with a count of 2, adding 1 stores and returns 3.
        return activity.clickCount += count;
    }

    public static boolean setWaitingDownload(WpsDocActivity activity, boolean waiting) {
        activity.waitingDownload = waiting;
        return waiting;
    }
}

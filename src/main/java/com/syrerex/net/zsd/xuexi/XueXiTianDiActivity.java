/*
 * Shows one article: the launch intent's file name becomes the title, and the body is fetched from
 * PageTracker by type and index and rendered as HTML. Font size and a dark evening scheme come
 * from DataHelper at start, and the options menu can flip them and save the new choice. The page
 * finishes when an ad close reports status 3 or -3, when it reports 2 and finishOnAdClose is set,
 * or when a child activity returns result code 4399. The back key and the back button both go
 * through handleBackExit, and an interstitial ad is requested at the end of onCreate.
 */
package com.syrerex.net.zsd.xuexi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyRemoveAdsEvent;
import com.syrerex.net.zsd.base.bean.NotifyRewardVerifyRetryEvent;
import com.syrerex.net.zsd.base.bean.PageAdCloseEventMessage;
import com.syrerex.net.zsd.base.widget.SmartScrollView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppLogger;
import unnamed.AdStatsHelper;
import unnamed.DataHelper;
import unnamed.PageTracker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.XueXiBackListener;
import unnamed.XueXiScrollListener;

@SuppressWarnings({"Convert2Lambda", "Anonymous2MethodRef", "rawtypes"})
public class XueXiTianDiActivity extends BaseActivity {

    public static final String TAG = "XueXiTianDiActivity";

    public String fileName;
    public String contentString;
    public FrameLayout bannerContainer;

    public TextView contentText;
    public TextView titleText;
    public LinearLayout mainLayout;

    public Toolbar toolbar;
    public boolean needCover;
    public long startTime;

    public boolean readFlag;
    public boolean finishOnAdClose;

    // Receives the same status codes as onAdClosed through the event bus and handles them the same
    // way, so a change to one switch should be matched in the other.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageAdClosed(PageAdCloseEventMessage event) {
        if (event == null) {
            return;
        }
        int flag = event.getFlag();
        switch (flag) {
            case 3:
            case -3:
                closeActivity();
                break;
            case 2:
                finishIfFlagged();
                break;
        }
    }

    @Override
    public void onAdClosed(int status) {
        switch (status) {
            case 3:
            case -3:
                closeActivity();
                break;
            case 2:
                finishIfFlagged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRewardRetry(NotifyRewardVerifyRetryEvent e) {
        if (e == null) {
            return;
        }
        showExitRewardShareDialog();
    }

    //返回按钮监听
    public static void goBack(XueXiTianDiActivity activity) {
        activity.goBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)     // 在ui线程执行
    public void notifyRemoveAds(NotifyRemoveAdsEvent e) {
        if (e == null) {
            return;
        }
        showBlockAdNotice();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }


    // The back key and the toolbar button share this path, so both leave through handleBackExit.
    private void goBack() {
        AdStatsHelper.getInstance();
        handleBackExit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        String moduleName = getIntent().getStringExtra("moduleName");
        // The name is tested as a substring of one comma-joined string. A match sets firstLaunch
        // true, and anything else, including a missing name, sets it false; splashAdReady ends up
        // false either way. Both are set before super.onCreate so it sees them.
        if (moduleName != null && "学习经验,笑话趣味故事,故事首页,要点详解，巩固刷题".contains(moduleName)) {
            firstLaunch = true;
            splashAdReady = false;
        } else {
            firstLaunch = false;
            splashAdReady = false;
        }


        AdStatsHelper.getInstance();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuexitiandi);
        setupLightGrayStatusBar();

        initViews();

        PageTracker.trackPage(this, TAG);

        // Marks when reading began, taken after the views are built.
        startTime = System.currentTimeMillis();

        requestInterstitialWithCooldown();
    }

    public void initViews() {
        //初始化toolbar，创建返回按钮
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        bannerContainer = findViewById(R.id.banner_container);

        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new XueXiBackListener(this));

        fileName = getIntent().getStringExtra("fileName");
        needCover = getIntent().getBooleanExtra("needCover", false);
        titleText = findViewById(R.id.tv_title);

        titleText.setText(fileName);

        contentText = findViewById(R.id.tv_text);

        mainLayout = findViewById(R.id.main);

        // Both default to -1 when the launcher leaves them out; together they select the body text
        // in PageTracker.
        int type = getIntent().getIntExtra("xuexiType", -1);
        int index = getIntent().getIntExtra("contentIndex", -1);
        String content = PageTracker.getContent(type, index);
        contentText.setText(Html.fromHtml(content));
        // Keeps the plain text after the HTML has been turned into styled spans.
        contentString = contentText.getText().toString();

        // These are the same sizes, 20 and 16, that the menu toggle applies, so the start state
        // and the toggle agree.
        if (DataHelper.getInstance().isTextActionScaleBig()) {
            contentText.setTextSize(20);
        } else {
            contentText.setTextSize(16);
        }

        // These colour pairs repeat the ones set in onOptionsItemSelected, so change both
        // together.
        if (DataHelper.getInstance().getEveningState()) {
            mainLayout.setBackgroundResource(R.color.grayBlack);
            titleText.setTextColor(getResources().getColor(R.color.whiteLight));
            contentText.setTextColor(getResources().getColor(R.color.whiteLight));
        } else {
            mainLayout.setBackgroundResource(R.color.lightGray);
            titleText.setTextColor(getResources().getColor(R.color.black));
            contentText.setTextColor(getResources().getColor(R.color.black));
        }

        AppLogger.log("xyz==>>", "CustomScrollView");
        SmartScrollView smartScrollView = findViewById(R.id.scroll_content);
        smartScrollView.setScrollListener(new XueXiScrollListener(this));   //安装滑动监听器
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_button, menu);

        if (DataHelper.getInstance().isTextActionScaleBig()) {
            // Relies on the size action being the first item and the mode action the second in
            // R.menu.menu_button.
            menu.getItem(0).setTitle(getResources().getString(R.string.suoxiao_ziti));
        } else {
            menu.getItem(0).setTitle(getResources().getString(R.string.fangda_ziti));
        }

        if (DataHelper.getInstance().getEveningState()) {
            menu.getItem(1).setTitle(getResources().getString(R.string.to_normal_moshi));
        } else {
            menu.getItem(1).setTitle(getResources().getString(R.string.to_yejian_moshi));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        @SuppressLint("NonConstantResourceId") int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_fangda:
                // The branch is chosen by the item's current title, not by the stored flag; this
                // works because onCreateOptionsMenu set the title from that flag. Example: with
                // small text the title is fangda_ziti, so a tap sets size 20, saves true and
                // switches the title to suoxiao_ziti.
                CharSequence sizeTitle = item.getTitle();
                if (sizeTitle.equals(getResources().getString(R.string.fangda_ziti))) {
                    contentText.setTextSize(20);
                    DataHelper.getInstance().setTextActionScaleBig(true);
                    item.setTitle(getResources().getString(R.string.suoxiao_ziti));
                } else {
                    contentText.setTextSize(16);
                    DataHelper.getInstance().setTextActionScaleBig(false);
                    item.setTitle(getResources().getString(R.string.fangda_ziti));
                }
                break;

            case R.id.action_yejian_moshi:

                // The same title-driven toggle: a to_yejian_moshi title means the normal scheme is
                // showing, so a tap turns evening mode on and stores it before recolouring.
                CharSequence modeTitle = item.getTitle();
                if (modeTitle.equals(getResources().getString(R.string.to_yejian_moshi))) {
                    DataHelper.getInstance().setEveningState(true);

                    mainLayout.setBackgroundResource(R.color.grayBlack);
                    titleText.setTextColor(getResources().getColor(R.color.whiteLight));
                    contentText.setTextColor(getResources().getColor(R.color.whiteLight));

                    item.setTitle(getResources().getString(R.string.to_normal_moshi));
                } else {
                    DataHelper.getInstance().setEveningState(false);

                    mainLayout.setBackgroundResource(R.color.lightGray);
                    titleText.setTextColor(getResources().getColor(R.color.black));
                    contentText.setTextColor(getResources().getColor(R.color.black));

                    item.setTitle(getResources().getString(R.string.to_yejian_moshi));
                }

                break;

            default:
                break;
        }

        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once this flag is set, the banner is hidden on each resume; nothing here makes it
        // visible again.
        if (DataHelper.getInstance().unusedFlagM) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    private void finishIfFlagged() {
        // With finishOnAdClose false, a status of 2 leaves the page open.
        if (finishOnAdClose) {
            closeActivity();
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity returning this code ends the page, whatever the request code.
        if (resultCode == 4399) {
            closeActivity();
        }
    }
}

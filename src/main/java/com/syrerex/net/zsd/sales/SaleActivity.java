/*
 * Shows a rewards page with three task rows (haoping, share and watching a reward video), and each
 * row's click goes to a separate listener object that reaches back into the activity through its
 * static helpers. The watch row's text depends on DataHelper's reward count. It is set in onResume
 * and again whenever a NotifyWpsDocDLEvent arrives, and the privilege duration and task labels are
 * refreshed on each resume. The loadingAd flag is shared with those listeners so they can tell
 * whether a reward ad load is under way.
 */
package com.syrerex.net.zsd.sales;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyRewardVerifyRetryEvent;
import com.syrerex.net.zsd.base.bean.NotifyWpsDocDLEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdStatsHelper;
import unnamed.DataHelper;
import unnamed.HaopingClickListener;
import unnamed.LookRewardClickListener;
import unnamed.SaleBackListener;
import unnamed.ShareCallback;
import unnamed.ShareClickListener;
import org.greenrobot.eventbus.Subscribe;

public class SaleActivity extends BaseActivity {

    public TextView shareContent;
    public ImageView shareClick;
    public TextView shareState;

    public TextView haopingContent;
    public ImageView haopingClick;
    public TextView haopingState;

    public TextView lookContent;
    public ImageView lookClick;

    public LinearLayoutCompat shareLayout;
    public LinearLayoutCompat haopingLayout;

    public TextView tequanDuration;
    public TextView tequanTask;

    /**
     * Written and read through setLoadingAd and isLoadingAd, so the click listeners share one
     * in-progress flag for the reward ad load.
     */
    public boolean loadingAd;

    public static boolean isLoadingAd(SaleActivity activity) {
        return activity.loadingAd;
    }

    public static void loadRewardVideo(SaleActivity activity) {
        activity.loadRewardAd();
    }

    public static void showRewardVideo(SaleActivity activity) {
        activity.showRewardAd();
    }

    public static int getRewardType(SaleActivity activity) {
        return activity.adType;
    }

    /**
     * Returns the value just stored, so a caller can assign and test the flag in one expression.
     */
    public static boolean setLoadingAd(SaleActivity activity, boolean loadingAd) {
        activity.loadingAd = loadingAd;
        return loadingAd;
    }

    public static void shareApp(SaleActivity activity, ShareCallback callback) {
        activity.setCallbackAndShare(callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRewardRetry(NotifyRewardVerifyRetryEvent e) {
        // Runs on the main thread; a null event is ignored rather than opening the exit reward
        // dialog.
        if (e == null) {
            return;
        }
        showExitRewardDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyBtn(NotifyWpsDocDLEvent e) {
        if (e == null) {
            return;
        }
        // A count of zero picks the plain tip and any other count picks the tip with a count;
        // onResume repeats the same choice, so both paths keep the row text in step.
        int num = DataHelper.getInstance().getRewardNumForVip();

        if (num == 0) {
            lookContent.setText(AdStatsHelper.getLookRewardTip());
        } else {
            lookContent.setText(AdStatsHelper.getLookRewardCountTip());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These base-class fields are assigned before super.onCreate, so anything it reads during
        // creation already sees this page's values.
        flagTeQuan = true;
        splashAdReady = false;
        enableForegroundCheck = true;
        firstLaunch = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sale);
        setupBlueStatusBar();

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("我的特权");

        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new SaleBackListener(this));

        haopingContent = findViewById(R.id.tv_haoping_content);
        haopingClick = findViewById(R.id.img_haoping_click);
        haopingState = findViewById(R.id.tv_haoping_state);

        shareContent = findViewById(R.id.tv_share_content);
        shareClick = findViewById(R.id.img_share_click);
        shareState = findViewById(R.id.tv_share_state);

        lookContent = findViewById(R.id.tv_look_content);
        lookClick = findViewById(R.id.img_look_click);

        haopingLayout = findViewById(R.id.ll_haoping);
        shareLayout = findViewById(R.id.ll_share);
        // The reward row is kept only as a local, because nothing touches it after its listener is
        // attached.
        LinearLayoutCompat rewardAdLayout = findViewById(R.id.ll_look_reward);

        haopingLayout.setOnClickListener(new HaopingClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        rewardAdLayout.setOnClickListener(new LookRewardClickListener(this));

        haopingContent.setText(AdStatsHelper.getHaopingContent());

        tequanDuration = findViewById(R.id.tv_tequan_duration);
        tequanTask = findViewById(R.id.tv_tequan_task);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Recomputed on every resume, so a count changed on another screen shows up when the user
        // returns.
        int num = DataHelper.getInstance().getRewardNumForVip();

        if (num == 0) {
            lookContent.setText(AdStatsHelper.getLookRewardTip());
        } else {
            lookContent.setText(AdStatsHelper.getLookRewardCountTip());
        }

        tequanDuration.setText(AdStatsHelper.getTequanDuration());
        tequanTask.setText(AdStatsHelper.getTequanTask());
    }

}

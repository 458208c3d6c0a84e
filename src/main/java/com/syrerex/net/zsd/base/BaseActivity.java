/*
 * Shared base activity for reward video and interstitial ads, share and app-market rating flows, a
 * reusable loading dialog and status bar styles. Ad objects are built lazily. initAdSdk creates
 * the reward helper and its listeners once, and requestInterstitial creates the interstitial
 * helper and its listener on its first call. Listener objects outside the class change this state
 * through the public static accessors. A share or a rating records a start time before the user
 * leaves the app, and onResume judges the trip by elapsed time against a configured minimum: long
 * enough grants a reward, too short shows a toast and finishes. onCreate registers with EventBus
 * and onDestroy unregisters and releases the dialog and ad helpers.
 */
package com.syrerex.net.zsd.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.syrerex.net.zsd.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ShowAdEvent;
import unnamed.AdDisplayHelper;
import unnamed.InterstitialHelper;
import unnamed.RewardAdHelper;
import unnamed.RewardedAdLoadCallback;
import unnamed.InterstitialAdListener;
import unnamed.InterstitialLoadCallback;
import unnamed.ScoreDialogListener;
import unnamed.LookRewardDialogListener;
import unnamed.MarketScoreCallback;
import unnamed.ExitRewardShareListener;
import unnamed.ExitRewardOkListener;
import unnamed.ConfirmDialog;
import unnamed.RemoveAdDialogListener;
import unnamed.NoNetworkListener;
import unnamed.AppLogger;
import unnamed.ShareRewardListener;
import unnamed.MarketScoreListener;
import unnamed.ShareDialogListener;
import unnamed.DailyMottoListener;
import unnamed.DownloadLimitListener;
import unnamed.UnlockDialogListener;
import unnamed.RewardAdListener;
import unnamed.RewardPlayAgainListener;
import unnamed.StatusBarHelper;
import unnamed.AppConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.ToastHelper;
import unnamed.DataHelper;
import unnamed.ShareCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AdStatsHelper;
import unnamed.PageTracker;

/**
 * 应用基础Activity类，提供广告、分享、评分等通用功能
 */
public class BaseActivity extends AppCompatActivity {

	// ======================= 常量 =======================

	public static final String TAG = "app-BaseActivity";

	// 广告状态
	public static final int STATE_NONE = 0;
	/**
	 * These are the values for adStage. adStage starts at 0, which equals STATE_NONE, and this
	 * class only ever assigns it STATE_READY. The negative codes mark errors.
	 */
	public static final int STATE_LOADING = 1;
	public static final int STATE_READY = 2;
	public static final int ERROR_TIMEOUT = -2;
	public static final int STATE_SHOWN = 3;
	public static final int ERROR_FAILED = -3;

	/**
	 * Same value as STATE_NONE.
	 */
	public static final int STATE_DEFAULT = 0;

	// 广告类型
	public static final int TYPE_REWARD = 1;
	/**
	 * adType is passed unchanged to rewardAdHelper.load and is never reassigned in this class, so
	 * it stays TYPE_REWARD unless code elsewhere changes it.
	 */
	public static final int TYPE_INTERSTITIAL = 2;
	public static final int TYPE_SPLASH = 3;

	// ======================= 广告标志 =======================

	public boolean adShown;
	/**
	 * These flags, together with adShown, are read and written through the static accessors below,
	 * which is how outside listener objects change them.
	 */
	public boolean rewardGranted;
	public boolean rewardShown;

	/** 当前广告类型 */
	public int adType = TYPE_REWARD;

	/** 通用分享回调 */
	public ShareCallback callback;

	/** 请求插屏后等待自动展示 */
	public boolean pendingAutoAd;

	/** 是否等待分享回来 */
	public boolean waitingShareReturn;

	/**
	 * Both flags are read in onCreate to decide on a reward ad preload; nothing in this class
	 * assigns them.
	 */
	public boolean splashAdReady;
	public boolean needLoadAdForDLDoc;

	/** 是否在后台 */
	public boolean inBackground;

	// ======================= Dialog =======================

	public ProgressDialog progressDialog;

	public boolean adBlocked;

	// ======================= 分享 =======================

	/** 是否等待好评回来 */
	public boolean waitingScoreReturn;
	/** 调用分享时记录的时间 */
	public long shareStartTime;

	public boolean rewardForVip;

	// ======================= 时间 =======================

	/** 调用好评时记录的时间 */
	public long scoreStartTime;

	// ======================= Ad =======================

	/** 当前广告状态 */
	public int adStage;

	/** 是否需要在加载完成后展示激励视频 */
	public boolean pendingRewardAd;
	/** 激励视频是否已加载 */
	public boolean rewardAdReady;
	/** 激励视频广告代码位 */
	public String adCodeId;
	/** 是否已初始化 */
	public boolean initialized;
	/** 是否第一次启动 */
	public boolean firstLaunch = true;
	/** 激励视频奖励响应接口 */
	public GMRewardedAdListener rewardListener;
	/** 激励视频再看一个的响应接口 */
	public GMRewardedAdListener rewardPlayAgainListener;
	/** 插屏广告是否已初始化 */
	public boolean adsInitialized;
	public boolean adsLoaded;

	/**
	 * Filled in onCreate and null until then.
	 */
	public DisplayMetrics displayMetrics;

	/** 是否插屏广告请求中 */
	public boolean interstitialRequested;
	/** 是否待显示插屏广告 */
	public boolean interstitialPending = false;

	/** 激励视频帮助类 */
	public RewardAdHelper rewardAdHelper;
	/** 插屏帮助类 */
	public InterstitialHelper interstitialHelper;
	/** 插屏广告响应接口 */
	public GMInterstitialFullAdListener interstitialListener;

	public boolean waitingRewardReturn;

	/** 特权页：看视频时预加载下一个激励视频 */
	public boolean flagTeQuan;
	/** 是否检查前后台切换 */
	public boolean enableForegroundCheck;
	/** 激励视频的奖励用于下载文档 */
	public boolean pendingDocDownload;

	// ======================= 私有方法 =======================

	/**
	 * 查看奖励，看够次数后发放特权
	 */
	private void showLookRewardTip() {
		// When the stored count reaches LOOK_REWARD_TIMES, the privilege is granted and the count
		// resets to 0. For example, with a threshold of 3, a count of 3 grants the privilege and a
		// count of 2 only shows the progress text.
		if (DataHelper.getInstance().getRewardNumForVip() >= AdStatsHelper.LOOK_REWARD_TIMES) {
			AdStatsHelper.grantReward("LookReward");
			DataHelper.getInstance().setRewardNumForVip(0);
			AdDisplayHelper.showMessage(AdStatsHelper.getLookRewardSuccessText(), findViewById(R.id.main));
			// The analytics event is sent only in the granted branch.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("look_reward_vip", "看视频特权成功");
			MobclickAgent.onEventObject(this, "BaseActivity_look_reward", map);
		} else {
			AdDisplayHelper.showMessage(AdStatsHelper.getLookRewardProgressText(), findViewById(R.id.main));
		}
	}

	/**
	 * 请求插屏广告
	 */
	private void requestInterstitial() {
		// The helper and listener are created on the first request only, guarded by
		// adsInitialized. initFullAd runs first so that interstitialListener exists before any
		// show attaches it.
		if (!adsInitialized) {
			adsInitialized = true;
			initFullAd();
			initInterstitialAd();
		}
		// A new request clears any earlier pending show. It marks a request as under way both on
		// this activity and in the shared DataHelper flag that requestInterstitialWithCooldown
		// checks.
		interstitialPending = false;
		interstitialRequested = true;
		// The placement id is picked by the shared useFirstInterstitialId flag.
		if (DataHelper.getInstance().useFirstInterstitialId) {
			interstitialHelper.load("YOUR_INTERSTITIAL_AD_ID_1");
		} else {
			interstitialHelper.load("YOUR_INTERSTITIAL_AD_ID_2");
		}
		DataHelper.getInstance().interstitialRequested = true;
	}

	/**
	 * 展示插屏广告（如果已准备好）
	 */
	private void showInterstitialIfReady() {
		// The ad is shown only when a show is pending and the helper holds a loaded, ready ad;
		// otherwise nothing happens and the pending flag keeps its value. The listener is attached
		// just before showing. Clearing the flag afterwards makes later calls do nothing until a
		// show is pending again.
		if (interstitialPending && interstitialHelper != null
				&& interstitialHelper.getAd() != null
				&& interstitialHelper.getAd().isReady()) {
			interstitialHelper.getAd().setAdInterstitialFullListener(interstitialListener);
			interstitialHelper.getAd().showAd(this);
			interstitialHelper.onShown();
			interstitialPending = false;
		}
	}

	// ======================= 供外部监听器访问的方法 =======================

	public static boolean isRewardGranted(BaseActivity activity) {
		return activity.rewardGranted;
	}

	/**
	 * Each static setter writes its field and returns the value it was given.
	 */
	public static boolean setRewardShown(BaseActivity activity, boolean rewardShown) {
		activity.rewardShown = rewardShown;
		return rewardShown;
	}

	public static boolean setAdShown(BaseActivity activity, boolean adShown) {
		activity.adShown = adShown;
		return adShown;
	}

	public static RewardAdHelper getRewardAdHelper(BaseActivity activity) {
		return activity.rewardAdHelper;
	}

	public static boolean isPendingRewardAd(BaseActivity activity) {
		return activity.pendingRewardAd;
	}

	public static boolean isPendingAutoAd(BaseActivity activity) {
		return activity.pendingAutoAd;
	}

	public static InterstitialHelper getInterstitialHelper(BaseActivity activity) {
		return activity.interstitialHelper;
	}

	/**
	 * Lets code outside the class run the private show routine.
	 */
	public static void triggerInterstitialShow(BaseActivity activity) {
		activity.showInterstitialIfReady();
	}

	public static boolean setRewardGranted(BaseActivity activity, boolean rewardGranted) {
		activity.rewardGranted = rewardGranted;
		return rewardGranted;
	}

	public static boolean isAdShown(BaseActivity activity) {
		return activity.adShown;
	}

	public static void triggerLookRewardTip(BaseActivity activity) {
		activity.showLookRewardTip();
	}

	public static boolean setRewardAdReady(BaseActivity activity, boolean rewardAdReady) {
		activity.rewardAdReady = rewardAdReady;
		return rewardAdReady;
	}

	public static boolean setPendingAutoAd(BaseActivity activity, boolean pendingAutoAd) {
		activity.pendingAutoAd = pendingAutoAd;
		return pendingAutoAd;
	}

	// ======================= 对话框 =======================

	/**
	 * 中途退出提示
	 */
	public void showExitRewardDialog() {
		ConfirmDialog.showAlert(this, "温馨提示", "中途退出，获得奖励失败!\n继续获得奖励吗？",
				"好的", new ExitRewardOkListener(this));
	}

	public void showExitRewardShareDialog() {
		ConfirmDialog.showConfirm(this,
				"温馨提示",
				"中途退出，获得奖励失败!\n继续获得奖励吗？", "好的",
				"分享获得", new ExitRewardShareListener(this));
	}

	/**
	 * 显示需要解锁对话框
	 */
	public void showUnlockDialog() {
		ConfirmDialog.showConfirmCancelable(this, "温馨提示", "该内容需要看视频解锁", "立即解锁", "获取免广告特权", false, new UnlockDialogListener(this));
	}

	// ======================= 权限 =======================

	/**
	 * Android 6.0+ 请求存储权限
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void requestStoragePermission() {
		// Runtime permissions start at Android 6.0; older versions grant them at install, so the
		// method returns at once.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
		List<String> permissionList = new ArrayList<>();
		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		String[] permissions = new String[permissionList.size()];
		permissionList.toArray(permissions);

		// 1024 is the request code that onRequestPermissionsResult matches.
		requestPermissions(permissions, 1024);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// A result for any other code, or one with a denied or empty grant, falls through to the
		// app's settings page, where the permission can be granted by hand.
		switch (requestCode) {
			case 1024:
				if (checkPermissionResults(grantResults)) {
					return;
				}
				break;
		}
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.parse("package:" + getPackageName()));
		startActivity(intent);//进入应用权限设置页面
	}

	/**
	 * 检查权限结果，全部允许时记录授权状态
	 */
	private boolean checkPermissionResults(int[] grantResults) {
		// An empty results array means the request was dismissed, not granted.
		if (grantResults.length == 0) return false;
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				//这里只要有一个权限未被允许就返回false
				return false;
			}
		}
		// Only when every result is granted is the flag stored in AppContext.instance.
		AppContext.instance.storagePermissionGranted = true;
		return true;
	}

	// ======================= 生命周期 =======================

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Lets the content lay out beneath a translucent status bar.
		StatusBarHelper.setRootViewFitsSystemWindows(this, true);
		StatusBarHelper.setTranslucentStatus(this);
		// 状态栏深色主题设置失败时使用半透明黑色背景
		if (!StatusBarHelper.setStatusBarDarkTheme(this, true)) {
			StatusBarHelper.setStatusBarColor(this, 0x55000000);
		}

		// 注册Eventbus观察者
		EventBus.getDefault().register(this);

		// Measured once here; later code reads the field.
		displayMetrics = AdDisplayHelper.getDisplayMetrics(this);

		// A reward ad is preloaded only for non-VIP users with ads not paused. It also needs
		// splashAdReady or needLoadAdForDLDoc to be true already when onCreate runs.
		if (!DataHelper.getInstance().isVip() && !DataHelper.getInstance().adsPaused) {
			if (!firstLaunch) {
				if (splashAdReady || needLoadAdForDLDoc) {
					loadRewardAd();
				}
			} else {
				if (splashAdReady || needLoadAdForDLDoc) {
					loadRewardAd();
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		// 注销Eventbus注册
		EventBus.getDefault().unregister(this);
		// The dialog is dismissed before the activity is destroyed, because a dialog still showing
		// at that point leaks its window.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) progressDialog.dismiss();
			progressDialog = null;
		}
		// Both ad helpers stay null if no ad was ever requested; releaseRewardAd makes its own
		// null check.
		releaseRewardAd();
		if(interstitialHelper != null){
			interstitialHelper.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// 修改前端后台标记
		super.onPause();
		// DataHelper is reached through getInstance, so this foreground flag is shared state, and
		// every pause or resume of any subclass updates it.
		DataHelper.getInstance().setForeground(false);
		inBackground = true;
	}

	@Override
	public void onResume() {
		// 修改前端后台标记
		super.onResume();
		DataHelper.getInstance().setForeground(true);
		inBackground = false;

		// One map serves both checks below, so if both flags are set, the rating event also
		// carries the share keys.
		Map<String, Object> map = new HashMap<String, Object>();
		if (waitingShareReturn) {
			// Each wait flag is cleared before it is judged, so a later resume does not judge the
			// same trip again.
			waitingShareReturn = false;
			// A return that comes too soon counts as a failed share. For example, with a 5000 ms
			// minimum, coming back after 3000 ms shows 分享失败 and finishes the activity, while
			// coming back after 8000 ms grants the reward.
			if (System.currentTimeMillis() - shareStartTime > AppConfig.adSettings.minShareDuration) {
				// 分享成功
				AppLogger.log("app", "分享真实");
				map.put("do_a_share", "分享真实");
				// Both the all-time share count and today's share count go up by one.
				DataHelper.getInstance().setShareDoneTimes(DataHelper.getInstance().getShareDoneTimes() + 1);
				AdStatsHelper.grantReward("Share");
				int sharedDayTimes = DataHelper.getInstance().getSharedDayTimes();
				DataHelper.getInstance().setSharedDayTimes(sharedDayTimes + 1);
				map.put("day_share", "今日分享1个好友");
				map.put("shares_done_already_times", DataHelper.getInstance().getShareDoneTimes());
				map.put("day_share_vip", "分享领取特权成功");
				MobclickAgent.onEventObject(this, "SaleActivity-market_score", map);
				ConfirmDialog.showNotice(this, AdStatsHelper.getShareRewardText(), new ShareRewardListener(this));
			} else {
				ToastHelper.get(this).show("分享失败！");
				AppLogger.log("app", "分享不真实");
				map.put("do_a_share", "分享不真实");
				MobclickAgent.onEventObject(this, "SaleActivity-market_score", map);
				finish();
			}
		}
		if (waitingScoreReturn) {
			waitingScoreReturn = false;
			AppLogger.log("app", "好评回来");
			// Judged like a share, comparing time elapsed since scoreStartTime with
			// minScoreDuration. A short trip also stores the rating as not done.
			if (System.currentTimeMillis() - scoreStartTime > AppConfig.adSettings.minScoreDuration) {
				AppLogger.log("app", "好评真实");
				//好评真实
				AdStatsHelper.setMarketScored(true);
				AdStatsHelper.grantReward("MarketScore");
				map.put("market_score", "好评真实");
				map.put("market_score_vip", "领取特权成功");
				MobclickAgent.onEventObject(this, "SaleActivity-market_score", map);
				ConfirmDialog.showNotice(this, AdStatsHelper.getMarketScoreRewardText(), new MarketScoreListener(this));
			} else {
				AppLogger.log("app", "好评不真实");
				//好评(可能)不真实
				AdStatsHelper.setMarketScored(false);
				ToastHelper.get(this).show("评分失败！");
				map.put("market_score", "好评不真实");
				MobclickAgent.onEventObject(this, "SaleActivity-market_score", map);
				finish();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// inBackground is false from onStart or onResume until the next onPause or onStop.
		inBackground = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		inBackground = true;
	}

	/**
	 * 注册 Eventbus 消息通知
	 * @param event 请求展示广告
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showAd(ShowAdEvent event) {
	}

	// ======================= 分享 =======================

	/**
	 * 设置分享回调并分享应用
	 * @param cb                分享回调
	 */
	public void setCallbackAndShare(ShareCallback cb) {
		// The callback is stored before sharing; shareApp itself does not read it.
		callback = cb;
		shareApp();
	}

	/**
	 * 分享App（带额外内容）
	 * @param text              分享的内容
	 */
	public void shareWithText(String text) {
		buildShareIntentWithText(text);
	}

	/**
	 * 分享App
	 */
	public void shareApp() {
		// The message is the configured share text and the share URL on two lines. shareWithText
		// adds its own text on a line above both.
		String text = DataHelper.getInstance().getShareText() + "\n"
				+ DataHelper.getInstance().getShareUrl();

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(intent);
	}

	private void buildShareIntentWithText(String text) {
		String string = text + "\n" + DataHelper.getInstance().getShareText() + "\n"
				+ DataHelper.getInstance().getShareUrl();

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, string);
		startActivity(intent);
	}

	/**
	 * 清除回调并分享应用
	 */
	public void clearCallback() {
		// Passing null still starts a share, because the call goes through setCallbackAndShare.
		setCallbackAndShare(null);
	}

	// ======================= 状态栏 =======================

	/**
	 * 设置页面状态栏为蓝色
	 */
	public void setupBlueStatusBar() {
		StatusBarHelper.setStatusBarDarkTheme(this, true);
		StatusBarHelper.setStatusBarColor(this, this.getResources().getColor(R.color.blueBackground));
	}

	/**
	 * 其它较为通用的状态栏风格
	 */
	public void setupLightGrayStatusBar() {
		StatusBarHelper.setStatusBarDarkTheme(this, true);
		StatusBarHelper.setStatusBarColor(this, this.getResources().getColor(R.color.lightGray));
	}

	public void setupDarkGrayStatusBar() {
		StatusBarHelper.setStatusBarDarkTheme(this, true);
		StatusBarHelper.setStatusBarColor(this, this.getResources().getColor(R.color.lessGrayBlack));
	}

	public void setupWhiteStatusBar() {
		StatusBarHelper.setStatusBarDarkTheme(this, true);
		StatusBarHelper.setStatusBarColor(this, this.getResources().getColor(R.color.whiteLight));
	}

	// ======================= 加载窗口 =======================

	/**
	 * 显示可以设置取消方式的加载对话框
	 */
	public void showCancelableLoadingDialog(boolean cancelable, boolean canceledOnTouchOutside) {
		// One dialog object is kept in progressDialog and reused. The cancel settings made here
		// stay on the reused dialog, since showLoadingDialog does not reset them.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("努力加载中……");
		progressDialog.setIcon(R.drawable.app_icon);
		progressDialog.setProgress(100);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		progressDialog.show();
	}

	/**
	 * 显示加载对话框
	 */
	public void showLoadingDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("努力加载中……");
		progressDialog.setIcon(R.drawable.app_icon);
		progressDialog.setProgress(100);
		progressDialog.setIndeterminate(false);
		progressDialog.show();
	}

	/**
	 * 展示每日励志对话框
	 */
	public void showDailyMottoDialog(ShareCallback cb) {
		ConfirmDialog.showAlert(this, "每日励志", PageTracker.getDailyMotto(), "OK", new DailyMottoListener(this, cb));
	}

	/**
	 * 关闭加载对话框
	 */
	public void dismissProgressDialog() {
		// Only a dialog that is showing gets cancelled and dropped; a dialog that was created but
		// is hidden stays in the field for reuse.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * 询问是否免除页面中的广告
	 */
	public void showBlockAdNotice() {
		ConfirmDialog.showConfirm(this, "温馨提示", "需要免除页面中的广告吗？\n（15分钟内不再出现广告）", "好的", "不了，谢谢", new RemoveAdDialogListener(this));
	}

	/**
	 * 网络未连接提示
	 */
	public void showNoNetworkNotice() {
		ConfirmDialog.showNotice(this, "嗨，现在没有连接上网络哦！", new NoNetworkListener(this));
	}

	public void showDailyDownloadLimitNotice() {
		ConfirmDialog.showNotice(this, "今日文件下载数量已达上限~\n（每日最多可下载15份，敬请谅解！）", new DownloadLimitListener(this));
	}

	public void showShareDialog(String addText) {
		ConfirmDialog.showNotice(this, AdStatsHelper.getShareText(addText), new ShareDialogListener(this));
	}

	public void releaseRewardAd() {
		if (rewardAdHelper != null) {
			rewardAdHelper.destroy();
		}
	}

	/**
	 * Empty hook; subclasses can override it to act on the status passed in.
	 */
	public void onAdClosed(int status) {  }

	// ======================= 广告请求流程 =======================

	/**
	 * 请求应用市场好评
	 */
	public void requestMarketScore() {
		// onResume measures from this start time once waitingScoreReturn is set. Today's ask is
		// also recorded in DataHelper.
		scoreStartTime = System.currentTimeMillis();
		DataHelper.getInstance().setTodayDidAskScored(true);
		AdDisplayHelper.openMarket(this, new MarketScoreCallback(this));
	}

	/**
	 * 处理返回退出：未好评时提示去好评，否则提示看视频领取奖励
	 */
	public void handleBackExit() {
		// If the app is not yet rated, the activity finishes when the user was already asked today
		// or the last ad was 5 minutes or less ago. Otherwise it records the ask and shows the
		// rating prompt without finishing. If the app is rated, the same pattern applies with a
		// 3-minute gap and the share ask, and the prompt shows only while shareDoneTimes is at
		// most the configured total. Example: rated, not asked today, last ad 4 minutes ago, 2
		// shares against a total of 3: the reward prompt shows.
		long curTime = System.currentTimeMillis();

		if (!DataHelper.getInstance().isMarketScored()) {
			if (DataHelper.getInstance().isTodayDidAskMarketScore()) {
				//直接退出
				finish();
			} else if (curTime - DataHelper.getInstance().lastAdTime > 5 * AdStatsHelper.MINUTE) {
				DataHelper.getInstance().setTodayDidAskMarketScore(true);
				ConfirmDialog.showAlert(this,
						"去应用市场好评",
						"您的支持就是我们最大的动力！\n完成好评后，系统将赠送您48小时免广告特权。", "好的", new ScoreDialogListener(this));
			} else {
				//直接退出
				finish();
			}
		} else {
			if (DataHelper.getInstance().isTodayDidAskShare()) {
				finish();
			} else if (curTime - DataHelper.getInstance().lastAdTime > 3 * AdStatsHelper.MINUTE) {
				if (DataHelper.getInstance().getShareDoneTimes() <= DataHelper.getInstance().getConfigShareDayTimesTotal()) {
					DataHelper.getInstance().setTodayDidAskShare(true);
					ConfirmDialog.showNotice(this, AdStatsHelper.getLookRewardPromptText(), new LookRewardDialogListener(this));
				} else {
					finish();
				}
			} else {
				finish();
			}
		}

	}

	public void loadRewardAdAndShow() {
		initAdSdk();
		// Readiness is cleared before loading, so showRewardAd cannot show an older ad while this
		// load runs. The pending flag asks for the ad to show once it is loaded.
		rewardAdReady = false;
		pendingRewardAd = true;
		adCodeId = PageTracker.getRewardAdId();

		// 加载激励视频广告
		rewardAdHelper.load(adCodeId, adType);
		// STATE_READY is set as soon as the load starts. showRewardAd reads this value as "still
		// loading" and only marks a pending show.
		adStage = STATE_READY;
	}

	public void loadRewardAd() {
		initAdSdk();
		rewardAdReady = false;
		// This is the only difference from loadRewardAdAndShow: with no show requested, the load
		// is a plain preload.
		pendingRewardAd = false;
		adCodeId = PageTracker.getRewardAdId();

		// 加载激励视频广告
		rewardAdHelper.load(adCodeId, adType);
		adStage = STATE_READY;
	}

	public void showRewardAd() {
		// There are three cases. If the ready flag is set and the ad is ready, it is shown. If the
		// ready flag is set but no ready ad exists, or no load has started, the method falls back
		// to the loading dialog and an interstitial request. If a load has started but not
		// finished, the show is only marked as pending.
		if (rewardAdReady && rewardAdHelper != null) {
			if (rewardAdHelper.getAd() != null && rewardAdHelper.getAd().isReady()) {
				dismissProgressDialog();
				rewardAdHelper.getAd().setRewardAdListener(rewardListener);
				rewardAdHelper.getAd().setRewardPlayAgainListener(rewardPlayAgainListener);
				rewardAdHelper.getAd().showRewardAd(this);
				rewardAdHelper.onShown();

				// Cleared after showing, so no further show happens until something marks an ad
				// ready again.
				rewardAdReady = false;
			} else {
				showLoadingDialog();
				requestInterstitialIfAllowed();
			}
		} else if (adStage == STATE_READY) {
			// 正在加载中，加载完成后再展示
			pendingRewardAd = true;
		} else {
			showLoadingDialog();
			requestInterstitialIfAllowed();
		}
	}

	/**
	 * 非会员时请求插屏广告
	 */
	public void requestInterstitialIfAllowed() {
		// VIP users are never sent an interstitial request.
		if (DataHelper.getInstance().isVip()) return;
		requestInterstitial();
	}

	/**
	 * 请求插屏广告，并按间隔限制频率
	 */
	public void requestInterstitialWithCooldown() {
		// Checks run in this order. The interval counts from lastInterstitialTime: with a 60000 ms interval
		// and the last request 30 s ago, the call is skipped.
		if (DataHelper.getInstance().isVip()) return;
		if (System.currentTimeMillis() - DataHelper.getInstance().lastInterstitialTime < AppConfig.adSettings.interstitialInterval) return;
		if (DataHelper.getInstance().adsPaused) return;
		// requestInterstitial sets this flag and InterstitialAdListener clears it once the ad shows
		// or fails, so no second request goes out while one is under way.
		if (DataHelper.getInstance().interstitialRequested) return;
		requestInterstitial();
		// Set after the request so that the interstitial shows by itself once it loads; the time
		// stamp starts the next cooldown.
		pendingAutoAd = true;
		DataHelper.getInstance().lastInterstitialTime = System.currentTimeMillis();
	}

	public void initAdSdk() {
		// Runs once per activity instance. rewardAdHelper exists only after this, which is why
		// both load methods call it first.
		if(initialized) return;
		AppContext.instance.initAds();
		GMMediationAdSdk.requestPermissionIfNecessary(this);
		initRewardListeners();
		initRewardAd();
		initialized = true;
	}

	public void initRewardAd() {
		rewardAdHelper = new RewardAdHelper(this, new RewardedAdLoadCallback(this));
	}

	public void initRewardListeners() {
		// Both listeners are created once and attached to the ad each time showRewardAd shows it.
		rewardListener = new RewardAdListener(this);
		rewardPlayAgainListener = new RewardPlayAgainListener(this);
	}

	public void initInterstitialAd() {
		// Built from requestInterstitial the first time an interstitial is requested.
		interstitialHelper = new InterstitialHelper(this, new InterstitialLoadCallback(this));
	}

	public void initFullAd() {
		// Attached to the ad in showInterstitialIfReady just before it is shown.
		interstitialListener = new InterstitialAdListener(this);
	}
}

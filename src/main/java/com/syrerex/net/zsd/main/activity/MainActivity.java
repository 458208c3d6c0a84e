/*
 * Main screen with home, stories and about tabs kept in step with a ViewPager of the same three
 * pages; each change listener moves the other. onCreate builds the tabs, sets adPending and shows
 * the daily motto dialog, whose DailyMottoCallback starts ad setup later. The static accessors let
 * outside listeners and callbacks read and change the current tab, the ad flags and the views.
 * showAd asks for an interstitial only when adReady is true and adPending is false.
 */
package com.syrerex.net.zsd.main.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.AppContext;
import com.syrerex.net.zsd.base.BaseActivity;

import unnamed.ConfirmDialog;
import unnamed.DailyMottoCallback;
import unnamed.MainExitConfirmListener;
import unnamed.MainActivityCallback;
import unnamed.MainPageChangeListener;
import unnamed.MainPagerAdapter;
import unnamed.MainTabChangeListener;
import unnamed.PageTracker;

/**
 * 首页：首页、故事、关于三个标签，TabHost 与 ViewPager 同步切换
 */
public class MainActivity extends BaseActivity {

	public static final String TAG = "MainActivity";

	public static final String TAB_HOME = "home";
	public static final String TAB_STORIES = "stories";
	public static final String TAB_ABOUT = "about";

	public TabHost tabHost;
	public ViewPager viewPager;
	/** 当前标签 */
	public String currentTabTag = TAB_HOME;

	/** 广告设置进行中 */
	public boolean adPending;
	/** 广告可以展示 */
	public boolean adReady;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setupBlueStatusBar();

		initTabs();

		// 每日励志，确定后才开始广告设置
		adPending = true;
		showDailyMottoDialog(new DailyMottoCallback(this));

		PageTracker.trackPage(this, TAG);
	}

	private void initTabs() {
		// 页面顺序与标签顺序一致
		viewPager = findViewById(R.id.view_pager);
		// A limit of 2 keeps both other pages alive while any one is shown, so switching tabs does
		// not rebuild them.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
		viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

		tabHost = findViewById(android.R.id.tabhost);
		// setup must run before addTab when the TabHost is found by id instead of being hosted by
		// a TabActivity.
		tabHost.setup();
		addTab(TAB_HOME, "首页", R.id.tab_home);
		addTab(TAB_STORIES, "故事", R.id.tab_stories);
		addTab(TAB_ABOUT, "关于", R.id.tab_about);
		tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
		refreshTabs();
	}

	private void addTab(String tag, String label, int contentId) {
		TextView indicator = new TextView(this);
		indicator.setText(label);
		indicator.setTextSize(16);
		indicator.setGravity(Gravity.CENTER);
		indicator.setPadding(0, 24, 0, 24);
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicator).setContent(contentId));
	}

	/**
	 * 广告 SDK 初始化，结果交给 MainActivityCallback
	 */
	private void startAdSetup() {
		initAdSdk();
		// Reports STATE_READY when AppContext's adsInitialized flag is set after initAdSdk, and
		// STATE_NONE otherwise.
		new MainActivityCallback(this).onResult(AppContext.instance.adsInitialized ? STATE_READY : STATE_NONE);
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the activity here; it only shows the exit prompt and leaves closing
		// to MainExitConfirmListener.
		ConfirmDialog.show(this, "即将退出" + PageTracker.getAppName() + "，欢迎下次再来学习！", new MainExitConfirmListener(this));
	}

	// ======================= 供外部监听器访问的方法 =======================

	public static void startAdSetup(MainActivity activity) {
		activity.startAdSetup();
	}

	public static void handleConfirm(MainActivity activity) {
		activity.finish();
	}

	/**
	 * Returns the value just stored, so a caller can set the flag and test it in one expression.
	 */
	public static boolean setAdPending(MainActivity activity, boolean adPending) {
		activity.adPending = adPending;
		return adPending;
	}

	public static boolean setAdReady(MainActivity activity, boolean adReady) {
		activity.adReady = adReady;
		return adReady;
	}

	/**
	 * 广告准备好后请求插屏（会员、间隔内不展示）
	 */
	public static void showAd(MainActivity activity) {
		// Example: until the motto dialog is confirmed, adPending is true, so no interstitial is
		// requested even if adReady is already true.
		if (activity.adReady && !activity.adPending) {
			activity.requestInterstitialWithCooldown();
		}
	}

	public static String getCurrentTabTag(MainActivity activity) {
		return activity.currentTabTag;
	}

	public static String setCurrentTabTag(MainActivity activity, String tag) {
		activity.currentTabTag = tag;
		return tag;
	}

	/**
	 * 选中的标签用主题色
	 */
	public static void refreshTabs(MainActivity activity) {
		activity.refreshTabs();
	}

	private void refreshTabs() {
		TabWidget tabs = tabHost.getTabWidget();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			TextView tab = (TextView) tabs.getChildTabViewAt(i);
			// Tabs are compared by index, so the tab order must match the order of the addTab
			// calls.
			boolean selected = i == tabHost.getCurrentTab();
			tab.setTextColor(getResources().getColor(selected ? R.color.blueBackground : R.color.grayBlack));
			tab.setBackgroundColor(getResources().getColor(selected ? R.color.whiteLight : R.color.lightGray));
		}
	}

	public static ViewPager getViewPager(MainActivity activity) {
		return activity.viewPager;
	}

	public static TabHost getTabHost(MainActivity activity) {
		return activity.tabHost;
	}
}

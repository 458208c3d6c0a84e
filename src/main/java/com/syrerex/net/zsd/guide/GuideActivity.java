/*
 * Shows the splash screen. onCreate builds the SplashAdHelper, then either loads the splash ad at
 * once or first asks for consent to the agreement and policy, and PrivacyConsentListener handles
 * the answer. The static helpers let that listener and the ad code reach the ad helper and the
 * container. They can also call goToMainFromAd, which opens MainActivity and finishes this page so
 * that back does not return to it.
 */
package com.syrerex.net.zsd.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.main.activity.MainActivity;

import unnamed.ConfirmDialog;
import unnamed.DataHelper;
import unnamed.PageTracker;
import unnamed.PrivacyConsentListener;
import unnamed.SplashAdHelper;

/**
 * 启动页：在开屏容器中展示开屏广告，广告结束后进入首页
 */
public class GuideActivity extends BaseActivity {

	/** 开屏广告帮助类 */
	public SplashAdHelper splashAd;
	/** 开屏广告容器 */
	public ViewGroup splashContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		splashContainer = findViewById(R.id.splash_container);
		splashAd = new SplashAdHelper(this);
		// 首次启动先征得用户对隐私政策的同意
		if (DataHelper.getInstance().isPrivateProtectEnsured()) {
			startSplash(this);
		} else {
			ConfirmDialog.showConfirm(this, "用户协议与隐私政策",
					"欢迎使用" + PageTracker.getAppName() + "！请阅读并同意《用户协议》和《隐私政策》后开始使用（可随时在“关于”页查看）。",
					"同意", "不同意", new PrivacyConsentListener(this));
		}
	}

	/**
	 * 加载开屏广告
	 */
	public static void startSplash(GuideActivity activity) {
		activity.splashAd.reloadAd(PageTracker.getCurrentSplashPosition());
	}

	@Override
	public void onDestroy() {
		// The helper is created in every onCreate, so it is released here even when the consent
		// dialog was never answered and no ad was loaded.
		splashAd.destroy();
		super.onDestroy();
	}

	public static SplashAdHelper getSplashAd(GuideActivity activity) {
		return activity.splashAd;
	}

	public static ViewGroup getSplashContainer(GuideActivity activity) {
		return activity.splashContainer;
	}

	/**
	 * 广告结束：进入首页并关闭启动页
	 */
	public static void goToMainFromAd(GuideActivity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}

/*
 * Sets up the app when its process starts. onCreate stores the static instance and context that
 * other classes read, then builds AppConfig. It copies the bundled question database into
 * AppConfig.settings.dbPath once and creates the document folder. That order matters because both
 * steps read paths that AppConfig.init fills in. initAds and loadAds only set in-memory flags.
 */
package com.syrerex.net.zsd.base;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.DataHelper;
import unnamed.PageTracker;

/**
 * 应用入口：设置 AppConfig，首次启动时把自带的题库复制到 AppConfig.settings.dbPath，建好文档目录
 */
public class AppContext extends Application {

	public static AppContext instance;
	public static Context context;

	/** 存储权限是否已全部允许 */
	public boolean storagePermissionGranted;
	/** 广告 SDK 是否已初始化 */
	public boolean adsInitialized;
	/** 广告是否已开始加载 */
	public boolean adsLoaded;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		context = getApplicationContext();
		AppConfig.init(this);
		// DataHelper opens its store on this application's context
		DataHelper.instance = null;
		copyQuestionDb();
		new File(AppConfig.storage.docDir).mkdirs();
	}

	/**
	 * 题库不在 dbPath 时从 assets 复制过去
	 */
	private void copyQuestionDb() {
		File db = new File(AppConfig.settings.dbPath + PageTracker.getDbName());
		if (db.exists()) {
			return;
		}
		db.getParentFile().mkdirs();
		try (InputStream in = getAssets().open(PageTracker.getDbName())) {
			PageTracker.copy(in, db);
		} catch (IOException e) {
			AppLogger.error("AppContext", "copy question db failed: " + e.getMessage());
			// On a failed copy the partial file is removed, so the exists check above tries again
			// on the next start rather than keeping a broken database.
			db.delete();
		}
	}

	/**
	 * 初始化广告 SDK（广告 SDK 的替身不需要初始化，只记下状态）
	 */
	public void initAds() {
		adsInitialized = true;
	}

	/**
	 * 开始加载广告
	 */
	public void loadAds() {
		initAds();
		adsLoaded = true;
	}
}

/*
 * Shows one story. open puts the bean into the intent, and onCreate reads it back to fill the
 * title and text views. The back button and the system back key both go through the same
 * GuShiDetailCallback's refresh, so they share one exit path. The scroll view reports reaching its
 * top and bottom to a ScrollBottomListener.
 */
package com.syrerex.net.zsd.gushi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.widget.SmartScrollView;
import com.syrerex.net.zsd.gushi.GuShiDetailBean;

import unnamed.ActionCallback;
import unnamed.ActionClickListener;
import unnamed.GuShiDetailCallback;
import unnamed.PageTracker;
import unnamed.ScrollBottomListener;

/**
 * 故事详情：标题与全文
 */
public class GuShiDetailActivity extends BaseActivity {

	public static final String TAG = "GuShiDetailActivity";
	public static final String EXTRA_BEAN = "gushiBean";

	public ActionCallback backCallback;

	/**
	 * 打开故事详情
	 */
	public static void open(Context context, GuShiDetailBean bean) {
		Intent intent = new Intent(context, GuShiDetailActivity.class);
		intent.putExtra(EXTRA_BEAN, bean);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gushi_detail);
		setupBlueStatusBar();

		backCallback = new GuShiDetailCallback(this);
		ImageView btnBack = findViewById(R.id.btn_back);
		btnBack.setOnClickListener(new ActionClickListener(backCallback));

		GuShiDetailBean bean = (GuShiDetailBean) getIntent().getSerializableExtra(EXTRA_BEAN);
		TextView tvTitle = findViewById(R.id.tv_title);
		TextView tvContent = findViewById(R.id.tv_content);
		// A missing extra leaves both views with their layout text instead of failing.
		if (bean != null) {
			tvTitle.setText(bean.getTitle());
			tvContent.setText(bean.getContent());
		}

		SmartScrollView scrollView = findViewById(R.id.scroll_content);
		scrollView.setScrollListener(new ScrollBottomListener(this));

		PageTracker.trackPage(this, TAG);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the page closes only if the callback closes it.
		backCallback.refresh();
	}

	// 供外部监听器调用
	public static void handleBack(GuShiDetailActivity activity) {
		activity.finish();
	}
}

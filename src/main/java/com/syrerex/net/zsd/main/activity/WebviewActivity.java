/*
 * Shows the page named by the intent's "url" extra in a WebView. Nothing else is configured, so
 * the view keeps its default settings.
 */
package com.syrerex.net.zsd.main.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrerex.net.zsd.R;

/**
 * 网页：显示 intent 的 "url"
 */
public class WebviewActivity extends AppCompatActivity {

	public static final String TAG = "WebviewActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		WebView webView = findViewById(R.id.web_view);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}

/*
 * Shows the user agreement. onCreate inflates the layout and tints the status bar blue. It then
 * titles the page with the app name, wires the back image to a finishing listener, and fills the
 * body with the configured agreement text. The lifecycle overrides only call through to the
 * superclass.
 */
package com.syrerex.net.zsd.about;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrerex.net.zsd.R;

import unnamed.FinishOnClickListener;
import unnamed.StatusBarHelper;
import unnamed.AppConfig;
import unnamed.PageTracker;

public class UseAgreesActivity extends AppCompatActivity {

    public static final String TAG = "UseAgreesActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agree);

        setupStatusBar();

        TextView tvName = findViewById(R.id.tv_agree_name);
        // With an app name X, the title reads 《X》用户协议.
        tvName.setText("《" + PageTracker.getAppName() + "》用户协议");

        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new FinishOnClickListener(this));

        // 加载用户协议内容
        TextView tvContent = findViewById(R.id.tv_content);
        // The body is read from AppConfig.textSettings each time onCreate runs, so it shows
        // whatever value is held there at that moment.
        tvContent.setText(AppConfig.textSettings.userAgreement);
    }

    public void setupStatusBar() {
        StatusBarHelper.setStatusBarDarkTheme(this, true);
        StatusBarHelper.setStatusBarColor(this, this.getResources().getColor(R.color.blueBackground));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows a two-column grid of grades to choose from and sets a result for the caller when it
 * closes. initViews attaches the back icon, the done button and grid item taps to listener objects
 * that each receive this activity. The static finishWithResult lets code outside the class use the
 * same private closing path as the back key.
 */
package com.syrerex.net.zsd.nianji;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;

import unnamed.HomeFragment;
import unnamed.NianjiBackClickListener;
import unnamed.NianjiSelectClickListener;
import unnamed.NianjiItemClickListener;
import unnamed.NianjiGridAdapter;
import unnamed.PageTracker;

/**
 * 年级选择界面 - 网格布局
 */
public class NianjiGridActivity extends BaseActivity {
    public static final String TAG = "NianjiGridActivity";
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianji_select);
        // The status bar colour is set after setContentView, once the window content exists.
        setupDarkGrayStatusBar();
        initViews();
        PageTracker.trackPage(this, TAG);
    }

    private void initViews() {
        // 返回
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new NianjiBackClickListener(this));
        bannerContainer = findViewById(R.id.banner_container);
        // 标题
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("切换年级");
        // 完成按钮
        findViewById(R.id.tv_selected).setOnClickListener(new NianjiSelectClickListener(this));
        // 网格列表
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // 为RecyclerView添加适配器
        NianjiGridAdapter mAdapter = new NianjiGridAdapter(this, PageTracker.getGradeList());
        // 添加item点击事件
        mAdapter.setOnItemClickListener(new NianjiItemClickListener(this));
        // Two spans per row, so the grades fill left to right in pairs: six grades give three rows
        // of two.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // GridLayoutManager already scrolls vertically by default, so this line only states that
        // default.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through finishWithResult instead of the default finish, so the
        // result code is set before the screen closes.
        finishWithResult();
    }

    /**
     * Both the back key and the listeners end here, so the caller always receives result code
     * 2201 when the screen is left either way.
     */
    private void finishWithResult() {
        setResult(HomeFragment.RESULT_GRADE);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Public static entry point for the listener classes, which cannot call the private instance
     * method directly.
     */
    public static void finishWithResult(NianjiGridActivity activity){
        activity.finishWithResult();
    }
}

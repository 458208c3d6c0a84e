/*
 * Shows the saved notes from DataHelper, either as a RecyclerView or, when there are none, as an
 * empty placeholder. onCreate sets the layout and status bar, then initViews loads the list once
 * and attaches an adapter whose click and long-click handlers are separate listener classes. Those
 * listeners reach back into the activity through the static callGoBack, getRecyclerView and
 * getEmptyView helpers. Back presses, some ad-close statuses and one activity result all end in
 * closeActivity, which finishes the screen.
 */
package com.syrerex.net.zsd.riji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.BeiZhuBean;

import java.util.List;

import unnamed.DataHelper;
import unnamed.BeiZhuItemClickListener;
import unnamed.BeiZhuItemLongClickListener;
import unnamed.BeiZhuBackClickListener;
import unnamed.NoteAdapter;
import unnamed.PageTracker;

public class BeiZhuListActivity extends BaseActivity {

    public static final String TAG = "BeiZhuListActivity";
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public FrameLayout bannerContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bei_zhu_list);

        setupBlueStatusBar();
        initViews();
        PageTracker.trackPage(this,TAG);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new BeiZhuBackClickListener(this));

        bannerContainer = findViewById(R.id.banner_container);

        emptyView = findViewById(R.id.rl_empty);
        recyclerView = findViewById(R.id.recyclerview);

        // The list is read only here, during setup, and onResume does not read it again. A null or
        // empty result takes the placeholder branch, and no adapter is created in that case.
        List<BeiZhuBean> data = DataHelper.getInstance().getBeiZhuList();

        if (data == null || data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            NoteAdapter adapter = new NoteAdapter(this,data);
            // The click listener is handed the same list object that the adapter displays.
            adapter.setOnItemClickListener(new BeiZhuItemClickListener(this,data));
            // The long-click listener receives the adapter itself rather than the list.
            adapter.setOnItemLongClickListener(new BeiZhuItemLongClickListener(this,adapter));
            // The decoration is added only in this branch, and initViews runs once per onCreate,
            // so dividers are not added twice.
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            LinearLayoutManager manager = new LinearLayoutManager(this);
            //设置recyclerview  布局方式为纵向 默认纵向
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * onBackPressed routes through here to closeActivity, the same method the ad and result
     * handlers use.
     */
    private void goBack() {
        closeActivity();
    }


    private void closeActivity() {
        finish();
    }

    // 供外部监听器调用
    public static void callGoBack(BeiZhuListActivity activity) {
        activity.goBack();
    }

    /**
     * These static accessors return the public view fields to any caller holding the activity.
     * They return null until initViews has run.
     */
    public static RecyclerView getRecyclerView(BeiZhuListActivity activity) {
        return activity.recyclerView;
    }

    public static RelativeLayout getEmptyView(BeiZhuListActivity activity) {
        return activity.emptyView;
    }

    @Override
    public void onAdClosed(int status) {
        // Statuses -3 and 3 close the screen; 2 and any other value leave it open.
        switch (status) {
            case -3:
                closeActivity();
                break;
            case 2:
                break;
            case 3:
                closeActivity();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A child screen that returns result code 4399 closes this list too. Every other code is
        // ignored.
        if (resultCode == 4399) {
            closeActivity();
        }
    }
}

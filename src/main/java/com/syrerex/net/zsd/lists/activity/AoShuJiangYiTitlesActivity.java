/*
 * Shows a vertical list of titles from PageTracker.getTitles under a heading taken from the
 * launching Intent, and opens a grade-level document list for the tapped row. setupViews wires the
 * back button and the adapter, whose click listener is given this activity. The static
 * accessOpenNianJiList lets that outside code reach the private openNianJiList, which reads the
 * titles field filled during setup.
 */
package com.syrerex.net.zsd.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;

import java.util.List;

import unnamed.PageTracker;
import unnamed.TitleListAdapter;
import unnamed.TitlesBackListener;
import unnamed.TitlesItemClickListener;

/**
 * 奥数讲义标题页面，点击后进入对应年级列表
 */
public class AoShuJiangYiTitlesActivity extends BaseActivity {
    /**
     * Name passed to PageTracker.trackPage when the page is created.
     */
    public static final String TAG = "AoShuJiangYiTitlesActivity";

    public RecyclerView recyclerView;
    public TitleListAdapter<String> adapter;
    /**
     * Filled once in setupViews and read again by openNianJiList, so a position from the adapter
     * indexes the same list it displays.
     */
    public List<String> titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        setupBlueStatusBar();

        setupViews();

        PageTracker.trackPage(this, TAG);
    }

    private void setupViews() {
        findViewById(R.id.btn_back).setOnClickListener(new TitlesBackListener(this));
        recyclerView = findViewById(R.id.recyclerview);

        // 获取传递的标题
        String title = getIntent().getStringExtra("title");
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        // 获取标题列表
        titles = PageTracker.getTitles();

        // 设置Adapter
        adapter = new TitleListAdapter<>(this, titles);
        adapter.setOnItemClickListener(new TitlesItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static bridge to the private openNianJiList. position must be a valid index into titles, or
     * List.get throws.
     */
    public static void accessOpenNianJiList(AoShuJiangYiTitlesActivity activity, int position) {
        activity.openNianJiList(position);
    }

    private void openNianJiList(int position) {
        String seriesName = titles.get(position);
        // The grade index is one-based. The first row, position 0, sends nianjiIndex 1, which is
        // also the default the next screen falls back to.
        int nianjiIndex = position + 1;

        Intent intent = new Intent(this, AoShuYiangYiInNianJiListActivity.class);
        intent.putExtra("title", seriesName);
        intent.putExtra("nianjiIndex", nianjiIndex);
        startActivity(intent);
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
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Lists titles for one content type, taken from PageTracker by the type passed in the launch
 * intent, and opens a chosen item in XueXiTianDiActivity. The item click listener calls back
 * through the static openArticle, which forwards the type together with the file name and position
 * so the reader can load the matching content.
 */
package com.syrerex.net.zsd.xuexi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;

import java.util.List;

import unnamed.ChengZhangAdapter;
import unnamed.ChengZhangBackListener;
import unnamed.ChengZhangItemClickListener;
import unnamed.PageTracker;

public class ChengZhangListActivity extends BaseActivity {

    public static final String TAG = "GrowUpListActivity";
    public List<String> items;
    public ChengZhangAdapter adapter;

    public String title;
    public int type;

    private void initView() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ChengZhangBackListener(this));

        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the launcher gives no type; it is kept in the field because
        // openArticle later passes it on as xuexiType.
        type = getIntent().getIntExtra("type", 0);

        //设置title
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        items = PageTracker.getChengZhangTitles(type);

        RelativeLayout rlEmpty = findViewById(R.id.rl_empty);
        // The empty view is hidden and the list shown unconditionally, even when the title list
        // has no entries.
        rlEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter = new ChengZhangAdapter(this, items);
        adapter.setOnItemClickListener(new ChengZhangItemClickListener(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gives the click listener the list so it can look up the title at a clicked position.
     */
    public static List getItems(ChengZhangListActivity activity) {
        return activity.items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zsd_list);
        setupBlueStatusBar();

        initView();

        PageTracker.trackPage(this, TAG);
    }

    public static void openArticle(ChengZhangListActivity activity, String fileName, int index, boolean needAd) {
        activity.openArticle(fileName, index, needAd);
    }

    private void openArticle(String fileName, int index, boolean needAd) {
        Intent intent = new Intent(this, XueXiTianDiActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("needAd", needAd);
        intent.putExtra("xuexiType", type);
        intent.putExtra("contentIndex", index);
        // Only type 20 adds a module name, which the reader checks in its onCreate to choose its
        // launch flags.
        if (type == 20) {
            intent.putExtra("moduleName", "学习经验");
        }
        // A cover is requested from the fourth item on: index 2 gives false, index 3 gives true.
        intent.putExtra("needCover", index >= 3);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

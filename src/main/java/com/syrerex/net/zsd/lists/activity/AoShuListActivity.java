/*
 * Lists the titles from PageTracker.getAoShuTitles and, when a row is tapped, starts ExamActivity
 * with three extras: that title, the table name PageTracker gives for the same index, and a cover
 * flag. The adapter's click listener holds this activity and reaches the private openExam through
 * the static accessOpenExam. The index it passes must therefore fit the titles list loaded in
 * setupViews.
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
import com.syrerex.net.zsd.zuoti.ExamActivity;

import java.util.List;

import unnamed.ListBackListener;
import unnamed.ListItemClickListener;
import unnamed.PageTracker;
import unnamed.TitleListAdapter;

public class AoShuListActivity extends BaseActivity {
    public static final String TAG = "ZsdListActivity";

    public RecyclerView recyclerView;
    public TitleListAdapter    <String > adapter;
    public List<String> titles;
    public int type;
    public String pendingTableName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);

        setupBlueStatusBar();

        setupViews();

        PageTracker.trackPage(this, TAG);
    }

    public boolean isActive;

    private void setupViews() {
        findViewById(R.id.btn_back).setOnClickListener(new ListBackListener(this));
        recyclerView = findViewById(R.id.recyclerview);
        // 获取传递的标题
        String title = getIntent().getStringExtra("title");
        // Falls back to -1 when the Intent carries no such extra; openExam does not read it.
        type = getIntent().getIntExtra("type", -1);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        // 获取标题列表
        titles = PageTracker.getAoShuTitles();


        // 设置Adapter
        adapter = new TitleListAdapter<>(this, titles);
        adapter.setOnItemClickListener(new ListItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Static bridge that lets code outside the class reach the private openExam.
     */
    public static void accessOpenExam(AoShuListActivity activity, int index) {
        activity.openExam(index);
    }

    private void openExam(int index  ) {
        // 通过标题列表索引获取对应的表名
        String  title = titles.get(index);
        // Title and table name are both looked up by the same index, so this relies on the two
        // PageTracker lists sharing one order.
        String tableName = PageTracker.getAoShuTableName(index);

        Intent intent = new Intent(this, ExamActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tableName", tableName);
        // Rows from the fourth on get a cover: index 2 sends false, index 3 sends true.
        boolean needCover = (index >= 3);
        intent.putExtra("needCover",needCover);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}

/*
 * Lists the units that PageTracker returns for the subjectIndex extra and starts ExamActivity for
 * the chosen unit. openExam reads selectedIndex, which outside code sets through the static
 * setSelectedIndex before calling accessOpenExam. The grade label shows DataHelper's current grade
 * part on every resume. A RESULT_GRADE activity result reloads the list and refreshes the adapter.
 */
package com.syrerex.net.zsd.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.zuoti.ExamActivity;

import java.util.List;

import unnamed.DataHelper;
import unnamed.DanYuanBackListener;
import unnamed.DanYuanGradeClickListener;
import unnamed.DanYuanItemClickListener;
import unnamed.DataListAdapter;
import unnamed.HomeFragment;
import unnamed.PageTracker;

public class NianJiDanYuanListActivity extends BaseActivity {
    public static final String TAG = "ZSDDetailListActivity";

    public RecyclerView recyclerView;
    public DataListAdapter<String > adapter;

    public TextView gradeInfoView;
    /**
     * Stays -1 until set; openExam needs it to be a valid index into items, or List.get throws.
     */
    public int selectedIndex = -1;
    public List<String> items;
    public int subjectIndex;
    public String currentTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_detail_list);

        setupBlueStatusBar();

        setupViews();

        PageTracker.trackPage(this, TAG);
    }

    private void setupViews() {
        findViewById(R.id.btn_back).setOnClickListener(new DanYuanBackListener(this));

        recyclerView = findViewById(R.id.recyclerview);

        // 获取传递的标题
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent; it is kept for the table-name lookup and for
        // reloads.
        subjectIndex = getIntent().getIntExtra("subjectIndex",0);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        // 年级/分册信息
        gradeInfoView = findViewById(R.id.tv_grade_info);
        gradeInfoView.setOnClickListener(new DanYuanGradeClickListener(this));

        // 根据当前学科获取单元列表
        items = PageTracker.getNianJiDanYuanList(subjectIndex);
        // 设置Adapter
        adapter = new DataListAdapter<>(this, items);
        adapter.setOnItemClickListener(new DanYuanItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static int setSelectedIndex(NianJiDanYuanListActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static void accessOpenExam(NianJiDanYuanListActivity activity) {
        activity.openExam();
    }

    private void openExam() {
        // 通过标题列表索引获取对应的表名
        String title = items.get(selectedIndex);
        // PageTracker receives both subjectIndex and selectedIndex, so the table is chosen per
        // subject as well as per row.
        String tableName = PageTracker.getDanYuanTableName(subjectIndex,selectedIndex);

        Intent intent = new Intent(this, ExamActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tableName", tableName);
        // needCover is false for rows 0 to 2 and true from row 3 on.
        boolean needCover = (selectedIndex >= 3);
        intent.putExtra("needCover", needCover);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any returning activity that sets RESULT_GRADE triggers
        // the reload.
        if (resultCode == HomeFragment.RESULT_GRADE) {
            // 重新加载列表
            items = PageTracker.getNianJiDanYuanList(subjectIndex);
            // items is replaced before refreshData so that later openExam calls index the new
            // list, not the one first shown.
            adapter.refreshData(items);
        }
    }

    @Override
    public void onResume() {
        // The grade label is refreshed on every return to the foreground, so a grade picked on
        // another screen shows up without recreating the activity. gradeInfoView is already set
        // because onCreate runs before onResume.
        super.onResume();
        // 刷新年级信息
        gradeInfoView.setText(DataHelper.getInstance().getNianjiPartName());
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

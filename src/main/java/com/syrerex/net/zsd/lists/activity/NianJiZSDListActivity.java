/*
 * Lists the entries PageTracker.getNianJiZsdList returns for the subjectIndex extra and opens the
 * chosen entry in WpsDocActivity, using its text as the file name. openDocument reads
 * selectedIndex, which code outside the class sets with the static setSelectedIndex before calling
 * accessOpenDocument. The grade label is refreshed from DataHelper on each resume, and a
 * RESULT_GRADE result reloads the list.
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
import com.syrerex.net.zsd.office.WpsDocActivity;

import java.util.List;

import unnamed.DataHelper;
import unnamed.DataListAdapter;
import unnamed.HomeFragment;
import unnamed.PageTracker;
import unnamed.ZSDListBackListener;
import unnamed.ZSDListGradeClickListener;
import unnamed.ZSDListItemClickListener;

public class NianJiZSDListActivity extends BaseActivity {
    public static final String TAG = "ZSDDetailListActivity";

    public RecyclerView recyclerView;
    public DataListAdapter<String > adapter;

    public TextView gradeInfoView;
    /**
     * Stays -1 until a row is recorded; openDocument needs a valid index into items.
     */
    public int selectedIndex = -1;
    public List<String> items;
    public int subjectIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_detail_list);

        setupBlueStatusBar();

        setupViews();

        PageTracker.trackPage(this, TAG);
    }

    private void setupViews() {
        findViewById(R.id.btn_back).setOnClickListener(new ZSDListBackListener(this));

        recyclerView = findViewById(R.id.recyclerview);

        // 获取传递的标题
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 without the extra and is used again when the list is reloaded.
        subjectIndex = getIntent().getIntExtra("subjectIndex",0);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        gradeInfoView = findViewById(R.id.tv_grade_info);
        gradeInfoView.setOnClickListener(new ZSDListGradeClickListener(this));

        // 根据当前学科获取知识点列表
        items = PageTracker.getNianJiZsdList(subjectIndex);

        // 设置Adapter
        adapter = new DataListAdapter<>(this, items);
        adapter.setOnItemClickListener(new ZSDListItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static int setSelectedIndex(NianJiZSDListActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static void accessOpenDocument(NianJiZSDListActivity activity) {
        activity.openDocument();
    }

    private void openDocument() {
        // 通过标题列表索引获取文档名
        String fileName = items.get(selectedIndex);

        // The row text itself is the file name; unlike the exam screens, there is no separate
        // lookup.
        Intent intent = new Intent(this, WpsDocActivity.class);
        intent.putExtra("fileName", fileName);
        // Rows 0 to 2 open with needCover false; row 3 and later open with true.
        boolean needCover = (selectedIndex >= 3);
        intent.putExtra("needCover", needCover);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child activity returning RESULT_GRADE reloads
        // the list.
        if (resultCode == HomeFragment.RESULT_GRADE) {
            // 重新加载列表
            items = PageTracker.getNianJiZsdList(subjectIndex);
            // The field is reassigned first so that openDocument reads names from the reloaded
            // list.
            adapter.refreshData(items);
        }
    }

    @Override
    public void onResume() {
        // After the superclass call, the grade label is reset from DataHelper on each resume, so a
        // grade changed elsewhere is shown on return.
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

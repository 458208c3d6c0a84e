/*
 * Shows one of two lists for the type extra behind a left/right switch. The left side lists
 * documents opened in WpsDocActivity, and the right side lists exercises opened in ExamActivity.
 * onClick swaps both the items field and the adapter data and records the side in examMode.
 * openSelected reads examMode, items and selectedIndex together, so the index must come from the
 * list currently shown. Outside code sets selectedIndex with setSelectedIndex and opens the row
 * through accessOpenSelected.
 */
package com.syrerex.net.zsd.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.office.WpsDocActivity;
import com.syrerex.net.zsd.zuoti.ExamActivity;

import java.util.List;

import unnamed.DataListAdapter;
import unnamed.DetailBackListener;
import unnamed.DetailItemClickListener;
import unnamed.PageTracker;

public class ZSDDetailListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ZSDDetailListActivity";

    public RecyclerView recyclerView;
    public DataListAdapter<String> adapter;
    public List<String> items;
    public Button leftButton, rightButton;
    /**
     * false means the document list is showing, which matches the list setupViews loads at start.
     */
    public boolean examMode = false;

    public String currentTitle;
    public int type;
    /**
     * Stays -1 until set; openSelected needs a valid index into the current items.
     */
    public int selectedIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zsddetail_list);
        setupWhiteStatusBar();

        setupViews();

        PageTracker.trackPage(this, TAG);
    }

    private void setupViews() {
        findViewById(R.id.btn_back).setOnClickListener(new DetailBackListener(this));

        leftButton = findViewById(R.id.leftBtn);
        rightButton = findViewById(R.id.rightBtn);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerview);

        // 获取传递的标题
        String title = getIntent().getStringExtra("title");
        // Becomes -1 when the extra is missing and is passed unchanged to every PageTracker lookup
        // in this class.
        type = getIntent().getIntExtra("type", -1);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        items = PageTracker.getZsdDetailList(type);


        adapter = new DataListAdapter<>(this, items);
        adapter.setOnItemClickListener(new DetailItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static int setSelectedIndex(ZSDDetailListActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any view other than the two switch buttons change nothing.
        if (id == R.id.leftBtn) {
            examMode = false;
            // items is replaced along with the adapter data so that openSelected indexes the same
            // list the user sees.
            items = PageTracker.getZsdDetailList(type);
            adapter.refreshData(items);

            // The checked side gets the filled background and white text; the other side gets the
            // plain background and theme red text.
            leftButton.setBackgroundResource(R.drawable.switch_button_left_checked);
            leftButton.setTextColor(getResources().getColor(R.color.white));

            rightButton.setBackgroundResource(R.drawable.switch_button_right);
            rightButton.setTextColor(getResources().getColor(R.color.theme_red));
        } else if (id == R.id.rightBtn) {
            examMode = true;
            items = PageTracker.getZsdExamList(type);
            adapter.refreshData(items);

            rightButton.setBackgroundResource(R.drawable.switch_button_right_checked);
            rightButton.setTextColor(getResources().getColor(R.color.white));

            leftButton.setBackgroundResource(R.drawable.switch_button_left);
            leftButton.setTextColor(getResources().getColor(R.color.theme_red));
        }
    }

    private void openSelected() {
        if (examMode) {
            // In exam mode the table name comes from PageTracker by type and row, and the row text
            // becomes the title.
            String tableName = PageTracker.getZsdExamTableName(type, selectedIndex);
            Intent intent = new Intent(this, ExamActivity.class);
            intent.putExtra("title", items.get(selectedIndex));
            intent.putExtra("tableName", tableName);
            // Each branch puts its own fixed moduleName string into the Intent.
            intent.putExtra("moduleName", "巩固刷题");
            intent.putExtra("needCover", selectedIndex >= 3);
            startActivity(intent);
        } else {
            // In document mode the row text is the file name, and isPrintFile is false in every
            // case here.
            String fileName = items.get(selectedIndex);
            Intent intent = new Intent(this, WpsDocActivity.class);
            intent.putExtra("fileName", fileName);
            intent.putExtra("isPrintFile", false);
            intent.putExtra("moduleName", "要点详解");
            // Rows 3 and beyond set needCover true in both modes; rows 0 to 2 set false.
            intent.putExtra("needCover", selectedIndex >= 3);
            startActivity(intent);
        }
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

    /**
     * Static bridge to the private openSelected; selectedIndex must be set first.
     */
    public static void accessOpenSelected(ZSDDetailListActivity activity) {
        activity.openSelected();
    }


}

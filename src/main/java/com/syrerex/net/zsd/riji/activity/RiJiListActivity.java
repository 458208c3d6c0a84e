/*
 * Lists saved diary entries from DataHelper and opens RijiActivity to write a new one. initViews
 * reads the list once and shows either the RecyclerView with a RiJiAdapter or the empty layout.
 * The add button starts RijiActivity for a result with the default title. When that screen returns
 * result 3000, the whole activity is recreated, so the list is read again. onResume hides the
 * banner container whenever DataHelper's hideBanner flag is set.
 */
package com.syrerex.net.zsd.riji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.riji.RiJiBean;

import java.util.Date;
import java.util.List;

import unnamed.DataHelper;
import unnamed.RiJiAdapter;
import unnamed.RiJiBackClickListener;
import unnamed.RiJiItemClickListener;

public class RiJiListActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout emptyLayout;
    public LinearLayout addButton;
    public RecyclerView recyclerView;
    public RiJiAdapter adapter;
    public FrameLayout bannerContainer;


    public static final String TAG = "RiJiListActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_list);

        setupBlueStatusBar();
        initViews();

        // bannerContainer is looked up in onCreate, before onResume, which reads it and needs it
        // to be non-null.
        bannerContainer = findViewById(R.id.banner_container);

    }

    @Override
    public void onResume() {
        super.onResume();

        // This only ever hides the banner. Nothing in this class shows it again after it is set to
        // GONE, even if the flag later clears.
        if (DataHelper.getInstance().hideBanner) {
            if (bannerContainer.getVisibility() == View.VISIBLE) {
                bannerContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new RiJiBackClickListener(this));

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("日记");

        emptyLayout = findViewById(R.id.ll_init);
        addButton = findViewById(R.id.ll_add_riji);
        addButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerview);

        List<RiJiBean> data = DataHelper.getInstance().getRijiList();

        if (data == null || data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            adapter = new RiJiAdapter(this, data);
            // The item listener is handed the same list object that the adapter displays.
            adapter.setOnItemClickListener(new RiJiItemClickListener(this,data));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            LinearLayoutManager manager = new LinearLayoutManager(this);
            //设置recyclerview  布局方式为纵向 默认纵向
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_riji:
                // RijiActivity treats the title "写日记" as a new entry and loads nothing for it.
                // rijiStamp carries the current time in milliseconds.
                Intent intent = new Intent(this,RijiActivity.class);
                intent.putExtra("title","写日记");
                intent.putExtra("rijiStamp",new Date().getTime());
                // onActivityResult does not check request code 1000. Only the result code decides
                // whether the list refreshes.
                startActivityForResult(intent,1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the code RijiActivity sets in saveRiji and deleteRiji before finishing.
        if (resultCode == 3000) {
            //保存成功后 刷新日记列表
            recreate();
        }
    }
}

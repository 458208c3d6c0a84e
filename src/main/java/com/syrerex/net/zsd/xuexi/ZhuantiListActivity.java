/*
 * Lists topic titles for the type in the launch intent and turns a click into one of two deferred
 * actions that run after a page ad closes. The item click listener uses the static setters to
 * record the chosen position in pendingIndex or changedIndex, along with printFile and filePath.
 * When a PageAdCloseEventMessage with flag 2 arrives, handleItemAction either downloads the
 * pending title or marks the changed one and refreshes its row. A separate onAdClosed path with
 * status 3 or -3 unlocks filePath, and openDocument launches WpsDocActivity for a file.
 */
package com.syrerex.net.zsd.xuexi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.PageAdCloseEventMessage;
import com.syrerex.net.zsd.office.WpsDocActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DataHelper;
import unnamed.PageTracker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ZhuantiAdapter;
import unnamed.ZhuantiBackListener;
import unnamed.ZhuantiDownloadCallback;
import unnamed.ZhuantiItemClickListener;
import unnamed.ZhuantiPrintFileResetRunnable;

@SuppressWarnings({"rawtypes", "Convert2Lambda"})
public class ZhuantiListActivity extends BaseActivity {

    public static final String TAG = "ZhuantiListActivity";
    public List<String> items;
    public ZhuantiAdapter adapter;

    // The value -1 means nothing is pending. pendingIndex takes precedence over changedIndex in
    // handleItemAction.
    public int changedIndex = -1;
    public int pendingIndex = -1;
    // Stored through setPrintFile and read through isPrintFile, so code outside the activity
    // shares one value.
    public boolean printFile;
    // Null means there is nothing to unlock, which onAdClosed checks before calling
    // PageTracker.unlockFile.
    public String filePath;

    private void initView() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ZhuantiBackListener(this));

        String title = getIntent().getStringExtra("title");
        // Defaults to 0; unlike ChengZhangListActivity, the type is used only here to pick titles
        // and is not kept.
        int type = getIntent().getIntExtra("type", 0);

        //设置title
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        items = PageTracker.getZhuantiTitles(type);

        RelativeLayout rlEmpty = findViewById(R.id.rl_empty);
        rlEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter = new ZhuantiAdapter(this, items);
        adapter.setOnItemClickListener(new ZhuantiItemClickListener(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static List getItems(ZhuantiListActivity activity) {
        return activity.items;
    }

    public static int getPendingIndex(ZhuantiListActivity activity) {
        return activity.pendingIndex;
    }

    public static ZhuantiAdapter getAdapter(ZhuantiListActivity activity) {
        return activity.adapter;
    }

    public static boolean isPrintFile(ZhuantiListActivity activity) {
        return activity.printFile;
    }

    public static void openDocument(ZhuantiListActivity activity, String fileName, int index, boolean printFile) {
        activity.openDocument(fileName, index, printFile);
    }

    // Like the other setters, returns the stored value for use inside an expression.
    public static int setPendingIndex(ZhuantiListActivity activity, int index) {
        activity.pendingIndex = index;
        return index;
    }

    public static int setChangedIndex(ZhuantiListActivity activity, int index) {
        activity.changedIndex = index;
        return index;
    }

    public static boolean setPrintFile(ZhuantiListActivity activity, boolean printFile) {
        activity.printFile = printFile;
        return printFile;
    }

    public static String setFilePath(ZhuantiListActivity activity, String filePath) {
        activity.filePath = filePath;
        return filePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zsd_list);
        setupBlueStatusBar();

        initView();

        PageTracker.trackPage(this, TAG);
    }

    private void openDocument(String fileName, int index, boolean printFile) {
        Intent intent = new Intent(this, WpsDocActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("isPrintFile", printFile);
        // A cover starts at the fourth item: index 3 gives true, index 2 gives false.
        intent.putExtra("needCover", index >= 3);
        startActivity(intent);
    }

    @Override
    public void onAdClosed(int status) {
        // Any status other than 3 or -3 returns at once and leaves the progress dialog shown.
        if (status != -3 && status != 3) {
            return;
        }
        dismissProgressDialog();
        if (filePath == null) {
            return;
        }
        PageTracker.unlockFile(this, filePath);
        // After unlocking, the print-file flag is cleared on the main thread one second later.
        new Handler(Looper.getMainLooper()).postDelayed(new ZhuantiPrintFileResetRunnable(this), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageAdClosed(PageAdCloseEventMessage e) {
        if (e == null) {
            return;
        }
        // The progress dialog is dismissed for every non-null event, but only flag 2 goes on to
        // run the recorded action.
        dismissProgressDialog();
        int flag = e.getFlag();
        if (flag == 2) {
            handleItemAction();
        }
    }


    private void handleItemAction() {
        // An index must be below items.size(), or get throws. Example: pendingIndex -1 with
        // changedIndex 4 adds the title at position 4 to DataHelper's names and redraws row 4.
        // With pendingIndex 2, title 2 is downloaded instead and changedIndex is ignored.
        if (pendingIndex >= 0) {
            String title = items.get(pendingIndex);
            PageTracker.downloadFile(title, new ZhuantiDownloadCallback(this));
        } else if (changedIndex >= 0) {
            DataHelper.getInstance().addName(items.get(changedIndex));
            adapter.notifyItemChanged(changedIndex);
        }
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

/*
 * Shows the documents for one grade, chosen by the nianjiIndex extra, and opens them in
 * WpsDocActivity. Helper classes read and write this activity's selectedIndex, changedIndex,
 * pendingFile and adShown2 through the static getters and setters here. A PageAdCloseEventMessage
 * with flag 2, delivered on the main thread, makes openPendingItem act on whichever index was
 * recorded. An onAdClosed status of 3 or -3 previews the stored pendingFile and schedules an
 * InNianJiClearPendingTask one second later.
 */
package com.syrerex.net.zsd.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DataHelper;
import unnamed.InNianJiBackListener;
import unnamed.InNianJiClearPendingTask;
import unnamed.InNianJiItemClickListener;
import unnamed.InNianJiOpenCallback;
import unnamed.ItemListAdapter;
import unnamed.PageTracker;

public class AoShuYiangYiInNianJiListActivity extends BaseActivity {
    public static final String TAG = "AoShuYiangYiInNianJiListActivity";

    public List<String> items;
    public ItemListAdapter adapter;

    /**
     * -1 means no row is selected; openPendingItem checks this before changedIndex.
     */
    public int selectedIndex = -1;
    /**
     * -1 means no row is waiting to be recorded; openPendingItem uses it only when selectedIndex
     * is negative.
     */
    public int changedIndex = -1;
    /**
     * File name that onAdClosed previews; while it is null, onAdClosed returns right after
     * dismissing the dialog.
     */
    public String pendingFile;
    public boolean adShown2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zsd_list);
        setupBlueStatusBar();
        setupViews();
        PageTracker.trackPage(this, TAG);
    }

    private void setupViews() {
        findViewById(R.id.btn_back).setOnClickListener(new InNianJiBackListener(this));

        // 获取传递的标题
        String title = getIntent().getStringExtra("title");
        // Defaults to 1, the value the titles screen sends for its first row, when the extra is
        // missing.
        int nianjiIndex = getIntent().getIntExtra("nianjiIndex", 1);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        // 根据nianjiIndex获取对应的奥数讲义年级列表
        items = PageTracker.getAoShuYiangList(nianjiIndex);

        // 隐藏空状态
        final RelativeLayout rlEmpty = findViewById(R.id.rl_empty);
        // The empty-state layout is hidden here whatever the size of the loaded list.
        rlEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter = new ItemListAdapter<>(this, items);
        adapter.setOnItemClickListener(new InNianJiItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * These static accessors let code outside the class reach this activity's state. The setters
     * return the value they store, so a caller can use the assignment inline.
     */
    public static List getItems(AoShuYiangYiInNianJiListActivity activity) {
        return activity.items;
    }

    public static int getSelectedIndex(AoShuYiangYiInNianJiListActivity activity) {
        return activity.selectedIndex;
    }

    public static ItemListAdapter getAdapter(AoShuYiangYiInNianJiListActivity activity) {
        return activity.adapter;
    }

    public static boolean isAdShown2(AoShuYiangYiInNianJiListActivity activity) {
        return activity.adShown2;
    }

    public static void accessOpenWpsDoc(AoShuYiangYiInNianJiListActivity activity, String fileName, int position, boolean isPrintFile) {
        activity.openWpsDoc(fileName, position, isPrintFile);
    }

    public static int setSelectedIndex(AoShuYiangYiInNianJiListActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static int setChangedIndex(AoShuYiangYiInNianJiListActivity activity, int index) {
        activity.changedIndex = index;
        return index;
    }

    public static boolean setAdShown2(AoShuYiangYiInNianJiListActivity activity, boolean shown) {
        activity.adShown2 = shown;
        return shown;
    }

    public static String setPendingFile(AoShuYiangYiInNianJiListActivity activity, String fileName) {
        activity.pendingFile = fileName;
        return fileName;
    }

    /**
     * 打开文档
     */
    private void openWpsDoc(String fileName, int position, boolean isPrintFile) {
        Intent intent = new Intent(this, WpsDocActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("isPrintFile", isPrintFile);
        // Positions 0 to 2 open with needCover false; position 3 and later open with true.
        boolean needCover = (position >= 3);
        intent.putExtra("needCover", needCover);
        startActivity(intent);
    }

    /**
     * 打开待处理的列表项
     */
    private void openPendingItem() {
        // A selected row takes priority. If both indexes are set, only the selected file is opened
        // and changedIndex is left unchanged. If both are -1, nothing happens.
        if (selectedIndex >= 0) {
            String fileName = items.get(selectedIndex);
            // Opening is handed to PageTracker.checkAndOpenFile together with an
            // InNianJiOpenCallback bound to this activity.
            PageTracker.checkAndOpenFile(fileName, new InNianJiOpenCallback(this));
        } else if (changedIndex >= 0) {
            // The item's name is recorded in DataHelper, then only that row is redrawn.
            DataHelper.getInstance().addName(items.get(changedIndex));
            adapter.notifyItemChanged(changedIndex);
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
     * EventBus delivers this on the main thread, so the dialog and adapter can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageAdClosed(PageAdCloseEventMessage updateBottomBarEventMessage) {
        if (updateBottomBarEventMessage == null) return;

        dismissProgressDialog();

        // Only flag 2 goes on to the pending item; any other flag just dismisses the progress
        // dialog.
        if (updateBottomBarEventMessage.getFlag() == 2) {
            openPendingItem();
        }
    }

    @Override
    public void onAdClosed(int status) {
         // Only statuses 3 and -3 are handled; any other status leaves the dialog and pendingFile
         // as they are.
         if (status == 3 || status == -3) {
            dismissProgressDialog();
            if (pendingFile == null) {
                return;
            }
            // 预览待处理的文件，稍后再继续处理
            PageTracker.previewFile(this, pendingFile);
            // The clear task is posted to the main looper with a 1000 ms delay, so it runs after
            // the preview call has returned rather than inside it.
            new Handler(Looper.getMainLooper()).postDelayed(new InNianJiClearPendingTask(this), 1000L);
        }  

    }
   
}

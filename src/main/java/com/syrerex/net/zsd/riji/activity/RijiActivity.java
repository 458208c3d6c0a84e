/*
 * Writes, shows or deletes one diary entry. The title extra sets the mode: a missing title or
 * "写日记" means a new, blank entry, and any other value goes to RiJiLoader with a callback holding
 * this activity. Save and delete each pass through a confirmation dialog whose listener calls back
 * through the static call* helpers. Both then store or remove the entry through DataHelper, set
 * result 3000 and finish. Back presses ask for confirmation before leaving.
 */
package com.syrerex.net.zsd.riji.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.riji.RiJiBean;

import unnamed.AppLogger;
import unnamed.DataHelper;
import unnamed.ConfirmDialog;
import unnamed.RiJiLoadCallback;
import unnamed.RiJiLoader;
import unnamed.RijiBackClickListener;
import unnamed.RijiDeleteConfirmListener;
import unnamed.RijiExitConfirmListener;
import unnamed.RijiSaveConfirmListener;
import unnamed.StatusBarHelper;
import unnamed.PageTracker;

public class RijiActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "RijiActivity";
    public EditText contentEdit;
    public EditText titleEdit;
    public String title;
    public int rijiStamp;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);
        // This screen colours the status bar with the diary theme colour instead of calling
        // setupBlueStatusBar like the other screens.
        StatusBarHelper.setLightMode(this, true);
        StatusBarHelper.setColor(this, getResources().getColor(R.color.riji_theme));
        initViews();
        // loadRiji reads title, which initViews sets, so initViews must run first. Because of the
        // default, title is never null by that point.
        loadRiji();
        PageTracker.trackPage(this, TAG);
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
        btnBack.setOnClickListener(new RijiBackClickListener(this));

        TextView tvTitle = findViewById(R.id.tv_title);
        title = getIntent().getStringExtra("title");
        AppLogger.log("xyz","当前的日记名称："+title);

        // A null or empty extra becomes "写日记", which loadRiji treats as a new entry.
        if (TextUtils.isEmpty(title))
            title = "写日记";

        tvTitle.setText(title);

        bannerContainer = findViewById(R.id.banner_container);

        findViewById(R.id.img_delete).setOnClickListener(this);
        findViewById(R.id.img_save).setOnClickListener(this);

        contentEdit = findViewById(R.id.et_content);
        titleEdit = findViewById(R.id.et_title);
    }


    private void loadRiji() {
        // Only an exact match with the default title counts as a new entry. In that case no
        // loading dialog is shown and nothing is loaded.
        if (title.equals("写日记")) {
            //说明是写新日记
        } else {
            showLoadingDialog();
            RiJiLoader.load(title, new RiJiLoadCallback(this));
        }
    }

    private void saveRiji() {
        // An empty body stops the save with a toast and leaves the screen open. The title is
        // checked only after the body passes.
        String content = contentEdit.getText() == null ? null : contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "还没有写日记内容哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        String writeTitle = titleEdit.getText() == null ? null : titleEdit.getText().toString();
        if (TextUtils.isEmpty(writeTitle)) {//如果标题为空，则用默认的名字命名
            writeTitle = "未命名";
        }
        // The entry is named by the text in titleEdit, which may differ from the title extra used
        // to load it. Its timestamp is the time of saving.
        RiJiBean riji = new RiJiBean(writeTitle, content, System.currentTimeMillis());
        DataHelper.getInstance().addRiji(riji);

        // setResult comes before finish() so that the list screen receives 3000 and recreates
        // itself.
        setResult(3000);
        finish();
    }

    private void confirmExit() {
        ConfirmDialog.show(this, "退出当前页面？", new RijiExitConfirmListener(this));
    }

    // 供外部监听器调用
    public static EditText getContentEdit(RijiActivity activity) {
        return activity.contentEdit;
    }

    public static EditText getTitleEdit(RijiActivity activity) {
        return activity.titleEdit;
    }

    public static void callConfirmExit(RijiActivity activity) {
        activity.confirmExit();
    }

    public static void callDeleteRiji(RijiActivity activity) {
        activity.deleteRiji();
    }

    public static void callSaveRiji(RijiActivity activity) {
        activity.saveRiji();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete:
                ConfirmDialog.show(this, getString(R.string.delete_riji_ask), new RijiDeleteConfirmListener(this));
                break;
            case R.id.img_save:
                ConfirmDialog.show(this, getString(R.string.save_riji_ask), new RijiSaveConfirmListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * 截取标题用于展示
     */
    private String truncateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        if (title.trim().contains("")) {
            int blankIdx = title.trim().indexOf("");
            return title.trim().substring(0, blankIdx);
        } else {
            int textLength = title.length();
            if (textLength <= 8) {
                return title.substring(0, textLength);
            } else {
                return title.substring(0, 8);
            }
        }
    }

    private void deleteRiji() {
        // Removal uses the title extra, not the titleEdit text. For a new entry that value is the
        // default "写日记".
        RiJiBean riji = new RiJiBean(title, "", System.currentTimeMillis());
        DataHelper.getInstance().removeRiji(riji);

        setResult(3000);
        finish();
    }

}

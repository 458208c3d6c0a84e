/*
 * Edits a single note named by the fileName intent extra. initViews wires the views, then loadNote
 * shows a loading dialog and hands the load to NoteLoader with a callback that holds this
 * activity. Taps on delete and save open confirmation dialogs, and their listener classes call
 * back in through the static call* helpers. Saving builds a BeiZhuBean stamped with the current
 * time and passes it to DataHelper. Pressing back saves without asking and without a callback,
 * then leaves.
 */
package com.syrerex.net.zsd.riji.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.BeiZhuBean;

import unnamed.AdDisplayHelper;
import unnamed.DataHelper;
import unnamed.NoteBackClickListener;
import unnamed.NoteDeleteConfirmListener;
import unnamed.NoteLoadCallback;
import unnamed.NoteLoader;
import unnamed.NoteSaveCallback;
import unnamed.NoteSaveConfirmListener;
import unnamed.ConfirmDialog;
import unnamed.PageTracker;

public class NoteActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "NoteActivity";
    public EditText contentEdit;
    public String fileName;
    public int mode;
    public FrameLayout bannerContainer;
    public long startTime;
    public TextView adTipText;
    public LinearLayout adTipLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beizhu);

        setupBlueStatusBar();
        initViews();
        // loadNote uses fileName, so it must run after initViews has read the extra.
        loadNote();
        // startTime is recorded after loading has been started. Nothing in this class reads it.
        startTime = System.currentTimeMillis();
        PageTracker.trackPage(this, "NoteActivity");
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
        btnBack.setOnClickListener(new NoteBackClickListener(this));

        TextView tvTitle = findViewById(R.id.tv_title);
        // fileName serves as the title and as the key for loading, saving and deleting the note.
        // If the extra is missing, it stays null.
        fileName = getIntent().getStringExtra("fileName");
        tvTitle.setText(fileName);

        bannerContainer = findViewById(R.id.banner_container);

        findViewById(R.id.img_delete).setOnClickListener(this);
        findViewById(R.id.img_save).setOnClickListener(this);

        contentEdit = findViewById(R.id.et_content);
        adTipLayout = findViewById(R.id.ll_ad_tip);
        adTipText = findViewById(R.id.tv_ad_tip);
    }


    private void loadNote() {
        showLoadingDialog();
        NoteLoader.load(fileName, new NoteLoadCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void saveAndExit() {
        // Null means no callback is passed. If the editor is empty, updateNote returns early and
        // the activity still closes.
        updateNote(null);
        exitActivity();
    }

    private void exitActivity() {
        // Both branches call finish(), so the screen closes whether or not ads are enabled.
        if (!AdDisplayHelper.isAdEnabled()) {
            finish();
        }else {
            finish();
        }
    }

    // 供外部监听器调用
    public static EditText getContentEdit(NoteActivity activity) {
        return activity.contentEdit;
    }

    public static void callSaveAndExit(NoteActivity activity) {
        activity.saveAndExit();
    }

    public static void callExitActivity(NoteActivity activity) {
        activity.exitActivity();
    }

    public static void callDeleteNote(NoteActivity activity, NoteSaveCallback callBack) {
        activity.deleteNote(callBack);
    }

    public static void callUpdateNote(NoteActivity activity, NoteSaveCallback callBack) {
        activity.updateNote(callBack);
    }

    @Override
    public void onBackPressed() {
        // Back saves with no confirmation, while the save button asks first.
        saveAndExit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete:
                ConfirmDialog.show(this, getString(R.string.delete_note_ask), new NoteDeleteConfirmListener(this));
                break;
            case R.id.img_save:
                ConfirmDialog.show(this, getString(R.string.save_note_ask), new NoteSaveConfirmListener(this));
                break;
            default:
                break;
        }
    }


    private void deleteNote(NoteSaveCallback callBack) {
        // A delete is sent as a BeiZhuBean with the same fileName and empty content. finish() runs
        // as soon as the bean is handed to DataHelper, without waiting for the callback.
        DataHelper.getInstance().removeBeiZhu(new BeiZhuBean(fileName, BeiZhuBean.ITEM_CONTENT_TYPE, "", System.currentTimeMillis()), callBack);
        finish();
    }

    private void updateNote(NoteSaveCallback callBack) {
        // The null check on the Editable comes before toString. TextUtils.isEmpty then treats both
        // null and "" as nothing to save.
        String content = contentEdit.getText() == null ? null : contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            // 内容为空时不保存
            return;
        }

        // Each save stamps the current time, so the stored time is that of the latest save.
        BeiZhuBean beiZhuBean = new BeiZhuBean(fileName, BeiZhuBean.ITEM_CONTENT_TYPE, content, System.currentTimeMillis());
        DataHelper.getInstance().addBeiZhu(beiZhuBean, callBack);
    }
}

/*
 * Displays a PDF bundled in the app's assets, named by the "fileName" intent extra, with a title
 * made from that name. initViews reads the extra, sets the title, finds the PDFView and then calls
 * loadPdf. loadPdf opens the asset with the minimap hidden and swiping enabled. exitFromListener
 * gives outside code the same exit path the back key takes: goBack, then closeActivity, then
 * finish.
 */
package com.syrerex.net.zsd.office;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanzapata.pdfview.PDFView;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;

import unnamed.PdfBackClickListener;
import unnamed.PageTracker;

/**
 * 内置PDF 预览
 */
public class PdfActivity extends BaseActivity {

    public String fileName;
    public PDFView pdfView;
    public static final String TAG = "PdfActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        setupBlueStatusBar();

        initViews();
        PageTracker.trackPage(this,TAG);
    }

    public void initViews() {
        // 返回
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new PdfBackClickListener(this));
        // 文件名称
        fileName = getIntent().getStringExtra("fileName");

        // 标题
        TextView tv_title = findViewById(R.id.tv_title);
        // The intent must carry "fileName", because contains is called on it. The title keeps the
        // text before the first ".pdf", so "math.pdf" shows "math", and a name without ".pdf" is
        // shown unchanged.
        String fName = fileName;
        // 标题去掉后缀名
        if(fileName.contains(".pdf")){
            fName = fileName.substring(0, fileName.indexOf(".pdf"));
        }
        tv_title.setText(fName);

        pdfView = findViewById(R.id.mSuperFileView);
        // PDF预览
        loadPdf();
    }

    /**
     * 预览PDF
     */
    private void loadPdf(){
        // The asset path is the raw extra plus ".pdf", so an extra of "grade1" opens the asset
        // "grade1.pdf".
        pdfView.fromAsset(fileName+".pdf").showMinimap(false).enableSwipe(true).load();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static so that listener objects holding this activity can reach the private goBack.
     */
    public static void exitFromListener(PdfActivity activity){
        activity.goBack();
    }

}

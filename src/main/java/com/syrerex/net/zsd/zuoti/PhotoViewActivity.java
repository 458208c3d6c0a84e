/*
 * Shows full screen the drawable named by the "picId" extra, in an ImageView built in code.
 */
package com.syrerex.net.zsd.zuoti;

import android.os.Bundle;
import android.widget.ImageView;

import com.syrerex.net.zsd.base.BaseActivity;

/**
 * 查看大图：显示名为 "picId" 的 drawable。
 */
public class PhotoViewActivity extends BaseActivity {
    public ImageView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String picId = getIntent().getStringExtra("picId");
        photoView = new ImageView(this);
        // getIdentifier gives 0 for an unknown name, and resource id 0 leaves the view empty.
        photoView.setImageResource(getResources().getIdentifier(picId, "drawable", getPackageName()));
        setContentView(photoView);
    }
}

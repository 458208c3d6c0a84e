/*
 * Shows the contact-us screen. onCreate inflates the layout, tints the status bar blue, and passes
 * this activity to the listeners on the back image and on the benefits button. A click counter and
 * an agreed flag are kept as public fields, and those listeners reach them through the static
 * accessors.
 */
package com.syrerex.net.zsd.about;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrerex.net.zsd.R;

import unnamed.ContactUsBackClickListener;
import unnamed.ContactUsSubmitListener;
import unnamed.StatusBarHelper;

public class ContactUsActivity extends AppCompatActivity {

    public static final String TAG = "ContactUsActivity";

    public int clickCount = 0;
    public boolean agreed = false;
    public Button btnBenefits;

    // 供外部监听器访问的方法
    public static int getClickCount(ContactUsActivity activity) {
        return activity.clickCount;
    }

    public static int incrementClickCount(ContactUsActivity activity) {
        // This is a post-increment, so it returns the count from before the add: with clickCount
        // at 2 the call returns 2 and leaves the field at 3.
        return activity.clickCount++;
    }

    public static boolean isAgreed(ContactUsActivity activity) {
        return activity.agreed;
    }

    /**
     * Stores the flag and returns the same value it was given, so a caller can set and test it in
     * one expression.
     */
    public static boolean setAgreed(ContactUsActivity activity, boolean agreed) {
        activity.agreed = agreed;
        return agreed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        setupStatusBar();

        // 返回按钮点击事件
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ContactUsBackClickListener(this));

        // 权益按钮
        btnBenefits = findViewById(R.id.btn_quanyi);
        // The button is kept in the public field rather than a local, so it can still be reached
        // from the activity after onCreate returns.
        btnBenefits.setOnClickListener(new ContactUsSubmitListener(this));
    }

    public void setupStatusBar() {
        StatusBarHelper.setStatusBarDarkTheme(this, true);
        StatusBarHelper.setStatusBarColor(this, this.getResources().getColor(R.color.blueBackground));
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

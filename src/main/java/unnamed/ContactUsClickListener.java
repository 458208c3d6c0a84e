/*
 * Opens ContactUsActivity from the given AboutFragment each time the view it is attached to is
 * clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;


import com.syrerex.net.zsd.about.ContactUsActivity;

// 点击后跳转到联系我们页面
public class ContactUsClickListener implements View.OnClickListener {

    public final AboutFragment fragment;

    public ContactUsClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must be attached at click time, because both its context and startActivity
        // are used.
        Intent intent = new Intent(fragment.getContext(), ContactUsActivity.class);
        fragment.startActivity(intent);
    }
}

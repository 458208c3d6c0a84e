/*
 * Click listener that starts a prepared Intent from a Fragment. It uses startActivityForResult
 * when requestCode is zero or more, so the fragment's onActivityResult gets the reply, and plain
 * startActivity otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Opens the entry's screen from a main-screen page; with a request code the page gets its result.
 */
public class StartScreenClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final Intent intent;
    public final int requestCode;

    public StartScreenClickListener(Fragment fragment, Intent intent, int requestCode) {
        this.fragment = fragment;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        // A negative code, for example -1, means no result is wanted.
        if (requestCode >= 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
    }
}

/*
 * Holds the PDF activity given at construction and, on each click, passes it to the static
 * PdfActivity.exitFromListener; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.syrerex.net.zsd.office.PdfActivity;

/**
 * Back on the PDF screen takes the same path as the back key.
 */
public class PdfBackClickListener implements View.OnClickListener {
    public final PdfActivity activity;

    public PdfBackClickListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PdfActivity.exitFromListener(activity);
    }
}

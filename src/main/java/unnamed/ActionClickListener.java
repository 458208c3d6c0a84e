/*
 * Adapts an ActionCallback to a view click, so a button and a back key can share one callback
 * object.
 */
package unnamed;

import android.view.View;

/**
 * A click runs the held callback's refresh action.
 */
public class ActionClickListener implements View.OnClickListener {
    public final ActionCallback callback;

    public ActionClickListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.refresh();
    }
}

package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.stub.BottomSheetBehavior;

/**
 * Runnable that later passes the stored view and state to the behavior's settleToState method.
 */
public class BottomSheetSettleRunnable implements Runnable {

    public final View view;
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetSettleRunnable(BottomSheetBehavior behavior, View view, int state) {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.settleToState(this.view,state);
    }
}

/*
 * Receives result states and moves their handling onto MainActivity's UI thread through
 * MainStateRunnable. Messages are ignored.
 */
package unnamed;

import com.syrerex.net.zsd.main.activity.MainActivity;

public class MainActivityCallback implements ResultCallback
{
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(int state)
    {
        // The state is passed along unchanged, and the runnable decides what to do with it.
        activity.runOnUiThread(new MainStateRunnable(this, state));
    }

    @Override
    public void onMessage(String msg)
    {

    }
}

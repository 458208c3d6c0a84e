/*
 * Robolectric test that walks the real launch flow and prints the visible text of each screen it
 * reaches. It starts the document server on port 8765, builds GuideActivity and accepts the
 * privacy dialog. Then it loops: drain the main looper, print, and build whatever activity the
 * current one started, stopping after ten hops or when nothing was started. A dialog is printed
 * after the window, but only while it is still showing.
 */
package com.syrerex.net.zsd;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrerex.net.zsd.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the app has no phone here, so Robolectric hosts it. This launches the launcher activity,
 * lets the launch flow run as on a phone and prints what each screen it reaches shows. It does the
 * host's part only (starting the activity the app asks for); every screen is created by the app.
 * Run it with: bash tools/build.sh start
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the document server stand-in, where AppConfig.storage.docServerUrl points
        docserver.DocServer.start(8765, new java.io.File("docserver/files"));
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        print(activity);
        // the user's part on a first start: agreeing to the privacy policy
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The ten-hop limit stops the walk even if screens keep starting one another.
        for (int i = 0; i < 10; i++) {
            // Pending main-thread work runs first, so an activity start it queues is visible to
            // getNextStartedActivity.
            ShadowLooper.idleMainLooper();
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            // The started intent is passed to the new controller so the screen sees the extras its
            // caller set.
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(View view, String indent) {
        // A hidden view, or one with no visible rectangle, is skipped together with its whole
        // subtree, so only text actually on screen is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}

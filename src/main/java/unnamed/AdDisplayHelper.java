/*
 * Static helpers that pages call for screen metrics, the document folder, whether ads show, which
 * privacy policy to open, messages, the market page and drawables by name. Ads show only while
 * DataHelper reports no VIP time. A message goes to a Snackbar on the given view, or to a Toast on
 * the application context when there is no view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.syrerex.net.zsd.base.AppContext;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.zuoti.ExamActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Display helpers: screen metrics, the documents folder, messages on a view, the app market, the
 * privacy policy choice and drawables by name.
 */
public class AdDisplayHelper {

    public static DisplayMetrics getDisplayMetrics(BaseActivity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static String getDocDir() {
        return AppConfig.storage.docDir;
    }

    /** 非会员才展示广告 */
    public static boolean isAdEnabled() {
        return !DataHelper.getInstance().isVip();
    }

    /**
     * The bundled policy PDF is shown when the app ships it, the web page otherwise.
     */
    public static boolean shouldUseLocalPolicy() {
        // The stream is opened only to test that the asset exists, and try-with-resources closes
        // it at once. The file name is the app name followed by a fixed suffix.
        try (InputStream in = AppContext.context.getAssets().open(PageTracker.getAppName() + "隐私政策.pdf")) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void showTip(String text, View view) {
        showMessage(text, view);
    }

    /** 在页面上提示文字；没有页面时用 Toast */
    public static void showMessage(String text, View view) {
        if (view == null) {
            Toast.makeText(AppContext.context, text, Toast.LENGTH_LONG).show();
            return;
        }
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    /** 提示奖励（AdStatsHelper.getRewardData） */
    public static void show(String rewardData, View view) {
        showMessage(rewardData, view);
    }

    /**
     * Opens the app's page in the app market and tells the callback whether a market app opened.
     */
    public static void openMarket(BaseActivity activity, MarketScoreCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // The flag starts the market activity in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            // onMarketOpened runs only when startActivity returns without throwing. It does not
            // mean the user left a score.
            callback.onMarketOpened();
        } catch (ActivityNotFoundException e) {
            callback.onMarketNotFound();
        }
    }

    /** 按名字找图片资源，没有时为 0 */
    public static int getDrawableId(ExamActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }
}

package unnamed;

import android.app.Activity;

import com.syrerex.net.zsd.base.AppContext;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Page tracking through MobclickAgent, and the app's content catalogue: the lists, table names
 * and texts the screens show, read from the data the app ships.
 */
public class PageTracker {

    // ======================= 页面统计 =======================

    public static void trackPage(Activity activity, String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        MobclickAgent.onEventObject(activity, "page_open", map);
    }

    public static String getAppName() {
        return AppContext.context.getString(com.syrerex.net.zsd.R.string.app_name);
    }

    /** 开屏广告位序号 */
    public static int getCurrentSplashPosition() {
        return 0;
    }

    public static String getRewardAdId() {
        return "YOUR_REWARD_AD_ID";
    }

    /** Reads a text file the app ships in assets; null when it is missing. */
    public static String readAsset(String name) {
        try (java.io.InputStream in = AppContext.context.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return null;
        }
    }

    // ======================= 题库 (question tables) =======================
    // EXAM-SECTION-START
    // EXAM-SECTION-END

    // ======================= 文章与励志 (texts) =======================
    // TEXTS-SECTION-START
    // TEXTS-SECTION-END

    // ======================= 首页与关于 (main) =======================
    // MAIN-SECTION-START
    // MAIN-SECTION-END

    // ======================= 文档 (documents) =======================
    // DOCS-SECTION-START
    // DOCS-SECTION-END
}

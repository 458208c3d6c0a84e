/*
 * Static helpers in three groups: page events sent through MobclickAgent, catalogue lookups, and
 * document file handling. The catalogue getters parse exam.json or docs.json from assets on every
 * call and pick out one column or nested array. Some of them are indexed by DataHelper's current
 * grade. Documents come either from assets, with previews copied under .preview/, or from the
 * document server via fetchDoc. fetchDoc downloads on a background thread and posts success or
 * failure back to the main looper, and the download and open helpers are thin wrappers over it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.TToast;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.AppContext;
import com.syrerex.net.zsd.base.bean.PageAdCloseEventMessage;
import com.syrerex.net.zsd.lists.activity.AoShuYiangYiInNianJiListActivity;
import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page tracking through MobclickAgent, and the app's content catalogue: the lists, table names
 * and texts the screens show, read from the data the app ships.
 */
public class PageTracker {

    // ======================= 页面统计 =======================

    public static void trackPage(Activity activity, String page) {
        // Each call sends one "page_open" event whose only attribute "page" holds the given name.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        MobclickAgent.onEventObject(activity, "page_open", map);
    }

    public static String getAppName() {
        // Read through the application context, so it works without an activity.
        return AppContext.context.getString(R.string.app_name);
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
        // try-with-resources closes the asset stream on both paths. A missing asset throws
        // IOException, which turns into null, so parsing callers get null in that case.
        try (InputStream in = AppContext.context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // Bytes are decoded as UTF-8, so the shipped text files must be saved in that encoding
            // for the Chinese text to read correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    // ======================= 题库 (question tables) =======================
    // assets/exam.json: "aoshu" [标题, 表名] 列表；"danyuan" 按年级分册序号、学科序号分的单元 [标题, 表名]；
    // "zsdExam" 按专题 type 分的巩固刷题 [标题, 表名]。表都在题库 getDbName() 里。

    /** 题库文件名：assets 里的 SQLite 库，首次启动时复制到 AppConfig.settings.dbPath */
    public static String getDbName() {
        return "zsd_exam.db";
    }

    public static List<String> getAoShuTitles() {
        // Column 0 holds titles in row order, so title i and getAoShuTableName(i) describe the
        // same row.
        return examColumn(examData("aoshu"), 0);
    }

    public static String getAoShuTableName(int index) {
        // The whole column is built to pick one element. An index past the last row throws
        // IndexOutOfBoundsException.
        return examColumn(examData("aoshu"), 1).get(index);
    }

    /** 当前年级分册（DataHelper）下某学科的单元 */
    public static List<String> getNianJiDanYuanList(int subjectIndex) {
        return examColumn(danYuanRows(subjectIndex), 0);
    }

    public static String getDanYuanTableName(int subjectIndex, int index) {
        return examColumn(danYuanRows(subjectIndex), 1).get(index);
    }

    public static List<String> getZsdExamList(int type) {
        // optJSONArray gives null for a type that is not in zsdExam, and examColumn does not check
        // for it, so the type must exist.
        return examColumn(examData("zsdExam").optJSONArray(type), 0);
    }

    public static String getZsdExamTableName(int type, int index) {
        return examColumn(examData("zsdExam").optJSONArray(type), 1).get(index);
    }

    private static JSONArray danYuanRows(int subjectIndex) {
        // The grade part index from DataHelper picks the outer array and the subject picks the
        // inner one. For example, grade 0 and subject 1 read danyuan[0][1], so the same
        // subjectIndex gives different units once the grade changes.
        return examData("danyuan").optJSONArray(DataHelper.getInstance().getNianjiPartIndex()).optJSONArray(subjectIndex);
    }

    private static JSONArray examData(String key) {
        try {
            // The file is parsed again on every lookup, so nothing is cached. A malformed file or
            // a missing key becomes an unchecked IllegalStateException.
            return new JSONObject(readAsset("exam.json")).getJSONArray(key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 每行 [标题, 表名] 中的一列 */
    private static List<String> examColumn(JSONArray rows, int column) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            // Each row is a [title, table] pair. optString gives "" for a missing column.
            list.add(rows.optJSONArray(i).optString(column));
        }
        return list;
    }

    // ======================= 文章与励志 (texts) =======================
    /** 成长文章：assets/chengzhang.json 按类型（"20" 学习经验、"21" 成长故事）存放 [{title, content(HTML)}] */
    private static JSONArray getChengZhangArticles(int type) {
        try {
            // Types are stored under string keys, so type 20 looks up "20".
            JSONArray articles = new JSONObject(readAsset("chengzhang.json")).optJSONArray(String.valueOf(type));
            // A missing type or a broken file both end as an empty array, so the lists stay empty
            // instead of failing.
            return articles != null ? articles : new JSONArray();
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static List<String> getChengZhangTitles(int type) {
        JSONArray articles = getChengZhangArticles(type);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < articles.length(); i++) {
            // Titles keep the file's order, so title i and getContent(type, i) refer to the same
            // article.
            titles.add(articles.optJSONObject(i).optString("title"));
        }
        return titles;
    }

    /** The article's text as HTML; "" when the type or index has none. */
    public static String getContent(int type, int index) {
        JSONObject article = getChengZhangArticles(type).optJSONObject(index);
        // optJSONObject gives null for an index past the end, and that case is turned into "".
        return article != null ? article.optString("content") : "";
    }

    // ======================= 首页与关于 (main) =======================
    /** 每日励志: one line of assets/mottos.txt, the same all day, the next one the next day */
    public static String getDailyMotto() {
        // trim() drops a trailing newline, so no empty last motto is counted. Each chosen line is
        // trimmed again to remove a "\r" left by CRLF files.
        String[] mottos = readAsset("mottos.txt").trim().split("\n");
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR runs from 1. With 10 mottos, day 45 picks index 5 and day 46 picks index 6,
        // and the sequence starts over on 1 January.
        return mottos[day % mottos.length].trim();
    }

    /** 隐私政策网页地址 (setting privacy_policy_url in res/values/main.xml) */
    public static String getPrivacyPolicyUrl() {
        return AppContext.context.getString(R.string.privacy_policy_url);
    }

    // ======================= 文档 (documents) =======================
    // 文档目录 assets/docs.json：grades（12 个年级分册）、zsd（年级代码 -> 各学科的知识点文档）、
    // details（按类型的要点详解）、aoshuTitles / aoshu（奥数讲义系列与各年级讲义）、zhuanti（按类型的专题）。
    // 文档名不带 ".pdf"；预览在 assets/<名>.pdf，高清文档在文档服务器上的 <名>.pdf。

    private static JSONObject docs() {
        try {
            // Read and parsed on every call, like exam.json. A parse error surfaces as
            // IllegalStateException carrying the file name.
            return new JSONObject(readAsset("docs.json"));
        } catch (JSONException e) {
            throw new IllegalStateException("docs.json", e);
        }
    }

    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        // optString gives "" for a missing entry.
        for (int i = 0; i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    /** 12 个年级分册，顺序同 DataHelper.getNianjiPartName 的序号 */
    public static List<String> getGradeList() {
        return toList(docs().optJSONArray("grades"));
    }

    /** 奥数讲义系列（第 i 行对应年级序号 i + 1） */
    public static List<String> getTitles() {
        return toList(docs().optJSONArray("aoshuTitles"));
    }

    /** 某年级的奥数讲义，nianjiIndex 从 1 开始 */
    public static List<String> getAoShuYiangList(int nianjiIndex) {
        // nianjiIndex starts at 1, so grade 1 reads aoshu[0]. An index of 0 points before the
        // first entry, and optJSONArray gives null there.
        return toList(docs().optJSONArray("aoshu").optJSONArray(nianjiIndex - 1));
    }

    /** 当前年级分册（DataHelper）下某学科的知识点文档 */
    public static List<String> getNianJiZsdList(int subjectIndex) {
        // Knowledge documents are keyed by the grade code string, not by the grade part index used
        // for the question tables.
        String code = DataHelper.getInstance().getNianjiCode();
        return toList(docs().optJSONObject("zsd").optJSONArray(code).optJSONArray(subjectIndex));
    }

    /** 某类型的要点详解文档 */
    public static List<String> getZsdDetailList(int type) {
        return toList(docs().optJSONArray("details").optJSONArray(type));
    }

    /** 某类型的专题文件 */
    public static List<String> getZhuantiTitles(int type) {
        return toList(docs().optJSONArray("zhuanti").optJSONArray(type));
    }

    /** 广告关闭后：通知列表（flag 2）去打开待处理的讲义 */
    public static void previewFile(AoShuYiangYiInNianJiListActivity activity, String fileName) {
        // The event carries only flag 2. The subscribing list uses its own pending file, which
        // InNianJiClearPendingTask clears afterwards.
        EventBus.getDefault().post(new PageAdCloseEventMessage(2));
    }

    /** 广告关闭后：通知列表（flag 2）去下载待处理的专题文件 */
    public static void unlockFile(ZhuantiListActivity activity, String filePath) {
        // Posts the same flag-2 event as previewFile.
        EventBus.getDefault().post(new PageAdCloseEventMessage(2));
    }

    /** 下载专题文件；失败时提示服务器开小差 */
    public static void downloadFile(final String title, final ShareCallback callback) {
        // fetchDoc posts both runnables to the main thread, so the callback methods and the toast
        // run there.
        fetchDoc(title, new Runnable() {
            @Override
            public void run() {
                callback.onDownloadSuccess();
            }
        }, new Runnable() {
            @Override
            public void run() {
                TToast.show(AppContext.context, "服务器开小差了，请稍后重试～");
                // The caller gets onCancel after the toast is shown.
                callback.onCancel();
            }
        });
    }

    /** 讲义已在文档目录时直接打开，否则先从文档服务器取来 */
    public static void checkAndOpenFile(final String fileName, final InNianJiOpenCallback callback) {
        // A file already in the document directory opens at once, without network. A finished
        // download has the same name, so it takes this path next time.
        if (new File(AdDisplayHelper.getDocDir() + fileName + ".pdf").exists()) {
            callback.onOpen(fileName);
            return;
        }
        fetchDoc(fileName, new Runnable() {
            @Override
            public void run() {
                callback.onOpen(fileName);
            }
        }, new Runnable() {
            @Override
            public void run() {
                // On failure the callback is not called; only the toast is shown.
                TToast.show(AppContext.context, "服务器开小差了，请稍后重试～");
            }
        });
    }

    /**
     * 本地预览：assets 里的预览（文件名见 docs.json 的 preview，aapt 只收 ASCII 文件名）复制到文档
     * 目录下的 .preview/<fName>.pdf（不占高清文档的位置），回调拿到相对文档目录、不带 .pdf 的名字；
     * 没有预览时回调 onFailure。
     */
    public static void loadLocalDoc(String fName, DocLoadCallback callback) {
        // onLoaded gets the name relative to the document directory, keeping the .preview/ prefix.
        // For example, fName "A" is written to getDocDir() + ".preview/A.pdf" and reported as
        // ".preview/A".
        String local = ".preview/" + fName;
        File file = new File(AdDisplayHelper.getDocDir() + local + ".pdf");
        // The preview map turns a name into its asset name. When there is no entry, the name
        // itself is tried.
        String asset = docs().optJSONObject("preview").optString(fName, fName);
        try (InputStream in = AppContext.context.getAssets().open(asset + ".pdf")) {
            // The .preview directory is created on first use. If it still does not exist, opening
            // the output stream throws IOException, which is handled below.
            file.getParentFile().mkdirs();
            copy(in, file);
        } catch (IOException e) {
            // A missing asset or a write error calls onFailure and returns, so onLoaded never runs
            // after it.
            callback.onFailure();
            return;
        }
        callback.onLoaded(local);
    }

    /** 下载当前文档的高清版到文档目录 */
    public static void requestDocDownload(String fileName, final DocDownloadCallback callback) {
        // The same download as in checkAndOpenFile, but without a toast; telling the user is left
        // to DocDownloadCallback.
        fetchDoc(fileName, new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, new Runnable() {
            @Override
            public void run() {
                callback.onFailure();
            }
        });
    }

    /**
     * 在后台线程从文档服务器（AppConfig.storage.docServerUrl + <name>.pdf）取文件，写到文档目录的
     * <name>.pdf（先写临时文件，完整后才改名），结果交回主线程。
     */
    private static void fetchDoc(final String name, final Runnable onSuccess, final Runnable onFailure) {
        // The Handler is bound to the main looper, so results land on the main thread whichever
        // thread called fetchDoc.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(AdDisplayHelper.getDocDir() + name + ".pdf");
                // Data is written to "<name>.pdf.part" first, so a half-written file never has the
                // name that the existence checks look for.
                File part = new File(file.getPath() + ".part");
                boolean ok = false;
                try {
                    // URLEncoder uses form encoding and turns spaces into "+". Replacing "+" with
                    // "%20" makes a valid path segment, for example "a b.pdf" becomes "a%20b.pdf".
                    String path = URLEncoder.encode(name + ".pdf", "UTF-8").replace("+", "%20");
                    HttpURLConnection conn = (HttpURLConnection)
                            new URL(AppConfig.storage.docServerUrl + path).openConnection();
                    // The timeouts are 5 s to connect and 10 s per read. A stalled server ends in
                    // a timeout exception, which is an IOException and is caught below.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(10000);
                    try {
                        // Any other status, such as 404, writes nothing and leaves ok false.
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            file.getParentFile().mkdirs();
                            try (InputStream in = conn.getInputStream()) {
                                copy(in, part);
                            }
                            // Success is the result of the rename. A failed rename is reported the
                            // same way as a network error.
                            ok = part.renameTo(file);
                        }
                    } finally {
                        // The finally block releases the connection even when the copy throws.
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    // Errors are logged with the name and go no further; the outcome is carried
                    // only by ok.
                    AppLogger.error("PageTracker", "download " + name + ": " + e);
                }
                // This delete runs on every path. After a successful rename the .part file no
                // longer exists; after a failure it removes partial data.
                part.delete();
                // Exactly one of the two runnables is posted per call.
                main.post(ok ? onSuccess : onFailure);
            }
        }).start();
    }

    /** Writes the stream to the file (the question db, a preview, a download). */
    public static void copy(InputStream in, File to) throws IOException {
        // FileOutputStream truncates an existing file, so a copy replaces the old contents rather
        // than appending to them.
        try (OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        // Copies in 8192-byte chunks until read reports no more data. The streams are closed by
        // the callers, not here.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }
}

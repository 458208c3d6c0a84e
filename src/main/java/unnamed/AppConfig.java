/*
 * Holds settings in static objects: the top-level fields sit on instance, and the nested classes
 * group ad timings, the database path, folders and text. The initialisers give defaults, but
 * dbPath, docDir and userAgreement stay null until init runs, so readers of those fields must run
 * after AppContext.onCreate. init replaces every object, so references kept from before it still
 * point to the old ones.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.syrerex.net.zsd.R;

/**
 * The app's settings: prefs name and key suffix, share text, ad timings, the question db and
 * document folders, the document server and the user agreement. AppContext.onCreate calls init.
 * Every field is public and non-final so tests may change it.
 */
public class AppConfig {
    public static AppConfig instance = new AppConfig();
    public static AdSettings adSettings = new AdSettings();
    public static Settings settings = new Settings();
    public static Storage storage = new Storage();
    public static TextSettings textSettings = new TextSettings();

    public String prefsName = "zsd_settings";
    public String keySuffix = "_zsd";
    public String shareText = "小学知识点大全：语数英知识点、单元测试、奥数和专题，随时随地学习！";

    // Defaults of DataHelper's interval getters, in ms (installedDays* in days)
    public Long splashNextTime = 30 * 60 * 1000L;
    public Long fullVideoChangeActiveTime = 60 * 60 * 1000L;
    public Long interstitialFullNextTime = 60 * 1000L;
    public Long splashChangeActiveTime = 60 * 60 * 1000L;
    public Long bannerChangeActiveTime = 60 * 60 * 1000L;
    public Long bannerNextTime = 60 * 1000L;
    public Long rewardChangeActiveTime = 60 * 60 * 1000L;
    public Long installedDaysForAdverChange = 3L;
    public Long installedDaysForHuaweiHideAd = 7L;
    public Long interactionFullChangeActiveTime = 60 * 60 * 1000L;

    public static class AdSettings {
        /** 离开去分享的最短时间，超过才算分享成功 */
        public long minShareDuration = 3000;
        /** 离开去好评的最短时间，超过才算好评成功 */
        public long minScoreDuration = 3000;
        /** 两次插屏广告的最短间隔 */
        public long interstitialInterval = 60 * 1000;
    }

    public static class Settings {
        /** 题库所在目录，以 "/" 结尾 */
        public String dbPath;
    }

    public static class Storage {
        /** 下载的文档所在目录，以 "/" 结尾 */
        public String docDir;
        /** 文档服务器地址，以 "/" 结尾 */
        public String docServerUrl = "http://127.0.0.1:8765/";
    }

    public static class TextSettings {
        public CharSequence userAgreement;
    }

    /**
     * Sets every setting up for the given application context.
     */
    public static void init(Context context) {
        instance = new AppConfig();
        adSettings = new AdSettings();
        settings = new Settings();
        // Example: this is the parent folder of the database file "zsd", plus a trailing "/".
        // dbPath plus a file name is therefore a full path, which is how copyQuestionDb builds it.
        settings.dbPath = context.getDatabasePath("zsd").getParent() + "/";
        storage = new Storage();
        // This is the shared public Documents folder on external storage, not a folder private to
        // the app.
        storage.docDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/";
        textSettings = new TextSettings();
        textSettings.userAgreement = context.getText(R.string.user_agreement);
    }
}

/*
 * Static lookups on the application: today's date in two formats, one manifest meta-data value and
 * the version name. Each lookup that can fail returns "" instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.syrerex.net.zsd.base.AppContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings, manifest meta-data and the app version.
 */
public class AppInfoHelper {

    /** 今天，如 20240131，用作按天计数的键 */
    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** 当前日期，如 2024-01-31 */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 清单 application 下的 meta-data 值，没有时为 "" */
    public static String getMetaData(String name) {
        try {
            Context context = AppContext.context;
            // Reads the static AppContext.context, so it works only after AppContext.onCreate has
            // set that field.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(name);
            // String.valueOf turns non-string meta-data, such as a number or a boolean, into its
            // text form.
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 应用版本名 */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

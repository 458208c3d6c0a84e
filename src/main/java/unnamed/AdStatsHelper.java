/*
 * Keeps no privilege state except the last reward kind. Grants go straight into DataHelper's VIP
 * end time, and the text methods read DataHelper's video count each time they build a prompt.
 * getInstance must run before the exit prompts read lastAdTime; record and Analytics.report do
 * nothing but call it.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Ad-free privileges. A task done (four reward videos, a share, a market score, or a reward video
 * for NoAd15Minutes) grants ad-free time, kept in DataHelper's VIP time stamps, so that
 * DataHelper.isVip() is true until it runs out. Also the texts the privilege screen and the
 * dialogs show.
 */
public class AdStatsHelper {
    /**
     * These are milliseconds, so the durations below can be added directly to
     * System.currentTimeMillis().
     */
    public static final long MINUTE = 60 * 1000L;
    public static final long HOUR = 60 * MINUTE;
    /** 看几个视频获得特权 */
    public static final int LOOK_REWARD_TIMES = 4;

    /** 各任务赠送的免广告时长 */
    public static final Map<String, Long> DURATIONS = new HashMap<>();

    static {
        DURATIONS.put("LookReward", 24 * HOUR);
        DURATIONS.put("Share", 24 * HOUR);
        DURATIONS.put("MarketScore", 48 * HOUR);
        DURATIONS.put("NoAd15Minutes", 15 * MINUTE);
    }

    public static AdStatsHelper instance;
    /** 最近一次发放的奖励 */
    public static String rewardKey;

    /**
     * The first call records the time the user started using the app (DataHelper.lastAdTime),
     * which the exit prompts measure from.
     */
    public static AdStatsHelper getInstance() {
        if (instance == null) {
            instance = new AdStatsHelper();
        }
        // Zero means the value is not yet set, so later calls keep the first stamp.
        if (DataHelper.getInstance().lastAdTime == 0) {
            DataHelper.getInstance().lastAdTime = System.currentTimeMillis();
        }
        return instance;
    }

    public static void record() {
        getInstance();
    }

    /**
     * Adds the kind's ad-free time: from now, or from the end of a privilege still running.
     */
    public static void grantReward(String kind) {
        DataHelper dataHelper = DataHelper.getInstance();
        // Example: if VIP ends two hours from now, a LookReward of 24 hours makes it end 26 hours
        // from now. If VIP is already over, max picks now and the end is 24 hours from now.
        long start = Math.max(System.currentTimeMillis(), dataHelper.getVipTimeStamp());
        // kind must be one of the four DURATIONS keys. Any other key gives a null Long, and
        // unboxing it throws NullPointerException.
        dataHelper.setVipTimeStamp(start + DURATIONS.get(kind));
    }

    public static void setMarketScored(boolean marketScored) {
        DataHelper.getInstance().setMarketScored(marketScored);
    }

    /** 发放一次奖励并记下它，getRewardData 给出它的提示 */
    public static void setRewardKey(String key) {
        rewardKey = key;
        grantReward(key);
    }

    /** 最近一次奖励的提示文字 */
    public static String getRewardData() {
        // Only the 15-minute reward has its own text. Every other kind, and a null key before any
        // grant, gets the general text.
        if ("NoAd15Minutes".equals(rewardKey)) {
            return "恭喜获得15分钟免广告特权！";
        }
        return "恭喜获得免广告特权！";
    }

    // ======================= 文字 =======================

    public static String getLookRewardSuccessText() {
        return "恭喜！已看完" + LOOK_REWARD_TIMES + "个视频，获得24小时免广告特权！";
    }

    public static String getLookRewardProgressText() {
        int num = DataHelper.getInstance().getRewardNumForVip();
        // Example: after one video this reads 已看1个视频，再看3个.
        return "已看" + num + "个视频，再看" + (LOOK_REWARD_TIMES - num) + "个即可获得24小时免广告特权";
    }

    public static String getLookRewardPromptText() {
        return "看" + LOOK_REWARD_TIMES + "个视频，即可获得24小时免广告特权，去看看吗？";
    }

    public static String getShareRewardText() {
        return "分享成功！获得24小时免广告特权。";
    }

    public static String getMarketScoreRewardText() {
        return "好评成功！获得48小时免广告特权。";
    }

    public static String getShareText(String addText) {
        return addText + "分享给好友，即可获得24小时免广告特权。";
    }

    public static String getLookRewardTip() {
        return "看" + LOOK_REWARD_TIMES + "个视频，获得24小时免广告特权";
    }

    public static String getLookRewardCountTip() {
        int num = DataHelper.getInstance().getRewardNumForVip();
        return "已看" + num + "个视频，还差" + (LOOK_REWARD_TIMES - num) + "个获得24小时免广告特权";
    }

    public static String getHaopingContent() {
        return "去应用市场给个好评，获得48小时免广告特权";
    }

    /** 特权的剩余时间 */
    public static String getTequanDuration() {
        DataHelper dataHelper = DataHelper.getInstance();
        if (!dataHelper.isVip()) {
            return "暂无免广告特权";
        }
        // Locale.CHINA fixes the output format, and the time zone is the device default.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(dataHelper.getVipTimeStamp()));
        return "免广告特权有效期至 " + end;
    }

    public static String getTequanTask() {
        return "完成下面任意一项任务，即可获得免广告特权";
    }
}

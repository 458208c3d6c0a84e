/*
 * Keeps the app's settings and small saved lists behind one shared instance. Almost every getter
 * and setter goes straight to the PreferenceStore in prefs, which the constructor builds from
 * AppContext.context and AppConfig.instance.prefsName; a few values (names, studyTime, ready,
 * foreground, adShown, lastAdShowTime) live only in fields and are lost with the process. Stored
 * values use fixed key strings, some with a suffix added on each call: the current day for daily
 * counters and flags, the app version for the rating flag, an account id for per-user counts, and
 * AppConfig.instance.keySuffix for the platform flags. Saved lists follow a read, edit, write
 * cycle: the whole list is read, entries with the same file name are dropped, and the full list is
 * written back. Notes (BeiZhuBean) go through this cycle on a new thread, inside synchronized
 * private methods that the two static wrappers at the end expose.
 */
package unnamed;

import com.syrerex.net.zsd.base.AppContext;
import com.syrerex.net.zsd.base.bean.BeiZhuBean;
import com.syrerex.net.zsd.gushi.GuShiDetailBean;
import com.syrerex.net.zsd.riji.RiJiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * State is shared only among callers that use the same instance, which getInstance() hands out.
 */
public class DataHelper {
    /**
     * Log tag used by getLastAdShowTimeStamp and getStudyTime; incrementDlFilesNum logs under a
     * different tag.
     */
    public static final String TAG = "DataHelper";
    /**
     * volatile so that a thread reading instance outside the lock in getInstance sees a fully
     * built object, not one whose prefs is still unset.
     */
    public static volatile DataHelper instance;
    public long lastAdTime;
    /**
     * Stays null until the first addName call and is never written to prefs.
     */
    public List<String> names;
    public int spareIntOne;
    // Public state slots that this class itself neither reads nor writes
    public boolean adsPaused;
    public long lastInterstitialTime;
    public long spareLongThree;
    public boolean interstitialRequested;
    public boolean spareFlagThree;
    public boolean useFirstInterstitialId;
    public boolean splashAdShown;
    public boolean unusedFlagM;
    /**
     * In-memory counter that starts at 0 in each new process, because nothing here writes it to
     * prefs.
     */
    public int studyTime;
    /**
     * Wall-clock milliseconds, set in this class only by markAdShown; 0 until then.
     */
    public long lastAdShowTime;
    public boolean adShown;
    public boolean ready;
    public boolean hideBanner;
    public int spareIntTwo;
    public boolean x5Enabled;
    public int spareIntThree;
    public String spareTextOne;
    public boolean foreground;
    public boolean spareFlagTen;
    public String spareTextTwo;
    public String spareTextThree;
    public boolean spareFlagEleven;
    public String spareTextFour;
    public boolean spareFlagTwelve;
    public boolean spareFlagThirteen;
    public boolean spareFlagFourteen;
    public boolean spareFlagFifteen;
    public boolean spareFlagSixteen;
    /**
     * Built once per instance in the constructor; every persisted getter and setter below goes
     * through it.
     */
    public PreferenceStore prefs;


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops a thread that was waiting on the lock from building a second instance
     * after the first thread has finished.
     */
    public static DataHelper getInstance() {
        if (instance == null) {
            synchronized (DataHelper.class) {
                if (instance == null) {
                    instance = new DataHelper();
                }
            }
        }
        return instance;
    }

    public DataHelper() {
        // AppContext.context and AppConfig.instance are read here, so both must be set before the
        // first getInstance call.
        prefs = new PreferenceStore(AppContext.context, AppConfig.instance.prefsName);
    }

    public Long getLastFullVideoLoadTime() {
        // The stored value must be a Long, as setLastFullVideoLoadTime writes it, for this cast to
        // work; the 0L default keeps the cast valid when nothing is stored.
        return (Long) this.prefs.get("LastFullVideoLoadTime", 0L);
    }

    public Long getLastInterstitialFullLoadTime() {
        return (Long) this.prefs.get("LastInterstitialFullLoadTime", 0L);
    }

    public Long getLastRewardLoadTime() {
        return (Long) this.prefs.get("LastRewardLoadTime", 0L);
    }

    public long getLastAdShowTimeStamp() {
        // Reads the field, not prefs, so after a restart this is 0 until markAdShown runs again.
        long ret = lastAdShowTime;
        LogUtil.d(TAG, "上次广告显示的时间=" + ret);
        return ret;
    }

    public Long getLastSplashLoadTime() {
        return (Long) this.prefs.get("LastSplashLoadTime", 0L);
    }

    public List<String> getNames() {
        // Returns the live list, not a copy, so changes made by the caller show up here; null
        // before any addName.
        return this.names;
    }

    public List<String> getFileAvaliNameByPay() {
        // Unchecked cast: elements are not checked as String here, so a wrong element type fails
        // only where an element is used.
        return (List) this.prefs.read("FileAvaliNameByPay");
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void addName(String name) {
        if (this.names == null) {
            this.names = new ArrayList<>();
        }
        // No duplicate check, so the same name can appear more than once.
        this.names.add(name);
    }

    public void incrementStudyTime() {
        this.studyTime++;
    }

    public int getStudyTime() {
        // Logs the count on each read before returning it.
        LogUtil.d(TAG, "当前学习时长=" + this.studyTime);
        return this.studyTime;
    }

    public void addFileAvaliNameByPay(String fileName) {
        // Read, append, write back the whole list: a name already present is appended again, so
        // [a] plus a is stored as [a, a].
        List<String> availableFiles = getFileAvaliNameByPay();
        // Null means nothing is stored yet, so the first call writes a list holding only fileName.
        if (availableFiles == null) availableFiles = new ArrayList<>();
        availableFiles.add(fileName);
        this.prefs.writeList("FileAvaliNameByPay", availableFiles);
    }

    public void saveRijiList(List<RiJiBean> listBean) {
        // Collections.sort reorders the caller's list in place with RiJiComparator before the
        // write, so the stored order is the comparator's and the caller sees the new order too.
        Collections.sort(listBean, new RiJiComparator(this));
        this.prefs.writeList("rijiList", listBean);
    }

    public List<RiJiBean> getRijiList() {
        // No sort on read; the order is the one saveRijiList wrote.
        return (List) this.prefs.read("rijiList");
    }

    /**
     * synchronized on this instance, as addBeiZhuRecord is, so two background threads cannot
     * interleave their read, edit and write of the note list and lose one another's change.
     */
    private synchronized void removeBeiZhuRecord(BeiZhuBean beizhuBean, NoteSaveCallback noteSaveCallback) {
        List<BeiZhuBean> listBean = getBeiZhuList();
        // With nothing stored, failure is reported with this message and nothing is written.
        if (listBean == null) {
            if (noteSaveCallback != null) {
                noteSaveCallback.onFailure("listBean == null");
            }
            return;
        }
        Iterator<BeiZhuBean> iterator = listBean.iterator();
        while (iterator.hasNext()) {
            // Every entry with a matching file name is removed; if none match, the list is still
            // written back unchanged and onSuccess still runs.
            if (iterator.next().getFileName().equals(beizhuBean.getFileName())) {
                iterator.remove();
            }
        }
        // getBeiZhuList sorted the list it returned, so it is written back in BeiZhuComparator
        // order minus the removed entries.
        saveBeiZhuList(listBean);
        if (noteSaveCallback != null) {
            noteSaveCallback.onSuccess();
        }
    }

    private synchronized void addBeiZhuRecord(BeiZhuBean beizhuBean, NoteSaveCallback noteSaveCallback) {
        List<BeiZhuBean> listBean = getBeiZhuList();
        // With nothing stored, the new list holds just this bean and success is reported.
        if (listBean == null) {
            List<BeiZhuBean> listBeanNew = new ArrayList<>();
            listBeanNew.add(beizhuBean);
            saveBeiZhuList(listBeanNew);
            if (noteSaveCallback != null) {
                noteSaveCallback.onSuccess();
            }
            return;
        }
        Iterator<BeiZhuBean> iterator = listBean.iterator();
        while (iterator.hasNext()) {
            // Drops any earlier note with the same file name before appending, so that name has
            // exactly one entry after the write. Example: [A(x), B(y)] plus a new A(x) becomes
            // [B(y), A(x)].
            if (iterator.next().getFileName().equals(beizhuBean.getFileName())) {
                iterator.remove();
            }
        }
        // The new bean goes last; getBeiZhuList re-sorts on the next read.
        listBean.add(beizhuBean);
        saveBeiZhuList(listBean);
        if (noteSaveCallback != null) {
            noteSaveCallback.onSuccess();
        }
    }

    // Stores the note on a background thread
    public void addBeiZhu(BeiZhuBean beizhuBean, NoteSaveCallback noteSaveCallback) {
        // The null check runs on the caller's thread, so this failure is reported synchronously
        // and no thread is started.
        if (beizhuBean == null) {
            if (noteSaveCallback != null) {
                noteSaveCallback.onFailure("bean == null");
            }
            return;
        }
        // Returns at once with a new thread for every call; the outcome reaches the caller only
        // through noteSaveCallback.
        new Thread(new AddBeiZhuTask(this, beizhuBean, noteSaveCallback)).start();
    }

    // Deletes the note on a background thread
    public void removeBeiZhu(BeiZhuBean beizhuBean, NoteSaveCallback noteSaveCallback) {
        if (beizhuBean == null) {
            if (noteSaveCallback != null) {
                noteSaveCallback.onFailure("bean == null");
            }
            return;
        }
        // Same threading as addBeiZhu: a new thread per call, outcome only through the callback.
        new Thread(new RemoveBeiZhuTask(this, beizhuBean, noteSaveCallback)).start();
    }

    private void saveBeiZhuList(List<BeiZhuBean> listBean) {
        // Replaces the whole stored note list in one write.
        this.prefs.writeList("beizhuList", listBean);
    }

    public List<BeiZhuBean> getBeiZhuList() {
        // Sorted on every read rather than on write, so callers see BeiZhuComparator order even
        // though addBeiZhuRecord appends at the end.
        List<BeiZhuBean> listBean = (List) this.prefs.read("beizhuList");
        if (listBean == null) {
            // null, not an empty list, when nothing was ever stored, so callers must check for it.
            return null;
        }
        Collections.sort(listBean, new BeiZhuComparator(this));
        return listBean;
    }

    public void setAli(boolean ali) {
        // Each platform flag below is stored under its lowercase name plus
        // AppConfig.instance.keySuffix, so a different suffix reads a separate set of flags, and
        // each flag reads false until written.
        this.prefs.write("ali" + AppConfig.instance.keySuffix, ali);
    }

    public boolean isAli() {
        return (Boolean) this.prefs.get("ali" + AppConfig.instance.keySuffix, false);
    }

    public void setBaidu(boolean baidu) {
        this.prefs.write("baidu" + AppConfig.instance.keySuffix, baidu);
    }

    public boolean isBaidu() {
        return (Boolean) this.prefs.get("baidu" + AppConfig.instance.keySuffix, false);
    }

    public void setTencent(boolean tencent) {
        this.prefs.write("tencent" + AppConfig.instance.keySuffix, tencent);
    }

    public boolean isTencent() {
        return (Boolean) this.prefs.get("tencent" + AppConfig.instance.keySuffix, false);
    }

    public void setHuawei(boolean huawei) {
        this.prefs.write("huawei" + AppConfig.instance.keySuffix, huawei);
    }

    public boolean isHuawei() {
        return (Boolean) this.prefs.get("huawei" + AppConfig.instance.keySuffix, false);
    }

    public void setOppo(boolean oppo) {
        this.prefs.write("oppo" + AppConfig.instance.keySuffix, oppo);
    }

    public boolean isOppo() {
        return (Boolean) this.prefs.get("oppo" + AppConfig.instance.keySuffix, false);
    }

    public void setVivo(boolean vivo) {
        this.prefs.write("vivo" + AppConfig.instance.keySuffix, vivo);
    }

    public boolean isVivo() {
        return (Boolean) this.prefs.get("vivo" + AppConfig.instance.keySuffix, false);
    }

    public void setSamsung(boolean samsung) {
        this.prefs.write("samsung" + AppConfig.instance.keySuffix, samsung);
    }

    public boolean isSamsung() {
        return (Boolean) this.prefs.get("samsung" + AppConfig.instance.keySuffix, false);
    }

    public void setAnzhi(boolean anzhi) {
        this.prefs.write("anzhi" + AppConfig.instance.keySuffix, anzhi);
    }

    public boolean isAnzhi() {
        return (Boolean) this.prefs.get("anzhi" + AppConfig.instance.keySuffix, false);
    }

    public void setXiaomi(boolean xiaomi) {
        this.prefs.write("xiaomi" + AppConfig.instance.keySuffix, xiaomi);
    }

    public boolean isXiaomi() {
        return (Boolean) this.prefs.get("xiaomi" + AppConfig.instance.keySuffix, false);
    }

    public void setLianxiang(boolean lianxiang) {
        this.prefs.write("lianxiang" + AppConfig.instance.keySuffix, lianxiang);
    }

    public boolean isLianxiang() {
        return (Boolean) this.prefs.get("lianxiang" + AppConfig.instance.keySuffix, false);
    }

    public void setPrivateProtectEnsure(boolean privateProtectEnsure) {
        // No suffix here, unlike the platform flags above, so one value serves every keySuffix.
        this.prefs.write("privateProtectEnsure", privateProtectEnsure);
    }

    public boolean isPrivateProtectEnsured() {
        return (Boolean) this.prefs.get("privateProtectEnsure", false);
    }

    public void set3monthfee(int value) {
        this.prefs.write("3monthfee", value);
    }

    public int get3monthfee() {
        // Stored int or 3900 when none was written; the 6- and 12-month getters follow the same
        // pattern with their own defaults.
        return (Integer) this.prefs.get("3monthfee", 3900);
    }

    public void set6monthfee(int value) {
        this.prefs.write("6monthfee", value);
    }

    public int get6monthfee() {
        return (Integer) this.prefs.get("6monthfee", 6900);
    }

    public void set12monthfee(int value) {
        this.prefs.write("12monthfee", value);
    }

    public int get12monthfee() {
        return (Integer) this.prefs.get("12monthfee", 9900);
    }

    public void setAlreadyVideoNum(int alreadyVideoNum) {
        this.prefs.write("AlreadyVideoNum", alreadyVideoNum);
    }

    public int getAlreadyVideoNum() {
        return (Integer) this.prefs.get("AlreadyVideoNum", 0);
    }

    public void setVipTimeStamp(long vipTimeStamp) {
        this.prefs.write("VipTimeStamp", vipTimeStamp);
    }

    public long getVipTimeStamp() {
        // The 0 default is treated by isVip as already expired.
        return (Long) this.prefs.get("VipTimeStamp", 0L);
    }

    // VipTimeStamp is the end of the ad-free privilege (AdStatsHelper.grantReward)
    public boolean isVip() {
        // Strictly less than: with a stored end of 1000000, a clock of 999999 gives true and
        // 1000000 gives false; the 0 default gives false for any real clock.
        return System.currentTimeMillis() < getVipTimeStamp();
    }

    public void setLastRewardLoadTime(Long value) {
        this.prefs.write("LastRewardLoadTime", value);
    }

    public Long getLastBannerLoadTime() {
        return (Long) this.prefs.get("LastBannerLoadTime", 0L);
    }

    public void setLastBannerLoadTime(Long value) {
        this.prefs.write("LastBannerLoadTime", value);
    }

    public void setLastSplashLoadTime(Long value) {
        this.prefs.write("LastSplashLoadTime", value);
    }

    public void setLastFullVideoLoadTime(Long value) {
        this.prefs.write("LastFullVideoLoadTime", value);
    }

    public void setLastInterstitialFullLoadTime(Long value) {
        this.prefs.write("LastInterstitialFullLoadTime", value);
    }

    public void setSplashGdt(boolean splashGdt) {
        this.prefs.write("SplashGdt", splashGdt);
    }

    public boolean isSplashGdt() {
        // Unlike most flags here, this one reads true until written.
        return (Boolean) this.prefs.get("SplashGdt", true);
    }

    public void setTextActionScaleBig(boolean textActionScaleBig) {
        this.prefs.write("TextActionScaleBig", textActionScaleBig);
    }

    public boolean isTextActionScaleBig() {
        return (Boolean) this.prefs.get("TextActionScaleBig", false);
    }

    public void setRewardNumForVip(int rewardNumForVip) {
        this.prefs.write("RewardNumForVip", rewardNumForVip);
    }

    public int getRewardNumForVip() {
        return (Integer) this.prefs.get("RewardNumForVip", 0);
    }

    public String getNextMarketScoreDay() {
        // With nothing stored the result is AppInfoHelper.currentDate(), so the value reads as the
        // current date until one is saved.
        return (String) this.prefs.get("NextMarketScoreDay", AppInfoHelper.currentDate());
    }

    public void setNextMarketScoreDay(String nextMarketScoreDay) {
        this.prefs.write("NextMarketScoreDay", nextMarketScoreDay);
    }

    public void setRemainDownloadFileNum(int remainDownloadFileNum) {
        this.prefs.write("RemainDownloadFileNum", remainDownloadFileNum);
    }

    public int getRemainDownloadFileNum() {
        return (Integer) this.prefs.get("RemainDownloadFileNum", 0);
    }

    public void setShareRealUrl(String shareRealUrl) {
        this.prefs.write("ShareRealUrl", shareRealUrl);
    }

    public String getShareRealUrl() {
        return (String) this.prefs.get("ShareRealUrl", "https://appgallery.huawei.com/app/YOUR_APP_ID");
    }

    public void setShareUrl(String url) {
        this.prefs.write("ShareUrl", url);
    }

    public String getShareUrl() {
        return (String) this.prefs.get("ShareUrl", "https://appgallery.huawei.com/app/YOUR_APP_ID");
    }

    public void setShareText(String text) {
        this.prefs.write("ShareText", text);
    }

    public String getShareText() {
        // Follows AppConfig.instance.shareText until a value is written.
        return (String) this.prefs.get("ShareText", AppConfig.instance.shareText);
    }

    public int getSharedDayTimes() {
        return (Integer) this.prefs.get("SharedDayTimes", 0);
    }

    public void setSharedDayTimes(int sharedDayTimes) {
        this.prefs.write("SharedDayTimes", sharedDayTimes);
    }

    public void setShareDoneTimes(int shareDoneTimes) {
        this.prefs.write("ShareDoneTimes", shareDoneTimes);
    }

    public int getShareDoneTimes() {
        return (Integer) this.prefs.get("ShareDoneTimes", 0);
    }

    public void setConfigShareDayTimesTotal(int configShareDayTimesTotal) {
        this.prefs.write("ConfigShareDayTimesTotal", configShareDayTimesTotal);
    }

    public int getConfigShareDayTimesTotal() {
        // Reads 7 until a value is written.
        return (Integer) this.prefs.get("ConfigShareDayTimesTotal", 7);
    }

    public void setXuebiTotal(int xuebiTotal) {
        this.prefs.write("XuebiTotal", xuebiTotal);
    }

    public int getXuebiTotal() {
        return (Integer) this.prefs.get("XuebiTotal", 0);
    }

    public void addFileAvaliNameWithXueBi(String fileName) {
        List<String> availableFiles = getFileAvaliNameWithXueBi();
        // Same append cycle without a duplicate check as addFileAvaliNameByPay, but the key
        // carries AppInfoHelper.currentDate(), so each date gets its own list and the first call
        // on a new date starts from null.
        if (availableFiles == null) availableFiles = new ArrayList<>();
        availableFiles.add(fileName);
        this.prefs.writeList("FileAvaliNameWithXueBi" + AppInfoHelper.currentDate(), availableFiles);
    }

    public List<String> getFileAvaliNameWithXueBi() {
        // Reads only the current date's list; entries stored on earlier dates stay under their old
        // keys and are not returned.
        return (List) this.prefs.read("FileAvaliNameWithXueBi" + AppInfoHelper.currentDate());
    }

    public void setAdVipCount(int adVipCount) {
        this.prefs.write("GetAdVipCount", adVipCount);
    }

    public int getAdVipCount() {
        // Reads -1 when nothing was stored, so a stored 0 can be told apart from a value never
        // set.
        return (Integer) this.prefs.get("GetAdVipCount", -1);
    }


    public void setSplashNextTime(Long splashNextTime) {
        this.prefs.write("SplashNextTimeLong", splashNextTime);
    }

    public Long getSplashNextTime() {
        // The fallback comes from AppConfig.instance, so until a value is written the result
        // tracks the config; the other getters with a "Long" key suffix below work the same way.
        return (Long) this.prefs.get("SplashNextTimeLong", AppConfig.instance.splashNextTime);
    }

    public void setFullVideoChangeActiveTime(Long fullVideoChangeActiveTime) {
        this.prefs.write("FullVideoChangeActiveTimeLong", fullVideoChangeActiveTime);
    }

    public Long getFullVideoChangeActiveTime() {
        return (Long) this.prefs.get("FullVideoChangeActiveTimeLong", AppConfig.instance.fullVideoChangeActiveTime);
    }

    public void setInterstitialFullNextTime(Long interstitialFullNextTime) {
        this.prefs.write("InterstitialFullNextTimeLong", interstitialFullNextTime);
    }

    public Long getInterstitialFullNextTime() {
        return (Long) this.prefs.get("InterstitialFullNextTimeLong", AppConfig.instance.interstitialFullNextTime);
    }

    public void setSplashChangeActiveTime(Long splashChangeActiveTime) {
        this.prefs.write("SplashChangeActiveTimeLong", splashChangeActiveTime);
    }

    public Long getSplashChangeActiveTime() {
        return (Long) this.prefs.get("SplashChangeActiveTimeLong", AppConfig.instance.splashChangeActiveTime);
    }

    public void setBannerChangeActiveTime(Long bannerChangeActiveTime) {
        this.prefs.write("BannerChangeActiveTimeLong", bannerChangeActiveTime);
    }

    public Long getBannerChangeActiveTime() {
        return (Long) this.prefs.get("BannerChangeActiveTimeLong", AppConfig.instance.bannerChangeActiveTime);
    }

    public void setBannerNextTime(Long bannerNextTime) {
        this.prefs.write("BannerNextTimeLong", bannerNextTime);
    }

    public Long getBannerNextTime() {
        return (Long) this.prefs.get("BannerNextTimeLong", AppConfig.instance.bannerNextTime);
    }


    public void setRewardChangeActiveTime(Long rewardChangeActiveTime) {
        this.prefs.write("RewardChangeActiveTimeLong", rewardChangeActiveTime);
    }

    public Long getRewardChangeActiveTime() {
        return (Long) this.prefs.get("RewardChangeActiveTimeLong", AppConfig.instance.rewardChangeActiveTime);
    }

    public void setAdVipStartTimeStamp(long adVipStartTimeStamp) {
        this.prefs.write("AdVipStartTimeStamp", adVipStartTimeStamp);
    }

    public long getAdVipStartTimeStamp() {
        // Reads -1L when unset, as getAdVipCount reads -1.
        return (Long) this.prefs.get("AdVipStartTimeStamp", -1L);
    }

    public void setExitScoreTime(int exitScoreTime) {
        // Written as an int despite the key name; getExitScoreTime casts to Integer, so a Long
        // stored under this key would fail that cast.
        this.prefs.write("exitscoretimelong", exitScoreTime);
    }

    public int getExitScoreTime() {
        return (Integer) this.prefs.get("exitscoretimelong", 3);
    }

    public int getDlFilesNum() {
        // The count is stored under a separate key for each day from AppInfoHelper.today(), so it
        // reads 0 on a day with no downloads yet.
        String today = AppInfoHelper.today();
        return (Integer) this.prefs.get("DLFilesNum" + today, 0);
    }

    public void incrementDlFilesNum() {
        int todayNum = getDlFilesNum();
        // Logs today's count before it is incremented.
        LogUtil.d("zkf", "addDLFilesNum todayNum =" + todayNum);
        String today = AppInfoHelper.today();
        // Read, then write one more under the same day's key: with 2 stored for today this writes
        // 3.
        this.prefs.write("DLFilesNum" + today, todayNum + 1);
    }

    public void setNeedAdjustHideAdver(boolean needAdjustHideAdver) {
        this.prefs.write("NeedAdjustHideAdver", needAdjustHideAdver);
    }

    // Samsung and Huawei channels default to true, all others to false
    public boolean needAdjustHideAdver() {
        // When Analytics reports disabled, the answer is true whatever the channel or any stored
        // value.
        if (!Analytics.isEnabled()) {
            return true;
        }
        // The channel comes from the app's metadata; for the two listed channels the default is
        // true, and a value written by setNeedAdjustHideAdver overrides the default for any
        // channel.
        if (AppInfoHelper.getMetaData("UMENG_CHANNEL").equals("samsung") || AppInfoHelper.getMetaData("UMENG_CHANNEL").equals("huawei")) {
            return (Boolean) this.prefs.get("NeedAdjustHideAdver", true);
        }
        return (Boolean) this.prefs.get("NeedAdjustHideAdver", false);
    }

    public void setConfigInstalledDaysForAdverChange(Long configInstalledDaysForAdverChange) {
        this.prefs.write("ConfigInstalledDaysForAdverChange", configInstalledDaysForAdverChange);
    }

    public Long getConfigInstalledDaysForAdverChange() {
        return (Long) this.prefs.get("ConfigInstalledDaysForAdverChange", AppConfig.instance.installedDaysForAdverChange);
    }

    public void setConfigInstalledDaysForHuaweiHideAd(Long configInstalledDaysForHuaweiHideAd) {
        this.prefs.write("ConfigInstalledDaysForHuaweiHideAd", configInstalledDaysForHuaweiHideAd);
    }

    public Long getConfigInstalledDaysForHuaweiHideAd() {
        return (Long) this.prefs.get("ConfigInstalledDaysForHuaweiHideAd", AppConfig.instance.installedDaysForHuaweiHideAd);
    }

    public void setInteractionFullChangeActiveTime(Long interactionFullChangeActiveTime) {
        this.prefs.write("InteractionFullChangeActiveTimeLong", interactionFullChangeActiveTime);
    }

    public Long getInteractionFullChangeActiveTime() {
        return (Long) this.prefs.get("InteractionFullChangeActiveTimeLong", AppConfig.instance.interactionFullChangeActiveTime);
    }

    public void setConfigAppShowAdInMinutes(int configAppShowAdInMinutes) {
        this.prefs.write("ConfigAppShowAdInMinutes", configAppShowAdInMinutes);
    }

    public int getConfigAppShowAdInMinutes() {
        return (Integer) this.prefs.get("ConfigAppShowAdInMinutes", 5);
    }

    public void setConfigAppUpdateInMinutes(int configAppUpdateInMinutes) {
        this.prefs.write("ConfigAppUpdateInMinutes", configAppUpdateInMinutes);
    }

    public int getConfigAppUpdateInMinutes() {
        return (Integer) this.prefs.get("ConfigAppUpdateInMinutes", 4320);
    }

    public void setAppUpdateTip(String appUpdateTip) {
        this.prefs.write("AppUpdateTip", appUpdateTip);
    }

    public String getAppUpdateTip() {
        return (String) this.prefs.get("AppUpdateTip", "更新内容:\n1.修复了重要的性能问题；\n2.全新的免费版本。");
    }


    public boolean isTodayDidAskMarketScore() {
        String today = AppInfoHelper.today();
        // Day-keyed like the download count: a new day reads false until set, and the setter
        // writes only today's key.
        return (Boolean) this.prefs.get("TodayDidAskMarketScore" + today, false);
    }

    public void setTodayDidAskMarketScore(boolean todayDidAskMarketScore) {
        String today = AppInfoHelper.today();
        this.prefs.write("TodayDidAskMarketScore" + today, todayDidAskMarketScore);
    }

    public boolean isMarketScored() {
        // Keyed by app version, so after an update the flag reads false again until it is set for
        // the new version.
        return (Boolean) this.prefs.get("marketScored" + AppInfoHelper.getAppVersion(AppContext.context), false);
    }

    public void setMarketScored(boolean marketScored) {
        this.prefs.write("marketScored" + AppInfoHelper.getAppVersion(AppContext.context), marketScored);
    }

    public boolean isTodayDidAskScored() {
        String today = AppInfoHelper.today();
        return (Boolean) this.prefs.get("TodayDidAskScored" + today, false);
    }

    public void setTodayDidAskScored(boolean todayDidAskScored) {
        String today = AppInfoHelper.today();
        this.prefs.write("TodayDidAskScored" + today, todayDidAskScored);
    }

    public boolean isTodayDidAskShare() {
        String today = AppInfoHelper.today();
        return (Boolean) this.prefs.get("TodayDidAskShare" + today, false);
    }

    public void setTodayDidAskShare(boolean todayDidAskShare) {
        String today = AppInfoHelper.today();
        this.prefs.write("TodayDidAskShare" + today, todayDidAskShare);
    }

    public int getShare(String openid) {
        // Per-account key "share" plus openid; a null openid makes the key "sharenull" by string
        // concatenation, shared by every caller that passes null.
        return (Integer) this.prefs.get("share" + openid, 0);
    }

    public void setShare(String openid, int num) {
        this.prefs.write("share" + openid, num);
    }

    public boolean isQiandao(String openid) {
        // Same per-account keying with the "qiandao" prefix.
        return (Boolean) this.prefs.get("qiandao" + openid, false);
    }

    public void setQiandao(String openid, boolean qiandao) {
        this.prefs.write("qiandao" + openid, qiandao);
    }

    public void setJiaoCaiVersionIndex(int jiaoCaiVersionIndex) {
        this.prefs.write("jiaoCaiVersionIndex", jiaoCaiVersionIndex);
    }

    public int getJiaoCaiVersionIndex() {
        return (Integer) this.prefs.get("jiaoCaiVersionIndex", 0);
    }

    public String getJiaocaiName() {
        int versionIndex = getJiaoCaiVersionIndex();
        // Indices 0 to 2 map to three edition labels; any other stored index gives an empty
        // string.
        switch (versionIndex) {
            case 0:
                return "人教版";
            case 1:
                return "苏教版";
            case 2:
                return "北师大版";
            default:
                return "";
        }
    }

    public void setNianjiPartIndex(int nianjiPartIndex) {
        this.prefs.write("nianjiPartIndex", nianjiPartIndex);
    }

    public int getNianjiPartIndex() {
        return (Integer) this.prefs.get("nianjiPartIndex", 0);
    }

    public String getNianjiPartName() {
        int nianjiPartIndex = getNianjiPartIndex();
        // Twelve labels, two per grade: index i is grade i / 2 + 1, first term when i is even and
        // second when odd. Example: 7 gives grade 4, second term; any other index gives an empty
        // string.
        switch (nianjiPartIndex) {
            case 0:
                return "一年级上册";
            case 1:
                return "一年级下册";
            case 2:
                return "二年级上册";
            case 3:
                return "二年级下册";
            case 4:
                return "三年级上册";
            case 5:
                return "三年级下册";
            case 6:
                return "四年级上册";
            case 7:
                return "四年级下册";
            case 8:
                return "五年级上册";
            case 9:
                return "五年级下册";
            case 10:
                return "六年级上册";
            case 11:
                return "六年级下册";
            default:
                return "";
        }
    }

    public String getNianjiCode() {
        int nianjiPartIndex = getNianjiPartIndex();
        // Same mapping as getNianjiPartName, coded as "nianji" plus the grade plus "a" or "b", so
        // 7 gives "nianji4b". An out-of-range index gives "nianji5a", the code for index 8, while
        // getNianjiPartName gives "" for that index.
        switch (nianjiPartIndex) {
            case 0:
                return "nianji1a";
            case 1:
                return "nianji1b";
            case 2:
                return "nianji2a";
            case 3:
                return "nianji2b";
            case 4:
                return "nianji3a";
            case 5:
                return "nianji3b";
            case 6:
                return "nianji4a";
            case 7:
                return "nianji4b";
            case 8:
                return "nianji5a";
            case 9:
                return "nianji5b";
            case 10:
                return "nianji6a";
            case 11:
                return "nianji6b";
            default:
                return "nianji5a";
        }
    }

    public List<GuShiDetailBean> getGushiDaolis() {
        // Each of the four lists is stored under its own key and is read and written whole, with
        // no sorting; null when never saved.
        return (List) this.prefs.read("gushidaolis");
    }

    public List<GuShiDetailBean> getGushiGuoxues() {
        return (List) this.prefs.read("gushiguoxues");
    }

    public List<GuShiDetailBean> getGushiLizhis() {
        return (List) this.prefs.read("gushilizhis");
    }

    public List<GuShiDetailBean> getGushiXiaohuas() {
        return (List) this.prefs.read("gushixiaohuas");
    }

    public void saveGushiDaolis(List<GuShiDetailBean> listBean) {
        this.prefs.writeList("gushidaolis", listBean);
    }

    public void saveGushiGuoxues(List<GuShiDetailBean> listBean) {
        this.prefs.writeList("gushiguoxues", listBean);
    }

    public void saveGushiLizhis(List<GuShiDetailBean> listBean) {
        this.prefs.writeList("gushilizhis", listBean);
    }

    public void saveGushiXiaohuas(List<GuShiDetailBean> listBean) {
        this.prefs.writeList("gushixiaohuas", listBean);
    }

    public boolean isAdShown() {
        return this.adShown;
    }

    public void markAdShown() {
        // Sets the flag and the time together, so when this method set adShown, lastAdShowTime
        // holds the moment it ran.
        this.adShown = true;
        this.lastAdShowTime = System.currentTimeMillis();
    }

    public void setGromoreSplashPositionCursor(int idx) {
        // The stored key keeps its own spelling; changing it would leave values already written
        // under the old key unread.
        this.prefs.write("GromoreSplashPositionCusor", idx);
    }

    public int getGromoreSplashPositionCursor() {
        return (Integer) this.prefs.get("GromoreSplashPositionCusor", 0);
    }

    public void setGromoreRewardPositionCursor(int idx) {
        this.prefs.write("GromoreRewardPositionCusor", idx);
    }

    public int getGromoreRewardPositionCursor() {
        return (Integer) this.prefs.get("GromoreRewardPositionCusor", 0);
    }

    public boolean getEveningState() {
        return (Boolean) this.prefs.get("EveningState", false);
    }

    public void setEveningState(boolean eveningState) {
        this.prefs.write("EveningState", eveningState);
    }


    public void addRiji(RiJiBean bean) {
        // A null bean is ignored with no signal to the caller.
        if (bean == null) {
            return;
        }
        List<RiJiBean> listBean = getRijiList();
        if (listBean == null) {
            listBean = new ArrayList<>();
        }
        Iterator<RiJiBean> iterator = listBean.iterator();
        while (iterator.hasNext()) {
            RiJiBean itemBean = iterator.next();
            // Replace by file name, as addBeiZhuRecord does: existing entries with the same name
            // are removed before the new bean is appended.
            if (bean.getFileName().equals(itemBean.getFileName())) {
                iterator.remove();
            }
        }
        listBean.add(bean);
        // saveRijiList sorts before writing, so the appended position does not last.
        saveRijiList(listBean);
    }

    public void removeRiji(RiJiBean bean) {
        if (bean == null) {
            return;
        }
        List<RiJiBean> listBean = getRijiList();
        // Nothing to remove, so nothing is written.
        if (listBean == null || listBean.size() == 0) {
            return;
        }
        Iterator<RiJiBean> iterator = listBean.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getFileName().equals(bean.getFileName())) {
                iterator.remove();
            }
        }
        saveRijiList(listBean);
    }

    public void addJifen(int add) {
        // No clamping, unlike subtractJifen: a negative add can take the total below 0, and int
        // overflow wraps past Integer.MAX_VALUE to a negative total.
        this.prefs.write("jifen", add + getJifen());
    }

    public int getJifen() {
        return (Integer) this.prefs.get("jifen", 0);
    }

    public void subtractJifen(int subtract) {
        int result = getJifen() - subtract;
        // Clamps at zero: with 5 stored, subtracting 8 gives -3, which is written as 0.
        if (result < 0) {
            result = 0;
        }
        this.prefs.write("jifen", result);
    }


    /**
     * Public static path to the private synchronized addBeiZhuRecord, so code outside this class
     * can run the upsert on the given instance; it runs on whatever thread calls it.
     */
    public static void addBeiZhuStatic(DataHelper dataHelper, BeiZhuBean beiZhuBean, NoteSaveCallback cb) {
        dataHelper.addBeiZhuRecord(beiZhuBean, cb);
    }


    /**
     * Static path to the private synchronized removeBeiZhuRecord, with the same locking on the
     * given instance.
     */
    public static void removeBeiZhuStatic(DataHelper dataHelper, BeiZhuBean beiZhuBean, NoteSaveCallback cb) {
        dataHelper.removeBeiZhuRecord(beiZhuBean, cb);
    }


}

/*
 * Seeds DataHelper's four story lists from a JSON asset, then starts a background thread that
 * picks one story of each kind. loadRandom does the seeding first, on the caller's thread, so the
 * task starts with lists that are already filled. A JSON error stops at the failing kind: earlier
 * kinds stay saved and later ones stay empty.
 */
package unnamed;

import com.syrerex.net.zsd.gushi.GuShiDetailBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories the app ships (assets/gushi.json, one array per kind) go into DataHelper's four
 * lists; RandomGuShiTask then picks one of each off the main thread.
 */
public class GuShiRepository {

    public static final String ASSET_NAME = "gushi.json";

    public interface SongCallback {
        void onFailure(String msg);

        void onResult(GuShiDetailBean xiaohua, GuShiDetailBean daoli, GuShiDetailBean guoxue, GuShiDetailBean lizhi);
    }

    /**
     * Fills the empty lists from the shipped stories, then hands one random story of each kind to
     * the callback on a background thread.
     */
    public static void loadRandom(SongCallback callback) {
        fillEmptyLists();
        new Thread(new RandomGuShiTask(callback)).start();
    }

    /**
     * A list that already holds stories is kept.
     */
    public static void fillEmptyLists() {
        try {
            // Each kind must be a top-level array key, since getJSONArray throws JSONException
            // when the key is missing or not an array.
            JSONObject all = new JSONObject(PageTracker.readAsset(ASSET_NAME));
            DataHelper data = DataHelper.getInstance();
            if (isEmpty(data.getGushiXiaohuas())) {
                data.saveGushiXiaohuas(read(all, "xiaohua"));
            }
            if (isEmpty(data.getGushiDaolis())) {
                data.saveGushiDaolis(read(all, "daoli"));
            }
            if (isEmpty(data.getGushiGuoxues())) {
                data.saveGushiGuoxues(read(all, "guoxue"));
            }
            if (isEmpty(data.getGushiLizhis())) {
                data.saveGushiLizhis(read(all, "lizhi"));
            }
        } catch (JSONException e) {
            // The error is logged and swallowed, so loadRandom still starts the task with whatever
            // lists exist.
            AppLogger.log("GuShiRepository", "bad " + ASSET_NAME + ": " + e.getMessage());
        }
    }

    private static boolean isEmpty(List<GuShiDetailBean> list) {
        return list == null || list.isEmpty();
    }

    private static List<GuShiDetailBean> read(JSONObject all, String kind) throws JSONException {
        JSONArray array = all.getJSONArray(kind);
        List<GuShiDetailBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // Each entry needs title and content keys. getString throws on a missing one, which
            // aborts that kind and every kind after it.
            list.add(new GuShiDetailBean(item.getString("title"), item.getString("content")));
        }
        return list;
    }
}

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
     * A list that already holds stories is kept; a kind the asset lacks stays unset.
     */
    public static void fillEmptyLists() {
        String json = PageTracker.readAsset(ASSET_NAME);
        if (json == null) {
            return;
        }
        try {
            JSONObject all = new JSONObject(json);
            DataHelper data = DataHelper.getInstance();
            List<GuShiDetailBean> list;
            if (isEmpty(data.getGushiXiaohuas()) && (list = read(all, "xiaohua")) != null) {
                data.saveGushiXiaohuas(list);
            }
            if (isEmpty(data.getGushiDaolis()) && (list = read(all, "daoli")) != null) {
                data.saveGushiDaolis(list);
            }
            if (isEmpty(data.getGushiGuoxues()) && (list = read(all, "guoxue")) != null) {
                data.saveGushiGuoxues(list);
            }
            if (isEmpty(data.getGushiLizhis()) && (list = read(all, "lizhi")) != null) {
                data.saveGushiLizhis(list);
            }
        } catch (JSONException e) {
            AppLogger.log("GuShiRepository", "bad " + ASSET_NAME + ": " + e.getMessage());
        }
    }

    private static boolean isEmpty(List<GuShiDetailBean> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Null when the kind is missing or has no story.
     */
    private static List<GuShiDetailBean> read(JSONObject all, String kind) throws JSONException {
        JSONArray array = all.optJSONArray(kind);
        if (array == null || array.length() == 0) {
            return null;
        }
        List<GuShiDetailBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new GuShiDetailBean(item.getString("title"), item.getString("content")));
        }
        return list;
    }
}

/*
 * Picks one random entry from each of four lists fetched from DataHelper's singleton and passes
 * the four picks together to the callback's onResult. The lists are fetched and checked in a fixed
 * order. The first null list ends the run with onFailure naming it, so onResult fires only when
 * all four lists exist. Both callbacks run on whichever thread executes this Runnable.
 */
package unnamed;

import com.syrerex.net.zsd.gushi.GuShiDetailBean;

import java.util.List;
import java.util.Random;

public class RandomGuShiTask implements Runnable {

    public final GuShiRepository.SongCallback callback;
    public RandomGuShiTask(GuShiRepository.SongCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Random random = new Random();
        List<GuShiDetailBean> xiaohuaBeans = DataHelper.getInstance().getGushiXiaohuas();
        if (xiaohuaBeans == null) {
            callback.onFailure("xiaohuaBeans==null");
            return;
        }
        // Only null is checked; an empty list makes nextInt(0) throw IllegalArgumentException
        // instead of calling onFailure.
        GuShiDetailBean xiaohuaBean = xiaohuaBeans.get(random.nextInt(xiaohuaBeans.size()));

        List<GuShiDetailBean> daoliBeans = DataHelper.getInstance().getGushiDaolis();
        if (daoliBeans == null) {
            callback.onFailure("daoliBeans==null");
            return;
        }
        GuShiDetailBean daoliBean = daoliBeans.get(random.nextInt(daoliBeans.size()));

        List<GuShiDetailBean> guoxueBeans = DataHelper.getInstance().getGushiGuoxues();
        if (guoxueBeans == null) {
            callback.onFailure("guoxueBeans==null");
            return;
        }
        GuShiDetailBean guoxueBean = guoxueBeans.get(random.nextInt(guoxueBeans.size()));

        List<GuShiDetailBean> lizhiBeans = DataHelper.getInstance().getGushiLizhis();
        if (lizhiBeans == null) {
            callback.onFailure("lizhiBeans==null");
            return;
        }
        GuShiDetailBean lizhiBean = lizhiBeans.get(random.nextInt(lizhiBeans.size()));

        // 回调通知结果
        callback.onResult(xiaohuaBean, daoliBean, guoxueBean, lizhiBean);
    }
}

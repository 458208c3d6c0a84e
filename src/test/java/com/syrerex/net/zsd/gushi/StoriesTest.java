/*
 * Robolectric tests of the stories tab and its data. The first builds MainActivity, switches to
 * the "stories" tab and waits for the RecyclerView adapter. It checks that each of the four rows
 * shows the title of a bean from the matching DataHelper list, and that the daoli detail link
 * opens GuShiDetailActivity with that bean. The second gives RandomGuShiTask a store with one list
 * missing and checks the failure message. It then checks GuShiRepository.fillEmptyLists and an
 * adapter built from nulls.
 */
package com.syrerex.net.zsd.gushi;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.gushi.activity.GuShiDetailActivity;
import com.syrerex.net.zsd.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataHelper;
import unnamed.GuShiAdapter;
import unnamed.GuShiRepository;
import unnamed.RandomGuShiTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 stories: four random stories from the shipped data, a tap opens the whole story. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    @Before
    public void freshInstall() {
        // Clearing the static instance keeps one test's saved lists from being seen by another,
        // whichever order JUnit runs them in.
        DataHelper.instance = null;
    }

    /**
     * The row must already be laid out; otherwise findViewHolderForAdapterPosition returns null
     * and this throws NullPointerException.
     */
    private static String shown(RecyclerView list, int position, int textId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void storiesTabShowsOneOfEachKindAndATapOpensTheWholeStory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.getTabHost(main).setCurrentTabByTag("stories");
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Polls up to 200 times, sleeping 10 ms and draining the main looper each time, about two
        // seconds in all, because the adapter is not yet set when setup returns.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("stories never arrived", list.getAdapter());
        assertEquals(4, list.getAdapter().getItemCount());
        // A 20000-pixel layout height lets all four rows bind, so a view holder exists for every
        // position used below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);

        List<List<GuShiDetailBean>> kinds = new ArrayList<>();
        kinds.add(DataHelper.getInstance().getGushiXiaohuas());
        kinds.add(DataHelper.getInstance().getGushiDaolis());
        kinds.add(DataHelper.getInstance().getGushiGuoxues());
        kinds.add(DataHelper.getInstance().getGushiLizhis());
        int[] texts = {R.id.tv_xiaohua, R.id.tv_daoli, R.id.tv_guoxue, R.id.tv_lizhi};
        GuShiDetailBean daoli = null;
        for (int row = 0; row < 4; row++) {
            String text = shown(list, row, texts[row]);
            GuShiDetailBean match = null;
            for (GuShiDetailBean bean : kinds.get(row)) {
                // Row text starts with the title in 《》. The loop keeps the last bean that matches,
                // so with duplicate titles the later bean wins.
                if (text.startsWith("《" + bean.getTitle() + "》")) match = bean;
            }
            assertNotNull("row " + row + ": " + text, match);
            // Row 1 is the daoli row; its bean is kept to compare with the detail screen.
            if (row == 1) daoli = match;
        }

        // The detail link of the 道理 row opens that story in full; back closes it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_detail_daoli).performClick();
        // The click only records the start intent, so the test builds the detail activity from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        GuShiDetailActivity detail = Robolectric.buildActivity(GuShiDetailActivity.class, intent).setup().get();
        assertEquals(daoli.getTitle(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(daoli.getContent(), ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aMissingListReachesOnFailure() {
        final List<String> failures = new ArrayList<>();
        GuShiRepository.SongCallback callback = new GuShiRepository.SongCallback() {
            @Override
            public void onFailure(String msg) {
                failures.add(msg);
            }

            @Override
            public void onResult(GuShiDetailBean xiaohua, GuShiDetailBean daoli, GuShiDetailBean guoxue, GuShiDetailBean lizhi) {
                failures.add("result " + lizhi.getTitle());
            }
        };
        // Three kinds stored, the inspiration list never was.
        GuShiDetailBean bean = new GuShiDetailBean("t", "c");
        List<GuShiDetailBean> one = new ArrayList<>();
        one.add(bean);
        DataHelper.getInstance().saveGushiXiaohuas(one);
        DataHelper.getInstance().saveGushiDaolis(one);
        DataHelper.getInstance().saveGushiGuoxues(one);
        new RandomGuShiTask(callback).run();
        // The missing fourth list must lead to onFailure with exactly this message; a call to
        // onResult would add a "result" entry and fail the check.
        assertEquals("[lizhiBeans==null]", failures.toString());

        // The shipped stories fill only the empty list; the stored ones stay.
        GuShiRepository.fillEmptyLists();
        assertEquals("t", DataHelper.getInstance().getGushiXiaohuas().get(0).getTitle());
        // More than one lizhi story shows that the shipped data filled the list that was missing.
        assertTrue(DataHelper.getInstance().getGushiLizhis().size() > 1);

        // With no stories yet the list has no rows.
        assertEquals(0, new GuShiAdapter(RuntimeEnvironment.getApplication(), null, null, null, null).getItemCount());
    }
}

/*
 * Robolectric tests that store notes and diaries through DataHelper and grant ad-free time through
 * AdStatsHelper. Results are checked through the DataHelper singleton, and once through a newly
 * constructed DataHelper that reads back what was saved. Each test expects an empty store at its
 * start, with no notes, no diaries and no VIP time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrerex.net.zsd.base.bean.BeiZhuBean;
import com.syrerex.net.zsd.riji.RiJiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the base layer the screens rest on: DataHelper's stored lists and the length of the
 * ad-free privilege.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /**
     * Notes and diaries are keyed by file name. Adding a bean whose name is already stored
     * replaces it, and removing matches on the name. The calls list records each callback outcome
     * in order.
     */
    @Test
    public void notesAndDiariesAreReplacedByFileNameAndRemoved() {
        DataHelper dh = DataHelper.getInstance();
        final List<String> calls = new ArrayList<>();
        NoteSaveCallback cb = new NoteSaveCallback() {
            public void onSuccess() { calls.add("success"); }
            public void onFailure(String msg) { calls.add("failure"); }
        };
        // Nothing stored yet: a delete fails, an add starts the list
        DataHelper.removeBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "x", 1), cb);
        // The failed delete leaves the list null rather than creating an empty one.
        assertNull(dh.getBeiZhuList());
        DataHelper.addBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "one", 100), cb);
        // This bean has the same file name and type as the first, so the list stays at one entry
        // holding the newer content.
        DataHelper.addBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "new", 300), cb);
        assertEquals(1, dh.getBeiZhuList().size());
        assertEquals("new", dh.getBeiZhuList().get(0).getContent());
        // This bean's content "" and time 0 differ from the stored bean, yet it is removed, so
        // content and time play no part in the match.
        DataHelper.removeBeiZhuStatic(dh, new BeiZhuBean("a.pdf", BeiZhuBean.ITEM_CONTENT_TYPE, "", 0), cb);
        assertEquals(0, dh.getBeiZhuList().size());
        // One failure for the delete on the empty store, then one success each for the two adds
        // and the delete.
        assertEquals("[failure, success, success, success]", calls.toString());

        dh.addRiji(new RiJiBean("d1", "first", 1000));
        dh.addRiji(new RiJiBean("d2", "second", 3000));
        // Same name as the first diary: it replaces that entry, leaving two diaries.
        dh.addRiji(new RiJiBean("d1", "edited", 5000));
        // A fresh store on the same prefs reads the beans back from their JSON
        List<RiJiBean> list = new DataHelper().getRijiList();
        assertEquals(2, list.size());
        // The replaced entry carries the newer bean's content and timestamp.
        assertEquals("edited", list.get(0).getContent());
        assertEquals(5000, list.get(0).getTimeStamp());
        // Removed by name with empty content and zero time, just as with notes.
        dh.removeRiji(new RiJiBean("d1", "", 0));
        assertEquals("d2", dh.getRijiList().get(0).getFileName());
        assertEquals(1, dh.getRijiList().size());
    }

    /**
     * Each grant makes the user VIP until a stored end time. A grant made while another still
     * lasts adds onto that end rather than counting from now.
     */
    @Test
    public void grantsMakeVipForTheirTimeAndAddUp() {
        DataHelper dh = DataHelper.getInstance();
        assertFalse(dh.isVip());
        long before = System.currentTimeMillis();
        // Share grants 24 hours from the moment of the grant. That moment lies between the clock
        // read before it and the one read in the check, hence the range.
        AdStatsHelper.grantReward("Share");
        assertTrue(dh.isVip());
        long end = dh.getVipTimeStamp();
        assertTrue(end >= before + 24 * AdStatsHelper.HOUR && end <= System.currentTimeMillis() + 24 * AdStatsHelper.HOUR);
        // A second grant while one lasts adds its time to the end
        AdStatsHelper.grantReward("MarketScore");
        // The exact equality shows that MarketScore adds 48 hours to the stored end, not to the
        // current time. An end of T + 24 h becomes T + 72 h.
        assertEquals(end + 48 * AdStatsHelper.HOUR, dh.getVipTimeStamp());
        // Once the end has passed the user sees ads again
        dh.setVipTimeStamp(System.currentTimeMillis() - 1);
        assertFalse(dh.isVip());
    }
}

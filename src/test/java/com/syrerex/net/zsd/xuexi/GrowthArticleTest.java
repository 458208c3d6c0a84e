/*
 * Drives the growth-article list and the article reader under Robolectric. The list, started with
 * a type and title, shows rows whose click starts XueXiTianDiActivity with the chosen article; the
 * reader renders that article's text. The reader's toolbar menu toggles a larger font and a night
 * background, and both choices are stored in DataHelper, so the next article opens with them and
 * the menu titles flip to offer the way back. Sizes are compared in sp and backgrounds as resource
 * colors.
 */
package com.syrerex.net.zsd.xuexi;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 growth articles. */
@RunWith(RobolectricTestRunner.class)
public class GrowthArticleTest {

    @Test
    public void titleOpensItsArticle() {
        // Type 20 selects the set of articles that is expected to hold three entries.
        Intent start = new Intent().putExtra("type", 20).putExtra("title", "学习经验");
        ChengZhangListActivity list = Robolectric.buildActivity(ChengZhangListActivity.class, start).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // A 480 by 800 layout pass makes the RecyclerView create its rows so they can be read and
        // clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals(3, rv.getAdapter().getItemCount());
        String title = ((TextView) rv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString();
        assertEquals("错题本的用法", title);

        rv.getChildAt(1).performClick();
        XueXiTianDiActivity article = Robolectric.buildActivity(XueXiTianDiActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(title, ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        String text = ((TextView) article.findViewById(R.id.tv_text)).getText().toString();
        // The text must contain the expected words but no literal "<b>" tag, so the markup is
        // rendered rather than shown as raw text; the text itself is the failure message.
        assertTrue(text, text.contains("错在哪里") && !text.contains("<b>"));
    }

    @Test
    public void fontSizeAndNightModeToggleAndAreKept() {
        // Both stored settings are reset first, because they persist between articles.
        DataHelper.getInstance().setTextActionScaleBig(false);
        DataHelper.getInstance().setEveningState(false);

        XueXiTianDiActivity article = open(0);
        TextView text = article.findViewById(R.id.tv_text);
        // Normal size is 16 sp on a lightGray background.
        assertEquals(16f, sp(text), 0.01);
        assertEquals(color(article, R.color.lightGray), background(article));

        // Each menu action flips its setting: the font grows to 20 sp and the background turns
        // grayBlack.
        click(article, R.id.action_fangda);
        click(article, R.id.action_yejian_moshi);
        assertEquals(20f, sp(text), 0.01);
        assertEquals(color(article, R.color.grayBlack), background(article));

        // The next article opens big and dark, and its menu offers the way back.
        XueXiTianDiActivity next = open(1);
        assertEquals(20f, sp((TextView) next.findViewById(R.id.tv_text)), 0.01);
        assertEquals(color(next, R.color.grayBlack), background(next));
        // Once the font is big and night mode is on, the same menu items are retitled to shrink
        // the font and to return to normal mode.
        assertEquals(next.getString(R.string.suoxiao_ziti), item(next, R.id.action_fangda).getTitle().toString());
        assertEquals(next.getString(R.string.to_normal_moshi), item(next, R.id.action_yejian_moshi).getTitle().toString());

        click(next, R.id.action_fangda);
        click(next, R.id.action_yejian_moshi);
        assertEquals(16f, sp((TextView) next.findViewById(R.id.tv_text)), 0.01);
        assertEquals(color(next, R.color.lightGray), background(next));
        // Toggling back in the second article also writes false to both stored settings.
        assertEquals(false, DataHelper.getInstance().isTextActionScaleBig());
        assertEquals(false, DataHelper.getInstance().getEveningState());
    }

    private static XueXiTianDiActivity open(int index) {
        // Extras pick xuexiType 21 and the article at contentIndex; the file name is passed as
        // "t".
        Intent intent = new Intent().putExtra("fileName", "t").putExtra("xuexiType", 21).putExtra("contentIndex", index);
        // The activity is made visible and the looper idled so posted work has run before the
        // toolbar or text is read.
        XueXiTianDiActivity activity = Robolectric.buildActivity(XueXiTianDiActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static android.view.MenuItem item(XueXiTianDiActivity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static void click(XueXiTianDiActivity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    private static float sp(TextView view) {
        // Converts the text size from pixels to sp; at a scaledDensity of 2, for example, 32 px
        // gives 16 sp.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    private static int background(XueXiTianDiActivity activity) {
        // Expects the root view's background to be a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(R.id.main).getBackground()).getColor();
    }

    private static int color(XueXiTianDiActivity activity, int id) {
        return activity.getResources().getColor(id);
    }
}

/*
 * Builds the home screen at runtime. Each entry is a Button appended to ll_entries, and its
 * StartScreenClickListener launches a ready-made Intent. Most intents carry a "title" extra from
 * screen(), plus the "subjectIndex" or "type" that the target list reads. Each of the three
 * subjects gets three entries in SUBJECTS order. Only the grade entry passes a request code
 * (RESULT_GRADE); every other entry passes -1. The grade button is kept in gradeEntry, so onResume
 * can rewrite its label from DataHelper after the grade picker returns.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.lists.activity.AoShuJiangYiTitlesActivity;
import com.syrerex.net.zsd.lists.activity.AoShuListActivity;
import com.syrerex.net.zsd.lists.activity.NianJiDanYuanListActivity;
import com.syrerex.net.zsd.lists.activity.NianJiZSDListActivity;
import com.syrerex.net.zsd.lists.activity.ZSDDetailListActivity;
import com.syrerex.net.zsd.nianji.NianjiGridActivity;
import com.syrerex.net.zsd.riji.activity.BeiZhuListActivity;
import com.syrerex.net.zsd.riji.activity.RiJiListActivity;
import com.syrerex.net.zsd.sales.SaleActivity;
import com.syrerex.net.zsd.xuexi.ChengZhangListActivity;
import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

/**
 * 首页：每个功能一个入口，带上各页面读取的参数
 */
public class HomeFragment extends Fragment {

    /** 切换年级页面返回的结果码 */
    public static final int RESULT_GRADE = 2201;

    /** 学科序号 0 语文、1 数学、2 英语 */
    public static final String[] SUBJECTS = {"语文", "数学", "英语"};

    public Button gradeEntry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        LinearLayout entries = view.findViewById(R.id.ll_entries);

        // The grade entry is added first, so it sits at the top of the list. It is also the only
        // button kept, because its text is the only one that changes.
        gradeEntry = addEntry(entries, gradeLabel(), new Intent(getContext(), NianjiGridActivity.class), RESULT_GRADE);
        for (int i = 0; i < SUBJECTS.length; i++) {
            // The loop index is used both to build the label and as the extra. For i = 1 this
            // gives the label "数学知识点" with subjectIndex 1.
            addEntry(entries, SUBJECTS[i] + "知识点", screen(NianJiZSDListActivity.class, SUBJECTS[i] + "知识点").putExtra("subjectIndex", i), -1);
            addEntry(entries, SUBJECTS[i] + "单元测试", screen(NianJiDanYuanListActivity.class, SUBJECTS[i] + "单元测试").putExtra("subjectIndex", i), -1);
            // The practice list reads the subject under "type", not "subjectIndex", so the same i
            // goes into a different key here.
            addEntry(entries, SUBJECTS[i] + "专项练习", screen(ZSDDetailListActivity.class, SUBJECTS[i] + "专项练习").putExtra("type", i), -1);
        }
        addEntry(entries, "奥数练习", screen(AoShuListActivity.class, "奥数练习").putExtra("type", 0), -1);
        addEntry(entries, "奥数讲义", screen(AoShuJiangYiTitlesActivity.class, "奥数讲义"), -1);
        addEntry(entries, "语文专题", screen(ZhuantiListActivity.class, "语文专题").putExtra("type", 0), -1);
        addEntry(entries, "数学专题", screen(ZhuantiListActivity.class, "数学专题").putExtra("type", 1), -1);
        // 20 and 21 are the article types under which assets/chengzhang.json stores 学习经验 and 成长故事,
        // as read through PageTracker.getChengZhangTitles.
        addEntry(entries, "学习经验", screen(ChengZhangListActivity.class, "学习经验").putExtra("type", 20), -1);
        addEntry(entries, "成长故事", screen(ChengZhangListActivity.class, "成长故事").putExtra("type", 21), -1);
        // The note, diary and privilege screens are started without a title extra.
        addEntry(entries, "我的备注", new Intent(getContext(), BeiZhuListActivity.class), -1);
        addEntry(entries, "我的日记", new Intent(getContext(), RiJiListActivity.class), -1);
        addEntry(entries, "我的特权", new Intent(getContext(), SaleActivity.class), -1);
        return view;
    }

    private Intent screen(Class<?> activity, String title) {
        return new Intent(getContext(), activity).putExtra("title", title);
    }

    /**
     * Each button fills the width and wraps its height. The intent and request code are held in
     * the listener until the button is tapped.
     */
    private Button addEntry(LinearLayout entries, String label, Intent intent, int requestCode) {
        Button entry = new Button(getContext());
        entry.setText(label);
        entry.setOnClickListener(new StartScreenClickListener(this, intent, requestCode));
        entries.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return entry;
    }

    /**
     * The grade name is read from DataHelper on every call, so the label matches whichever grade
     * part is stored at that moment.
     */
    private String gradeLabel() {
        return "当前年级：" + DataHelper.getInstance().getNianjiPartName() + "（点击切换）";
    }

    @Override
    public void onResume() {
        // onCreateView has already run by this point in the fragment lifecycle, so gradeEntry is
        // set before its text is changed.
        super.onResume();
        // 回到首页时显示 DataHelper 当前的年级
        gradeEntry.setText(gradeLabel());
    }
}

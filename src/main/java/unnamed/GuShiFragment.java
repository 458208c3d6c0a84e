/*
 * Hosts the story list. onCreateView prepares the RecyclerView and the empty text, then starts a
 * random load whose result later reaches showStories or showFailure. Those static helpers swap
 * visibility between the list and the empty text. showStories builds a fresh GuShiAdapter each
 * time instead of updating an existing one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.gushi.GuShiDetailBean;

/**
 * 故事页：笑话、道理、国学、励志各一篇随机故事
 */
public class GuShiFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gushi, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        emptyView = view.findViewById(R.id.tv_empty);

        // Started only after both views are found, because showStories and showFailure read both
        // fields. The view is returned before any result arrives.
        GuShiRepository.loadRandom(new GuShiSongCallback(this));
        return view;
    }

    public static void showStories(GuShiFragment fragment, GuShiDetailBean xiaohua, GuShiDetailBean daoli, GuShiDetailBean guoxue, GuShiDetailBean lizhi) {
        fragment.emptyView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        // The adapter gets the RecyclerView's context, so its Glide manager and inflater follow
        // that view's context.
        fragment.recyclerView.setAdapter(new GuShiAdapter(fragment.recyclerView.getContext(), xiaohua, daoli, guoxue, lizhi));
    }

    public static void showFailure(GuShiFragment fragment, String msg) {
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}

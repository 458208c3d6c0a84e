package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;

import java.io.File;
import java.util.List;

/**
 * 某年级的奥数讲义；已取到文档目录的标“已下载”，已解锁的（DataHelper.getNames）标“已解锁”。
 */
public class ItemListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<T> items;
    public OnItemClickListener itemClickListener;

    public ItemListAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_doc_list, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = String.valueOf(items.get(position));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(name);
        ((TextView) holder.itemView.findViewById(R.id.tv_state)).setText(stateOf(name));
        holder.itemView.setOnClickListener(new PositionClickListener(itemClickListener, position));
    }

    /** 行尾的状态文字 */
    public static String stateOf(String name) {
        if (new File(AdDisplayHelper.getDocDir() + name + ".pdf").exists()) return "已下载";
        List<String> names = DataHelper.getInstance().getNames();
        return names != null && names.contains(name) ? "已解锁" : "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.xuexi.ZhuantiListActivity;

import java.util.List;

/**
 * 专题文件列表，行尾状态同 ItemListAdapter（已下载 / 已解锁）。
 */
public class ZhuantiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ZhuantiListActivity activity;
    public final List<String> items;
    public OnItemClickListener itemClickListener;

    public ZhuantiAdapter(ZhuantiListActivity activity, List<String> items) {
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
        String name = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(name);
        ((TextView) holder.itemView.findViewById(R.id.tv_state)).setText(ItemListAdapter.stateOf(name));
        holder.itemView.setOnClickListener(new PositionClickListener(itemClickListener, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

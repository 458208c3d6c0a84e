package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;

import java.util.List;

/**
 * 文档、单元、刷题的名称列表；点击一行交给列表的 item 监听器。
 */
public class DataListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<T> items;
    public OnItemClickListener itemClickListener;

    public DataListAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** 换成新的列表（切换年级或标签后） */
    public void refreshData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_doc_list, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(String.valueOf(items.get(position)));
        holder.itemView.setOnClickListener(new PositionClickListener(itemClickListener, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

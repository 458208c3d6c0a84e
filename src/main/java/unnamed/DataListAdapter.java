/*
 * Generic RecyclerView adapter that shows each item as a name plus a trailing state text in one
 * shared row layout. Row taps, with their position, go to a single OnItemClickListener. Subclasses
 * shape rows only by overriding nameOf and stateOf. The whole list can be swapped through
 * refreshData, which redraws every row.
 */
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
 * 名称列表（文档、单元、刷题……）；点击一行交给列表的 item 监听器。其它列表在它之上只改行的名称或行尾的状态。
 */
public class DataListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<T> items;
    /**
     * May stay null if setOnItemClickListener is never called. Each bind hands its current value
     * to that row's PositionClickListener, so setting it later affects only rows bound afterwards.
     */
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

    /** 行的名称 */
    public String nameOf(T item) {
        // Uses String.valueOf, so a null item is shown as the text "null" rather than throwing.
        return String.valueOf(item);
    }

    /** 行尾的状态文字 */
    public String stateOf(int position) {
        return "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_doc_list, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(nameOf(items.get(position)));
        ((TextView) holder.itemView.findViewById(R.id.tv_state)).setText(stateOf(position));
        holder.itemView.setOnClickListener(new PositionClickListener(itemClickListener, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

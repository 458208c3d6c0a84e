package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.xuexi.ChengZhangListActivity;

import java.util.List;

/**
 * Lists article titles; a tap goes to the item click listener with the row's position.
 */
public class ChengZhangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChengZhangListActivity activity;
    public final List<String> titles;
    public OnItemClickListener itemClickListener;

    public ChengZhangAdapter(ChengZhangListActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_note_content, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(titles.get(position));
        holder.itemView.setOnClickListener(new PositionClickListener(itemClickListener, position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}

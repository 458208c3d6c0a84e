package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.riji.RiJiBean;
import com.syrerex.net.zsd.riji.activity.RiJiListActivity;

import java.util.List;

/**
 * Lists diary titles; a tap goes to the item click listener with the row's position.
 */
public class RiJiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RiJiListActivity activity;
    public final List<RiJiBean> rijiList;
    public OnItemClickListener itemClickListener;

    public RiJiAdapter(RiJiListActivity activity, List<RiJiBean> rijiList) {
        this.activity = activity;
        this.rijiList = rijiList;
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
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(rijiList.get(position).getFileName());
        holder.itemView.setOnClickListener(new PositionClickListener(itemClickListener, position));
    }

    @Override
    public int getItemCount() {
        return rijiList.size();
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.nianji.NianjiGridActivity;

import java.util.List;

/**
 * 12 个年级分册的网格；当前选中的（DataHelper.getNianjiPartIndex）标“已选”。
 */
public class NianjiGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NianjiGridActivity activity;
    public final List<String> grades;
    public OnItemClickListener itemClickListener;

    public NianjiGridAdapter(NianjiGridActivity activity, List<String> grades) {
        this.activity = activity;
        this.grades = grades;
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
        boolean selected = position == DataHelper.getInstance().getNianjiPartIndex();
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(grades.get(position));
        ((TextView) holder.itemView.findViewById(R.id.tv_state)).setText(selected ? "已选" : "");
        holder.itemView.setOnClickListener(new PositionClickListener(itemClickListener, position));
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }
}

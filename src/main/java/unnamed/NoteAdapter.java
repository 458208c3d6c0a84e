/*
 * Shows a list of BeiZhuBean notes in a RecyclerView, one row per note, labelled with its file
 * name. Each bind attaches new click and long-click listener objects that hold the adapter and the
 * row position. The adapter stores the item callbacks in fields and exposes them through static
 * getters. setNotes replaces the list and redraws all rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.bean.BeiZhuBean;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    /**
     * May be null; getItemCount then returns 0, so no row is bound.
     */
    public List<BeiZhuBean> notes;
    // item 点击监听器 接口
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public NoteAdapter(Context context, List<BeiZhuBean> notes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.notes = notes;
    }

    /**
     * The static accessors read the adapter's field at call time, so they return whichever
     * listener is set at that moment.
     */
    public static OnItemClickListener getItemClickListener(NoteAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static OnItemLongClickListener getItemLongClickListener(NoteAdapter adapter) {
        return adapter.itemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses item_note_content; attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new NoteViewHolder(inflater.inflate(R.layout.item_note_content, parent, false));
    }

    @Override
    public int getItemCount() {
        return notes != null ? notes.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Reads notes directly, so position must be below notes.size().
        BeiZhuBean note = notes.get(position);
        String filepath = note.getFileName();
        // A note with no file name is bound with empty text, so a recycled view keeps none of its
        // previous text and click handlers.
        if (filepath == null) filepath = "";

        NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
        // New listener objects are made on every bind, each carrying the adapter and the position
        // of this bind.
        noteViewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position));

        noteViewHolder.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, position));
        noteViewHolder.nameText.setText(filepath);
    }

    /**
     * Finds the row's views once, when the holder is created, so each bind reuses them.
     */
    private static class NoteViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout itemLayout;
        public TextView nameText;

        // 重写RecyclerView.ViewHolder，每个item的子控件均在此进行初始化。
        public NoteViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_lead);
            itemLayout = view.findViewById(R.id.rl_item);
            nameText = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, since no per-item change is computed; a null
     * list shows no rows.
     */
    public void setNotes(List<BeiZhuBean> notes) {
        this.notes = notes;
        this.notifyDataSetChanged();
    }

}

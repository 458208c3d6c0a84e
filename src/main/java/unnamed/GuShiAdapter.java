/*
 * Shows four story cards, each built from its own layout and holder class. Position picks the view
 * type, the view type picks the layout and holder, and the holder's class picks which bean is
 * bound, so all three choices must agree. The beans and the Glide RequestManager are fixed at
 * construction, and nothing updates them. New stories therefore mean a new adapter, which
 * GuShiFragment.showStories creates. Title and detail views open the full story through per-kind
 * click listeners that reach back into the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.gushi.GuShiDetailBean;

/**
 * Fixed four-row list, one row per detail bean in the order xiaohua, daoli, guoxue, lizhi; each
 * row has its own layout and view holder.
 */
public class GuShiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "MainRecycleViewAdapter";

    /**
     * Returned by getItemViewType for any position past the four fixed rows.
     */
    public static final int TYPE_UNKNOWN = -1;
    /**
     * The type values must differ from each other and from TYPE_UNKNOWN, because RecyclerView
     * pools and reuses holders by view type.
     */
    public static final int TYPE_XIAOHUA = 11;
    public static final int TYPE_DAOLI = 12;
    public static final int TYPE_GUOXUE = 13;
    public static final int TYPE_LIZHI = 14;
    /**
     * POSITION_4 also serves as the row count through getFixedCount.
     */
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int POSITION_4 = 4;

    /**
     * getItemCount tests only this bean. Once it is non-null, all four beans must be non-null, or
     * binding their rows throws a NullPointerException.
     */
    public final  GuShiDetailBean xiaohuaDetail;
    public final  GuShiDetailBean daoliDetail;
    public final GuShiDetailBean guoxueDetail;
    public final GuShiDetailBean lizhiDetail;

    public final RequestManager manager;

    /**
     * POSITION_4 equals 4, matching the four cases in getItemViewType, so the count and the type
     * mapping cover the same rows.
     */
    private int getFixedCount() {
        return POSITION_4;
    }

    public LayoutInflater inflater;
    public Context context;

    /**
     * Stores the four beans by reference. Passing null for xiaohua gives an empty list through
     * getItemCount, so no row is ever bound.
     */
    public GuShiAdapter(Context context, GuShiDetailBean xiaohua, GuShiDetailBean daoli, GuShiDetailBean guoxue, GuShiDetailBean lizhi) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.xiaohuaDetail = xiaohua;
        this.daoliDetail = daoli;
        this.guoxueDetail = guoxue;
        this.lizhiDetail = lizhi;
        this.manager = Glide.with(this.context);
    }

    /**
     * Static accessors let the click listener classes, which receive the adapter, reach its
     * context and detail beans.
     */
    public static Context getContext(GuShiAdapter adapter) {
        return adapter.context;
    }

    /**
     * Each getter returns the stored reference, so a listener sees the same bean the adapter was
     * built with.
     */
    public static GuShiDetailBean getXiaohuaDetail(GuShiAdapter adapter) {
        return adapter.xiaohuaDetail;
    }

    public static GuShiDetailBean getDaoliDetail(GuShiAdapter adapter) {
        return adapter.daoliDetail;
    }

    public static GuShiDetailBean getGuoxueDetail(GuShiAdapter adapter) {
        return adapter.guoxueDetail;
    }

    public static GuShiDetailBean getLizhiDetail(GuShiAdapter adapter) {
        return adapter.lizhiDetail;
    }

    @Override
    public int getItemViewType(int position) {
        // Position maps straight to view type; reordering rows means changing this switch, the
        // type constants and onCreateViewHolder together.
        switch (position) {
            // Example: position 1 gives TYPE_DAOLI, so the second row is inflated from
            // item_gushi_body_2 into a DaoliViewHolder and shows daoliDetail.
            case 0:
                return TYPE_XIAOHUA;
            case 1:
                return TYPE_DAOLI;
            case 2:
                return TYPE_GUOXUE;
            case 3:
                return TYPE_LIZHI;
            // A fifth row would get TYPE_UNKNOWN, which matches no case in onCreateViewHolder.
            default:
                return TYPE_UNKNOWN;
        }
    }

    @Override
    public int getItemCount() {
        // Example: with a non-null xiaohua bean the list has 4 rows. With null it has 0, and none
        // of the beans are read.
        return xiaohuaDetail == null ? 0 : getFixedCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with the parent only for layout params; RecyclerView
        // attaches the view itself.
        switch (viewType) {
            case TYPE_XIAOHUA:
                View xiaohuaView = LayoutInflater.from(context).inflate(R.layout.item_gushi_body_1, parent, false);
                return new XiaohuaViewHolder(xiaohuaView);
            case TYPE_DAOLI:
                View daoliView = LayoutInflater.from(context).inflate(R.layout.item_gushi_body_2, parent, false);
                return new DaoliViewHolder(daoliView);
            case TYPE_GUOXUE:
                View guoxueView = LayoutInflater.from(context).inflate(R.layout.item_gushi_body_3, parent, false);
                return new GuoxueViewHolder(guoxueView);
            case TYPE_LIZHI:
                View lizhiView = LayoutInflater.from(context).inflate(R.layout.item_gushi_body_4, parent, false);
                return new LizhiViewHolder(lizhiView);
        }
        // Reached only for TYPE_UNKNOWN or any view type not listed in the switch above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, and each branch reads its bean directly, so that bean must
        // be non-null once its row is bound.
        if (holder instanceof XiaohuaViewHolder) {
            XiaohuaViewHolder xiaohuaViewHolder = (XiaohuaViewHolder) holder;
            // Title goes in book-title brackets above the content; only this first row leaves out
            // the two-tab indent before the content.
            xiaohuaViewHolder.titleView.setText("《" + xiaohuaDetail.getTitle() + "》" + "\n" + xiaohuaDetail.getContent());
            // Fresh listeners are made on every bind; they hold the adapter, not the position.
            xiaohuaViewHolder.titleView.setOnClickListener(new XiaohuaTextClickListener(this));
            // The detail container gets a listener of the matching kind too, so tapping either the
            // text or the detail area opens the same story.
            xiaohuaViewHolder.detailView.setOnClickListener(new XiaohuaDetailClickListener(this));
        } else if (holder instanceof DaoliViewHolder) {
            DaoliViewHolder daoliViewHolder = (DaoliViewHolder) holder;
            // Example: title A and content B render as 《A》, a line break, two tabs, then B.
            daoliViewHolder.titleView.setText("《" + daoliDetail.getTitle() + "》" + "\n\t\t" + daoliDetail.getContent());
            daoliViewHolder.titleView.setOnClickListener(new DaoliTextClickListener(this));
            daoliViewHolder.detailView.setOnClickListener(new DaoliDetailClickListener(this));
        } else if (holder instanceof GuoxueViewHolder) {
            GuoxueViewHolder guoxueViewHolder = (GuoxueViewHolder) holder;
            guoxueViewHolder.titleView.setText("《" + guoxueDetail.getTitle() + "》" + "\n\t\t" + guoxueDetail.getContent());
            guoxueViewHolder.titleView.setOnClickListener(new GuoxueTextClickListener(this));
            guoxueViewHolder.detailView.setOnClickListener(new GuoxueDetailClickListener(this));
        } else if (holder instanceof LizhiViewHolder) {
            LizhiViewHolder lizhiViewHolder = (LizhiViewHolder) holder;
            lizhiViewHolder.titleView.setText("《" + lizhiDetail.getTitle() + "》" + "\n\t\t" + lizhiDetail.getContent());
            lizhiViewHolder.titleView.setOnClickListener(new LizhiTextClickListener(this));
            lizhiViewHolder.detailView.setOnClickListener(new LizhiDetailClickListener(this));
        }

    }

    /**
     * Holders cache the title text and the detail container from the item layout; the view ids
     * differ per layout.
     */
    private static class XiaohuaViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout detailView;

        /**
         * The views are looked up once per holder here, so binding does no lookups. A layout
         * lacking these ids would leave the fields null and fail on bind.
         */
        public XiaohuaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_xiaohua);
            detailView = itemView.findViewById(R.id.ll_detail_xiaohua);
        }
    }

    /**
     * Same pattern as XiaohuaViewHolder, with the daoli ids from item_gushi_body_2.
     */
    private static class DaoliViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout detailView;

        public DaoliViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_daoli);
            detailView = itemView.findViewById(R.id.ll_detail_daoli);
        }
    }

    /**
     * Same pattern, with the guoxue ids from item_gushi_body_3.
     */
    private static class GuoxueViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout detailView;

        public GuoxueViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_guoxue);
            detailView = itemView.findViewById(R.id.ll_detail_guoxue);
        }
    }

    /**
     * Same pattern, with the lizhi ids from item_gushi_body_4.
     */
    private static class LizhiViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout detailView;

        public LizhiViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_lizhi);
            detailView = itemView.findViewById(R.id.ll_detail_lizhi);
        }
    }
}

/*
 * Fills the home grid with one cell per Function, showing its icon and name through a custom
 * Holder that looks up its views once. setUpTabBadge writes a count badge straight into a laid-out
 * cell after the RecyclerView's pending work has run. Each Holder also installs the adapter's
 * context as the cell's touch listener, so that context must implement View.OnTouchListener.
 */
package cn.solsarex.android.tms.adapter.home;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.bean.Function;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Tab适配器
 */
@SuppressLint("SetTextI18n")
public class HomeFuncAdapter extends BaseQuickAdapter<Function, HomeFuncAdapter.Holder> {
    public HomeFuncAdapter(@Nullable List<Function> data) {
        super(R.layout.item_grid_home_func, data);
    }

    /**
     * Uses the views cached in the Holder constructor instead of looking them up on every bind.
     */
    @Override protected void convert(Holder holder, Function function) {
        holder.ivIcon.setImageResource(function.getResId());
        holder.tvName.setText(function.getName());
    }

    /**
     * Does nothing while the adapter is not attached to a RecyclerView. The count is not stored in
     * the adapter, and convert never touches tv_badge, so the number lives only in the cell's
     * view.
     */
    public void setUpTabBadge(final int position, final int badge) {
        final RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        // Posting defers the lookup until queued UI work has run, so a call made right after new
        // data is set can find the laid-out cell. If the cell is off screen, the badge is skipped
        // without retry.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                // Looks up the cell by adapter position; null when it is not laid out.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                View view = viewHolder == null ? null : viewHolder.itemView;
                if (view == null) {
                    return;
                }
                TextView tvBadge = (TextView) view.findViewById(R.id.tv_badge);
                tvBadge.setText(badge + "");
                // A badge of 0 hides the view, and any other value, negative included, shows it.
                // For example, 5 shows "5".
                tvBadge.setVisibility(badge == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public class Holder extends BaseViewHolder {
        private ImageView ivIcon;
        private TextView  tvName;

        public Holder(View view) {
            super(view);
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            // mContext is the adapter's inherited field, because Holder is an inner class. If that
            // context does not implement View.OnTouchListener, the cast throws ClassCastException
            // when the holder is created.
            view.setOnTouchListener((View.OnTouchListener) mContext);
        }
    }
}

/*
 * Shows a grid of image URLs, loading each into its cell through the shared ImageLoader. Tapping a
 * cell opens PhotoDetailActivity and passes that cell's URL under the extra "intent_photo_url".
 * setList replaces the whole list and redraws the grid.
 */
package cn.solsarex.android.tms.adapter.photo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.solsarex.android.common.util.image.ImageLoader;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.module.common.PhotoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAdapter extends RecyclerView.Adapter<PhotoViewAdapter.Holder> {

    /**
     * Starts empty, so the grid shows no cells until setList is called.
     */
    private List<String> url_list = new ArrayList();
    private Context mContext;

    public PhotoViewAdapter(Context context) {
        super();
        mContext = context;

    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show only after another
     * notify.
     */
    public void setList(List<String> url_list) {
        this.url_list = url_list;
        this.notifyDataSetChanged();
    }

    @Override
    public PhotoViewAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_photo, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewAdapter.Holder holder, final int position) {

        ImageLoader.getInstance().load(url_list.get(position)).into(holder.ivPic);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 展示大图
                Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                // The URL is read from the list when the tap happens, using the position captured
                // at bind time.
                intent.putExtra("intent_photo_url", url_list.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return url_list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView ivPic;

        Holder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }

    private boolean isUrl(Object o){
        if(o instanceof String){
            String url = (String)o;
            if(url.startsWith("http://") || url.startsWith("https://")){
                return true;
            }
        }
        return false;
    }

}

/*
 * Image-picker grid that shows the picked AlbumFiles followed by an "add" cell, with at most
 * Constant.PICKER_MAX_COUNT cells. Tapping the add cell opens PickerUtils.image with the current
 * list, and addAllData merges the result. Tapping a photo opens PickerUtils.preview, and its
 * result replaces the list, while the delete icon removes one entry. Entries can be local paths or
 * http(s) URLs, the URLs coming in through addNewData from a comma-joined string. getFileList and
 * getImgUrlsStr split them again: local files go into a File list and remote URLs into a
 * comma-joined string.
 */
package cn.solsarex.android.tms.adapter.photo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.solsarex.android.common.util.StringUtils;
import cn.solsarex.android.common.util.image.ImageLoader;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.PickerUtils;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types only need to be distinct, and getItemViewType picks one of them for each
     * position.
     */
    private final int ITEM_TYPE_NORMAL = 50;// item类型-图片条目
    private final int ITEM_TYPE_ADD = 51; // item类型-添加图片按钮


    private OnItemClickListener onItemClickListener;
    private ArrayList<AlbumFile> albumFileList = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE_NORMAL) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_picker, parent, false);
            return new Holder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_picker_add, parent, false);
            return new AddHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Context context = holder.itemView.getContext();

        if(holder instanceof Holder) {
            final Holder myHolder = (Holder)holder;
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, not at bind time, so the index still
                    // matches the list after earlier removals.
                    PickerUtils.preview(context, albumFileList, myHolder.getLayoutPosition(), new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            addNewData(result);
                        }
                    });
                }
            });

            myHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The argument is an int, so this removes by index, not by object.
                    albumFileList.remove(myHolder.getLayoutPosition());

                    // The whole grid is notified, as the add cell comes back when the list drops
                    // below 3 and the count then stays the same.
                    notifyDataSetChanged();
                }
            });
            // Reached only when position differs from the list size, and the item count never
            // exceeds size + 1, so the index is always inside the list.
            AlbumFile albumFile = albumFileList.get(position);

            ImageLoader.getInstance().load(albumFile.getPath()).into(myHolder.ivPic);

        } else if(holder instanceof  AddHolder) {
            AddHolder addHolder = (AddHolder)holder;
            addHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PickerUtils.image(context, albumFileList, new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            addAllData(result);
                        }
                    });
                }
            });
        }

    }

    @Deprecated
    @Override
    public int getItemCount() {
        // Shows size + 1 cells, capped at the maximum. With a maximum of 3, two photos give 3
        // cells (two photos and the add cell), and three photos also give 3 cells, all of them
        // photos, because no position then equals the size.
        return (albumFileList.size()+1) <= Constant.PICKER_MAX_COUNT ? (albumFileList.size()+1) : Constant.PICKER_MAX_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size, which is the last slot, becomes the add cell.
        if (albumFileList.size() != position) {
            return ITEM_TYPE_NORMAL;
        }
        return ITEM_TYPE_ADD;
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



    /**
     * Builds Files from the local paths only and skips http(s) entries, so a list with only URLs
     * gives an empty list.
     */
    public List<File> getFileList() {
        List<File> fileList = new ArrayList<>();
        for(AlbumFile albumFile : albumFileList) {
            if(isUrl(albumFile.getPath())) {
                continue;
            }
            fileList.add(new File(albumFile.getPath()));
        }
        return fileList;
    }

    /**
     * Joins only the http(s) paths, in list order: two URLs a and b give "a,b", and no URLs give
     * an empty string.
     */
    public String getImgUrlsStr(){
        StringBuilder result = new StringBuilder();
        for(AlbumFile albumFile : albumFileList) {
            String url = albumFile.getPath();
            if(!isUrl(url)){
                continue;
            }
            result.append(url).append(",");
        }
        // 去掉末尾的逗号
        if(result.length() > 0){
            result.setLength(result.length()-1);
        }
        return result.toString();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView ivPic;
        private ImageView ivDelete;

        Holder(View itemView) {
            super(itemView);
            ivPic = (ImageView)itemView.findViewById(R.id.iv_pic);
            ivDelete = (ImageView)itemView.findViewById(R.id.iv_delete);
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {

        AddHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A blank string leaves urls empty, so the grid is cleared, and otherwise each comma-separated
     * piece becomes one entry.
     */
    public void addNewData(String imgUrls) {
        String[] urls = new String[]{};
        try {
            if(StringUtils.isNotBlank(imgUrls)){
                urls = imgUrls.split(",");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addNewData(Arrays.asList(urls));

    }
    /**
     * Replaces the whole list, and each URL becomes an AlbumFile that has only its path set.
     */
    public void addNewData(List<String> addList) {
        albumFileList.clear();
        for(String url : addList){
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(url);
            albumFileList.add(albumFile);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Used for the preview result, which replaces the list as returned.
     */
    private void addNewData(ArrayList<AlbumFile> addList) {
        albumFileList.clear();
        albumFileList.addAll(addList);
        this.notifyDataSetChanged();
    }

    /**
     * Adds the album's result, which holds the photos already checked in it as well, so those are
     * taken out first and listed once.
     */
    private void addAllData(ArrayList<AlbumFile> addList) {

        // Entries that are not in the result keep their order at the front, and the result's
        // entries follow in the result's order.
        albumFileList.removeAll(addList);
        albumFileList.addAll(addList);
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(PickerAdapter adapter, View v, int position);
        void onItemAddClick(PickerAdapter adapter, View v, int position);
    }
}

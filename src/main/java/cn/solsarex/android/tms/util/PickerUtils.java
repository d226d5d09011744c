/*
 * Launches the album library's image picker and gallery preview, both using one shared widget
 * theme in app colors. image limits how many images can be chosen: it subtracts the
 * already-checked entries whose paths are http or https URLs from Constant.PICKER_MAX_COUNT. Both
 * entry points hand the final selection back through the caller's Action.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;
import android.graphics.Color;

import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.global.Constant;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

public class PickerUtils {

    private PickerUtils() {

    }

    public static void image(Context context, ArrayList<AlbumFile> checkedList, Action<ArrayList<AlbumFile>> action) {
        // Only entries with URL paths are subtracted; with a limit of 9 and 2 such entries,
        // selectCount is 7. checkedList must not be null, because it is iterated.
        int selectCount = Constant.PICKER_MAX_COUNT - getNetworkFileSize(checkedList);
        Album.image(context)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(selectCount)
                .checkedList(checkedList)
                .widget(buildWidget())
                .onResult(action)
                .start();
    }

    public static void preview(Context context, ArrayList<AlbumFile> albumFileList, int position, Action<ArrayList<AlbumFile>> action) {
        // The preview opens on the item at position and lets the user toggle checks; the resulting
        // list comes back through action.
        Album.galleryAlbum(context)
                .checkable(true)
                .checkedList(albumFileList)
                .currentPosition(position)
                .widget(buildWidget()).onResult(action).start();
    }

    private static Widget buildWidget() {
        // Built from the application context, so the same widget works for any caller's Context.
        return Widget.newDarkBuilder(UiUtils.getContext())
                .statusBarColor(UiUtils.getColor(R.color.colorPrimaryDark)) // StatusBar color.
                .toolBarColor(UiUtils.getColor(R.color.colorPrimary)) // Toolbar color.
                .mediaItemCheckSelector(Color.LTGRAY, UiUtils.getColor(R.color.colorAccent)) // Image or video selected box.
                .bucketItemCheckSelector(Color.LTGRAY, UiUtils.getColor(R.color.colorAccent)) // Select the folder selected box.
                .buttonStyle( // Button style configuration.
                        Widget.ButtonStyle.newLightBuilder(UiUtils.getContext())
                                .setButtonSelector(Color.LTGRAY, UiUtils.getColor(R.color.colorAccent)).build())
                .build();
    }

    private static int getNetworkFileSize(ArrayList<AlbumFile> checkedList) {
        int size = 0;
        for (AlbumFile albumFile : checkedList) {
            if (isUrl(albumFile.getPath())) {
                size += 1;
            }
        }
        return size;
    }

    /**
     * Matching is case-sensitive and needs a String path; any other object, including null, does
     * not count as a URL.
     */
    private static boolean isUrl(Object pathObj) {
        if (pathObj instanceof String) {
            String path = (String)pathObj;
            return path.startsWith("http://") || path.startsWith("https://");
        }
        return false;
    }

}

/*
 * Prepares image files for upload by compressing them with Compressor and wrapping each one as a
 * multipart part under a random name.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;

import cn.solsarex.android.tms.global.App;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageFileUtils {

    private ImageFileUtils() {

    }

    private static Context getContext() {
        return App.getInstance();
    }

    public static List<File> compressFile(List<File> fileList) {
        List<File> result = new ArrayList<>();
        for (File file : fileList) {
            try {
                result.add(new Compressor(getContext()).compressToFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                // A file that fails to compress is kept as it is, so the result matches the input
                // in size and order.
                result.add(file);
            }
        }
        return result;
    }

    public static List<MultipartBody.Part> fileList2partList(List<File> fileList) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        int fileSize = fileList.size();
        for (int i = 0; i < fileSize; i++) {
            File file = fileList.get(i);
            // The suffix is the text after the last dot; with no dot, lastIndexOf returns -1 and
            // the whole name becomes the suffix.
            String fileSuffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String fileName = UUID.randomUUID().toString() + "." + fileSuffix;
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The random UUID name serves as both form field name and file name, so every part has
            // a distinct field.
            partList.add(MultipartBody.Part.createFormData(fileName, fileName, requestBody));
        }
        return partList;
    }
}

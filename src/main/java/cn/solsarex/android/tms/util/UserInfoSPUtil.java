/*
 * Stores the signed-in user's session fields in the private "USER_INFO" preferences file and reads
 * them back. initUserInfo writes the whole set, changeRole later swaps only the token and current
 * role, and clearUserInfo wipes the file. Each getter returns an empty string when its key is
 * absent, for example after clearing.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.solsarex.android.tms.entity.basic.UserEntity;
import cn.solsarex.android.tms.global.App;

public class UserInfoSPUtil {

    public static void initUserInfo(UserEntity userEntity) {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("id", userEntity.getUserId());
        editor.putString("token", userEntity.getToken());
        editor.putString("name", userEntity.getName());
        editor.putString("supplier_type", "" + userEntity.getSupplierType());
        String str_role = "";
        // Each role id is followed by a comma, so [1, 3] is saved as "1,3,", and the full-length
        // substring keeps the trailing comma.
        for (int i = 0; i < userEntity.getRoleTypeList().size(); i++) {
            str_role += String.valueOf(userEntity.getRoleTypeList().get(i)) + ",";
        }
        editor.putString("role_type_list", str_role.substring(0, str_role.length()));
        // The first role becomes the current one. An empty role list throws here, before commit,
        // so none of the edits above are saved.
        editor.putString("role_type", "" + userEntity.getRoleTypeList().get(0));
        // commit writes synchronously, so getters called right after see the new values.
        editor.commit();
    }

    /**
     * Other keys, such as id, name and the role list, keep the values initUserInfo saved.
     */
    public static void changeRole(String token, String roleType) {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        editor.putString("role_type", roleType);
        editor.commit();
    }

    public static void clearUserInfo() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    public static String getId() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        return sharedPreferences.getString("id", "");
    }

    public static String getToken() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        return sharedPreferences.getString("token", "");
    }

    public static String getName() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        return sharedPreferences.getString("name", "");
    }

    public static String getRoleTypeList() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        return sharedPreferences.getString("role_type_list", "");
    }

    public static String getRoleType() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        return sharedPreferences.getString("role_type", "");
    }

    public static String getSupplierType() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext()
                .getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        return sharedPreferences.getString("supplier_type", "");
    }

}

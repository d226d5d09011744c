/*
 * User record with id, name, token, a boxed supplierType and a list of role type codes, all
 * exposed through getters only.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;
import java.util.List;

public class UserEntity implements Serializable {
    private String userId;
    private String name;
    private String token;
    private Integer supplierType;
    /**
     * getRoleTypeList returns this same list, not a copy, and may return null.
     */
    private List<Integer> roleTypeList;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public Integer getSupplierType() {
        return supplierType;
    }

    public List<Integer> getRoleTypeList() {
        return roleTypeList;
    }
}

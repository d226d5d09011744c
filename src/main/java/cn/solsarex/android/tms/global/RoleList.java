/*
 * Maps numeric role ids to display names through one enum, each constant holding an id and a name,
 * with a linear lookup from id to name.
 */
package cn.solsarex.android.tms.global;

public class RoleList {

    public enum Role {
        A(2, "司机"),
        B(3, "随车员"),
        C(4, "网点负责人"),
        E(6, "自提区负责人"),
        F(7, "验收员"),
        G(8, "仓储部长"),
        H(9, "仓管员"),
        I(10, "业务员"),
        J(11, "货主"),
        K(12, "派车经理"),
        L(13, "市区负责人"),
        M(14, "客服"),
        O(15, "管理员"),
        P(16, "流动货主"),
        Q(17, "物流仓管"),
        R(18, "二楼仓管"),
        S(19, "三楼仓管"),
        T(20, "四楼仓管"),
        U(21, "五楼仓管");

        private int id;
        private String name;

        public int getId() {
            return id;
        }
        public String getName() {
            return name;
        }

        Role(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans values() in declaration order and returns the first matching name; ids 1 and 5,
         * and any id above 21, match no constant and give the empty string, never null.
         */
        public static String getRoleName(int id) {
            for (Role role : values()) {
                if (id == role.getId()) {
                    return role.getName();
                }
            }
            return "";
        }
    }

}

// A stand-in for the app's server: the answer of each path of api/*.java, computed from the records
// that StubServer keeps in memory.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stub.StubServer.Fail;
import static stub.StubServer.Req;
import static stub.StubServer.Route;
import static stub.StubServer.all;
import static stub.StubServer.copy;
import static stub.StubServer.filter;
import static stub.StubServer.find;
import static stub.StubServer.like;
import static stub.StubServer.newId;
import static stub.StubServer.now;
import static stub.StubServer.obj;
import static stub.StubServer.num;
import static stub.StubServer.one;
import static stub.StubServer.page;
import static stub.StubServer.str;

class Routes {

    // state names of global/Constant's groups, by state number
    static final String[] ORDER = {"全部", "待出仓", "待装货", "待抵达", "待网点处理", "待收款", "待签收", "已签收", "", "异常",
            "待入仓", "待网点入库", "待网点出库", "待网点装货", "待提货", "待退货", "待自提", "已自提"};
    static final String[] IN = {"待审核", "待处理", "待提货", "待分区", "待接收", "待打印", "待验收", "待入库", "已完成", "异常"};
    static final String[] OUT = {"待审核", "待打印", "待拣货", "待验收", "待出库", "待自提", "", "已自提", "已完成", "待接收"};
    static final String[] CHECK = {"待审核", "已通过", "已拒绝"};
    static final String[] ERROR_TYPES = {"", "退货", "拒收", "货款", "少货", "沽价修改", "装货"};

    private static void on(String method, String path, Route route) {
        StubServer.ROUTES.put(method + " " + path, route);
    }

    static void init() {
        login();
        common();
        orders();
        stockIn();
        stockOut();
        errors();
        summaries();
    }

    // ---- account ----

    static JsonObject userView(JsonObject u, String token) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("account");
        JsonArray roles = new JsonArray();
        roles.add(u.get("roleType"));
        for (JsonElement e : u.getAsJsonArray("roleTypeList")) {
            if (!e.equals(u.get("roleType"))) {
                roles.add(e);
            }
        }
        v.add("roleTypeList", roles);
        v.addProperty("token", token);
        return v;
    }

    static void login() {
        on("GET", "api/login", r -> {
            JsonObject u = find("users", "account", r.s("account"));
            if (u == null || r.s("password") == null || !StubServer.password(r.s("password")).equals(str(u, "password"))) {
                throw new Fail(10001, "账号或密码错误");
            }
            return userView(u, StubServer.newToken(str(u, "userId")));
        });
        on("GET", "api/changeRole", r -> {
            String role = r.need("roleType");
            if (!hasRole(r.user, Integer.parseInt(role))) {
                throw new Fail(2, "没有该身份");
            }
            r.user.addProperty("roleType", Integer.parseInt(role));
            return userView(r.user, StubServer.newToken(str(r.user, "userId")));
        });
        on("POST", "api/changePassword", r -> {
            if (!StubServer.password(r.need("oldPassword")).equals(str(r.user, "password"))) {
                throw new Fail(2, "原密码错误");
            }
            r.user.addProperty("password", StubServer.password(r.need("newPassword")));
            return new JsonObject();
        });
    }

    static boolean hasRole(JsonObject u, int role) {
        for (JsonElement e : u.getAsJsonArray("roleTypeList")) {
            if (e.getAsInt() == role) {
                return true;
            }
        }
        return false;
    }

    /** Owners see their own supplier's records, the staff see all. */
    static boolean mine(Req r, JsonObject o) {
        return supplierOf(r) == null || supplierOf(r).equals(str(o, "supplierId"));
    }

    /** The supplier an owner account belongs to, or null for the staff. */
    static String supplierOf(Req r) {
        return str(r.user, "supplierId");
    }

    // ---- common lists ----

    static void common() {
        on("GET", "api/common/getAreaList", r -> {
            String code = r.s("areaCode");
            return filter("areas", o -> code == null ? str(o, "parentCode") == null : code.equals(str(o, "parentCode")));
        });
        on("GET", "api/common/getWarehouse", r -> all("warehouses"));
        on("GET", "api/getAllVehicles", r -> all("cars"));
        on("GET", "api/common/categoryData/get", r -> {
            String id = r.s("categoryId");
            return filter("categories", o -> id == null ? str(o, "categoryId") == null : id.equals(str(o, "categoryId")));
        });
        on("GET", "api/common/supplier/contact", r -> filter("clerks",
                o -> mine(r, o)));
        on("POST", "api/common/getCustomer", r -> filter("customers", o -> like(o, r.s("key"), "name", "tel", "address")));
        on("POST", "api/save/customer", r -> {
            JsonObject c = r.body.deepCopy();
            c.addProperty("id", newId("C"));
            String area = areaPath(str(c, "areaCode"));
            c.addProperty("area", area);
            c.addProperty("areaCodeName", area);
            c.addProperty("contact", str(c, "contactName"));
            c.addProperty("attribute", num(c, "type") == 0 ? "商超" : "流通");
            c.addProperty("historyAmount", 0);
            all("customers").add(c);
            return c;
        });
        on("POST", "api/repairApply", r -> {
            // the app sends the car's plate (identity) as vehicleId
            JsonObject car = one("cars", "identity", r.need("vehicleId"));
            JsonObject fee = obj("id", newId("F"), "vehiclesId", str(car, "id"), "driverId", str(r.user, "userId"),
                    "name", str(one("feeTypes", "id", r.need("expenseType")), "name"), "expense", r.s("payMoney"),
                    "costItem", r.s("costItem"), "driver", str(r.user, "name"), "identity", str(car, "identity"),
                    "note", r.s("remark"), "photos", String.join(",", r.files), "createDate", now());
            all("fees").add(fee);
            return fee;
        });
        on("GET", "api/common/category/search", r -> page(goods(r), r));
        on("GET", "api/common/category/search/stock", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : goods(r)) {
                if (num(e.getAsJsonObject(), "restAmount") > 0) {
                    a.add(e);
                }
            }
            return page(a, r).get("list");
        });
        on("GET", "api/productDate/getStock", r -> filter("stock", o -> r.need("goodsId").equals(str(o, "goodId"))));
        on("GET", "api/getList", r -> page(filter("messages",
                o -> str(o, "userId") == null || str(o, "userId").equals(str(r.user, "userId"))), r));
        on("GET", "api/virtualAreaName/list", r -> all("virtualAreaNames"));
        on("GET", "api/area/list", r -> all("tempAreas"));
        // flag says whether the id is a stock-out (0) or a logistics order (1); the app asks for both
        on("GET", "api/track", r -> filter("logs", o -> r.need("stockOutputId").equals(str(o, "targetId"))
                && r.i("flag", 0) == num(o, "flag")));
    }

    /** Province, city and district names of an area code; the app's own default code has three more digits. */
    static String areaPath(String code) {
        JsonObject a = find("areas", "id", code);
        a = a == null && code != null && code.length() > 6 ? find("areas", "id", code.substring(0, 6)) : a;
        return a == null ? null : (str(a, "parentCode") == null ? "" : areaPath(str(a, "parentCode"))) + str(a, "name");
    }

    static JsonArray goods(Req r) {
        String supplier = r.s("supplierId") != null ? r.s("supplierId") : supplierOf(r);
        return filter("goods", o -> like(o, r.s("key"), "name", "barcode", "specification")
                && (r.s("categoryId") == null || r.s("categoryId").equals(str(o, "categoryId")))
                && (supplier == null || supplier.equals(str(o, "supplierId"))));
    }

    // ---- records and their states ----

    /** Moves a record from one of the states in from to state to, and logs it. */
    static JsonObject move(String coll, String id, String[] names, int to, String what, Req r, int... from) {
        JsonObject o = one(coll, "id", id);
        boolean ok = false;
        for (int f : from) {
            ok |= num(o, "state") == f;
        }
        if (!ok) {
            throw new Fail(3, "当前状态（" + str(o, "status") + "）不能" + what);
        }
        o.addProperty("state", to);
        o.addProperty("status", names[to]);
        log(id, coll.equals("orders") ? 1 : 0, what, r);
        return o;
    }

    static void log(String id, int flag, String what, Req r) {
        all("logs").add(obj("id", newId("L"), "targetId", id, "flag", flag, "operator", str(r.user, "name"),
                "message", str(r.user, "name") + " " + what, "createDate", now()));
    }

    /** Goods lines of a new record: each {goodId, amount, number, ...} of the request joined with its goods record. */
    static JsonArray lines(JsonArray sent, boolean newIds) {
        JsonArray a = new JsonArray();
        for (JsonElement e : sent == null ? new JsonArray() : sent) {
            JsonObject line = one("goods", "goodId", str(e.getAsJsonObject(), "goodId")).deepCopy();
            for (String k : e.getAsJsonObject().keySet()) {
                line.add(k, e.getAsJsonObject().get(k));
            }
            if (newIds || !e.getAsJsonObject().has("id")) {
                line.addProperty("id", newId("D"));
            }
            a.add(line);
        }
        return a;
    }

    /** Completes the seed records: customer, supplier and goods records joined in by id, state names added. */
    static void join() {
        String[] colls = {"orders", "stockIns", "stockOuts", "returns", "errors"};
        String[][] names = {ORDER, IN, OUT, {"待处理", "已处理"}, CHECK};
        for (int i = 0; i < colls.length; i++) {
            for (JsonElement e : all(colls[i])) {
                JsonObject o = e.getAsJsonObject();
                JsonObject c = find("customers", "id", str(o, "customerId"));
                if (c != null) {
                    o.add("customer", c.deepCopy());
                    o.addProperty("customerName", str(c, "name"));
                }
                JsonObject s = find("suppliers", "id", str(o, "supplierId"));
                if (s != null) {
                    o.add("supplier", s.deepCopy());
                    o.add("supplierEntity", s.deepCopy());
                    o.add("supplierDTO", s.deepCopy());
                    o.addProperty("supplierName", str(s, "name"));
                }
                for (String k : new String[]{"goods", "goodsList"}) {
                    if (o.has(k) && !colls[i].equals("errors")) {
                        o.add(k, lines(o.getAsJsonArray(k), false));
                    }
                }
                o.addProperty("status", names[i][num(o, "state")]);
            }
        }
    }

    static JsonArray jsonList(String s) {
        return s == null ? new JsonArray() : JsonParser.parseString(s).getAsJsonArray();
    }

    /** The record, in coll, that holds the goods line with this id. */
    static JsonObject lineOf(String coll, String detailId) {
        JsonObject line = findLine(coll, detailId);
        if (line == null) {
            throw new Fail(1, "商品明细不存在");
        }
        return line;
    }

    static JsonObject findLine(String coll, String detailId) {
        for (JsonElement e : all(coll)) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goodsList")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(detailId)) {
                    return g.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The warehouse of a stock-in and the locations its goods line is put in so far, with their amounts. */
    static JsonObject located(JsonObject stockIn, JsonObject line) {
        JsonObject w = one("warehouses", "id", str(stockIn, "warehouseId"));
        JsonArray a = new JsonArray();
        for (JsonElement e : line.has("distributionLocations") ? line.getAsJsonArray("distributionLocations") : new JsonArray()) {
            JsonObject l = one("locations", "id", str(e.getAsJsonObject(), "warehouseLocationId")).deepCopy();
            l.addProperty("amount", num(e.getAsJsonObject(), "amount"));
            l.addProperty("number", num(e.getAsJsonObject(), "number"));
            a.add(l);
        }
        return obj("warehouse", str(w, "name"), "warehouseArea", str(w, "area"), "warehouseLocationClientDTOLis", a);
    }

    /** The locations of the stock-in's warehouse, nothing of this stock-in put in them yet. */
    static JsonArray locations(JsonObject stockIn) {
        JsonArray a = new JsonArray();
        for (JsonElement e : filter("locations", o -> str(stockIn, "warehouseId").equals(str(o, "warehouseId")))) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("amount", 0);
            l.addProperty("number", 0);
            a.add(l);
        }
        return a;
    }

    static void setLocations(JsonObject body) {
        for (JsonElement e : body.getAsJsonArray("distributionLocations")) {
            e.getAsJsonObject().addProperty("warehouseLocationName",
                    str(one("locations", "id", str(e.getAsJsonObject(), "warehouseLocationId")), "name"));
        }
        lineOf("stockIns", body.get("detailId").getAsString()).add("distributionLocations", body.get("distributionLocations"));
    }

    // ---- logistics orders ----

    static boolean orderState(JsonObject o, String state) {
        return state == null || state.equals("0") || state.equals(str(o, "state"))
                || state.equals("9") && num(o, "isExceptionOrder") == 1;
    }

    static void orders() {
        on("GET", "api/orderList", r -> page(filter("orders", o -> orderState(o, r.s("state"))
                && (r.s("areaCode") == null || r.s("areaCode").equals(str(o, "areaCode")))), r));
        on("GET", "api/getLeaderOrders", r -> page(filter("orders", o -> str(o, "driverId") != null
                && orderState(o, r.s("orderState")) && like(o, r.s("allotOrderId"), "allotOrderId")), r));
        on("GET", "api/getMyOrders", r -> page(filter("orders", o -> str(r.user, "userId").equals(str(o, "driverId"))
                && orderState(o, r.s("orderState")) && like(o, r.s("allotOrderId"), "allotOrderId")), r));
        on("GET", "api/getOrderDetail", r -> one("orders", "id", r.need("orderId")));
        on("GET", "api/getSelfOrderDetail", r -> one("orders", "id", r.need("orderId")));
        on("GET", "api/getMySelfOrders", r -> page(filter("orders", o -> num(o, "state") == 14
                && mine(r, o)), r));
        on("POST", "api/order/input", r -> {
            // the batch entry (order/select_in) sends the ticked orders' ids comma-joined
            JsonObject o = null;
            for (String id : r.need("id").split(",")) {
                o = one("orders", "id", id);
                if (num(o, "state") == 11) {
                    o = move("orders", id, ORDER, 12, "网点入库", r, 11);
                } else {
                    o = move("orders", id, ORDER, 1, "物流入库", r, 10);
                    o.addProperty("virtualAreaName", r.s("areaName"));
                }
            }
            return o;
        });
        on("POST", "api/order/output", r -> num(one("orders", "id", r.need("id")), "state") == 12
                ? move("orders", r.need("id"), ORDER, 13, "网点出库", r, 12)
                : move("orders", r.need("id"), ORDER, 2, "出仓", r, 1));
        on("POST", "api/confirmLoading", r -> move("orders", r.need("orderId"), ORDER, 3, "装货", r, 2, 13));
        on("POST", "api/confirm/arrive", r -> {
            JsonObject o = one("orders", "id", r.need("orderId"));
            return move("orders", r.need("orderId"), ORDER, num(o, "collectionMoney") > 0 ? 5 : 6, "抵达", r, 3);
        });
        on("POST", "api/orderPay", r -> {
            JsonObject o = move("orders", r.need("orderId"), ORDER, 6, "收款", r, 5);
            o.addProperty("payItem", r.s("payItem"));
            o.addProperty("receipts", r.s("receipts"));
            o.addProperty("payNote", r.s("remark"));
            return o;
        });
        on("POST", "api/confirmSign", r -> move("orders", r.need("orderId"), ORDER, 7, "签收", r, 6));
        on("POST", "api/confirmReturnOrder", r -> move("orders", r.need("orderId"), ORDER, 10, "退货", r, 15));
        on("POST", "api/supplier/selfLifting", r -> move("orders", r.need("orderId"), ORDER, 10, "提货", r, 14));
        on("GET", "api/getCustomerMessage", r -> {
            // the app may send the two ids the other way round, so either one may name the order
            JsonObject o = find("orders", "id", r.s("orderId"));
            o = o != null ? o : one("orders", "id", r.s("customerId"));
            JsonObject c = one("customers", "id", str(o, "customerId"));
            JsonObject m = find("customerMessages", "customerId", str(c, "id"));
            m = m != null ? m.deepCopy() : c.deepCopy();
            m.addProperty("orderId", str(o, "id"));
            m.addProperty("customerId", str(c, "id"));
            return m;
        });
        on("POST", "api/applyCustomerMessage", r -> {
            one("customers", "id", r.need("customerId"));
            // the photos kept so far (photoUrls) and the ones uploaded now, as the app reads them back
            List<String> photos = new ArrayList<>(r.files);
            if (r.s("photoUrls") != null) {
                photos.add(0, r.s("photoUrls"));
            }
            JsonObject m = copy(obj("photoUrls", String.join(",", photos), "state", "2"), r, "name", "orderId", "customerId",
                    "province", "city", "address", "district", "tel", "longitude", "latitude");
            all("customerMessages").remove(find("customerMessages", "customerId", r.s("customerId")));
            all("customerMessages").add(m);
            return m;
        });
        on("GET", "api/getLeaderAllotOrders", r -> page(tasks(r, null), r));
        on("GET", "api/getMyAllotOrders", r -> page(tasks(r, str(r.user, "userId")), r));
        on("GET", "api/supplier/returnList", r -> page(filter("returns",
                o -> mine(r, o)), r));
        on("GET", "api/supplier/return/info", r -> one("returns", "id", r.need("id")));
        on("POST", "api/supplier/goods/deal", r -> {
            JsonObject o = move("returns", r.need("id"), new String[]{"待处理", "已处理"}, 1, "处理拒收单", r, 0);
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                JsonObject line = g.getAsJsonObject();
                line.addProperty("dealMode", r.i("dealMode", 1));
                for (JsonElement d : r.body.has("details") ? r.body.getAsJsonArray("details") : new JsonArray()) {
                    if (str(line, "id").equals(str(d.getAsJsonObject(), "detailId"))) {
                        line.add("dealMode", d.getAsJsonObject().get("dealMode"));
                    }
                }
                // the labels of global/Constant's RETURN_DEAL_TYPE_IN, _LOSS, _HOLD
                line.addProperty("dealModeStatus", new String[]{"待处理", "二次入库", "报损", "待处理"}[num(line, "dealMode")]);
            }
            return o;
        });
        on("POST", "api/appointReturn/commit", r -> {
            JsonObject o = copy(obj("id", newId("R"), "supplierId", r.need("supplierId"), "customerId", r.need("customerId"),
                    "customerName", str(one("customers", "id", r.s("customerId")), "name"), "state", 0, "status", "待处理",
                    "operator", str(r.user, "name"), "createDate", now()), r, "address", "note");
            JsonArray goods = lines(jsonList(r.s("returnGoods")), true);
            int amount = 0;
            for (JsonElement g : goods) {
                amount += num(g.getAsJsonObject(), "amount");
                // the price sent is the return price
                g.getAsJsonObject().add("returnPrice", g.getAsJsonObject().get("price"));
            }
            o.addProperty("amount", amount);
            o.add("goodsList", goods);
            all("returns").add(o);
            return o;
        });
    }

    static JsonArray tasks(Req r, String driverId) {
        return filter("tasks", o -> (driverId == null || driverId.equals(str(o, "driverId")))
                && (r.i("state", 0) == 0 || r.i("state", 0) == num(o, "state")));
    }

    // ---- stock in ----

    static void stockIn() {
        on("GET", "api/stockInput/list", r -> page(filter("stockIns", o -> (r.i("state", -1) < 0
                || r.i("state", -1) == num(o, "state")) && mine(r, o)), r));
        on("POST", "api/stockInput/search", r -> page(filter("stockIns",
                o -> like(o, r.s("keyword"), "sn", "name", "warehouseName", "inputNote") && mine(r, o)), r));
        on("GET", "api/stockInput/detail", r -> one("stockIns", "id", r.need("stockInputId")));
        on("GET", "api/stockInput/detail/list", r -> one("stockIns", "id", r.need("stockInputId")).get("goodsList"));
        on("GET", "api/stockInput/create/init", r -> {
            String supplier = supplierOf(r) != null ? supplierOf(r) : str(all("suppliers").get(0).getAsJsonObject(), "id");
            return obj("supplier", one("suppliers", "id", supplier), "clerk", find("clerks", "supplierId", supplier),
                    "warehouses", all("warehouses"));
        });
        on("POST", "api/stockInput/create/save", r -> {
            JsonObject o = r.body.deepCopy();
            JsonObject s = one("suppliers", "id", str(o, "supplierId"));
            o.addProperty("id", newId("I"));
            o.addProperty("sn", "RK" + StubServer.seq);
            o.addProperty("name", str(s, "name"));
            o.add("supplierEntity", s);
            o.addProperty("warehouseName", str(one("warehouses", "id", str(o, "warehouseId")), "name"));
            o.addProperty("state", 0);
            o.addProperty("status", IN[0]);
            o.addProperty("createDate", now());
            o.add("goodsList", lines(o.getAsJsonArray("goodsList"), true));
            for (JsonElement e : o.getAsJsonArray("goodsList")) {
                e.getAsJsonObject().add("distributionLocations", new JsonArray());
            }
            total(o);
            all("stockIns").add(o);
            log(str(o, "id"), 0, "提交入库申请", r);
            return o;
        });
        on("GET", "api/stockInput/detail/receive/inspector", r -> all("checkers"));
        on("GET", "api/stockInput/detail/check/loader", r -> all("loaders"));
        on("POST", "api/stockInput/detail/examine", r -> move("stockIns", r.need("stockInputId"), IN, 3, "审核通过", r, 0));
        on("POST", "api/stockInput/detail/distribution", r -> {
            JsonObject o = move("stockIns", r.need("stockInputId"), IN, 4, "分区", r, 3);
            for (JsonElement e : r.body.getAsJsonArray("list")) {
                setLocations(e.getAsJsonObject());
            }
            // the warehouse keeper who allots the locations is the order's keeper from now on
            o.addProperty("master", str(r.user, "name"));
            return o;
        });
        on("POST", "api/stockInput/detail/receive", r -> {
            JsonObject o = move("stockIns", r.need("stockInputId"), IN, 6, "接收", r, 4);
            o.add("checkers", r.body.get("employeeClientDTOS"));
            return o;
        });
        on("POST", "api/stockInput/detail/check", r -> {
            JsonObject o = move("stockIns", r.need("stockInputId"), IN, 7, "验收", r, 6);
            Set<String> seen = new HashSet<>();
            for (JsonElement e : r.body.getAsJsonArray("list")) {
                JsonObject date = e.getAsJsonObject();
                JsonObject line = lineOf("stockIns", str(date, "detailId"));
                if (seen.add(str(date, "detailId"))) {
                    line.add("date_list", new JsonArray());
                }
                line.getAsJsonArray("date_list").add(date);
            }
            o.add("loaders", r.body.get("employeeClientDTOS"));
            return o;
        });
        on("POST", "api/stockInput/detail/input", r -> {
            JsonObject o = move("stockIns", r.need("stockInputId"), IN, 8, "入库", r, 7);
            for (JsonElement e : o.getAsJsonArray("goodsList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject good = one("goods", "goodId", str(line, "goodId"));
                good.addProperty("restAmount", num(good, "restAmount") + num(line, "amount"));
            }
            return o;
        });
        Route init = r -> located(one("stockIns", "id", stockInOf(r.need("detailId"))), lineOf("stockIns", r.s("detailId")));
        on("POST", "api/stockInput/detail/distribution/list", init);
        on("POST", "api/stockInput/detail/input/distribution/list", init);
        Route list = r -> locations(one("stockIns", "id", r.need("stockInputId")));
        on("GET", "api/stockInput/detail/distribution/list/location", list);
        on("GET", "api/stockInput/detail/input/distribution/list/location", list);
        Route set = r -> {
            setLocations(r.body);
            return lineOf("stockIns", r.need("detailId"));
        };
        on("POST", "api/stockInput/detail/distribution/list/examine", set);
        on("POST", "api/stockInput/detail/input/distribution/list/examine", set);
        on("POST", "api/stockInput/abnormal", r -> report(r, "stockIns", r.need("id"), 0, r.i("type", 0), r.s("note"), null));
    }

    static String stockInOf(String detailId) {
        for (JsonElement e : all("stockIns")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goodsList")) {
                if (detailId.equals(str(g.getAsJsonObject(), "id"))) {
                    return str(e.getAsJsonObject(), "id");
                }
            }
        }
        throw new Fail(1, "商品明细不存在");
    }

    // ---- stock out ----

    /** A stock-in's or stock-out's packages, weight and volume, summed from its goods lines. */
    static void total(JsonObject o) {
        double[] sum = new double[3];
        for (JsonElement e : o.getAsJsonArray("goodsList")) {
            JsonObject line = e.getAsJsonObject();
            sum[0] += num(line, "amount");
            sum[1] += num(line, "amount") * line.get("weight").getAsDouble();
            sum[2] += num(line, "amount") * line.get("volume").getAsDouble();
        }
        o.addProperty("amount", (int) sum[0]);
        o.addProperty("weight", sum[1]);
        o.addProperty("volume", sum[2]);
    }

    static void stockOut() {
        on("GET", "api/stockOutput/list", r -> page(filter("stockOuts", o -> (r.i("state", -1) < 0
                || r.i("state", -1) == num(o, "state")) && like(o, r.s("keyword"), "sn", "customerName", "supplierName")
                && mine(r, o)), r));
        on("GET", "api/stockOutput/supplier/search", r -> page(filter("stockOuts",
                o -> like(o, r.s("keyword"), "id", "sn", "customerName", "supplierName")), r));
        on("GET", "api/stockOutput/detail", r -> one("stockOuts", "id", r.need("id")));
        on("GET", "api/stockOutput/detail/list", r -> one("stockOuts", "id", r.need("id")).get("goodsList"));
        on("GET", "api/stockOutput/detail/receive/manager", r -> all("pickers"));
        on("POST", "api/getFreight", r -> {
            // by the goods' value (amount); free=1 (自提) carries no freight
            double amount = Double.parseDouble(r.s("amount") == null ? "0" : r.s("amount"));
            return obj("freight", "1".equals(r.s("free")) ? "0.00" : String.format("%.2f", 10 + amount * 0.03),
                    "poundage", String.format("%.2f", amount * 0.01));
        });
        on("POST", "api/create/save", r -> {
            JsonObject o = r.body.deepCopy();
            JsonObject c = one("customers", "id", str(o, "customerId"));
            JsonObject s = one("suppliers", "id", str(o, "supplierId"));
            o.addProperty("id", newId("O"));
            o.addProperty("sn", "CK" + StubServer.seq);
            o.add("customer", c);
            o.add("supplier", s);
            o.addProperty("customerName", str(c, "name"));
            o.addProperty("supplierName", str(s, "name"));
            o.addProperty("state", 0);
            o.addProperty("status", OUT[0]);
            o.addProperty("createDate", now());
            o.add("goodsList", lines(o.getAsJsonArray("goodsList"), true));
            total(o);
            all("stockOuts").add(o);
            log(str(o, "id"), 0, "提交出库申请", r);
            return o;
        });
        on("POST", "api/stockOutput/detail/examine", r -> {
            JsonObject o = move("stockOuts", r.need("stockOutputId"), OUT, 9, "审核通过", r, 0);
            copy(o, r, "supplierContactId", "customerId", "address", "note");
            JsonObject c = copy(one("customers", "id", str(o, "customerId")).deepCopy(), r, "address");
            o.add("customer", c);
            o.addProperty("customerName", str(c, "name"));
            if (r.body.has("list")) {
                // each good comes as {selects: [{goodId, amount, number, goodsPrice, note, productionDate}]}, one per batch
                JsonArray sent = new JsonArray();
                for (JsonElement e : r.body.getAsJsonArray("list")) {
                    for (JsonElement s : e.getAsJsonObject().getAsJsonArray("selects")) {
                        JsonObject line = s.getAsJsonObject().deepCopy();
                        line.add("price", line.remove("goodsPrice"));
                        sent.add(line);
                    }
                }
                o.add("goodsList", lines(sent, true));
                for (JsonElement g : o.getAsJsonArray("goodsList")) {
                    JsonObject at = find("locations", "warehouseId", str(g.getAsJsonObject(), "warehouseId"));
                    g.getAsJsonObject().add("warehouseLocation", obj("id", str(at, "id"), "name", str(at, "name")));
                }
                total(o);
            }
            return o;
        });
        on("POST", "api/stockOutput/detail/receive", r -> {
            JsonObject o = move("stockOuts", r.need("stockOutputId"), OUT, 2, "接收", r, 9);
            o.add("pickers", r.body.get("employeeClientDTOS"));
            return o;
        });
        on("POST", "api/stockOutput/detail/picking/confirm", r -> {
            JsonObject line = lineOf("stockOuts", r.need("detailId"));
            line.addProperty("pickFlag", 1);
            return line;
        });
        on("POST", "api/stockOutput/detail/picking", r -> move("stockOuts", r.need("id"), OUT, 3, "拣货", r, 2));
        on("POST", "api/stockOutput/detail/check", r -> {
            JsonObject o = one("stockOuts", "id", r.need("stockOutputId"));
            // each checked line comes as {goodId, productionDate, amount, number}
            for (JsonElement e : r.body.has("list") ? r.body.getAsJsonArray("list") : new JsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                for (JsonElement g : o.getAsJsonArray("goodsList")) {
                    JsonObject line = g.getAsJsonObject();
                    if ((str(sent, "goodId") + str(sent, "productionDate")).equals(str(line, "goodId") + str(line, "productionDate"))) {
                        line.addProperty("realAmount", num(sent, "amount"));
                        line.addProperty("realNumber", num(sent, "number"));
                    }
                }
            }
            return move("stockOuts", str(o, "id"), OUT, num(o, "type") == 2 ? 5 : 4, "验收", r, 3);
        });
        on("POST", "api/stockOutput/detail/output", r -> {
            JsonObject o = move("stockOuts", r.need("stockOutputId"), OUT, 8, "物流入库", r, 4);
            o.addProperty("virtualAreaName", r.s("areaName"));
            for (JsonElement e : o.getAsJsonArray("goodsList")) {
                JsonObject good = find("goods", "goodId", str(e.getAsJsonObject(), "goodId"));
                if (good != null) {
                    good.addProperty("restAmount", Math.max(0, num(good, "restAmount") - num(e.getAsJsonObject(), "amount")));
                }
            }
            return o;
        });
        on("POST", "api/stockOutput/detail/selfLifting", r -> {
            // the take screen serves both stock-out orders (state 5) and logistics orders (state 16)
            JsonObject o = find("stockOuts", "id", r.need("id")) != null
                    ? move("stockOuts", r.s("id"), OUT, 7, "自提", r, 5)
                    : move("orders", r.s("id"), ORDER, 17, "自提", r, 16);
            o.add("take", copy(obj("photos", String.join(",", r.files)), r, "selfSource", "name", "identity", "tel", "note"));
            return o;
        });
        on("POST", "api/stockOutput/abnormal", r -> report(r, "stockOuts", r.need("id"), 0, r.i("type", 0), r.s("note"), null));
    }

    // ---- exceptions ----

    /** Adds an exception record for the record id of coll; firstType is one of Constant's ERROR_TYPE_*. */
    static JsonObject report(Req r, String coll, String id, int firstType, int secType, String note, JsonArray goods) {
        JsonObject target = one(coll, "id", id);
        String eid = newId("E");
        String name = firstType > 0 ? ERROR_TYPES[firstType] : "异常上报";
        JsonObject e = obj("id", eid, "exceptionId", eid, "orderId", id, "supplierId", str(target, "supplierId"),
                "exceptionFirstType", firstType, "exceptionSecItem", secType, "exceptionSecType", String.valueOf(secType),
                "exceptionItemName", name, "ename", name, "exceptionNote", note, "note", note, "enote", note, "content", note,
                "isDefined", 0, "goods", goods == null ? new JsonArray() : goods, "photoUrl", String.join(",", r.files),
                "state", 0, "stateInt", "0", "status", CHECK[0], "exceptionStatus", name, "reporter", str(r.user, "name"),
                "createDate", now());
        all("errors").add(e);
        if (coll.equals("orders")) {
            target.addProperty("isExceptionOrder", 1);
        }
        log(id, coll.equals("orders") ? 1 : 0, "上报异常：" + str(e, "exceptionItemName"), r);
        return e;
    }

    static Route commit(int type) {
        return r -> {
            int sec = r.s("exceptionItem") != null ? r.i("exceptionItem", 0) : r.i("state", 0);
            String note = r.s("remark") != null ? r.s("remark") : r.s("note");
            String goods = r.s("returnContent") != null ? r.s("returnContent") : r.s("returnGoods");
            JsonObject e = report(r, "orders", r.need("orderId"), type > 0 ? type : sec >= 10 ? sec / 10 : sec, sec, note,
                    goods == null || !goods.startsWith("[") ? null : jsonList(goods));
            if (type == 5) {
                // a price report's totals before and after, by the order's amounts of its goods
                double before = 0, after = 0;
                for (JsonElement g : e.getAsJsonArray("goods")) {
                    JsonObject o = g.getAsJsonObject();
                    int amount = 1;
                    for (JsonElement l : one("orders", "id", r.need("orderId")).getAsJsonArray("goods")) {
                        amount = String.valueOf(str(l.getAsJsonObject(), "goodId")).equals(str(o, "goodId")) ? num(l.getAsJsonObject(), "amount") : amount;
                    }
                    before += amount * o.get("price").getAsDouble();
                    after += amount * o.get(o.has("exceptionPrice") ? "exceptionPrice" : "price").getAsDouble();
                }
                e.addProperty("oldMoney", before);
                e.addProperty("newMoney", after);
            }
            return copy(e, r, "oldMoney", "newMoney");
        };
    }

    static Route audit(int type) {
        return r -> {
            JsonObject e = one("errors", "id", r.need("exceptionId"));
            if (num(e, "exceptionFirstType") != type || num(e, "state") != 0) {
                throw new Fail(3, "该异常不能这样处理");
            }
            int state = r.i("state", 0) == 1 ? 1 : 2;
            for (String k : new String[]{"state", "stateInt"}) {
                e.addProperty(k, String.valueOf(state));
            }
            e.addProperty("status", CHECK[state]);
            copy(e, r, "handlingSuggestion").addProperty("supplierPhotoUrl", String.join(",", r.files));
            if (r.s("list") != null) {
                e.add("prices", jsonList(r.s("list")));
            }
            JsonObject order = find("orders", "id", str(e, "orderId"));
            if (order != null && filter("errors", x -> str(order, "id").equals(str(x, "orderId")) && num(x, "state") == 0).size() == 0) {
                order.addProperty("isExceptionOrder", 0);
            }
            log(str(e, "orderId"), order != null ? 1 : 0, "审核异常：" + CHECK[state], r);
            return e;
        };
    }

    static void errors() {
        on("GET", "api/exception/list", r -> {
            if (r.s("orderId") != null) {
                return filter("errors", e -> r.s("orderId").equals(str(e, "orderId")));
            }
            String type = r.s("exceptionType");
            return page(filter("errors", e -> type == null || type.equals("1") == (num(e, "exceptionFirstType") == 6)), r);
        });
        on("GET", "api/get/supplier/exception/order", r -> page(filter("errors",
                e -> mine(r, e)), r));
        on("GET", "api/exception/info", r -> one("errors", "id", r.need("exceptionId")));
        on("POST", "api/exceptionApply", commit(0));
        on("POST", "api/returnException/commit", commit(1));
        on("POST", "api/refuseException/commit", commit(2));
        on("POST", "api/collectMoneyException/upload", commit(3));
        on("POST", "api/lossGoodsException/upload", commit(4));
        on("POST", "api/priceException/upload", commit(5));
        on("POST", "api/loading/commit", commit(6));
        on("POST", "api/returnException/audit", audit(1));
        on("POST", "api/refuseException/audit", audit(2));
        on("POST", "api/collectMoneyException/execute", audit(3));
        on("POST", "api/lossGoodsException/execute", audit(4));
        on("POST", "api/priceException/execute", audit(5));
        on("POST", "api/loading/audit", audit(6));
    }

    // ---- summaries ----

    static JsonObject item(String name, Object number, String state) {
        return obj("name", name, "number", number.toString(), "state", state);
    }

    /** A home section: one item per state of names with the count of coll's records in it. */
    static JsonObject section(String title, String coll, String[] names, int... states) {
        JsonArray items = new JsonArray();
        for (int st : states) {
            int n = st < 0 ? all(coll).size() : filter(coll, o -> num(o, "state") == st).size();
            items.add(item(st < 0 ? "全部" : names[st], n, String.valueOf(st)));
        }
        return obj("name", title, "moduleSonList", items);
    }

    /** An owner's home item: the count of the owner's records of coll, with a state tab (-1 all) per state. */
    static JsonObject ownItem(Req r, String name, String coll, String[] names, int... states) {
        JsonArray tabs = new JsonArray();
        for (int st : states) {
            tabs.add(item(st < 0 ? "全部" : names[st], filter(coll, o -> mine(r, o) && (st < 0 || num(o, "state") == st)).size(),
                    String.valueOf(st)));
        }
        JsonObject m = item(name, filter(coll, o -> mine(r, o)).size(), null);
        m.add("moduleSonList", tabs);
        return m;
    }

    static JsonObject inSection() {
        return section("入库单汇总", "stockIns", IN, -1, 0, 3, 4, 6, 7, 8);
    }

    static JsonObject outSection() {
        return section("出库单汇总", "stockOuts", OUT, -1, 0, 9, 2, 3, 4, 5, 7, 8);
    }

    static JsonObject orderSection() {
        JsonObject m = section("运单汇总", "orders", ORDER, 10, 1, 2, 3, 5, 6, 7, 14, 15, 16);
        m.getAsJsonArray("moduleSonList").add(item("异常", filter("orders", o -> num(o, "isExceptionOrder") == 1).size(), "9"));
        return m;
    }

    static JsonObject area(String name, boolean city) {
        JsonArray items = new JsonArray();
        JsonArray orders = filter("orders", o -> String.valueOf(str(o, "areaCode")).startsWith("4310") == city);
        items.add(item("运单", orders.size(), null));
        int signed = 0;
        for (JsonElement e : orders) {
            signed += num(e.getAsJsonObject(), "state") == 7 ? 1 : 0;
        }
        items.add(item("已签收", signed, null));
        return obj("name", name, "moduleSonList", items);
    }

    /** The stock-out orders waiting to be picked. */
    static JsonArray picks() {
        JsonArray a = new JsonArray();
        for (JsonElement e : filter("stockOuts", o -> num(o, "state") == 2)) {
            JsonObject out = e.getAsJsonObject();
            a.add(obj("id", str(out, "id"), "name", str(out, "customerName"), "amount", String.valueOf(out.getAsJsonArray("goodsList").size()),
                    "startDate", str(out, "createDate"), "endDate", str(out, "estimateDate")));
        }
        return a;
    }

    static JsonArray routes() {
        JsonArray a = new JsonArray();
        for (JsonElement e : all("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject d = one("users", "userId", str(t, "driverId"));
            a.add(obj("driverName", str(d, "name"), "driverPhone", str(d, "tel"),
                    "identity", str(find("cars", "driverId", str(d, "userId")), "identity"), "routeMap", str(t, "address")));
        }
        return a;
    }

    static JsonArray first(JsonArray a, int n) {
        JsonArray b = new JsonArray();
        for (int i = 0; i < Math.min(n, a.size()); i++) {
            b.add(a.get(i));
        }
        return b;
    }

    static JsonObject board(JsonObject... modules) {
        JsonArray list = new JsonArray();
        for (JsonObject m : modules) {
            list.add(m);
        }
        return obj("moduleList", list);
    }

    static void summaries() {
        on("GET", "api/getAreaManagerPage", r -> {
            // the home screen asks this of the warehouse roles and the self-pickup manager: the salesman, the
            // customer service and the self-pickup manager see less
            int role = num(r.user, "roleType");
            return role == 10 ? board(inSection(), outSection()) : role == 14 ? board(outSection())
                    : role == 6 ? board(outSection(), orderSection()) : board(inSection(), outSection(), orderSection());
        });
        on("GET", "api/getSupplierPage", r -> {
            JsonArray a = new JsonArray();
            a.add(ownItem(r, "入库单", "stockIns", IN, -1, 0, 3, 4, 6, 7, 8));
            a.add(ownItem(r, "出库单", "stockOuts", OUT, -1, 0, 9, 2, 3, 4, 5, 7, 8));
            a.add(item("拒收单", filter("returns", o -> mine(r, o)).size(), null));
            a.add(item("库存商品", filter("goods", o -> mine(r, o) && num(o, "restAmount") > 0).size(), null));
            return a;
        });
        on("GET", "api/getDriverHomePage", r -> {
            String me = str(r.user, "userId");
            return obj("todayOrderTotal", filter("orders", o -> me.equals(str(o, "driverId"))).size(),
                    "exceptionOrderTotal", filter("orders", o -> me.equals(str(o, "driverId")) && num(o, "isExceptionOrder") == 1).size(),
                    "myAllotTotal", filter("tasks", o -> me.equals(str(o, "driverId"))).size(),
                    "todayAllotTotal", filter("tasks", o -> me.equals(str(o, "driverId")) && num(o, "state") != 2).size(),
                    "notAllotTotal", filter("orders", o -> str(o, "driverId") == null).size());
        });
        on("GET", "api/getDriverLeaderHomePage", r -> {
            return obj("todayOrderTotal", filter("orders", o -> str(o, "driverId") != null).size(),
                    "exceptionOrderTotal", filter("orders", o -> num(o, "isExceptionOrder") == 1).size());
        });
        on("GET", "api/getAdminTodayInfo", r -> {
            JsonObject d = board(orderSection(), inSection(), outSection());
            d.add("chenZhouArea", area("郴州市区", true));
            d.add("otherArea", area("其他地区", false));
            d.add("vehicleExpenseList", first(all("fees"), 5));
            d.add("customerList", all("customers"));
            return d;
        });
        on("GET", "api/getAdminStockOutputInfo", r -> {
            JsonObject d = board(inSection(), outSection());
            d.add("pickList", first(picks(), 5));
            JsonArray levels = new JsonArray();
            for (JsonElement e : all("locations")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject level = null;
                for (JsonElement x : levels) {
                    level = str(x.getAsJsonObject(), "level").equals(str(l, "level")) ? x.getAsJsonObject() : level;
                }
                if (level == null) {
                    level = obj("id", str(l, "level"), "level", str(l, "level"), "locations", new JsonArray());
                    levels.add(level);
                }
                level.getAsJsonArray("locations").add(str(l, "name"));
            }
            d.add("locationList", levels);
            return d;
        });
        on("GET", "api/getAdminLogisticsInfo", r -> {
            // the transport board shows the waybills first, then the exceptions by first type
            JsonArray types = new JsonArray();
            for (int t = 1; t < ERROR_TYPES.length; t++) {
                int type = t;
                types.add(item(ERROR_TYPES[t], filter("errors", o -> num(o, "exceptionFirstType") == type).size(), String.valueOf(t)));
            }
            JsonObject d = board(orderSection(), obj("name", "异常汇总", "moduleSonList", types));
            d.add("routeMapList", routes());
            d.add("exceptionList", first(all("errors"), 5));
            return d;
        });
        on("GET", "api/getAdminOutputPickList", r -> page(picks(), r));
        on("GET", "api/admin/getAllotOrderList", r -> page(routes(), r));
        on("GET", "api/admin/getDriverList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : filter("users", u -> hasRole(u, 2))) {
                String id = str(e.getAsJsonObject(), "userId");
                a.add(obj("id", id, "name", str(e.getAsJsonObject(), "name"), "identity", str(find("cars", "driverId", id), "identity")));
            }
            return a;
        });
        on("GET", "api/admin/getVehicleExpenseList", r -> page(filter("fees",
                o -> (r.s("vehiclesId") == null || r.s("vehiclesId").equals(str(o, "vehiclesId")))
                        && (r.s("driverId") == null || r.s("driverId").equals(str(o, "driverId")))), r));
        on("GET", "api/admin/getExceptionList", r -> page(filter("errors",
                o -> r.s("eType") == null || r.s("eType").equals(str(o, "exceptionFirstType"))), r));
        on("GET", "api/getWarehouseLoadRateList", r -> {
            // the locations of the chosen level (id) and location tab (name); the app adds the percent sign
            JsonArray a = new JsonArray();
            for (JsonElement e : filter("locations", o -> (r.s("id") == null || r.s("id").equals(str(o, "level")))
                    && like(o, r.s("name"), "name"))) {
                JsonObject l = e.getAsJsonObject();
                a.add(obj("id", str(l, "id"), "name", str(l, "name"), "rate", String.format("%.0f",
                        100 * (1 - l.get("surplusVolume").getAsDouble() / l.get("volume").getAsDouble()))));
            }
            return a;
        });
        on("GET", "api/getWarehouseGoodsList", r -> {
            // the goods of the location's warehouse
            String w = str(one("locations", "id", r.need("id")), "warehouseId");
            JsonArray a = new JsonArray();
            for (JsonElement e : filter("goods", o -> w.equals(str(o, "warehouseId")))) {
                JsonObject g = e.getAsJsonObject();
                a.add(obj("name", str(g, "name"), "specification", str(g, "specification"), "specificationUnit", str(g, "unit"),
                        "weight", str(g, "weight"), "volume", str(g, "volume"), "amount", str(g, "restAmount"),
                        "number", str(g, "restMinUnit"), "supplierName", str(g, "supplierName")));
            }
            return page(a, r);
        });
    }
}

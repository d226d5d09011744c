/*
 * Serializable goods record returned by the product and stock searches. Besides identity, price
 * and quantity fields, it carries per-date inbound and outbound sublists, exception handling
 * fields and reject and return figures. Only getLocationRecommendName derives a value; each other
 * member reads or writes one field. Count fields such as amount, number, missAmount and
 * rejectAmount default to 0, and the two date lists default to empty. realAmount, realNumber,
 * pickFlag, price, volume and exceptionPrice start null, so unboxing those needs a null check.
 */
package cn.solsarex.android.tms.entity.basic;

import cn.solsarex.android.tms.entity.in.DateInEntity;
import cn.solsarex.android.tms.entity.location.LocationInEntity;
import cn.solsarex.android.tms.entity.location.LocationOutEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodEntity implements Serializable {


    private String name;
    private String id;
    private String specification;
    private String stockInputSN;
    /**
     * Primitive, so a missing value reads as 0 rather than null; the same holds for restMinUnit
     * and rest.
     */
    private int restAmount;
    private int restMinUnit;
    private int rest;
    private String goodId;
    /**
     * Boxed and without a default, so price and volume stay null when not supplied.
     */
    private Double price;
    private Double volume;

    /**
     * amount and number start at 0, so they can be unboxed before any setter runs, unlike
     * realAmount and realNumber below.
     */
    private Integer amount = 0;
    private Integer number = 0;
    private String productionDate;//生产日期
    private Integer realAmount;//实收大单位
    private Integer realNumber;//实收小单位
    private Integer pickFlag;//是否已拣货
    /**
     * A single location object, unlike distributionLocations, which is a list read by
     * getLocationRecommendName.
     */
    private LocationOutEntity warehouseLocation;//拣货货位
    private List<LocationInEntity> distributionLocations;//入库推荐货位

    /*入库*/
    private Integer missAmount = 0;
    /**
     * missAmount and missNumber start at 0, so they unbox without a null check until a setter
     * stores null.
     */
    private Integer missNumber = 0;
    /**
     * Initialised empty so callers can add to it at once. The getter hands back this same list,
     * not a copy, so edits through it change the entity. The same holds for date_out_list, whose
     * elements are nested GoodEntity objects.
     */
    private List<DateInEntity> date_list = new ArrayList<>();
    //出库-多生产日期
    private List<GoodEntity> date_out_list = new ArrayList<>();
    /**
     * A boxed Boolean defaulting to false; setIs_out_buy_date can still store null, which would
     * throw if unboxed.
     */
    private Boolean is_out_buy_date = false;


    /*异常处理*/
    private String note;
    /**
     * Integer, so an unset deal mode is null and distinct from any numeric mode.
     */
    private Integer dealMode;
    /**
     * Two separate strings; nothing in this class copies one into the other, so keeping them in
     * step is up to callers.
     */
    private String dealModeStatus;
    private String dealModeStatusTemp;

    /*标记拒收的状态金额*/
    private Double returnPrice = 0.0;
    /*标记破损的状态金额*/
    private Double exceptionPrice;
    /*破损和拒收统一修改为小单位*/
    private Integer rejectAmount=0;
    /**
     * rejectAmount and rejectNumber both start at 0, like amount and number.
     */
    private Integer rejectNumber=0;

    /*单位*/
    private String unit;
    /**
     * money, like returnPrice, defaults to 0.0, whereas price and exceptionPrice have no default.
     */
    private Double money = 0.0;

    /**
     * Appends each warehouse location name from distributionLocations followed by one space, so
     * names A and B give "A B " with a trailing space. A null or empty list gives an empty string,
     * and a null name adds the text null.
     */
    public String getLocationRecommendName() {
        String locationRecommendName = "";
        if (distributionLocations != null && distributionLocations.size() > 0)
            for (int j = 0; j < distributionLocations.size(); j++) {
                String recommendName = distributionLocations.get(j).getWarehouseLocationName();
                locationRecommendName = locationRecommendName + recommendName + " ";
            }
        return locationRecommendName;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getStockInputSN() {
        return stockInputSN;
    }

    public void setStockInputSN(String stockInputSN) {
        this.stockInputSN = stockInputSN;
    }

    public int getRestAmount() {
        return restAmount;
    }

    public void setRestAmount(int restAmount) {
        this.restAmount = restAmount;
    }

    public int getRestMinUnit() {
        return restMinUnit;
    }

    public void setRestMinUnit(int restMinUnit) {
        this.restMinUnit = restMinUnit;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(Integer realAmount) {
        this.realAmount = realAmount;
    }

    public Integer getRealNumber() {
        return realNumber;
    }

    public void setRealNumber(Integer realNumber) {
        this.realNumber = realNumber;
    }

    public Integer getPickFlag() {
        return pickFlag;
    }

    public void setPickFlag(Integer pickFlag) {
        this.pickFlag = pickFlag;
    }

    public Integer getRejectAmount() {
        return rejectAmount;
    }

    public void setRejectAmount(Integer rejectAmount) {
        this.rejectAmount = rejectAmount;
    }

    public LocationOutEntity getWarehouseLocation() {
        return warehouseLocation;
    }

    public void setWarehouseLocation(LocationOutEntity warehouseLocation) {
        this.warehouseLocation = warehouseLocation;
    }

    public List<LocationInEntity> getDistributionLocations() {
        return distributionLocations;
    }

    public void setDistributionLocations(List<LocationInEntity> distributionLocations) {
        this.distributionLocations = distributionLocations;
    }

    public List<DateInEntity> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<DateInEntity> date_list) {
        this.date_list = date_list;
    }

    public Double getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(Double returnPrice) {
        this.returnPrice = returnPrice;
    }

    public Double getExceptionPrice() {
        return exceptionPrice;
    }

    public void setExceptionPrice(Double exceptionPrice) {
        this.exceptionPrice = exceptionPrice;
    }

    public List<GoodEntity> getDate_out_list() {
        return date_out_list;
    }

    public void setDate_out_list(List<GoodEntity> date_out_list) {
        this.date_out_list = date_out_list;
    }

    public Boolean getIs_out_buy_date() {
        return is_out_buy_date;
    }

    public void setIs_out_buy_date(Boolean is_out_buy_date) {
        this.is_out_buy_date = is_out_buy_date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getDealMode() {
        return dealMode;
    }

    public void setDealMode(Integer dealMode) {
        this.dealMode = dealMode;
    }

    public String getDealModeStatus() {
        return dealModeStatus;
    }

    public void setDealModeStatus(String dealModeStatus) {
        this.dealModeStatus = dealModeStatus;
    }

    public String getDealModeStatusTemp() {
        return dealModeStatusTemp;
    }

    public void setDealModeStatusTemp(String dealModeStatusTemp) {
        this.dealModeStatusTemp = dealModeStatusTemp;
    }

    public Integer getMissAmount() {
        return missAmount;
    }

    public void setMissAmount(Integer missAmount) {
        this.missAmount = missAmount;
    }

    public Integer getMissNumber() {
        return missNumber;
    }

    public void setMissNumber(Integer missNumber) {
        this.missNumber = missNumber;
    }

    public Integer getRejectNumber() {
        return rejectNumber;
    }

    public void setRejectNumber(Integer rejectNumber) {
        this.rejectNumber = rejectNumber;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    /**
     * The only accessor for rest; the class has no matching setter, so nothing here assigns it.
     */
    public int getRest() {
        return rest;
    }
}

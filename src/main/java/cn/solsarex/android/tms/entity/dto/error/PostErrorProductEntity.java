/*
 * Error-report line for one goods item. Separate init methods fill the price, reject, miss or
 * return fields from a goods entity. Each one sets only its own subset and leaves every other
 * field as it was.
 */
package cn.solsarex.android.tms.entity.dto.error;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

public class PostErrorProductEntity {

    private String goodId;

    private String name;
    private Double money;
    private String unit;

    private Integer number;
    private Integer amount;

    private Double exceptionPrice;
    private Double price;

    public void priceInit(GoodEntity item) {
        goodId = item.getGoodId();
        name = item.getName();
        price = item.getPrice();
        exceptionPrice = item.getExceptionPrice();
    }

    /**
     * Sets only the two prices; goodId and name keep whatever an earlier call stored.
     */
    public void priceInit(Double originalPrice, Double exceptionPrice) {
        this.price = originalPrice;
        this.exceptionPrice = exceptionPrice;
    }

    /**
     * With withUnit false, goodId is copied but unit and money are not. With true, unit and money
     * are copied and goodId is left untouched. A null withUnit throws when it is unboxed.
     */
    public void reJectInit(GoodEntity item, Boolean withUnit) {
        if (!withUnit) {
            goodId = item.getGoodId();
            name = item.getName();
            amount = item.getRejectAmount();
            number = item.getRejectNumber();
        } else {
            name = item.getName();
            amount = item.getRejectAmount();
            number = item.getRejectNumber();
            unit = item.getUnit();
            money = item.getMoney();
        }
    }

    /**
     * Same split as reJectInit, but it reads the missing amount and missing number instead.
     */
    public void missInit(GoodEntity item, Boolean withUnit) {
        if (!withUnit) {
            goodId = item.getGoodId();
            name = item.getName();
            amount = item.getMissAmount();
            number = item.getMissNumber();
        } else {
            name = item.getName();
            amount = item.getMissAmount();
            number = item.getMissNumber();
            unit = item.getUnit();
            money = item.getMoney();
        }
    }

    public void returnInit(GoodEntity item) {
        name = item.getName();
        amount = item.getAmount();
        number = item.getNumber();
        unit = item.getUnit();
        money = item.getMoney();
    }
}

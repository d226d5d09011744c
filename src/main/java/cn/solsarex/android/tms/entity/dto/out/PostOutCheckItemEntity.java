package cn.solsarex.android.tms.entity.dto.out;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

import java.io.Serializable;

/**
 * Outbound check line. amount and number are text: a goods not yet checked gives "null".
 */
public class PostOutCheckItemEntity implements Serializable {
    private String goodId;
    private String productionDate;
    private String amount;
    private String number;

    public void init(GoodEntity good) {
        goodId = good.getGoodId();
        productionDate = good.getProductionDate();
        amount = "" + good.getRealAmount();
        number = "" + good.getRealNumber();
    }

    public String getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
    }
}

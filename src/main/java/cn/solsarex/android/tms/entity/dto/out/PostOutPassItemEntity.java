/*
 * Outbound pass item whose selects list holds one entry per batch, or a single entry when batches
 * cannot be chosen. Each call to init rebuilds the list from a goods entity.
 */
package cn.solsarex.android.tms.entity.dto.out;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

import java.util.ArrayList;
import java.util.List;

public class PostOutPassItemEntity {

    private List<PostOutPassItemSelectEntity> selects;

    public PostOutPassItemEntity() {
        selects = new ArrayList<>();
    }

    /**
     * Branches on getIs_out_buy_date(). When it is true, each entry of the date-out list becomes
     * one select, so three batches give three selects. When it is false, the goods entity itself
     * becomes the only select. Both branches clear the list first, so repeated calls do not pile
     * up entries. A null flag throws when it is unboxed.
     */
    public void init(GoodEntity goodEntity) {
        // 选择批次
        if (goodEntity.getIs_out_buy_date()) {
            selects.clear();
            for (int i = 0; i < goodEntity.getDate_out_list().size(); i++) {
                PostOutPassItemSelectEntity select = new PostOutPassItemSelectEntity();
                select.init(goodEntity.getDate_out_list().get(i));
                selects.add(select);
            }

        }
        // 无法选择批次
        else if (!goodEntity.getIs_out_buy_date()) {
            selects.clear();

            PostOutPassItemSelectEntity select = new PostOutPassItemSelectEntity();
            select.init(goodEntity);
            selects.add(select);
        }
    }

    public List<PostOutPassItemSelectEntity> getSelects() {
        return selects;
    }

    public void setSelects(List<PostOutPassItemSelectEntity> selects) {
        this.selects = selects;
    }

    public class PostOutPassItemSelectEntity {

        private String goodId;
        private Integer number;
        private Integer amount;
        private Double goodsPrice;
        private String note;
        private String productionDate;

        public void init(GoodEntity good) {
            goodId = good.getGoodId();
            productionDate = good.getProductionDate();
            amount = good.getAmount();
            number = good.getNumber();
            goodsPrice = good.getPrice();
            note = good.getNote();
        }
    }
}

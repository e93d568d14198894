package com.dortenex.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A gift of the live gift panel, from the getGiftList "list" or made from a bag item.
 * type 0 is a normal gift (can be sent in combos), 1 a luxury gift.
 */
@Data
@NoArgsConstructor
public class ChatGiftBean {

    private int id;
    private int type;
    @JSONField(name = "giftname")
    private String name;
    @JSONField(name = "gifticon")
    private String icon;
    @JSONField(name = "needcoin")
    private String price;
    /**
     * How many the user holds; only bag gifts have it.
     */
    private Float num;
    /**
     * The panel page the gift is shown on.
     */
    @JSONField(serialize = false, deserialize = false)
    private int page;
    @JSONField(serialize = false, deserialize = false)
    private boolean fromBag;

    /**
     * A bag gift: same id, name, icon, price and count; sent as a normal gift.
     */
    public ChatGiftBean(BagItem bagItem) {
        try {
            id = Integer.parseInt(bagItem.getId());
        } catch (Exception e) {
            id = 0;
        }
        name = bagItem.getName();
        icon = bagItem.getIcon();
        price = bagItem.getPrice();
        num = bagItem.getNum();
        type = 0;
        fromBag = true;
    }
}

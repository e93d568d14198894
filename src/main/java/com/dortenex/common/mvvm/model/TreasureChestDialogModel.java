/*
 * Holds the chests offered in the store together with the user's key balance; Lombok's @Data
 * generates the accessors for both fields.
 */
package com.dortenex.common.mvvm.model;

import java.util.List;

import lombok.Data;

@Data
@Deprecated
public class TreasureChestDialogModel {


    public TreasureChestDialogModel(List<TreasureChest> chestsInStore, int keyBalance) {
        this.chestsInStore = chestsInStore;
        this.keyBalance = keyBalance;
    }

    List<TreasureChest> chestsInStore;
    int keyBalance;
}

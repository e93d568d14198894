/*
 * Groups AvatarSkinItem entries under one int category id, with Lombok accessors and an all-args
 * constructor.
 */
package com.dortenex.common.bean;

import com.dortenex.common.flexible_adapter_item.AvatarSkinItem;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AvatarSkinDataBundle {
    private int avatarSkinCategoryId;
    private List<AvatarSkinItem> avatarSkinItems;
}

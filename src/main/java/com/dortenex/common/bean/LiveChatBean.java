package com.dortenex.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One line of the live room chat. type is the line kind: 0 chat, 1 local system notice, 2 gift,
 * 6 chest result (997 mic emoji and 998 mic speak are only signals, never shown).
 */
@Data
@NoArgsConstructor
public class LiveChatBean implements MultiItemEntity {

    private int type;
    /**
     * The sender's uid.
     */
    private String id;
    private String userNiceName;
    private String toUserNiceName;
    private String avatar;
    private int sex;
    private String age;
    private String content;
    /**
     * For system lines: true when the line announces someone entering the room.
     */
    private boolean enterRoomEvent;

    /**
     * A local line of the given type; content is the text shown.
     */
    public LiveChatBean(int type, boolean isConnect, String content) {
        this.type = type;
        this.enterRoomEvent = isConnect;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * A mic emoji line carries the emoji's SVGA file name without its ".svga" suffix.
     */
    public String getMicEmojiFileName() {
        return content + ".svga";
    }

    /**
     * The sender as a UserBean (id, nickname, avatar, sex, age).
     */
    public UserBean convert() {
        UserBean u = new UserBean();
        u.setId(id);
        u.setUserNiceName(userNiceName);
        u.setAvatar(avatar);
        u.setSex(sex);
        u.setAge(age);
        return u;
    }
}

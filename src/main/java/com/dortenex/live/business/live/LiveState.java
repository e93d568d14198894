/*
 * Public-field holder for a live session's entered and speaking flags, room id, role and remote
 * user ids.
 */
package com.dortenex.live.business.live;

import java.util.List;

public class LiveState {
    public boolean isEnterRoom; //标志是否已经进入过房间
    public boolean isSpeak; //标志是否说话
    public boolean implicit;

    public int roomId;
    public int role;
    public List<String> remoteUserArray; //远端用户集
}

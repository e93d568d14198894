// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2; deliberately not in the pom: native code only),
// part of a small in-memory IM kept by V2TIMManager: a user as the receiver sees the sender.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}

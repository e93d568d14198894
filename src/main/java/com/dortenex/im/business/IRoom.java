package com.dortenex.im.business;

/**
 * Life of an audio/video room: shared by the live presenters and the one-to-one call screen.
 */
public interface IRoom {
    void init();

    void enterRoom(int roomId);

    /**
     * @param implicit true when the room is left because the screen goes away, not by the user
     */
    void exitRoom(boolean implicit);

    void realExitRoom();
}

package com.dortenex.im.bean;

import java.io.File;

/**
 * A local image offered on the "choose image" screen of the chat.
 */
public class ChatChooseImageBean {

    public ChatChooseImageBean(File imageFile) {
    }
}

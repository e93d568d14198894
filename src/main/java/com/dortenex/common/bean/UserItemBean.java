package com.dortenex.common.bean;

import lombok.Data;

/**
 * A button of the "Me" page groups. A non-empty href opens that H5 page; otherwise the id picks
 * the built-in screen.
 */
@Data
public class UserItemBean {
    private int id;
    private String name;
    private String thumb;
    private String href;
}

package com.dortenex.common.bean;

import lombok.Data;

/**
 * A place (POI) from the Tencent map search: its name and address.
 */
@Data
public class TxLocationPoiBean {
    private String title;
    private String address;
}

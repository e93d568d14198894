package com.dortenex.main.bean;

/**
 * 足迹的bean
 */
public class FootBean extends VisitBean{

}

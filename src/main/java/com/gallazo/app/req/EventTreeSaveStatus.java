/*
 * Holds the result of one event-tree save: its JSON text, a hash and a time value, and two
 * database flags.
 */
package com.gallazo.app.req;

/**
 * @功能：用于保存与事件树保存状态信息有关的数据的对象类。
 */
public class EventTreeSaveStatus {
    public String jsonData; //用于保存事件树数据的JSON格式字符串。
    public int treeRHashCode;
    public long treeRTime;
    public boolean isSaveDBSuccess; //用于保存数据库是否保存成功的布尔变量。
    public boolean saveDB; // 是否保存到数据库。
}

package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

/**
 * List item for leverage and lot choices. The fields are public and mutable, and the selection
 * flags start false.
 */
public class AmountLotBean extends BaseBean {
    public boolean isSelected = false; // 选中
    public boolean isError = false; // 是否是错误单
    public boolean isUserEvent = false;

    public int selectCount;//顺序号
    public String sort; //内部杠杆顺序号

    //#region 展示数据
    public String priority; //1 新功能
    public String leverage; //美元 右侧展示
    public String unitValue; //点值 想要选中此单位需要的金额
    //#endregion
}

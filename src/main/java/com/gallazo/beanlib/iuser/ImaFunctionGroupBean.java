/*
 * Holds a function code and a type string with plain getters and setters, and prints both in
 * toString.
 */
package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

public class ImaFunctionGroupBean extends BaseBean {

    //功能code标识
    private String functionCode;

    private String type;


    public String getFunctionCode() {
        return functionCode;
    }


    public String getType() {
        return type;
    }


    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }


    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Both fields print inside single quotes, so a null field shows as 'null'.
        return "ImaFunctionGroupBean{" +
                "functionCode='" + functionCode + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

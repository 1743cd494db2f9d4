/*
 * Holds a user's personal data and derives masked display forms from it. userCpf and userName are
 * cut down so only a few characters show, and "——" is shown when a value is empty or can't be
 * sliced. canEdit, hasData and needCpf turn the raw status, name and verify fields into yes/no
 * checks.
 */
package com.gallazo.beanlib.iuser;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

/**
 * Personal Data
 */
public class ImaPersonalDataBean extends BaseBean {

    private String userName;
    private String userCpf;
    private String userId;
    private String userStatus;
    private int cpfVerify;
    private String documentType;// CURP or RFC (Mexico)

    /**
     * Keeps the first three and last two characters, e.g. "12345678901" gives "123.***.***-01".
     */
    public String showCpfNo() {
        if (TextUtils.isEmpty(userCpf)) {
            return "——";
        }
        // A value shorter than three characters makes substring throw, and the catch falls through
        // to the placeholder. With three or four characters the two slices overlap but still
        // succeed.
        try {
            return userCpf.substring(0, 3) +
                    ".***.***" + "-" +
                    userCpf.substring(userCpf.length() - 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "——";
    }

    public String showFullName() {
        if (TextUtils.isEmpty(userName)) {
            return "——";
        }

        // Only the first character survives, upper-cased, so "xyz" shows as "X***".
        return userName.substring(0, 1).toUpperCase() + "***";
    }

    @Override
    public String toString() {
        // documentType is not included in this text.
        return "ImaPersonalDataBean{" +
                "userName='" + userName + '\'' +
                ", userCpf='" + userCpf + '\'' +
                ", userId='" + userId + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", cpfVerify='" + cpfVerify + '\'' +
                '}';
    }

    //当为null，或者“00”时可编辑
    public boolean canEdit() {
        // An empty string also counts, since TextUtils.isEmpty is true for both null and "".
        return TextUtils.isEmpty(userStatus) || userStatus.equals("00");
    }

    public int getCpfVerify() {
        return cpfVerify;
    }

    public String getUserCpf() {
        return userCpf;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * True when either the name or userCpf is non-empty; the status and verify fields alone don't
     * count.
     */
    public boolean hasData() {
        return !TextUtils.isEmpty(userName) || !TextUtils.isEmpty(userCpf);
    }

    public boolean needCpf() {
        // Any other cpfVerify value, including the default 0, means it is not needed.
        return cpfVerify == 1;
    }

    public void setCpfVerify(int cpfVerify) {
        this.cpfVerify = cpfVerify;
    }

    public void setUserCpf(String userCpf) {
        this.userCpf = userCpf;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * There is no setter, so none of this class's methods ever assign this field.
     */
    public String getDocumentType() {
        return documentType;
    }
}

/*
 * Carries a user's membership data: the current level, two deposit amounts as Strings and a list
 * of grade rules. Each rule is a MembershipGrade holding deposit, risk, investment, position and
 * withdrawal limits. The outer object exposes the rule list through getMembershipGradeList and
 * setMembershipGradeList, though the field is named userRuleList. The two amount Strings have
 * getters but no setters. No method here compares the level or amounts against the rules, so any
 * such lookup happens outside this class.
 */
package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

/**
 * 会员等级
 */
public class ImaUserVipBean extends BaseBean {

    /**
     * Has no initializer, so getMembershipGradeList returns null until the setter runs or the
     * field is filled. The getter hands back the stored list itself.
     */
    private List<MembershipGrade> userRuleList;//会员等级规则
    /**
     * This amount and upgradeAmount are Strings with no setters, so callers must parse them before
     * any arithmetic.
     */
    private String totalDepositAmount;//一共入了多少金额
    private String upgradeAmount;//升级金额
    private int userLevel;//用户等级

    /**
     * Prints only the rule list and userLevel, under the label MembershipGradeDataBean and the key
     * membershipGradeList. totalDepositAmount and upgradeAmount do not appear in the output.
     */
    @Override
    public String toString() {
        return "MembershipGradeDataBean{" +
                "membershipGradeList=" + userRuleList +
                ", userLevel=" + userLevel +
                '}';
    }

    public List<MembershipGrade> getMembershipGradeList() {
        return userRuleList;
    }

    public String getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public String getUpgradeAmount() {
        return upgradeAmount;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setMembershipGradeList(List<MembershipGrade> userRuleList) {
        this.userRuleList = userRuleList;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * A non-static inner class, so each MembershipGrade holds a reference to an enclosing
     * ImaUserVipBean and is created through one, as in outer.new MembershipGrade().
     */
    public class MembershipGrade extends BaseBean{
        //会员等级规则
        private String minInputAmount;//最少入金额
        private String maxInputAmount;//最多入金额
        /**
         * riskLevel is the only int in the rule; every other limit is a String and must be parsed
         * before comparing amounts.
         */
        private int riskLevel;//风控等级
        private String maxInvestmentAmount;//投资额度
        private String maxOpenPositions;//持有仓位
        private String maxWithdrawAmount;//累计转出金额
        private String maxWithdrawNumber;//转出的次数

        /**
         * Prints all seven rule fields, quoting the String ones and leaving riskLevel unquoted.
         */
        @Override
        public String toString() {
            return "MembershipGrade{" +
                    "minInputAmount='" + minInputAmount + '\'' +
                    ", maxInputAmount='" + maxInputAmount + '\'' +
                    ", riskLevel=" + riskLevel +
                    ", maxInvestmentAmount='" + maxInvestmentAmount + '\'' +
                    ", maxOpenPositions='" + maxOpenPositions + '\'' +
                    ", maxWithdrawAmount='" + maxWithdrawAmount + '\'' +
                    ", maxWithdrawNumber='" + maxWithdrawNumber + '\'' +
                    '}';
        }

        public String getMaxInputAmount() {
            return maxInputAmount;
        }

        public String getMaxInvestmentAmount() {
            return maxInvestmentAmount;
        }

        public String getMaxOpenPositions() {
            return maxOpenPositions;
        }

        public String getMaxWithdrawAmount() {
            return maxWithdrawAmount;
        }

        public String getMaxWithdrawNumber() {
            return maxWithdrawNumber;
        }

        public String getMinInputAmount() {
            return minInputAmount;
        }

        public int getRiskLevel() {
            return riskLevel;
        }

        public void setMaxInputAmount(String maxInputAmount) {
            this.maxInputAmount = maxInputAmount;
        }

        public void setMaxInvestmentAmount(String maxInvestmentAmount) {
            this.maxInvestmentAmount = maxInvestmentAmount;
        }

        public void setMaxOpenPositions(String maxOpenPositions) {
            this.maxOpenPositions = maxOpenPositions;
        }

        public void setMaxWithdrawAmount(String maxWithdrawAmount) {
            this.maxWithdrawAmount = maxWithdrawAmount;
        }

        public void setMaxWithdrawNumber(String maxWithdrawNumber) {
            this.maxWithdrawNumber = maxWithdrawNumber;
        }

        public void setMinInputAmount(String minInputAmount) {
            this.minInputAmount = minInputAmount;
        }

        public void setRiskLevel(int riskLevel) {
            this.riskLevel = riskLevel;
        }
    }
}

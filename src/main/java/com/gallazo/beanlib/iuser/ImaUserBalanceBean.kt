/*
 * Holds one account's money figures as strings, with a real set and a simulation set side by side.
 * The getters for balance, bonus, position margin and total amount return "0" when the stored
 * value is null or empty, while actualBalance returns the raw balance. freeMargin and
 * simulationFreeMargin read the global TradingModelStore.cachedTradingModel each time they are
 * read, so the same bean can give different results if that cached model changes.
 */
package com.gallazo.beanlib.iuser

import android.text.TextUtils

import com.gallazo.beanlib.BaseBean

import trading.TradingModelStore

class ImaUserBalanceBean : BaseBean() {
    private var totalAmount: String? = null
    private var balance: String? = null
    var simulation: String? = null
    var userId: String? = null
    private var bonus: String? = null

    var equity: String? = null
    private var positionMargin: String? = null
    var totalGrossProfit: String? = null
    var totalNetProfit: String? = null

    var simulationEquity: String? = null
    private var simulationPositionMargin: String? = null
    var simulationTotalGrossProfit: String? = null
    var simulationTotalNetProfit: String? = null

    var country: String? = null
    var currencyType: String? = null

    var optionsSimulation: String? = null

    /**
     * Readable from outside but writable only inside this class; it starts at 0.
     */
    var resetSuccess = 0
        private set

    // In trading model "B" the free margin is always the balance
    var freeMargin: String? = null
        get() = if (TradingModelStore.cachedTradingModel != "B" && !TextUtils.isEmpty(field)) {
            field
        } else {
            // Falls back to the raw balance field, not getBalance(), so an empty balance gives
            // null or "" here instead of "0".
            balance
        }

    var simulationFreeMargin: String? = null
        get() = if (TradingModelStore.cachedTradingModel != "B" && !TextUtils.isEmpty(field)) {
            field
        } else {
            // Same rule as freeMargin, but the fallback is the raw simulation field, which may be
            // null.
            simulation
        }

    /**
     * Reads the raw fields, so unset values print as null instead of the "0" the getters return;
     * the margin, profit and equity fields are left out.
     */
    override fun toString(): String {
        return "ImaUserBalanceBean{" +
                "totalAmount='" + totalAmount + '\'' +
                ", balance='" + balance + '\'' +
                ", simulation='" + simulation + '\'' +
                ", userId='" + userId + '\'' +
                ", bonus='" + bonus + '\'' +
                '}'
    }

    /**
     * Unlike getBalance(), this keeps empty values: with balance "", actualBalance gives "" while
     * getBalance() gives "0".
     */
    val actualBalance: String?
        get() = balance

    fun getBalance(): String? {
        if (!TextUtils.isEmpty(balance)) {
            return balance
        }
        return "0"
    }

    fun setBalance(balance: String?) {
        this.balance = balance
    }

    fun getBonus(): String? {
        if (!TextUtils.isEmpty(bonus)) {
            return bonus
        }
        return "0"
    }

    fun setBonus(bonus: String?) {
        this.bonus = bonus
    }

    fun getPositionMargin(): String? {
        // Same null-or-empty to "0" rule as getBalance(), written as one expression.
        return if (TextUtils.isEmpty(positionMargin)) "0" else positionMargin
    }

    fun setPositionMargin(positionMargin: String?) {
        this.positionMargin = positionMargin
    }

    fun getSimulationPositionMargin(): String? {
        return if (TextUtils.isEmpty(simulationPositionMargin)) "0" else simulationPositionMargin
    }

    fun setSimulationPositionMargin(positionMargin: String?) {
        this.simulationPositionMargin = positionMargin
    }

    fun getTotalAmount(): String? {
        if (!TextUtils.isEmpty(totalAmount)) {
            return totalAmount
        }
        return "0"
    }

    fun setTotalAmount(totalAmount: String?) {
        this.totalAmount = totalAmount
    }
}

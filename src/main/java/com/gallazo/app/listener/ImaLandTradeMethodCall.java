package com.gallazo.app.listener;

/**
 * Interface with no members; implementing it requires no methods.
 */
public interface ImaLandTradeMethodCall {
}

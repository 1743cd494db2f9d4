package com.gallazo.plib.constant;

/**
 * Declares no members; implementing it adds no constants or methods.
 */
public interface ImaErrorCode {
}

/*
 * Holds the integer and string codes that mark an invalid token.
 */
package com.gallazo.netlib.constant;

public interface IMNetConstantCode {
    /**
     * token失效的code
     */
    int TOKEN_INVALID_CODE = 2;

     String TOKEN_INVALID_R_CODE="10206";

}

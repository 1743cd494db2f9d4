/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.gallazo.plib.sys;

public interface ImaTreeDBQueryCallBack {

}

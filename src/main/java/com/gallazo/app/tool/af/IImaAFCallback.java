/*
 * An empty callback interface that declares no methods.
 */
package com.gallazo.app.tool.af;

public interface IImaAFCallback {
    
}

/*
 * An empty interface that declares no methods.
 */
package com.gallazo.app.tool.firebase;

public interface IGPToken {

}

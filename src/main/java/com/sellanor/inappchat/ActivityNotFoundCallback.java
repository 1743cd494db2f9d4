package com.sellanor.inappchat;

/**
 * Interface with no methods.
 */
interface ActivityNotFoundCallback {
}

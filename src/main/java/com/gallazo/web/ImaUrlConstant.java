/*
 * Empty interface that declares no constants or methods.
 */
package com.gallazo.web;

public interface ImaUrlConstant {

}

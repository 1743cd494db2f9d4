/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.gallazo.app.home;

public class TestProductBean {
}

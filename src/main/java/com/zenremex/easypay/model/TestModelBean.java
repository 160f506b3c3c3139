/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.zenremex.easypay.model;

public class TestModelBean {
}

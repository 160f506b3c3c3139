/*
 * Empty public class with no fields, constructors or methods.
 */
package com.zenremex.easypay;

public class DataBindingInfo {}

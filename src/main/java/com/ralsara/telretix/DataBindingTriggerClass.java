/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralsara.telretix;

public class DataBindingTriggerClass {
}

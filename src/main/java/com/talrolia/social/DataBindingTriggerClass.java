/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.talrolia.social;

public class DataBindingTriggerClass {
}

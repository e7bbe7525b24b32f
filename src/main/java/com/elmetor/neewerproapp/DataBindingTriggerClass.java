package com.elmetor.neewerproapp;

/**
 * Empty on purpose; the class only needs to exist in this package.
 */
public class DataBindingTriggerClass {
}

package com.alrolix.fangxhx;

/**
 * Empty class whose presence makes data binding generate the Binding classes.
 */
public class DataBindingTriggerClass {
}

/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.fenrinia.printerl;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

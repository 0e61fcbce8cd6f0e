/*
 * Declares an empty public class with no fields or methods.
 */
package com.meldetec.astek.meldetec;

public class liste {
}

/*
 * Integer codes for the four categories; tests look up category menu items by these ids.
 */
package com.renbetia.elkadr.adiawfadl;

public final class CategoryType {
    public static final int LAST_TEN_NIGHTS = 1, SIGNS = 2, VIRTUES = 3, SUPPLICATIONS = 4;
}

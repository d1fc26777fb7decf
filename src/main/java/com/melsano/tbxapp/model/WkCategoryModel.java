/*
 * Declares an empty class with no fields or methods.
 */
package com.melsano.tbxapp.model;

public class WkCategoryModel {
}

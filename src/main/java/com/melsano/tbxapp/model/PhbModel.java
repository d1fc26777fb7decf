package com.melsano.tbxapp.model;

/**
 * Reply type only: the app reads none of its fields.
 */
public class PhbModel {
}

package com.melsano.tbxapp.model;

public class PhbModel {
}

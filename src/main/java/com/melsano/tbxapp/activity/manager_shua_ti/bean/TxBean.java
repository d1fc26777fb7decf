package com.melsano.tbxapp.activity.manager_shua_ti.bean;

/**
 * Reply type only: the app reads none of its fields.
 */
public class TxBean {
}

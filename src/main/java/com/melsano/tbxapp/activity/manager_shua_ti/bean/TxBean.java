package com.melsano.tbxapp.activity.manager_shua_ti.bean;

public class TxBean {
}

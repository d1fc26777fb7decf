/*
 * Pairs a list of material entries with a list of attribute models; the setters store the given
 * list references, and both stay null until set.
 */
package com.melsano.tbxapp.activity.content_material.bean;

import com.melsano.tbxapp.bean.AttrModel;

import java.util.List;

public class MaterialModel {
  public List<AttrModel> getAttr() {
    return attr;
  }

  public List<MaterialItemModel> getLists() {
    return lists;
  }

  public void setAttr(List<AttrModel> attr) {
    this.attr = attr;
  }

  public void setLists(List<MaterialItemModel> lists) {
    this.lists = lists;
  }

  private List<AttrModel> attr;
  private List<MaterialItemModel> lists;
}

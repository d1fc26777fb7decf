/*
 * Holds one material entry's id, name, file count and purchase flag, all as strings.
 */
package com.melsano.tbxapp.activity.content_material.bean;

public class MaterialItemModel {
  public String getId() {
    return id;
  }

  public String getIs_buy() {
    return is_buy;
  }

  public String getName() {
    return name;
  }

  public String getTotal_file() {
    return total_file;
  }

  /**
   * True only when is_buy is exactly "1"; null, "0" or any other value gives false.
   */
  public boolean isPurchase() {
    if ("1".equals(is_buy))
      return true;
    return false;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIs_buy(String is_buy) {
    this.is_buy = is_buy;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTotal_file(String total_file) {
    this.total_file = total_file;
  }

  private String id;
  private String is_buy;
  private String name;
  private String total_file;
}

/*
 * Plain mutable bean holding an int id and two strings, xingming and shengri, each with a getter
 * and setter that store or return the value unchecked.
 */
package com.bean;

/**
 * 学生, one row of the stu table
 */
public class Student {
    private int id;
    private String xingming;
    private String shengri;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getXingming() {
        return xingming;
    }

    public void setXingming(String xingming) {
        this.xingming = xingming;
    }

    public String getShengri() {
        return shengri;
    }

    public void setShengri(String shengri) {
        this.shengri = shengri;
    }
}

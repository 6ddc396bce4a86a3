/*
 * Exercises the DAO by hand: it fills a Student object, deletes the row with id 2, looks up id 8
 * and prints every row through forlist.
 */
package com.test;

import com.bean.Student;
import com.dao.impl.StuImpl;

public class test {
    public static void main(String[] args) {
        Student student=new Student ();
        student.setShengri ("2019-08-15");
        student.setXingming ("Lina");
        student.setId (20);
        StuImpl stu = new StuImpl();
        stu.delete (2);
        stu.select (8);
        stu.forlist ();
    }
}
